/*
 * Holds the fields of an order-creation request, which Gson writes to JSON under the
 * @SerializedName keys. Its only behaviour is plain getters and setters. Callers fill it through
 * the setters and hand it to the serializer; nothing here validates or derives a value. Ids,
 * amounts and the flag are primitives, so any of them left unset is still sent as 0, 0.0 or false.
 * Unset strings and lists stay null, and under Gson's default settings they are left out of the
 * output.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderRequestBody implements Serializable {
  @SerializedName("appKey")
  @Expose
  private String appKey;
  @SerializedName("slotId")
  @Expose
  private int slotId;
  /**
   * A long, so it can hold values beyond the int range; nothing here fixes its unit or checks that
   * it lies in the future.
   */
  @SerializedName("orderStartTime")
  @Expose
  private long orderStartTime;
  @SerializedName("customerId")
  @Expose
  private int customerId;
  @SerializedName("addressId")
  @Expose
  private int addressId;
  @SerializedName("vehicleId")
  @Expose
  private int vehicleId;
  /**
   * surgeType and surgeValue are sent exactly as set; nothing here applies the surge to any
   * amount.
   */
  @SerializedName("surgeType")
  @Expose
  private String surgeType;
  @SerializedName("surgeValue")
  @Expose
  private double surgeValue;
  @SerializedName("leadId")
  @Expose
  private int leadId;
  /**
   * The JSON key is "leadConfirm", not the field name. The server sees this flag under
   * leadConfirm, while Java code reads and writes it through isLeadLevel and setLeadLevel.
   */
  @SerializedName("leadConfirm")
  @Expose
  private boolean leadLevel;
  /**
   * discount and discountDescription are set independently; changing one leaves the other as it
   * was.
   */
  @SerializedName("discount")
  @Expose
  private double discount;
  @SerializedName("discountDescription")
  @Expose
  private String discountDescription;
  @SerializedName("membershipId")
  @Expose
  private int membershipId;
  /**
   * Sent under the singular key "subscribedServiceKey", although the field and its accessors are
   * named subscriptionServiceKeys; it holds a single String, not a list.
   */
  @SerializedName("subscribedServiceKey")
  @Expose
  private String subscriptionServiceKeys;
  @SerializedName("scheduleserviceId")
  @Expose
  private int scheduleserviceId;
  @SerializedName("apartmentId")
  @Expose
  private int apartmentId;
  /**
   * The setter stores the list by reference and the getter returns that same list, as with
   * serviceIdList. Changes a caller makes to it after setSymptomList therefore still show up when
   * the body is serialized.
   */
  @SerializedName("symptomList")
  @Expose
  private List<String> symptomList;
  @SerializedName("serviceType")
  @Expose
  private String serviceType;
  @SerializedName("customerNotes")
  @Expose
  private String customerNotes;
  @SerializedName("serviceIdList")
  @Expose
  private List<Integer> serviceIdList;
  /**
   * Unlike the other ids this one is a String, so it goes out as a JSON string and stays null, and
   * is omitted, when unset.
   */
  @SerializedName("customizedItemId")
  @Expose
  private String customizedItemId;


  public int getAddressId() {
    return addressId;
  }

  public int getApartmentId() {
    return apartmentId;
  }

  public String getAppKey() {
    return appKey;
  }

  public int getCustomerId() {
    return customerId;
  }

  public String getCustomerNotes() {
    return customerNotes;
  }

  public String getCustomizedItemId() {
    return customizedItemId;
  }

  public double getDiscount() {
    return discount;
  }

  public String getDiscountDescription() {
    return discountDescription;
  }

  public int getLeadId() {
    return leadId;
  }

  public int getMembershipId() {
    return membershipId;
  }

  public long getOrderStartTime() {
    return orderStartTime;
  }

  public int getScheduleserviceId() {
    return scheduleserviceId;
  }

  public List<Integer> getServiceIdList() {
    return serviceIdList;
  }

  public String getServiceType() {
    return serviceType;
  }

  public int getSlotId() {
    return slotId;
  }

  public String getSubscriptionServiceKeys() {
    return subscriptionServiceKeys;
  }

  public String getSurgeType() {
    return surgeType;
  }

  public double getSurgeValue() {
    return surgeValue;
  }

  public List<String> getSymptomList() {
    return symptomList;
  }

  public int getVehicleId() {
    return vehicleId;
  }

  public boolean isLeadLevel() {
    return leadLevel;
  }

  public void setAddressId(int addressId) {
    this.addressId = addressId;
  }

  public void setApartmentId(int apartmentId) {
    this.apartmentId = apartmentId;
  }

  public void setAppKey(String appKey) {
    this.appKey = appKey;
  }

  public void setCustomerId(int customerId) {
    this.customerId = customerId;
  }

  public void setCustomerNotes(String customerNotes) {
    this.customerNotes = customerNotes;
  }

  public void setCustomizedItemId(String customizedItemId) {
    this.customizedItemId = customizedItemId;
  }

  public void setDiscount(double discount) {
    this.discount = discount;
  }

  public void setDiscountDescription(String discountDescription) {
    this.discountDescription = discountDescription;
  }

  public void setLeadId(int leadId) {
    this.leadId = leadId;
  }

  public void setLeadLevel(boolean leadLevel) {
    this.leadLevel = leadLevel;
  }

  public void setMembershipId(int membershipId) {
    this.membershipId = membershipId;
  }

  public void setOrderStartTime(long orderStartTime) {
    this.orderStartTime = orderStartTime;
  }

  public void setScheduleserviceId(int scheduleserviceId) {
    this.scheduleserviceId = scheduleserviceId;
  }

  public void setServiceIdList(List<Integer> serviceIdList) {
    this.serviceIdList = serviceIdList;
  }

  public void setServiceType(String serviceType) {
    this.serviceType = serviceType;
  }

  public void setSlotId(int slotId) {
    this.slotId = slotId;
  }

  public void setSubscriptionServiceKeys(String subscriptionServiceKeys) {
    this.subscriptionServiceKeys = subscriptionServiceKeys;
  }

  public void setSurgeType(String surgeType) {
    this.surgeType = surgeType;
  }

  public void setSurgeValue(double surgeValue) {
    this.surgeValue = surgeValue;
  }

  public void setSymptomList(List<String> symptomList) {
    this.symptomList = symptomList;
  }

  public void setVehicleId(int vehicleId) {
    this.vehicleId = vehicleId;
  }

}
