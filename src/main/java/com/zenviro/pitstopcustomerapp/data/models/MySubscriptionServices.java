/*
 * Describes one service inside a subscription as Gson maps it from JSON. Each field takes the JSON
 * key named in its @SerializedName, and @Expose marks it for inclusion when Gson is configured to
 * require that annotation. The class has no public modifier, so only code in this package can name
 * it or reach its accessors. The getters and setters only read and write the fields, with no
 * validation or defaults.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

class MySubscriptionServices implements Serializable {

    /**
     * Every numeric field here is a boxed Integer, so a key missing from the JSON or sent as null
     * leaves the field null, and unboxing it into an int throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("subscriptionId")
    @Expose
    private Integer subscriptionId;
    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    @SerializedName("serviceDescription")
    @Expose
    private String serviceDescription;
    /**
     * The coupon value is an Integer. A fractional JSON number such as 12.5 makes Gson fail with a
     * JsonSyntaxException, while 12.0 is accepted as 12.
     */
    @SerializedName("serviceCouponValue")
    @Expose
    private Integer serviceCouponValue;
    @SerializedName("serviceCouponCode")
    @Expose
    private String serviceCouponCode;
    @SerializedName("serviceCouponType")
    @Expose
    private String serviceCouponType;
    @SerializedName("serviceKey")
    @Expose
    private String serviceKey;
    @SerializedName("accountId")
    @Expose
    private Integer accountId;
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * created is kept as the raw JSON string; no date parsing happens here, so any format checks
     * fall to whoever reads it.
     */
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("serviceId")
    @Expose
    private Integer serviceId;
    /**
     * serviceFrequency is likewise a free string with no checked set of values.
     */
    @SerializedName("serviceFrequency")
    @Expose
    private String serviceFrequency;

    /**
    * No args constructor for use in serialization
    */
    public MySubscriptionServices() {
    }


    public Integer getAccountId() {
        return accountId;
    }

    public String getCreated() {
        return created;
    }

    public Integer getId() {
        return id;
    }

    public String getServiceCouponCode() {
        return serviceCouponCode;
    }

    public String getServiceCouponType() {
        return serviceCouponType;
    }

    public Integer getServiceCouponValue() {
        return serviceCouponValue;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public String getServiceFrequency() {
        return serviceFrequency;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public String getServiceKey() {
        return serviceKey;
    }

    public String getServiceName() {
        return serviceName;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getSubscriptionId() {
        return subscriptionId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setServiceCouponCode(String serviceCouponCode) {
        this.serviceCouponCode = serviceCouponCode;
    }

    public void setServiceCouponType(String serviceCouponType) {
        this.serviceCouponType = serviceCouponType;
    }

    public void setServiceCouponValue(Integer serviceCouponValue) {
        this.serviceCouponValue = serviceCouponValue;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public void setServiceFrequency(String serviceFrequency) {
        this.serviceFrequency = serviceFrequency;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceKey(String serviceKey) {
        this.serviceKey = serviceKey;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSubscriptionId(Integer subscriptionId) {
        this.subscriptionId = subscriptionId;
    }
}
