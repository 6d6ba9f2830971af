/*
 * When run, recomputes the owner's value with ValueRefresher.computeValue(owner) and stores the
 * result in the owner's value field.
 */
package unnamed;

public final class FieldUpdaterTask implements Runnable {
    public final ValueRefresher owner;

    public FieldUpdaterTask(ValueRefresher owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ValueRefresher owner = this.owner;
        owner.value = ValueRefresher.computeValue(owner);
    }
}
