package com.zenviro.pitstopcustomerapp.data.models.image;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.File;

/**
 * A pre-signed upload URL for one image, with the file it is for: the server answers the file name
 * with the URL to put the file to (signedUrl) and the link the stored file is read from (link); the
 * app keeps the local file, its type, the upload's status code, error and retry count beside them.
 */
public class SignedImageUrlDetail {
  /**
   * 0 until the server answers or setStatusCode is called.
   */
  @SerializedName("statusCode")
  @Expose
  private int statusCode;
  /**
   * Transient, so Gson neither writes nor reads it. The local file, like fileType and retryCount,
   * never reaches the server and stays unset in a parsed answer.
   */
  private transient File file;
  @SerializedName("fileName")
  @Expose
  private String fileName;
  private transient String fileType;
  /**
   * No setter: signedUrl and link are filled only from the server's answer.
   */
  @SerializedName("signedUrl")
  @Expose
  private String signedUrl;
  @SerializedName("link")
  @Expose
  private String link;
  @SerializedName("error")
  @Expose
  private String error;
  /**
   * 0 in every new or parsed object; only setRetryCount moves it.
   */
  private transient int retryCount;

  public int getStatusCode() {
    return statusCode;
  }

  public void setStatusCode(int statusCode) {
    this.statusCode = statusCode;
  }

  public File getFile() {
    return file;
  }

  public void setFile(File file) {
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

  public String getSignedUrl() {
    return signedUrl;
  }

  public String getLink() {
    return link;
  }

  public String getError() {
    return error;
  }

  public void setError(String error) {
    this.error = error;
  }

  public int getRetryCount() {
    return retryCount;
  }

  public void setRetryCount(int retryCount) {
    this.retryCount = retryCount;
  }
}
