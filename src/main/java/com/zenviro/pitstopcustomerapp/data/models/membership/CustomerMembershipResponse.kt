/*
 * Wraps a customer membership with per-key discounts and an order-level discount; property names
 * services and discountMap differ from the JSON keys customerMembership and discountMp.
 */
package com.zenviro.pitstopcustomerapp.data.models.membership

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CustomerMembershipResponse(
        @Expose
        @SerializedName("customerMembership")
        var services: CustomerMembership,

        @Expose
        @SerializedName("discountMp")
        var discountMap: Map<String, MembershipServiceDiscount> = HashMap(),

        @Expose
        @SerializedName("membershipOrderDiscount")
        var membershipOrderDiscount: Double
)
