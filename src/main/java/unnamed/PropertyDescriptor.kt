/*
 * Callable property description exposing const and lateinit flags, plus a nested Getter type.
 */
package unnamed

import kotlin.reflect.KCallable

interface PropertyDescriptor<V> : KCallable<V> {
    val isConst: Boolean
    val isLateinit: Boolean

    interface Getter<V> :
        KCallable<V>,
        Function<V>
}
