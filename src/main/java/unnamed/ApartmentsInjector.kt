/*
 * Declares one operation that receives an ApartmentsActivity, for implementations to fill in.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.presentation.address.apartment_list.ApartmentsActivity

interface ApartmentsInjector {
    fun inject(activity: ApartmentsActivity)
}
