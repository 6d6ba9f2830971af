package unnamed;

public final class SessionFactory2 {
 /**
  * Passes the module's referral detail through Preconditions.checkNotNull and returns the result.
  */
 public static GetReferralDetailUseCase create(
            NetworkClientModule module, RestException open1) {
        return dagger.internal.Preconditions.checkNotNull(module.provideReferralDetail(open1));
    }
}
