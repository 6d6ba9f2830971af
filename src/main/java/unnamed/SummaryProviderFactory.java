/*
 * Returns the GetActivityOrderUseCase that PushModule builds, rejecting a null result with
 * NullPointerException.
 */
package unnamed;

public final class SummaryProviderFactory {

    public static GetActivityOrderUseCase provide(
            final PushModule instance, final OrderRepository2 orderRepository) {
        return dagger.internal.Preconditions.checkNotNull(
                instance.provideGetActivityOrderUseCase(orderRepository));
    }
}
