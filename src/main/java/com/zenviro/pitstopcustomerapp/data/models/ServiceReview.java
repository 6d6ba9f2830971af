package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A customer's review of a service.
 */
public class ServiceReview {
  @SerializedName("customerName")
  @Expose
  private String customerName;
  @SerializedName("notes")
  @Expose
  private String notes;
  @SerializedName("rating")
  @Expose
  private float rating;

  public String getCustomerName() {
    return customerName;
  }

  public String getNotes() {
    return notes;
  }

  public float getRating() {
    return rating;
  }
}
