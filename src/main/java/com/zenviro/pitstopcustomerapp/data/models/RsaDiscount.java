/*
 * Pairs a coupon code with its discount amount in a plain holder with no serializer annotations;
 * the amount's field and accessors are spelled dicountAmount.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import java.io.Serializable;

public class RsaDiscount implements Serializable {
  private String couponCode;
  private double dicountAmount;

  public String getCouponCode() {
    return couponCode;
  }

  public double getDicountAmount() {
    return dicountAmount;
  }

  public void setCouponCode(String couponCode) {
    this.couponCode = couponCode;
  }

  public void setDicountAmount(double dicountAmount) {
    this.dicountAmount = dicountAmount;
  }
}
