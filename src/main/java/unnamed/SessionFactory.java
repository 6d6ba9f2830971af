package unnamed;

/**
 * Provider whose static method builds the set-address-for-order use case from the module.
 */
public final class SessionFactory {

    public static SetAddressForOrderUseCase provideSession(CheckoutUseCaseModule instance, CustomerRepository customerRepository,
            ServiceRepository3 serviceRepository) {
        // The module-built use case is passed through Preconditions.checkNotNull before it is
        // returned.
        return dagger.internal.Preconditions.checkNotNull(instance.provideSetAddressForOrderUseCase(customerRepository,
                serviceRepository));
    }

}
