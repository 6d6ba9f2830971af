/*
 * Gson-mapped response with two nullable string-to-string maps; a map stays null when its JSON key
 * is absent.
 */
package com.zenviro.pitstopcustomerapp.data.models.search_services

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SearchResponse {

    @Expose
    @SerializedName("categoryMap")
    var categoryMap: Map<String, String>? = null

    @Expose
    @SerializedName("serviceMap")
    var serviceMap: Map<String, String>? = null
}
