/*
 * A Serializable membership record whose id, name and both prices start at zero or empty.
 */
package com.zenviro.pitstopcustomerapp.data.models.cart

import java.io.Serializable

class Membership : Serializable {
    var membershipId = 0
    var memberShipName = ""
    var memberShipMrp = 0.0
    var memberShipDiscountedPrice = 0.0
}
