/*
 * Combines a readable, described property with a setter that is both a WriteAccessor and a
 * ThrowableHandler.
 */
package unnamed

interface MutableProperty<V>: ReadableProperty<V>, PropertyDescriptor {

    interface Setter<V>: WriteAccessor<V>, ThrowableHandler<V, Unit>

    val setter: Setter<V>

}
