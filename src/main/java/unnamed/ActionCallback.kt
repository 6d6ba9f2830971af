/*
 * Callback contract for one no-argument action, run by invoking the object directly.
 */
package unnamed

interface ActionCallback {
    operator fun invoke()
}
