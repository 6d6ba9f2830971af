/*
 * Represents one served city read from JSON, with its id, city name, app key and icon URL, plus a
 * readable toString.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServedCityList implements Serializable {
  @SerializedName("appKey")
  @Expose
  private String appKey;
  @SerializedName("city")
  @Expose
  private String city;
  @SerializedName("iconUrl")
  @Expose
  private String iconUrl;
  @SerializedName("id")
  @Expose
  private int id;

  public String getAppKey() {
    return appKey;
  }

  public String getCity() {
    return city;
  }

  public String getIconUrl() {
    return iconUrl;
  }

  public int getId() {
    return id;
  }

  public void setAppKey(String appKey) {
    this.appKey = appKey;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public void setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
  }

  public void setId(int id) {
    this.id = id;
  }

  @Override
  public String toString() {
    // Builds text such as ServedCityList{id=3, city='Pune', appKey='k1', iconUrl='a.png'}. A null
    // string field prints inside its quotes, as in city='null'.
    return "ServedCityList{"
        + "id="
        + id
        + ", city='"
        + city
        + '\''
        + ", appKey='"
        + appKey
        + '\''
        + ", iconUrl='"
        + iconUrl
        + '\''
        + '}';
  }
}
