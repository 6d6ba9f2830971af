/*
 * Top-level model for one order as Gson reads it from JSON. It gathers job, invoice, payment,
 * refund, media, timeline, partner, vehicle and agent data into one object graph, and each nested
 * type is mapped by its own class. Only getters and setters are defined, and none of them computes
 * or checks a value. Getters return the stored lists themselves, so a caller that changes a
 * returned list changes this object's state. Missing keys leave numbers at 0, booleans false, and
 * objects and lists null.
 */
package com.zenviro.pitstopcustomerapp.data.models.order_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets the order be passed whole through Java serialization. That works only if every
 * nested object, including each list element, is itself serializable, as the shown InvoiceDetail,
 * JobDetail, JobOwnerDetail and OpsAgentDetails are.
 */
public class OrderDetails implements Serializable {

    @Expose
    @SerializedName("orderId")
    private int orderId;

    /**
     * This rating is an int, whereas JobOwnerDetail keeps its rating as a double.
     */
    @Expose
    @SerializedName("rating")
    private int rating;

    @Expose
    @SerializedName("slotTitle")
    private String slotTitle;

    /**
     * Times such as orderConfirmedTime, orderOngoingTime, orderStartTime, orderClosedTime and
     * deliveryTime are kept as raw strings, with no parsing or format check.
     */
    @Expose
    @SerializedName("orderConfirmedTime")
    private String orderConfirmedTime;

    @Expose
    @SerializedName("orderOngoingTime")
    private String orderOngoingTime;

    /**
     * This list is null, not empty, when the JSON lacks the key; iterating it without a check
     * throws NullPointerException in that case.
     */
    @Expose
    @SerializedName("jobDetailList")
    private List<JobDetail> jobDetailList;

    @Expose
    @SerializedName("invoiceDetail")
    private InvoiceDetail invoiceDetail;

    @Expose
    @SerializedName("deliveryTime")
    private String deliveryTime;

    @Expose
    @SerializedName("serviceTypeSlot")
    private String serviceTypeSlot;

    /**
     * amount, subTotal, discount, convenienceCharges, prepaidAmount, prepayDiscount and
     * refundableAmount are independent doubles. Nothing here checks that they add up, so any
     * formula over them belongs to the caller.
     */
    @Expose
    @SerializedName("amount")
    private double amount;

    @Expose
    @SerializedName("orderQuotation")
    private OrderQuotation orderQuotation;

    @Expose
    @SerializedName("refundableAmount")
    private double refundableAmount;

    @Expose
    @SerializedName("subTotal")
    private double subTotal;

    /**
     * Like every list here, paymentDetails is null rather than empty when its key is absent.
     */
    @Expose
    @SerializedName("paymentDetails")
    private List<PaymentDetails> paymentDetails;

    /**
     * The Java field is named fragmentList, but Gson reads and writes the key fragmentKeyList.
     * Several other fields here also have names that differ from their keys.
     */
    @Expose
    @SerializedName("fragmentKeyList")
    private List<String> fragmentList;

    @Expose
    @SerializedName("orderStatusName")
    private String orderStatusName;

    /**
     * orderStatusInteger sits beside the string forms orderStatusName, orderStatusText and
     * currentStatus, and nothing here keeps them consistent with each other.
     */
    @Expose
    @SerializedName("orderStatusInteger")
    private int orderStatusInteger;

    @Expose
    @SerializedName("currentStatus")
    private String currentStatus;

    @Expose
    @SerializedName("orderKey")
    private String orderKey;

    @Expose
    @SerializedName("couponCode")
    private String couponCode;

    @Expose
    @SerializedName("discount")
    private double discount;

    @Expose
    @SerializedName("orderStartTime")
    private String orderStartTime;

    @Expose
    @SerializedName("serviceType")
    private String serviceType;

    /**
     * Flags such as diagnosed, inspected and paymentDone are primitive booleans, so an absent key
     * reads as false and cannot be told apart from an explicit false.
     */
    @Expose
    @SerializedName("diagnosed")
    private boolean diagnosed;

    /**
     * checkInOutList holds CheckInOutPdf elements, a different element type from the image lists
     * below.
     */
    @Expose
    @SerializedName("checkInOutList")
    private List<CheckInOutPdf> checkInOutList;

    @Expose
    @SerializedName("checkInImageUrls")
    private List<CheckInOutImages> checkInImageUrls;

    @Expose
    @SerializedName("checkOutImageUrls")
    private List<CheckInOutImages> checkOutImageUrls;

    /**
     * isPrepay is an int, so code must compare it as a number, and a missing key gives 0.
     */
    @Expose
    @SerializedName("isPrepay")
    private int isPrepay;

    /**
     * This field is bound to the JSON key refundLog.
     */
    @Expose
    @SerializedName("refundLog")
    private List<RefundDetails> refundDetails;

    /**
     * The field is isInspected but the key is inspected. The getter is isInspected() and the
     * setter is setInspected, which assigns without this because its parameter name differs from
     * the field.
     */
    @Expose
    @SerializedName("inspected")
    private boolean isInspected;

    @Expose
    @SerializedName("orderType")
    private String orderType;

    @Expose
    @SerializedName("appKey")
    private String appKey;

    @Expose
    @SerializedName("apartmentId")
    private int apartmentId;

    /**
     * mediaUrlList, checkInImageUrls and checkOutImageUrls share the CheckInOutImages element
     * type, but they come from three separate keys and are stored as separate lists.
     */
    @Expose
    @SerializedName("mediaUrlList")
    private List<CheckInOutImages> mediaUrlList;

    /**
     * This list uses the OrderTimeLine type from this package, while orderTrackStatusList below
     * uses the one from the order package. The two are distinct types, so their lists cannot be
     * assigned to each other.
     */
    @Expose
    @SerializedName("timeLineList")
    private List<OrderTimeLine> orderTimeLines;

    /**
     * Coordinates default to 0.0 when the key is missing, and 0.0 is also a valid location, so a
     * value of 0.0 alone does not show that the key was absent.
     */
    @Expose
    @SerializedName("latitude")
    private double latitude;

    @Expose
    @SerializedName("longitude")
    private double longitude;

    @Expose
    @SerializedName("paymentDone")
    private boolean paymentDone;

    @Expose
    @SerializedName("prepaidAmount")
    private double prepaidAmount;

    @Expose
    @SerializedName("convenienceCharges")
    private double convenienceCharges;

    @Expose
    @SerializedName("prepayDiscount")
    private double prepayDiscount;

    @Expose
    @SerializedName("orderStatusText")
    private String orderStatusText;

    @Expose
    @SerializedName("orderClosedTime")
    private String orderClosedTime;

    @Expose
    @SerializedName("addressId")
    private int addressId;

    /**
     * This field is bound to the key orderMerchantDetail, while the field and its type use the
     * name OrderPartnerDetails.
     */
    @Expose
    @SerializedName("orderMerchantDetail")
    private OrderPartnerDetails orderPartnerDetails;

    @Expose
    @SerializedName("orderVehicleDetail")
    private OrderVehicleDetail orderVehicleDetail;

    /**
     * This boxed Boolean is mapped from the key refund and is null when the key is absent.
     * Unboxing it in a condition such as if (getRefundable()) throws NullPointerException in that
     * case.
     */
    @Expose
    @SerializedName("refund")
    private Boolean refundable;

    @Expose
    @SerializedName("cardBin")
    private int cardBin;

    @Expose
    @SerializedName("action")
    private String action;

    @Expose
    @SerializedName("opsAgentDetails")
    private OpsAgentDetails opsAgentDetails;

    /**
     * The type is fully qualified because the simple name OrderTimeLine already refers to this
     * package's type, which orderTimeLines uses.
     */
    @Expose
    @SerializedName("orderTrackStatusList")
    private List<com.zenviro.pitstopcustomerapp.data.models.order.OrderTimeLine> orderTrackStatusList;

    public String getAction() {
        return action;
    }

    public int getAddressId() {
        return addressId;
    }

    public double getAmount() {
        return amount;
    }

    public int getApartmentId() {
        return apartmentId;
    }

    public String getAppKey() {
        return appKey;
    }

    public int getCardBin() {
        return cardBin;
    }

    public List<CheckInOutImages> getCheckInImageUrls() {
        return checkInImageUrls;
    }

    public List<CheckInOutPdf> getCheckInOutList() {
        return checkInOutList;
    }

    public List<CheckInOutImages> getCheckOutImageUrls() {
        return checkOutImageUrls;
    }

    public double getConvenienceCharges() {
        return convenienceCharges;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public double getDiscount() {
        return discount;
    }

    /**
     * Returns the list read from the key fragmentKeyList.
     */
    public List<String> getFragmentList() {
        return fragmentList;
    }

    public InvoiceDetail getInvoiceDetail() {
        return invoiceDetail;
    }

    public int getIsPrepay() {
        return isPrepay;
    }

    public List<JobDetail> getJobDetailList() {
        return jobDetailList;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<CheckInOutImages> getMediaUrlList() {
        return mediaUrlList;
    }

    public OpsAgentDetails getOpsAgentDetails() {
        return opsAgentDetails;
    }

    public String getOrderClosedTime() {
        return orderClosedTime;
    }

    public String getOrderConfirmedTime() {
        return orderConfirmedTime;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderKey() {
        return orderKey;
    }

    public String getOrderOngoingTime() {
        return orderOngoingTime;
    }

    public OrderPartnerDetails getOrderPartnerDetails() {
        return orderPartnerDetails;
    }

    public OrderQuotation getOrderQuotation() {
        return orderQuotation;
    }

    public String getOrderStartTime() {
        return orderStartTime;
    }

    public int getOrderStatusInteger() {
        return orderStatusInteger;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public List<OrderTimeLine> getOrderTimeLines() {
        return orderTimeLines;
    }

    public List<com.zenviro.pitstopcustomerapp.data.models.order.OrderTimeLine> getOrderTrackStatusList() {
        return orderTrackStatusList;
    }

    public String getOrderType() {
        return orderType;
    }

    public OrderVehicleDetail getOrderVehicleDetail() {
        return orderVehicleDetail;
    }

    public List<PaymentDetails> getPaymentDetails() {
        return paymentDetails;
    }

    public double getPrepaidAmount() {
        return prepaidAmount;
    }

    public double getPrepayDiscount() {
        return prepayDiscount;
    }

    public int getRating() {
        return rating;
    }

    public List<RefundDetails> getRefundDetails() {
        return refundDetails;
    }

    /**
     * Returns the boxed value as is, which may be null.
     */
    public Boolean getRefundable() {
        return refundable;
    }

    public double getRefundableAmount() {
        return refundableAmount;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getServiceTypeSlot() {
        return serviceTypeSlot;
    }

    public String getSlotTitle() {
        return slotTitle;
    }

    public double getSubTotal() {
        return subTotal;
    }

    public boolean isDiagnosed() {
        return diagnosed;
    }

    public boolean isInspected() {
        return isInspected;
    }

    public boolean isPaymentDone() {
        return paymentDone;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setApartmentId(int apartmentId) {
        this.apartmentId = apartmentId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setCardBin(int cardBin) {
        this.cardBin = cardBin;
    }

    /**
     * Setters store references as given, with no null check or copy, so a list passed in stays
     * shared with the caller.
     */
    public void setCheckInImageUrls(List<CheckInOutImages> checkInImageUrls) {
        this.checkInImageUrls = checkInImageUrls;
    }

    public void setCheckInOutList(List<CheckInOutPdf> checkInOutList) {
        this.checkInOutList = checkInOutList;
    }

    public void setCheckOutImageUrls(List<CheckInOutImages> checkOutImageUrls) {
        this.checkOutImageUrls = checkOutImageUrls;
    }

    public void setConvenienceCharges(double convenienceCharges) {
        this.convenienceCharges = convenienceCharges;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setDiagnosed(boolean diagnosed) {
        this.diagnosed = diagnosed;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    /**
     * Sets the list that Gson writes under the key fragmentKeyList.
     */
    public void setFragmentList(List<String> fragmentList) {
        this.fragmentList = fragmentList;
    }

    public void setInspected(boolean inspected) {
        isInspected = inspected;
    }

    public void setInvoiceDetail(InvoiceDetail invoiceDetail) {
        this.invoiceDetail = invoiceDetail;
    }

    /**
     * Any int is accepted, and no range is enforced.
     */
    public void setIsPrepay(int isPrepay) {
        this.isPrepay = isPrepay;
    }

    public void setJobDetailList(List<JobDetail> jobDetailList) {
        this.jobDetailList = jobDetailList;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMediaUrlList(List<CheckInOutImages> mediaUrlList) {
        this.mediaUrlList = mediaUrlList;
    }

    public void setOpsAgentDetails(OpsAgentDetails opsAgentDetails) {
        this.opsAgentDetails = opsAgentDetails;
    }

    public void setOrderClosedTime(String orderClosedTime) {
        this.orderClosedTime = orderClosedTime;
    }

    public void setOrderConfirmedTime(String orderConfirmedTime) {
        this.orderConfirmedTime = orderConfirmedTime;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderKey(String orderKey) {
        this.orderKey = orderKey;
    }

    public void setOrderOngoingTime(String orderOngoingTime) {
        this.orderOngoingTime = orderOngoingTime;
    }

    public void setOrderPartnerDetails(OrderPartnerDetails orderPartnerDetails) {
        this.orderPartnerDetails = orderPartnerDetails;
    }

    public void setOrderQuotation(OrderQuotation orderQuotation) {
        this.orderQuotation = orderQuotation;
    }

    public void setOrderStartTime(String orderStartTime) {
        this.orderStartTime = orderStartTime;
    }

    public void setOrderStatusInteger(int orderStatusInteger) {
        this.orderStatusInteger = orderStatusInteger;
    }

    public void setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
    }

    public void setOrderStatusText(String orderStatusText) {
        this.orderStatusText = orderStatusText;
    }

    public void setOrderTimeLines(List<OrderTimeLine> orderTimeLines) {
        this.orderTimeLines = orderTimeLines;
    }

    /**
     * Takes lists of the order package's OrderTimeLine, not the type that setOrderTimeLines uses.
     */
    public void setOrderTrackStatusList(List<com.zenviro.pitstopcustomerapp.data.models.order.OrderTimeLine> orderTrackStatusList) {
        this.orderTrackStatusList = orderTrackStatusList;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setOrderVehicleDetail(OrderVehicleDetail orderVehicleDetail) {
        this.orderVehicleDetail = orderVehicleDetail;
    }

    public void setPaymentDetails(List<PaymentDetails> paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    public void setPaymentDone(boolean paymentDone) {
        this.paymentDone = paymentDone;
    }

    public void setPrepaidAmount(double prepaidAmount) {
        this.prepaidAmount = prepaidAmount;
    }

    public void setPrepayDiscount(double prepayDiscount) {
        this.prepayDiscount = prepayDiscount;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setRefundDetails(List<RefundDetails> refundDetails) {
        this.refundDetails = refundDetails;
    }

    public void setRefundable(Boolean refundable) {
        this.refundable = refundable;
    }

    public void setRefundableAmount(double refundableAmount) {
        this.refundableAmount = refundableAmount;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setServiceTypeSlot(String serviceTypeSlot) {
        this.serviceTypeSlot = serviceTypeSlot;
    }

    public void setSlotTitle(String slotTitle) {
        this.slotTitle = slotTitle;
    }

    public void setSubTotal(double subTotal) {
        this.subTotal = subTotal;
    }
}
