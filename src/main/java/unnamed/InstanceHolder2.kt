/*
 * Holds a single mutable, nullable HeldInstance reference shared across the whole process; it
 * stays null until something assigns it.
 */
package unnamed

object InstanceHolder2 {
  @JvmStatic
  var instance: HeldInstance? = null
}
