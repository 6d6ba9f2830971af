/*
 * Static setters that each write one dependency into a field of a non-null OrderConfirmedActivity.
 * The @Named qualifiers tell the network-thread Scheduler from the main-thread one; method names
 * do not always match the field they set, for example injectSettings fills analytics.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.presentation.booking.order_confirmation.OrderConfirmedActivity;

import javax.inject.Named;

public final class OrderConfirmedActivityInjector {
    @Named("NetworkThread")
    public static void injectNetworkScheduler(OrderConfirmedActivity instance, Scheduler networkScheduler) {
        instance.networkScheduler = networkScheduler;
    }

    @Named("MainThread")
    public static void injectMainDataRepository(OrderConfirmedActivity instance, Scheduler mainScheduler) {
        instance.mainScheduler = mainScheduler;
    }

    public static void injectSettings(OrderConfirmedActivity instance, AuthManager analytics) {
        instance.analytics = analytics;
    }

    public static void injectTracker(OrderConfirmedActivity instance, ServiceRepository3 repository) {
        instance.repository = repository;
    }

    public static void injectRequestContext(OrderConfirmedActivity instance, CustomerRepository orderPresenter) {
        instance.orderPresenter = orderPresenter;
    }
}
