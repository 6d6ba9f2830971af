package unnamed;

/*
Filter that accepts only the values 0, 1 and 3.
*/
public final class ZeroOneThreeFilter implements IntChecker {
  public static final IntChecker INSTANCE = new ZeroOneThreeFilter();

  @Override
  public final boolean isSupportedType(int target) {
    // Any other value, including 2 and negatives, is rejected.
    return target == 0 || target == 1 || target == 3;
  }
}
