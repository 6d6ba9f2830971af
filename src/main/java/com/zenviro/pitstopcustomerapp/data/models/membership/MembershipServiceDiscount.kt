/*
 * Two Double amounts, discount value and grand total, stored per key in the membership discount
 * maps.
 */
package com.zenviro.pitstopcustomerapp.data.models.membership

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MembershipServiceDiscount {

    @Expose
    @SerializedName("discountValue")
    var discountValue: Double = 0.toDouble()

    @Expose
    @SerializedName("grandTotal")
    var grandTotal: Double = 0.toDouble()

}
