/*
 * Bundles a service catalogue read by Gson: a list of NewService entries, the same type keyed by
 * string under serviceListMap, a list of issue strings, and a string-keyed map of default
 * ServiceCoupon objects.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceCoupon;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class NewMasterService implements Serializable {

    @SerializedName("serviceList")
    @Expose
    private List<NewService> serviceList;
    /**
     * The field is newServiceMap, but Gson fills it from the JSON key serviceListMap. Its entries
     * are parsed separately from serviceList, so the objects in the two collections are distinct
     * instances.
     */
    @SerializedName("serviceListMap")
    @Expose
    private Map<String, NewService> newServiceMap;
    @SerializedName("issueList")
    @Expose
    private List<String> issueList;

    @SerializedName("defaultCouponMap")
    @Expose
    private Map<String, ServiceCoupon> defaultCouponMap;

    public Map<String, ServiceCoupon> getDefaultCouponMap() {
        return defaultCouponMap;
    }

    public List<String> getIssueList() {
        return issueList;
    }

    public Map<String, NewService> getNewServiceMap() {
        return newServiceMap;
    }

    public List<NewService> getServiceList() {
        return serviceList;
    }

    public void setDefaultCouponMap(Map<String, ServiceCoupon> defaultCouponMap) {
        this.defaultCouponMap = defaultCouponMap;
    }

    public void setIssueList(List<String> issueList) {
        this.issueList = issueList;
    }

    public void setNewServiceMap(Map<String, NewService> newServiceMap) {
        this.newServiceMap = newServiceMap;
    }

    public void setServiceList(List<NewService> serviceList) {
        this.serviceList = serviceList;
    }
}
