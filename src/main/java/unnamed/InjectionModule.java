/*
 * Builds the second pickup step's collaborators: an OrderApiService over the repository, an
 * OrderKeyUseCase over the key store, and a PickUpStepTwoPresenterImpl that combines both with an
 * auth manager and two schedulers.
 */
package unnamed;

import javax.inject.Named;

public class InjectionModule {

    public OrderApiService provideStore(OrderRepository2 repository) {
        return new OrderApiService(repository);
    }

    public OrderKeyUseCase provideMapper(DatabaseKeyStore databaseKeyStore) {
        return new OrderKeyUseCase(databaseKeyStore);
    }

    public PickUpStepTwoPresenter provideRepository(@Named("NetworkThread") Scheduler networkScheduler,
                                                    @Named("MainThread") Scheduler mainScheduler,
                                                    AuthManager clientEntityManager,
                                                    OrderKeyUseCase orderKeyUseCase,
                                                    OrderApiService orderRepository) {
        return new PickUpStepTwoPresenterImpl(networkScheduler,
                mainScheduler, clientEntityManager, orderKeyUseCase, orderRepository);
    }

}
