/*
 * Runnable that hands one request and its callback to the owning executor's state, choosing
 * immediate or deferred dispatch.
 */
package unnamed;

public final class DeliveryTask implements Runnable {
    public final TaskCallback2 callback;
    public final TaskRequest request;
    public final TaskExecutor owner;

    @Override
    public final void run() {
        // prepare runs before either dispatch; a null data value selects dispatchNow, and any
        // non-null value selects dispatchLater.
        TaskExecutor.getState(owner).prepare();
        if (request.data.getValue() == null) {
            TaskExecutor.getState(owner).dispatchNow(request, callback);
        } else {
            TaskExecutor.getState(owner).dispatchLater(request, callback);
        }
    }

    public DeliveryTask(TaskExecutor taskExecutor, TaskRequest request, TaskCallback2 taskCallback) {
        this.owner = taskExecutor;
        this.request = request;
        this.callback = taskCallback;
    }
}
