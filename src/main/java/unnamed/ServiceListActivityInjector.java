/*
 * Declares one method that takes a ServiceListActivity to inject.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.service_list.ServiceListActivity;

public interface ServiceListActivityInjector {

    void inject(ServiceListActivity serviceListActivity);

}
