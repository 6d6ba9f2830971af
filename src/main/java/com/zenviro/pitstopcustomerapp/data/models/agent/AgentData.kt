/*
 * Holds one agent's profile as Gson reads it from JSON. Each property carries @Expose and a
 * @SerializedName key. Most keys match their property names, but the JSON key yearOfExperience
 * fills the property experience. Ratings come as a single rating, an average, counts of ratings
 * and reviews, and a map from Int to Int.
 */
package com.zenviro.pitstopcustomerapp.data.models.agent

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Only ratingMap has a default, an empty HashMap. Every other property must be passed when this
 * class is built in Kotlin. Being a data class, equality and copy cover all fifteen properties.
 */
data class AgentData (
        @Expose
        @SerializedName("id")
        val id: Int,
        @Expose
        @SerializedName("created")
        val created: String,
        @Expose
        @SerializedName("rating")
        val rating: Double,
        @Expose
        @SerializedName("photo")
        val photo: String,
        @Expose
        @SerializedName("name")
        val name: String,
        @Expose
        @SerializedName("yearOfExperience")
        val experience: Double,
        @Expose
        @SerializedName("roleName")
        val roleName: String,
        @Expose
        @SerializedName("languagesKnown")
        val languagesKnown: String,
        @Expose
        @SerializedName("notes")
        val notes: String,
        @Expose
        @SerializedName("hobbies")
        val hobbies: String,
        @Expose
        @SerializedName("avgRating")
        val avgRating: Double,
        @Expose
        @SerializedName("noOfRatings")
        val noOfRatings: Int,
        @Expose
        @SerializedName("noOfReviews")
        val noOfReviews: Int,
        @Expose
        @SerializedName("ratingMap")
        val ratingMap: HashMap<Int, Int> = HashMap(),
        @Expose
        @SerializedName("noOfServices")
        val noOfServices: Int
)
