package unnamed;

public final class ServiceFactory3 {
             /**
              * Asks the module for the activity-order presenter and returns it through
              * Preconditions.checkNotNull.
              */
             public static ItemActionView create(PushModule module, Scheduler scheduler, Scheduler scheduler2, GetActivityOrderUseCase getActivityOrderUseCase) {
             return dagger.internal.Preconditions.checkNotNull(module.provideActivityOrderPresenter(scheduler, scheduler2, getActivityOrderUseCase));
    }
}
