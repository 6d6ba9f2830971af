package unnamed;

/**
 * The app's scheduler type: an RxJava scheduler that hands its work to the one it wraps, so it goes
 * wherever an RxJava scheduler does (subscribeOn, observeOn, runOn, deliverOn).
 */
public class Scheduler extends io.reactivex.Scheduler {

    public final io.reactivex.Scheduler scheduler;

    public Scheduler(io.reactivex.Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        // Every worker comes from the wrapped scheduler. now(), start() and shutdown() are the
        // base class's own and do not reach it.
        return scheduler.createWorker();
    }
}
