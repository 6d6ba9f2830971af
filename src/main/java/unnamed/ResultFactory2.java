package unnamed;

public final class ResultFactory2 {
 /**
  * Passes the module's repository through OkHttpClientFactory.mapToModel and returns the result.
  */
 public static CouponRepository create(
            CouponModule module, ImmediateActionInteractorImpl open1) {
        return OkHttpClientFactory.mapToModel(module.provideCouponRepository(open1));
    }
}
