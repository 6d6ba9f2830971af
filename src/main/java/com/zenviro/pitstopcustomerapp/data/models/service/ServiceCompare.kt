/*
 * Serializable row that pairs a points label with text for three service kinds. Each kind also has
 * an optional ServiceData that defaults to null.
 */
package com.zenviro.pitstopcustomerapp.data.models.service

import java.io.Serializable

data class ServiceCompare(
    var points: String,
    var oilChangeService: String,
    var completeCarService: String,
    var majorCarService: String,
    var oilChangeServiceData: ServiceData? = null,
    var completeCarServiceData: ServiceData? = null,
    var majorCarServiceData: ServiceData? = null
): Serializable {

    /**
     * Quotes every value, including the nested ServiceData values, whose own toString supplies the
     * text. A null one prints as 'null'.
     */
    override fun toString(): String {
        return "ServiceCompare(points='$points', oilChangeService='$oilChangeService', " +
                "completeCarService='$completeCarService', majorCarService='$majorCarService', " +
                "oilChangeServiceData='$oilChangeServiceData', completeCarServiceData='$completeCarServiceData', " +
                "majorCarServiceData='$majorCarServiceData')"
    }
}
