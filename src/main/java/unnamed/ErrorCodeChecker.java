/*
 * Protobuf enum verifier that accepts only the codes 0 through 3, 101, 1001 and 1002; a single
 * stateless instance is shared for reuse.
 */
package unnamed;
import com.google.protobuf.Internal;

public final class ErrorCodeChecker implements Internal.EnumVerifier {
  @Override
  public final boolean isInRange(int code) {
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

  public static final Internal.EnumVerifier instance = new ErrorCodeChecker();

}
