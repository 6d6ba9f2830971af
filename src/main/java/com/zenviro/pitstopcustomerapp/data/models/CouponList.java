/*
 * Holds one coupon record as Gson maps it from JSON. Each field carries a @SerializedName that
 * gives its JSON key, and an @Expose so it is still read and written when Gson is built to skip
 * unannotated fields. Gson fills the fields directly by reflection, so the getters and setters
 * take no part in parsing and only serve code that reads or edits the record afterwards. No field
 * is checked or derived from another, so whatever the JSON holds, including nulls and absent keys,
 * is kept as is. Serializable lets a whole instance go through Java object serialization, and
 * toString dumps every field.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so Gson and callers get the implicit no-argument one, which leaves
 * every boxed and String field null and the two primitive fields at zero until they are set.
 */
public class CouponList implements Serializable {
    /**
     * Boxed Integer, so an absent or null "id" leaves it null, and a caller that unboxes getId()
     * into an int will then throw NullPointerException; the same holds for status, priority,
     * userCap and discountValue.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("couponCode")
    @Expose
    private String couponCode;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("entity")
    @Expose
    private String entity;
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("discountType")
    @Expose
    private String discountType;
    @SerializedName("discountValue")
    @Expose
    private Double discountValue;
    @SerializedName("condition")
    @Expose
    private String condition;
    /**
     * Unlike the boxed numbers, this is a primitive double. A missing key leaves 0.0, and Gson
     * skips a JSON null for a primitive field, so {"conditionValue":null} also gives
     * getConditionValue() == 0.0. A coupon with no condition value therefore can't be told apart
     * from one whose value is 0.
     */
    @SerializedName("conditionValue")
    @Expose
    private double conditionValue;
    @SerializedName("userCap")
    @Expose
    private Integer userCap;
    /**
     * The start, end and created times are kept as raw strings. Nothing here parses or compares
     * them, so any format check or time-window test has to happen where they are read.
     */
    @SerializedName("starttime")
    @Expose
    private String starttime;
    @SerializedName("endtime")
    @Expose
    private String endtime;
    @SerializedName("created")
    @Expose
    private String created;
    /**
     * Typed as Object, so Gson's default object adapter picks the Java type from the JSON itself:
     * a number becomes Double, text becomes String, an array becomes a list and an object becomes
     * a map. Readers must check the type before casting; for example, a JSON 3 arrives as the
     * Double 3.0, not as an Integer.
     */
    @SerializedName("carSize")
    @Expose
    private Object carSize;
    @SerializedName("serviceType")
    @Expose
    private String serviceType;
    /**
     * Object for the same reason as carSize, so maxValue and perUserLimit may each hold a Double,
     * String, list, map or null depending on the JSON. Java serialization of this class only
     * succeeds if whatever value sits here is itself Serializable.
     */
    @SerializedName("maxValue")
    @Expose
    private Object maxValue;
    @SerializedName("perUserLimit")
    @Expose
    private Object perUserLimit;
    @SerializedName("termConditions")
    @Expose
    private String termConditions;
    @SerializedName("applicationCondition")
    @Expose
    private String applicationCondition;
    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;
    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    /**
     * Primitive int, so a coupon whose JSON lacks this key reads back as 0 rather than null, and 0
     * can't be told apart from a real id of 0.
     */
    @SerializedName("serviceMetaId")
    @Expose
    private int serviceMetaId;
    @SerializedName("bankName")
    @Expose
    private String bankName;
    @SerializedName("bankCardType")
    @Expose
    private String bankCardType;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("backgroundColorCode")
    @Expose
    private String backgroundColorCode;
    @SerializedName("backgroundUrl")
    @Expose
    private String backgroundUrl;
    @SerializedName("bankCard")
    @Expose
    private String bankCard;
    @SerializedName("bankLogoUrl")
    @Expose
    private String bankLogoUrl;
    @SerializedName("viewType")
    @Expose
    private String viewType;

    public String getApplicationCondition() {
        return applicationCondition;
    }

    public String getBackgroundColorCode() {
        return backgroundColorCode;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public String getBankLogoUrl() {
        return bankLogoUrl;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * Returns the raw Object Gson produced; see the field for the runtime types it can hold.
     */
    public Object getCarSize() {
        return carSize;
    }

    public String getCondition() {
        return condition;
    }

    /**
     * Never null, because the field is primitive; an absent value shows up as 0.0.
     */
    public double getConditionValue() {
        return conditionValue;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCreated() {
        return created;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountType() {
        return discountType;
    }

    public Double getDiscountValue() {
        return discountValue;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getEntity() {
        return entity;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Integer getId() {
        return id;
    }

    public Object getMaxValue() {
        return maxValue;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public Object getPerUserLimit() {
        return perUserLimit;
    }

    public Integer getPriority() {
        return priority;
    }

    public int getServiceMetaId() {
        return serviceMetaId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getStarttime() {
        return starttime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTermConditions() {
        return termConditions;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUserCap() {
        return userCap;
    }

    public String getViewType() {
        return viewType;
    }

    public void setApplicationCondition(String applicationCondition) {
        this.applicationCondition = applicationCondition;
    }

    public void setBackgroundColorCode(String backgroundColorCode) {
        this.backgroundColorCode = backgroundColorCode;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    public void setBankLogoUrl(String bankLogoUrl) {
        this.bankLogoUrl = bankLogoUrl;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCarSize(Object carSize) {
        this.carSize = carSize;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setConditionValue(double conditionValue) {
        this.conditionValue = conditionValue;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    /**
     * Accepts null, which puts the field back into the same state as a coupon whose JSON had no
     * discountValue.
     */
    public void setDiscountValue(Double discountValue) {
        this.discountValue = discountValue;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMaxValue(Object maxValue) {
        this.maxValue = maxValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPerUserLimit(Object perUserLimit) {
        this.perUserLimit = perUserLimit;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setServiceMetaId(int serviceMetaId) {
        this.serviceMetaId = serviceMetaId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTermConditions(String termConditions) {
        this.termConditions = termConditions;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserCap(Integer userCap) {
        this.userCap = userCap;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    /**
     * Concatenates every field in declaration order, wrapping String fields in single quotes and
     * leaving the rest bare. The quotes are added even around null, so a null name prints as
     * name='null', the same as the literal text "null", while a null id prints as id=null. Object
     * fields use their own toString, so a maxValue parsed from 5 prints maxValue=5.0.
     */
    @Override
    public String toString() {
        return "CouponList{" +
                "id=" + id +
                ", couponCode='" + couponCode + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", title='" + title + '\'' +
                ", status=" + status +
                ", entity='" + entity + '\'' +
                ", priority=" + priority +
                ", discountType='" + discountType + '\'' +
                ", discountValue=" + discountValue +
                ", condition='" + condition + '\'' +
                ", conditionValue=" + conditionValue +
                ", userCap=" + userCap +
                ", starttime='" + starttime + '\'' +
                ", endtime='" + endtime + '\'' +
                ", created='" + created + '\'' +
                ", carSize=" + carSize +
                ", serviceType='" + serviceType + '\'' +
                ", maxValue=" + maxValue +
                ", perUserLimit=" + perUserLimit +
                ", termConditions='" + termConditions + '\'' +
                ", applicationCondition='" + applicationCondition + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", serviceName='" + serviceName + '\'' +
                ", serviceMetaId=" + serviceMetaId +
                ", bankName='" + bankName + '\'' +
                ", bankCardType='" + bankCardType + '\'' +
                ", notes='" + notes + '\'' +
                ", backgroundColorCode='" + backgroundColorCode + '\'' +
                ", backgroundUrl='" + backgroundUrl + '\'' +
                ", bankCard='" + bankCard + '\'' +
                ", bankLogoUrl='" + bankLogoUrl + '\'' +
                ", viewType='" + viewType + '\'' +
                '}';
    }
}
