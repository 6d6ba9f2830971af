/*
 * Gson maps one home-page service entry onto this bean: the "key" and "shortKey" strings plus a
 * nested NewService under "service". CategoryServicesList holds these in its
 * homePageServiceDetails list. The accessors only read or assign, so any key absent from the JSON
 * stays null.
 */
package com.zenviro.pitstopcustomerapp.data.models.categories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenviro.pitstopcustomerapp.data.models.NewService;

public class CategoryServiceDetails {

    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("service")
    @Expose
    private NewService service;

    @SerializedName("shortKey")
    @Expose
    private String shortKey;

    public String getKey() {
        return key;
    }

    public NewService getService() {
        return service;
    }

    public String getShortKey() {
        return shortKey;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setService(NewService service) {
        this.service = service;
    }

    public void setShortKey(String shortKey) {
        this.shortKey = shortKey;
    }
}
