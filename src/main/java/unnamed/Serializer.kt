/*
 * Coroutine context element that writes and reads a value of type S for a given context.
 */
package unnamed
import kotlin.coroutines.CoroutineContext

public interface Serializer<S> : CoroutineContext.Element {
    public fun write(context: CoroutineContext, value: S)
    public fun read(context: CoroutineContext): S
}
