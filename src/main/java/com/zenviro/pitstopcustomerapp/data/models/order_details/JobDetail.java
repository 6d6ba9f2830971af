/*
 * Describes one job inside an order, with vehicle readings and a nested JobOwnerDetail, mapped
 * from JSON by Gson; OrderDetails holds a list of these in jobDetailList. The getters and setters
 * only store and return fields.
 */
package com.zenviro.pitstopcustomerapp.data.models.order_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JobDetail implements Serializable {

    @Expose
    @SerializedName("fuelLevel")
    private double fuelLevel;

    @Expose
    @SerializedName("jobId")
    private int jobId;

    /**
     * This nested owner object is null when the JSON has no such key.
     */
    @Expose
    @SerializedName("jobOwnerDetail")
    private JobOwnerDetail jobOwnerDetail;

    /**
     * jobStatus is a boxed Integer, so it is null when its key is missing or null in the JSON,
     * while jobId falls back to 0. Unboxing jobStatus into an int without a null check throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("jobStatus")
    private Integer jobStatus;

    @Expose
    @SerializedName("jobType")
    private String jobType;

    @Expose
    @SerializedName("odometer")
    private double odometer;

    @Expose
    @SerializedName("regNumber")
    private String regNumber;

    public double getFuelLevel() {
        return fuelLevel;
    }

    public int getJobId() {
        return jobId;
    }

    public JobOwnerDetail getJobOwnerDetail() {
        return jobOwnerDetail;
    }

    public Integer getJobStatus() {
        return jobStatus;
    }

    public String getJobType() {
        return jobType;
    }

    public double getOdometer() {
        return odometer;
    }

    public String getRegNumber() {
        return regNumber;
    }

    public void setFuelLevel(double fuelLevel) {
        this.fuelLevel = fuelLevel;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public void setJobOwnerDetail(JobOwnerDetail jobOwnerDetail) {
        this.jobOwnerDetail = jobOwnerDetail;
    }

    public void setJobStatus(Integer jobStatus) {
        this.jobStatus = jobStatus;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public void setOdometer(double odometer) {
        this.odometer = odometer;
    }

    public void setRegNumber(String regNumber) {
        this.regNumber = regNumber;
    }
}
