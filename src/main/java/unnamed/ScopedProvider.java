/*
 * Returns the module's clear-cart use case built from the repository; Dagger's checkNotNull throws
 * NullPointerException if the module returns null.
 */
package unnamed;

public final class ScopedProvider {
    public static AnalyticsTracker provide(CartPaymentModule cartPaymentModule, ServiceRepository3 serviceRepository){
        return dagger.internal.Preconditions.checkNotNull(cartPaymentModule.provideClearCartUseCase(serviceRepository));
    }
}
