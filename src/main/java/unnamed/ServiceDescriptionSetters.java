/*
 * Assigns dependencies straight into public fields of a ServiceDescriptionActivity; each setter
 * overwrites its field with the given value, null included, without checks.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.service_description.ServiceDescriptionActivity;

public final class ServiceDescriptionSetters {
    public static void setDataSource(ServiceDescriptionActivity instance, AuthManager authManager) {
        instance.authManager = authManager;
    }

    public static void setItemsSource(ServiceDescriptionActivity instance, ServiceDetailsView presenter) {
        instance.presenter = presenter;
    }
}
