package unnamed

interface PropertyDescriptor<V> : Property2<V> {
    /**
     * Flags reported for the described property.
     */
    val isConst: Boolean
    val isLateinit: Boolean

    /**
     * A getter is both a property view and a callable function.
     */
    interface Getter<V> :
        Property2<V>,
        Function
}
