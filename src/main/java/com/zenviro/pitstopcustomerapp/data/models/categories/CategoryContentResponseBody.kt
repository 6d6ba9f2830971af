/*
 * Gson model for a response that groups CategoryContent arrays under the blog, faq, promise,
 * description, video and testimonials keys. Every parameter has a default, so Kotlin also emits a
 * no-argument constructor. As a result, a key missing from the JSON leaves its list empty.
 */
package com.zenviro.pitstopcustomerapp.data.models.categories

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CategoryContentResponseBody(

    @Expose
    @SerializedName("blog")
    val blogList : List<CategoryContent> = ArrayList(),

    @Expose
    @SerializedName("faq")
    val faqList : List<CategoryContent> = ArrayList(),

    @Expose
    @SerializedName("promise")
    val promiseList : List<CategoryContent> = ArrayList(),

    @Expose
    @SerializedName("description")
    val descriptionList : List<CategoryContent> = ArrayList(),

    @Expose
    @SerializedName("video")
    val videoList : List<CategoryContent> = ArrayList(),

    @Expose
    @SerializedName("testimonials")
    val testimonialList : List<CategoryContent> = ArrayList()
)
