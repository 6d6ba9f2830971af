/*
 * Pairs a host with a file name, readable by Gson from the "host" and "fileName" keys.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no no-argument constructor, Gson creates instances without running the constructor, so
 * parsed objects get field values only from the JSON.
 */
public class UrlLocation implements Serializable {

    @Expose
    @SerializedName("fileName")
    private String fileName;
    @Expose
    @SerializedName("host")
    private String host;

    /**
     * Takes host first, then fileName, the reverse of the field order.
     */
    public UrlLocation(String host, String fileName) {
        this.host = host;
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public String getHost() {
        return host;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
