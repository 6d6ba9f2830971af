/*
 * Holds one customer's coupon record as Gson reads it from JSON, with each field bound to the key
 * named in its @SerializedName. @Expose keeps a field in play when Gson is built to honour that
 * annotation. The getters and setters only read and write the fields, with no checks.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Discount implements Serializable {

    @SerializedName("appKey")
    @Expose
    private String appKey;
    @SerializedName("couponCode")
    @Expose
    private String couponCode;

    public String getAppKey() {
        return appKey;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public Integer getCustomerId() {
        return customerId;
    }

    public String getRowKey() {
        return rowKey;
    }

    public List<ServiceDiscount> getServiceDiscountList() {
        return serviceDiscountList;
    }

    /**
     * Boxed Integer, so a body without customerId leaves this null rather than zero; unboxing
     * getCustomerId's result into an int would then throw.
     */
    @SerializedName("customerId")
    @Expose
    private Integer customerId;
    @SerializedName("rowKey")
    @Expose
    private String rowKey;
    @SerializedName("serviceDiscountList")
    @Expose
    private List<ServiceDiscount> serviceDiscountList = null;

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }

    public void setServiceDiscountList(List<ServiceDiscount> serviceDiscountList) {
        this.serviceDiscountList = serviceDiscountList;
    }
}
