/*
 * Creates the use case through the given instance, throwing if it returns null.
 */
package unnamed;

public final class ResultConverter {
	
	public static GetActivityOrderUseCase proxy(ClientRequest instance, OrderRepository2 repository) {
		return dagger.internal.Preconditions.checkNotNull(instance.create(repository));
	}
}
