package unnamed;

public final class ServiceFactory3 {
             /**
              * Asks the module for the activity-order presenter and returns it through
              * OkHttpClientFactory.mapToModel.
              */
             public static ItemActionView create(PushModule module, Scheduler scheduler, Scheduler scheduler2, GetActivityOrderUseCase getActivityOrderUseCase) {
             return OkHttpClientFactory.mapToModel(module.provideActivityOrderPresenter(scheduler, scheduler2, getActivityOrderUseCase));
    }
}
