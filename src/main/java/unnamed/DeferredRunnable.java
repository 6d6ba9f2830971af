/*
 * Pairs a TaskHost with start and end times; running it posts a new Action built from this object
 * to the parent scheduler's main executor.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {

    public final TaskHost parent;

    public final long endTime;

    public final long startTime;

    public DeferredRunnable(
        final TaskHost parent,
        final long startTime,
        final long endTime
    ) {

        this.parent = parent;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {

        parent.scheduler.executors.main().post(new Action(this));
    }
}
