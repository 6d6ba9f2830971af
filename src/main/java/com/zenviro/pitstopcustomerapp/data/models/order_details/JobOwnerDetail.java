/*
 * Holds the details of the person attached to a job, including destination coordinates and a
 * temperature reading. It can travel both as Gson-mapped JSON and as an Android Parcel.
 * writeToParcel and the Parcel constructor form a pair: the constructor reads back the same
 * sequence of types and fields that writeToParcel writes, and CREATOR hands that constructor to
 * the framework when a parcel is unpacked. The other members are plain getters and setters.
 */
package com.zenviro.pitstopcustomerapp.data.models.order_details;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JobOwnerDetail implements Parcelable, Serializable {

    @Expose
    @SerializedName("designation")
    private String designation;

    @Expose
    @SerializedName("destinationLat")
    private double destinationLat;

    @Expose
    @SerializedName("destinationLng")
    private double destinationLng;

    @Expose
    @SerializedName("imageLink")
    private String imageLink;

    @Expose
    @SerializedName("jobId")
    private int jobId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("number")
    private String number;

    @Expose
    @SerializedName("rating")
    private double rating;

    @Expose
    @SerializedName("regNumber")
    private String regNumber;

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("tempRecordDate")
    private String tempRecordDate;

    /**
     * The field is named temperature, but the JSON key is spelled "temprature". Gson matches the
     * key string, not the field name, so the key must stay exactly as it appears in the incoming
     * JSON.
     */
    @Expose
    @SerializedName("temprature")
    private double temperature;

    @Expose
    @SerializedName("unit")
    private String unit;

    /**
     * Rebuilds an object from a Parcel, reading values in the same order and with the same types
     * that writeToParcel writes them. A Parcel carries no field names, so moving or adding a read
     * without the matching write shifts every later value. For example, reading status before
     * imageLink would hand string data to readInt. This is the only constructor, so no code can
     * create an instance with a no-argument new.
     */
    public JobOwnerDetail(Parcel in) {
        jobId = in.readInt();
        name = in.readString();
        number = in.readString();
        regNumber = in.readString();
        imageLink = in.readString();
        status = in.readInt();
        destinationLat = in.readDouble();
        destinationLng = in.readDouble();
        rating = in.readDouble();
        temperature = in.readDouble();
        unit = in.readString();
        designation = in.readString();
    }

    /**
     * The Android framework uses this to turn parcelled data back into JobOwnerDetail objects or
     * arrays of them. newArray returns an array of nulls of the requested size.
     */
    public static final Creator<JobOwnerDetail> CREATOR = new Creator<JobOwnerDetail>() {
        @Override
        public JobOwnerDetail createFromParcel(Parcel parcel) {
            return new JobOwnerDetail(parcel);
        }

        @Override
        public JobOwnerDetail[] newArray(int i) {
            return new JobOwnerDetail[i];
        }
    };

    public static Creator<JobOwnerDetail> getCREATOR() {
        return CREATOR;
    }

    public String getDesignation() {
        return designation;
    }

    public double getDestinationLat() {
        return destinationLat;
    }

    public double getDestinationLng() {
        return destinationLng;
    }

    public String getImageLink() {
        return imageLink;
    }

    public int getJobId() {
        return jobId;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public double getRating() {
        return rating;
    }

    public String getRegNumber() {
        return regNumber;
    }

    public int getStatus() {
        return status;
    }

    public String getTempRecordDate() {
        return tempRecordDate;
    }

    public double getTemperature() {
        return temperature;
    }

    public String getUnit() {
        return unit;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDestinationLat(double destinationLat) {
        this.destinationLat = destinationLat;
    }

    public void setDestinationLng(double destinationLng) {
        this.destinationLng = destinationLng;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRating(double rating) {
        this.rating = rating;
    }

    public void setRegNumber(String regNumber) {
        this.regNumber = regNumber;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTempRecordDate(String tempRecordDate) {
        this.tempRecordDate = tempRecordDate;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed order that the Parcel constructor mirrors, so a field added
     * here must go at the same position in both methods. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(jobId);
        parcel.writeString(name);
        parcel.writeString(number);
        parcel.writeString(regNumber);
        parcel.writeString(imageLink);
        parcel.writeInt(status);
        parcel.writeDouble(destinationLat);
        parcel.writeDouble(destinationLng);
        parcel.writeDouble(rating);
        parcel.writeDouble(temperature);
        parcel.writeString(unit);
        parcel.writeString(designation);
    }
}
