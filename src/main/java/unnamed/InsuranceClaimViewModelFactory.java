/*
 * Dagger factory that builds an InsuranceClaimViewModel from seven providers. get pulls a value
 * from every provider on each call and passes them to newInstance in a fixed order: two
 * Schedulers, then AuthManager, DefaultVehicleUseCase, ServiceRepository3, OrderManager and
 * LeadCreator. create is the static entry point that wraps the providers into a factory.
 */
package unnamed;

import dagger.internal.Factory;
import com.zenviro.pitstopcustomerapp.presentation.insurance_claim.InsuranceClaimViewModel;

import javax.inject.Provider;

public final class InsuranceClaimViewModelFactory implements Factory<InsuranceClaimViewModel>
{
    public final Provider<OrderManager> configProvider;
    public final Provider<LeadCreator> sessionProvider;
    public final Provider<Scheduler> schedulerProvider;
    public final Provider<AuthManager> insuranceRepositoryProvider;
    public final Provider<DefaultVehicleUseCase> mapperProvider;
    public final Provider<Scheduler> uiSchedulerProvider;
    public final Provider<ServiceRepository3> tokenProvider;
    
    /**
     * The parameter order differs from the field declaration order; get relies on these
     * assignments, not on field order.
     */
    public InsuranceClaimViewModelFactory(final Provider<Scheduler> schedulerProvider, final Provider<Scheduler> uiSchedulerProvider, final Provider<AuthManager> insuranceRepositoryProvider, final Provider<DefaultVehicleUseCase> mapperProvider, final Provider<ServiceRepository3> tokenProvider, final Provider<OrderManager> configProvider, final Provider<LeadCreator> sessionProvider) {
        this.schedulerProvider = schedulerProvider;
        this.uiSchedulerProvider = uiSchedulerProvider;
        this.insuranceRepositoryProvider = insuranceRepositoryProvider;
        this.mapperProvider = mapperProvider;
        this.tokenProvider = tokenProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
    }
    
    @Override
    public InsuranceClaimViewModel get() {
        // Nothing is cached here, so whether two calls share dependencies depends only on how each
        // provider is scoped.
        return newInstance(this.schedulerProvider.get(), this.uiSchedulerProvider.get(), this.insuranceRepositoryProvider.get(), this.mapperProvider.get(), this.tokenProvider.get(), this.configProvider.get(), this.sessionProvider.get());
    }
    
    /**
     * The arguments are positional: passing the two Scheduler providers in the wrong order still
     * compiles but swaps them in the view model.
     */
    public static InsuranceClaimViewModelFactory create(final Provider<Scheduler> provider, final Provider<Scheduler> provider2, final Provider<AuthManager> provider3, final Provider<DefaultVehicleUseCase> provider4, final Provider<ServiceRepository3> provider5, final Provider<OrderManager> provider6, final Provider<LeadCreator> provider7) {
        return new InsuranceClaimViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }
    
    /**
     * Same order as the view model constructor; also usable without providers.
     */
    public static InsuranceClaimViewModel newInstance(final Scheduler scheduler, final Scheduler scheduler2, final AuthManager authManager, final DefaultVehicleUseCase orderVehicleMapper, final ServiceRepository3 tokenRepository, final OrderManager configRepository, final LeadCreator leadCreator) {
        return new InsuranceClaimViewModel(scheduler, scheduler2, authManager, orderVehicleMapper, tokenRepository, configRepository, leadCreator);
    }
}
