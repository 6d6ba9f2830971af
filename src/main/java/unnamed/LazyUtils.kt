/*
 * Wraps an initializer in a SafeLazy and returns it as a ValueProvider.
 */
package unnamed

object LazyUtils {
    fun <T> lazy(initializer: ResultFunction<out T>): ValueProvider<T> {
        return SafeLazy<T>(initializer)
    }
}
