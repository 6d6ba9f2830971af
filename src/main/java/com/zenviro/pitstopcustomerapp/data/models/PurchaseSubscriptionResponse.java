/*
 * Maps a subscription-purchase reply from JSON into boxed fields, exposed through plain getters
 * and setters with no logic of their own. Every numeric field is a wrapper type, so a key missing
 * from the JSON leaves null rather than 0. Callers that unbox a getter's result must check for
 * null first. The created, purchaseDate and expiryDate values stay as raw strings; nothing here
 * parses them.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PurchaseSubscriptionResponse implements Serializable {
  /**
   * availed and total are separate boxed counts; nothing here relates them or keeps availed within
   * total.
   */
  @Expose
  @SerializedName("availed")
  private Integer availed;
  @Expose
  @SerializedName("created")
  private String created;
  @Expose
  @SerializedName("cuoponCode")
  private String cuoponCode;
  @Expose
  @SerializedName("cuoponType")
  private String cuoponType;
  @Expose
  @SerializedName("customerEmail")
  private String customerEmail;
  @Expose
  @SerializedName("customerMobile")
  private String customerMobile;
  @Expose
  @SerializedName("customerName")
  private String customerName;
  @Expose
  @SerializedName("expiryDate")
  private String expiryDate;
  @Expose
  @SerializedName("id")
  private Integer id;
  @Expose
  @SerializedName("price")
  private Double price;
  @Expose
  @SerializedName("purchaseDate")
  private String purchaseDate;
  /**
   * Typed as Object, so Gson fills it with its generic JSON form: a map for an object, a list for
   * an array, or a String, Double or Boolean for a primitive. Callers must check the runtime type
   * before casting.
   */
  @Expose
  @SerializedName("service")
  private Object service;
  @Expose
  @SerializedName("status")
  private Integer status;
  @Expose
  @SerializedName("subscriptionId")
  private Integer subscriptionId;
  @Expose
  @SerializedName("total")
  private Integer total;
  @Expose
  @SerializedName("vehicleId")
  private Integer vehicleId;

  public Integer getAvailed() {
    return availed;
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

  public Object getService() {
    return service;
  }

  public Integer getStatus() {
    return status;
  }

  public Integer getSubscriptionId() {
    return subscriptionId;
  }

  public Integer getTotal() {
    return total;
  }

  public Integer getVehicleId() {
    return vehicleId;
  }

  public void setAvailed(Integer availed) {
    this.availed = availed;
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

  public void setService(Object service) {
    this.service = service;
  }

  public void setStatus(Integer status) {
    this.status = status;
  }

  public void setSubscriptionId(Integer subscriptionId) {
    this.subscriptionId = subscriptionId;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }

  public void setVehicleId(Integer vehicleId) {
    this.vehicleId = vehicleId;
  }
}
