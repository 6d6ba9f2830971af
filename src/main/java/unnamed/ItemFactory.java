package unnamed;

public final class ItemFactory {
 /**
  * Passes the module's report through Preconditions.checkNotNull and returns the result.
  */
 public static Report create(
            AccountModule module, RestException open1) {
        return dagger.internal.Preconditions.checkNotNull(module.provideReport(open1));
    }
}
