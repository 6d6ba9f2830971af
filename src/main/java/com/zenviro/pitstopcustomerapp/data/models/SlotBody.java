/*
 * Holds the slot response parsed by Gson: a two-level map of SlotDetails plus one booking amount.
 * The map is returned as stored, with no copying or checks.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class SlotBody implements Serializable{
    /**
     * The outer and inner map keys are the JSON object names the server sends at each level, and
     * each inner value is one SlotDetails. The map is null when the "slotMap" key is absent.
     */
    @Expose
    @SerializedName("slotMap")
    private Map<String, Map<String, SlotDetails>> slotMap;
    @Expose
    @SerializedName("slotBookingAmount")
    private double slotBookingAmount;

    /**
     * A primitive double, so a missing key reads as 0.0.
     */
    public double getSlotBookingAmount() {
        return slotBookingAmount;
    }

    public Map<String, Map<String, SlotDetails>> getSlotMap() {
        return slotMap;
    }

    public void setSlotBookingAmount(double slotBookingAmount) {
        this.slotBookingAmount = slotBookingAmount;
    }

    public void setSlotMap(Map<String, Map<String, SlotDetails>> slotMap) {
        this.slotMap = slotMap;
    }
}
