package unnamed

import java.util.Collections

/**
 * Creates an immutable set holding only [element].
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun <T> singletonSet(element: T): Set<T> = Collections.singleton(element)
