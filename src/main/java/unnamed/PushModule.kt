/*
 * Dagger module that builds GetActivityOrderUseCase from an OrderRepository2. It passes that use
 * case, with the network and main-thread schedulers chosen by @Named qualifier, into a
 * CancelOrderPresenter.
 */
package unnamed

import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class PushModule {
    @Provides
    fun provideGetActivityOrderUseCase(orderDetailRepository: OrderRepository2)
            : GetActivityOrderUseCase {
        return GetActivityOrderUseCase(orderDetailRepository)
    }

    /**
     * Anything that injects ItemActionView receives this CancelOrderPresenter.
     */
    @Provides
    fun provideActivityOrderPresenter(
            @Named("NetworkThread") networkScheduler: Scheduler,
            @Named("MainThread") mainScheduler: Scheduler,
            getActivityOrderUseCase: GetActivityOrderUseCase): ItemActionView {
        return CancelOrderPresenter(networkScheduler, mainScheduler, getActivityOrderUseCase)
    }
}
