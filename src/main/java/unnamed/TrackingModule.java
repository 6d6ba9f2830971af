/*
 * Factory methods that build objects from their dependencies. RequestContext is the common input
 * to the mapper, the selector and both use cases, and FetchUseCase also takes the
 * RsaServiceMapper. provideRepository wraps a CustomerRepository in an OrderVehicleMapper.
 * providePresenter joins all of these, plus Retrofit, AuthManager and two schedulers, into a
 * PresenterImpl returned as RsaPresenterContract.
 */
package unnamed;

import javax.inject.Named;

public class TrackingModule {
    public RsaServiceMapper provideRsaServiceMapper(RequestContext requestContext) {
        return new RsaServiceMapper(requestContext);
    }

    public SyncUseCase provideSyncUseCase(RequestContext requestContext) {
        return new SyncUseCase(requestContext);
    }

    public RsaServiceSelector provideRsaServiceSelector(RequestContext requestContext) {
        return new RsaServiceSelector(requestContext);
    }

    public FetchUseCase provideFetchUseCase(RsaServiceMapper rsaServiceMapper, RequestContext requestContext) {
        return new FetchUseCase(rsaServiceMapper, requestContext);
    }

    public OrderVehicleMapper provideRepository(CustomerRepository customerRepository) {
        return new OrderVehicleMapper(customerRepository);
    }

    public RsaPresenterContract providePresenter(@Named("NetworkThread") Scheduler networkThreadObservable, @Named("MainThread") Scheduler mainThreadObservable,
                                         retrofit2.Retrofit apiServiceMechanic, AuthManager authManager, OrderVehicleMapper repository, RsaServiceSelector rsaServiceSelector,
                                         FetchUseCase fetchUseCase, SyncUseCase syncUseCase) {
        return new PresenterImpl(networkThreadObservable, mainThreadObservable, apiServiceMechanic, authManager, repository, rsaServiceSelector, fetchUseCase, syncUseCase);
    }
}
