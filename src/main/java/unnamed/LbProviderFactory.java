/*
 * Static provider that passes the repository to module.provideVehicleAdder and returns the result
 * through Preconditions.BsUTWEAMAI.
 */
package unnamed;

public final class LbProviderFactory {
  public static VehicleAdder provideLb(VehicleAdderModule module, AddVehicleRepository repository) {
    return Preconditions.BsUTWEAMAI(module.provideVehicleAdder(repository));
  }
}
