package unnamed;

public final class ValidStatusChecker implements CodeValidator {

  public static final CodeValidator INSTANCE = new ValidStatusChecker();

  /** Returns a value indicating whether or not the given status code is valid. */
  @Override
  public final boolean isValid(int code) {
    return code == 0 || code == 1 || code == 2;
  }
}
