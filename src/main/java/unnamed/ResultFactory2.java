package unnamed;

public final class ResultFactory2 implements ObjectFactory<CouponRepository> {
 /**
  * Passes the module's repository through ModelMapper.map and returns the result.
  */
 public static CouponRepository create(
            CouponModule module, ImmediateActionInteractorImpl open1) {
        return ModelMapper.map(module.provideCouponRepository(open1));
    }
}
