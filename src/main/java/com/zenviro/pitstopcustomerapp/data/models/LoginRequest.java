/*
 * A plain Gson model with getters and setters for five device and phone fields, each written under
 * the JSON key in its annotation.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Login body that goes with the OTP check: the device that signs in.
 */
public class LoginRequest {
  @SerializedName("mobile")
  @Expose
  private String mobile;
  @SerializedName("os")
  @Expose
  private String os;
  /**
   * The Java name and its accessors are spelled devideId, but the JSON key is deviceId.
   */
  @SerializedName("deviceId")
  @Expose
  private String devideId;
  @SerializedName("make")
  @Expose
  private String make;
  @SerializedName("model")
  @Expose
  private String model;

  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  public String getOs() {
    return os;
  }

  public void setOs(String os) {
    this.os = os;
  }

  public String getDevideId() {
    return devideId;
  }

  public void setDevideId(String devideId) {
    this.devideId = devideId;
  }

  public String getMake() {
    return make;
  }

  public void setMake(String make) {
    this.make = make;
  }

  public String getModel() {
    return model;
  }

  public void setModel(String model) {
    this.model = model;
  }
}
