/*
 * Supplies a CallApi from the LoyaltyModule's service and throws NullPointerException if the
 * module returns null.
 */
package unnamed;

public final class CallApiProvidesFactory {
    public static CallApi provide(LoyaltyModule loyaltyModule, OrderRepository2 orderRepository2) {
        return dagger.internal.Preconditions.checkNotNull(loyaltyModule.provideService(orderRepository2));
    }
}
