/*
 * Returns the BookingRepository that LoyaltyModule builds from the two repositories, throwing
 * NullPointerException instead of passing on a null result.
 */
package unnamed;

public final class OrderProviderFactory {

    public static BookingRepository provide(
            final LoyaltyModule instance,
            final CustomerRepository customerRepository,
            final ServiceRepository3 serviceRepository) {
        return dagger.internal.Preconditions.checkNotNull(
                instance.provideBookingRepository(customerRepository, serviceRepository));
    }
}
