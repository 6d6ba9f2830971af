package unnamed;

import javax.inject.Named;

import retrofit2.Retrofit;

public class PresenterModule {

    /**
     * Pairs the scheduler named "NetworkThread" for work with the one named "MainThread" for
     * results; the argument order must match the VehiclePresenter4 constructor.
     */
    public RsaServicePresenter providePresenter(@Named("NetworkThread") Scheduler ioScheduler,
                                             @Named("MainThread") Scheduler mainScheduler,
                                             Retrofit retrofit,
                                             AuthManager userSession,
                                             OrderVehicleMapper ordersRepository,
                                             RsaServiceMapper rsaServiceMapper,
                                             SelectedServiceRemoteSource callAdapter,
                                             ResultModel errorMapper) {
        return new VehiclePresenter4(ioScheduler, mainScheduler, retrofit,
                userSession, ordersRepository, rsaServiceMapper, callAdapter, errorMapper);
    }

    /**
     * Each call wraps the given CustomerRepository in a new OrderVehicleMapper.
     */
    public OrderVehicleMapper provideStorage(CustomerRepository storage) {
        return new OrderVehicleMapper(storage);
    }

    /**
     * The adapter, the service mapper and the error mapper are each built from the same
     * RequestContext, one new instance per call.
     */
    public SelectedServiceRemoteSource provideCallAdapter(RequestContext context) {
        return new SelectedServiceRemoteSource(context);
    }

    public RsaServiceMapper provideServiceMapper(RequestContext context) {
        return new RsaServiceMapper(context);
    }


    public ResultModel provideErrorMapper(RequestContext context) {
        return new ResultModel(context);
    }

}
