/*
 * Models one purchased subscription as received from JSON through Gson: customer contact details,
 * purchase and expiry dates, price, usage counters, and the services and coupons attached to it.
 * Each field is read from the key named in its @SerializedName, so a Java field name can differ
 * from its JSON key, as with serviceNames. Nested data arrives as three string-keyed maps and one
 * list, which Gson builds from JSON objects and an array. The accessors only pass values through;
 * nothing here computes counts or checks dates.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class MySubscriptions implements Serializable {

    /**
     * Every number is boxed as an Integer or Double, so any key absent from the response reads
     * back as null and must be checked before unboxing.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("total")
    @Expose
    private Integer total;
    /**
     * Gson matches only the exact strings given here, cuoponCode and cuoponType. The field names
     * may change freely, but these values must equal the keys in the incoming JSON.
     */
    @SerializedName("cuoponCode")
    @Expose
    private String cuoponCode;
    @SerializedName("cuoponType")
    @Expose
    private String cuoponType;
    @SerializedName("availed")
    @Expose
    private Integer availed;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("customerEmail")
    @Expose
    private String customerEmail;
    @SerializedName("customerMobile")
    @Expose
    private String customerMobile;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("subscriptionName")
    @Expose
    private String subscriptionName;
    /**
     * Dates stay as strings exactly as delivered; comparing or parsing them is left to callers.
     */
    @SerializedName("purchaseDate")
    @Expose
    private String purchaseDate;
    @SerializedName("expiryDate")
    @Expose
    private String expiryDate;
    @SerializedName("vehicleId")
    @Expose
    private Integer vehicleId;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("subscriptionId")
    @Expose
    private Integer subscriptionId;
    /**
     * price is a Double, so fractional JSON numbers are kept. total, by contrast, is an Integer,
     * and a value such as 10.5 would fail parsing.
     */
    @SerializedName("price")
    @Expose
    private Double price;
    /**
     * Both counts are stored independently as sent; the class does not relate availedCount to
     * totalServiceCount in any way.
     */
    @SerializedName("availedCount")
    @Expose
    private Integer availedCount;
    @SerializedName("totalServiceCount")
    @Expose
    private Integer totalServiceCount;
    /**
     * Gson turns each JSON object into a map keyed by its property names. The values in
     * serviceIdMap must be integral JSON numbers.
     */
    @SerializedName("serviceNamesMap")
    @Expose
    private Map<String, String> serviceNamesMap;
    @SerializedName("serviceIdMap")
    @Expose
    private Map<String, Integer> serviceIdMap;
    /**
     * The field name differs from its key: the JSON key services fills serviceNames, which is a
     * list of SubscriptionServices objects rather than strings.
     */
    @SerializedName("services")
    @Expose
    private List<SubscriptionServices> serviceNames;
    /**
     * Each value is decoded as a CouponList, one for each string key of the JSON object.
     */
    @SerializedName("serviceCuopons")
    @Expose
    private Map<String, CouponList> serviceCuopons;

    public Integer getAvailed() {
        return availed;
    }

    public Integer getAvailedCount() {
        return availedCount;
    }

    public String getCreated() {
        return created;
    }

    public String getCuoponCode() {
        return cuoponCode;
    }

    public String getCuoponType() {
        return cuoponType;
    }

    public String getCustomerEmail() {
        return customerEmail;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public Integer getId() {
        return id;
    }

    public Double getPrice() {
        return price;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public Map<String, CouponList> getServiceCuopons() {
        return serviceCuopons;
    }

    public Map<String, Integer> getServiceIdMap() {
        return serviceIdMap;
    }

    public List<SubscriptionServices> getServiceNames() {
        return serviceNames;
    }

    public Map<String, String> getServiceNamesMap() {
        return serviceNamesMap;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getSubscriptionId() {
        return subscriptionId;
    }

    public String getSubscriptionName() {
        return subscriptionName;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getTotalServiceCount() {
        return totalServiceCount;
    }

    public Integer getVehicleId() {
        return vehicleId;
    }

    public void setAvailed(Integer availed) {
        this.availed = availed;
    }

    public void setAvailedCount(Integer availedCount) {
        this.availedCount = availedCount;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCuoponCode(String cuoponCode) {
        this.cuoponCode = cuoponCode;
    }

    public void setCuoponType(String cuoponType) {
        this.cuoponType = cuoponType;
    }

    public void setCustomerEmail(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    public void setServiceCuopons(Map<String, CouponList> serviceCuopons) {
        this.serviceCuopons = serviceCuopons;
    }

    public void setServiceIdMap(Map<String, Integer> serviceIdMap) {
        this.serviceIdMap = serviceIdMap;
    }

    /**
     * Stores the list reference it is given, so later changes to that list show through
     * getServiceNames.
     */
    public void setServiceNames(List<SubscriptionServices> serviceName) {
        this.serviceNames = serviceName;
    }

    public void setServiceNamesMap(Map<String, String> serviceNamesMap) {
        this.serviceNamesMap = serviceNamesMap;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubscriptionId(Integer subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setSubscriptionName(String subscriptionName) {
        this.subscriptionName = subscriptionName;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setTotalServiceCount(Integer totalServiceCount) {
        this.totalServiceCount = totalServiceCount;
    }

    public void setVehicleId(Integer vehicleId) {
        this.vehicleId = vehicleId;
    }

}
