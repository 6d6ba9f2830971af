package unnamed;

public final class ValidStatusCheck implements CodeValidator {
   public static final CodeValidator INSTANCE = new ValidStatusCheck();

   @Override
   public final boolean isValid(int statusCode) {
      // Only 0, 1 and 2 pass. Negatives and anything above 2 fail.
      return statusCode == 0 || statusCode == 1 || statusCode == 2;
   }


}
