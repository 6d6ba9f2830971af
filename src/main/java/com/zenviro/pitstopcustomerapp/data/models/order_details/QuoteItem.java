/*
 * Represents one line of a quotation: name, description, type, unit, quantity, unit price, line
 * total, an approval flag and a numeric status, each bound to a JSON key by Gson. Its only
 * constructor copies another item, so there is no no-arg constructor for callers to use.
 */
package com.zenviro.pitstopcustomerapp.data.models.order_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuoteItem implements Serializable {

    @Expose
    @SerializedName("approved")
    private boolean approved;

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("itemDescription")
    private String itemDescription;

    @Expose
    @SerializedName("itemName")
    private String itemName;

    /**
     * Quantity, unit price and total are stored separately, and nothing here recomputes itemTotal.
     * An item with quantity 2 at unit price 150.0 keeps whatever total the payload or a setter
     * gave it, not necessarily 300.0.
     */
    @Expose
    @SerializedName("itemQuantity")
    private double itemQuantity;

    @Expose
    @SerializedName("itemTotal")
    private double itemTotal;

    @Expose
    @SerializedName("itemType")
    private String itemType;

    @Expose
    @SerializedName("itemUnit")
    private String itemUnit;

    @Expose
    @SerializedName("itemUnitPrice")
    private double itemUnitPrice;

    /**
     * A primitive int, so a missing key leaves it 0.
     */
    @Expose
    @SerializedName("quoteStatus")
    private int quoteStatus;

    /**
     * Copies all ten fields from the given item. Each one is a primitive or an immutable String,
     * so later setter calls on either object do not affect the other. Passing null throws
     * NullPointerException at the first getter call.
     */
    public QuoteItem(QuoteItem quoteItem) {
        this.id = quoteItem.getId();
        this.itemDescription = quoteItem.getItemDescription();
        this.itemName = quoteItem.getItemName();
        this.itemQuantity = quoteItem.getItemQuantity();
        this.itemTotal = quoteItem.getItemTotal();
        this.itemUnit = quoteItem.getItemUnit();
        this.quoteStatus = quoteItem.getQuoteStatus();
        this.approved = quoteItem.getApproved();
        this.itemType = quoteItem.getType();
        this.itemUnitPrice = quoteItem.getItemUnitPrice();
    }

    public boolean getApproved() {
        return approved;
    }

    public int getId() {
        return id;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public String getItemName() {
        return itemName;
    }

    public double getItemQuantity() {
        return itemQuantity;
    }

    public double getItemTotal() {
        return itemTotal;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public double getItemUnitPrice() {
        return itemUnitPrice;
    }

    public int getQuoteStatus() {
        return quoteStatus;
    }

    /**
     * Reads itemType, whose JSON key is itemType even though this accessor is named getType.
     * setType writes the same field.
     */
    public String getType() {
        return itemType;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemQuantity(double itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    public void setItemTotal(double itemTotal) {
        this.itemTotal = itemTotal;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public void setItemUnitPrice(double itemUnitPrice) {
        this.itemUnitPrice = itemUnitPrice;
    }

    public void setQuoteStatus(int quoteStatus) {
        this.quoteStatus = quoteStatus;
    }

    public void setType(String itemType) {
        this.itemType = itemType;
    }
}
