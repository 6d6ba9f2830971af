/*
 * Dagger factory that builds a ContextHolder from a Context and a ConfigDependency, each taken
 * from its own Provider. get reads both providers on every call and passes the values to
 * newInstance, so each call creates a new ContextHolder.
 */
package unnamed;

import dagger.internal.Factory;
import android.content.Context;

import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<ContextHolder> {
    public final Provider<Context> contextProvider;
    public final Provider<ConfigDependency> storeProvider;

    public ContextBoundFactory(Provider<Context> contextProvider2, Provider<ConfigDependency> storeProvider2) {
        this.contextProvider = contextProvider2;
        this.storeProvider = storeProvider2;
    }

    public static ContextBoundFactory create(Provider<Context> contextProvider2, Provider<ConfigDependency> storeProvider2) {
        return new ContextBoundFactory(contextProvider2, storeProvider2);
    }

    /**
     * The dependency comes in as Object and is cast, so a value of any other type fails here with
     * ClassCastException.
     */
    public static ContextHolder newInstance(Context context, Object configDependency) {
        return new ContextHolder(context, (ConfigDependency) configDependency);
    }

    @Override
    public ContextHolder get() {
        return newInstance(this.contextProvider.get(), this.storeProvider.get());
    }
}
