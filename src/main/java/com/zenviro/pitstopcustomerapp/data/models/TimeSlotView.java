/*
 * Holds one bookable time slot, filled through its constructor. It carries a display string, start
 * and end times as longs, an id, slot type, execution date, total and available counts, and a
 * surge type with a value. Start, end and counts are independent fields: nothing checks that the
 * end follows the start or that the available count stays within the total.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import java.io.Serializable;

public class TimeSlotView implements Serializable {


    private String timeSlotString;
    /**
     * Start and end are longs with no unit enforced here. timeSlotString is stored independently,
     * so changing a time does not update the text.
     */
    private long timeSlotTime;
    private long timeSlotEndTime;
    private int slotId;
    /**
     * slotType and executionDate have no setters, so they keep the values the constructor gave
     * them.
     */
    private String slotType;
    private String executionDate;
    private int totalSlots;
    /**
     * Can be changed on its own through setAvailableSlot; nothing clamps it to totalSlots or to
     * zero.
     */
    private int availableSlot;
    private String surgeType;
    private double surgeValue;

    /**
     * Argument order differs from field order: slotId comes third, before timeSlotEndTime. A long
     * passed in the int position fails to compile, but an int passed in the long position widens
     * silently, so a swap can go unnoticed.
     */
    public TimeSlotView(String timeSlotString, long timeSlotTime, int slotId, long timeSlotEndTime, String slotType, String executionDate, int totalSlots, int availableSlot, String surgeType, double surgeValue) {
        this.timeSlotString = timeSlotString;
        this.timeSlotTime = timeSlotTime;
        this.slotId = slotId;
        this.timeSlotEndTime = timeSlotEndTime;
        this.slotType = slotType;
        this.executionDate = executionDate;
        this.totalSlots = totalSlots;
        this.availableSlot = availableSlot;
        this.surgeType = surgeType;
        this.surgeValue = surgeValue;
    }

    public int getAvailableSlot() {
        return availableSlot;
    }

    public String getExecutionDate() {
        return executionDate;
    }

    public int getSlotId() {
        return slotId;
    }

    public String getSlotType() {
        return slotType;
    }

    public String getSurgeType() {
        return surgeType;
    }

    public double getSurgeValue() {
        return surgeValue;
    }

    public long getTimeSlotEndTime() {
        return timeSlotEndTime;
    }

    public String getTimeSlotString() {
        return timeSlotString;
    }

    public long getTimeSlotTime() {
        return timeSlotTime;
    }

    public int getTotalSlots() {
        return totalSlots;
    }

    public void setAvailableSlot(int availableSlot) {
        this.availableSlot = availableSlot;
    }

    public void setSlotId(int slotId) {
        this.slotId = slotId;
    }

    public void setSurgeType(String surgeType) {
        this.surgeType = surgeType;
    }

    public void setSurgeValue(double surgeValue) {
        this.surgeValue = surgeValue;
    }

    public void setTimeSlotEndTime(long timeSlotEndTime) {
        this.timeSlotEndTime = timeSlotEndTime;
    }

    public void setTimeSlotString(String timeSlotString) {
        this.timeSlotString = timeSlotString;
    }

    public void setTimeSlotTime(long timeSlotTime) {
        this.timeSlotTime = timeSlotTime;
    }

    public void setTotalSlots(int totalSlots) {
        this.totalSlots = totalSlots;
    }

    /**
     * Quotes the four String fields and prints numbers bare, so a null string shows as 'null'
     * inside quotes.
     */
    @Override
    public String toString() {
        return "TimeSlotView{" +
                "timeSlotString='" + timeSlotString + '\'' +
                ", timeSlotTime=" + timeSlotTime +
                ", timeSlotEndTime=" + timeSlotEndTime +
                ", slotId=" + slotId +
                ", slotType='" + slotType + '\'' +
                ", executionDate='" + executionDate + '\'' +
                ", totalSlots=" + totalSlots +
                ", availableSlot=" + availableSlot +
                ", surgeType='" + surgeType + '\'' +
                ", surgeValue=" + surgeValue +
                '}';
    }
}
