/*
 * Gson-mapped bundle of issue names, home-page category service details and coupons keyed by
 * string. Every property is private, so outside code reaches them only through the generated
 * equals, hashCode and toString.
 */
package com.zenviro.pitstopcustomerapp.data.models.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryServiceDetails

data class CarServices(

    @Expose
    @SerializedName("issueList")
    private var issueList: List<String>?,

    @Expose
    @SerializedName("homePageServiceDetails")
    private val homePageServiceDetails: List<CategoryServiceDetails>?,

    @Expose
    @SerializedName("defaultCouponMap")
    private var defaultCouponMap: Map<String, ServiceCoupon>?


)
