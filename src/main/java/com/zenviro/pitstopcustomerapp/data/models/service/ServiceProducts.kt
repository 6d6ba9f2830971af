/*
 * Holds one product linked to a service as Gson reads it from JSON. Each property is bound to a
 * fixed JSON key by SerializedName, so Kotlin names can change without changing the wire format.
 */
package com.zenviro.pitstopcustomerapp.data.models.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ServiceProducts (
        @SerializedName("id") @Expose val id: Int,
        @SerializedName("productId") @Expose val productId: Int,
        @SerializedName("name") @Expose val name: String,
        @SerializedName("description") @Expose val description: String,
        @SerializedName("status") @Expose  val status: Int,
        @SerializedName("attrubuteKey") @Expose val attributeKey: String,
        @SerializedName("attrubuteValue") @Expose val attributeValue: String
) : Serializable {
    override fun toString(): String {
        // String values are wrapped in single quotes, so a product named Oil prints as name='Oil',
        // unlike the generated data-class form.
        return "ServiceProducts(id=$id, productId=$productId, name='$name', description='$description', status=$status, attributeKey='$attributeKey', attributeValue='$attributeValue')"
    }
}
