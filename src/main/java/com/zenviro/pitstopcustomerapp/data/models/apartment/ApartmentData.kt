/*
 * A mutable holder that pairs an ApartmentResponseData with five CategoryContent lists and three
 * claim-product fields. Every property starts at a non-null default, so a new instance can be read
 * before anything is assigned.
 */
package com.zenviro.pitstopcustomerapp.data.models.apartment

import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContent

class ApartmentData {
    /**
     * A fresh default instance rather than null, so callers can read it without a null check.
     */
    var apartmentResponseData = ApartmentResponseData()
    var blogList : List<CategoryContent> = ArrayList()
    var faqList : List<CategoryContent> = ArrayList()
    var discountList : List<CategoryContent> = ArrayList()
    var testimonialList : List<CategoryContent> = ArrayList()
    var videoList : List<CategoryContent> = ArrayList()
    /**
     * These three fields have the same names and types as the claim fields in ApartmentDetails.
     */
    var claimProduct : Boolean = false
    var claimProductId : Int = 0
    var claimProductName : String = ""
    /**
     * This is a plain class rather than a data class, so toString is written by hand; it lists
     * every field, and only claimProductName is quoted.
     */
    override fun toString(): String {
        return "ApartmentData(apartmentResponseData=$apartmentResponseData, blogList=$blogList, " +
                "faqList=$faqList, discountList=$discountList, testimonialList=$testimonialList," +
                " videoList=$videoList, claimProduct=$claimProduct, " +
                "claimProductId=$claimProductId, claimProductName='$claimProductName')"
    }


}
