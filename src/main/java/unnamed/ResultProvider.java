/*
 * Gets a CreateLeadUseCase from the dispatcher module for the given repository and returns it
 * after ProvisionCheck.checkNotNull.
 */
package unnamed;

public final class ResultProvider {

    public static CreateLeadUseCase convert(
        final DispatcherModule dispatcherModule,
        final ServiceRepository3 serviceRepository3
    ) {

        return ProvisionCheck.checkNotNull(
            dispatcherModule.provide(serviceRepository3)
        );
    }
}
