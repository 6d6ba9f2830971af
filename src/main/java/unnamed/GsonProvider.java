/*
 * Dagger factory that gives out the Gson instance built by NetworkModule. get passes the stored
 * module to the static provideGson.
 */
package unnamed;

import dagger.internal.Factory;
import com.google.gson.Gson;
import com.zenviro.pitstopcustomerapp.di.modules.NetworkModule;

public final class GsonProvider implements Factory<Gson> {
    public final NetworkModule module;

    public GsonProvider(NetworkModule networkModule2){
        this.module = networkModule2;
    }

    public static GsonProvider create(NetworkModule networkModule) {
        return new GsonProvider(networkModule);
    }

    public static Gson provideGson(NetworkModule networkModule) {
        // checkNotNull turns a null from the module into a NullPointerException right here,
        // instead of at the place where Gson is used.
        return dagger.internal.Preconditions.checkNotNull(networkModule.provideGson());
    }

    @Override
    public Gson get(){
        return provideGson(this.module);
    }
}
