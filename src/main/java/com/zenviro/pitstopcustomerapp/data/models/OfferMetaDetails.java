/*
 * Holds an iconUrl and serviceName pair from an offer's metaDetails JSON array, bound by Gson
 * through @SerializedName and left null when a key is missing; being Serializable lets an
 * OfferList holding it go through Java serialization.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OfferMetaDetails implements Serializable {

    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;
    @SerializedName("serviceName")
    @Expose
    private String serviceName;

    public String getIconUrl() {
        return iconUrl;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
