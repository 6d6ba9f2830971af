/*
 * Lazily creates one shared AppExecutors through getInstance and hands out its background
 * executor, a single-thread executor that runs submitted tasks one at a time in submission order.
 * MainThreadExecutor posts each runnable to a Handler on the main looper, so it runs on the UI
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppExecutors {

    public static final Object LOCK = new Object();

    public static AppExecutors instance;

    public final Executor backgroundExecutor;

    public static class MainThreadExecutor implements Executor {

        public final Handler handler;

        public MainThreadExecutor() {
            this.handler = new Handler(Looper.getMainLooper());
        }

        @Override // java.util.concurrent.Executor
        public void execute(Runnable runnable) {
            this.handler.post(runnable);
        }
    }

    public AppExecutors(Executor backgroundExecutor, Executor poolExecutor, Executor mainThreadExecutor) {
        this.backgroundExecutor = backgroundExecutor;
    }

    /**
     * The unlocked check skips locking once the instance exists, and the check under LOCK stops
     * two threads that both saw null from each building one.
     */
    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AppExecutors(Executors.newSingleThreadExecutor(), Executors.newFixedThreadPool(5), new MainThreadExecutor());
                }
            }
        }
        return instance;
    }

    public Executor getBackgroundExecutor() {
        return this.backgroundExecutor;
    }
}
