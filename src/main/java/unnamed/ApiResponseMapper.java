/*
 * Returns the module's provideCarSearch result for the repository, throwing if null.
 */
package unnamed;

public final class ApiResponseMapper {
  public static VehicleMapper map(SearchModule module, CustomerRepository userRepository) {
    return dagger.internal.Preconditions.checkNotNull(module.provideCarSearch(userRepository));
  }
}
