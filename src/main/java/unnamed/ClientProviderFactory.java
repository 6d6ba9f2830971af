package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ClientProviderFactory implements Provider {
  // 0 creates a ClientConfig, 1 creates a ClientHolder
  public final int variant;

  /**
   * These raw Provider fields mean different things per variant. For example, configProvider holds
   * a ClientInfo provider in variant 0 but a Context provider in variant 1.
   */
  public final Provider configProvider;
  public final Provider storageProvider;
  public final Provider loggerProvider;
  public final Provider sessionProvider;
  public final Provider auxProvider;
  public final Provider cacheProvider;
  public final Provider clockProvider;
  public final Provider httpProvider;

  public ClientProviderFactory(Provider<ClientInfo> configProvider, Provider<Storage> storageProvider, Provider<Logger> loggerProvider, Provider<Session> sessionProvider, Provider<AuxData> auxProvider, Provider<Cache> cacheProvider, Provider<Clock> clockProvider, Provider<Http> httpProvider) {
    this.variant = 0;
    this.configProvider = configProvider;
    this.storageProvider = storageProvider;
    this.loggerProvider = loggerProvider;
    this.sessionProvider = sessionProvider;
    this.auxProvider = auxProvider;
    this.cacheProvider = cacheProvider;
    this.clockProvider = clockProvider;
    this.httpProvider = httpProvider;
  }

  // The byte array only tells this overload apart from the other one.
  public ClientProviderFactory(Provider<Context> configProvider, Provider<ClientInfo> clockProvider, Provider<ClientConfig> httpProvider, Provider<Storage> storageProvider, Provider<AuxSettings> auxProvider, Provider<CacheConfig> cacheProvider, Provider<Executor> loggerProvider, Provider<Executor> sessionProvider, byte[] marker) {
    // Stores the Context provider in configProvider, the ClientInfo provider in clockProvider, the
    // ClientConfig provider in httpProvider, and the two Executor providers in loggerProvider and
    // sessionProvider.
    this.variant = 1;
    this.configProvider = configProvider;
    this.clockProvider = clockProvider;
    this.httpProvider = httpProvider;
    this.storageProvider = storageProvider;
    this.auxProvider = auxProvider;
    this.cacheProvider = cacheProvider;
    this.loggerProvider = loggerProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public final Object create() {
    // Any variant other than 1 takes the default branch, and the constructors only ever set 0 or
    // 1.
    switch (variant) {
    case 1:
      // configProvider must be a ContextProvider at runtime, or this cast throws
      // ClassCastException. The storage, logger and session providers are passed through
      // ProviderUtils.wrap instead of being resolved here.
      return new ClientHolder(((ContextProvider) configProvider).create(), (ClientInfo) clockProvider.create(), (ClientConfig) httpProvider.create(), ProviderUtils.wrap(storageProvider), (AuxSettings) auxProvider.create(), (CacheConfig) cacheProvider.create(), ProviderUtils.wrap(loggerProvider), ProviderUtils.wrap(sessionProvider));
    default:
      // Only storageProvider is wrapped. The other seven are resolved now, and each cast throws
      // ClassCastException if its provider yields a different type.
      return new ClientConfig((ClientInfo) configProvider.create(), ProviderUtils.wrap(storageProvider), (Logger) loggerProvider.create(), (Session) sessionProvider.create(), (AuxData) auxProvider.create(), (Cache) cacheProvider.create(), (Clock) clockProvider.create(), (Http) httpProvider.create());
    }
  }
}
