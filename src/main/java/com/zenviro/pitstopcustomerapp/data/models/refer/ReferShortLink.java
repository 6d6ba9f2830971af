/*
 * Carries the CDN prefix and long URL for a short-link request under the JSON keys cdn_prefix and
 * url_long, and prints itself as JSON.
 */
package com.zenviro.pitstopcustomerapp.data.models.refer;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReferShortLink {

    @Expose
    @SerializedName("cdn_prefix")
    private String cdnPrefix;
    @Expose
    @SerializedName("url_long")
    private String longUrl;

    public String getCdnPrefix() {
        return cdnPrefix;
    }

    public String getLongUrl() {
        return longUrl;
    }

    public void setCdnPrefix(String cdnPrefix) {
        this.cdnPrefix = cdnPrefix;
    }

    public void setLongUrl(String longUrl) {
        this.longUrl = longUrl;
    }

    @Override
    public String toString() {
        // A new default Gson is built on each call, so it uses the SerializedName keys and drops
        // null fields: with only longUrl set to "x" it gives {"url_long":"x"}.
        return new Gson().toJson(this);
    }
}
