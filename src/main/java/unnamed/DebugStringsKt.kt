/*
 * Builds debug text for objects: the simple class name, the identity hash in hex, and a
 * continuation label that falls back to the class name if toString throws.
 */
package unnamed

internal fun Any.simpleNameOf(): String = this::class.java.simpleName

internal fun Any.identityHashHex(): String {
    return Integer.toHexString(System.identityHashCode(this))
}

fun Continuation<*>.safeToString(): String {
    return if (this is DebugCoroutineInfoImpl) {
        toString()
    } else {
        // The template calls this object's own toString, which may throw; runCatching then falls
        // back to the class's full name plus the same hex identity hash.
        kotlin.runCatching { "$this@${identityHashHex()}" }
            .getOrElse { this::class.java.name + '@' + identityHashHex() }
    }
}
