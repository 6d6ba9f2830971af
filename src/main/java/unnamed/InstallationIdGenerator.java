package unnamed;

import android.util.Base64;

import java.security.SecureRandom;
import java.util.Random;

/** Generator for random installation IDs. */
public final class InstallationIdGenerator {
  public static final Random random = new SecureRandom();

  /** Generates and returns a new random URL-safe base 64 encoded installation ID. */
  public static String generateInstallationId() {
    byte[] randomBytes = new byte[17];
    random.nextBytes(randomBytes);

    // Fix the four highest bits of the first byte to 0111, keep the lower four random
    randomBytes[0] = (byte) (0x70 | (0x0F & randomBytes[0]));

    String result = Base64
        .encodeToString(randomBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)
        .substring(0, 22);
    String resultStr = String.valueOf(result);
    if (resultStr.length() != 0) {
      "Generated installation id: ".concat(resultStr);
    }
    return result;
  }
}
