/*
 * Keeps one cart as a Room row keyed by rowKeyFuelTypeCity, holding the chosen address,
 * membership, two add-on services, coupon, slot times, discounts, and the bank and card type. Most
 * columns are public fields whose plain getters return them as stored. The getters for the
 * address, membership, add-ons and issue list never return null; they fall back to new objects.
 * Several setters write fields under other names, such as setCouponId into couponMetaId.
 */
package com.zenviro.pitstopcustomerapp.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zenviro.pitstopcustomerapp.data.models.cart.Membership;

import java.util.ArrayList;
import java.util.List;

import unnamed.AddressEntity;

/**
 * The cart for one vehicle in one city, one row of cart: address, membership, add-ons, coupon,
 * slot and discounts. Its services are rows of cart_services.
 */
@Entity(tableName = "cart")
public class CartEntity {
    /**
     * Room needs this key to be non-null, so setCartKey must set it before the row is saved.
     */
    @PrimaryKey
    @NonNull
    public String rowKeyFuelTypeCity;
    public AddressEntity addressEntity;
    public Membership membership;
    public ServicesEntity fasTagService;
    public int couponMetaId;
    /**
     * This is an int, not a boolean, and isPrepay() returns it unchanged.
     */
    public int isPrepay;
    public int serviceScheduledId;
    public int slotId;
    public String slotType;
    public String surgeType;
    public String slotMode;
    public String timeSlotString;
    public String executionDate;
    /**
     * slotStartTime and slotEndTime are boxed and may be null. getOrderStartTime and
     * getOrderEndTime pass that null on, and unboxing it into a long throws NullPointerException.
     */
    public Long slotStartTime;
    public Long slotEndTime;
    public String couponCode;
    public String subscriptionCouponCode;
    public String couponType;
    public String createdDate;
    public double discountAmount;
    public double prepaidAmount;
    public double surgeDiscount;
    public double delightDiscount;
    public boolean isUserAddCoupon;
    public boolean couponRemoved;
    public List<String> issueList;
    /**
     * These are private, unlike the other columns, so Room reads and writes them through the
     * getters and setters below.
     */
    private String bankName;
    private String bankCardType;
    public ServicesEntity cabinSanitizer;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCardType() {
        return bankCardType;
    }

    public void setBankCardType(String bankCardType) {
        this.bankCardType = bankCardType;
    }

    // The getters under which the cart's callers read its columns; a part never stored reads as an empty one (id 0).

    public AddressEntity getAddressEntity() {
        // The fallback is a new object on each call and is never stored, so changes made to it are
        // lost; assign addressEntity to keep them.
        return addressEntity != null ? addressEntity : new AddressEntity();
    }

    public String getSlotType() {
        return slotType;
    }

    public String getSurgeType() {
        return surgeType;
    }

    public double getSurgeDiscount() {
        return surgeDiscount;
    }

    public int getSlotId() {
        return slotId;
    }

    public String getSlotMode() {
        return slotMode;
    }

    public String getExecutionDate() {
        return executionDate;
    }

    public Long getOrderStartTime() {
        return slotStartTime;
    }

    public Long getOrderEndTime() {
        return slotEndTime;
    }

    public String getTimeSlotString() {
        return timeSlotString;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public String getCouponType() {
        return couponType;
    }

    public int getCouponMetaId() {
        return couponMetaId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public boolean isCouponRemoved() {
        return couponRemoved;
    }

    public boolean isUserAddCoupon() {
        return isUserAddCoupon;
    }

    public int isPrepay() {
        return isPrepay;
    }

    public double getPrepaidAmount() {
        return prepaidAmount;
    }

    public List<String> getIssueList() {
        // Returns a fresh empty list when none is stored; adding to that list leaves issueList
        // null.
        return issueList != null ? issueList : new ArrayList<>();
    }

    public int getServiceScheduledId() {
        return serviceScheduledId;
    }

    public String getSubscriptionCouponCode() {
        return subscriptionCouponCode;
    }

    public double getDelightDiscount() {
        return delightDiscount;
    }

    public Membership getMembership() {
        // Like getAddressEntity, a null membership yields a new, unsaved Membership on each call.
        return membership != null ? membership : new Membership();
    }

    public ServicesEntity getFasTagService() {
        return fasTagService != null ? fasTagService : new ServicesEntity();
    }

    public ServicesEntity getCabinSanitizer() {
        return cabinSanitizer != null ? cabinSanitizer : new ServicesEntity();
    }

    public void setCartKey(String value) {
        this.rowKeyFuelTypeCity = value;
    }

    public void setServiceEntity(ServicesEntity value) {
        // Writes fasTagService; setServiceEntityOrdered writes cabinSanitizer.
        this.fasTagService = value;
    }

    public void setServiceEntityOrdered(ServicesEntity value) {
        this.cabinSanitizer = value;
    }

    // the coupon a new cart starts with (CouponUseCase)

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCouponId(int couponId) {
        this.couponMetaId = couponId;
    }

    public void setDiscount(double discount) {
        this.discountAmount = discount;
    }

    public void setShippingAdded(boolean shippingAdded) {
        // Writes isUserAddCoupon, the flag that isUserAddCoupon() reads.
        this.isUserAddCoupon = shippingAdded;
    }

    public void setCardType(String cardType) {
        // Writes bankCardType, the same field that setBankCardType sets.
        this.bankCardType = cardType;
    }
}
