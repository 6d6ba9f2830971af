package unnamed;

public final class OrderConfirmationModule {
  public static WalletService provideService(WalletModule module,
      ServiceRepository3 productsRepository) {
    // Wraps the module's wallet for the given repository through Preconditions.checkNotNull.
    return dagger.internal.Preconditions.checkNotNull(module.provideWallet(productsRepository));
  }
}
