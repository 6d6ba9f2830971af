/*
 * TypeToken that pins Membership for MembershipConverter's JSON writing.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.zenviro.pitstopcustomerapp.data.models.cart.Membership

class MembershipSerializeType :
    TypeToken<Membership>() {
}
