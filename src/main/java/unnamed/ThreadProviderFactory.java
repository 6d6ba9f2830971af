/*
 * Dagger factory that yields a Scheduler. get passes the stored SessionComponent2 to the static
 * provideApiClient, which returns that component's getSession result. create is a static shortcut
 * for the constructor.
 */
package unnamed;

import dagger.internal.Factory;

public final class ThreadProviderFactory implements Factory<Scheduler> {
    public final SessionComponent2 provider;

    @Override
    public Scheduler get() {
        return provideApiClient(provider);
    }

    public ThreadProviderFactory(SessionComponent2 apiClientModule2) {
        this.provider = apiClientModule2;
    }

    public static ThreadProviderFactory create(SessionComponent2 apiClientModule) {
        return new ThreadProviderFactory(apiClientModule);
    }

    public static Scheduler provideApiClient(SessionComponent2 instance) {
        // The session value is passed through Preconditions.checkNotNull before it is returned.
        return dagger.internal.Preconditions.checkNotNull(instance.getSession());
    }
}
