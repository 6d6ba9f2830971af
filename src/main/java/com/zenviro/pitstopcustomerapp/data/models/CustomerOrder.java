/*
 * Holds what one customer order is made of: address, vehicle, time slot, surge and coupon values,
 * prepay details, add-on services and the service list. It is a mutable, serializable object with
 * no logic beyond storing values. Most fields are public and also have getters and setters, so
 * callers can write them directly or through accessors. The nested Builder calls those same
 * setters on one instance it creates up front and hands back from build(). The constructor fills a
 * few defaults, and clone() returns a shallow copy whose lists and nested objects are shared with
 * the original.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.zenviro.pitstopcustomerapp.data.models.cart.Membership;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;

import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AddressEntity;

/**
 * Implementing Cloneable is what lets super.clone() in clone() copy the object instead of throwing
 * CloneNotSupportedException.
 */
public class CustomerOrder implements Serializable, Cloneable {

	public AddressEntity addressEntity;
	public OrderVehicleDetail orderVehicleDetail;
	/**
	 * Boxed Long, so it stays null until a slot is set; unboxing it before that throws
	 * NullPointerException.
	 */
	public Long orderStartTime; // time slot start time
	public Long orderEndTime; // time slot end time
	public String slotType;
	public String timeSlotString; // time slot as string
	public String executionDate;
	public String surgeType;
	public double surgeDiscount;
	public int slotId;
	public String slotMode;
	public double discountAmount;
	public String couponType;
	public int couponMetaId;
	public String couponCode;
	public boolean couponRemoved;
	/**
	 * Starts true, unlike the other boolean flags here, which start false until set.
	 */
	public boolean isUserAddCoupon = true;
	/**
	 * An int flag that starts at 0; setIsPrepay and the builder accept any int, with no check on
	 * the value.
	 */
	public int isPrepay = 0;
	public double prepaidAmount;
	/**
	 * The constructor sets an empty list, but setIssueList and the builder can replace it with any
	 * list, including null.
	 */
	public List<String> issueList;
	public int serviceScheduledId;
	public String subscriptionCouponCode;
	public double delightDiscount;
	public Membership membership;

	public ServicesEntity fasTagService;
	public ServicesEntity cabinSanitizer;
	/**
	 * The constructor does not set this, so it is null until setServicesEntityList or the builder
	 * assigns it; code that iterates it must handle null.
	 */
	public List<ServicesEntity> servicesEntityList;
	/**
	 * Unlike most fields, this one and the next three are private, so they can be read and written
	 * only through their accessors or the builder.
	 */
	private String bankName;
	private String bankCardType;

	private boolean kitService;

	private boolean normalService;

	/**
	 * Of these assignments, only issueList and subscriptionCouponCode change a Java default. They
	 * start as an empty list and an empty string instead of null, so a fresh order's getters
	 * return non-null values for both.
	 */
	public CustomerOrder() {
		issueList = new ArrayList<>();
		serviceScheduledId = 0;
		subscriptionCouponCode = "";
		delightDiscount = 0;
		couponMetaId = 0;
	}

	public AddressEntity getAddressEntity() {
		return addressEntity;
	}

	public String getBankCardType() {
		return bankCardType;
	}

	public String getBankName() {
		return bankName;
	}

	public ServicesEntity getCabinSanitizer() { return cabinSanitizer; }

	public String getCouponCode() {
		return couponCode;
	}

	public int getCouponMetaId() {
		return couponMetaId;
	}

	public String getCouponType() {
		return couponType;
	}

	public double getDelightDiscount() {
		return delightDiscount;
	}

	public double getDiscountAmount() {
		return discountAmount;
	}

	public String getExecutionDate() {
		return executionDate;
	}

	public ServicesEntity getFasTagService() {
		return fasTagService;
	}

	public int getIsPrepay() {
		return isPrepay;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding to or removing from it changes this
	 * order.
	 */
	public List<String> getIssueList() {
		return issueList;
	}

	public Membership getMembership() {
		return membership;
	}

	public Long getOrderEndTime() {
		return orderEndTime;
	}

	public Long getOrderStartTime() {
		return orderStartTime;
	}

	public OrderVehicleDetail getOrderVehicleDetail() {
		return orderVehicleDetail;
	}

	public double getPrepaidAmount() {
		return prepaidAmount;
	}

	public int getServiceScheduledId() {
		return serviceScheduledId;
	}

	/**
	 * Returns the stored reference, which is null until a list is set; changes made through it
	 * affect this order.
	 */
	public List<ServicesEntity> getServicesEntityList() {
		return servicesEntityList;
	}

	public int getSlotId() {
		return slotId;
	}

	public String getSlotMode() {
		return slotMode;
	}

	public String getSlotType() {
		return slotType;
	}

	public String getSubscriptionCouponCode() {
		return subscriptionCouponCode;
	}

	public double getSurgeDiscount() {
		return surgeDiscount;
	}

	public String getSurgeType() {
		return surgeType;
	}

	public String getTimeSlotString() {
		return timeSlotString;
	}

	public boolean isCouponRemoved() {
		return couponRemoved;
	}

	public boolean isKitService() {
		return kitService;
	}

	public boolean isNormalService() {
		return normalService;
	}

	public boolean isUserAddCoupon() {
		return isUserAddCoupon;
	}

	public void setAddressEntity(AddressEntity addressEntity) {
		this.addressEntity = addressEntity;
	}

	public void setBankCardType(String bankCardType) {
		this.bankCardType = bankCardType;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setCabinSanitizer(ServicesEntity cabinSanitizer) {
		this.cabinSanitizer = cabinSanitizer;
	}

	public void setCouponCode(String couponCode) {
		this.couponCode = couponCode;
	}

	public void setCouponMetaId(int couponMetaId) {
		this.couponMetaId = couponMetaId;
	}

	public void setCouponRemoved(boolean couponRemoved) {
		this.couponRemoved = couponRemoved;
	}

	public void setCouponType(String couponType) {
		this.couponType = couponType;
	}

	public void setDelightDiscount(double delightDiscount) {
		this.delightDiscount = delightDiscount;
	}

	public void setDiscountAmount(double discountAmount) {
		this.discountAmount = discountAmount;
	}

	public void setExecutionDate(String executionDate) {
		this.executionDate = executionDate;
	}

	public void setFasTagService(ServicesEntity fasTagService) {
		this.fasTagService = fasTagService;
	}

	public void setIsPrepay(int isPrepay) {
		this.isPrepay = isPrepay;
	}

	/**
	 * Keeps the caller's list reference without copying it, so later changes to that list also
	 * show up in this order.
	 */
	public void setIssueList(List<String> issueList) {
		this.issueList = issueList;
	}

	public void setKitService(boolean kitService) {
		this.kitService = kitService;
	}

	public void setMembership(Membership membership) {
		this.membership = membership;
	}

	public void setNormalService(boolean normalService) {
		this.normalService = normalService;
	}

	public void setOrderEndTime(Long orderEndTime) {
		this.orderEndTime = orderEndTime;
	}

	public void setOrderStartTime(Long orderStartTime) {
		this.orderStartTime = orderStartTime;
	}

	public void setOrderVehicleDetail(OrderVehicleDetail orderVehicleDetail) {
		this.orderVehicleDetail = orderVehicleDetail;
	}

	public void setPrepaidAmount(double prepaidAmount) {
		this.prepaidAmount = prepaidAmount;
	}

	public void setServiceScheduledId(int serviceScheduledId) {
		this.serviceScheduledId = serviceScheduledId;
	}

	public void setServicesEntityList(List<ServicesEntity> servicesEntityList) {
		this.servicesEntityList = servicesEntityList;
	}

	public void setSlotId(int slotId) {
		this.slotId = slotId;
	}

	public void setSlotMode(String slotMode) {
		this.slotMode = slotMode;
	}

	public void setSlotType(String slotType) {
		this.slotType = slotType;
	}

	public void setSubscriptionCouponCode(String subscriptionCouponCode) {
		this.subscriptionCouponCode = subscriptionCouponCode;
	}

	public void setSurgeDiscount(double surgeDiscount) {
		this.surgeDiscount = surgeDiscount;
	}

	public void setSurgeType(String surgeType) {
		this.surgeType = surgeType;
	}

	public void setTimeSlotString(String timeSlotString) {
		this.timeSlotString = timeSlotString;
	}

	public void setUserAddCoupon(boolean userAddCoupon) {
		isUserAddCoupon = userAddCoupon;
	}

	@Override
	public String toString() {
		// Lists every field, with nested objects and lists printed through their own toString and
		// string fields wrapped in single quotes. A null prints as null. For example, a freshly
		// constructed order shows issueList=[] and subscriptionCouponCode=''.
		return "CustomerOrder{" +
				"addressEntity=" + addressEntity +
				", orderVehicleDetail=" + orderVehicleDetail +
				", orderStartTime=" + orderStartTime +
				", orderEndTime=" + orderEndTime +
				", slotType='" + slotType + '\'' +
				", timeSlotString='" + timeSlotString + '\'' +
				", executionDate='" + executionDate + '\'' +
				", surgeType='" + surgeType + '\'' +
				", surgeDiscount=" + surgeDiscount +
				", slotId=" + slotId +
				", slotMode='" + slotMode + '\'' +
				", discountAmount=" + discountAmount +
				", couponType='" + couponType + '\'' +
				", couponMetaId=" + couponMetaId +
				", couponCode='" + couponCode + '\'' +
				", couponRemoved=" + couponRemoved +
				", isUserAddCoupon=" + isUserAddCoupon +
				", isPrepay=" + isPrepay +
				", prepaidAmount=" + prepaidAmount +
				", issueList=" + issueList +
				", serviceScheduledId=" + serviceScheduledId +
				", subscriptionCouponCode='" + subscriptionCouponCode + '\'' +
				", delightDiscount=" + delightDiscount +
				", membership=" + membership +
				", fasTagService=" + fasTagService +
				", cabinSanitizer=" + cabinSanitizer +
				", servicesEntityList=" + servicesEntityList +
				", bankName='" + bankName + '\'' +
				", bankCardType='" + bankCardType + '\'' +
				", kitService=" + kitService +
				", normalService=" + normalService +
				'}';
	}

	@Override
	public CustomerOrder clone() throws CloneNotSupportedException {
		return (CustomerOrder) super.clone();
	}

	/**
	 * Fills a single CustomerOrder that exists as soon as the builder is constructed. Fields the
	 * builder never sets keep the constructor defaults; for example, issueList stays an empty list
	 * and isUserAddCoupon stays true.
	 */
	public static class Builder {
		/**
		 * Created once per builder; every chained call below writes into this same instance.
		 */
		private final CustomerOrder customerOrder = new CustomerOrder();

		public Builder() {

		}

		public Builder addressEntity(AddressEntity addressEntity) {
			customerOrder.setAddressEntity(addressEntity);
			return this;
		}

		public Builder orderVehicleDetail(OrderVehicleDetail orderVehicleDetail) {
			customerOrder.setOrderVehicleDetail(orderVehicleDetail);
			return this;
		}

		public Builder orderStartTime(Long orderStartTime) {
			customerOrder.setOrderStartTime(orderStartTime);
			return this;
		}

		public Builder orderEndTime(Long orderEndTime) {
			customerOrder.setOrderEndTime(orderEndTime);
			return this;
		}

		public Builder slotType(String slotType) {
			customerOrder.setSlotType(slotType);
			return this;
		}

		public Builder timeSlotString(String timeSlotString) {
			customerOrder.setTimeSlotString(timeSlotString);
			return this;
		}

		public Builder executionDate(String executionDate) {
			customerOrder.setExecutionDate(executionDate);
			return this;
		}

		public Builder surgeType(String surgeType) {
			customerOrder.setSurgeType(surgeType);
			return this;
		}

		public Builder surgeDiscount(double surgeDiscount) {
			customerOrder.setSurgeDiscount(surgeDiscount);
			return this;
		}

		public Builder slotId(int slotId) {
			customerOrder.setSlotId(slotId);
			return this;
		}

		public Builder slotMode(String slotMode) {
			customerOrder.setSlotMode(slotMode);
			return this;
		}

		public Builder discountAmount(double discountAmount) {
			customerOrder.setDiscountAmount(discountAmount);
			return this;
		}

		public Builder couponType(String couponType) {
			customerOrder.setCouponType(couponType);
			return this;
		}

		public Builder couponMetaId(int couponMetaId) {
			customerOrder.setCouponMetaId(couponMetaId);
			return this;
		}

		public Builder couponCode(String couponCode) {
			customerOrder.setCouponCode(couponCode);
			return this;
		}

		public Builder couponRemoved(boolean couponRemoved) {
			customerOrder.setCouponRemoved(couponRemoved);
			return this;
		}

		/**
		 * Sets the isUserAddCoupon field through setUserAddCoupon; if it is left out, the value
		 * stays true.
		 */
		public Builder userAddCoupon(boolean userAddCoupon) {
			customerOrder.setUserAddCoupon(userAddCoupon);
			return this;
		}

		public Builder isPrepay(int isPrepay) {
			customerOrder.setIsPrepay(isPrepay);
			return this;
		}

		public Builder prepaidAmount(double prepaidAmount) {
			customerOrder.setPrepaidAmount(prepaidAmount);
			return this;
		}

		public Builder issueList(List<String> issueList) {
			customerOrder.setIssueList(issueList);
			return this;
		}

		public Builder serviceScheduledId(int serviceScheduledId) {
			customerOrder.setServiceScheduledId(serviceScheduledId);
			return this;
		}

		public Builder subscriptionCouponCode(String subscriptionCouponCode) {
			customerOrder.setSubscriptionCouponCode(subscriptionCouponCode);
			return this;
		}

		public Builder delightDiscount(double delightDiscount) {
			customerOrder.setDelightDiscount(delightDiscount);
			return this;
		}

		public Builder membership(Membership membership) {
			customerOrder.setMembership(membership);
			return this;
		}

		public Builder fasTagService(ServicesEntity fasTagService) {
			customerOrder.setFasTagService(fasTagService);
			return this;
		}

		public Builder cabinSanitizer(ServicesEntity cabinSanitizer) {
			customerOrder.setCabinSanitizer(cabinSanitizer);
			return this;
		}

		public Builder servicesEntityList(List<ServicesEntity> servicesEntityList) {
			customerOrder.setServicesEntityList(servicesEntityList);
			return this;
		}

		public Builder bankName(String bankName) {
			customerOrder.setBankName(bankName);
			return this;
		}

		public Builder bankCardType(String bankCardType) {
			customerOrder.setBankCardType(bankCardType);
			return this;
		}

		public Builder kitService(boolean kitService) {
			customerOrder.setKitService(kitService);
			return this;
		}

		public Builder normalService(boolean normalService) {
			customerOrder.setNormalService(normalService);
			return this;
		}

		/**
		 * Hands back the instance the builder has been filling, not a copy. Calling build() twice
		 * returns the same object, and builder calls made after build() change the order already
		 * returned.
		 */
		public CustomerOrder build() {
			return customerOrder;
		}
	}
}
