/*
 * Gson request payload pairing service type strings with integer service meta ids; nothing here
 * ties the two list lengths together.
 */
package com.zenviro.pitstopcustomerapp.data.models.discount

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DiscountRequestBody(
    @SerializedName("serviceTypeList")
    @Expose
    val serviceTypeList: List<String>,

    @SerializedName("serviceMetaIds")
    @Expose
    val serviceMetaIds: List<Int>
)
