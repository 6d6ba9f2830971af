/*
 * Describes one service attached to an order: its identity and names, slot and type strings, price
 * values, option flags, and lists of order items, clubbed items and symptoms. It is a
 * serializable, cloneable holder of getters and setters with no other logic. There is no
 * constructor, so lists start null, numbers start 0, flags start false and customServiceAmount
 * starts null. clone() makes a shallow copy whose lists are shared with the original.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Cloneable lets super.clone() in clone() succeed instead of throwing
 * CloneNotSupportedException.
 */
public class CustomerService implements Serializable, Cloneable {

	private int id;
	private String name;
	private String categoryName;
	private String serviceSlot;
	private String serviceType;
	/**
	 * Null until setNewOrderServiceItems is called; clubbedServiceItems and symptomList behave the
	 * same way, so code that iterates them must handle null.
	 */
	private List<NewOrderServiceItem> newOrderServiceItems;
	/**
	 * The only boxed number here, so it can be null, unlike grandTotal and the other double
	 * fields, which start at 0.0.
	 */
	private Double customServiceAmount;
	private String serviceKey;
	private List<ClubbedServiceItem> clubbedServiceItems;
	private int serviceMetaId;
	/**
	 * The accessors for the is-prefixed booleans drop the prefix: setCustomizeAvailable writes
	 * isCustomizeAvailable, and setOptional, setServiceFree, setAdditional and setDoorstep follow
	 * the same pattern.
	 */
	private boolean isCustomizeAvailable;
	private List<String> symptomList;
	private boolean isOptional;
	private boolean isServiceFree;
	private boolean isAdditional;
	private boolean selectIssue;
	private String sortKey;
	private String serviceClass;
	private boolean isDoorstep;
	private int subscriptionId;
	private double grandTotal;
	private boolean slotSwitch;
	private String iconUrl;
	/**
	 * An int rather than a boolean; it starts at 0, and its setter stores any int without checking
	 * it.
	 */
	private int hasSearchableIssues;
	private double membershipPrice;
	private String subscriptionCouponCode;
	private double delightDiscountAmount;

	public String getCategoryName() {
		return categoryName;
	}

	public List<ClubbedServiceItem> getClubbedServiceItems() {
		return clubbedServiceItems;
	}

	public Double getCustomServiceAmount() {
		return customServiceAmount;
	}

	public double getDelightDiscountAmount() {
		return delightDiscountAmount;
	}

	public double getGrandTotal() {
		return grandTotal;
	}

	public int getHasSearchableIssues() {
		return hasSearchableIssues;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public int getId() {
		return id;
	}

	public double getMembershipPrice() {
		return membershipPrice;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the stored list reference, not a copy, so changes made by the caller show up in this
	 * service.
	 */
	public List<NewOrderServiceItem> getNewOrderServiceItems() {
		return newOrderServiceItems;
	}

	public String getServiceClass() {
		return serviceClass;
	}

	public String getServiceKey() {
		return serviceKey;
	}

	public int getServiceMetaId() {
		return serviceMetaId;
	}

	public String getServiceSlot() {
		return serviceSlot;
	}

	public String getServiceType() {
		return serviceType;
	}

	public String getSortKey() {
		return sortKey;
	}

	public String getSubscriptionCouponCode() {
		return subscriptionCouponCode;
	}

	public int getSubscriptionId() {
		return subscriptionId;
	}

	public List<String> getSymptomList() {
		return symptomList;
	}

	public boolean isAdditional() {
		return isAdditional;
	}

	public boolean isCustomizeAvailable() {
		return isCustomizeAvailable;
	}

	public boolean isDoorstep() {
		return isDoorstep;
	}

	public boolean isOptional() {
		return isOptional;
	}

	public boolean isSelectIssue() {
		return selectIssue;
	}

	public boolean isServiceFree() {
		return isServiceFree;
	}

	public boolean isSlotSwitch() {
		return slotSwitch;
	}

	public void setAdditional(boolean additional) {
		isAdditional = additional;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setClubbedServiceItems(List<ClubbedServiceItem> clubbedServiceItems) {
		this.clubbedServiceItems = clubbedServiceItems;
	}

	public void setCustomServiceAmount(Double customServiceAmount) {
		this.customServiceAmount = customServiceAmount;
	}

	public void setCustomizeAvailable(boolean customizeAvailable) {
		isCustomizeAvailable = customizeAvailable;
	}

	public void setDelightDiscountAmount(double delightDiscountAmount) {
		this.delightDiscountAmount = delightDiscountAmount;
	}

	public void setDoorstep(boolean doorstep) {
		isDoorstep = doorstep;
	}

	public void setGrandTotal(double grandTotal) {
		this.grandTotal = grandTotal;
	}

	public void setHasSearchableIssues(int hasSearchableIssues) {
		this.hasSearchableIssues = hasSearchableIssues;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setMembershipPrice(double membershipPrice) {
		this.membershipPrice = membershipPrice;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNewOrderServiceItems(List<NewOrderServiceItem> newOrderServiceItems) {
		this.newOrderServiceItems = newOrderServiceItems;
	}

	public void setOptional(boolean optional) {
		isOptional = optional;
	}

	public void setSelectIssue(boolean selectIssue) {
		this.selectIssue = selectIssue;
	}

	public void setServiceClass(String serviceClass) {
		this.serviceClass = serviceClass;
	}

	public void setServiceFree(boolean serviceFree) {
		isServiceFree = serviceFree;
	}

	public void setServiceKey(String serviceKey) {
		this.serviceKey = serviceKey;
	}

	public void setServiceMetaId(int serviceMetaId) {
		this.serviceMetaId = serviceMetaId;
	}

	public void setServiceSlot(String serviceSlot) {
		this.serviceSlot = serviceSlot;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public void setSlotSwitch(boolean slotSwitch) {
		this.slotSwitch = slotSwitch;
	}

	public void setSortKey(String sortKey) {
		this.sortKey = sortKey;
	}

	public void setSubscriptionCouponCode(String subscriptionCouponCode) {
		this.subscriptionCouponCode = subscriptionCouponCode;
	}

	public void setSubscriptionId(int subscriptionId) {
		this.subscriptionId = subscriptionId;
	}

	public void setSymptomList(List<String> symptomList) {
		this.symptomList = symptomList;
	}

	/**
	 * Shallow copy: scalar fields are copied, but lists such as symptomList are shared. For
	 * example, copy.getSymptomList().add("x") also shows up in the original. Use setSymptomList on
	 * the copy to give it a separate list.
	 */
	@Override
	public CustomerService clone() throws CloneNotSupportedException {
		return (CustomerService) super.clone();
	}
}
