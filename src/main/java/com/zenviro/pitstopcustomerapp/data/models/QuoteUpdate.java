/*
 * Built with its two values through the constructor or setters. Gson writes it under the keys
 * quoteItemId and approved.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Approval of one quotation item, sent in QuoteUpdateBody.
 */
public class QuoteUpdate {
  @SerializedName("quoteItemId")
  @Expose
  private int quoteItemId;
  /**
   * A primitive boolean, so a rejected item is sent as false and the key is never left out.
   */
  @SerializedName("approved")
  @Expose
  private boolean approved;

  public QuoteUpdate(int quoteItemId, boolean approved) {
    this.quoteItemId = quoteItemId;
    this.approved = approved;
  }

  public int getQuoteItemId() {
    return quoteItemId;
  }

  public void setQuoteItemId(int quoteItemId) {
    this.quoteItemId = quoteItemId;
  }

  public boolean isApproved() {
    return approved;
  }

  public void setApproved(boolean approved) {
    this.approved = approved;
  }
}
