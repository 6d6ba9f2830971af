/*
 * Holds the innermost zone payload, which is a single zone number.
 */
package com.zenviro.pitstopcustomerapp.data.models.zone_verification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZoneVerificationResponseBody {

    @Expose
    @SerializedName("zoneNo")
    private int zoneNo;

    public int getZoneNo() {
        return zoneNo;
    }

    public void setZoneNo(int zoneNo) {
        this.zoneNo = zoneNo;
    }
}
