/*
 * Reply to a product claim read by Gson: a numeric status, a message, and the customer details
 * nested under the "userDetails" key.
 */
package com.zenviro.pitstopcustomerapp.data.models.apartment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenviro.pitstopcustomerapp.db.entity.CustomerDetails

class ClaimProductResponse(

    @SerializedName("status")

    @Expose

    var status: Int,

    @SerializedName("message")

    @Expose

    var message: String,

    @SerializedName("userDetails")

    @Expose

    var userDetails : CustomerDetails
)
