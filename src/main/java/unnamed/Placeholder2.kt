/*
 * An empty singleton object with no members or behaviour.
 */
package unnamed

object Placeholder2
