package unnamed;

public final class SessionFactory2 implements ObjectFactory<GetReferralDetailUseCase> {
 /**
  * Passes the module's referral detail through ModelMapper.map and returns the result.
  */
 public static GetReferralDetailUseCase create(
            NetworkClientModule module, RestException open1) {
        return ModelMapper.map(module.provideReferralDetail(open1));
    }
}
