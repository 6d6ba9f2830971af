/*
 * One merchant entry mapped from JSON by Gson; the coordinates stay strings, so callers must parse
 * merchantLat and merchantLng before using them as numbers.
 */
package com.zenviro.pitstopcustomerapp.data.models.garage

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property has an initializer, so a key absent from the JSON keeps 0 or an empty string.
 */
class GarageData {

    @SerializedName("merchantId")
    @Expose
    var merchantId: Int = 0

    @SerializedName("merchantCity")
    @Expose
    var merchantCity: String = ""

    @SerializedName("merchantAddress")
    @Expose
    var merchantAddress: String = ""

    @SerializedName("merchantName")
    @Expose
    var merchantName: String = ""

    @SerializedName("merchantLat")
    @Expose
    var merchantLat: String = ""

    @SerializedName("merchantLng")
    @Expose
    var merchantLng: String = ""

}
