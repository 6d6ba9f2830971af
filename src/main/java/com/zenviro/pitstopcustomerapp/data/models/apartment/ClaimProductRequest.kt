/*
 * Request body for claiming a product, written by Gson with each property under its own name.
 * Every field defaults to zero or an empty string, so a caller can set only what it knows and the
 * rest are still sent as those defaults.
 */
package com.zenviro.pitstopcustomerapp.data.models.apartment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ClaimProductRequest(

    @SerializedName("customerId")

    @Expose

    var customerId: Int = 0,

    @SerializedName("vehicleId")

    @Expose

    var vehicleId: Int = 0,

    @SerializedName("apartmentId")

    @Expose

    var apartmentId: Int = 0,

    @SerializedName("productId")

    @Expose

    var productId: Int = 0,

    @SerializedName("address")

    @Expose

    var address: String = "",

    @SerializedName("appKey")

    @Expose

    var appKey: String = "",

    @SerializedName("customerName")

    @Expose

    var customerName: String = "",

    @SerializedName("customerEmail")

    @Expose

    var customerEmail: String = ""
)
