/*
 * Exposes two static accessors that ignore their argument and throw NullPointerException whenever
 * called.
 */
package unnamed

object LifecycleHelper {
    @JvmStatic
    fun getScope(helper: LifecycleHelper): Scope {
        throw NullPointerException()
    }

    @JvmStatic
    fun getLifecycleOwner(helper: LifecycleHelper): androidx.lifecycle.eyd3OXAZgV.eyd3OXAZgV_2 {
        throw NullPointerException()
    }
}
