/*
 * Runnable that keeps its five constructor arguments and, when run, passes them unchanged to
 * target.setProperty, so the call can be queued and carried out later.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final Analytics target;
    public final String methodName;
    public final String key;
    public final Object value;
    public final long delayMillis;

    @Override
    public final void run() {
        this.target.setProperty(this.methodName, this.key, this.value, this.delayMillis);
    }

    public DeferredCall(Analytics target, String methodName, String key, Object value, long delayMillis) {
        this.target = target;
        this.methodName = methodName;
        this.key = key;
        this.value = value;
        this.delayMillis = delayMillis;
    }
}
