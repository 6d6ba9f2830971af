/*
 * Plain data holder without Gson annotations; every property must be supplied.
 */
package com.zenviro.pitstopcustomerapp.data.models.membership

data class MembershipOfferService(
        var name: String,
        var discountValue: Int,
        var discountType: String,
        var priority: Int
)
