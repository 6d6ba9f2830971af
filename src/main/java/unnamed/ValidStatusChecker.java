package unnamed;
import com.google.protobuf.Internal;

public final class ValidStatusChecker implements Internal.EnumVerifier {

  public static final Internal.EnumVerifier INSTANCE = new ValidStatusChecker();

  /** Returns a value indicating whether or not the given status code is valid. */
  @Override
  public final boolean isInRange(int code) {
    return code == 0 || code == 1 || code == 2;
  }
}
