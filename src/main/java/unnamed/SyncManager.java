package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.service_list.ServiceListActivity;

public interface SyncManager {

    void inject(ServiceListActivity serviceListActivity);

}
