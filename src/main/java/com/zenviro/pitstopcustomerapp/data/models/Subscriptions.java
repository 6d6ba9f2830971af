/*
 * Describes one subscription plan that Gson parses from JSON. It covers name, description, tag,
 * banner, car make, model and size, price and offer price, rating, period with its type, payment
 * type, plain service names and detailed SubscriptionServices entries. Gson sets the fields
 * directly from their @SerializedName keys, several of which differ from the field names, and no
 * field is computed from another.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also serializes every SubscriptionServices in the detail list, which
 * works because that class is Serializable as well.
 */
public class Subscriptions implements Serializable {

    /**
     * Null when the key is absent. It holds full service records while services holds only
     * strings, and nothing keeps the two lists in step.
     */
    @Expose
    @SerializedName("subscriptionServiceDetails")
    private List<SubscriptionServices> subscriptionServiceDetails;
    /**
     * Read from the lower-case key "carsize"; the annotation, not the field name, must match the
     * payload.
     */
    @Expose
    @SerializedName("carsize")
    private String carsSize;
    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("services")
    private List<String> services;
    /**
     * Both prices are doubles kept side by side; nothing checks that offerPrice is below price or
     * picks which one applies.
     */
    @Expose
    @SerializedName("offerPrice")
    private double offerPrice;
    /**
     * Read from the short key "desc".
     */
    @Expose
    @SerializedName("desc")
    private String description;
    @Expose
    @SerializedName("rating")
    private int rating;
    @Expose
    @SerializedName("banner")
    private String banner;
    @Expose
    @SerializedName("rowKey")
    private String rowKey;
    @Expose
    @SerializedName("price")
    private double price;
    /**
     * The key "accountid" is all lower case, unlike the "accountId" key in SubscriptionServices,
     * so the two classes read differently spelt keys for this value.
     */
    @Expose
    @SerializedName("accountid")
    private int accountId;
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("paymentType")
    private String paymentType;
    @Expose
    @SerializedName("id")
    private int id;
    /**
     * Read alongside periodType; the int count and its unit string arrive separately and are not
     * combined here.
     */
    @Expose
    @SerializedName("period")
    private int period;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("periodType")
    private String periodType;
    @Expose
    @SerializedName("make")
    private String make;
    @Expose
    @SerializedName("model")
    private String model;

    public int getAccountId() {
        return accountId;
    }

    public String getBanner() {
        return banner;
    }

    public String getCarsSize() {
        return carsSize;
    }

    public String getCreated() {
        return created;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public double getOfferPrice() {
        return offerPrice;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public int getPeriod() {
        return period;
    }

    public String getPeriodType() {
        return periodType;
    }

    public double getPrice() {
        return price;
    }

    public int getRating() {
        return rating;
    }

    public String getRowKey() {
        return rowKey;
    }

    /**
     * Returns the stored list directly, or null if the payload had none.
     */
    public List<String> getServices() {
        return services;
    }

    public List<SubscriptionServices> getSubscriptionServiceDetails() {
        return subscriptionServiceDetails;
    }

    public String getTag() {
        return tag;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCarsSize(String carsSize) {
        this.carsSize = carsSize;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfferPrice(double offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }

    public void setServices(List<String> services) {
        this.services = services;
    }

    public void setSubscriptionServiceDetails(List<SubscriptionServices> subscriptionServiceDetails) {
        this.subscriptionServiceDetails = subscriptionServiceDetails;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
