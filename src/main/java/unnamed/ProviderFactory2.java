/*
 * Builds one of two objects on each get call, chosen by which constructor made the factory: the
 * first constructor yields a PackManager, and the second yields an object whose download directory
 * lies under the app's external files directory. The six provider fields are shared by both modes
 * but hold different providers in each, so the field names only fit the first constructor. Some
 * providers are resolved at once, and others are passed on wrapped by LazyProviders.lazy instead
 * of being resolved.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

public final class ProviderFactory2 implements ValueProvider {

    // 0 selects the PackManager variant, any other value the external-storage variant.
    public final int providerStateValue;

    /**
     * In the second mode firstProvider holds the Executor provider, executorProvider holds the
     * Context provider, and stubProvider holds the String provider.
     */
    public final ValueProvider firstProvider;
    public final ValueProvider stateProvider;
    public final ValueProvider settingsProvider;
    public final ValueProvider executorProvider;
    public final ValueProvider dataProvider;
    public final ValueProvider stubProvider;
    public ProviderFactory2(ValueProvider<com.google.android.play.core.assetpacks.eyd3OXAZgV> provider, ValueProvider<StateService> provider2, ValueProvider<SettingsStore> provider3,
            ValueProvider<Executor> provider4, ValueProvider<DataManager> provider5, ValueProvider<StubManager> provider6) {
        providerStateValue = 0;
        firstProvider = provider;
        stateProvider = provider2;
        settingsProvider = provider3;
        executorProvider = provider4;
        dataProvider = provider5;
        stubProvider = provider6;
    }

    /**
     * The byte array is never read; it only gives this constructor a distinct signature.
     */
    public ProviderFactory2(ValueProvider<String> provider, ValueProvider<StateManager> provider2, ValueProvider<DataManager> provider3, ValueProvider<Context> provider4,
            ValueProvider<SettingManager> provider6, ValueProvider<Executor> provider7, byte[] unused) {
        providerStateValue = 1;
        stubProvider = provider;
        stateProvider = provider2;
        dataProvider = provider3;
        executorProvider = provider4;
        settingsProvider = provider6;
        firstProvider = provider7;
    }

    @Override
    public final Object get() {
        if (providerStateValue != 0) {
            // The providers are resolved on every call, and each call returns a newly constructed
            // object.
            String stubValue = (String) stubProvider.get();
            Object providedStateValue = stateProvider.get();
            Object providedDataValue = dataProvider.get();
            // The second constructor set executorProvider from the Context provider, so it is cast
            // to ContextProvider to obtain the Context.
            Context context = ((ContextProvider) executorProvider).get();
            Object providedSettingsValue = settingsProvider.get();
            LazyValue injectedState = LazyProviders.lazy(firstProvider);
            Object rawDownloadState = com.google.android.play.core.assetpacks.OyIbF7L6XB.cWbN6pumKk;
            StateManager stateManager = (StateManager) providedStateValue;
            DataManager dataManager = (DataManager) providedDataValue;
            SettingManager settingManager = (SettingManager) providedSettingsValue;
            File downloadDirectory;
            // A non-null string names a subdirectory: for "packs" the directory is the external
            // files directory plus /packs. A null string uses the external files directory itself.
            if (stubValue != null) {
                File filesDirInternal = context.getExternalFilesDir(null);
                downloadDirectory = new File(filesDirInternal, stubValue);
            } else {
                downloadDirectory = context.getExternalFilesDir(null);
            }
            return new com.google.android.play.core.assetpacks.OyIbF7L6XB(downloadDirectory, stateManager, dataManager, context, settingManager, injectedState);
        } else {
            // stateProvider and executorProvider are passed wrapped by LazyProviders.lazy; the
            // other four are resolved and cast now.
            return new PackManager((com.google.android.play.core.assetpacks.eyd3OXAZgV) firstProvider.get(), LazyProviders.lazy(stateProvider), (SettingsStore) settingsProvider.get(), LazyProviders.lazy(executorProvider), (DataManager) dataProvider.get(), (StubManager) stubProvider.get());
        }
    }
}
