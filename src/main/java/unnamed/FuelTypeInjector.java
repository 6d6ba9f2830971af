package unnamed;

/**
 * Injector of the fuel-type step, which PitstopCustomerApp.getFuelTypeInjector() hands out.
 */
public interface FuelTypeInjector {
    /**
     * Fills the fragment's injected members; call it before the fragment uses them.
     */
    void inject(FuelTypeFragment fragment);
}
