/*
 * Accepts only the protobuf enum codes 0, 1 and 2; every other code counts as out of range.
 */
package unnamed;
import com.google.protobuf.Internal;

public final class IntRangeValidator  implements Internal.EnumVerifier {
  public static final Internal.EnumVerifier instance = new IntRangeValidator();

  @Override
  public final boolean isInRange(int code) {
    return code == 0 || code == 1 || code == 2;
  }
}
