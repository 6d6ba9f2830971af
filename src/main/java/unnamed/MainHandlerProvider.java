/*
 * Builds a Handler on the calling thread's Looper, or on the main Looper when the thread has none.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainHandlerProvider
{
    public static Handler createHandler()
    {
        if(Looper.myLooper() == null)
            return new Handler(Looper.getMainLooper());
        else
            return new Handler();
    }
}
