/*
 * Describes one service inside a subscription as Gson parses it from JSON. It carries ids tying it
 * to a subscription, an account, a service and service metadata, along with its name, type, icon
 * and coupon. A discount arrives as a type string plus an integer value, and counters for
 * frequency and for how often it was availed come alongside. Gson fills the fields straight from
 * their @SerializedName keys through the implicit no-argument constructor, so absent keys leave
 * nulls, zeros and false. Subscriptions holds a list of these in its subscriptionServiceDetails
 * field.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Being Serializable lets a Subscriptions object that holds these in a list be serialized together
 * with them.
 */
public class SubscriptionServices implements Serializable {

    /**
     * Kept as a raw int; this class attaches no meaning or range check to its values.
     */
    @Expose
    @SerializedName("status")
    private int status;
    @Expose
    @SerializedName("subscriptionId")
    private int subscriptionId;
    /**
     * Arrives separately from discountValue, and nothing here combines the two into a price.
     */
    @Expose
    @SerializedName("discountType")
    private String discountType;
    /**
     * The raw string from the payload; no date parsing happens here.
     */
    @Expose
    @SerializedName("created")
    private String created;
    /**
     * An int, so a fractional discount in the JSON makes Gson parsing fail instead of being
     * rounded.
     */
    @Expose
    @SerializedName("discountValue")
    private int discountValue;
    @Expose
    @SerializedName("serviceKey")
    private String serviceKey;
    /**
     * Stored as sent; nothing here compares availedCount with frequency or stops it from going
     * past it.
     */
    @Expose
    @SerializedName("availedCount")
    private int availedCount;
    @Expose
    @SerializedName("discounted")
    private boolean discounted;
    @Expose
    @SerializedName("serviceName")
    private String serviceName;
    @Expose
    @SerializedName("frequency")
    private int frequency;
    @Expose
    @SerializedName("serviceCouponCode")
    private String serviceCouponCode;
    @Expose
    @SerializedName("onBoardRequired")
    private boolean onBoardRequired;
    @Expose
    @SerializedName("serviceMetaId")
    private int serviceMetaId;
    @Expose
    @SerializedName("iconUrl")
    private String iconUrl;
    @Expose
    @SerializedName("accountId")
    private int accountId;
    @Expose
    @SerializedName("serviceId")
    private int serviceId;
    /**
     * Distinct from serviceId, serviceMetaId and subscriptionId. Each reads its own JSON key, so
     * mixing them up silently returns the wrong number.
     */
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("serviceCouponType")
    private String serviceCouponType;
    @Expose
    @SerializedName("serviceType")
    private String serviceType;

    public int getAccountId() {
        return accountId;
    }

    public int getAvailedCount() {
        return availedCount;
    }

    public String getCreated() {
        return created;
    }

    public String getDiscountType() {
        return discountType;
    }

    public int getDiscountValue() {
        return discountValue;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getId() {
        return id;
    }

    public String getServiceCouponCode() {
        return serviceCouponCode;
    }

    public String getServiceCouponType() {
        return serviceCouponType;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getServiceKey() {
        return serviceKey;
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

    public int getStatus() {
        return status;
    }

    public int getSubscriptionId() {
        return subscriptionId;
    }

    /**
     * Returns the flag as sent; it is not derived from discountValue or discountType.
     */
    public boolean isDiscounted() {
        return discounted;
    }

    public boolean isOnBoardRequired() {
        return onBoardRequired;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAvailedCount(int availedCount) {
        this.availedCount = availedCount;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setDiscountValue(int discountValue) {
        this.discountValue = discountValue;
    }

    public void setDiscounted(boolean discounted) {
        this.discounted = discounted;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOnBoardRequired(boolean onBoardRequired) {
        this.onBoardRequired = onBoardRequired;
    }

    public void setServiceCouponCode(String serviceCouponCode) {
        this.serviceCouponCode = serviceCouponCode;
    }

    public void setServiceCouponType(String serviceCouponType) {
        this.serviceCouponType = serviceCouponType;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceKey(String serviceKey) {
        this.serviceKey = serviceKey;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubscriptionId(int subscriptionId) {
        this.subscriptionId = subscriptionId;
    }
}
