/*
 * Carries one discount entry read by Gson; each property takes its value from a JSON key with the
 * "clusture" prefix, so renaming a property leaves the wire format unchanged.
 */
package com.zenviro.pitstopcustomerapp.data.models.apartment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ApartmentDiscount (

    @SerializedName("clustureDiscountAmount")

    @Expose

    var discountAmount: Double,

    @SerializedName("clustureDiscountCoupon")

    @Expose

    var discountCoupon: String,

    @SerializedName("clustureDiscountDescription")

    @Expose

    var discountDescription: String,

    @SerializedName("clustureDiscountExpiry")

    @Expose

    var discountExpiry: String

)
