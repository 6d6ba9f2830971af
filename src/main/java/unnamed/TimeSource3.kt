/*
 * Abstract clock whose subclasses return the current time as a Long from now().
 */
package unnamed

abstract class TimeSource3 {
    abstract fun now(): Long
}
