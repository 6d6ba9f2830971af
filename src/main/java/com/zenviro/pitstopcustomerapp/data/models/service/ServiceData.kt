/*
 * Serializable pair of a service type and view content, with toString quoting both values.
 */
package com.zenviro.pitstopcustomerapp.data.models.service

import java.io.Serializable

data class ServiceData(var serviceType: String, var viewContent: String): Serializable {

    override fun toString(): String {
        return "ServiceData(serviceType='$serviceType', viewContent='$viewContent')"
    }
}
