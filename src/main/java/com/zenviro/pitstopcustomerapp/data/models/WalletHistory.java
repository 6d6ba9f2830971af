/*
 * Holds one record with amount, event, type, expiry and status fields, parsed by Gson from the
 * keys in each @SerializedName and Serializable as a single object. Most fields are boxed, so
 * missing keys come back as null. isExpirable and isExpired are primitive ints that default to 0
 * when absent. Accessors read and write fields directly with no validation or derived values.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WalletHistory implements Serializable {

    @SerializedName("accountId")
    @Expose
    private Integer accountId;
    /**
     * This is a boxed Double, so it is null when the key is missing, and unboxing it in a sum then
     * throws NullPointerException.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("entity")
    @Expose
    private String entity;
    @SerializedName("entityId")
    @Expose
    private Integer entityId;
    @SerializedName("event")
    @Expose
    private String event;
    /**
     * expiryDate stays a raw string. Nothing here links it to isExpired, so the two can disagree
     * unless the JSON keeps them consistent.
     */
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * This is a primitive int flag, so absent or null JSON leaves 0. A 0 therefore covers both a
     * sent zero and no value at all.
     */
    @SerializedName("isExpirable")
    @Expose
    private int isExpirable;
    @SerializedName("isExpired")
    @Expose
    private int isExpired;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * Like accountId and entityId, userId is an Integer and may be null.
     */
    @SerializedName("userId")
    @Expose
    private Integer userId ;


    public Integer getAccountId() {
        return accountId;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCreated() {
        return created;
    }

    public String getEntity() {
        return entity;
    }

    public Integer getEntityId() {
        return entityId;
    }

    public String getEvent() {
        return event;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public Integer getId() {
        return id;
    }

    public int getIsExpirable() {
        return isExpirable;
    }

    public int getIsExpired() {
        return isExpired;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNotes() {
        return notes;
    }

    public Integer getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public Integer getUserId() {
        return userId;
    }


    /**
     * Setters accept null for boxed fields and store it as given.
     */
    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public void setEntityId(Integer entityId) {
        this.entityId = entityId;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsExpirable(int isExpirable) {
        this.isExpirable = isExpirable;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
