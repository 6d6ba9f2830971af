/*
 * Holds one lead record read from JSON: customer and agent contact details, the vehicle, money
 * totals and its estimate lines, each field bound to a JSON key by @SerializedName. Gson creates
 * the object with the implicit no-argument constructor and fills the fields by reflection. The
 * getters and setters only read and write those fields, with no checks or derived values.
 * Estimates come in two shapes, a flat estimateList and an estimateItemMap that groups lists under
 * string keys, and nothing here keeps the two in step. Java serialization of an instance also
 * writes every nested EstimateList, so that type has to be serializable too.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape; adding,
 * removing or retyping a field changes it and stops older serialized copies from being read back.
 */
public class ActiveLeads implements Serializable
{

    @SerializedName("accountId")
    @Expose
    private int accountId;
    @SerializedName("agentId")
    @Expose
    private int agentId;
    @SerializedName("agentMobile")
    @Expose
    private String agentMobile;
    @SerializedName("agentName")
    @Expose
    private String agentName;
    @SerializedName("appKey")
    @Expose
    private String appKey;
    /**
     * Kept as the raw JSON string; no date parsing happens here, so any parsing or formatting is
     * left to whoever reads it.
     */
    @SerializedName("created")
    @Expose
    private String created;
    /**
     * Money amounts are doubles that stay 0.0 when their key is missing, so a zero amount cannot
     * be told apart from an absent one.
     */
    @SerializedName("discount")
    @Expose
    private double discount;
    @SerializedName("discountDescription")
    @Expose
    private String discountDescription;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("estimateItemMap")
    @Expose
    private Map<String, List<EstimateList>> estimateItemMap = null;
    @SerializedName("estimateList")
    @Expose
    private List<EstimateList> estimateList = null;
    @SerializedName("fuelType")
    @Expose
    private String fuelType;
    @SerializedName("grandTotal")
    @Expose
    private double grandTotal;
    /**
     * Like the other int ids, this stays 0 when the key is absent, because Gson leaves the
     * primitive default untouched.
     */
    @SerializedName("id")
    @Expose
    private int id;
    /**
     * An int flag rather than a boolean, so the JSON must send a number; a JSON true or false here
     * makes Gson throw while parsing.
     */
    @SerializedName("isPrepay")
    @Expose
    private int isPrepay;
    @SerializedName("labourTotal")
    @Expose
    private double labourTotal;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("notes")
    @Expose
    private String notes;
    /**
     * Stored as text, so a numeric JSON value arrives as its string form and no range check
     * applies.
     */
    @SerializedName("odometer")
    @Expose
    private String odometer;
    @SerializedName("paidAmount")
    @Expose
    private double paidAmount;
    @SerializedName("partsTotal")
    @Expose
    private double partsTotal;
    @SerializedName("prepaidAmount")
    @Expose
    private double prepaidAmount;
    @SerializedName("registrationNumber")
    @Expose
    private String registrationNumber;
    @SerializedName("rowKey")
    @Expose
    private String rowKey;
    @SerializedName("scheduleserviceId")
    @Expose
    private int scheduleserviceId;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("subtotal")
    @Expose
    private double subtotal;
    @SerializedName("tags")
    @Expose
    private String tags;
    @SerializedName("totalAmount")
    @Expose
    private double totalAmount;
    @SerializedName("userId")
    @Expose
    private int userId;

    public int getAccountId() {
        return accountId;
    }

    public int getAgentId() {
        return agentId;
    }

    public String getAgentMobile() {
        return agentMobile;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getCreated() {
        return created;
    }

    public double getDiscount() {
        return discount;
    }

    public String getDiscountDescription() {
        return discountDescription;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns the stored map itself, so changes a caller makes to the map or its lists also change
     * this object.
     */
    public Map<String, List<EstimateList>> getEstimateItemMap() {
        return estimateItemMap;
    }

    public List<EstimateList> getEstimateList() {
        return estimateList;
    }

    public String getFuelType() {
        return fuelType;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    public int getId() {
        return id;
    }

    public int getIsPrepay() {
        return isPrepay;
    }

    public double getLabourTotal() {
        return labourTotal;
    }

    public String getMake() {
        return make;
    }

    public String getMobile() {
        return mobile;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public String getOdometer() {
        return odometer;
    }

    public double getPaidAmount() {
        return paidAmount;
    }

    public double getPartsTotal() {
        return partsTotal;
    }

    public double getPrepaidAmount() {
        return prepaidAmount;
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

    public int getStatus() {
        return status;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public String getTags() {
        return tags;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getUserId() {
        return userId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAgentId(int agentId) {
        this.agentId = agentId;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDiscountDescription(String discountDescription) {
        this.discountDescription = discountDescription;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Stores the reference as given; later changes to the caller's map show up here.
     */
    public void setEstimateItemMap(Map<String, List<EstimateList>> estimateItemMap) {
        this.estimateItemMap = estimateItemMap;
    }

    public void setEstimateList(List<EstimateList> estimateList) {
        this.estimateList = estimateList;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPrepay(int isPrepay) {
        this.isPrepay = isPrepay;
    }

    public void setLabourTotal(double labourTotal) {
        this.labourTotal = labourTotal;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOdometer(String odometer) {
        this.odometer = odometer;
    }

    public void setPaidAmount(double paidAmount) {
        this.paidAmount = paidAmount;
    }

    public void setPartsTotal(double partsTotal) {
        this.partsTotal = partsTotal;
    }

    public void setPrepaidAmount(double prepaidAmount) {
        this.prepaidAmount = prepaidAmount;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

}
