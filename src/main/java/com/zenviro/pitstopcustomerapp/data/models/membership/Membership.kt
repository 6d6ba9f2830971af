/*
 * Pairs a plan, read from key membership, with discounts keyed by string from discountMp; both
 * default to empty instances.
 */
package com.zenviro.pitstopcustomerapp.data.models.membership

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Membership {
    @Expose
    @SerializedName("membership")
    var services: AvailableMembership = AvailableMembership()

    @Expose
    @SerializedName("discountMp")
    var discountMap: Map<String, MembershipServiceDiscount> = HashMap()

}
