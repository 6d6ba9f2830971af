/*
 * Static provider that takes a RemoteFetcher from WalletModule and throws NullPointerException if
 * the module returns null.
 */
package unnamed;

public final class ProfileProviderFactory {

    public static RemoteFetcher provideProfile(WalletModule module, ServiceRepository3 repository) {
        return dagger.internal.Preconditions.checkNotNull(module.provideRemoteFetcher(repository));
    }
}
