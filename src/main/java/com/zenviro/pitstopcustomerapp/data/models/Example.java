/*
 * Wraps a reply made of an appKey, a raw data string and a nested Response object, each bound by
 * Gson to its named key; the accessors just pass values through.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Example implements Serializable {

    @SerializedName("appKey")
    @Expose
    private String appKey;

    public String getAppKey() {
        return appKey;
    }

    public String getData() {
        return data;
    }

    public Response getResponse() {
        return response;
    }

    /**
     * Typed as String, so Gson yields the text under this key; any structure inside that text is
     * left for callers to parse.
     */
    @SerializedName("data")
    @Expose
    private String data;
    @SerializedName("response")
    @Expose
    private Response response;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setResponse(Response response) {
        this.response = response;
    }
}
