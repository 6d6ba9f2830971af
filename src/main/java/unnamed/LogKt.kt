@file:JvmName("LogKt")

package unnamed

import android.app.Activity
import android.content.Context

// These logging helpers have empty bodies; nothing is written.

fun logDebug(tag: String, msg: String) {
}

/**
 * Empty body, so calls are no-ops.
 */
fun logWarning(tag: String, msg: String) {
}

fun logInfo(tag: String, msg: String) {
}

fun Activity.logActivity(msg: String) {
}

fun logActivity(context: Context, msg: String) {
}
