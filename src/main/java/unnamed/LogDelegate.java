/*
 * Implements LogSink by passing all five arguments of each log call, unchanged and in the same
 * order, to the wrapped EventBudget's record method.
 */
package unnamed;

import java.util.Map;

public final class LogDelegate implements LogSink {
    public final EventBudget delegate;

    @Override
    public final void log(String str, int i, Throwable th, byte[] bArr, Map map) {
        this.delegate.record(str, i, th, bArr, map);
    }

    public LogDelegate(EventBudget eventBudget) {
        this.delegate = eventBudget;
    }
}
