/*
 * BaseView2 extension that receives a list of service categories for display.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.categories.ServiceCategory

interface ServiceCategoriesView : BaseView2 {
    fun showCategories(categories: List<ServiceCategory>)
}
