/*
 * Gson-mapped pair of a url and a title, each read from its same-named JSON key.
 */
package com.zenviro.pitstopcustomerapp.data.models.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ServiceGuarantee(
    @Expose
    @SerializedName("url")
    var url: String,

    @Expose
    @SerializedName("title")
    var title: String
)
