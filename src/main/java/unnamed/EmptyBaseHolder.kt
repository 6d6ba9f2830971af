/*
 * A concrete, open subclass of BaseHolder that adds no members.
 */
package unnamed

open class EmptyBaseHolder : BaseHolder()
