/*
 * Turns a Membership into JSON and back with a new Gson per call, passing TypeToken subclasses for
 * the exact type.
 */
package unnamed

import com.google.gson.Gson
import com.zenviro.pitstopcustomerapp.data.models.cart.Membership

class MembershipConverter {
    fun toJson2(membership: Membership?): String {
        return Gson().toJson(membership, MembershipSerializeType().type)
    }

    fun fromJson2(s: String?): Membership? {
        return Gson().fromJson(s, MembershipDeserializeType().type)
    }
}
