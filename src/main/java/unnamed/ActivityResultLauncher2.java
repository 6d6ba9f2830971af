/*
 * Holds an Intent and an ActivityHost; launch() starts the intent for a result with request code
 * 2, and does nothing when the intent is null.
 */
package unnamed;

import android.content.Intent;

public final class ActivityResultLauncher2 extends ActivityResultAction {
    public final Intent intent;

    public final ActivityHost activity;

    @Override
    public final void launch() {
        if (this.intent != null)
            this.activity.startActivityForResult(this.intent, 2);
    }

    public ActivityResultLauncher2(Intent intent, ActivityHost activityHost, int requestCode) {
        this.intent = intent;
        this.activity = activityHost;
    }
}
