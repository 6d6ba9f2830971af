/*
 * Represents one selectable service entry that groups a list of NewOrderServiceItem objects under
 * a name, amount and quote line item id. It also holds display and selection state such as cart
 * membership, customizability and view type. No field carries Gson annotations, and instances are
 * filled either through the setters or through the nested Builder. Both clone() and the Builder
 * keep references rather than copying them, so one serviceItemId list can be reachable from
 * several objects at once.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import java.io.Serializable;
import java.util.List;

/**
 * POJO for service item
 *
 */

public class ClubbedServiceItem implements Serializable, Cloneable {

    private int selectionSequence;

    private int quoteLineItemId;

    private String name;

    private double amount;

    /**
     * The default and cart flags start false on a new instance and change only through their
     * setters or the Builder.
     */
    private boolean isDefault;

    private boolean isAddedInCart;

    /**
     * Holds the list reference passed to the setter or Builder, not a copy, and stays null until
     * one is set.
     */
    private List<NewOrderServiceItem> serviceItemId;

    private int viewType;

    private boolean isCustomizable;

    private String selectionType;

    public double getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public int getQuoteLineItemId() {
        return quoteLineItemId;
    }

    public int getSelectionSequence() {
        return selectionSequence;
    }

    public String getSelectionType() {
        return selectionType;
    }

    public List<NewOrderServiceItem> getServiceItemId() {
        return serviceItemId;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isAddedInCart() {
        return isAddedInCart;
    }

    public boolean isCustomizable() {
        return isCustomizable;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setAddedInCart(boolean addedInCart) {
        isAddedInCart = addedInCart;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCustomizable(boolean customizable) {
        isCustomizable = customizable;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuoteLineItemId(int quoteLineItemId) {
        this.quoteLineItemId = quoteLineItemId;
    }

    public void setSelectionSequence(int selectionSequence) {
        this.selectionSequence = selectionSequence;
    }

    public void setSelectionType(String selectionType) {
        this.selectionType = selectionType;
    }

    public void setServiceItemId(List<NewOrderServiceItem> serviceItemId) {
        this.serviceItemId = serviceItemId;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public String toString() {
        // Renders serviceItemId through the list's own toString, which calls toString on each
        // element; it prints null when no list was set.
        return "ClubbedServiceItem{" +
                "selectionSequence=" + selectionSequence +
                ", quoteLineItemId=" + quoteLineItemId +
                ", name='" + name + '\'' +
                ", amount=" + amount +
                ", isDefault=" + isDefault +
                ", isAddedInCart=" + isAddedInCart +
                ", serviceItemId=" + serviceItemId +
                ", viewType=" + viewType +
                ", isCustomizable=" + isCustomizable +
                ", selectionType='" + selectionType + '\'' +
                '}';
    }

    /**
     * Creates one ClubbedServiceItem up front and fills it in place. build() returns that same
     * object every time, so builder calls made after build() still modify the built item.
     */
    public static class Builder {

        private final ClubbedServiceItem clubbedServiceItem;

        public Builder() {
            clubbedServiceItem = new ClubbedServiceItem();
        }

        /**
         * Called aDefault because default is a Java keyword; it sets the isDefault flag.
         */
        public Builder aDefault(boolean isDefault) {

            clubbedServiceItem.setDefault(isDefault);

            return this;
        }

        public Builder addedInCart(boolean isAddedInCart) {

            clubbedServiceItem.setAddedInCart(isAddedInCart);

            return this;
        }

        public Builder amount(double amount) {

            clubbedServiceItem.setAmount(amount);

            return this;
        }

        public ClubbedServiceItem build() {

            return clubbedServiceItem;
        }

        public Builder customizable(boolean isCustomizable) {

            clubbedServiceItem.setCustomizable(isCustomizable);

            return this;
        }

        public Builder name(String name) {

            clubbedServiceItem.setName(name);

            return this;
        }

        public Builder quoteLineItemId(int quoteLineItemId) {

            clubbedServiceItem.setQuoteLineItemId(quoteLineItemId);

            return this;
        }

        public Builder selectionSequence(int selectionSequence) {

            clubbedServiceItem.setSelectionSequence(selectionSequence);

            return this;
        }

        public Builder selectionType(String selectionType) {

            clubbedServiceItem.setSelectionType(selectionType);

            return this;
        }

        /**
         * Passes the caller's list straight through, so later edits to that list show up in the
         * built item.
         */
        public Builder serviceItemId(List<NewOrderServiceItem> serviceItemId) {

            clubbedServiceItem.setServiceItemId(serviceItemId);

            return this;
        }

        public Builder viewType(int viewType) {

            clubbedServiceItem.setViewType(viewType);

            return this;
        }
    }

    /**
     * A shallow copy: the clone gets its own primitive fields and shares the immutable strings,
     * but it also shares the serviceItemId list, so adding or removing items through either object
     * shows in both. super.clone() succeeds because the class implements Cloneable.
     */
    @Override
    public ClubbedServiceItem clone() throws CloneNotSupportedException {
        return (ClubbedServiceItem) super.clone();
    }
}
