/*
 * Serializable, Gson-mapped content entry read from same-named JSON keys. It holds ids, a status,
 * type and subType, a priorityOrder, and display text with image and link urls. Every property is
 * val, so an instance stays as Gson built it, and copy() makes changed versions.
 */
package com.zenviro.pitstopcustomerapp.data.models.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ServiceMetaContent(

    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("serviceMetaId")
    val serviceMetaId: Int,

    @Expose
    @SerializedName("status")
    val status: Int,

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
): Serializable
