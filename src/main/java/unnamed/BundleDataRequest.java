/*
 * Unwraps the nested "data" bundle from a received bundle and delivers it, or delivers
 * Bundle.EMPTY when it is missing. These requests are never retried.
 */
package unnamed;

import android.os.Bundle;

public final class BundleDataRequest extends BundleTask<Bundle> {
    public BundleDataRequest(int i, int i2, Bundle bundle) {
        super(i, 1, bundle);
    }

    @Override
    public final void onBundleReceived(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle("data");
        if (bundle2 == null) {
            bundle2 = Bundle.EMPTY;
        }
        deliverResult(bundle2);
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }
}
