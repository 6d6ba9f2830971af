/*
 * Carries one quotation: a coupon code, a discount, a numeric order status, the quoted line items
 * and a total amount, each mapped to a JSON key by Gson. The amounts are stored as received, and
 * nothing here sums quoteItemList or applies the discount to get totalAmount.
 */
package com.zenviro.pitstopcustomerapp.data.models.order_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderQuotation implements Serializable {

    @Expose
    @SerializedName("couponCode")
    private String couponCode;

    @Expose
    @SerializedName("discount")
    private double discount;

    @Expose
    @SerializedName("orderStatus")
    private int orderStatus;

    /**
     * Null when the key is absent. getQuoteItemList returns this same list rather than a copy, so
     * changes made through it alter the quotation.
     */
    @Expose
    @SerializedName("quoteItemList")
    private List<QuoteItem> quoteItemList;

    @Expose
    @SerializedName("totalAmount")
    private double totalAmount;

    public String getCouponCode() {
        return couponCode;
    }

    public double getDiscount() {
        return discount;
    }

    /**
     * A primitive int, so a payload without orderStatus leaves it 0.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public List<QuoteItem> getQuoteItemList() {
        return quoteItemList;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setQuoteItemList(List<QuoteItem> quoteItemList) {
        this.quoteItemList = quoteItemList;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
