package unnamed;

import javax.inject.Named;

import retrofit2.Retrofit;

public class PresenterModule {

    /**
     * Pairs the scheduler named "NetworkThread" for work with the one named "MainThread" for
     * results; the argument order must match the ServicePresenterImpl constructor.
     */
    public ServicePresenter providePresenter(@Named("NetworkThread") Scheduler ioScheduler,
                                             @Named("MainThread") Scheduler mainScheduler,
                                             Retrofit retrofit,
                                             AuthManager userSession,
                                             OrderRepository ordersRepository,
                                             RsaServiceMapper rsaServiceMapper,
                                             ResponseCallAdapter callAdapter,
                                             ResultModel errorMapper) {
        return new ServicePresenterImpl(ioScheduler, mainScheduler, retrofit,
                userSession, ordersRepository, rsaServiceMapper, callAdapter, errorMapper);
    }

    /**
     * Each call wraps the given CustomerRepository in a new OrderRepository.
     */
    public OrderRepository provideStorage(CustomerRepository storage) {
        return new OrderRepository(storage);
    }

    /**
     * The adapter, the service mapper and the error mapper are each built from the same
     * RequestContext, one new instance per call.
     */
    public ResponseCallAdapter provideCallAdapter(RequestContext context) {
        return new ResponseCallAdapter(context);
    }

    public RsaServiceMapper provideServiceMapper(RequestContext context) {
        return new RsaServiceMapper(context);
    }


    public ResultModel provideErrorMapper(RequestContext context) {
        return new ResultModel(context);
    }

}
