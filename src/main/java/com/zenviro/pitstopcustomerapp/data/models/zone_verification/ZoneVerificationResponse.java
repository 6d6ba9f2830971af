/*
 * Maps the outer JSON of a zone verification reply: the request echo fields (account, app key,
 * coordinates, service type) plus a nested response object. A zone number is reached through
 * getResponse().getBody().getZoneNo(), and either link in that chain is null when the JSON lacks
 * its key. The coordinates are kept as strings, so a caller must parse them before using them as
 * numbers.
 */
package com.zenviro.pitstopcustomerapp.data.models.zone_verification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZoneVerificationResponse {

    @Expose
    @SerializedName("accountId")
    private String accountId;
    @Expose
    @SerializedName("appKey")
    private String appKey;
    @Expose
    @SerializedName("latitude")
    private String latitude;
    @Expose
    @SerializedName("longitude")
    private String longitude;
    @Expose
    @SerializedName("response")
    private ZoneVerificationResponseValue response;
    @Expose
    @SerializedName("serviceType")
    private String serviceType;

    public String getAccountId() {
        return accountId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public ZoneVerificationResponseValue getResponse() {
        return response;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setResponse(ZoneVerificationResponseValue response) {
        this.response = response;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
