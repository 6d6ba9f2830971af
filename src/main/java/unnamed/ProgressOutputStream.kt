/*
 * Lets GraphRequest bodies be "written" only to measure their size per request. setCurrentRequest
 * picks the request that later writes are charged to. Every write reports its byte count to
 * addProgress, which creates a RequestProgressTracker in progressMap the first time a request is
 * charged, adds the count to that tracker's expected total and adds it to the batch total.
 */
package unnamed
import com.facebook.RequestOutputStream

import android.os.Handler
import com.facebook.GraphRequest
import java.io.OutputStream

/**
 * Discards written bytes and only counts them, keeping a progress tracker for each request
 */
class ProgressOutputStream(private val callbackHandler: Handler?) : OutputStream(), RequestOutputStream {
    var batchProgress: Int = 0
        private set
    private var currentRequest: GraphRequest? = null
    private var currentProgress: RequestProgressTracker? = null
    val progressMap: MutableMap<GraphRequest, RequestProgressTracker> = HashMap()

    override fun setCurrentRequest(request: GraphRequest?) {
        this.currentRequest = request
        // Switching back to a request already in the map picks up its existing tracker, so its
        // counts keep adding up.
        currentProgress = if (request != null) progressMap[request] else null

    }

    fun addProgress(progress: Long) {
        // Writes made while no request is set are not counted anywhere.
        val request = currentRequest ?: return

        if (currentProgress == null) {
            currentProgress = RequestProgressTracker(
                callbackHandler, request)
            progressMap[request] = currentProgress as RequestProgressTracker
        }

        currentProgress?.addExpectedTotal(progress)
        batchProgress += progress.toInt()
    }

    override fun write(buffer: ByteArray) {
        addProgress(buffer.size.toLong())
    }

    override fun write(buffer: ByteArray, offset: Int, count: Int) {
        addProgress(count.toLong())
    }

    override fun write(oneByte: Int) {
        addProgress(1)
    }
}
