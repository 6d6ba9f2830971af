/*
 * Single-method interface that is handed an ApartmentListActivity instance.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.presentation.apartment.apartment_list.ApartmentListActivity

interface DetectorOptionsFactory {
    fun onActivityReady(activity: ApartmentListActivity)
}
