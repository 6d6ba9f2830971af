/*
 * Provides a main-thread Handler and named single-thread executors. Each executor runs tasks one
 * at a time, in FIFO order, on threads created by newNamedThread.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {

    public static Handler mainHandler() {
        // On API 28 and above, Handler.createAsync is used, so posted messages bypass
        // synchronization barriers. Older versions get a plain main-looper Handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return AsyncHandlerApi28.createAsync(Looper.getMainLooper());
        } else {
            return new Handler(Looper.getMainLooper());
        }
    }

    public static ThreadPoolExecutor newSingleThreadExecutor(final String name) {
        ThreadFactory tf = (runnable) -> newNamedThread(name, runnable);

        // With core 0, max 1 and an unbounded queue, at most one worker exists. It starts when a
        // task arrives and exits after 15 idle seconds.
        ThreadPoolExecutor tpe = new ThreadPoolExecutor(
                0 /* core */,
                1 /* max */,
                15 /* keepalive */,
                TimeUnit.SECONDS,
                new LinkedBlockingDeque<Runnable>(),
                tf
        );

        tpe.allowCoreThreadTimeOut(true);

        return tpe;
    }

    public static Thread newNamedThread(String name, Runnable runnable) {
        Thread result = new Thread(runnable, name);
        // Priority 10 is Thread.MAX_PRIORITY.
        result.setPriority(10);
        return result;
    }

    public static class AsyncHandlerApi28 {
        public static Handler createAsync(Looper looper) {
            return Handler.createAsync(looper);
        }
    }
}
