/*
 * Describes one apartment record as Gson reads it, with every JSON key matching its property name,
 * and implements Serializable so a whole record can go through Java serialization.
 */
package com.zenviro.pitstopcustomerapp.data.models.apartment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ApartmentResponseData (

    @SerializedName("id")

    @Expose

    val id: Int,

    @SerializedName("accountId")

    @Expose

    val accountId: Int,

    @SerializedName("name")

    @Expose

    val name: String,

    @SerializedName("address")

    @Expose

    val address: String,

    @SerializedName("email")

    @Expose

    val email: String,

    @SerializedName("phone")

    @Expose

    val phone: String,

    @SerializedName("pinCode")

    @Expose

    val pinCode: Int,

    @SerializedName("latitude")

    @Expose

    val latitude: Double,

    @SerializedName("longitude")

    @Expose

    val longitude: Double,

    @SerializedName("locality")

    @Expose

    val locality: String,

    @SerializedName("status")

    @Expose

    val status: Int,

    @SerializedName("created")

    @Expose

    val created: String,

    @SerializedName("published")

    @Expose

    val published: Int,

    @SerializedName("deleted")

    @Expose

    val deleted: Int,

    @SerializedName("type")

    @Expose

    val type: String,

    @SerializedName("subType")

    @Expose

    val subType: String,

    @SerializedName("shortenLink")

    @Expose

    val shortenLink: String
) : Serializable{
    /**
     * Builds a blank record with zero for every number and an empty string for every text field,
     * passed by position in the primary constructor's order, so adding or reordering a property
     * means updating this argument list too.
     */
    constructor() : this(0,0,"","","","",0,0.0,0.0,"",0,"",0,0,"","","")
}
