/*
 * Holds apartment content split into service, blog, FAQ and testimonial lists; it has no Gson
 * annotations and starts with four empty lists.
 */
package com.zenviro.pitstopcustomerapp.data.models.apartment

import com.zenviro.pitstopcustomerapp.data.models.NewService
import com.zenviro.pitstopcustomerapp.data.models.categories.CategoryContent

class ApartmentServicesData {
    var serviceList: List<NewService> = ArrayList()
    var blogList: List<CategoryContent> = ArrayList()
    var faqList: List<CategoryContent> = ArrayList()
    var testimonialList: List<CategoryContent> = ArrayList()
}
