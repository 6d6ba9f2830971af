package unnamed;
import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.RxThreadFactory;
import io.reactivex.Scheduler.Worker;
import io.reactivex.internal.schedulers.NewThreadWorker;

import java.util.concurrent.ThreadFactory;

/**
 * Scheduler that creates a new Thread for each unit of work.
 */
public final class NewThreadScheduler extends Scheduler {

    /**
     * Priority comes from the "rx2.newthread-priority" system property, default NORM_PRIORITY,
     * clamped to 1–10. A value of 15 becomes 10.
     */
    public static final RxThreadFactory DEFAULT_THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler", Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, Integer.getInteger("rx2.newthread-priority", Thread.NORM_PRIORITY))));

    public final ThreadFactory threadFactory;

    public NewThreadScheduler() {
        this(DEFAULT_THREAD_FACTORY);
    }

    /**
     * @param threadFactory thread factory to use for creating worker threads
     */
    public NewThreadScheduler(ThreadFactory threadFactory) {
        this.threadFactory = threadFactory;
    }

    @Override
    public Worker createWorker() {
        // Every worker gets its own NewThreadWorker from the shared factory.
        return new NewThreadWorker(threadFactory);
    }
}
