/*
 * Filled through setters and written by Gson. With Gson's default settings, string fields and
 * discount left null are left out of the JSON, while primitives are always written.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a roadside-assistance order (createRsaOrder): where the car is, the car, and the services chosen.
 */
public class RsaRequestBody {
  /**
   * The double coordinates default to 0.0 and are sent as 0.0 if never set.
   */
  @SerializedName("latitude")
  @Expose
  private double latitude;
  @SerializedName("longitude")
  @Expose
  private double longitude;
  @SerializedName("locality")
  @Expose
  private String locality;
  @SerializedName("city")
  @Expose
  private String city;
  @SerializedName("state")
  @Expose
  private String state;
  @SerializedName("country")
  @Expose
  private String country;
  @SerializedName("customerAddress")
  @Expose
  private String customerAddress;
  @SerializedName("line1")
  @Expose
  private String line1;
  @SerializedName("line2")
  @Expose
  private String line2;
  /**
   * The three int ids default to 0 and are sent as 0 when unset.
   */
  @SerializedName("customerId")
  @Expose
  private int customerId;
  @SerializedName("vehicleId")
  @Expose
  private int vehicleId;
  @SerializedName("zone")
  @Expose
  private int zone;
  @SerializedName("orderType")
  @Expose
  private String orderType;
  @SerializedName("orderId")
  @Expose
  private int orderId;
  /**
   * An int, not a boolean, so the value goes out as a JSON number.
   */
  @SerializedName("isRetry")
  @Expose
  private int isRetry;
  @SerializedName("discountDescription")
  @Expose
  private String discountDescription;
  /**
   * A boxed Double, so leaving it null omits the key, where a primitive would send 0.0.
   */
  @SerializedName("discount")
  @Expose
  private Double discount;
  /**
   * A primitive boolean, so it is sent as false when unset.
   */
  @SerializedName("storeAddress")
  @Expose
  private boolean storeAddress;
  @SerializedName("serviceKey")
  @Expose
  private String serviceKey;
  @SerializedName("appKey")
  @Expose
  private String appKey;

  /**
   * Only customerId, zone and discountDescription have getters; every other field can be set but
   * not read back through this class.
   */
  public int getCustomerId() {
    return customerId;
  }

  public int getZone() {
    return zone;
  }

  public String getDiscountDescription() {
    return discountDescription;
  }

  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }

  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }

  public void setLocality(String locality) {
    this.locality = locality;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setState(String state) {
    this.state = state;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public void setCustomerAddress(String customerAddress) {
    this.customerAddress = customerAddress;
  }

  public void setLine1(String line1) {
    this.line1 = line1;
  }

  public void setLine2(String line2) {
    this.line2 = line2;
  }

  public void setCustomerId(int customerId) {
    this.customerId = customerId;
  }

  public void setVehicleId(int vehicleId) {
    this.vehicleId = vehicleId;
  }

  public void setZone(int zone) {
    this.zone = zone;
  }

  public void setOrderType(String orderType) {
    this.orderType = orderType;
  }

  public void setOrderId(int orderId) {
    this.orderId = orderId;
  }

  public void setIsRetry(int isRetry) {
    this.isRetry = isRetry;
  }

  public void setDiscountDescription(String discountDescription) {
    this.discountDescription = discountDescription;
  }

  public void setDiscount(Double discount) {
    this.discount = discount;
  }

  public void setStoreAddress(boolean storeAddress) {
    this.storeAddress = storeAddress;
  }

  public void setServiceKey(String serviceKey) {
    this.serviceKey = serviceKey;
  }

  public void setAppKey(String appKey) {
    this.appKey = appKey;
  }
}
