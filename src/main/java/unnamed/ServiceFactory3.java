package unnamed;

public final class ServiceFactory3 implements ObjectFactory<ItemActionView> {
             /**
              * Asks the module for the activity-order presenter and returns it through
              * ModelMapper.map.
              */
             public static ItemActionView create(PushModule module, Scheduler scheduler, Scheduler scheduler2, GetActivityOrderUseCase getActivityOrderUseCase) {
             return ModelMapper.map(module.provideActivityOrderPresenter(scheduler, scheduler2, getActivityOrderUseCase));
    }
}
