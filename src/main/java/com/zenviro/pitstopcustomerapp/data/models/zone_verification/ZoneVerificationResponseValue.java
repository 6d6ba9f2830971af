/*
 * Maps the "response" object of a zone verification reply: the status text, numeric status code,
 * message, method name, a doorstep-zone string and a nested body that carries the zone number. Any
 * missing string key leaves its field null.
 */
package com.zenviro.pitstopcustomerapp.data.models.zone_verification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZoneVerificationResponseValue {

    @Expose
    @SerializedName("body")
    private ZoneVerificationResponseBody body;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("methodName")
    private String methodName;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("statusCode")
    private int statusCode;
    @Expose
    @SerializedName("webgetdoorstepzone")
    private String webGetDoorstepZone;

    public ZoneVerificationResponseBody getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getStatus() {
        return status;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getWebGetDoorstepZone() {
        return webGetDoorstepZone;
    }

    public void setBody(ZoneVerificationResponseBody body) {
        this.body = body;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setWebGetDoorstepZone(String webGetDoorstepZone) {
        this.webGetDoorstepZone = webGetDoorstepZone;
    }
}
