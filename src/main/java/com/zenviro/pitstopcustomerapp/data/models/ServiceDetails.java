/*
 * Groups the detail data for one service read from JSON: reviews, attribute items, meta
 * information, a rating map and meta content blocks. Each part has a plain getter and setter, and
 * toString prints all five.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceMetaContent;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ServiceDetails implements Serializable {
  /**
   * The JSON key is "serviceRatingDetails", while Java code uses serviceReviewList, so a search on
   * either name alone misses the other.
   */
  @Expose @SerializedName("serviceRatingDetails") private List<ServiceReview> serviceReviewList;
  @Expose @SerializedName("serviceAttributes") private List<ProductItemDetails> serviceAttributes;
  @Expose @SerializedName("serviceMeta") private ServiceMeta serviceMeta;
  /**
   * Both keys and values are Strings, so any numeric ratings arrive as text and callers must parse
   * them.
   */
  @Expose @SerializedName("ratingMap") private Map<String, String> ratingMap;
  @Expose @SerializedName("serviceMetaContent") private List<ServiceMetaContent> serviceMetaContent;

  public Map<String, String> getRatingMap() {
    return ratingMap;
  }

  public List<ProductItemDetails> getServiceAttributes() {
    return serviceAttributes;
  }

  public ServiceMeta getServiceMeta() {
    return serviceMeta;
  }

  public List<ServiceMetaContent> getServiceMetaContent() {
    return serviceMetaContent;
  }

  public List<ServiceReview> getServiceReviewList() {
    return serviceReviewList;
  }

  public void setRatingMap(Map<String, String> ratingMap) {
    this.ratingMap = ratingMap;
  }

  public void setServiceAttributes(List<ProductItemDetails> serviceAttributes) {
    this.serviceAttributes = serviceAttributes;
  }

  public void setServiceMeta(ServiceMeta serviceMeta) {
    this.serviceMeta = serviceMeta;
  }

  public void setServiceMetaContent(List<ServiceMetaContent> serviceMetaContent) {
    this.serviceMetaContent = serviceMetaContent;
  }

  public void setServiceReviewList(List<ServiceReview> serviceReviewList) {
    this.serviceReviewList = serviceReviewList;
  }

  @Override public String toString() {
    // Relies on the toString of each list, map and ServiceMeta, so the output grows with the
    // number of reviews and shows null for any absent part.
    return "ServiceDetails{"
        + "serviceReviewList="
        + serviceReviewList
        + ", serviceAttributes="
        + serviceAttributes
        + ", serviceMeta="
        + serviceMeta
        + ", ratingMap="
        + ratingMap
        + ", serviceMetaContent="
        + serviceMetaContent
        + '}';
  }
}
