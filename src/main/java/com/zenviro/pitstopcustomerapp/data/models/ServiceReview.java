/*
 * Holds one customer review of a service as mapped from JSON by Gson, together with a shared
 * comparator that orders reviews by rating and then by creation day. The created timestamp is
 * stored as raw text and only reformatted on demand by getFormatedDate and the comparator, both
 * through NetworkUtils.reformatDate.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Comparator;

import org.apache.commons.lang3.StringUtils;

import unnamed.NetworkUtils;

public class ServiceReview implements Serializable{
    /**
     * The JSON key is all lowercase "servicename", so a camel-case "serviceName" key from the
     * server would not bind to this field.
     */
    @Expose
    @SerializedName("servicename")
    private String serviceName;
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("rating")
    private double rating;
    @Expose
    @SerializedName("photoLink")
    private String photoLink;
    @Expose
    @SerializedName("notes")
    private String notes;
    @Expose
    @SerializedName("orderId")
    private Integer orderId;
    @Expose
    @SerializedName("serviceMetaId")
    private Integer serviceMetaId;
    @Expose
    @SerializedName("userId")
    private Integer userId;
    @Expose
    @SerializedName("shortKey")
    private String shortKey;
    @Expose
    @SerializedName("customerName")
    private String customerName;

    /**
     * Gives ascending order: a negative result places r1 before r2. The first key is the rating;
     * the creation day is used only to break a rating tie.
     */
    public static Comparator<ServiceReview> sortedServiceReview = (r1, r2) -> {
        int rating1Value;
        int rating2Value;
        // Ratings are compared by their String.valueOf text, not numerically. For example, 3.5
        // against 4.0 compares "3.5" with "4.0", which is negative, so the 3.5 review sorts first.
        rating1Value = String.valueOf(r1.getRating()).compareTo(String.valueOf(r2.getRating()));

        if(rating1Value == 0){
            // isNotEmpty is false for null and for "", so if either review has no usable formatted
            // date the rating tie is returned as 0 and the pair keeps the order the sort gives
            // equal elements.
            if(StringUtils.isNotEmpty(r1.getFormatedDate()) && StringUtils.isNotEmpty(r2.getFormatedDate())) {
                // Dates are compared as yyyyMMdd strings, so year comes first: 15/12/2023 sorts
                // before 02/01/2024.
                rating1Value = NetworkUtils.reformatDate(r1.getCreated(),"yyyy-MM-dd HH:mm:ss","yyyyMMdd")
                        .compareTo(NetworkUtils.reformatDate(r2.getCreated(),"yyyy-MM-dd HH:mm:ss","yyyyMMdd"));
                // On the same yyyyMMdd day the fallback compares the dd/MM/yyyy strings from
                // getFormatedDate.
                if(rating1Value == 0)
                    rating2Value = r1.getFormatedDate().compareTo(r2.getFormatedDate());
                else
                    rating2Value = rating1Value;
            }
            else
                rating2Value = rating1Value;
        }
        else
            rating2Value = rating1Value;
        return  rating2Value;
    };

    public String getCreated() {
        return created;
    }

    public String getCustomerName() {
        return customerName;
    }

    /**
     * Reads created with the pattern yyyy-MM-dd HH:mm:ss and returns it as dd/MM/yyyy, dropping
     * the time part. The comparator above relies on this result being non-empty before it compares
     * dates.
     */
    public String getFormatedDate(){
        return NetworkUtils.reformatDate(getCreated(),"yyyy-MM-dd HH:mm:ss","dd/MM/yyyy");
    }

    public String getNotes() {
        return notes;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getPhotoLink() {
        return photoLink;
    }

    public double getRating() {
        return rating;
    }

    public Integer getServiceMetaId() {
        return serviceMetaId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getShortKey() {
        return shortKey;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setPhotoLink(String photoLink) {
        this.photoLink = photoLink;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public void setServiceMetaId(Integer serviceMetaId) {
        this.serviceMetaId = serviceMetaId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setShortKey(String shortKey) {
        this.shortKey = shortKey;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
