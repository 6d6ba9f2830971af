/*
 * Gathers customer, vehicle, location and service fields into one flat object that Gson writes
 * under the JSON keys named in each @SerializedName. Callers fill it through the setters. The
 * numeric ids and the coordinates are primitives, so any left unset are sent as 0 or 0.0, while
 * unset String fields stay null and, under Gson's default settings, are left out of the output.
 * Nothing here validates or links fields.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so every value has to be supplied through a
 * setter before the object is serialized.
 */
public class CreateLead implements Serializable {

    @SerializedName("customerId")
    @Expose
    private int customerId;
    @SerializedName("vehicleId")
    @Expose
    private int vehicleId;
    @SerializedName("serviceType")
    @Expose
    private String serviceType;
    /**
     * Primitive double, so an unset coordinate is written as 0.0, which is a real position. A
     * caller that skips setLatitude or setLongitude sends a point rather than no location.
     */
    @SerializedName("latitude")
    @Expose
    private double latitude;
    @SerializedName("longitude")
    @Expose
    private double longitude;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("appKey")
    @Expose
    private String appKey;
    /**
     * A single String, not a list. Several keys must be combined into one value by the caller,
     * because this class does no joining or splitting; tags and CustomItemIds work the same way.
     */
    @SerializedName("serviceKeys")
    @Expose
    private String serviceKeys;
    @SerializedName("rowKey")
    @Expose
    private String rowKey;
    @SerializedName("fuelType")
    @Expose
    private String fuelType;
    @SerializedName("registrationNumber")
    @Expose
    private String registrationNumber;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("model")
    @Expose
    private String model;
    /**
     * Primitive int like the other ids, so an unset value goes out as 0 instead of being omitted.
     */
    @SerializedName("scheduleserviceId")
    @Expose
    private int scheduleserviceId;
    @SerializedName("CustomItemIds")
    @Expose
    private String CustomItemIds;
    @SerializedName("merchantId")
    @Expose
    private int merchantId;
    @SerializedName("customerMobile")
    @Expose
    private String customerMobile;
    @SerializedName("tags")
    @Expose
    private String tags;

    public String getAppKey() {
        return appKey;
    }

    public String getCity() {
        return city;
    }

    public String getCustomItemIds() {
        return CustomItemIds;
    }

    public int getCustomerId() {
        return customerId;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getFuelType() {
        return fuelType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMake() {
        return make;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getModel() {
        return model;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public String getRowKey() {
        return rowKey;
    }

    public int getScheduleserviceId() {
        return scheduleserviceId;
    }

    public String getServiceKeys() {
        return serviceKeys;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getTags() {
        return tags;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare
     * assignment already targets the field without needing this.
     */
    public void setCustomItemIds(String customItemIds) {
        CustomItemIds = customItemIds;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }

    public void setScheduleserviceId(int scheduleserviceId) {
        this.scheduleserviceId = scheduleserviceId;
    }

    public void setServiceKeys(String serviceKeys) {
        this.serviceKeys = serviceKeys;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    /**
     * Lists all fields in declaration order, wrapping String values in single quotes. An unset
     * city therefore prints as city='null', and unset coordinates print as latitude=0.0 and
     * longitude=0.0.
     */
    @Override
    public String toString() {
        return "CreateLead{" +
                "customerId=" + customerId +
                ", vehicleId=" + vehicleId +
                ", serviceType='" + serviceType + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", city='" + city + '\'' +
                ", appKey='" + appKey + '\'' +
                ", serviceKeys='" + serviceKeys + '\'' +
                ", rowKey='" + rowKey + '\'' +
                ", fuelType='" + fuelType + '\'' +
                ", registrationNumber='" + registrationNumber + '\'' +
                ", make='" + make + '\'' +
                ", model='" + model + '\'' +
                ", scheduleserviceId=" + scheduleserviceId +
                ", CustomItemIds='" + CustomItemIds + '\'' +
                ", merchantId=" + merchantId +
                ", customerMobile='" + customerMobile + '\'' +
                ", tags='" + tags + '\'' +
                '}';
    }
}
