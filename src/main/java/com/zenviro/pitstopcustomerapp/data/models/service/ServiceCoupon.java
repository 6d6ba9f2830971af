/*
 * Holds one service coupon as Gson maps it from JSON. Every field uses its own name as the JSON
 * key, so a field-naming policy does not rename these keys. The values stay as raw JSON values and
 * nothing here parses or checks them.
 */
package com.zenviro.pitstopcustomerapp.data.models.service;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceCoupon {
    @Expose
    @SerializedName("couponCode")
    private String couponCode;
    @Expose
    @SerializedName("defaultDiscountValue")
    private Double defaultDiscountValue;
    @Expose
    @SerializedName("discountType")
    private String discountType;
    @Expose
    @SerializedName("discountValue")
    private String discountValue;
    @Expose
    @SerializedName("endtime")
    private String endtime;
    @Expose
    @SerializedName("title")
    private String title;

    public String getCouponCode() {
        return couponCode;
    }

    public Double getDefaultDiscountValue() {
        return defaultDiscountValue;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getTitle() {
        return title;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setDefaultDiscountValue(Double defaultDiscountValue) {
        this.defaultDiscountValue = defaultDiscountValue;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
