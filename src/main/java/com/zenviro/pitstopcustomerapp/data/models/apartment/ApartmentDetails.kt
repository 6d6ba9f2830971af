/*
 * A Gson model whose apartments key maps string keys to ApartmentResponseData. Its content key
 * maps string keys to CategoryContent lists, and it also carries three claim-product values.
 */
package com.zenviro.pitstopcustomerapp.data.models.apartment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContent
import java.util.HashMap

/**
 * Only the two maps default to an empty HashMap; the claim values must be given when this class is
 * built in Kotlin.
 */
data class ApartmentDetails (
        @Expose
        @SerializedName("apartments")
        val apartmentMap: HashMap<String, ApartmentResponseData> = HashMap(),
        @Expose
        @SerializedName("content")
        val content: HashMap<String, List<CategoryContent>> = HashMap(),
        @Expose
        @SerializedName("claimProduct")
        val claimProduct: Boolean,
        @Expose
        @SerializedName("claimProductId")
        val claimProductId: Int,
        @Expose
        @SerializedName("claimProductName")
        val claimProductName: String
)
