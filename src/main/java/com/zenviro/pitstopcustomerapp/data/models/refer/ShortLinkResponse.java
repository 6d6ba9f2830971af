/*
 * Holds a long and short URL pair that Gson reads from the JSON keys url_long and url_short. The
 * url_long key is the same one that ReferShortLink uses.
 */
package com.zenviro.pitstopcustomerapp.data.models.refer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShortLinkResponse {

    @Expose
    @SerializedName("url_long")
    private String urlLong;

    @Expose
    @SerializedName("url_short")
    private String urlShort;

    public String getUrlLong() {
        return urlLong;
    }

    public String getUrlShort() {
        return urlShort;
    }

    public void setUrlLong(String urlLong) {
        this.urlLong = urlLong;
    }

    public void setUrlShort(String urlShort) {
        this.urlShort = urlShort;
    }
}
