package unnamed

/**
 * Function type with four parameters of types [P1] to [P4] and result type [R].
 */
interface QuadFunction<P1, P2, P3, P4, R> : ResultFunction<R>
