package unnamed;

public final class ErrorCodeChecker implements CodeValidator {
  @Override
  public final boolean isKnownCode(int code) {
    switch (code) {
      case 0:
      case 1:
      case 2:
      case 3:
      case 101:
      case 1001:
      case 1002:
        return true;
      default:
        return false;
    }
  }

  public static final CodeValidator instance = new ErrorCodeChecker();

}
