/*
 * Gson target for a category response, holding a banner URL, a list of ServiceCategory objects and
 * a list of issue strings. The getters return the stored list objects themselves, not copies, so a
 * caller that edits a returned list changes this instance too.
 */
package com.zenviro.pitstopcustomerapp.data.models.categories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryServices {

    @SerializedName("bannerUrl")
    @Expose
    private String bannerUrl;

    @SerializedName("categories")
    @Expose
    private List<ServiceCategory> categories;

    @SerializedName("issueList")
    @Expose
    private List<String> issueList;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public List<ServiceCategory> getCategories() {
        return categories;
    }

    public List<String> getIssueList() {
        return issueList;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setCategories(List<ServiceCategory> categories) {
        this.categories = categories;
    }

    public void setIssueList(List<String> issueList) {
        this.issueList = issueList;
    }
}
