/*
 * Factory that builds the presenter by passing the two schedulers and four collaborators to
 * supportModule.providePresenter. checkNotNullFromProvides throws if the module returns null.
 */
package unnamed;

public final class ResultFactory3 {
  public static LoginView create(SupportModule supportModule,
      Scheduler subscribeScheduler,
      Scheduler observeScheduler,
      AuthManager authManager,
      ApartmentUseCase apartmentUseCase,
      DefaultVehicleUseCase vehicleUseCase,
      VehicleService vehicleService) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(supportModule.providePresenter(subscribeScheduler, observeScheduler, authManager, apartmentUseCase, vehicleUseCase, vehicleService));
  }
}
