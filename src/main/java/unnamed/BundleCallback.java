package unnamed;

import android.os.Bundle;

/**
 * Callback that receives a request key together with a result Bundle.
 */
public interface BundleCallback {

    /**
     * @param requestKey The request key
     * @param result     The resulting Bundle
     */
    void onResult(String requestKey, Bundle result);
}
