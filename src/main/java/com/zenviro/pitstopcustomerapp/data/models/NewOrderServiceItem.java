/*
 * Represents one priced item, holding the fields Gson maps from JSON (identifiers, quantity and
 * prices, tax, type and selection data). It also has four unannotated fields: a selection flag, a
 * cart flag, a switchId and a ServiceProducts list. The nested Builder creates one instance up
 * front and forwards each call to the matching setter, so build() hands back that same object.
 * clone() copies every field value into a new object: scalar changes on the copy leave the
 * original alone, while list and Object fields stay shared. No accessor derives totals, so
 * quantity, unitPrice, subtotal and totalPrice are stored independently.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zenviro.pitstopcustomerapp.data.models.service.ServiceProducts;

import java.io.Serializable;
import java.util.List;

public class NewOrderServiceItem implements Serializable, Cloneable {
    /**
     * Most JSON-backed fields are boxed, so a missing key yields null. productId,
     * selectionSequence and custom are primitives and instead stay 0 or false when their key is
     * absent.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("sku")
    @Expose
    private String sku;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * quantity is a Double, so fractional amounts such as 1.5 survive parsing. unit, below, is an
     * Integer and fails on a fractional value.
     */
    @SerializedName("quantity")
    @Expose
    private Double quantity;
    @SerializedName("unit")
    @Expose
    private Integer unit;
    /**
     * unitPrice, totalPrice and subtotal are independent. Nothing here multiplies quantity by
     * unitPrice or applies taxRate, so code that changes one must update the others itself.
     */
    @SerializedName("unitPrice")
    @Expose
    private Double unitPrice;
    @SerializedName("totalPrice")
    @Expose
    private Double totalPrice;
    @SerializedName("subtotal")
    @Expose
    private Double subtotal;
    @SerializedName("taxRate")
    @Expose
    private Double taxRate;
    @SerializedName("taxCode")
    @Expose
    private String taxCode;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("brand")
    @Expose
    private String brand;
    @SerializedName("serviceId")
    @Expose
    private Integer serviceId;
    /**
     * notes and itemImgUrl are typed Object, so Gson fills them with whatever the JSON holds: a
     * String, a Double, a list, a map, or null.
     */
    @SerializedName("notes")
    @Expose
    private Object notes;
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("itemImgUrl")
    @Expose
    private Object itemImgUrl;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("quotelineitemId")
    @Expose
    private Integer quotelineitemId;
    /**
     * itemType, selectionType and custom are public, so code may bypass their setters; both routes
     * write the same field.
     */
    @SerializedName("itemType")
    @Expose
    public String itemType;
    @SerializedName("productId")
    @Expose
    private int productId;
    @SerializedName("selectionType")
    @Expose
    public String selectionType;
    @SerializedName("custom")
    @Expose
    public boolean custom;
    @SerializedName("selectionSequence")
    @Expose
    private int selectionSequence;

    private boolean isSelected;
    private boolean isAddedInCart;
    private int switchId;
    /**
     * The list is held by reference: setServiceProductsList and the Builder store the caller's
     * list directly.
     */
    private List<ServiceProducts> serviceProductsList;

    public String getBrand() {
        return brand;
    }

    public String getCreated() {
        return created;
    }

    /**
     * Returns the primitive custom flag, which stays false unless it is set by JSON, the setter or
     * the Builder.
     */
    public boolean getCustom() {
        return custom;
    }

    public String getDescription() {
        return description;
    }

    public Integer getId() {
        return id;
    }

    public Object getItemImgUrl() {
        return itemImgUrl;
    }

    public String getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public Object getNotes() {
        return notes;
    }

    public int getProductId() {
        return productId;
    }

    public Double getQuantity() {
        return quantity;
    }

    public Integer getQuotelineitemId() {
        return quotelineitemId;
    }

    public int getSelectionSequence() {
        return selectionSequence;
    }

    public String getSelectionType() {
        return selectionType;
    }

    public Integer getServiceId() {
        return serviceId;
    }

    public List<ServiceProducts> getServiceProductsList() {
        return serviceProductsList;
    }

    public String getSku() {
        return sku;
    }

    public Boolean getStatus() {
        return status;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    public int getSwitchId() {
        return switchId;
    }

    public String getTaxCode() {
        return taxCode;
    }

    public Double getTaxRate() {
        return taxRate;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public String getType() {
        return type;
    }

    public Integer getUnit() {
        return unit;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    /**
     * isAddedInCart and isSelected are separate flags; setting one has no effect on the other.
     */
    public boolean isAddedInCart() {
        return isAddedInCart;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAddedInCart(boolean addedInCart) {
        isAddedInCart = addedInCart;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setCustom(boolean custom) {
        this.custom = custom;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setItemImgUrl(Object itemImgUrl) {
        this.itemImgUrl = itemImgUrl;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(Object notes) {
        this.notes = notes;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public void setQuotelineitemId(Integer quotelineitemId) {
        this.quotelineitemId = quotelineitemId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSelectionSequence(int selectionSequence) {
        this.selectionSequence = selectionSequence;
    }

    public void setSelectionType(String selectionType) {
        this.selectionType = selectionType;
    }

    public void setServiceId(Integer serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceProductsList(List<ServiceProducts> serviceProductsList) {
        this.serviceProductsList = serviceProductsList;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public void setSubtotal(Double subtotal) {
        this.subtotal = subtotal;
    }

    public void setSwitchId(int switchId) {
        this.switchId = switchId;
    }

    public void setTaxCode(String taxCode) {
        this.taxCode = taxCode;
    }

    public void setTaxRate(Double taxRate) {
        this.taxRate = taxRate;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(Integer unit) {
        this.unit = unit;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    @Override
    public String toString() {
        // Lists every field, including local state. Object fields and serviceProductsList print
        // through their own toString, and null references print as null, for example ",
        // notes=null".
        return "NewOrderServiceItem{" +
                "id=" + id +
                ", sku='" + sku + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", quantity=" + quantity +
                ", unit=" + unit +
                ", unitPrice=" + unitPrice +
                ", totalPrice=" + totalPrice +
                ", subtotal=" + subtotal +
                ", taxRate=" + taxRate +
                ", taxCode='" + taxCode + '\'' +
                ", type='" + type + '\'' +
                ", brand='" + brand + '\'' +
                ", serviceId=" + serviceId +
                ", notes=" + notes +
                ", status=" + status +
                ", itemImgUrl=" + itemImgUrl +
                ", created='" + created + '\'' +
                ", quotelineitemId=" + quotelineitemId +
                ", itemType='" + itemType + '\'' +
                ", productId=" + productId +
                ", selectionType='" + selectionType + '\'' +
                ", custom=" + custom +
                ", selectionSequence=" + selectionSequence +
                ", isSelected=" + isSelected +
                ", isAddedInCart=" + isAddedInCart +
                ", switchId=" + switchId +
                ", serviceProductsList=" + serviceProductsList +
                '}';
    }

    /**
     * Object.clone copies each field value. serviceProductsList, notes and itemImgUrl still point
     * at the same objects, so editing the list through the clone also changes the original's list.
     * Strings and boxed numbers are immutable, so replacing them on one copy leaves the other
     * unchanged. Because the class implements Cloneable, super.clone does not throw here, yet the
     * declared checked exception still forces callers to handle it.
     */
    @Override
    public NewOrderServiceItem clone() throws CloneNotSupportedException {
        return (NewOrderServiceItem)super.clone();
    }

    /**
     * Collects values for one item, and every method returns this so calls chain. For example, new
     * NewOrderServiceItem.Builder().id(5).quantity(2.0).unitPrice(100.0).build() yields an item
     * with those three fields set and totalPrice still null.
     */
    public static class Builder{
        /**
         * The field is final and assigned in the constructor, so a Builder only ever configures
         * one object.
         */
        private final NewOrderServiceItem newOrderServiceItem;

        public Builder(){
            newOrderServiceItem = new NewOrderServiceItem();
        }

        /**
         * Lets the local cart flag be set during construction alongside the JSON-backed fields.
         */
        public Builder addedInCart(boolean isAddedInCart){
            newOrderServiceItem.setAddedInCart(isAddedInCart);
            return this;
        }

        public Builder brand(String brand){
            newOrderServiceItem.setBrand(brand);
            return this;
        }

        /**
         * Returns the same instance each time without copying, so builder calls made afterwards
         * keep changing the item already returned.
         */
        public NewOrderServiceItem build(){
            return newOrderServiceItem;
        }

        public Builder created(String created){
            newOrderServiceItem.setCreated(created);
            return this;
        }

        public Builder custom(boolean custom){
            newOrderServiceItem.setCustom(custom);
            return this;
        }

        public Builder description(String description){
            newOrderServiceItem.setDescription(description);
            return this;
        }

        public Builder id(Integer id){
            newOrderServiceItem.setId(id);
            return this;
        }

        public Builder itemImgUrl(Object itemImgUrl){
            newOrderServiceItem.setItemImgUrl(itemImgUrl);
            return this;
        }

        public Builder itemType(String itemType){
            newOrderServiceItem.setItemType(itemType);
            return this;
        }

        public Builder name(String name){
            newOrderServiceItem.setName(name);
            return this;
        }

        public Builder notes(Object notes){
            newOrderServiceItem.setNotes(notes);
            return this;
        }

        public Builder productId(int productId){
            newOrderServiceItem.setProductId(productId);
            return this;
        }

        public Builder quantity(Double quantity){
            newOrderServiceItem.setQuantity(quantity);
            return this;
        }

        public Builder quotelineitemId(Integer quotelineitemId){
            newOrderServiceItem.setQuotelineitemId(quotelineitemId);
            return this;
        }

        /**
         * Sets local selection state, which is not a JSON-annotated field.
         */
        public Builder selected(boolean selected){
            newOrderServiceItem.setSelected(selected);
            return this;
        }

        public Builder selectionSequence(int selectionSequence){
            newOrderServiceItem.setSelectionSequence(selectionSequence);
            return this;
        }

        public Builder selectionType(String selectionType){
            newOrderServiceItem.setSelectionType(selectionType);
            return this;
        }

        public Builder serviceId(Integer serviceId){
            newOrderServiceItem.setServiceId(serviceId);
            return this;
        }

        /**
         * Passes the caller's list through unchanged, so the item and the caller share it.
         */
        public Builder serviceProductsList(List<ServiceProducts> serviceProductsList){
            newOrderServiceItem.setServiceProductsList(serviceProductsList);
            return this;
        }

        public Builder sku(String sku){
            newOrderServiceItem.setSku(sku);
            return this;
        }

        public Builder status(Boolean status){
            newOrderServiceItem.setStatus(status);
            return this;
        }

        public Builder subtotal(Double subtotal){
            newOrderServiceItem.setSubtotal(subtotal);
            return this;
        }

        /**
         * Stores switchId as given with no range check, so 0 (the default) and negative values are
         * all accepted.
         */
        public Builder switchId(int switchId){
            newOrderServiceItem.setSwitchId(switchId);
            return this;
        }

        public Builder taxCode(String taxCode){
            newOrderServiceItem.setTaxCode(taxCode);
            return this;
        }

        public Builder taxRate(Double taxRate){
            newOrderServiceItem.setTaxRate(taxRate);
            return this;
        }

        /**
         * Sets totalPrice only; subtotal, unitPrice and quantity are left as they are.
         */
        public Builder totalPrice(Double totalPrice){
            newOrderServiceItem.setTotalPrice(totalPrice);
            return this;
        }

        public Builder type(String type){
            newOrderServiceItem.setType(type);
            return this;
        }

        public Builder unit(Integer unit){
            newOrderServiceItem.setUnit(unit);
            return this;
        }

        /**
         * Sets unitPrice alone; no total is recomputed from it.
         */
        public Builder unitPrice(Double unitPrice){
            newOrderServiceItem.setUnitPrice(unitPrice);
            return this;
        }
    }
}
