/*
 * Asks the module for an ApartmentUseCase built from both repositories and passes it through
 * ProvidesChecks.requireProvided before returning it.
 */
package unnamed;

public final class ResultProviderFactory {

  public static ApartmentUseCase create(SharedPrefsModule module, ApartmentRepository apartmentRepository, ServiceRepository3 serviceRepository) {
    return ProvidesChecks.requireProvided(module.provideApartmentUseCase(apartmentRepository, serviceRepository));
  }
}
