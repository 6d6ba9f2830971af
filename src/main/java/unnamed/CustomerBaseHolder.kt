/*
 * Open subclass of Placeholder that adds no members of its own.
 */
package unnamed

open class CustomerBaseHolder : Placeholder()
