/*
 * Builds an ActiveLeadRepository from RatingModule for the given ServiceRepository3, throwing if
 * the module returns null.
 */
package unnamed;

public final class ActiveLeadRepositoryFactory {

    public static ActiveLeadRepository provide(RatingModule module, ServiceRepository3 repository) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideActiveLeadRepository(repository));
    }
}
