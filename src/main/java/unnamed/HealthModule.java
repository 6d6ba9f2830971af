/*
 * Factory methods that build the car-make presenter from named network and main-thread schedulers,
 * the session and a VehicleMapper, and that wrap a CustomerRepository in a VehicleMapper.
 */
package unnamed;

import javax.inject.Named;

public class HealthModule {

    public CarMakesContract providePresenter(@Named("NetworkThread") Scheduler ioScheduler, @Named("MainThread") Scheduler mainScheduler, AuthManager session, VehicleMapper vehiclerepository) {
        return new CarMakePresenter(ioScheduler, mainScheduler, session, vehiclerepository);
    }

    public VehicleMapper provideVehicleRepository(CustomerRepository vehiclerepository) {
        return new VehicleMapper(vehiclerepository);
    }
}
