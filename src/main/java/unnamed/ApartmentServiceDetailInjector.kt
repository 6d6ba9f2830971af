/*
 * Declares how an ApartmentServiceDetailActivity gets its dependencies, through one inject call.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.presentation.apartment.service_detail.ApartmentServiceDetailActivity

interface ApartmentServiceDetailInjector {

    fun inject(activity: ApartmentServiceDetailActivity)
}
