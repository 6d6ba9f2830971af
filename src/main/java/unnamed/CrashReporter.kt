package unnamed
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData

import android.os.Handler
import android.os.Looper
import java.util.Collections
import java.util.WeakHashMap

/**
 * <h1> Library for logging and handling exceptions occurred while the application is running </h1>
 */
object CrashReporter {
    /**
     * Stays false until enable is called; handleCrash does nothing before then.
     */
    private var enabled = false

    /**
     * Weak keys let ignored objects be collected without being removed from this set.
     */
    private val ignoredObjects: MutableSet<Any?> =
        Collections.newSetFromMap(WeakHashMap())

    val isDebugMode: Boolean
        get() = false

    /**
     * If we are in debug mode, rethrow exception on main thread.
     *
     * @param throwable exception that occurred
     */
    fun postCrash(throwable: Throwable?) {
        // isDebugMode is always false here, so nothing is rethrown.
        if (isDebugMode) {
            Handler(Looper.getMainLooper()).post {
                // Throwing inside the posted runnable crashes on the main thread, not the caller's
                // thread.
                throw RuntimeException(throwable)
            }
        }
    }

    fun isIgnored(o: Any): Boolean {
        return ignoredObjects.contains(o)
    }

    fun enable() {
        enabled = true
    }

    /**
     * Marks the given object as ignored and reports the throwable when enabled.
     *
     * @param thrownError throwable to be reported
     * @param o object to be marked as ignored
     */
    fun handleCrash(
        thrownError: Throwable?,
        o: Any
    ) {

        // Don't go any further if not enabled
        if (!enabled) return

        // Marked before reporting, so isIgnored returns true for o even if reporting fails.
        ignoredObjects.add(o)

        // If analytics is enabled, we want to log exception
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            // Log exception
            ExceptionAnalyzer.execute(thrownError)

            // The builder is the shared InstrumentData builder
            val builder: InstrumentData.Builder? = InstrumentData.Builder
            // builder is set above, so this !! does not throw.
            builder!!
                .build(thrownError, InstrumentData.Type.CrashShield)
                .save()
        }

        // Always post crash
        postCrash(thrownError)
    }

}
