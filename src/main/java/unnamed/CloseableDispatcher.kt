package unnamed

import java.io.Closeable

public abstract class CloseableDispatcher : CoroutineDispatcher(), Closeable {
    /**
     * Finds a dispatcher in a context only when it is a CloseableDispatcher; others give null.
     */
    public companion object Key : ContextKey<CoroutineDispatcher, CloseableDispatcher>(CoroutineDispatcher, { it as? CloseableDispatcher })
}
