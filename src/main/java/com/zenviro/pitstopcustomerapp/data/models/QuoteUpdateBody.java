/*
 * Wraps an order id and the quote items to update into one request body, built through its
 * constructor.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuoteUpdateBody implements Serializable {
  @SerializedName("orderId") public int orderId;
  @SerializedName("quoteItemUpdateList") public List<QuoteUpdate> quoteItemUpdateList;

  public QuoteUpdateBody(int orderId, List<QuoteUpdate> quoteItemUpdateList) {
    this.orderId = orderId;
    this.quoteItemUpdateList = quoteItemUpdateList;
  }

  public int getOrderId() {
    return orderId;
  }

  public List<QuoteUpdate> getQuoteItemUpdateList() {
    return quoteItemUpdateList;
  }

  public void setOrderId(int orderId) {
    this.orderId = orderId;
  }

  public void setQuoteItemUpdateList(List<QuoteUpdate> quoteItemUpdateList) {
    this.quoteItemUpdateList = quoteItemUpdateList;
  }

}
