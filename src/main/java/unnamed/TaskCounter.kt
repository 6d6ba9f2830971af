/*
 * Declares a counter: count returns an Int, and reset takes no arguments.
 */
package unnamed

interface TaskCounter {
    fun reset()

    fun count(): Int
}
