/*
 * Holds one slot date with an amount and a flag for whether that amount applies. It has no Gson
 * annotations and is filled only through its setters.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import java.io.Serializable;

public class SlotDate implements Serializable{
    private String date;
    private double slotAmount;
    /**
     * Explicitly false, matching the Java default, so a new SlotDate has its booking amount turned
     * off until setSlotBookingAmountEnabled(true) is called.
     */
    private boolean slotBookingAmountEnabled = false;

    public String getDate() {
        return date;
    }

    public double getSlotAmount() {
        return slotAmount;
    }

    public boolean isSlotBookingAmountEnabled() {
        return slotBookingAmountEnabled;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSlotAmount(double slotAmount) {
        this.slotAmount = slotAmount;
    }

    public void setSlotBookingAmountEnabled(boolean slotBookingAmountEnabled) {
        this.slotBookingAmountEnabled = slotBookingAmountEnabled;
    }
}
