/*
 * A mutable holder for five CategoryContent lists plus a dataAvailable flag. The lists start empty
 * and the flag starts false. Unlike the response body, it has no testimonials list.
 */
package com.zenviro.pitstopcustomerapp.data.models.categories

class CategoryContentList {
    var dataAvailable: Boolean = false
    var blogList : List<CategoryContent> = ArrayList()
    var faqList : List<CategoryContent> = ArrayList()
    var promiseList : List<CategoryContent> = ArrayList()
    var descriptionList : List<CategoryContent> = ArrayList()
    var videoList : List<CategoryContent> = ArrayList()
}
