/*
 * Passes the seven dependencies to the module's provider method and returns its result, with
 * dagger's Preconditions.checkNotNull throwing NullPointerException if that result is null.
 */
package unnamed;

public final class ClassificationProviderFactory {
    public static ClassificationProvider provide(ClassificationModule module, ClassificationRepository repository,
            ClassificationDataSource firstSource, ClassificationDataSource secondSource, ClassificationConfig config,
            ClassificationApi api, ClassificationCache cache, ClassificationTracker tracker) {
        return dagger.internal.Preconditions.checkNotNull(
                module.provideClassificationProvider(repository, firstSource, secondSource, config, api, cache, tracker));
    }
}
