/*
 * Creates one of five asset-pack objects from two injected providers: the constructor overload
 * fixes providerId, and get switches on it. Which field holds the Context provider depends on the
 * overload: secondaryProvider for ids 0 and 1, primaryProvider for 2 and 3, neither for 4. That
 * provider must be a ContextProvider, because get casts it. The array parameters of the last four
 * overloads are never read and only tell the overloads apart.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

public final class ServiceFactory2 implements InstanceProvider<Object> {

    /**
     * providerId 0: primaryProvider supplies the AssetPackHandler and secondaryProvider the
     * Context.
     */
    public ServiceFactory2(InstanceProvider<AssetPackHandler> paramAssetPackExtractionService, InstanceProvider<Context> paramPackageManager) {
        this.providerId = 0;

        this.primaryProvider = paramAssetPackExtractionService;
        this.secondaryProvider = paramPackageManager;
    }

    /**
     * providerId 1: the Context provider goes into secondaryProvider, and the eyd3OXAZgV provider
     * into primaryProvider.
     */
    public ServiceFactory2(InstanceProvider<Context> secondaryDependencyProvider, InstanceProvider<com.google.android.play.core.assetpacks.eyd3OXAZgV> primaryDependencyProvider, byte[] parambyte) {
        this.providerId = 1;

        this.secondaryProvider = secondaryDependencyProvider;
        this.primaryProvider = primaryDependencyProvider;
    }

    /**
     * providerId 2: unlike ids 0 and 1, the first argument, the Context provider, is stored as
     * primaryProvider.
     */
    public ServiceFactory2(InstanceProvider<Context> paramsecondaryDependencyProvider, InstanceProvider<AssetPackSupport> paramprimaryDependencyProvider, char[] parambyte) {
        this.providerId = 2;

        this.primaryProvider = paramsecondaryDependencyProvider;
        this.secondaryProvider = paramprimaryDependencyProvider;
    }


    /**
     * providerId 3: same layout as id 2, with AssetPackSettings in secondaryProvider.
     */
    public ServiceFactory2(InstanceProvider<Context> paramsecondaryDependencyProvider, InstanceProvider<AssetPackSettings> paramprimaryDependencyProvider, short[] parambyte) {
        this.providerId = 3;

        this.primaryProvider = paramsecondaryDependencyProvider;
        this.secondaryProvider = paramprimaryDependencyProvider;
    }


    /**
     * providerId 4: no Context. secondaryProvider supplies the eyd3OXAZgV component and
     * primaryProvider the AssetPackWorker.
     */
    public ServiceFactory2(InstanceProvider<com.google.android.play.core.assetpacks.eyd3OXAZgV> paramsecondaryDependencyProvider, InstanceProvider<AssetPackWorker> paramprimaryDependencyProvider, int[] parambyte) {
        this.providerId = 4;

        this.secondaryProvider = paramsecondaryDependencyProvider;
        this.primaryProvider = paramprimaryDependencyProvider;
    }

    public final InstanceProvider primaryProvider;
    public final InstanceProvider secondaryProvider;
    // selects which object this factory creates
    public final int providerId;

    @Override
    public final Object get() {
        // The providers are read again on every call. Ids 1 to 4 construct a new object each time,
        // while id 0 returns whatever primaryProvider gives.
        if(providerId == 0){
            AssetPackHandler assetPackExtractionService = (AssetPackHandler) primaryProvider.get();
            // Throws ClassCastException if this provider is not a ContextProvider.
            Context context = ((ContextProvider) secondaryProvider).get();
            // Before returning the handler, the package manager and the component names of the two
            // extraction services, with the value 4, are passed to a library helper. Two more
            // helpers then run on the context and on the handler.
            com.google.android.play.core.internal.HISPj7KHQ7.HISPj7KHQ7(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.AssetPackExtractionService"), 4);
            com.google.android.play.core.internal.HISPj7KHQ7.HISPj7KHQ7(context.getPackageManager(), new ComponentName(context.getPackageName(), "com.google.android.play.core.assetpacks.ExtractionForegroundService"), 4);
            PlayCoreDialogWrapperActivity.HISPj7KHQ7(context);
            com.google.android.play.core.internal.HISPj7KHQ7.DxDJysLV5r(assetPackExtractionService);
            return assetPackExtractionService;
        } else if (providerId == 1) {
            Context context = ((ContextProvider) secondaryProvider).get();
            com.google.android.play.core.assetpacks.eyd3OXAZgV assetPackComponent = (com.google.android.play.core.assetpacks.eyd3OXAZgV) primaryProvider.get();
            return new com.google.android.play.core.assetpacks.R7N8DF4OVS(context, assetPackComponent);
        } else if (providerId == 2) {
            Context context = ((ContextProvider) primaryProvider).get();
            AssetPackSupport assetPackSupport = (AssetPackSupport) secondaryProvider.get();
            return new AssetPackService(context, assetPackSupport);
        } else if (providerId == 3) {
            Context context = ((ContextProvider) primaryProvider).get();
            AssetPackSettings assetPackSettings = (AssetPackSettings) secondaryProvider.get();
            return  new com.google.android.play.core.assetpacks.eyd3OXAZgV(context,assetPackSettings);
        } else {
            com.google.android.play.core.assetpacks.eyd3OXAZgV assetPackComponent = (com.google.android.play.core.assetpacks.eyd3OXAZgV) secondaryProvider.get();
            // primaryProvider is not read during this call; it is handed over wrapped by
            // LazyProviders.lazy.
            return new AssetPackLoader(assetPackComponent, LazyProviders.lazy(primaryProvider));
        }
    }
}
