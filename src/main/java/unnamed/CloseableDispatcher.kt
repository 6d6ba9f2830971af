/*
 * Abstract coroutine dispatcher that can also be closed.
 */
package unnamed
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlinx.coroutines.CoroutineDispatcher

import java.io.Closeable

@OptIn(ExperimentalStdlibApi::class)
public abstract class CloseableDispatcher : CoroutineDispatcher(), Closeable {
    /**
     * The key's cast uses as?, so looking it up in a context whose dispatcher is not closeable
     * yields null instead of throwing.
     */
    public companion object Key : AbstractCoroutineContextKey<CoroutineDispatcher, CloseableDispatcher>(CoroutineDispatcher, { it as? CloseableDispatcher })
}
