/*
 * Holds a customer profile that Gson maps to and from JSON through annotated fields, alongside
 * fields that carry no annotations, each reached through a plain getter and setter. Annotated
 * fields are bound to the key in @SerializedName, which differs from the field name for email
 * ("primaryEmail") and emailVerified ("primaryEmailVerified"). If the Gson instance excludes
 * fields without @Expose, the unannotated ones such as accountId, address and username are skipped
 * in both directions and change only through their setters; otherwise Gson binds them by field
 * name. id and status are primitives, so they default to 0 and false rather than null.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No field is transient, so Java serialization writes every non-static field, annotated or not.
 */
public class Customer implements Serializable {

    /**
     * Because id is a primitive int, a missing or null "id" key leaves it at 0. A real id of 0
     * cannot be told apart from no id.
     */
    @Expose
    @SerializedName("id")
    private int id;
    /**
     * accountId has no annotations, so whether Gson reads it depends on how the Gson instance is
     * configured. The setter always sets it.
     */
    private int accountId;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * status is a primitive boolean read through isStatus(). A missing key leaves it false.
     */
    @Expose
    @SerializedName("status")
    private boolean status;
    private String created;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    /**
     * The Java name and the JSON key differ: the JSON "primaryEmail" fills email, and
     * serialization writes email back under "primaryEmail". Renaming the field leaves the key
     * unchanged, but editing the annotation changes the key.
     */
    @Expose
    @SerializedName("primaryEmail")
    private String email;
    /**
     * As a Boolean, emailVerified has three states: true, false, or null when the key was absent.
     */
    @Expose
    @SerializedName("primaryEmailVerified")
    private Boolean emailVerified;
    private String accountType;
    @Expose
    @SerializedName("operatorCode")
    private String operatorCode;
    private String partnerRefId;
    @Expose
    @SerializedName("language")
    private String language;
    @Expose
    @SerializedName("referrer")
    private String referrer;
    @Expose
    @SerializedName("userKey")
    private String userKey;
    /**
     * appVersion must decode from a whole JSON number that fits in an int. A fractional or quoted
     * non-numeric value makes Gson throw JsonSyntaxException.
     */
    @Expose
    @SerializedName("appVersion")
    private Integer appVersion;
    @Expose
    @SerializedName("osVersion")
    private String osVersion;
    @Expose
    @SerializedName("registrationId")
    private String registrationId;
    private String countryCode;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    @Expose
    @SerializedName("circleCode")
    private String circleCode;
    @Expose
    @SerializedName("installNumber")
    private Integer installNumber;
    @Expose
    @SerializedName("deviceName")
    private String deviceName;
    @Expose
    @SerializedName("osCode")
    private Integer osCode;
    @Expose
    @SerializedName("completeNumber")
    private String completeNumber;
    private String mobilePin;
    private String username;
    @Expose
    @SerializedName("freshChatRestoreId")
    private String freshChatRestoreId;

    @Expose
    @SerializedName("profilePhoto")
    private String profilePhoto;
    @Expose
    @SerializedName("profileLink")
    private String profileLink;
    @Expose
    @SerializedName("phoneVerified")
    private Boolean phoneVerified;

    private String companyAddress;
    private String companyName;
    private String companyContactNo;

    private String address;
    /**
     * The latitude and longitude are independent nullable Doubles with no range check. One can be
     * set while the other stays null.
     */
    private Double addressLatitude;
    private Double addressLongitude;

    /**
     * webEnabled is an Integer, not a Boolean, so a JSON true or false here fails decoding, while
     * 0 and 1 decode normally.
     */
    @Expose
    @SerializedName("webEnabled")
    private Integer webEnabled;

    /**
     * Gson calls this no-argument constructor to create instances. Every field keeps its default
     * value until decoding or a setter assigns it.
     */
    public Customer() {
    }

    public int getAccountId() {
        return accountId;
    }

    public String getAccountType() {
        return accountType;
    }


    public String getAddress() {
        return address;
    }

    public Double getAddressLatitude() {
        return addressLatitude;
    }

    public Double getAddressLongitude() {
        return addressLongitude;
    }

    public Integer getAppVersion() {
        return appVersion;
    }

    public String getCircleCode() {
        return circleCode;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyContactNo() {
        return companyContactNo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompleteNumber() {
        return completeNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCreated() {
        return created;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getEmail() {
        return email;
    }

    public Boolean getEmailVerified() {
        return emailVerified;
    }

    public int getId() {
        return id;
    }

    public Integer getInstallNumber() {
        return installNumber;
    }

    public String getLanguage() {
        return language;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobilePin() {
        return mobilePin;
    }

    public String getName() {
        return name;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public Integer getOsCode() {
        return osCode;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPartnerRefId() {
        return partnerRefId;
    }

    public String getProfileLink() {
        return profileLink;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public String getReferrer() {
        return referrer;
    }

    /**
     * Uses the is-prefix because the field is a primitive boolean. It returns false both for an
     * explicit false and for an absent key.
     */
    public boolean isStatus() {
        return status;
    }

    public String getUserKey() {
        return userKey;
    }

    public String getUsername() {
        return username;
    }

    public Integer getWebEnabled() {
        return webEnabled;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressLatitude(Double addressLatitude) {
        this.addressLatitude = addressLatitude;
    }

    public void setAddressLongitude(Double addressLongitude) {
        this.addressLongitude = addressLongitude;
    }

    public void setAppVersion(Integer appVersion) {
        this.appVersion = appVersion;
    }

    public void setCircleCode(String circleCode) {
        this.circleCode = circleCode;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyContactNo(String companyContactNo) {
        this.companyContactNo = companyContactNo;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompleteNumber(String completeNumber) {
        this.completeNumber = completeNumber;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailVerified(Boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    /**
     * setId accepts any int, including 0 and negative values, with no check.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setInstallNumber(Integer installNumber) {
        this.installNumber = installNumber;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobilePin(String mobilePin) {
        this.mobilePin = mobilePin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public void setOsCode(Integer osCode) {
        this.osCode = osCode;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPartnerRefId(String partnerRefId) {
        this.partnerRefId = partnerRefId;
    }

    public void setProfileLink(String profileLink) {
        this.profileLink = profileLink;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWebEnabled(Integer webEnabled) {
        this.webEnabled = webEnabled;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    /**
     * Returns null when "phoneVerified" was absent, so an if-test on the unboxed value throws
     * NullPointerException.
     */
    public Boolean getPhoneVerified() {
        return phoneVerified;
    }

    public void setPhoneVerified(Boolean phoneVerified) {
        this.phoneVerified = phoneVerified;
    }

    public String getFreshChatRestoreId() {
        return freshChatRestoreId;
    }

    /**
     * Stores the value exactly as given. Gson writes it under "freshChatRestoreId" when the object
     * is serialized with its annotations honored.
     */
    public void setFreshChatRestoreId(String freshChatRestoreId) {
        this.freshChatRestoreId = freshChatRestoreId;
    }
}
