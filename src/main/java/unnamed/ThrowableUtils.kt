/*
 * Adds a suppressed exception through platformSupport, ignoring self-suppression.
 */
package unnamed

fun Throwable.addSuppressed(exception: Throwable) {
    if (this !== exception) {
        platformSupport.addSuppressed(this, exception)
    }
}
