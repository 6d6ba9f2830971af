/*
 * Supplies an OkHttpClient to Dagger by calling provideOkHttpClient on the stored NetworkModule.
 * No client is cached here, so each get asks the module again; create and the static method let
 * other code take the same path.
 */
package unnamed;

import dagger.internal.Factory;
import com.zenviro.pitstopcustomerapp.di.modules.NetworkModule;

import okhttp3.OkHttpClient;

public final class OkHttpClientProvider implements Factory<OkHttpClient> {
  public final NetworkModule module;
  public OkHttpClientProvider(NetworkModule module) {
    this.module = module;
  }

  @Override
   public OkHttpClient get() {
    return provideOkHttpClient(module);
  }
  public static OkHttpClientProvider create(NetworkModule module) {
    return new OkHttpClientProvider(module);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException, so no null client is
    // handed out.
    return dagger.internal.Preconditions.checkNotNull(instance.provideOkHttpClient());
  }

}
