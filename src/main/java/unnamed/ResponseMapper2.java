/*
 * Static provider that asks the module for a CreateLeadUseCase built on the given repository, and
 * throws if the module returns null.
 */
package unnamed;

public final class ResponseMapper2 {
    public static CreateLeadUseCase map(SharedPrefsModule module, ServiceRepository3 serviceRepository) {
        return dagger.internal.Preconditions.checkNotNull(module.provideCreateLeadUseCase(serviceRepository));
    }
}
