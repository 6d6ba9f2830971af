/*
 * Gson-mapped summary of one order, with eleven fields read from JSON keys that match their names,
 * each with a plain getter and setter. Because the class is Serializable, an instance can be
 * written whole through Java serialization.
 */
package com.zenviro.pitstopcustomerapp.data.models.order_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field therefore makes previously serialized instances fail to read back.
 */
public class ActiveOrder implements Serializable {

    @SerializedName("action")
    @Expose
    private String action;

    @SerializedName("currentStatus")
    @Expose
    private String currentStatus;

    /**
     * The date stays the raw JSON string; nothing here parses it or checks its format.
     */
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("jobType")
    @Expose
    private String jobType;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    /**
     * Boxed Integer, as is status below, so a key absent from the JSON leaves null. Unboxing the
     * getter's result into an int then throws NullPointerException.
     */
    @SerializedName("orderId")
    @Expose
    private Integer orderId;

    @SerializedName("orderKey")
    @Expose
    private String orderKey;

    @SerializedName("orderType")
    @Expose
    private String orderType;

    /**
     * Primitive int, so a missing "rating" reads as 0 and cannot be told apart from an explicit 0.
     */
    @SerializedName("rating")
    @Expose
    private int rating;

    @SerializedName("serviceType")
    @Expose
    private String serviceType;

    @SerializedName("status")
    @Expose
    private Integer status;


    public String getAction() {
        return action;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getDate() {
        return date;
    }

    public String getJobType() {
        return jobType;
    }

    public String getMobile() {
        return mobile;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getRating() {
        return rating;
    }

    public String getServiceType() {
        return serviceType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
