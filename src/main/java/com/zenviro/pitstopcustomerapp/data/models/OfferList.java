/*
 * Holds one offer read from JSON by Gson, each field bound to the key named in its
 * @SerializedName, while getters and setters pass values through unchecked. Gson fills the nested
 * OfferMetaDetails list and the OfferDetails object in the same parse. Java serialization of an
 * instance also writes those nested objects, and it works only if they are serializable too.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OfferList implements Serializable {

    @SerializedName("applicableOn")
    @Expose
    private String applicableOn;
    /**
     * Boxed, so a missing or null JSON value leaves null, not 0, and unboxing getConditionalValue
     * into a double then throws NullPointerException.
     */
    @SerializedName("conditionalValue")
    @Expose
    private Double conditionalValue;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("discountType")
    @Expose
    private String discountType;
    /**
     * Kept as text, and Gson reads a JSON number for this key into its string form, so callers
     * must parse it before any arithmetic.
     */
    @SerializedName("discountValue")
    @Expose
    private String discountValue;
    @SerializedName("endTime")
    @Expose
    private String endTime;
    /**
     * Null when the key is absent, and getMetaDetails returns this same list, so edits made
     * through it change the offer.
     */
    @SerializedName("metaDetails")
    @Expose
    private List<OfferMetaDetails> metaDetails = null;
    @SerializedName("offer")
    @Expose
    private OfferDetails offer;
    @SerializedName("terms")
    @Expose
    private String terms;

    public String getApplicableOn() {
        return applicableOn;
    }

    public Double getConditionalValue() {
        return conditionalValue;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getDiscountValue() {
        return discountValue;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<OfferMetaDetails> getMetaDetails() {
        return metaDetails;
    }

    public OfferDetails getOffer() {
        return offer;
    }

    public String getTerms() {
        return terms;
    }

    public void setApplicableOn(String applicableOn) {
        this.applicableOn = applicableOn;
    }

    public void setConditionalValue(Double conditionalValue) {
        this.conditionalValue = conditionalValue;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setDiscountValue(String discountValue) {
        this.discountValue = discountValue;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setMetaDetails(List<OfferMetaDetails> metaDetails) {
        this.metaDetails = metaDetails;
    }

    public void setOffer(OfferDetails offer) {
        this.offer = offer;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }
}
