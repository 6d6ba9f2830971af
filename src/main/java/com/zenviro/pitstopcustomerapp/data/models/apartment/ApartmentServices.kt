/*
 * Wraps the apartment services payload: discounts keyed by an integer, the list of services, and
 * content lists grouped under string keys.
 */
package com.zenviro.pitstopcustomerapp.data.models.apartment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenviro.pitstopcustomerapp.data.models.NewService
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContent

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and Gson builds the
 * object through it; a key absent from the JSON keeps its empty collection.
 */
data class ApartmentServices (

    @SerializedName("discount")

    @Expose

    var discount: MutableMap<Int,ApartmentDiscount> = HashMap(),

    @SerializedName("services")

    @Expose

    var services: List<NewService> = ArrayList(),

    @SerializedName("content")

    @Expose

    var content: Map<String, List<CategoryContent>> = HashMap()
)
