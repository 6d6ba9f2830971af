/*
 * Wraps one JSON response body that combines a customer, an order, vehicle details and a prepay
 * discount given as a type string plus a numeric value. Gson fills the nested objects from the
 * keys "customer", "order" and "vehicledetails" and leaves any absent one null; the accessors only
 * pass references through.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Body implements Serializable
{

    @SerializedName("customer")
    @Expose
    private CustomerResponse customer;
    @SerializedName("order")
    @Expose
    private Order order;
    @SerializedName("prePayDiscountType")
    @Expose
    private String prePayDiscountType;
    /**
     * Stays 0.0 when absent; this class only stores it next to prePayDiscountType and does not
     * apply either one.
     */
    @SerializedName("prePayDiscountValue")
    @Expose
    private double prePayDiscountValue;
    /**
     * The JSON key is all lowercase and matches the field name, not the VehicleDetails type name.
     */
    @SerializedName("vehicledetails")
    @Expose
    private VehicleDetails vehicledetails;

    public CustomerResponse getCustomer() {
        return customer;
    }

    public Order getOrder() {
        return order;
    }

    public String getPrePayDiscountType() {
        return prePayDiscountType;
    }

    public double getPrePayDiscountValue() {
        return prePayDiscountValue;
    }

    public VehicleDetails getVehicledetails() {
        return vehicledetails;
    }

    public void setCustomer(CustomerResponse customer) {
        this.customer = customer;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public void setPrePayDiscountType(String prePayDiscountType) {
        this.prePayDiscountType = prePayDiscountType;
    }

    public void setPrePayDiscountValue(double prePayDiscountValue) {
        this.prePayDiscountValue = prePayDiscountValue;
    }

    public void setVehicledetails(VehicleDetails vehicledetails) {
        this.vehicledetails = vehicledetails;
    }
}
