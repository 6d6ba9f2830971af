/*
 * Declares one hook that builds a ListenableWorker, or null, from context and parameters.
 */
package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

interface WorkerFactory {
    fun createWorker(context: Context, workerParameters: WorkerParameters): ListenableWorker?
}
