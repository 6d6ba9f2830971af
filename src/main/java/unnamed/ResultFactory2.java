package unnamed;

public final class ResultFactory2 {
 /**
  * Passes the module's repository through Preconditions.checkNotNull and returns the result.
  */
 public static CouponRepository create(
            CouponModule module, ImmediateActionInteractorImpl open1) {
        return dagger.internal.Preconditions.checkNotNull(module.provideCouponRepository(open1));
    }
}
