/*
 * Carries one service's id, amount and type as read from or written to JSON, with plain accessors
 * only. The id and amount are primitives, so a missing id or amount reads as 0 or 0.0, while a
 * missing serviceType stays null.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServiceDiscount implements Serializable {
  @SerializedName("serviceId") @Expose private int serviceId;
  @SerializedName("serviceAmount") @Expose private double serviceAmount;
  @SerializedName("serviceType") @Expose private String serviceType;

  public double getServiceAmount() {
    return serviceAmount;
  }

  public int getServiceId() {
    return serviceId;
  }

  public String getServiceType() {
    return serviceType;
  }

  public void setServiceAmount(double serviceAmount) {
    this.serviceAmount = serviceAmount;
  }

  public void setServiceId(int serviceId) {
    this.serviceId = serviceId;
  }

  public void setServiceType(String serviceType) {
    this.serviceType = serviceType;
  }

}
