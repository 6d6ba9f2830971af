/*
 * Turns a value of type Z into an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleConverter<Z> {
    Bundle toBundle(Z value);
}
