package unnamed;

public final class OrderConfirmationModule {
  public static WalletService provideService(WalletModule module,
      ServiceRepository3 productsRepository) {
    // Wraps the module's wallet for the given repository through OkHttpClientFactory.create.
    return OkHttpClientFactory.create(module.provideWallet(productsRepository));
  }
}
