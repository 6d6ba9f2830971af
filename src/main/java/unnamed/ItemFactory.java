package unnamed;

public final class ItemFactory implements ObjectFactory<Report> {
 /**
  * Passes the module's report through ModelMapper.map and returns the result.
  */
 public static Report create(
            AccountModule module, RestException open1) {
        return ModelMapper.map(module.provideReport(open1));
    }
}
