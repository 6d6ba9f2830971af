/*
 * Detailed view of one order: status, timing strings, amounts, refund data, location, media and
 * document lists, and nested partner, agent, vehicle, invoice and job objects. Instances come from
 * Gson, which fills fields by reflection, or from the nested Builder, which sends each value
 * through the matching setter into one shared instance and returns that same instance from build.
 * Getters and setters only read and assign, with no validation or derivation, so statuses, counts
 * and flags stay exactly as supplied. Some fields are public, and writing them directly has the
 * same effect as calling the setters.
 */
package com.zenviro.pitstopcustomerapp.data.models.order_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenviro.pitstopcustomerapp.data.models.OrderJobDetail;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes every non-null object it references, so the nested
 * detail types and all list elements must be Serializable, or writing throws
 * NotSerializableException. With no serialVersionUID declared, changing the set of fields also
 * changes the derived ID.
 */
public class ActivityOrder implements Serializable {


    @SerializedName("orderId")
    @Expose
    public int orderId;

    @SerializedName("serviceType")
    @Expose
    private String serviceType;

    /**
     * Unannotated fields like these take their JSON key from the field name as written, so
     * renaming one changes the key Gson expects under its default naming policy.
     */
    private String orderStatusName;
    /**
     * Kept alongside orderStatusName and orderStatusText with nothing linking them; each is set on
     * its own, and none is derived from another.
     */
    public int orderStatusInteger;
    private int rating;
    private String slotTitle;
    private int apartmentId;
    /**
     * Primitive flags and numbers default to false or 0 when Gson finds no key or the Builder
     * never sets them, so an absent value and zero look the same.
     */
    private boolean paymentDone;

    /**
     * Amounts are plain doubles stored as given; no relation between the total, refundable,
     * prepaid and discount amounts is enforced here.
     */
    public double totalOrderAmount;

    public double refundableAmount;
    public int refundStatus;
    /**
     * List setters and the Builder store the caller's list object itself, so later changes to that
     * list show through this order, and the reverse.
     */
    public List<RefundDetails> refundDetails;
    /**
     * Held as an int, so any leading zeros in the source value are lost once it is stored.
     */
    public int cardBin;
    public double prepaidAmount;

    /**
     * Stored apart from both timeline lists and never recomputed, so it holds whatever count was
     * last set, not necessarily the size of timeLines or orderTimeLines.
     */
    private int timeLineLIstSize;
    public String appKey;
    public String orderKey;
    public String orderType;
    public String couponCode;
    private String deliveryTime;
    private String currentStatus;
    public String action;
    private int addresId;
    private String serviceTypeSlot;
    /**
     * Held as an int rather than a boolean; the getter and the Builder method keep the isPrepay
     * name.
     */
    private int isPrepay;
    /**
     * Coordinates default to 0.0 when unset, which is also a valid position, so a zero pair does
     * not by itself show that the location was missing.
     */
    private double latitude;
    private double longitude;
    /**
     * Lifecycle times are kept as raw strings; nothing here parses them, checks their format or
     * orders the start, ongoing, confirmed and closed times.
     */
    private String orderStartTime;
    private String orderOngoingTime;
    private String orderClosedTime;
    private String orderConfirmedTime;
    private String refundDate;
    /**
     * Boxed Boolean, so unlike paymentDone it can be null when not supplied. Its accessors are
     * getRefundable and setRefundable, while Gson under default naming uses the key
     * "isRefundable".
     */
    private Boolean isRefundable;
    private double prepayDiscount;
    private String orderStatusText;
    /**
     * The PDF list has its own element type, whereas videoList below reuses CheckInOutImages, the
     * same type as the image list.
     */
    public List<CheckInOutPdf> checkInOutList;
    private List<CheckInOutImages> checkInOutImageList;
    /**
     * Holds plain strings; nothing here checks the entries for duplicates or nulls.
     */
    private List<String> fragmentList;
    private List<CheckInOutImages> videoList;

    /**
     * Nested detail objects stay null until Gson finds their keys or a setter or Builder call
     * supplies them. The getters return them without null checks, so callers must check before
     * dereferencing.
     */
    public OrderJobDetail orderJobDetail;
    private OrderPartnerDetails orderPartnerDetails;
    private OpsAgentDetails opsAgentDetails;
    private OrderVehicleDetail orderVehicleDetail;
    /**
     * The two timeline lists have different element types. timeLines holds the OrderTimeLine from
     * the order package, named in full, and orderTimeLines holds the OrderTimeLine from this
     * package; the getters and setters keep them apart.
     */
    public List<com.zenviro.pitstopcustomerapp.data.models.order.OrderTimeLine> timeLines;
    private List<OrderTimeLine> orderTimeLines;
    private List<PaymentDetails> paymentDetails;
    private InvoiceDetail invoiceDetail;

    public String getAction() {
        return action;
    }

    public int getAddresId() {
        return addresId;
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

    public List<CheckInOutImages> getCheckInOutImageList() {
        return checkInOutImageList;
    }

    public List<CheckInOutPdf> getCheckInOutList() {
        return checkInOutList;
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

    public List<String> getFragmentList() {
        return fragmentList;
    }

    public InvoiceDetail getInvoiceDetail() {
        return invoiceDetail;
    }

    public int getIsPrepay() {
        return isPrepay;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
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

    /**
     * Returns the public field, so a value written straight to orderId without the setter is what
     * callers see.
     */
    public int getOrderId() {
        return orderId;
    }

    public OrderJobDetail getOrderJobDetail() {
        return orderJobDetail;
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

    public String getRefundDate() {
        return refundDate;
    }

    public List<RefundDetails> getRefundDetails() {
        return refundDetails;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    /**
     * May return null; auto-unboxing the result in a boolean condition throws
     * NullPointerException.
     */
    public Boolean getRefundable() {
        return isRefundable;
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

    public int getTimeLineLIstSize() {
        return timeLineLIstSize;
    }

    public List<com.zenviro.pitstopcustomerapp.data.models.order.OrderTimeLine> getTimeLines() {
        return timeLines;
    }

    public double getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public List<CheckInOutImages> getVideoList() {
        return videoList;
    }

    /**
     * Boolean getters use the is prefix here, while isRefundable's getter uses get. Gson reads
     * fields rather than accessors, so these names do not affect JSON keys.
     */
    public boolean isPaymentDone() {
        return paymentDone;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAddresId(int addresId) {
        this.addresId = addresId;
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

    public void setCheckInOutImageList(List<CheckInOutImages> checkInOutImageList) {
        this.checkInOutImageList = checkInOutImageList;
    }

    public void setCheckInOutList(List<CheckInOutPdf> checkInOutList) {
        this.checkInOutList = checkInOutList;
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

    public void setFragmentList(List<String> fragmentList) {
        this.fragmentList = fragmentList;
    }

    public void setInvoiceDetail(InvoiceDetail invoiceDetail) {
        this.invoiceDetail = invoiceDetail;
    }

    public void setIsPrepay(int isPrepay) {
        this.isPrepay = isPrepay;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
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

    public void setOrderJobDetail(OrderJobDetail orderJobDetail) {
        this.orderJobDetail = orderJobDetail;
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

    public void setRefundDate(String refundDate) {
        this.refundDate = refundDate;
    }

    public void setRefundDetails(List<RefundDetails> refundDetails) {
        this.refundDetails = refundDetails;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setRefundable(Boolean refundable) {
        isRefundable = refundable;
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

    public void setTimeLineLIstSize(int timeLineLIstSize) {
        this.timeLineLIstSize = timeLineLIstSize;
    }

    public void setTimeLines(List<com.zenviro.pitstopcustomerapp.data.models.order.OrderTimeLine> timeLines) {
        this.timeLines = timeLines;
    }

    public void setTotalOrderAmount(double totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    public void setVideoList(List<CheckInOutImages> videoList) {
        this.videoList = videoList;
    }

    /**
     * Fluent builder that wraps a single ActivityOrder created together with the Builder. Each
     * method calls the matching setter and returns this, so calls can chain in any order, and a
     * later call for the same field overwrites the earlier one.
     */
    public static class Builder {

        /**
         * final only fixes which instance the Builder holds; that instance stays mutable and is
         * shared with whatever build returns.
         */
        private final ActivityOrder activityOrder =
                new ActivityOrder();

        public Builder action(String val) {
            activityOrder.setAction(val);
            return this;
        }

        public Builder addresId(int val) {
            activityOrder.setAddresId(val);
            return this;
        }

        public Builder apartmentId(int val) {
            activityOrder.setApartmentId(val);
            return this;
        }

        public Builder appKey(String val) {
            activityOrder.setAppKey(val);
            return this;
        }

        /**
         * Returns the held instance itself rather than a copy, so calling build twice gives the
         * same object, and any Builder call after build still changes an order already handed out.
         * Example: calling build() and then rating(5) leaves the built order with a rating of 5.
         */
        public ActivityOrder build() {
            return activityOrder;
        }

        public Builder cardBin(int val) {
            activityOrder.setCardBin(val);
            return this;
        }

        public Builder checkInOutImageList(List<CheckInOutImages> val) {
            activityOrder.setCheckInOutImageList(val);
            return this;
        }

        public Builder checkInOutList(List<CheckInOutPdf> val) {
            activityOrder.setCheckInOutList(val);
            return this;
        }

        public Builder couponCode(String val) {
            activityOrder.setCouponCode(val);
            return this;
        }

        public Builder currentStatus(String val) {
            activityOrder.setCurrentStatus(val);
            return this;
        }

        public Builder deliveryTime(String val) {
            activityOrder.setDeliveryTime(val);
            return this;
        }

        public Builder fragmentList(List<String> val) {
            activityOrder.setFragmentList(val);
            return this;
        }

        public Builder invoiceDetail(InvoiceDetail val) {
            activityOrder.setInvoiceDetail(val);
            return this;
        }

        public Builder isPrepay(int val) {
            activityOrder.setIsPrepay(val);
            return this;
        }

        public Builder latitude(double val) {
            activityOrder.setLatitude(val);
            return this;
        }

        public Builder longitude(double val) {
            activityOrder.setLongitude(val);
            return this;
        }

        public Builder opsAgentDetails(OpsAgentDetails val) {
            activityOrder.setOpsAgentDetails(val);
            return this;
        }

        public Builder orderClosedTime(String val) {
            activityOrder.setOrderClosedTime(val);
            return this;
        }

        public Builder orderConfirmedTime(String val) {
            activityOrder.setOrderConfirmedTime(val);
            return this;
        }

        public Builder orderId(int val) {
            activityOrder.setOrderId(val);
            return this;
        }

        public Builder orderJobDetail(OrderJobDetail val) {
            activityOrder.setOrderJobDetail(val);
            return this;
        }

        public Builder orderKey(String val) {
            activityOrder.setOrderKey(val);
            return this;
        }

        public Builder orderOngoingTime(String val) {
            activityOrder.setOrderOngoingTime(val);
            return this;
        }

        public Builder orderPartnerDetails(OrderPartnerDetails val) {
            activityOrder.setOrderPartnerDetails(val);
            return this;
        }

        public Builder orderStartTime(String val) {
            activityOrder.setOrderStartTime(val);
            return this;
        }

        public Builder orderStatusInteger(int val) {
            activityOrder.setOrderStatusInteger(val);
            return this;
        }

        public Builder orderStatusName(String val) {
            activityOrder.setOrderStatusName(val);
            return this;
        }

        public Builder orderStatusText(String val) {
            activityOrder.setOrderStatusText(val);
            return this;
        }

        public Builder orderTimeLines(List<OrderTimeLine> val) {
            activityOrder.setOrderTimeLines(val);
            return this;
        }

        public Builder orderType(String val) {
            activityOrder.setOrderType(val);
            return this;
        }

        public Builder orderVehicleDetail(OrderVehicleDetail val) {
            activityOrder.setOrderVehicleDetail(val);
            return this;
        }

        public Builder paymentDetails(List<PaymentDetails> val) {
            activityOrder.setPaymentDetails(val);
            return this;
        }

        public Builder paymentDone(boolean val) {
            activityOrder.setPaymentDone(val);
            return this;
        }

        public Builder prepaidAmount(double val) {
            activityOrder.setPrepaidAmount(val);
            return this;
        }

        public Builder prepayDiscount(double val) {
            activityOrder.setPrepayDiscount(val);
            return this;
        }

        public Builder rating(int val) {
            activityOrder.setRating(val);
            return this;
        }

        public Builder refundDate(String val) {
            activityOrder.setRefundDate(val);
            return this;
        }

        public Builder refundDetails(List<RefundDetails> val) {
            activityOrder.setRefundDetails(val);
            return this;
        }

        public Builder refundStatus(int val) {
            activityOrder.setRefundStatus(val);
            return this;
        }

        /**
         * Passing null is allowed and leaves isRefundable null, because the setter assigns without
         * a check.
         */
        public Builder refundable(Boolean val) {
            activityOrder.setRefundable(val);
            return this;
        }

        public Builder refundableAmount(double val) {
            activityOrder.setRefundableAmount(val);
            return this;
        }


        public Builder serviceType(String val) {
            activityOrder.setServiceType(val);
            return this;
        }

        public Builder serviceTypeSlot(String val) {
            activityOrder.setServiceTypeSlot(val);
            return this;
        }

        public Builder slotTitle(String val) {
            activityOrder.setSlotTitle(val);
            return this;
        }

        /**
         * Sets only the stored count and neither reads nor measures either timeline list. A caller
         * that wants it to match timeLines must pass that list's size itself, for example 3 for a
         * three-entry list.
         */
        public Builder timeLineLIstSize(int val) {
            activityOrder.setTimeLineLIstSize(val);
            return this;
        }

        /**
         * Takes the order-package OrderTimeLine list, while orderTimeLines(...) above takes this
         * package's OrderTimeLine; passing one where the other is expected fails at compile time
         * because the element types differ.
         */
        public Builder timeLines(List<com.zenviro.pitstopcustomerapp.data.models.order.OrderTimeLine> val) {
            activityOrder.setTimeLines(val);
            return this;
        }

        public Builder totalOrderAmount(double val) {
            activityOrder.setTotalOrderAmount(val);
            return this;
        }

        /**
         * Nothing is validated at build time, so fields that were never set keep null, 0, 0.0 or
         * false.
         */
        public Builder videoList(List<CheckInOutImages> val) {
            activityOrder.setVideoList(val);
            return this;
        }


    }
}
