/*
 * Gson model of a header with bullet points; with no points key in the JSON, points stays the
 * empty default list.
 */
package com.zenviro.pitstopcustomerapp.data.models.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class ServiceWhatsInclude {
    @SerializedName("header") @Expose  var header: String? = null
    @SerializedName("points") @Expose  var points: List<String> = ArrayList()
}
