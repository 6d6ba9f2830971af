/*
 * Carries one order record as Gson parses it from JSON: each field is bound to the key in its
 * @SerializedName, and getters and setters copy values in and out without validation. Every int
 * and double field reads back as 0 when its key is missing, and every String field as null; only
 * pickupLat and pickupLong are boxed and can be null. Nothing here computes totals or checks them
 * against each other, so each number is exactly what the JSON or a setter supplied. All fields are
 * primitives, Strings or Doubles, so Java serialization covers the whole object without extra
 * hooks.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Order implements Serializable{

    /**
     * Ids here are primitive ints, so an id absent from the JSON becomes 0 and cannot be told
     * apart from a real id of 0.
     */
    @SerializedName("accountId")
    @Expose
    private int accountId;
    @SerializedName("accountprojectId")
    @Expose
    private int accountprojectId;
    /**
     * Money fields are binary doubles, so amounts like 0.1 are stored approximately and sums can
     * drift, as 0.1 + 0.2 gives 0.30000000000000004.
     */
    @SerializedName("adjustmentAmount")
    @Expose
    private double adjustmentAmount;
    @SerializedName("clonedFrom")
    @Expose
    private int clonedFrom;
    @SerializedName("commissionAmount")
    @Expose
    private double commissionAmount;
    @SerializedName("commissionableAmount")
    @Expose
    private double commissionableAmount;
    @SerializedName("convenienceCharges")
    @Expose
    private double convenienceCharges;
    @SerializedName("createdAgentId")
    @Expose
    private int createdAgentId;
    @SerializedName("customerAddressId")
    @Expose
    private int customerAddressId;
    @SerializedName("deliveryCharges")
    @Expose
    private double deliveryCharges;
    /**
     * discount, garageDiscount and pitstopDiscount are three separate doubles, none derived from
     * another here, so no combined discount is kept in this class.
     */
    @SerializedName("discount")
    @Expose
    private double discount;
    @SerializedName("dropAddressId")
    @Expose
    private int dropAddressId;
    /**
     * garageCollection and pitstopCollection are stored as two separate amounts, and this class
     * never adds or compares them.
     */
    @SerializedName("garageCollection")
    @Expose
    private double garageCollection;
    @SerializedName("garageDiscount")
    @Expose
    private double garageDiscount;
    @SerializedName("garageSettled")
    @Expose
    private double garageSettled;
    /**
     * Stored as received: it is not derived from subtotal, taxes, charges or discounts in this
     * class, so changing one of those through a setter leaves grandTotal as it was.
     */
    @SerializedName("grandTotal")
    @Expose
    private double grandTotal;
    /**
     * This, hasReplacement and isCompositeOrder are ints rather than booleans, so the JSON must
     * carry a number or numeric string here; a JSON true or false makes Gson's parse fail.
     */
    @SerializedName("hasMaximoCalled")
    @Expose
    private int hasMaximoCalled;
    @SerializedName("hasReplacement")
    @Expose
    private int hasReplacement;
    /**
     * Defaults to 0 like every int here, so an order made with the no-argument constructor and
     * never given setId reports an id of 0.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("isCompositeOrder")
    @Expose
    private int isCompositeOrder;
    @SerializedName("labourTotal")
    @Expose
    private double labourTotal;
    @SerializedName("merchantId")
    @Expose
    private int merchantId;
    /**
     * A JSON value above the int maximum of 2147483647 makes Gson's parse of the whole order fail
     * rather than clamp.
     */
    @SerializedName("odometer")
    @Expose
    private int odometer;
    @SerializedName("orderDuration")
    @Expose
    private int orderDuration;
    /**
     * String fields stay null when their key is missing, so calling a method such as equals on one
     * throws NullPointerException unless null is checked first.
     */
    @SerializedName("orderKey")
    @Expose
    private String orderKey;
    @SerializedName("orderSource")
    @Expose
    private String orderSource;
    @SerializedName("orderSourceType")
    @Expose
    private String orderSourceType;
    /**
     * Kept as the raw JSON string with no date parsing here, so its format is whatever the JSON
     * carried and callers parse it themselves.
     */
    @SerializedName("orderStartTime")
    @Expose
    private String orderStartTime;
    @SerializedName("orderType")
    @Expose
    private String orderType;
    @SerializedName("ownerId")
    @Expose
    private int ownerId;
    @SerializedName("parentId")
    @Expose
    private int parentId;
    @SerializedName("partsTotal")
    @Expose
    private double partsTotal;
    /**
     * paymentAmountReceived and paymentReceived are two separate amounts that this class never
     * reconciles, so each reflects only its own JSON key or setter.
     */
    @SerializedName("paymentAmountReceived")
    @Expose
    private double paymentAmountReceived;
    @SerializedName("paymentReceived")
    @Expose
    private double paymentReceived;
    /**
     * A numeric code kept as is; this class maps it to no named states, so comparisons use the raw
     * int values.
     */
    @SerializedName("paymentStatus")
    @Expose
    private int paymentStatus;
    /**
     * Boxed Double, unlike every other number here, so a missing or null coordinate stays null,
     * and passing getPickupLat straight into a double parameter then throws NullPointerException.
     */
    @SerializedName("pickupLat")
    @Expose
    private Double pickupLat;
    @SerializedName("pickupLong")
    @Expose
    private Double pickupLong;
    @SerializedName("pitstopCollection")
    @Expose
    private double pitstopCollection;
    @SerializedName("pitstopDiscount")
    @Expose
    private double pitstopDiscount;
    @SerializedName("quotationStatus")
    @Expose
    private int quotationStatus;
    @SerializedName("replaceVehicleId")
    @Expose
    private int replaceVehicleId;
    @SerializedName("serviceId")
    @Expose
    private int serviceId;
    /**
     * serviceTax, its two cess fields and vat are separate stored amounts; none is computed from
     * another or from subtotal in this class.
     */
    @SerializedName("serviceTax")
    @Expose
    private double serviceTax;
    @SerializedName("serviceTaxCess")
    @Expose
    private double serviceTaxCess;
    @SerializedName("serviceTaxCess2")
    @Expose
    private double serviceTaxCess2;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("subtotal")
    @Expose
    private double subtotal;
    @SerializedName("totalAmount")
    @Expose
    private double totalAmount;
    @SerializedName("userId")
    @Expose
    private int userId;
    @SerializedName("vat")
    @Expose
    private double vat;
    @SerializedName("vehicleId")
    @Expose
    private int vehicleId;
    /**
     * Kept apart from the order's status field, so setting either never changes the other.
     */
    @SerializedName("vehicleStatus")
    @Expose
    private int vehicleStatus;
    /**
     * Nothing in this class increments or compares it; it changes only through setVersion or a
     * fresh parse.
     */
    @SerializedName("version")
    @Expose
    private int version;

    /**
     * Getters return field values directly; the primitive ones never return null, so callers
     * cannot use them to detect a key that was absent from the JSON.
     */
    public int getAccountId() {
        return accountId;
    }

    public int getAccountprojectId() {
        return accountprojectId;
    }

    public double getAdjustmentAmount() {
        return adjustmentAmount;
    }

    public int getClonedFrom() {
        return clonedFrom;
    }

    public double getCommissionAmount() {
        return commissionAmount;
    }

    public double getCommissionableAmount() {
        return commissionableAmount;
    }

    public double getConvenienceCharges() {
        return convenienceCharges;
    }

    public int getCreatedAgentId() {
        return createdAgentId;
    }

    public int getCustomerAddressId() {
        return customerAddressId;
    }

    public double getDeliveryCharges() {
        return deliveryCharges;
    }

    public double getDiscount() {
        return discount;
    }

    public int getDropAddressId() {
        return dropAddressId;
    }

    public double getGarageCollection() {
        return garageCollection;
    }

    public double getGarageDiscount() {
        return garageDiscount;
    }

    public double getGarageSettled() {
        return garageSettled;
    }

    public double getGrandTotal() {
        return grandTotal;
    }

    /**
     * Returns the raw int, not a boolean, so treating nonzero as true is the caller's own choice.
     */
    public int getHasMaximoCalled() {
        return hasMaximoCalled;
    }

    public int getHasReplacement() {
        return hasReplacement;
    }

    public int getId() {
        return id;
    }

    public int getIsCompositeOrder() {
        return isCompositeOrder;
    }

    public double getLabourTotal() {
        return labourTotal;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public int getOdometer() {
        return odometer;
    }

    public int getOrderDuration() {
        return orderDuration;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public String getOrderSource() {
        return orderSource;
    }

    public String getOrderSourceType() {
        return orderSourceType;
    }

    public String getOrderStartTime() {
        return orderStartTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public int getParentId() {
        return parentId;
    }

    public double getPartsTotal() {
        return partsTotal;
    }

    public double getPaymentAmountReceived() {
        return paymentAmountReceived;
    }

    public double getPaymentReceived() {
        return paymentReceived;
    }

    public int getPaymentStatus() {
        return paymentStatus;
    }

    public Double getPickupLat() {
        return pickupLat;
    }

    public Double getPickupLong() {
        return pickupLong;
    }

    public double getPitstopCollection() {
        return pitstopCollection;
    }

    public double getPitstopDiscount() {
        return pitstopDiscount;
    }

    public int getQuotationStatus() {
        return quotationStatus;
    }

    public int getReplaceVehicleId() {
        return replaceVehicleId;
    }

    public int getServiceId() {
        return serviceId;
    }

    public double getServiceTax() {
        return serviceTax;
    }

    public double getServiceTaxCess() {
        return serviceTaxCess;
    }

    public double getServiceTaxCess2() {
        return serviceTaxCess2;
    }

    public int getStatus() {
        return status;
    }

    public double getSubtotal() {
        return subtotal;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public int getUserId() {
        return userId;
    }

    public double getVat() {
        return vat;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public int getVehicleStatus() {
        return vehicleStatus;
    }

    public int getVersion() {
        return version;
    }

    /**
     * Setters store the argument unchanged with no range or sign check, so negative amounts or ids
     * are kept exactly as given.
     */
    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAccountprojectId(int accountprojectId) {
        this.accountprojectId = accountprojectId;
    }

    public void setAdjustmentAmount(double adjustmentAmount) {
        this.adjustmentAmount = adjustmentAmount;
    }

    public void setClonedFrom(int clonedFrom) {
        this.clonedFrom = clonedFrom;
    }

    public void setCommissionAmount(double commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public void setCommissionableAmount(double commissionableAmount) {
        this.commissionableAmount = commissionableAmount;
    }

    public void setConvenienceCharges(double convenienceCharges) {
        this.convenienceCharges = convenienceCharges;
    }

    public void setCreatedAgentId(int createdAgentId) {
        this.createdAgentId = createdAgentId;
    }

    public void setCustomerAddressId(int customerAddressId) {
        this.customerAddressId = customerAddressId;
    }

    public void setDeliveryCharges(double deliveryCharges) {
        this.deliveryCharges = deliveryCharges;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public void setDropAddressId(int dropAddressId) {
        this.dropAddressId = dropAddressId;
    }

    public void setGarageCollection(double garageCollection) {
        this.garageCollection = garageCollection;
    }

    public void setGarageDiscount(double garageDiscount) {
        this.garageDiscount = garageDiscount;
    }

    public void setGarageSettled(double garageSettled) {
        this.garageSettled = garageSettled;
    }

    /**
     * Overwrites the stored total alone, with no other amount adjusted to match.
     */
    public void setGrandTotal(double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setHasMaximoCalled(int hasMaximoCalled) {
        this.hasMaximoCalled = hasMaximoCalled;
    }

    public void setHasReplacement(int hasReplacement) {
        this.hasReplacement = hasReplacement;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCompositeOrder(int isCompositeOrder) {
        this.isCompositeOrder = isCompositeOrder;
    }

    public void setLabourTotal(double labourTotal) {
        this.labourTotal = labourTotal;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setOdometer(int odometer) {
        this.odometer = odometer;
    }

    public void setOrderDuration(int orderDuration) {
        this.orderDuration = orderDuration;
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public void setOrderSource(String orderSource) {
        this.orderSource = orderSource;
    }

    public void setOrderSourceType(String orderSourceType) {
        this.orderSourceType = orderSourceType;
    }

    /**
     * Takes any string, including null or a different format, since nothing here checks that it
     * parses as a time.
     */
    public void setOrderStartTime(String orderStartTime) {
        this.orderStartTime = orderStartTime;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPartsTotal(double partsTotal) {
        this.partsTotal = partsTotal;
    }

    public void setPaymentAmountReceived(double paymentAmountReceived) {
        this.paymentAmountReceived = paymentAmountReceived;
    }

    public void setPaymentReceived(double paymentReceived) {
        this.paymentReceived = paymentReceived;
    }

    public void setPaymentStatus(int paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    /**
     * Accepts null, which clears the coordinate; longitude is set separately, so one can be null
     * while the other is not.
     */
    public void setPickupLat(Double pickupLat) {
        this.pickupLat = pickupLat;
    }

    public void setPickupLong(Double pickupLong) {
        this.pickupLong = pickupLong;
    }

    public void setPitstopCollection(double pitstopCollection) {
        this.pitstopCollection = pitstopCollection;
    }

    public void setPitstopDiscount(double pitstopDiscount) {
        this.pitstopDiscount = pitstopDiscount;
    }

    public void setQuotationStatus(int quotationStatus) {
        this.quotationStatus = quotationStatus;
    }

    public void setReplaceVehicleId(int replaceVehicleId) {
        this.replaceVehicleId = replaceVehicleId;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceTax(double serviceTax) {
        this.serviceTax = serviceTax;
    }

    public void setServiceTaxCess(double serviceTaxCess) {
        this.serviceTaxCess = serviceTaxCess;
    }

    public void setServiceTaxCess2(double serviceTaxCess2) {
        this.serviceTaxCess2 = serviceTaxCess2;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubtotal(double subtotal) {
        this.subtotal = subtotal;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setVat(double vat) {
        this.vat = vat;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleStatus(int vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
