/*
 * Gson model for one content item: a screen, type and subtype, a priority order, and text, image
 * and link fields. @Expose only matters when Gson is built to exclude fields that lack it.
 * @SerializedName maps each property to its JSON key.
 */
package com.zenviro.pitstopcustomerapp.data.models.categories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoryContent(

    @Expose
    @SerializedName("screenType")
    val screenType: String,

    @Expose
    @SerializedName("type")
    val type: String,

    @Expose
    @SerializedName("subType")
    val subType: String,

    @Expose
    @SerializedName("priorityOrder")
    val priorityOrder: Int,

    @Expose
    @SerializedName("name")
    val name: String,

    @Expose
    @SerializedName("description")
    val description: String,

    @Expose
    @SerializedName("title")
    val title: String,

    @Expose
    @SerializedName("imageUrl")
    val imageUrl: String,

    @Expose
    @SerializedName("url")
    val url: String,

    @Expose
    @SerializedName("body")
    val body: String

) {
    /**
     * Prints all ten properties in declaration order, with string values in single quotes and
     * priorityOrder unquoted.
     */
    override fun toString(): String {
        return "CategoryContent(screenType='$screenType', type='$type', subType='$subType', priorityOrder=$priorityOrder, name='$name', description='$description', title='$title', imageUrl='$imageUrl', url='$url', body='$body')"
    }
}
