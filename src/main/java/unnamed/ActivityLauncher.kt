/*
 * Abstract launcher base built from an activity and a request code, neither of which it stores.
 */
package unnamed

import android.app.Activity

internal abstract class ActivityLauncher<CONTENT, RESULT>(
    activity: Activity,
    requestCode: Int
) {
    companion object
}
