/*
 * Carries one estimate line for an order as Gson maps it from JSON: item, service, vehicle and tax
 * figures plus several id and flag fields, each bound to the key in its @SerializedName. The class
 * computes nothing. Each amount, rate and flag is whatever the server sent, and the setters store
 * values without range or consistency checks. Every field is a primitive or a String, so default
 * Java serialization copies the whole object through Serializable with no custom code.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EstimateList implements Serializable {
    /**
     * Primitive ints cannot hold null, so a missing accountId reads back as 0; callers cannot tell
     * an absent id from a real zero.
     */
    @SerializedName("accountId")
    @Expose
    private int accountId;
    /**
     * A missing key leaves this false, the same as an explicit "approved": false.
     */
    @SerializedName("approved")
    @Expose
    private boolean approved;
    @SerializedName("barcode")
    @Expose
    private String barcode;
    /**
     * The CGST, SGST, IGST and GST amounts and their rates are kept apart, and no code here adds
     * or checks them against each other. Derive a total or compare rates in the caller.
     */
    @SerializedName("cgst")
    @Expose
    private double cgst;
    @SerializedName("cgstRate")
    @Expose
    private double cgstRate;
    /**
     * Kept as the raw text from JSON with no date parsing, so any ordering or formatting by time
     * must parse it first.
     */
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("estimateId")
    @Expose
    private int estimateId;
    @SerializedName("gst")
    @Expose
    private double gst;
    @SerializedName("gstRate")
    @Expose
    private double gstRate;
    /**
     * Separate from estimateId, lineitemId and orderId; each is filled from its own key and none
     * is derived from another.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("igst")
    @Expose
    private double igst;
    @SerializedName("igstRate")
    @Expose
    private double igstRate;
    /**
     * A single String, not a list, so if it carries several URLs, splitting them is left to the
     * reader.
     */
    @SerializedName("imageUrls")
    @Expose
    private String imageUrls;
    /**
     * Held as an int rather than a boolean, so any nonzero value the server sends is kept as-is;
     * tests against it should compare the exact number expected.
     */
    @SerializedName("isLocked")
    @Expose
    private int isLocked;
    @SerializedName("itemCategoryId")
    @Expose
    private int itemCategoryId;
    @SerializedName("itemDescription")
    @Expose
    private String itemDescription;
    /**
     * itemMarkup and itemTotalMarkup come in separately; itemTotalMarkup is not worked out from
     * itemMarkup and itemQuantity here.
     */
    @SerializedName("itemMarkup")
    @Expose
    private double itemMarkup;
    @SerializedName("itemName")
    @Expose
    private String itemName;
    /**
     * A double, so fractional amounts such as 1.5 survive parsing instead of being cut to 1.
     */
    @SerializedName("itemQuantity")
    @Expose
    private double itemQuantity;
    @SerializedName("itemSku")
    @Expose
    private String itemSku;
    @SerializedName("itemTaxCode")
    @Expose
    private String itemTaxCode;
    @SerializedName("itemTaxType")
    @Expose
    private String itemTaxType;
    /**
     * Not computed from quantity and unit price. With itemQuantity 2 and itemUnitPrice 150,
     * itemTotal is still whatever number the JSON carried, not necessarily 300.
     */
    @SerializedName("itemTotal")
    @Expose
    private double itemTotal;
    @SerializedName("itemTotalMarkup")
    @Expose
    private double itemTotalMarkup;
    @SerializedName("itemType")
    @Expose
    private String itemType;
    @SerializedName("itemUnit")
    @Expose
    private String itemUnit;
    @SerializedName("itemUnitPrice")
    @Expose
    private double itemUnitPrice;
    /**
     * labourTotal and partsTotal are two independent server figures; nothing here sums them into
     * itemTotal or any other field.
     */
    @SerializedName("labourTotal")
    @Expose
    private double labourTotal;
    @SerializedName("lineitemId")
    @Expose
    private int lineitemId;
    @SerializedName("make")
    @Expose
    private String make;
    /**
     * Stored like the other tax amounts, with no link enforced to the markup fields or to gstRate.
     */
    @SerializedName("markupGst")
    @Expose
    private double markupGst;
    @SerializedName("merchantId")
    @Expose
    private int merchantId;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("orderId")
    @Expose
    private int orderId;
    @SerializedName("partsTotal")
    @Expose
    private double partsTotal;
    /**
     * Like isLocked, showCustomer and status, an int flag copied straight from JSON; a missing key
     * leaves it 0.
     */
    @SerializedName("rateVerified")
    @Expose
    private int rateVerified;
    @SerializedName("rowKey")
    @Expose
    private String rowKey;
    @SerializedName("serviceKey")
    @Expose
    private String serviceKey;
    @SerializedName("serviceName")
    @Expose
    private String serviceName;
    @SerializedName("sgst")
    @Expose
    private double sgst;
    @SerializedName("sgstRate")
    @Expose
    private double sgstRate;
    @SerializedName("showCustomer")
    @Expose
    private int showCustomer;
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("userId")
    @Expose
    private int userId;
    /**
     * A plain number from the payload; the class does not compare or bump it when setters change
     * other fields.
     */
    @SerializedName("version")
    @Expose
    private int version;

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    /**
     * Boolean getter uses the is prefix, so a framework that finds properties by bean naming sees
     * this field as approved.
     */
    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public double getCgst() {
        return cgst;
    }

    public void setCgst(double cgst) {
        this.cgst = cgst;
    }

    public double getCgstRate() {
        return cgstRate;
    }

    public void setCgstRate(double cgstRate) {
        this.cgstRate = cgstRate;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public int getEstimateId() {
        return estimateId;
    }

    public void setEstimateId(int estimateId) {
        this.estimateId = estimateId;
    }

    public double getGst() {
        return gst;
    }

    public void setGst(double gst) {
        this.gst = gst;
    }

    public double getGstRate() {
        return gstRate;
    }

    public void setGstRate(double gstRate) {
        this.gstRate = gstRate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getIgst() {
        return igst;
    }

    public void setIgst(double igst) {
        this.igst = igst;
    }

    public double getIgstRate() {
        return igstRate;
    }

    public void setIgstRate(double igstRate) {
        this.igstRate = igstRate;
    }

    public String getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }

    /**
     * Returns the raw int and does not coerce it to 0 or 1.
     */
    public int getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(int isLocked) {
        this.isLocked = isLocked;
    }

    public int getItemCategoryId() {
        return itemCategoryId;
    }

    public void setItemCategoryId(int itemCategoryId) {
        this.itemCategoryId = itemCategoryId;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public double getItemMarkup() {
        return itemMarkup;
    }

    public void setItemMarkup(double itemMarkup) {
        this.itemMarkup = itemMarkup;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Returned unrounded; format it before display if whole units are expected.
     */
    public double getItemQuantity() {
        return itemQuantity;
    }

    public void setItemQuantity(double itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    public String getItemSku() {
        return itemSku;
    }

    public void setItemSku(String itemSku) {
        this.itemSku = itemSku;
    }

    public String getItemTaxCode() {
        return itemTaxCode;
    }

    public void setItemTaxCode(String itemTaxCode) {
        this.itemTaxCode = itemTaxCode;
    }

    public String getItemTaxType() {
        return itemTaxType;
    }

    public void setItemTaxType(String itemTaxType) {
        this.itemTaxType = itemTaxType;
    }

    /**
     * Returns the stored figure untouched; setItemQuantity or setItemUnitPrice do not update it.
     */
    public double getItemTotal() {
        return itemTotal;
    }

    public void setItemTotal(double itemTotal) {
        this.itemTotal = itemTotal;
    }

    public double getItemTotalMarkup() {
        return itemTotalMarkup;
    }

    public void setItemTotalMarkup(double itemTotalMarkup) {
        this.itemTotalMarkup = itemTotalMarkup;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public double getItemUnitPrice() {
        return itemUnitPrice;
    }

    public void setItemUnitPrice(double itemUnitPrice) {
        this.itemUnitPrice = itemUnitPrice;
    }

    public double getLabourTotal() {
        return labourTotal;
    }

    public void setLabourTotal(double labourTotal) {
        this.labourTotal = labourTotal;
    }

    public int getLineitemId() {
        return lineitemId;
    }

    public void setLineitemId(int lineitemId) {
        this.lineitemId = lineitemId;
    }

    public String getMake() {
        return make;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public double getMarkupGst() {
        return markupGst;
    }

    public void setMarkupGst(double markupGst) {
        this.markupGst = markupGst;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public double getPartsTotal() {
        return partsTotal;
    }

    public void setPartsTotal(double partsTotal) {
        this.partsTotal = partsTotal;
    }

    public int getRateVerified() {
        return rateVerified;
    }

    public void setRateVerified(int rateVerified) {
        this.rateVerified = rateVerified;
    }

    public String getRowKey() {
        return rowKey;
    }

    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }

    public String getServiceKey() {
        return serviceKey;
    }

    public void setServiceKey(String serviceKey) {
        this.serviceKey = serviceKey;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public double getSgst() {
        return sgst;
    }

    public void setSgst(double sgst) {
        this.sgst = sgst;
    }

    public double getSgstRate() {
        return sgstRate;
    }

    public void setSgstRate(double sgstRate) {
        this.sgstRate = sgstRate;
    }

    /**
     * Raw int from the payload; read its meaning from the server's contract, as the class attaches
     * none.
     */
    public int getShowCustomer() {
        return showCustomer;
    }

    public void setShowCustomer(int showCustomer) {
        this.showCustomer = showCustomer;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * 0 when the JSON had no version key.
     */
    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
