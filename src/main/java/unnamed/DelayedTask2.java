/*
 * A Runnable that holds a TaskRunner and a timestamp, so that a later run() passes both to the
 * static TaskRunner.execute.
 */
package unnamed;

public final class DelayedTask2 implements Runnable {
    public final TaskRunner target;
    public final long timestamp;

    @Override
    public void run() {
        TaskRunner.execute(this.target, this.timestamp);
    }

    public DelayedTask2(TaskRunner taskRunner, long timestamp) {
        this.target = taskRunner;
        this.timestamp = timestamp;
    }
}
