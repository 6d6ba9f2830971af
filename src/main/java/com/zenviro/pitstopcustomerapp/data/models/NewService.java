/*
 * Holds one service offering as Gson maps it from JSON: identity and vehicle fields, a price
 * breakdown, coupon and membership values, a nested service meta, item lists and product
 * attributes. Each field marked @Expose has a @SerializedName equal to its own field name. The
 * unannotated fields after them are left out of JSON when Gson is set to honour @Expose, so their
 * values come from setters or direct assignment instead. The static comparator
 * sortedServiceByPriority orders lists of services by the priority in each service's meta.
 * Instances can be Java-serialized and shallow-cloned, so a copy shares its lists and nested
 * objects with the original.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceMetaContent;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Plain data holder with no validation: each setter stores its argument as given, nulls included,
 * and nothing here recomputes grandTotal from subTotal, gst, partsTotal or labourTotal when one of
 * them changes.
 */
public class NewService implements Serializable, Cloneable {


    /**
     * Wrapper types such as this Integer stay null when the JSON omits the key or sends null, so
     * callers that unbox them into int or double must check for null first.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("make")
    private String make;
    @Expose
    @SerializedName("model")
    private String model;
    @Expose
    @SerializedName("rowKey")
    private String rowKey;
    @Expose
    @SerializedName("fuelType")
    private String fuelType;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("accountId")
    private Integer accountId;
    @Expose
    @SerializedName("merchantId")
    private Integer merchantId;
    @Expose
    @SerializedName("sku")
    private String sku;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("carSize")
    private String carSize;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives: a string, a Double
     * for any number, a Boolean, a list or a map. The same holds for carSegment, componentKey,
     * isParent and parentId, and callers must check the runtime type before casting.
     */
    @Expose
    @SerializedName("notes")
    private Object notes;
    /**
     * A Boolean rather than a boolean, so it has three states: true, false, or null when the key
     * is missing.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;
    @Expose
    @SerializedName("created")
    private String created;
    @Expose
    @SerializedName("odometer")
    private Integer odometer;
    @Expose
    @SerializedName("shortKey")
    private String shortKey;
    @Expose
    @SerializedName("grandTotal")
    private Double grandTotal;
    @Expose
    @SerializedName("serviceTakenCount")
    private Integer serviceTakenCount;
    @Expose
    @SerializedName("serviceRating")
    private Integer serviceRating;
    /**
     * Public and also reachable through getConvenienceType and setConvenienceType, so direct
     * writes and setter calls change the same field.
     */
    @Expose
    @SerializedName("convenienceType")
    public String convenienceType;
    @Expose
    @SerializedName("serviceClass")
    private String serviceClass;
    /**
     * Public as well as wrapped by getServiceMeta, which is the path sortedServiceByPriority
     * reads; a null here makes the service unprioritised in that ordering.
     */
    @Expose
    @SerializedName("serviceMeta")
    public ServiceMeta serviceMeta;
    @Expose
    @SerializedName("carSegment")
    private Object carSegment;
    @Expose
    @SerializedName("subTotal")
    private Double subTotal;
    @Expose
    @SerializedName("partsTotal")
    private Double partsTotal;
    @Expose
    @SerializedName("gst")
    private Double gst;
    @Expose
    @SerializedName("labourTotal")
    private Double labourTotal;
    @Expose
    @SerializedName("componentKey")
    private Object componentKey;
    @Expose
    @SerializedName("pricingType")
    private String pricingType;
    @Expose
    @SerializedName("version")
    private Integer version;
    @Expose
    @SerializedName("variant")
    private String variant;
    @Expose
    @SerializedName("isParent")
    private Object isParent;
    @Expose
    @SerializedName("parentId")
    private Object parentId;
    @Expose
    @SerializedName("paymentType")
    private String paymentType;
    @Expose
    @SerializedName("serviceSlot")
    private String serviceSlot;
    /**
     * Stored by reference as Gson built it; getter, setter and clone all hand out this same list
     * instance.
     */
    @Expose
    @SerializedName("serviceItemList")
    private List<NewOrderServiceItem> serviceItemList;
    @Expose
    @SerializedName("startPrice")
    private Double startPrice;
    @Expose
    @SerializedName("originalPrice")
    private Double originalPrice;
    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("specialPrice")
    private Double specialPrice;
    /**
     * A primitive double, so a missing key leaves 0.0 and the getter never returns null; an absent
     * value and a zero discount look the same. The boolean fields customized and cartEnabled
     * likewise default to false.
     */
    @Expose
    @SerializedName("couponDiscountPrice")
    private double couponDiscountPrice;
    @Expose
    @SerializedName("customized")
    private boolean customized;
    @Expose
    @SerializedName("delightDiscount")
    private Double delightDiscount;
    @Expose
    @SerializedName("cartEnabled")
    private boolean cartEnabled;
    @Expose
    @SerializedName("serviceMetaContent")
    private ServiceMetaContent serviceMetaContent;
    @Expose
    @SerializedName("serviceProductAttribute")
    private List<ProductItemDetails> serviceProductAttribute;

    private List<ServiceReview> serviceReviewList;
    private String susbcriptionCouponName;
    private String subscriptionCouponType;
    private Double susbcriptionCouponValue;
    private boolean isServiceFree;
    private int subscriptionId;

    /**
     * Same element type as the JSON-mapped serviceProductAttribute, but nothing in this class
     * copies one list into the other; each is filled on its own.
     */
    public List<ProductItemDetails> productItemDetails;

    public List<NewOrderServiceItem> additionalOptionalServiceItem;

    public boolean addedInCart;

    /**
     * The field name starts with "is", so its getter is isAdditionalItem() and its setter is
     * setAdditionalItem(); isCustomizableAvailable, isOptionalItem and isServiceFree follow the
     * same pattern.
     */
    public boolean isAdditionalItem;

    public boolean isCustomizableAvailable;

    public boolean isOptionalItem;

    private List<ClubbedServiceItem> clubbedServiceItem;

    /**
     * A plain int with no range check here; it starts at 0 until setAvailability is called.
     */
    private int availability;

    /**
     * These coupon values are public and unannotated. couponValue is a String while
     * couponDiscountValue is a double, and nothing in this class converts between them.
     */
    public String couponCode;
    public double couponDiscountValue;
    public String couponType;
    public String couponValue;
    public String couponTitle;
    public String couponExpiryDate;

    public double membershipPrice;

    private boolean onBoardingServiceAvailable;

    private double membershipDiscount;


    /**
     * Keys and values are both strings; the map is null until assigned and is stored without
     * copying.
     */
    public Map<String,String> ratingMap;

    public List<ServiceMetaContent> serviceMetaContentList;


    /**
     * Orders services by priorityOrder from their service meta, as numbers: 9 before 10.
     */
    public static Comparator<NewService> sortedServiceByPriority = (s1, s2) -> {

        // A service that lacks a service meta or has a priorityOrder of zero or less is
        // unprioritised. Prioritised services sort before unprioritised ones, and unprioritised
        // services compare as equal to each other, so their input order is kept.
        boolean prioritised1 = s1.getServiceMeta()!=null && s1.getServiceMeta().getPriorityOrder()>0;
        // Both arguments must be non-null services, because s1.getServiceMeta() is called on each;
        // the meta null check short-circuits before getPriorityOrder() is reached.
        boolean prioritised2 = s2.getServiceMeta()!=null && s2.getServiceMeta().getPriorityOrder()>0;
        // With both prioritised, priorities 3 and 10 give Integer.compare(3, 10) < 0, so the
        // service with 3 comes first, and equal priorities return 0. Otherwise
        // Boolean.compare(prioritised2, prioritised1) applies, with false ordered before true.
        // When s1 is prioritised and s2 is not, compare(false, true) = -1 puts s1 first; when
        // neither is prioritised the result is 0.
        if(prioritised1 && prioritised2)
        {
            return Integer.compare(s1.getServiceMeta().getPriorityOrder(), s2.getServiceMeta().getPriorityOrder());
        }else
            return Boolean.compare(prioritised2, prioritised1);

    };


    public Integer getAccountId() {
        return accountId;
    }

    public List<NewOrderServiceItem> getAdditionalOptionalServiceItem() {
        return additionalOptionalServiceItem;
    }

    public int getAvailability() {
        return availability;
    }

    public Object getCarSegment() {
        return carSegment;
    }

    public String getCarSize() {
        return carSize;
    }

    /**
     * Returns the live list, so changes a caller makes to it show in this service and in any clone
     * of it.
     */
    public List<ClubbedServiceItem> getClubbedServiceItem() {
        return clubbedServiceItem;
    }

    public Object getComponentKey() {
        return componentKey;
    }

    public String getConvenienceType() {
        return convenienceType;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public double getCouponDiscountPrice() {
        return couponDiscountPrice;
    }

    public double getCouponDiscountValue() {
        return couponDiscountValue;
    }

    public String getCouponExpiryDate() {
        return couponExpiryDate;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public String getCouponType() {
        return couponType;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public String getCreated() {
        return created;
    }

    /**
     * May be null when the JSON had no delightDiscount, unlike couponDiscountPrice, which defaults
     * to 0.0.
     */
    public Double getDelightDiscount() {
        return delightDiscount;
    }

    public String getDescription() {
        return description;
    }

    public String getFuelType() {
        return fuelType;
    }

    public Double getGrandTotal() {
        // Returned as received; it is never summed from subTotal, gst or the other totals here.
        return grandTotal;
    }

    public Double getGst() {
        return gst;
    }

    public Integer getId() {
        return id;
    }

    public Object getIsParent() {
        return isParent;
    }

    public Double getLabourTotal() {
        return labourTotal;
    }

    public String getMake() {
        return make;
    }

    public double getMembershipDiscount() {
        return membershipDiscount;
    }

    public double getMembershipPrice() {
        return membershipPrice;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public Object getNotes() {
        return notes;
    }

    public Integer getOdometer() {
        return odometer;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public Object getParentId() {
        return parentId;
    }

    public Double getPartsTotal() {
        return partsTotal;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPricingType() {
        return pricingType;
    }

    public List<ProductItemDetails> getProductItemDetails() {
        return productItemDetails;
    }

    public Map<String, String> getRatingMap() {
        return ratingMap;
    }

    public String getRowKey() {
        return rowKey;
    }

    public String getServiceClass() {
        return serviceClass;
    }

    public List<NewOrderServiceItem> getServiceItemList() {
        return serviceItemList;
    }

    public ServiceMeta getServiceMeta() {
        // Read by sortedServiceByPriority; a null result or a priorityOrder of zero or less puts
        // this service after every prioritised one.
        return serviceMeta;
    }

    public ServiceMetaContent getServiceMetaContent() {
        return serviceMetaContent;
    }

    public List<ServiceMetaContent> getServiceMetaContentList() {
        return serviceMetaContentList;
    }

    public List<ProductItemDetails> getServiceProductAttribute() {
        return serviceProductAttribute;
    }

    public Integer getServiceRating() {
        return serviceRating;
    }

    public List<ServiceReview> getServiceReviewList() {
        return serviceReviewList;
    }

    public String getServiceSlot() {
        return serviceSlot;
    }

    public Integer getServiceTakenCount() {
        return serviceTakenCount;
    }

    public String getShortKey() {
        return shortKey;
    }

    public String getSku() {
        return sku;
    }

    public Double getSpecialPrice() {
        return specialPrice;
    }

    public Double getStartPrice() {
        return startPrice;
    }

    public Boolean getStatus() {
        return status;
    }

    public Double getSubTotal() {
        return subTotal;
    }

    public String getSubscriptionCouponType() {
        return subscriptionCouponType;
    }

    public int getSubscriptionId() {
        return subscriptionId;
    }

    public String getSusbcriptionCouponName() {
        return susbcriptionCouponName;
    }

    public Double getSusbcriptionCouponValue() {
        return susbcriptionCouponValue;
    }

    public String getTag() {
        return tag;
    }

    public String getType() {
        return type;
    }

    public String getVariant() {
        return variant;
    }

    public Integer getVersion() {
        return version;
    }

    public boolean isAddedInCart() {
        // The value is local only: it is not @Expose and is never sent or read as JSON when Gson
        // honours that annotation.
        return addedInCart;
    }

    public boolean isAdditionalItem() {
        return isAdditionalItem;
    }

    public boolean isCartEnabled() {
        return cartEnabled;
    }

    public boolean isCustomizableAvailable() {
        return isCustomizableAvailable;
    }

    public boolean isCustomized() {
        return customized;
    }

    public boolean isOnBoardingServiceAvailable() {
        return onBoardingServiceAvailable;
    }

    public boolean isOptionalItem() {
        return isOptionalItem;
    }

    public boolean isServiceFree() {
        return isServiceFree;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public void setAddedInCart(boolean addedInCart) {
        this.addedInCart = addedInCart;
    }

    public void setAdditionalItem(boolean additionalItem) {
        isAdditionalItem = additionalItem;
    }

    public void setAdditionalOptionalServiceItem(List<NewOrderServiceItem> additionalOptionalServiceItem) {
        // Keeps the caller's list instance, so the caller's later changes to that list show here
        // too.
        this.additionalOptionalServiceItem = additionalOptionalServiceItem;
    }

    public void setAvailability(int availability) {
        this.availability = availability;
    }

    public void setCarSegment(Object carSegment) {
        this.carSegment = carSegment;
    }

    public void setCarSize(String carSize) {
        this.carSize = carSize;
    }

    public void setCartEnabled(boolean cartEnabled) {
        this.cartEnabled = cartEnabled;
    }

    public void setClubbedServiceItem(List<ClubbedServiceItem> clubbedServiceItem) {
        this.clubbedServiceItem = clubbedServiceItem;
    }

    public void setComponentKey(Object componentKey) {
        this.componentKey = componentKey;
    }

    public void setConvenienceType(String convenienceType) {
        this.convenienceType = convenienceType;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponDiscountPrice(double couponDiscountPrice) {
        this.couponDiscountPrice = couponDiscountPrice;
    }

    public void setCouponDiscountValue(double couponDiscountValue) {
        this.couponDiscountValue = couponDiscountValue;
    }

    public void setCouponExpiryDate(String couponExpiryDate) {
        this.couponExpiryDate = couponExpiryDate;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCouponValue(String couponValue) {
        this.couponValue = couponValue;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCustomizableAvailable(boolean customizableAvailable) {
        // Writes the field isCustomizableAvailable, which is read back through
        // isCustomizableAvailable().
        isCustomizableAvailable = customizableAvailable;
    }

    public void setCustomized(boolean customized) {
        this.customized = customized;
    }

    public void setDelightDiscount(Double delightDiscount) {
        this.delightDiscount = delightDiscount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public void setGrandTotal(Double grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setGst(Double gst) {
        this.gst = gst;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsParent(Object isParent) {
        this.isParent = isParent;
    }

    public void setLabourTotal(Double labourTotal) {
        this.labourTotal = labourTotal;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setMembershipDiscount(double membershipDiscount) {
        this.membershipDiscount = membershipDiscount;
    }

    public void setMembershipPrice(double membershipPrice) {
        this.membershipPrice = membershipPrice;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(Object notes) {
        this.notes = notes;
    }

    public void setOdometer(Integer odometer) {
        this.odometer = odometer;
    }

    public void setOnBoardingServiceAvailable(boolean onBoardingServiceAvailable) {
        this.onBoardingServiceAvailable = onBoardingServiceAvailable;
    }

    public void setOptionalItem(boolean optionalItem) {
        isOptionalItem = optionalItem;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setParentId(Object parentId) {
        this.parentId = parentId;
    }

    public void setPartsTotal(Double partsTotal) {
        this.partsTotal = partsTotal;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPricingType(String pricingType) {
        this.pricingType = pricingType;
    }

    public void setProductItemDetails(List<ProductItemDetails> productItemDetails) {
        this.productItemDetails = productItemDetails;
    }

    public void setRatingMap(Map<String, String> ratingMap) {
        this.ratingMap = ratingMap;
    }

    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }

    public void setServiceClass(String serviceClass) {
        this.serviceClass = serviceClass;
    }

    public void setServiceFree(boolean serviceFree) {
        // Writes isServiceFree; no price field is zeroed or otherwise changed as a result.
        isServiceFree = serviceFree;
    }

    public void setServiceItemList(List<NewOrderServiceItem> serviceItemList) {
        this.serviceItemList = serviceItemList;
    }

    public void setServiceMeta(ServiceMeta serviceMeta) {
        // Changing the meta changes where this service falls under sortedServiceByPriority, but a
        // list that was already sorted is not reordered until it is sorted again.
        this.serviceMeta = serviceMeta;
    }

    public void setServiceMetaContent(ServiceMetaContent serviceMetaContent) {
        this.serviceMetaContent = serviceMetaContent;
    }

    public void setServiceMetaContentList(List<ServiceMetaContent> serviceMetaContentList) {
        this.serviceMetaContentList = serviceMetaContentList;
    }

    public void setServiceProductAttribute(List<ProductItemDetails> serviceProductAttribute) {
        this.serviceProductAttribute = serviceProductAttribute;
    }

    public void setServiceRating(Integer serviceRating) {
        this.serviceRating = serviceRating;
    }

    public void setServiceReviewList(List<ServiceReview> serviceReviewList) {
        this.serviceReviewList = serviceReviewList;
    }

    public void setServiceSlot(String serviceSlot) {
        this.serviceSlot = serviceSlot;
    }

    public void setServiceTakenCount(Integer serviceTakenCount) {
        this.serviceTakenCount = serviceTakenCount;
    }

    public void setShortKey(String shortKey) {
        this.shortKey = shortKey;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSpecialPrice(Double specialPrice) {
        this.specialPrice = specialPrice;
    }

    public void setStartPrice(Double startPrice) {
        this.startPrice = startPrice;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setSubTotal(Double subTotal) {
        this.subTotal = subTotal;
    }

    public void setSubscriptionCouponType(String subscriptionCouponType) {
        this.subscriptionCouponType = subscriptionCouponType;
    }

    public void setSubscriptionId(int subscriptionId) {
        // A primitive int, so 0 is what unset reads back as.
        this.subscriptionId = subscriptionId;
    }

    public void setSusbcriptionCouponName(String susbcriptionCouponName) {
        this.susbcriptionCouponName = susbcriptionCouponName;
    }

    public void setSusbcriptionCouponValue(Double susbcriptionCouponValue) {
        this.susbcriptionCouponValue = susbcriptionCouponValue;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Concatenates the JSON-mapped and the unannotated fields alike. Nested objects and lists
        // print through their own toString, and strings are wrapped in single quotes, so a null
        // string shows as 'null'. The output grows with the size of the item and attribute lists.
        return "NewService{" +
                "id=" + id +
                ", make='" + make + '\'' +
                ", model='" + model + '\'' +
                ", rowKey='" + rowKey + '\'' +
                ", fuelType='" + fuelType + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", accountId=" + accountId +
                ", merchantId=" + merchantId +
                ", sku='" + sku + '\'' +
                ", type='" + type + '\'' +
                ", carSize='" + carSize + '\'' +
                ", notes=" + notes +
                ", status=" + status +
                ", created='" + created + '\'' +
                ", odometer=" + odometer +
                ", shortKey='" + shortKey + '\'' +
                ", grandTotal=" + grandTotal +
                ", serviceTakenCount=" + serviceTakenCount +
                ", serviceRating=" + serviceRating +
                ", convenienceType='" + convenienceType + '\'' +
                ", serviceClass='" + serviceClass + '\'' +
                ", serviceMeta=" + serviceMeta +
                ", carSegment=" + carSegment +
                ", subTotal=" + subTotal +
                ", partsTotal=" + partsTotal +
                ", gst=" + gst +
                ", labourTotal=" + labourTotal +
                ", componentKey=" + componentKey +
                ", pricingType='" + pricingType + '\'' +
                ", version=" + version +
                ", variant='" + variant + '\'' +
                ", isParent=" + isParent +
                ", parentId=" + parentId +
                ", paymentType='" + paymentType + '\'' +
                ", serviceSlot='" + serviceSlot + '\'' +
                ", serviceItemList=" + serviceItemList +
                ", startPrice=" + startPrice +
                ", originalPrice=" + originalPrice +
                ", tag='" + tag + '\'' +
                ", specialPrice=" + specialPrice +
                ", couponDiscountPrice=" + couponDiscountPrice +
                ", customized=" + customized +
                ", delightDiscount=" + delightDiscount +
                ", cartEnabled=" + cartEnabled +
                ", serviceMetaContent=" + serviceMetaContent +
                ", serviceProductAttribute=" + serviceProductAttribute +
                ", susbcriptionCouponName='" + susbcriptionCouponName + '\'' +
                ", subscriptionCouponType='" + subscriptionCouponType + '\'' +
                ", susbcriptionCouponValue=" + susbcriptionCouponValue +
                ", isServiceFree=" + isServiceFree +
                ", subscriptionId=" + subscriptionId +
                ", serviceReviewList=" + serviceReviewList +
                ", productItemDetails=" + productItemDetails +
                ", additionalOptionalServiceItem=" + additionalOptionalServiceItem +
                ", addedInCart=" + addedInCart +
                ", isAdditionalItem=" + isAdditionalItem +
                ", isCustomizableAvailable=" + isCustomizableAvailable +
                ", isOptionalItem=" + isOptionalItem +
                ", clubbedServiceItem=" + clubbedServiceItem +
                ", availability=" + availability +
                ", onBoardingServiceAvailable=" + onBoardingServiceAvailable +
                ", couponCode='" + couponCode + '\'' +
                ", couponDiscountValue=" + couponDiscountValue +
                ", couponType='" + couponType + '\'' +
                ", couponValue='" + couponValue + '\'' +
                ", couponTitle='" + couponTitle + '\'' +
                ", couponExpiryDate='" + couponExpiryDate + '\'' +
                ", membershipPrice=" + membershipPrice +
                ", membershipDiscount=" + membershipDiscount +
                ", ratingMap=" + ratingMap +
                ", serviceMetaContentList=" + serviceMetaContentList +
                '}';
    }

    @Override
    public NewService clone() throws CloneNotSupportedException {
        // super.clone() copies field values one for one, so the clone holds the same list, map,
        // ServiceMeta and ServiceMetaContent instances as the original. Editing an item list
        // through either object shows in both, while reassigning a field on one leaves the other
        // untouched. Because the class implements Cloneable, Object.clone does not throw here,
        // despite the declared exception.
        return (NewService) super.clone();
    }
}
