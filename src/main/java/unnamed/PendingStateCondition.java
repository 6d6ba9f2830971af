/*
 * Reports pending work only while the state runs and has queued or active items, or a delegate
 * that has pending work.
 */
package unnamed;

public final class PendingStateCondition extends Condition {
    public final PendingState state;

    public PendingStateCondition(PendingState state) {
        this.state = state;
    }

    @Override
    public boolean isPending() {
        return this.state.isRunning() && (this.state.getQueuedCount() > 0 || this.state.getActiveCount() > 0 || (this.state.hasDelegate() && this.state.getDelegate().hasPendingWork()));
    }
}
