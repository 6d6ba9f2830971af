/*
 * Models one service included in a membership plan. Gson fills the annotated fields, most of which
 * are read-only to other code, while membershipPrice, nonMemberShipPrice, categoryName and
 * priority are public and unannotated. PriorityComparator orders instances by priority in
 * ascending order. Serializable lets instances pass through Java serialization.
 */
package com.zenviro.pitstopcustomerapp.data.models.membership

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Comparator

class MembershipServices : Serializable {


    @Expose
    @SerializedName("accountId")
    var accountId: Int = 0
        private set

    @Expose
    @SerializedName("created")
    var created: String? = null
        private set

    /**
     * A val, so only reflection-based parsing can change it; it stays "" rather than null when the
     * key is missing.
     */
    @Expose
    @SerializedName("discountType")
    val discountType: String? = ""

    @Expose
    @SerializedName("discountValue")
    var discountValue: Int = 0
        private set

    @Expose
    @SerializedName("frequency")
    var frequency: Int = 0
        private set

    @Expose
    @SerializedName("grandTotal")
    var grandTotal: Double = 0.toDouble()
        private set

    @Expose
    @SerializedName("iconUrl")
    var iconUrl: String? = null
        private set

    @Expose
    @SerializedName("id")
    var id: Int = 0
        private set

    /**
     * isDiscounted and required are integers, not Booleans, so callers compare them against
     * numbers.
     */
    @Expose
    @SerializedName("isDiscounted")
    var isDiscounted: Int = 0
        private set

    @Expose
    @SerializedName("membershipId")
    var membershipId: Int = 0
        private set


    @Expose
    @SerializedName("required")
    var required: Int = 0
        private set

    @Expose
    @SerializedName("serviceCouponCode")
    var serviceCouponCode: String? = null
        private set

    @Expose
    @SerializedName("serviceCouponType")
    var serviceCouponType: String? = null
        private set
    var membershipPrice : Double = 0.0
    var nonMemberShipPrice : Double = 0.0

    @Expose
    @SerializedName("serviceId")
    var serviceId: Int = 0
        private set

    @Expose
    @SerializedName("serviceKey")
    var serviceKey: String? = null
        private set

    @Expose
    @SerializedName("serviceMetaId")
    var serviceMetaId: Int = 0
        private set

    @Expose
    @SerializedName("serviceName")
    var serviceName: String? = null
        private set

    @Expose
    @SerializedName("status")
    var status: Int = 0
        private set

    @Expose
    @SerializedName("serviceType")
    val serviceType: String? = ""

    /**
     * categoryName and priority are likewise set from outside; priority is the only value
     * PriorityComparator reads.
     */
    var categoryName: String = ""

    var priority: Int = 0

    /**
     * Declared as a companion object, so the comparator is passed by class name, as in
     * sortedWith(MembershipServices.PriorityComparator).
     */
    class PriorityComparator {
        companion object : Comparator<MembershipServices> {
            /**
             * Ascending by priority: services with priorities 3, 1 and 2 sort to 1, 2, 3. Equal
             * priorities return 0 and keep their order in a stable sort.
             */
            override fun compare(s1: MembershipServices, s2: MembershipServices): Int {
                return when {
                    s1.priority > s2.priority -> 1
                    s1.priority < s2.priority -> -1
                    else -> 0
                }
            }
        }
    }
}
