/*
 * Describes an app release, with its version name, release date and feature lines, in a form that
 * can be parsed by Gson and also passed between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must handle the three fields in the same order, since a Parcel holds
 * values by position, not by name.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ForceUpdate implements Parcelable, Serializable {
    @SerializedName("versionName")
    @Expose
    private String versionName;
    @SerializedName("releaseDate")
    @Expose
    private String releaseDate;
    @SerializedName("releaseFeatures")
    @Expose
    private List<String> releaseFeatures;

    /**
     * Reads back versionName, releaseDate and releaseFeatures in exactly the order writeToParcel
     * wrote them; swapping two reads would put the date into the version name.
     */
    public ForceUpdate(Parcel in) {
        this.versionName = in.readString();
        this.releaseDate = in.readString();
        this.releaseFeatures = in.createStringArrayList();
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public List<String> getReleaseFeatures() {
        return releaseFeatures;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setReleaseFeatures(List<String> releaseFeatures) {
        this.releaseFeatures = releaseFeatures;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public int describeContents() {
        // Zero says the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.versionName);
        dest.writeString(this.releaseDate);
        // Pairs with createStringArrayList in the constructor; a null list is written as a marker
        // and comes back as null, not as an empty list.
        dest.writeStringList(this.releaseFeatures);
    }

    /**
     * Android unmarshals a Parcelable through a public static field that must be named CREATOR;
     * renaming it breaks reading this type from an Intent or Bundle.
     */
    public static final Creator<ForceUpdate> CREATOR = new Creator<ForceUpdate>() {
        @Override
        public ForceUpdate createFromParcel(Parcel source) {
            return new ForceUpdate(source);
        }

        @Override
        public ForceUpdate[] newArray(int size) {
            return new ForceUpdate[size];
        }
    };
}
