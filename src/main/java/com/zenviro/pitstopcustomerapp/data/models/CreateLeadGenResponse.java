/*
 * Holds one lead record decoded from a JSON response by Gson, with one field per JSON key and a
 * plain getter and setter for each field. Gson fills the private fields directly by reflection,
 * using the @SerializedName keys, so a getter only reads back what decoding or a later setter
 * stored. Fields typed Object receive whatever Gson builds from the JSON value, so callers must
 * test the runtime type before casting. Every field is a reference type, so a key that is absent
 * or sent as null leaves its field null.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implementing Serializable makes Java serialization write every field, since none is transient,
 * and that includes the Object-typed ones; serialization throws NotSerializableException if one of
 * those holds a value whose class is not Serializable.
 */
public class CreateLeadGenResponse implements Serializable
{

    /**
     * accountId and acocuntId are bound to two different JSON keys, and Gson fills each only from
     * its own key. A response carrying only "accountId" leaves acocuntId null, and the reverse
     * also holds, because nothing in this class copies one into the other.
     */
    @SerializedName("accountId")
    @Expose
    private Integer accountId;
    @SerializedName("acocuntId")
    @Expose
    private Integer acocuntId;
    /**
     * With Gson's default handling of Object fields, a JSON string arrives as String, a number as
     * Double, true or false as Boolean, an array as a List and an object as a Map. For example, an
     * address1 sent as a nested object comes back from getAddress1 as a Map, not a String, so a
     * blind cast to String throws ClassCastException.
     */
    @SerializedName("address1")
    @Expose
    private Object address1;
    @SerializedName("address2")
    @Expose
    private Object address2;
    @SerializedName("agentId")
    @Expose
    private Integer agentId;
    @SerializedName("agentName")
    @Expose
    private Object agentName;
    @SerializedName("assignedToEmail")
    @Expose
    private Object assignedToEmail;
    @SerializedName("bookingRef")
    @Expose
    private Object bookingRef;
    @SerializedName("campaign")
    @Expose
    private Object campaign;
    @SerializedName("chassisNo")
    @Expose
    private Object chassisNo;
    @SerializedName("complaintNotes")
    @Expose
    private Object complaintNotes;
    @SerializedName("convenienceType")
    @Expose
    private Object convenienceType;
    @SerializedName("couponCode")
    @Expose
    private Object couponCode;
    /**
     * created holds the raw text sent by the server and is never parsed here, so any date handling
     * and its format are left to the caller.
     */
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("customerAddress")
    @Expose
    private Object customerAddress;
    @SerializedName("customerNotes")
    @Expose
    private Object customerNotes;
    @SerializedName("dropAddress")
    @Expose
    private Object dropAddress;
    @SerializedName("dropAddress1")
    @Expose
    private Object dropAddress1;
    @SerializedName("dropAddress2")
    @Expose
    private Object dropAddress2;
    @SerializedName("dropCity")
    @Expose
    private Object dropCity;
    @SerializedName("dropCountry")
    @Expose
    private Object dropCountry;
    @SerializedName("dropLocality")
    @Expose
    private Object dropLocality;
    @SerializedName("dropName")
    @Expose
    private Object dropName;
    @SerializedName("dropNotes")
    @Expose
    private Object dropNotes;
    @SerializedName("dropPoint")
    @Expose
    private Object dropPoint;
    @SerializedName("dropState")
    @Expose
    private Object dropState;
    @SerializedName("dropaddressId")
    @Expose
    private Object dropaddressId;
    /**
     * For a String field, Gson's string adapter also accepts a JSON number or boolean and stores
     * its text, so a value sent as 12345 is kept as "12345". A JSON object or array here fails
     * decoding.
     */
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("emailSentToCustomer")
    @Expose
    private Object emailSentToCustomer;
    @SerializedName("emailSentToTeam")
    @Expose
    private Object emailSentToTeam;
    @SerializedName("expectedDeliveryTime")
    @Expose
    private Object expectedDeliveryTime;
    @SerializedName("fuelType")
    @Expose
    private String fuelType;
    @SerializedName("hasReplacement")
    @Expose
    private Object hasReplacement;
    /**
     * For an Integer field, Gson requires a whole number that fits in an int. A value such as 5.5,
     * or one outside the int range, makes decoding throw JsonSyntaxException for the whole
     * response, not just this field.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("isCompositeOrder")
    @Expose
    private Object isCompositeOrder;
    @SerializedName("make")
    @Expose
    private String make;
    @SerializedName("merchantId")
    @Expose
    private Object merchantId;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("nextContactDate")
    @Expose
    private Object nextContactDate;
    @SerializedName("notes")
    @Expose
    private Object notes;
    /**
     * odometer is Object, so a JSON 45200 is stored as Double 45200.0. Casting it to Integer
     * throws ClassCastException; reading it through Number, as ((Number) value).intValue(), gives
     * 45200.
     */
    @SerializedName("odometer")
    @Expose
    private Object odometer;
    @SerializedName("orderId")
    @Expose
    private Object orderId;
    @SerializedName("ownerEmail")
    @Expose
    private Object ownerEmail;
    @SerializedName("ownerId")
    @Expose
    private Object ownerId;
    @SerializedName("ownerMobile")
    @Expose
    private Object ownerMobile;
    @SerializedName("ownerName")
    @Expose
    private Object ownerName;
    @SerializedName("pickupAddress")
    @Expose
    private Object pickupAddress;
    @SerializedName("pickupCity")
    @Expose
    private Object pickupCity;
    @SerializedName("pickupCountry")
    @Expose
    private Object pickupCountry;
    @SerializedName("pickupLocality")
    @Expose
    private Object pickupLocality;
    @SerializedName("pickupNotes")
    @Expose
    private Object pickupNotes;
    @SerializedName("pickupPoint")
    @Expose
    private Object pickupPoint;
    @SerializedName("pickupState")
    @Expose
    private Object pickupState;
    @SerializedName("pickupTime")
    @Expose
    private Object pickupTime;
    @SerializedName("prospectId")
    @Expose
    private Object prospectId;
    @SerializedName("reason")
    @Expose
    private Object reason;
    @SerializedName("registrationNumber")
    @Expose
    private String registrationNumber;
    @SerializedName("replaceVehicleId")
    @Expose
    private Object replaceVehicleId;
    @SerializedName("rowKey")
    @Expose
    private String rowKey;
    @SerializedName("serviceSubtype")
    @Expose
    private Object serviceSubtype;
    @SerializedName("serviceType")
    @Expose
    private String serviceType;
    @SerializedName("source")
    @Expose
    private String source;
    /**
     * status is a numeric code and statusTitle is a separate key. Nothing here keeps them
     * consistent, so either can be present without the other.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("statusTitle")
    @Expose
    private Object statusTitle;
    @SerializedName("subsource")
    @Expose
    private String subsource;
    @SerializedName("type")
    @Expose
    private Object type;
    @SerializedName("userId")
    @Expose
    private Integer userId;
    @SerializedName("zoneName")
    @Expose
    private String zoneName;
    /**
     * zoneNo and zoneName are filled independently from their own keys. A response may set one and
     * leave the other null.
     */
    @SerializedName("zoneNo")
    @Expose
    private Integer zoneNo;

    /**
     * Each getter returns the stored reference as is, with no copy and no default. An Integer
     * getter returns null when the key was missing, and unboxing that null into an int throws
     * NullPointerException.
     */
    public Integer getAccountId() {
        return accountId;
    }

    public Integer getAcocuntId() {
        return acocuntId;
    }

    /**
     * The declared type is Object, so callers should check instanceof String or instanceof Map
     * before use, following the Gson type mapping on the address1 field.
     */
    public Object getAddress1() {
        return address1;
    }

    public Object getAddress2() {
        return address2;
    }

    public Integer getAgentId() {
        return agentId;
    }

    public Object getAgentName() {
        return agentName;
    }

    public Object getAssignedToEmail() {
        return assignedToEmail;
    }

    public Object getBookingRef() {
        return bookingRef;
    }

    public Object getCampaign() {
        return campaign;
    }

    public Object getChassisNo() {
        return chassisNo;
    }

    public Object getComplaintNotes() {
        return complaintNotes;
    }

    public Object getConvenienceType() {
        return convenienceType;
    }

    public Object getCouponCode() {
        return couponCode;
    }

    public String getCreated() {
        return created;
    }

    public Object getCustomerAddress() {
        return customerAddress;
    }

    public Object getCustomerNotes() {
        return customerNotes;
    }

    public Object getDropAddress() {
        return dropAddress;
    }

    public Object getDropAddress1() {
        return dropAddress1;
    }

    public Object getDropAddress2() {
        return dropAddress2;
    }

    public Object getDropCity() {
        return dropCity;
    }

    public Object getDropCountry() {
        return dropCountry;
    }

    public Object getDropLocality() {
        return dropLocality;
    }

    public Object getDropName() {
        return dropName;
    }

    public Object getDropNotes() {
        return dropNotes;
    }

    public Object getDropPoint() {
        return dropPoint;
    }

    public Object getDropState() {
        return dropState;
    }

    public Object getDropaddressId() {
        return dropaddressId;
    }

    public String getEmail() {
        return email;
    }

    public Object getEmailSentToCustomer() {
        return emailSentToCustomer;
    }

    public Object getEmailSentToTeam() {
        return emailSentToTeam;
    }

    public Object getExpectedDeliveryTime() {
        return expectedDeliveryTime;
    }

    public String getFuelType() {
        return fuelType;
    }

    public Object getHasReplacement() {
        return hasReplacement;
    }

    /**
     * getId returns null when the response did not include "id". Code that needs a numeric id must
     * test for null before unboxing.
     */
    public Integer getId() {
        return id;
    }

    public Object getIsCompositeOrder() {
        return isCompositeOrder;
    }

    public String getMake() {
        return make;
    }

    public Object getMerchantId() {
        return merchantId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public Object getNextContactDate() {
        return nextContactDate;
    }

    public Object getNotes() {
        return notes;
    }

    /**
     * getOdometer returns the Double described on the odometer field whenever the server sent a
     * number, or a String if it sent quoted text. Both cases can occur for the same key.
     */
    public Object getOdometer() {
        return odometer;
    }

    public Object getOrderId() {
        return orderId;
    }

    public Object getOwnerEmail() {
        return ownerEmail;
    }

    public Object getOwnerId() {
        return ownerId;
    }

    public Object getOwnerMobile() {
        return ownerMobile;
    }

    public Object getOwnerName() {
        return ownerName;
    }

    public Object getPickupAddress() {
        return pickupAddress;
    }

    public Object getPickupCity() {
        return pickupCity;
    }

    public Object getPickupCountry() {
        return pickupCountry;
    }

    public Object getPickupLocality() {
        return pickupLocality;
    }

    public Object getPickupNotes() {
        return pickupNotes;
    }

    public Object getPickupPoint() {
        return pickupPoint;
    }

    public Object getPickupState() {
        return pickupState;
    }

    public Object getPickupTime() {
        return pickupTime;
    }

    public Object getProspectId() {
        return prospectId;
    }

    public Object getReason() {
        return reason;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public Object getReplaceVehicleId() {
        return replaceVehicleId;
    }

    public String getRowKey() {
        return rowKey;
    }

    public Object getServiceSubtype() {
        return serviceSubtype;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getSource() {
        return source;
    }

    /**
     * getStatus can return null. A switch or comparison that unboxes it must handle that case
     * first.
     */
    public Integer getStatus() {
        return status;
    }

    public Object getStatusTitle() {
        return statusTitle;
    }

    public String getSubsource() {
        return subsource;
    }

    public Object getType() {
        return type;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public Integer getZoneNo() {
        return zoneNo;
    }

    /**
     * The setters assign their argument with no validation and accept null. Each changes only its
     * own field, and a later Gson serialization of this object writes the new value under that
     * field's key.
     */
    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    /**
     * setAcocuntId changes only acocuntId. accountId keeps its own value, so callers that need
     * both must set each one.
     */
    public void setAcocuntId(Integer acocuntId) {
        this.acocuntId = acocuntId;
    }

    public void setAddress1(Object address1) {
        this.address1 = address1;
    }

    public void setAddress2(Object address2) {
        this.address2 = address2;
    }

    public void setAgentId(Integer agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(Object agentName) {
        this.agentName = agentName;
    }

    public void setAssignedToEmail(Object assignedToEmail) {
        this.assignedToEmail = assignedToEmail;
    }

    public void setBookingRef(Object bookingRef) {
        this.bookingRef = bookingRef;
    }

    public void setCampaign(Object campaign) {
        this.campaign = campaign;
    }

    public void setChassisNo(Object chassisNo) {
        this.chassisNo = chassisNo;
    }

    public void setComplaintNotes(Object complaintNotes) {
        this.complaintNotes = complaintNotes;
    }

    public void setConvenienceType(Object convenienceType) {
        this.convenienceType = convenienceType;
    }

    public void setCouponCode(Object couponCode) {
        this.couponCode = couponCode;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCustomerAddress(Object customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerNotes(Object customerNotes) {
        this.customerNotes = customerNotes;
    }

    public void setDropAddress(Object dropAddress) {
        this.dropAddress = dropAddress;
    }

    public void setDropAddress1(Object dropAddress1) {
        this.dropAddress1 = dropAddress1;
    }

    public void setDropAddress2(Object dropAddress2) {
        this.dropAddress2 = dropAddress2;
    }

    public void setDropCity(Object dropCity) {
        this.dropCity = dropCity;
    }

    public void setDropCountry(Object dropCountry) {
        this.dropCountry = dropCountry;
    }

    public void setDropLocality(Object dropLocality) {
        this.dropLocality = dropLocality;
    }

    public void setDropName(Object dropName) {
        this.dropName = dropName;
    }

    public void setDropNotes(Object dropNotes) {
        this.dropNotes = dropNotes;
    }

    public void setDropPoint(Object dropPoint) {
        this.dropPoint = dropPoint;
    }

    public void setDropState(Object dropState) {
        this.dropState = dropState;
    }

    public void setDropaddressId(Object dropaddressId) {
        this.dropaddressId = dropaddressId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailSentToCustomer(Object emailSentToCustomer) {
        this.emailSentToCustomer = emailSentToCustomer;
    }

    public void setEmailSentToTeam(Object emailSentToTeam) {
        this.emailSentToTeam = emailSentToTeam;
    }

    public void setExpectedDeliveryTime(Object expectedDeliveryTime) {
        this.expectedDeliveryTime = expectedDeliveryTime;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public void setHasReplacement(Object hasReplacement) {
        this.hasReplacement = hasReplacement;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsCompositeOrder(Object isCompositeOrder) {
        this.isCompositeOrder = isCompositeOrder;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setMerchantId(Object merchantId) {
        this.merchantId = merchantId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextContactDate(Object nextContactDate) {
        this.nextContactDate = nextContactDate;
    }

    public void setNotes(Object notes) {
        this.notes = notes;
    }

    /**
     * setOdometer accepts any Object. When Gson serializes this field it uses the value's runtime
     * type, so an Integer is written as a number, a String as quoted text and a Map as a nested
     * JSON object.
     */
    public void setOdometer(Object odometer) {
        this.odometer = odometer;
    }

    public void setOrderId(Object orderId) {
        this.orderId = orderId;
    }

    public void setOwnerEmail(Object ownerEmail) {
        this.ownerEmail = ownerEmail;
    }

    public void setOwnerId(Object ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerMobile(Object ownerMobile) {
        this.ownerMobile = ownerMobile;
    }

    public void setOwnerName(Object ownerName) {
        this.ownerName = ownerName;
    }

    public void setPickupAddress(Object pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public void setPickupCity(Object pickupCity) {
        this.pickupCity = pickupCity;
    }

    public void setPickupCountry(Object pickupCountry) {
        this.pickupCountry = pickupCountry;
    }

    public void setPickupLocality(Object pickupLocality) {
        this.pickupLocality = pickupLocality;
    }

    public void setPickupNotes(Object pickupNotes) {
        this.pickupNotes = pickupNotes;
    }

    public void setPickupPoint(Object pickupPoint) {
        this.pickupPoint = pickupPoint;
    }

    public void setPickupState(Object pickupState) {
        this.pickupState = pickupState;
    }

    public void setPickupTime(Object pickupTime) {
        this.pickupTime = pickupTime;
    }

    public void setProspectId(Object prospectId) {
        this.prospectId = prospectId;
    }

    public void setReason(Object reason) {
        this.reason = reason;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public void setReplaceVehicleId(Object replaceVehicleId) {
        this.replaceVehicleId = replaceVehicleId;
    }

    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }

    public void setServiceSubtype(Object serviceSubtype) {
        this.serviceSubtype = serviceSubtype;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusTitle(Object statusTitle) {
        this.statusTitle = statusTitle;
    }

    public void setSubsource(String subsource) {
        this.subsource = subsource;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    /**
     * setZoneNo does not touch zoneName. Keeping the number and the name in step is up to the
     * caller.
     */
    public void setZoneNo(Integer zoneNo) {
        this.zoneNo = zoneNo;
    }

}
