package unnamed;

public final class IntRangeValidator  implements CodeValidator {
  public static final CodeValidator instance = new IntRangeValidator();

  @Override
  public final boolean isValid(int code) {
    return code == 0 || code == 1 || code == 2;
  }
}
