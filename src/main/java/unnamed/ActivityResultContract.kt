package unnamed

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent

    // No synchronous result by default.
    open fun getSynchronousResult(context: Context, input: I): SynchronousResult<O>? {
        // Null makes the caller launch the intent and use parseResult.
        return null
    }

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    class SynchronousResult<T>(val value: T)
}
