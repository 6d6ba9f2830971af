/*
 * Holds the server's reply to a membership purchase, which Gson fills from the JSON keys named in
 * each @SerializedName. The class has a no-argument constructor and every property has an
 * initializer, so a key missing from the JSON leaves its number at zero and its string null.
 */
package com.zenviro.pitstopcustomerapp.data.models.membership

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PurchaseMembershipResponse {
    @SerializedName("availed")
    @Expose
    var availed: Int = 0
    @SerializedName("created")
    @Expose
    var created: String? = null
    @SerializedName("cuoponCode")
    @Expose
    var cuoponCode: String? = null
    @SerializedName("cuoponType")
    @Expose
    var cuoponType: String? = null
    @SerializedName("customerEmail")
    @Expose
    var customerEmail: String? = null
    @SerializedName("customerMobile")
    @Expose
    var customerMobile: String? = null
    @SerializedName("customerName")
    @Expose
    var customerName: String? = null
    @SerializedName("expiryDate")
    @Expose
    var expiryDate: String? = null
    @SerializedName("id")
    @Expose
    var id: Int = 0
    @SerializedName("membershipId")
    @Expose
    var membershipId: Int = 0
    /**
     * Price is a Double while the counts are Int, so a fractional JSON value is only accepted
     * here; a value like 2.5 for total would make Gson throw.
     */
    @SerializedName("price")
    @Expose
    var price: Double = 0.toDouble()
    @SerializedName("purchaseDate")
    @Expose
    var purchaseDate: String? = null
    /**
     * Typed Any? so Gson builds whatever JSON shape arrives, such as a map, a list, a string or a
     * Double.
     */
    @SerializedName("service")
    @Expose
    var service: Any? = null
    @SerializedName("status")
    @Expose
    var status: Int = 0
    @SerializedName("total")
    @Expose
    var total: Int = 0
    @SerializedName("vehicleId")
    @Expose
    var vehicleId: Int = 0
}
