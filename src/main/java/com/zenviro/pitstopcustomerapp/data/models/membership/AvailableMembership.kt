/*
 * Describes a membership plan as received from JSON: Gson writes each annotated field through
 * reflection, so the private setters stop other code from changing values while still letting
 * parsing fill them. The services list holds the plan's MembershipServices. The class is nested in
 * CustomerMembership and Membership under the key membership.
 */
package com.zenviro.pitstopcustomerapp.data.models.membership

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AvailableMembership {

    /**
     * Every field has a default, so the class has a no-argument constructor, and keys missing from
     * the JSON keep these defaults, such as 0 or null.
     */
    @Expose
    @SerializedName("accountId")
    var accountId: Int = 0
        private set

    @Expose
    @SerializedName("bannerUrl")
    var bannerUrl: String? = null
        private set

    @Expose
    @SerializedName("carSize")
    var carSize: String? = null
        private set

    @Expose
    @SerializedName("created")
    var created: String? = null
        private set

    @Expose
    @SerializedName("description")
    var description: String? = null
        private set

    @Expose
    @SerializedName("effectivePrice")
    var effectivePrice: Double = 0.toDouble()
        private set

    @Expose
    @SerializedName("id")
    var id: Int = 0
        private set

    @Expose
    @SerializedName("itemCategoryId")
    var itemCategoryId: Int = 0
        private set

    @Expose
    @SerializedName("lineitemId")
    var lineitemId: Int = 0
        private set

    @Expose
    @SerializedName("make")
    var make: String? = null
        private set

    @Expose
    @SerializedName("model")
    var model: String? = null
        private set

    @Expose
    @SerializedName("name")
    var name: String? = null
        private set

    @Expose
    @SerializedName("paymentType")
    var paymentType: String? = null
        private set

    @Expose
    @SerializedName("period")
    var period: Int = 0
        private set

    @Expose
    @SerializedName("periodType")
    var periodType: String? = null
        private set

    @Expose
    @SerializedName("price")
    var price: Double = 0.toDouble()
        private set

    @Expose
    @SerializedName("rating")
    var rating: Int = 0
        private set

    @Expose
    @SerializedName("rowKey")
    var rowKey: String? = null
        private set

    @Expose
    @SerializedName("status")
    var status: Int = 0
        private set

    @Expose
    @SerializedName("tags")
    var tags: String? = null
        private set

    /**
     * Starts as an empty list, so callers can iterate it even when the JSON has no services key;
     * unlike the fields above, it has a public setter.
     */
    @Expose
    @SerializedName("services")
    var services: List<MembershipServices> = ArrayList()

    var offerService : List<MembershipOfferService> = ArrayList()

}
