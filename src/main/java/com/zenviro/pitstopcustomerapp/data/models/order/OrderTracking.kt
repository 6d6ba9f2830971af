/*
 * Describes one tracking entry: a title and description plus an action type, an action name and an
 * integer view type, each read by Gson from the matching JSON key.
 */
package com.zenviro.pitstopcustomerapp.data.models.order

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class OrderTracking(
    @SerializedName("title")
    @Expose
    var title: String,
    @SerializedName("description")
    @Expose
    var description: String,
    @SerializedName("actionType")
    @Expose
    var actionType: String,
    @SerializedName("actionName")
    @Expose
    var actionName: String,
    @SerializedName("viewType")
    @Expose
    var viewType: Int
)
