/*
 * Holds one customer's purchased membership as parsed from JSON, with counts, totals, string dates
 * and the customer's contact details. Gson writes the fields through reflection, and they are
 * read-only to other code. The exception is services, which carries the full plan as an
 * AvailableMembership under the JSON key membership.
 */
package com.zenviro.pitstopcustomerapp.data.models.membership

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomerMembership {

    @Expose
    @SerializedName("accountId")
    var accountId: Int = 0
        private set

    @Expose
    @SerializedName("affiliateId")
    var affiliateId: Int = 0
        private set

    /**
     * availedCount and totalCount are plain integers from the JSON; nothing here checks that one
     * stays within the other.
     */
    @Expose
    @SerializedName("availedCount")
    var availedCount: Int = 0
        private set

    /**
     * Dates arrive as raw strings and are not parsed here, so any date arithmetic must convert
     * them first.
     */
    @Expose
    @SerializedName("created")
    var created: String? = null
        private set

    @Expose
    @SerializedName("customerEmail")
    var customerEmail: String? = null
        private set

    @Expose
    @SerializedName("customerMobile")
    var customerMobile: String? = null
        private set

    @Expose
    @SerializedName("customerName")
    var customerName: String? = null
        private set

    @Expose
    @SerializedName("customerv2Id")
    var customerv2Id: Int = 0
        private set

    @Expose
    @SerializedName("discount")
    var discount: Double = 0.toDouble()
        private set

    @Expose
    @SerializedName("discountDescription")
    var discountDescription: String? = null
        private set

    @Expose
    @SerializedName("expiryDate")
    var expiryDate: String? = null
        private set

    @Expose
    @SerializedName("grandTotal")
    var grandTotal: Double = 0.toDouble()
        private set

    @Expose
    @SerializedName("id")
    var id: Int = 0
        private set

    @Expose
    @SerializedName("membershipId")
    var membershipId: Int = 0
        private set

    @Expose
    @SerializedName("purchaseDate")
    var purchaseDate: String? = null
        private set

    @Expose
    @SerializedName("status")
    var status: Int = 0
        private set

    @Expose
    @SerializedName("totalCount")
    var totalCount: Int = 0
        private set

    @Expose
    @SerializedName("vehicleId")
    var vehicleId: Int = 0
        private set

    /**
     * Named services although the key is membership. The default instance keeps it non-null when
     * the key is absent, because Gson uses the no-argument constructor and the initializers run.
     */
    @Expose
    @SerializedName("membership")
    var services: AvailableMembership = AvailableMembership()

}
