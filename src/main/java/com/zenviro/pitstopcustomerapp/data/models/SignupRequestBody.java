package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a new customer account (createCustomer): who signs up, from which device, with the
 * referral code they gave and their WhatsApp choice.
 */
public class SignupRequestBody {
    /**
     * These keys are what the server reads: a field may be renamed freely, its key may not.
     */
    @SerializedName("name")
    public String name;
    @SerializedName("email")
    public String email;
    @SerializedName("mobile")
    public String mobile;
    @SerializedName("referralCode")
    public String referralCode;
    @SerializedName("os")
    public String os;
    @SerializedName("deviceId")
    public String deviceId;
    @SerializedName("make")
    public String make;
    @SerializedName("model")
    public String model;
    /**
     * A primitive, so it is always sent, and false unless set.
     */
    @SerializedName("whatsAppEnabled")
    public boolean whatsAppEnabled;
}
