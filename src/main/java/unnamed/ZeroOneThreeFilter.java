package unnamed;
import com.google.protobuf.Internal;

/*
Filter that accepts only the values 0, 1 and 3.
*/
public final class ZeroOneThreeFilter implements Internal.EnumVerifier {
  public static final Internal.EnumVerifier INSTANCE = new ZeroOneThreeFilter();

  @Override
  public final boolean isInRange(int target) {
    // Any other value, including 2 and negatives, is rejected.
    return target == 0 || target == 1 || target == 3;
  }
}
