package unnamed;

public final class ItemFactory {
 /**
  * Passes the module's report through OkHttpClientFactory.mapToModel and returns the result.
  */
 public static Report create(
            AccountModule module, RestException open1) {
        return OkHttpClientFactory.mapToModel(module.provideReport(open1));
    }
}
