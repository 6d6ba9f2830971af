/*
 * Stores one customer account's identity, contact, company, device, verification and registration
 * values as a serializable holder. The only logic is one getter and one setter per field. Gson
 * annotations on id and mobile show it is mapped to and from JSON. Primitive fields read 0 when
 * never set, while boxed fields read null, so callers must check boxed values for null before
 * unboxing them.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Suppresses the IDE inspections that flag members whose visibility could be narrower or that are
 * never referenced.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class CustomerResponse implements Serializable {

    // Primitive int, so an account with no value set reads 0, not null; the same holds for id and
    // status.
    private int accountId;
    private String accountType;
    private String address;
    // Boxed Double, so it stays null when no coordinate was set; unboxing it directly then throws
    // NullPointerException. The same applies to addressLongitude.
    private Double addressLatitude;
    private Double addressLongitude;
    // Boxed Integer; like installNumber, osCode and webEnabled, it is null when unset and must be
    // checked before it is used as an int.
    private Integer appVersion;
    private String circleCode;
    private String companyAddress;
    private String companyContactNo;
    private String companyName;
    private String completeNumber;
    private String countryCode;
    private String created;
    private String deviceId;
    private String deviceName;
    private String email;
    // Boxed Boolean, so it can hold null as well as true or false; the same goes for
    // phoneVerified.
    private Boolean emailVerified;
    // The serialized name matches the field name, so a default Gson maps the same key either way.
    // If the Gson instance is built with excludeFieldsWithoutExposeAnnotation(), only this field
    // and mobile are read and written.
    @SerializedName("id")
    @Expose
    private int id;
    private Integer installNumber;
    private String language;
    // Like id, the JSON key equals the field name; @Expose keeps this field in use when Gson is
    // set to skip fields without that annotation.
    @SerializedName("mobile")
    @Expose
    private String mobile;
    private String mobilePin;
    private String name;
    private String operatorCode;
    private Integer osCode;
    private String osVersion;
    private String partnerRefId;
    private Boolean phoneVerified;
    private String profileLink;
    private String profilePhoto;
    private String referrer;
    private String registrationId;
    // Primitive int, so an unset status reads 0 and cannot be told apart from a status of 0 that
    // was set on purpose.
    private int status;
    private String userKey;
    private String username;
    private Integer webEnabled;

    public int getAccountId() {
        return accountId;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAddress() {
        return address;
    }

    // May return null; comparing or unboxing the result needs a null check first.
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

    // May return null. Boolean.TRUE.equals(getEmailVerified()) treats null as false without
    // risking a NullPointerException on unboxing.
    public Boolean getEmailVerified() {
        return emailVerified;
    }

    // Returns 0 when no id was set, because the field is a primitive int.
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

    public Boolean getPhoneVerified() {
        return phoneVerified;
    }

    public String getProfileLink() {
        return profileLink;
    }

    public String getProfilePhoto() {
        return profilePhoto;
    }

    public String getReferrer() {
        return referrer;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public int getStatus() {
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

    public void setPhoneVerified(Boolean phoneVerified) {
        this.phoneVerified = phoneVerified;
    }

    public void setProfileLink(String profileLink) {
        this.profileLink = profileLink;
    }

    public void setProfilePhoto(String profilePhoto) {
        this.profilePhoto = profilePhoto;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }

    public void setStatus(int status) {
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
}
