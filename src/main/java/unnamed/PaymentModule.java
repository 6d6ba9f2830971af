/*
 * Provider methods for the payment screen. The presenter gets the network and main schedulers by
 * name, plus the session, the order key use case and the order API service. Those two are in turn
 * built from a data source and a repository.
 */
package unnamed;

import javax.inject.Named;

public class PaymentModule {

    public PaymentPresenter providePaymentPresenter(
    		@Named("NetworkThread") Scheduler networkScheduler
    		, @Named("MainThread") Scheduler mainScheduler
    		, AuthManager userSession
    		, OrderKeyUseCase orderKeyUseCase
            , OrderApiService orderApiService) {

        return new PaymentPresenterImpl(
        		networkScheduler
        		, mainScheduler
        		, userSession
                , orderKeyUseCase
                , orderApiService
        );
    }

    public OrderKeyUseCase provideOrderKeyUseCase(OrderKeyDataSource dependency){
        return new OrderKeyUseCase(dependency);
    }

    public OrderApiService provideOrderApiService(OrderRepository2 orderRepository){
        return new OrderApiService(orderRepository);
    }
}
