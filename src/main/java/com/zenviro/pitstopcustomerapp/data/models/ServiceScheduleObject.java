/*
 * Holds one scheduled service entry as mapped from JSON by Gson, the element type of the future,
 * past and pending schedule lists. The fields are plain data with getters and setters. Dates stay
 * raw strings, boxed Integer ids are null when their key is missing, and the amount and sync value
 * are primitives that fall back to 0 when missing.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceScheduleObject implements Serializable{
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("orderId")
    private Integer orderId;
    @Expose
    @SerializedName("vehicleId")
    private Integer vehicleId;
    @Expose
    @SerializedName("userId")
    private Integer userId;
    /**
     * status is a boxed Integer, so it is null when absent and must be null-checked before
     * unboxing or comparing with ==.
     */
    @Expose
    @SerializedName("status")
    private Integer status;
    /**
     * orderEndDate, dueDate and created are kept as server text; no parsing or format check
     * happens here.
     */
    @Expose
    @SerializedName("orderEndDate")
    private String orderEndDate;
    @Expose
    @SerializedName("dueDate")
    private String dueDate;
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("serviceName")
    private String serviceName;
    /**
     * The value is read from the key "grandToatl" exactly as spelled there and stored under the
     * field name amount. Changing either spelling of the key breaks the binding.
     */
    @Expose
    @SerializedName("grandToatl")
    private double amount;
    @Expose
    @SerializedName("serviceMetaId")
    private Integer serviceMetaId;
    /**
     * newOrderId is a boxed Integer, so it is null when the JSON does not send it.
     */
    @Expose
    @SerializedName("newOrderId")
    private Integer newOrderId;
    /**
     * The key "isSynched" maps to an int, not a boolean, so a missing key gives 0.
     */
    @Expose
    @SerializedName("isSynched")
    private int isSync;

    public double getAmount() {
        return amount;
    }

    public String getCreated() {
        return created;
    }

    public String getDueDate() {
        return dueDate;
    }

    public Integer getId() {
        return id;
    }

    public Integer getNewOrderId() {
        return newOrderId;
    }

    public String getOrderEndDate() {
        return orderEndDate;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public Integer getServiceMetaId() {
        return serviceMetaId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getVehicleId() {
        return vehicleId;
    }

    /**
     * Despite the is-prefix, this returns the raw int, so callers compare it with a number instead
     * of testing it as a boolean.
     */
    public int isSync() {
        return isSync;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNewOrderId(Integer newOrderId) {
        this.newOrderId = newOrderId;
    }

    public void setOrderEndDate(String orderEndDate) {
        this.orderEndDate = orderEndDate;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setServiceMetaId(Integer serviceMetaId) {
        this.serviceMetaId = serviceMetaId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSync(int sync) {
        isSync = sync;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }
}
