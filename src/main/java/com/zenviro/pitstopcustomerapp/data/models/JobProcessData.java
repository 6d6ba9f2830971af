/*
 * Bundles the data for one job, including the order and job ids, customer and vehicle details,
 * checklist answers, images and agreement text, as Gson maps it to and from JSON. Every field is
 * bound to the key in its @SerializedName. The getters and setters store and return the very
 * objects given, with no copying or checks.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class JobProcessData implements Serializable {
    /**
     * Left null when the key is absent, so check it before iterating.
     */
    @SerializedName("jobCardData")
    @Expose
    private List<String> jobCardData;

    /**
     * Primitive ints, so a missing orderId or jobId reads back as 0, which looks the same as a
     * real zero.
     */
    @SerializedName("orderId")
    @Expose
    private int orderId;

    @SerializedName("jobId")
    @Expose
    private int jobId;

    /**
     * Kept as text; no parsing of the time is done in this class.
     */
    @SerializedName("time")
    @Expose
    private String time;

    @SerializedName("customerName")
    @Expose
    private String customerName;

    @SerializedName("customerMobile")
    @Expose
    private String customerMobile;

    @SerializedName("customerAddress")
    @Expose
    private String customerAddress;

    @SerializedName("registration")
    @Expose
    private String registration;

    @SerializedName("place")
    @Expose
    private String place;

    /**
     * Mileage and fuel level are Strings, so sorting or comparing them is by text: "900" orders
     * after "1000". Parse them first for numeric work.
     */
    @SerializedName("mileage")
    @Expose
    private String mileage;

    @SerializedName("fuelLevel")
    @Expose
    private String fuelLevel;

    /**
     * Two-level map from an outer String key to a map of String pairs; for an interface-typed Map,
     * Gson builds its own map type, which keeps the JSON key order.
     */
    @SerializedName("checkListMap")
    @Expose
    private Map<String, Map<String, String>> checkListMap;

    /**
     * Flat String-to-String map, null when the payload has no imageMap.
     */
    @SerializedName("imageMap")
    @Expose
    private Map<String, String> imageMap;

    @SerializedName("agreementText")
    @Expose
    private String agreementText;

    public String getAgreementText() {
        return agreementText;
    }

    public Map<String, Map<String, String>> getCheckListMap() {
        return checkListMap;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getFuelLevel() {
        return fuelLevel;
    }

    public Map<String, String> getImageMap() {
        return imageMap;
    }

    public List<String> getJobCardData() {
        return jobCardData;
    }

    public int getJobId() {
        return jobId;
    }

    public String getMileage() {
        return mileage;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getPlace() {
        return place;
    }

    public String getRegistration() {
        return registration;
    }

    public String getTime() {
        return time;
    }

    public void setAgreementText(String agreementText) {
        this.agreementText = agreementText;
    }

    /**
     * Keeps the caller's map itself, so later edits to that map show through getCheckListMap.
     */
    public void setCheckListMap(Map<String, Map<String, String>> checkListMap) {
        this.checkListMap = checkListMap;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setFuelLevel(String fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    /**
     * Stores the reference given; passing null clears the field.
     */
    public void setImageMap(Map<String, String> imageMap) {
        this.imageMap = imageMap;
    }

    /**
     * Same as the maps: the list is shared, not copied.
     */
    public void setJobCardData(List<String> jobCardData) {
        this.jobCardData = jobCardData;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setRegistration(String registration) {
        this.registration = registration;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
