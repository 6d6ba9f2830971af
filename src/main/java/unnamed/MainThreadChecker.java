/*
 * isMainThread compares the caller's Looper with the main one; the constructor ignores its
 * Context.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class MainThreadChecker
{
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
    
    public MainThreadChecker(final Context context) {
    }
}
