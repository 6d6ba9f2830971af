/*
 * Single-method listener that is handed a string and a Bundle each time onEvent is invoked.
 */
package unnamed;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(String str, Bundle bundle);
}
