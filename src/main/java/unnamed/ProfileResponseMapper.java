/*
 * Gets the ProfileUseCase from ServiceModule and rejects a null result via Dagger's checkNotNull.
 */
package unnamed;

public final class ProfileResponseMapper {

  public static ProfileUseCase map(ServiceModule instance, ProfileRepository profile) {
    return dagger.internal.Preconditions.checkNotNull(instance.provideProfileUseCase(profile));
  }
}
