/*
 * Gson maps each property from the JSON key of the same name; as a data class with no defaults,
 * every field must be supplied when built in code.
 */
package com.zenviro.pitstopcustomerapp.data.models.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Banners(
        @Expose
        @SerializedName("serviceName")
        var serviceName: String,

        @Expose
        @SerializedName("serviceMetaId")
        var serviceMetaId: Int,

        @Expose
        @SerializedName("priority")
        var priority: Int,

        @Expose
        @SerializedName("url")
        var url: String,

        @Expose
        @SerializedName("product")
        var product: String

)
