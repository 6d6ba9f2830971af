/*
 * Holds one service's catalogue record as read from or written to JSON with Gson, each field bound
 * to a JSON key by @SerializedName. Most fields are private with a getter and setter, but name,
 * serviceRatedCount, serviceDuration, serviceInclusion, serviceGuarantee, videoUrl and
 * priorityOrder are also public, so code can write them directly without the setters. clone gives
 * a shallow copy, so the copy and the original share the same FAQ list object. toString prints
 * every field in one line of text.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets the whole record be written with Java serialization, provided FaqBlock is
 * serializable too. Cloneable is what lets Object.clone in clone() copy the object instead of
 * throwing CloneNotSupportedException.
 */
public class ServiceMeta implements Serializable, Cloneable
{

    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("serviceSlot")
    @Expose
    private String serviceSlot;
    /**
     * Boxed Integer fields like this one are null when the key is missing from the JSON. Unboxing
     * their getter into an int without a null check throws NullPointerException.
     */
    @SerializedName("showOnHomepage")
    @Expose
    private Integer showOnHomepage;
    @SerializedName("slotType")
    @Expose
    private String slotType;
    /**
     * id is boxed as well, so it stays null until it is parsed or set.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("accountId")
    @Expose
    private Integer accountId;
    @SerializedName("merchantId")
    @Expose
    private Integer merchantId;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("hasSearchableIssues")
    @Expose
    private Integer hasSearchableIssues;
    @SerializedName("prepaymentEnabled")
    @Expose
    private Integer prepaymentEnabled;
    @SerializedName("processBlock")
    @Expose
    private String processBlock;
    @SerializedName("metaKeywords")
    @Expose
    private String metaKeywords;
    @SerializedName("metaDescription")
    @Expose
    private String metaDescription;
    @SerializedName("metaTitle")
    @Expose
    private String metaTitle;
    @SerializedName("bannerUrl")
    @Expose
    private String bannerUrl;
    @SerializedName("iconUrl")
    @Expose
    private String iconUrl;
    @SerializedName("created")
    @Expose
    private String created;
    /**
     * Starts as null rather than an empty list, so getFaqBlockList returns null whenever the JSON
     * has no "faqBlockList" key.
     */
    @SerializedName("faqBlockList")
    @Expose
    private List<FaqBlock> faqBlockList = null;
    /**
     * Primitive fields such as rating, availedCount, serviceRatedCount and priorityOrder fall back
     * to 0 when their key is missing. A missing value therefore looks the same as a real zero.
     */
    @SerializedName("rating")
    @Expose
    private double rating;
    @SerializedName("availedCount")
    @Expose
    private int availedCount;
    @SerializedName("serviceRatedCount")
    @Expose
    public int serviceRatedCount;
    @SerializedName("defaultCouponCode")
    @Expose
    private String defaultCouponCode;
    /**
     * Boxed Boolean gives three states: true, false, and null when the key is absent.
     */
    @SerializedName("slotSwitch")
    @Expose
    private Boolean slotSwitch;
    @Expose
    @SerializedName("serviceDuration")
    public String serviceDuration;
    @Expose
    @SerializedName("serviceInclusion")
    public String serviceInclusion;
    /**
     * The Java name serviceGuarantee differs from the JSON key "serviceGuaranteeApp". Renaming the
     * field leaves parsing unchanged, but changing the key string changes what Gson reads and
     * writes.
     */
    @Expose
    @SerializedName("serviceGuaranteeApp")
    public String serviceGuarantee;
    @Expose
    @SerializedName("videoUrl")
    public String videoUrl;
    /**
     * Public and also reached through getPriorityOrder/setPriorityOrder; both paths change the
     * same field.
     */
    @SerializedName("priorityOrder")
    @Expose
    public int priorityOrder;

    public Integer getAccountId() {
        return accountId;
    }

    public int getAvailedCount() {
        return availedCount;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getCreated() {
        return created;
    }

    public String getDefaultCouponCode() {
        return defaultCouponCode;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Returns the stored list itself, not a copy. Edits made through it show in this object and in
     * any clone made from it.
     */
    public List<FaqBlock> getFaqBlockList() {
        return faqBlockList;
    }

    public Integer getHasSearchableIssues() {
        return hasSearchableIssues;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Integer getId() {
        return id;
    }

    public Integer getMerchantId() {
        return merchantId;
    }

    public String getMetaDescription() {
        return metaDescription;
    }

    public String getMetaKeywords() {
        return metaKeywords;
    }

    public String getMetaTitle() {
        return metaTitle;
    }

    /**
     * name is public, so a direct assignment and setName change the same value.
     */
    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public Integer getPrepaymentEnabled() {
        return prepaymentEnabled;
    }

    public int getPriorityOrder() {
        return priorityOrder;
    }

    public String getProcessBlock() {
        return processBlock;
    }

    public double getRating() {
        return rating;
    }

    public String getServiceDuration() {
        return serviceDuration;
    }

    public String getServiceGuarantee() {
        return serviceGuarantee;
    }

    public String getServiceInclusion() {
        return serviceInclusion;
    }

    public int getServiceRatedCount() {
        return serviceRatedCount;
    }

    public String getServiceSlot() {
        return serviceSlot;
    }

    public Integer getShowOnHomepage() {
        return showOnHomepage;
    }

    /**
     * May return null as well as true or false, so comparing it with == true or unboxing it needs
     * a null check first.
     */
    public Boolean getSlotSwitch() {
        return slotSwitch;
    }

    public String getSlotType() {
        return slotType;
    }

    public Integer getStatus() {
        return status;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setAccountId(Integer accountId) {
        this.accountId = accountId;
    }

    public void setAvailedCount(int availedCount) {
        this.availedCount = availedCount;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setDefaultCouponCode(String defaultCouponCode) {
        this.defaultCouponCode = defaultCouponCode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFaqBlockList(List<FaqBlock> faqBlockList) {
        this.faqBlockList = faqBlockList;
    }

    public void setHasSearchableIssues(Integer hasSearchableIssues) {
        this.hasSearchableIssues = hasSearchableIssues;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public void setMetaDescription(String metaDescription) {
        this.metaDescription = metaDescription;
    }

    public void setMetaKeywords(String metaKeywords) {
        this.metaKeywords = metaKeywords;
    }

    public void setMetaTitle(String metaTitle) {
        this.metaTitle = metaTitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setPrepaymentEnabled(Integer prepaymentEnabled) {
        this.prepaymentEnabled = prepaymentEnabled;
    }

    public void setPriorityOrder(int priorityOrder) {
        this.priorityOrder = priorityOrder;
    }

    public void setProcessBlock(String processBlock) {
        this.processBlock = processBlock;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public void setServiceDuration(String serviceDuration) {
        this.serviceDuration = serviceDuration;
    }

    public void setServiceGuarantee(String serviceGuarantee) {
        this.serviceGuarantee = serviceGuarantee;
    }

    public void setServiceInclusion(String serviceInclusion) {
        this.serviceInclusion = serviceInclusion;
    }

    public void setServiceRatedCount(int serviceRatedCount) {
        this.serviceRatedCount = serviceRatedCount;
    }

    public void setServiceSlot(String serviceSlot) {
        this.serviceSlot = serviceSlot;
    }

    public void setShowOnHomepage(Integer showOnHomepage) {
        this.showOnHomepage = showOnHomepage;
    }

    public void setSlotSwitch(Boolean slotSwitch) {
        this.slotSwitch = slotSwitch;
    }

    public void setSlotType(String slotType) {
        this.slotType = slotType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public String toString() {
        // String concatenation prints null fields as "null". faqBlockList is printed with the
        // list's own toString, so each FaqBlock appears through its own toString. Text fields are
        // wrapped in single quotes, while numbers, flags and the list are not.
        return "ServiceMeta{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", accountId=" + accountId +
                ", merchantId=" + merchantId +
                ", notes='" + notes + '\'' +
                ", status=" + status +
                ", serviceSlot='" + serviceSlot + '\'' +
                ", showOnHomepage=" + showOnHomepage +
                ", slotType='" + slotType + '\'' +
                ", hasSearchableIssues=" + hasSearchableIssues +
                ", prepaymentEnabled=" + prepaymentEnabled +
                ", processBlock='" + processBlock + '\'' +
                ", metaKeywords='" + metaKeywords + '\'' +
                ", metaDescription='" + metaDescription + '\'' +
                ", metaTitle='" + metaTitle + '\'' +
                ", bannerUrl='" + bannerUrl + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", created='" + created + '\'' +
                ", faqBlockList=" + faqBlockList +
                ", rating=" + rating +
                ", availedCount=" + availedCount +
                ", serviceRatedCount=" + serviceRatedCount +
                ", defaultCouponCode='" + defaultCouponCode + '\'' +
                ", slotSwitch=" + slotSwitch +
                ", serviceDuration='" + serviceDuration + '\'' +
                ", serviceInclusion='" + serviceInclusion + '\'' +
                ", serviceGuarantee='" + serviceGuarantee + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", priorityOrder=" + priorityOrder +
                '}';
    }
    /**
     * The covariant return type spares callers a cast. The declared exception still forces callers
     * to catch or rethrow it, even though Cloneable on this class lets Object.clone succeed. The
     * copy is shallow: Strings and boxed numbers are immutable so sharing them is harmless, but
     * both objects hold the same faqBlockList instance. Adding to that list through one object
     * shows in the other, while calling setFaqBlockList on one replaces the list only in that one.
     */
    @Override
    public ServiceMeta clone() throws CloneNotSupportedException
    {
        // The cast holds because Object.clone returns an object of the same runtime class as this.
        return (ServiceMeta) super.clone();
    }

}
