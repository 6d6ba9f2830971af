/*
 * Describes one timeline entry of an order as three strings, a date, a status type and a title,
 * each bound to a JSON key by Gson.
 */
package com.zenviro.pitstopcustomerapp.data.models.order_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderTimeLine implements Serializable {

    /**
     * The date stays a raw string, so any parsing or formatting has to happen in the caller.
     */
    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("statusType")
    private String statusType;

    @Expose
    @SerializedName("title")
    private String title;

    public String getDate() {
        return date;
    }

    public String getStatusType() {
        return statusType;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
