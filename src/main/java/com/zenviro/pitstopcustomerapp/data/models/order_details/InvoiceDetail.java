/*
 * Carries the tax, discount and total figures of one invoice. Gson binds each field to the JSON
 * key named in its @SerializedName, and OrderDetails reaches this object through its invoiceDetail
 * field. The class only stores values: no getter or setter computes, checks or rounds anything, so
 * any relation between tax amounts, their rates, the discount and the total is whatever the source
 * data holds. When a key is absent from the JSON, the double fields stay 0.0 and the String fields
 * stay null.
 */
package com.zenviro.pitstopcustomerapp.data.models.order_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable lets an OrderDetails graph that holds this object be written with Java
 * serialization. Every field here is a primitive or a String, so nothing in this class stops that.
 */
public class InvoiceDetail implements Serializable {

    @Expose
    @SerializedName("cgst")
    private double cgst;

    @Expose
    @SerializedName("cgstRate")
    private double cgstRate;

    @Expose
    @SerializedName("couponCode")
    private String couponCode;

    /**
     * Dates are kept as raw strings with no parsing or format check here, so callers must parse
     * them themselves and handle null.
     */
    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("discount")
    private double discount;

    @Expose
    @SerializedName("igst")
    private double igst;

    @Expose
    @SerializedName("igstRate")
    private double igstRate;

    @Expose
    @SerializedName("invoiceTitle")
    private String invoiceTitle;

    @Expose
    @SerializedName("serviceStartDate")
    private String serviceStartDate;

    @Expose
    @SerializedName("sgst")
    private double sgst;

    @Expose
    @SerializedName("sgstRate")
    private double sgstRate;

    @Expose
    @SerializedName("totalAmount")
    private double totalAmount;

    public double getCgst() {
        return cgst;
    }

    public double getCgstRate() {
        return cgstRate;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getDate() {
        return date;
    }

    public double getDiscount() {
        return discount;
    }

    public double getIgst() {
        return igst;
    }

    public double getIgstRate() {
        return igstRate;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getServiceStartDate() {
        return serviceStartDate;
    }

    public double getSgst() {
        return sgst;
    }

    public double getSgstRate() {
        return sgstRate;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setCgst(double cgst) {
        this.cgst = cgst;
    }

    public void setCgstRate(double cgstRate) {
        this.cgstRate = cgstRate;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setIgst(double igst) {
        this.igst = igst;
    }

    public void setIgstRate(double igstRate) {
        this.igstRate = igstRate;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setServiceStartDate(String serviceStartDate) {
        this.serviceStartDate = serviceStartDate;
    }

    public void setSgst(double sgst) {
        this.sgst = sgst;
    }

    public void setSgstRate(double sgstRate) {
        this.sgstRate = sgstRate;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }
}
