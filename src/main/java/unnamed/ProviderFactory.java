/*
 * Returns the LocalModule's SessionResult for the given repository, throwing NullPointerException
 * if the module returns null.
 */
package unnamed;

public final class ProviderFactory {

  public static SessionResult provideOkHttpClient(LocalModule instance, ServiceRepository3 serviceRepository) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideOkHttpClient(serviceRepository));
  }
}
