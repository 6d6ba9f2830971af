/*
 * Holds a set of totals and percentages, plus a vehicle id, that Gson fills from JSON. Every field
 * is a boxed Double or Integer, so a key that is absent or null in the JSON leaves its field null
 * rather than zero. Getters and setters only read and write fields, and no total or percentage is
 * computed or cross-checked here.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VehicleOrderInsightDetail implements Serializable {

    /**
     * Assigning any of these getter results to a primitive double, or using it in arithmetic,
     * throws NullPointerException when the key was missing. Check for null first.
     */
    @SerializedName("bodyRepairTotal")
    @Expose
    private Double bodyRepairTotal;
    /**
     * Gson matches keys character for character, so each quoted spelling here must stay identical
     * to the JSON. labourPercentage and partsPercentage use a different spelling of the suffix
     * than these keys.
     */
    @SerializedName("bodyRepairTotalPercantage")
    @Expose
    private Double bodyRepairTotalPercantage;
    @SerializedName("generalRepair")
    @Expose
    private Double generalRepair;
    @SerializedName("generalRepairPercantage")
    @Expose
    private Double generalRepairPercantage;
    @SerializedName("generalServicePercantage")
    @Expose
    private Double generalServicePercantage;
    @SerializedName("generalServiceTotal")
    @Expose
    private Double generalServiceTotal;
    @SerializedName("labourPercentage")
    @Expose
    private Double labourPercentage;
    @SerializedName("labourTotal")
    @Expose
    private Double labourTotal;
    @SerializedName("partsPercentage")
    @Expose
    private Double partsPercentage;
    @SerializedName("partsTotal")
    @Expose
    private Double partsTotal;
    /**
     * This key is all lower-case, so Gson will not match a JSON key written as "vehicleId" to this
     * field.
     */
    @SerializedName("vehicleid")
    @Expose
    private Integer vehicleid;


    public Double getBodyRepairTotal() {
        return bodyRepairTotal;
    }

    public Double getBodyRepairTotalPercantage() {
        return bodyRepairTotalPercantage;
    }

    public Double getGeneralRepair() {
        return generalRepair;
    }

    public Double getGeneralRepairPercantage() {
        return generalRepairPercantage;
    }

    public Double getGeneralServicePercantage() {
        return generalServicePercantage;
    }

    public Double getGeneralServiceTotal() {
        return generalServiceTotal;
    }

    public Double getLabourPercentage() {
        return labourPercentage;
    }

    public Double getLabourTotal() {
        return labourTotal;
    }

    public Double getPartsPercentage() {
        return partsPercentage;
    }

    public Double getPartsTotal() {
        return partsTotal;
    }

    public Integer getVehicleid() {
        return vehicleid;
    }

    /**
     * Setters store the reference as given, including null.
     */
    public void setBodyRepairTotal(Double bodyRepairTotal) {
        this.bodyRepairTotal = bodyRepairTotal;
    }

    public void setBodyRepairTotalPercantage(Double bodyRepairTotalPercantage) {
        this.bodyRepairTotalPercantage = bodyRepairTotalPercantage;
    }

    public void setGeneralRepair(Double generalRepair) {
        this.generalRepair = generalRepair;
    }

    public void setGeneralRepairPercantage(Double generalRepairPercantage) {
        this.generalRepairPercantage = generalRepairPercantage;
    }

    public void setGeneralServicePercantage(Double generalServicePercantage) {
        this.generalServicePercantage = generalServicePercantage;
    }

    public void setGeneralServiceTotal(Double generalServiceTotal) {
        this.generalServiceTotal = generalServiceTotal;
    }

    public void setLabourPercentage(Double labourPercentage) {
        this.labourPercentage = labourPercentage;
    }

    public void setLabourTotal(Double labourTotal) {
        this.labourTotal = labourTotal;
    }

    public void setPartsPercentage(Double partsPercentage) {
        this.partsPercentage = partsPercentage;
    }

    public void setPartsTotal(Double partsTotal) {
        this.partsTotal = partsTotal;
    }

    public void setVehicleid(Integer vehicleid) {
        this.vehicleid = vehicleid;
    }

}
