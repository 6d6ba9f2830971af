/*
 * Tracks upload progress for a GraphRequest and reports it to the request's progress callback no
 * more often than the SDK threshold allows. Callers grow expectedTotal and bytesSent, and addBytes
 * calls notifyIfNeeded once the bytes sent pass the last report by minStepBytes or reach the
 * total. A report is posted to the handler when there is one, or is called on the current thread
 * otherwise.
 */
package unnamed
import com.facebook.FacebookSdk

import android.os.Handler
import com.facebook.GraphRequest

class RequestProgressTracker(
    val handler: Handler?,
    val request: GraphRequest
) {

    var expectedTotal = 0L
    var bytesSent: Long = 0
    var lastNotifiedBytes: Long = 0
    val minStepBytes: Long = FacebookSdk.getOnProgressThreshold()

    /**
     * Update the bytes sent
     */
    fun addBytes(delta: Long) {
        this.bytesSent += delta

        // With a threshold of 100 and nothing reported yet, adding 60 then 50 reaches 110 and
        // reports. Reaching expectedTotal reports even below the step.
        if (this.bytesSent >= this.lastNotifiedBytes + minStepBytes ||
            this.bytesSent >= expectedTotal) {

            this.notifyIfNeeded()
        }
    }

    fun addExpectedTotal(delta: Long) {
        this.expectedTotal += delta
    }

    fun notifyIfNeeded() {

        // Skips repeat reports of a count already delivered.
        if (this.bytesSent <= this.lastNotifiedBytes) {
            return
        }

        val cb = request.callback
        val expected = this.expectedTotal
        // With no expected total or no progress callback, nothing is reported and
        // lastNotifiedBytes stays put.
        if (expected > 0 && cb is GraphRequest.OnProgressCallback) {
            val executor = this.handler
            val call = this.bytesSent
            val runnable = ProgressRunnable(cb, call, expected)

            if (executor != null) {
                executor.post(runnable)
            } else {
                cb.onProgress(call, expected)
            }

            lastNotifiedBytes = this.bytesSent
        }
    }

    /**
     * Delivers a progress update to the request's callback on the handler's thread.
     */
    class ProgressRunnable constructor(
        private val callback: GraphRequest.Callback,
        private val bytes: Long,
        private val total: Long
    ) : Runnable {

        override fun run() {
            if (CrashReporter.isIgnored(this)) {
                return
            }
            try {
                // The cast holds because notifyIfNeeded builds this runnable only for progress
                // callbacks. Any throwable goes to CrashReporter.handleCrash together with this
                // runnable.
                val progressCallback: GraphRequest.OnProgressCallback = callback as GraphRequest.OnProgressCallback
                progressCallback.onProgress(bytes, total)

            } catch (throwable: Throwable) {
                CrashReporter.handleCrash(throwable, this)
            }
        }
    }
}
