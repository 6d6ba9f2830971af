/*
 * Builds repository, use-case and manager objects from the dependencies passed in; each call
 * creates a new instance, and nothing is cached or shared between calls.
 */
package unnamed;

public class ObjectFactory {

    public BookingRepository2 createLoader(ServiceRepository3 rep) {
        return new BookingRepository2(rep);
    }

    public DefaultVehicleUseCase createAdapter(CustomerRepository rep) {
        return new DefaultVehicleUseCase(rep);
    }

    public OrderManager createHandler(ServiceRepository3 rep) {
        return new OrderManager(rep);
    }

    public SlotRepository createSessionHandler(ServiceRepository3 rep, AuthManager session) {
        return new SlotRepository(rep, session);
    }
}
