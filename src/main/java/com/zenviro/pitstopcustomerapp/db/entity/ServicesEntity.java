package com.zenviro.pitstopcustomerapp.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;

import java.util.List;

/** A service in the cart, one row of cart_services; rowKeyFuelType names the cart it belongs to. */
@Entity(tableName = "cart_services")
public class ServicesEntity {
    @PrimaryKey
    public int id;
    public String rowKeyFuelType;
    public int hasSearchableIssues;
    public int subscriptionId;
    public int scheduleServiceId;
    public String iconUrl;
    public String serviceType;
    public String serviceSlot;
    public String serviceClass;
    public String sortKey;
    public String name;
    public String serviceKey;
    public String subscriptionCouponCode;
    public String categoryName;
    public double grandTotal;
    public double delightDiscountAmount;
    public double membershipPrice;
    public double membershipDiscount;
    public List<ClubbedServiceItem> clubbedServiceItems;
    public List<NewOrderServiceItem> newOrderServiceItems;
    public List<String> symptomList;
    public boolean isDoorstep;
    public boolean selectIssue;
    public boolean isServiceFree;
    public boolean isCustomizeAvailable;
    public boolean slotSwitch;
    public int serviceMetaId;
    public String serviceCouponCode;
    public double serviceCouponAmount;
    public String couponTitle;
    public String couponDescription;
    public String convenienceType;
    public double partsTotal;
    private String slotType;

    public String getSlotType() {
        return slotType;
    }

    public void setSlotType(String slotType) {
        this.slotType = slotType;
    }
}
