package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Module behind ThreadProviderFactory: it holds one scheduler, the network thread's or the main
 * thread's, and hands it out as the app's Scheduler. The component binds
 * ThreadProviderFactory.create(networkThread()) to @Named("NetworkThread") and
 * ThreadProviderFactory.create(mainThread()) to @Named("MainThread").
 */
public final class SessionComponent2 {

    public final Scheduler session;

    public SessionComponent2(io.reactivex.Scheduler scheduler) {
        // The wrapper is built once here, and getSession always returns that same instance.
        this.session = new Scheduler(scheduler);
    }

    public static SessionComponent2 networkThread() {
        // Schedulers.io() is RxJava's growing pool for blocking I/O work.
        return new SessionComponent2(Schedulers.io());
    }

    public static SessionComponent2 mainThread() {
        // AndroidSchedulers.mainThread() runs work on the Android main thread, where views may be
        // touched.
        return new SessionComponent2(AndroidSchedulers.mainThread());
    }

    public Scheduler getSession() {
        return session;
    }
}
