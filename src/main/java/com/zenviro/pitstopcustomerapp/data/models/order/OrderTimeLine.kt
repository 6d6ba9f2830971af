/*
 * Pairs a status type string with its tracking details, both read by Gson from the same-named JSON
 * keys.
 */
package com.zenviro.pitstopcustomerapp.data.models.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderTimeLine(
    @SerializedName("statusType")
    @Expose
    var statusType: String,
    @SerializedName("orderTracking")
    @Expose
    var orderTracking: OrderTracking
)
