/*
 * Holds one constant: whether the device runs API level O_MR1 (27) or newer.
 */
package unnamed;

import android.os.Build;

public interface BuildChecks {
  boolean IS_AT_LEAST_O_MR1 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
}
