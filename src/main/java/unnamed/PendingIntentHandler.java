/*
 * Takes a PendingIntent through one method whose body performs no action.
 */
package unnamed;

import android.app.PendingIntent;

public final class PendingIntentHandler {
    public final void handle(PendingIntent pendingIntent) {
    }
}
