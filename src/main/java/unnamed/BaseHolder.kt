/*
 * An open subclass of BaseViewHolder that adds no members.
 */
package unnamed

open class BaseHolder : BaseViewHolder()
