/*
 * Holds one service category as Gson reads it from the catalogue, with the ids of its service
 * metas. Because it is Serializable, the whole object can travel in an Intent extra.
 */
package com.zenviro.pitstopcustomerapp.data.models.categories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A category of the service catalogue (getcategories), handed between screens as an extra.
 */
public class ServiceCategory implements Serializable {
  @SerializedName("id")
  @Expose
  private int id;
  @SerializedName("name")
  @Expose
  private String name;
  @SerializedName("tag")
  @Expose
  private String tag;
  @SerializedName("url")
  @Expose
  private String url;
  @SerializedName("bannerUrl")
  @Expose
  private String bannerUrl;
  @SerializedName("availableService")
  @Expose
  private int availableService;
  /**
   * Gson fills this with an ArrayList, which is serializable, so the extra keeps it intact. It
   * stays null when the key is absent.
   */
  @SerializedName("serviceMetaIds")
  @Expose
  private List<Integer> serviceMetaIds;

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getTag() {
    return tag;
  }

  public String getUrl() {
    return url;
  }

  public String getBannerUrl() {
    return bannerUrl;
  }

  /**
   * A count that reads as 0 when the response omits it.
   */
  public int getAvailableService() {
    return availableService;
  }

  public List<Integer> getServiceMetaIds() {
    return serviceMetaIds;
  }
}
