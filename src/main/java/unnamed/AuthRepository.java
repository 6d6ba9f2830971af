package unnamed;

/**
 * Injector of the fuel-type step, which PitstopCustomerApp.getAuthRepository() hands out.
 */
public interface AuthRepository {
    void inject(FuelTypeFragment fragment);
}
