/*
 * A Room entity for one cart service, whose public fields are its columns and whose private
 * slotType is reached through its getter and setter. The cart and the order confirmation read the
 * row through getters whose names differ from the columns. Several getters read one column:
 * getPrice, getAmount and getServiceAmount all return grandTotal, and getType and getCategoryId
 * both return serviceMetaId. The setters write columns under other names too, such as setQuantity
 * into scheduleServiceId and setRemarks into subscriptionCouponCode, so a caller must go by the
 * column each method touches, not by its name. Two values are derived rather than stored: the
 * subscription discount and the kit name.
 */
package com.zenviro.pitstopcustomerapp.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem;
import com.zenviro.pitstopcustomerapp.data.models.NewOrderServiceItem;

import java.util.List;

/** A service in the cart, one row of cart_services; rowKeyFuelType names the cart it belongs to. */
@Entity(tableName = "cart_services")
public class ServicesEntity {
    /**
     * As the primary key, the service id allows only one row per service across all carts,
     * whatever rowKeyFuelType names, and isActive treats 0 or less as the placeholder row.
     */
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
    /**
     * Because the field is private, Room maps the slotType column through getSlotType and
     * setSlotType, so renaming either accessor breaks that mapping.
     */
    private String slotType;

    public String getSlotType() {
        return slotType;
    }

    public void setSlotType(String slotType) {
        this.slotType = slotType;
    }

    // The getters under which the cart reads its services (the setters of ServiceRepository3 write the same columns).

    public int getId() {
        return id;
    }

    public String getServiceName() {
        return name;
    }

    public String getKey() {
        return serviceKey;
    }

    public String getCode() {
        return sortKey;
    }

    public String getImageUrl() {
        return iconUrl;
    }

    public int getType() {
        return serviceMetaId;
    }

    public boolean isSelectable() {
        return isCustomizeAvailable;
    }

    public List<NewOrderServiceItem> getNewServiceItems() {
        return newOrderServiceItems;
    }

    public List<NewOrderServiceItem> getItems() {
        return newOrderServiceItems;
    }

    public List<ClubbedServiceItem> getClubbedServices() {
        return clubbedServiceItems;
    }

    /** The row's price, as the cart, its bar and the payments sum it: the service's total (setPrice keeps the member's price). */
    public double getPrice() {
        return grandTotal;
    }

    /**
     * getOfferPrice returns membershipDiscount, the column that setDiscountAmount writes.
     */
    public double getOfferPrice() {
        return membershipDiscount;
    }

    /**
     * getAmount and getServiceAmount read the same grandTotal column as getPrice, and only
     * setGrandTotal writes it.
     */
    public double getAmount() {
        return grandTotal;
    }

    public double getDiscount() {
        return delightDiscountAmount;
    }

    public String getCategory() {
        return categoryName;
    }

    public boolean isExcluded() {
        return isServiceFree;
    }

    public boolean hasIssues() {
        return selectIssue;
    }

    /** A service row; the placeholder row of an emptied cart has no service id. */
    public boolean isActive() {
        // For example, a row whose id was left at 0 reports false, and a row with id 17 reports
        // true.
        return id > 0;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public double getServiceAmount() {
        return grandTotal;
    }

    /** "fixed": a service with a fixed slot, which books no time slot. */
    public String getFulfillmentType() {
        return serviceSlot;
    }

    /**
     * The Integer parameter is unboxed into the int column, so passing null throws a
     * NullPointerException.
     */
    public void setServiceId(Integer value) {
        this.id = value;
    }

    public int getServiceId() {
        return id;
    }

    /**
     * setCartKey writes rowKeyFuelType, the column that ties this row to its cart.
     */
    public void setCartKey(String value) {
        this.rowKeyFuelType = value;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getName() {
        return name;
    }

    public void setIconUrl(String value) {
        this.iconUrl = value;
    }

    public void setType(String value) {
        this.serviceType = value;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getCategoryType() {
        return serviceType;
    }

    public void setServiceClass(String value) {
        this.serviceClass = value;
    }

    public void setServiceSlot(String value) {
        this.serviceSlot = value;
    }

    public void setDelightDiscount(double value) {
        this.delightDiscountAmount = value;
    }

    public void setSlotSwitch(boolean value) {
        this.slotSwitch = value;
    }

    /**
     * setPrice stores into membershipPrice, and no getter in this class returns that column.
     */
    public void setPrice(double value) {
        this.membershipPrice = value;
    }

    public void setDiscountAmount(double value) {
        this.membershipDiscount = value;
    }

    /**
     * setShortKey writes sortKey, which getCode returns.
     */
    public void setShortKey(String value) {
        this.sortKey = value;
    }

    public void setSearchableIssues(int value) {
        this.hasSearchableIssues = value;
    }

    /**
     * setHasSearchableIssues sets the boolean selectIssue that hasIssues reads, while the int
     * hasSearchableIssues is written only by setSearchableIssues.
     */
    public void setHasSearchableIssues(boolean value) {
        this.selectIssue = value;
    }

    public void setDoorstep(boolean value) {
        this.isDoorstep = value;
    }

    /**
     * setRemarks writes subscriptionCouponCode, which getSubscriptionKey returns.
     */
    public void setRemarks(String value) {
        this.subscriptionCouponCode = value;
    }

    public void setServiceKey(String value) {
        this.serviceKey = value;
    }

    public String getServiceKey() {
        return serviceKey;
    }

    public void setSubscriptionId(int value) {
        this.subscriptionId = value;
    }

    public void setMetaName(String value) {
        this.categoryName = value;
    }

    public void setServiceFree(boolean value) {
        this.isServiceFree = value;
    }

    /**
     * setQuantity stores its value in scheduleServiceId.
     */
    public void setQuantity(int value) {
        this.scheduleServiceId = value;
    }

    public void setConvenienceType(String value) {
        this.convenienceType = value;
    }

    public void setPartsTotal(double value) {
        this.partsTotal = value;
    }

    public void setMetaId(int value) {
        this.serviceMetaId = value;
    }

    public void setGrandTotal(double value) {
        this.grandTotal = value;
    }

    public void setServiceItems(List<NewOrderServiceItem> value) {
        this.newOrderServiceItems = value;
    }

    public void setCustomized(boolean value) {
        this.isCustomizeAvailable = value;
    }

    public void setClubbedServices(List<ClubbedServiceItem> value) {
        this.clubbedServiceItems = value;
    }

    // The order confirmation reads them so.

    public int getCategoryId() {
        // getCategoryId returns serviceMetaId, the same column that getType returns and setMetaId
        // writes.
        return serviceMetaId;
    }

    public List<String> getSymptomList() {
        return symptomList;
    }

    /** A service under a subscription carries its subscription's discount (the delight discount). */
    public double getSubscriptionDiscount() {
        // For example, subscriptionId 12 with a delight discount of 50 gives 50, while
        // subscriptionId 0 gives 0 whatever the discount is.
        return subscriptionId > 0 ? delightDiscountAmount : 0;
    }

    public String getSubscriptionKey() {
        return subscriptionCouponCode;
    }

    public String getPricingType() {
        return serviceClass;
    }

    /** A kit is a service at a fixed price: its name. */
    public String getKitName() {
        // The match ignores case, so "FIXED" counts as well. This checks serviceClass, which is
        // not the serviceSlot column that getFulfillmentType returns. A fixed row whose name is
        // null also yields null here.
        return "fixed".equalsIgnoreCase(serviceClass) ? name : null;
    }

    /**
     * isKitService is true only when serviceClass is "fixed" in any case and name is not null.
     */
    public boolean isKitService() {
        return getKitName() != null;
    }
}
