/*
 * Gson target for the home-page listing: a list of issue strings, a list of CategoryServiceDetails
 * entries and a map of ServiceCoupon values keyed by string. Gson or the setters fill the fields,
 * and the getters return the same collection objects with no copying or null checks.
 */
package com.zenviro.pitstopcustomerapp.data.models.categories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceCoupon;

import java.util.List;
import java.util.Map;

public class CategoryServicesList {

    @SerializedName("issueList")
    @Expose
    private List<String> issueList;

    @SerializedName("homePageServiceDetails")
    @Expose
    private List<CategoryServiceDetails> homePageServiceDetails;

    @SerializedName("defaultCouponMap")
    @Expose
    private Map<String, ServiceCoupon> defaultCouponMap;


    public Map<String, ServiceCoupon> getDefaultCouponMap() {
        return defaultCouponMap;
    }

    public List<CategoryServiceDetails> getHomePageServiceDetails() {
        return homePageServiceDetails;
    }

    public List<String> getIssueList() {
        return issueList;
    }

    public void setDefaultCouponMap(Map<String, ServiceCoupon> defaultCouponMap) {
        this.defaultCouponMap = defaultCouponMap;
    }

    public void setHomePageServiceDetails(List<CategoryServiceDetails> homePageServiceDetails) {
        this.homePageServiceDetails = homePageServiceDetails;
    }

    public void setIssueList(List<String> issueList) {
        this.issueList = issueList;
    }

    /**
     * String concatenation prints null fields as "null" and renders each collection through its
     * own toString. List entries therefore show Object's default class-and-hash form, because
     * CategoryServiceDetails declares no toString.
     */
    @Override
    public String toString() {
        return "CategoryServicesList{" +
                "issueList=" + issueList +
                ", homePageServiceDetails=" + homePageServiceDetails +
                ", defaultCouponMap=" + defaultCouponMap +
                '}';
    }
}
