/*
 * Assigns injected dependencies directly to the service-detail activity's fields; the fields keep
 * their earlier values until these run.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.booking.service_details.NewServiceDetailActivity;

/**
 * Injector for ServiceDetail activity
 */

public final class ServiceDetailActivityInjector {

    public static void injectApi(NewServiceDetailActivity instance, AuthManager api) {
        instance.authManager = api;
    }

    public static void injectDetailPresenter(NewServiceDetailActivity instance, ServiceDetailPresenter detailPresenter) {
        instance.serviceDetailPresenter = detailPresenter;
    }
}
