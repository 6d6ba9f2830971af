/*
 * Describes a refund on an order and is Serializable so it can pass through Java serialization;
 * strings default to empty, so absent JSON keys leave them empty rather than null.
 */
package com.zenviro.pitstopcustomerapp.data.models.order_details

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RefundDetails : Serializable {
    @SerializedName("amount")
    @Expose
    var amount: Double = 0.0
    @SerializedName("id")
    @Expose
    var id: Int = 0
    @SerializedName("status")
    @Expose
    var status: Int = 0
    @SerializedName("notes")
    @Expose
    var notes: String = ""
    @SerializedName("source")
    @Expose
    var source: String = ""
    /**
     * Filled from the JSON key created, so the property name differs from the wire name.
     */
    @SerializedName("created")
    @Expose
    var createdDate: String = ""
}
