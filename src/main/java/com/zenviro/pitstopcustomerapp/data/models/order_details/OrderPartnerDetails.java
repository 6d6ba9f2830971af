/*
 * Holds a partner's name, two address lines and gstNumber as Gson reads them from or writes them
 * to JSON, with each @SerializedName matching its JSON key exactly; the class is also
 * Serializable, so it can go through Java object streams.
 */
package com.zenviro.pitstopcustomerapp.data.models.order_details;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderPartnerDetails implements Serializable {

    /**
     * Every field is a plain String with no default, so a key missing from the payload makes its
     * getter return null.
     */
    @Expose
    @SerializedName("addressLine1")
    private String addressLine1;

    @Expose
    @SerializedName("addressLine2")
    private String addressLine2;

    @Expose
    @SerializedName("gstNumber")
    private String gstNumber;

    @Expose
    @SerializedName("name")
    private String name;

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getGstNumber() {
        return gstNumber;
    }

    public String getName() {
        return name;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setGstNumber(String gstNumber) {
        this.gstNumber = gstNumber;
    }

    public void setName(String name) {
        this.name = name;
    }
}
