/*
 * Holds a status number and a message that Gson binds from the JSON keys status and message; both
 * stay mutable after parsing.
 */
package com.zenviro.pitstopcustomerapp.data.models.apartment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddApartmentResponse (
        @Expose
        @SerializedName("status")
        var status: Int,
        @Expose
        @SerializedName("message")
        var message: String
)
