/*
 * Declares member injection into ServiceListActivity by any implementing component.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.presentation.apartment.service_list.ServiceListActivity

interface ServiceListInjector {

    fun inject(serviceListActivity: ServiceListActivity)
}
