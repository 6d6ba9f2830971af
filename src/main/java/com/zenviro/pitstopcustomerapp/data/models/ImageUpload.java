/*
 * Holds the result of an image upload as Gson maps it from JSON: a status code plus lists of CDN
 * links and file names. Accessors pass values through without checks.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ImageUpload implements Serializable{

    /**
     * Snake_case keys here differ from the camelCase used by other models; the SerializedName
     * strings must match the server's JSON exactly or the lists stay null.
     */
    @SerializedName("cdn_link")
    @Expose
    private List<String> cdnLink = null;
    @SerializedName("file_name")
    @Expose
    private List<String> fileName = null;
    /**
     * Boxed, so null when the key is missing rather than 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;

    public List<String> getCdnLink() {
        return cdnLink;
    }

    public List<String> getFileName() {
        return fileName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setCdnLink(List<String> cdnLink) {
        this.cdnLink = cdnLink;
    }

    public void setFileName(List<String> fileName) {
        this.fileName = fileName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
