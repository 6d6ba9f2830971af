/*
 * Holds one zone service entry as read from JSON: ids, name and keys, price totals, an item list
 * and several type strings. The fields are boxed, so absent keys stay null, but several getters
 * and setters use primitives. getId, getServiceId, getStatus, getSubtotal and getZoneNo unbox
 * their field, so each throws NullPointerException when its key was missing. getGrandTotal,
 * getPartsTotal and getLabourTotal return the boxed value and can return null.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RsaZoneService implements Serializable {
  @SerializedName("id")
  @Expose
  private Integer id;
  @SerializedName("serviceId")
  @Expose
  private Integer serviceId;
  /**
   * partsTotal, labourTotal, subtotal and grandTotal are stored as sent; nothing here adds them up
   * or checks that they agree.
   */
  @SerializedName("partsTotal")
  @Expose
  private Double partsTotal;
  @SerializedName("labourTotal")
  @Expose
  private Double labourTotal;
  @SerializedName("subtotal")
  @Expose
  private Double subtotal;
  @SerializedName("grandTotal")
  @Expose
  private Double grandTotal;
  @SerializedName("serviceType")
  @Expose
  private String serviceType;
  @SerializedName("serviceKey")
  @Expose
  private String serviceKey;
  @SerializedName("name")
  @Expose
  private String name;
  @SerializedName("status")
  @Expose
  private Integer status;
  /**
   * Gson deserializes the items as NewOrderServiceItem objects; the list is returned and replaced
   * by reference.
   */
  @SerializedName("serviceItemList")
  @Expose
  private List<NewOrderServiceItem> serviceItemList;
  @SerializedName("zoneNo")
  @Expose
  private Integer zoneNo;
  @SerializedName("convenienceType")
  @Expose
  private String convenienceType;
  @SerializedName("paymentType")
  @Expose
  private String paymentType;
  @SerializedName("serviceClass")
  @Expose
  private String serviceClass;

  public String getConvenienceType() {
    return convenienceType;
  }

  public Double getGrandTotal() {
    return grandTotal;
  }

  public int getId() {
    return id;
  }

  public Double getLabourTotal() {
    return labourTotal;
  }

  public String getName() {
    return name;
  }

  public Double getPartsTotal() {
    return partsTotal;
  }

  public String getPaymentType() {
    return paymentType;
  }

  public String getServiceClass() {
    return serviceClass;
  }

  public int getServiceId() {
    return serviceId;
  }

  public List<NewOrderServiceItem> getServiceItemList() {
    return serviceItemList;
  }

  public String getServiceKey() {
    return serviceKey;
  }

  public String getServiceType() {
    return serviceType;
  }

  public int getStatus() {
    return status;
  }

  /**
   * For example, a reply without "subtotal" leaves the field null, and calling this then throws
   * instead of returning 0.
   */
  public double getSubtotal() {
    return subtotal;
  }

  public int getZoneNo() {
    return zoneNo;
  }

  public void setConvenienceType(String convenienceType) {
    this.convenienceType = convenienceType;
  }

  public void setGrandTotal(Double grandTotal) {
    this.grandTotal = grandTotal;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setLabourTotal(Double labourTotal) {
    this.labourTotal = labourTotal;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPartsTotal(Double partsTotal) {
    this.partsTotal = partsTotal;
  }

  public void setPaymentType(String paymentType) {
    this.paymentType = paymentType;
  }

  public void setServiceClass(String serviceClass) {
    this.serviceClass = serviceClass;
  }

  public void setServiceId(int serviceId) {
    this.serviceId = serviceId;
  }

  public void setServiceItemList(List<NewOrderServiceItem> serviceItemList) {
    this.serviceItemList = serviceItemList;
  }

  public void setServiceKey(String serviceKey) {
    this.serviceKey = serviceKey;
  }

  public void setServiceType(String serviceType) {
    this.serviceType = serviceType;
  }

  public void setStatus(int status) {
    this.status = status;
  }

  /**
   * Autoboxes the double, so the field is never null after this call.
   */
  public void setSubtotal(double subtotal) {
    this.subtotal = subtotal;
  }

  public void setZoneNo(int zoneNo) {
    this.zoneNo = zoneNo;
  }
}
