/*
 * Holds one offer as Gson maps it from JSON: id, name and description, a weekday with start and
 * end times, a status, a coupon code, a banner URL and a link to a service type and service meta.
 * It has no logic beyond paired getters and setters that store values as given.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OfferDetails implements Serializable {


    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("accountId")
    private Integer accountId;
    @Expose
    @SerializedName("notes")
    private Object notes;
    @Expose
    @SerializedName("created")
    private String created;
    /**
     * An Integer, so it is null when the key is absent; this class neither checks its range nor
     * maps it to a weekday.
     */
    @Expose
    @SerializedName("dayOfWeek")
    private Integer dayOfWeek;
    /**
     * Kept as text exactly as received, like endtime; nothing here parses or compares the two
     * times.
     */
    @Expose
    @SerializedName("starttime")
    private String starttime;
    @Expose
    @SerializedName("endtime")
    private String endtime;
    /**
     * An Integer here, unlike the Boolean status in NewService, so its meaning depends on the
     * values the JSON sends.
     */
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("couponCode")
    private String couponCode;
    @Expose
    @SerializedName("bannerUrl")
    private String bannerUrl;
    @Expose
    @SerializedName("serviceType")
    private String serviceType;
    /**
     * Held as a String, so matching it against a numeric id elsewhere needs a conversion.
     */
    @Expose
    @SerializedName("serviceMetaId")
    private String serviceMetaId;

    public Integer getAccountId() {
        return accountId;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCreated() {
        return created;
    }

    public Integer getDayOfWeek() {
        return dayOfWeek;
    }

    public String getDescription() {
        return description;
    }

    public String getEndtime() {
        return endtime;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Object getNotes() {
        return notes;
    }

    public String getServiceMetaId() {
        return serviceMetaId;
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

    public String getType() {
        return type;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDayOfWeek(Integer dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(Object notes) {
        this.notes = notes;
    }

    public void setServiceMetaId(String serviceMetaId) {
        this.serviceMetaId = serviceMetaId;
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

    public void setType(String type) {
        this.type = type;
    }
}
