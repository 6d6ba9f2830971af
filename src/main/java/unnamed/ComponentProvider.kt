/*
 * Contract for objects that hand out a CoroutineContext through getComponent.
 */
package unnamed
import kotlin.coroutines.CoroutineContext

interface ComponentProvider {
    fun getComponent(): CoroutineContext
}
