/*
 * Records one payment against an order: ids for the payment, order, user, merchant and account, an
 * amount with an adjustment and currency, transaction ids, mode, source and notes, all bound to
 * JSON keys by Gson. Unlike the other order models, its numbers are boxed Integer and Double. A
 * key missing from the payload therefore leaves the field null instead of 0.
 */
package com.zenviro.pitstopcustomerapp.data.models.order_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentDetails implements Serializable {

    /**
     * Unboxing a null wrapper, as in int x = getId(), throws NullPointerException when the key was
     * absent. Compare two Integer ids with equals, because == compares references, and for values
     * outside -128 to 127 two equal ids such as 1000 can compare unequal.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("orderId")
    private Integer orderId;

    /**
     * txnId and paymentTransactionId are two separate keys, and nothing here links them or picks
     * one over the other.
     */
    @Expose
    @SerializedName("txnId")
    private String txnId;

    @Expose
    @SerializedName("orderSourceType")
    private String orderSourceType;

    @Expose
    @SerializedName("paymentMode")
    private String paymentMode;

    @Expose
    @SerializedName("userId")
    private Integer userId;

    /**
     * Kept as the raw string from the payload, with no parsing into a date.
     */
    @Expose
    @SerializedName("created")
    private String created;

    /**
     * leadId is a String while the other ids are Integer, so it keeps whatever text the payload
     * carries.
     */
    @Expose
    @SerializedName("leadId")
    private String leadId;

    @Expose
    @SerializedName("merchantId")
    private Integer merchantId;

    /**
     * amount and adjustment are kept apart and nothing here combines them. Either one can be null
     * on its own.
     */
    @Expose
    @SerializedName("amount")
    private Double amount;

    @Expose
    @SerializedName("adjustment")
    private Double adjustment;

    @Expose
    @SerializedName("currency")
    private String currency;

    @Expose
    @SerializedName("paymentTransactionId")
    private String paymentTransactionId;

    @Expose
    @SerializedName("accountId")
    private Integer accountId;

    @Expose
    @SerializedName("paymentSource")
    private String paymentSource;

    @Expose
    @SerializedName("notes")
    private String notes;

    public Integer getAccountId() {
        return accountId;
    }

    public Double getAdjustment() {
        return adjustment;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCreated() {
        return created;
    }

    public String getCurrency() {
        return currency;
    }

    public Integer getId() {
        return id;
    }

    public String getLeadId() {
        return leadId;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public String getNotes() {
        return notes;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getOrderSourceType() {
        return orderSourceType;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getPaymentSource() {
        return paymentSource;
    }

    public String getPaymentTransactionId() {
        return paymentTransactionId;
    }

    public String getTxnId() {
        return txnId;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public void setAdjustment(Double adjustment) {
        this.adjustment = adjustment;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLeadId(String leadId) {
        this.leadId = leadId;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setOrderSourceType(String orderSourceType) {
        this.orderSourceType = orderSourceType;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setPaymentSource(String paymentSource) {
        this.paymentSource = paymentSource;
    }

    public void setPaymentTransactionId(String paymentTransactionId) {
        this.paymentTransactionId = paymentTransactionId;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
