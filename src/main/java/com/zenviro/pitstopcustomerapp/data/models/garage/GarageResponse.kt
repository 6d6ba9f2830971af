/*
 * City-level listing filled by Gson from JSON, carrying the merchant count, thumbnail, coordinate
 * and timing strings alongside the GarageData entries read from the merchants key.
 */
package com.zenviro.pitstopcustomerapp.data.models.garage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GarageResponse {

    @SerializedName("merchantCount")
    @Expose
    var merchantCount: Int = 0

    @SerializedName("cityThumbnail")
    @Expose
    var cityThumbnail: String = ""

    @SerializedName("city")
    @Expose
    var city: String = ""

    @SerializedName("cityCordinate")
    @Expose
    var cityCordinate: String = ""

    @SerializedName("appKey")
    @Expose
    var appKey: String = ""

    /**
     * Starts empty, so an absent merchants key yields no entries; nothing keeps its size equal to
     * merchantCount.
     */
    @SerializedName("merchants")
    @Expose
    var merchants: MutableList<GarageData> = mutableListOf()

    @SerializedName("timming")
    @Expose
    var timming: String = ""

}
