/*
 * Holds one slot record as mapped from JSON by Gson, with counts, a time range, surge values and
 * ids, and is used as the innermost value of SlotBody's map. Every numeric field is a primitive,
 * so a missing key becomes 0, 0L or 0.0 rather than null, while the string fields become null.
 * Nothing here checks how the counts or the start and end times relate to each other.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable so the records held in SlotBody's map can be serialized with it.
 */
public class SlotDetails implements Serializable{
    @Expose
    @SerializedName("accountId")
    private int accountId;
    @Expose
    @SerializedName("executionDate")
    private String executionDate;
    /**
     * busy, total and available are stored separately as sent, with no check that they add up.
     */
    @Expose
    @SerializedName("busy")
    private int busy;
    /**
     * Stored as a long because a millisecond count passes int's limit of 2,147,483,647 after about
     * 24.8 days.
     */
    @Expose
    @SerializedName("startTimeMillis")
    private long startTimeMillis;
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("endTimeMillis")
    private long endTimeMillis;
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("slotDefinitionId")
    private int slotDefinitionId;
    @Expose
    @SerializedName("total")
    private int total;
    @Expose
    @SerializedName("slotType")
    private String slotType;
    /**
     * surgeValue and surgeType are stored as received; nothing here applies them to an amount.
     */
    @Expose
    @SerializedName("surgeValue")
    private double surgeValue;
    @Expose
    @SerializedName("available")
    private int available;
    @Expose
    @SerializedName("surgeType")
    private String surgeType;


    public int getAccountId() {
        return accountId;
    }

    public int getAvailable() {
        return available;
    }

    public int getBusy() {
        return busy;
    }

    public long getEndTimeMillis() {
        return endTimeMillis;
    }

    public String getExecutionDate() {
        return executionDate;
    }

    public int getId() {
        return id;
    }

    public int getSlotDefinitionId() {
        return slotDefinitionId;
    }

    public String getSlotType() {
        return slotType;
    }

    public long getStartTimeMillis() {
        return startTimeMillis;
    }

    public int getStatus() {
        return status;
    }

    public String getSurgeType() {
        return surgeType;
    }

    public double getSurgeValue() {
        return surgeValue;
    }

    public int getTotal() {
        return total;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public void setBusy(int busy) {
        this.busy = busy;
    }

    public void setEndTimeMillis(long endTimeMillis) {
        this.endTimeMillis = endTimeMillis;
    }

    public void setExecutionDate(String executionDate) {
        this.executionDate = executionDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSlotDefinitionId(int slotDefinitionId) {
        this.slotDefinitionId = slotDefinitionId;
    }

    public void setSlotType(String slotType) {
        this.slotType = slotType;
    }

    public void setStartTimeMillis(long startTimeMillis) {
        this.startTimeMillis = startTimeMillis;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSurgeType(String surgeType) {
        this.surgeType = surgeType;
    }

    public void setSurgeValue(double surgeValue) {
        this.surgeValue = surgeValue;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
