/*
 * Carries one photo's identifier, link and date, filled by Gson through the empty constructor or
 * built in code.
 */
package com.zenviro.pitstopcustomerapp.data.models.order_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A photo taken of the car at check-in or check-out.
 */
public class CheckInOutImages {
  @SerializedName("identifier")
  @Expose
  private String identifier;
  @SerializedName("url")
  @Expose
  private String url;
  @SerializedName("date")
  @Expose
  private String date;

  public CheckInOutImages() {
  }

  /**
   * The arguments run identifier, date, url, which is not the fields' order, so swapping the last
   * two stores the link as the date.
   */
  public CheckInOutImages(String identifier, String date, String url) {
    this.identifier = identifier;
    this.url = url;
    this.date = date;
  }

  public String getIdentifier() {
    return identifier;
  }

  public String getUrl() {
    return url;
  }

  public String getDate() {
    return date;
  }
}
