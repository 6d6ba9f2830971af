package com.zenviro.pitstopcustomerapp.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zenviro.pitstopcustomerapp.data.models.cart.Membership;

import java.util.List;

import unnamed.AddressEntity;

/**
 * The cart for one vehicle in one city, one row of cart: address, membership, add-ons, coupon,
 * slot and discounts. Its services are rows of cart_services.
 */
@Entity(tableName = "cart")
public class CartEntity {
    @PrimaryKey
    @NonNull
    public String rowKeyFuelTypeCity;
    public AddressEntity addressEntity;
    public Membership membership;
    public ServicesEntity fasTagService;
    public int couponMetaId;
    public int isPrepay;
    public int serviceScheduledId;
    public int slotId;
    public String slotType;
    public String surgeType;
    public String slotMode;
    public String timeSlotString;
    public String executionDate;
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

    public void setCartKey(String value) {
        this.rowKeyFuelTypeCity = value;
    }

    public void setServiceEntity(ServicesEntity value) {
        this.fasTagService = value;
    }

    public void setServiceEntityOrdered(ServicesEntity value) {
        this.cabinSanitizer = value;
    }
}
