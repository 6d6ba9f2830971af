/*
 * Gets a MembershipUseCase from the module's provider method and rejects a null result through
 * Dagger's Preconditions.checkNotNull.
 */
package unnamed;

public final class CoordinatorFactory {
             public static MembershipUseCase create(ConfigStoreModule module, SyncConfig syncConfig, ServiceRepository3 serviceRepository) {
             return dagger.internal.Preconditions.checkNotNull(module.provideMembershipUseCase(syncConfig,serviceRepository));
    }
}
