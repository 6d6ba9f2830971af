package unnamed;

public final class SessionFactory2 {
 /**
  * Passes the module's referral detail through OkHttpClientFactory.mapToModel and returns the result.
  */
 public static GetReferralDetailUseCase create(
            NetworkClientModule module, RestException open1) {
        return OkHttpClientFactory.mapToModel(module.provideReferralDetail(open1));
    }
}
