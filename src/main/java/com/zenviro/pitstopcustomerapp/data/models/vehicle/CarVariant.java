/*
 * Holds one variant of a car model as Gson reads it; the variant's name sits in a single string,
 * variants.
 */
package com.zenviro.pitstopcustomerapp.data.models.vehicle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A variant of a car model (getCarVariants).
 */
public class CarVariant implements java.io.Serializable {
  @SerializedName("variants")
  @Expose
  private String variants;

  public String getVariants() {
    return variants;
  }
}
