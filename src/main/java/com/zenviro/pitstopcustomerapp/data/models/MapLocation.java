/*
 * Gson fills the three fields from same-named JSON keys. There are no setters, so the values come
 * only from parsing.
 */
package com.zenviro.pitstopcustomerapp.data.models;

import com.google.gson.annotations.SerializedName;

/**
 * Where a job's driver is, as getLocation reports it.
 */
public class MapLocation {
    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;
    /**
     * Kept as the raw string received, with no date parsing done here.
     */
    @SerializedName("updated")
    private String updated;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getUpdated() {
        return updated;
    }
}
