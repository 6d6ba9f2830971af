package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One attribute of a product service, such as its warranty or capacity.
 */
public class ProductItemDetails {
  /**
   * The JSON key attributeKey fills the field spelled attrubuteKey, and both getters keep that
   * spelling.
   */
  @SerializedName("attributeKey")
  @Expose
  private String attrubuteKey;
  @SerializedName("attributeValue")
  @Expose
  private String attrubuteValue;

  public String getAttrubuteKey() {
    return attrubuteKey;
  }

  public String getAttrubuteValue() {
    return attrubuteValue;
  }
}
