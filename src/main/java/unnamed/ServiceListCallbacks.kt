/*
 * Listener for one chosen service and for a loaded clubbed-service list, which may be null.
 */
package unnamed

import com.zenviro.pitstopcustomerapp.data.models.ClubbedServiceItem
import com.zenviro.pitstopcustomerapp.data.models.NewService

interface ServiceListCallbacks {
    fun onServiceSelected(newService: NewService)

    fun onClubbedServicesLoaded(clubbedServiceItems: List<ClubbedServiceItem?>?)
}
