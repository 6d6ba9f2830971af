/*
 * Protobuf enum verifier that accepts the codes 0, 1 and 2 and rejects any other int.
 */
package unnamed;
import com.google.protobuf.Internal;

public final class ValidStatusCheck implements Internal.EnumVerifier {
   public static final Internal.EnumVerifier INSTANCE = new ValidStatusCheck();

   @Override
   public final boolean isInRange(int statusCode) {
      return statusCode == 0 || statusCode == 1 || statusCode == 2;
   }


}
