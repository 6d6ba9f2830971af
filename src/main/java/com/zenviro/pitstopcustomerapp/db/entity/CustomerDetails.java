/*
 * Holds the signed-in customer as one Room row keyed by customerId, with the address and vehicle
 * lists, order status, wallet balance and penalty state. Room saves the plain fields through their
 * getter and setter pairs. The fields marked @Ignore after them are filled only from JSON by Gson
 * and never stored, so they read as false, 0 or null after a load from the database. The extra
 * getters for vehicles and addresses return the stored lists themselves.
 */
package com.zenviro.pitstopcustomerapp.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenviro.pitstopcustomerapp.data.models.Address;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

import java.util.List;

/**
 * The signed-in customer's details, one row of customer_detail; addresses and vehicles as JSON. The profile, vehicle
 * and address endpoints return it with the flags and codes that come with it, and the price estimate of a vehicle.
 */
@Entity(tableName = "customer_detail")
public class CustomerDetails {
    @PrimaryKey
    private int customerId;
    private List<Address> addressList;
    private List<OrderVehicleDetail> vehicleList;
    /**
     * accountId is separate from the customerId key; both are ints that stay 0 until set.
     */
    private int accountId;
    private boolean activeOrder;
    private int orderId;
    private String email;
    private String name;
    private String orderStatus;
    private boolean feedbackExpired;
    private boolean emailVerified;
    private double walletBalance;
    private boolean whatsAppEnabled;
    private double penalty;
    private boolean isPenalized;
    private String restoreId;

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public List<Address> getAddressList() {
        return addressList;
    }

    public void setAddressList(List<Address> addressList) {
        this.addressList = addressList;
    }

    public List<OrderVehicleDetail> getVehicleList() {
        return vehicleList;
    }

    public void setVehicleList(List<OrderVehicleDetail> vehicleList) {
        this.vehicleList = vehicleList;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public boolean isActiveOrder() {
        return activeOrder;
    }

    public void setActiveOrder(boolean activeOrder) {
        this.activeOrder = activeOrder;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public boolean isFeedbackExpired() {
        return feedbackExpired;
    }

    public void setFeedbackExpired(boolean feedbackExpired) {
        this.feedbackExpired = feedbackExpired;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    public double getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
    }

    public boolean isWhatsAppEnabled() {
        return whatsAppEnabled;
    }

    public void setWhatsAppEnabled(boolean whatsAppEnabled) {
        this.whatsAppEnabled = whatsAppEnabled;
    }

    public double getPenalty() {
        return penalty;
    }

    public void setPenalty(double penalty) {
        this.penalty = penalty;
    }

    public boolean isPenalized() {
        return isPenalized;
    }

    /**
     * Writes isPenalized, which isPenalized() reads.
     */
    public void setPenalized(boolean isPenalized) {
        this.isPenalized = isPenalized;
    }

    public String getRestoreId() {
        return restoreId;
    }

    public void setRestoreId(String restoreId) {
        this.restoreId = restoreId;
    }

    @Ignore
    @SerializedName("preference")
    @Expose
    private boolean preference;
    @Ignore
    @SerializedName("flag")
    @Expose
    private boolean flag;
    @Ignore
    @SerializedName("referralCode")
    @Expose
    private String referralCode;
    @Ignore
    @SerializedName("promoCode")
    @Expose
    private String promoCode;
    @Ignore
    @SerializedName("amount")
    @Expose
    private double amount;
    @Ignore
    @SerializedName("rowKey")
    @Expose
    private String rowKey;
    /**
     * vehicleId and vehicleKey are separate from vehicleList and exist only on a parsed response,
     * not on a row read back.
     */
    @Ignore
    @SerializedName("vehicleId")
    @Expose
    private int vehicleId;
    @Ignore
    @SerializedName("vehicleKey")
    @Expose
    private String vehicleKey;

    /**
     * Returns the same list object as getVehicleList, not a copy. Editing it edits the entity, and
     * it is null when no list was set.
     */
    public List<OrderVehicleDetail> getVehicles() {
        return getVehicleList();
    }

    /**
     * A third name for vehicleList, returning the very same list.
     */
    public List<OrderVehicleDetail> getVehicleDetails() {
        return getVehicleList();
    }

    /**
     * Returns addressList itself, null when unset, like getAddressList.
     */
    public List<Address> getAddresses() {
        return getAddressList();
    }

    /**
     * Unlike the other booleans here, this getter uses a get prefix. It is false when the response
     * omits the key.
     */
    public boolean getPreference() {
        return preference;
    }

    public boolean getFlag() {
        return flag;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public double getAmount() {
        return amount;
    }

    public String getRowKey() {
        return rowKey;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public String getVehicleKey() {
        return vehicleKey;
    }
}
