package com.zenviro.pitstopcustomerapp.data.models.image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A pre-signed upload URL for one image, with the file it is for.
 */
public class SignedImageUrlDetail {
  @SerializedName("statusCode")
  @Expose
  private int statusCode;
  @SerializedName("file")
  @Expose
  private String file;
  @SerializedName("fileName")
  @Expose
  private String fileName;
  @SerializedName("fileType")
  @Expose
  private String fileType;

  public int getStatusCode() {
    return statusCode;
  }

  public String getFile() {
    return file;
  }

  public void setFile(String file) {
    this.file = file;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public String getFileType() {
    return fileType;
  }

  public void setFileType(String fileType) {
    this.fileType = fileType;
  }
}
