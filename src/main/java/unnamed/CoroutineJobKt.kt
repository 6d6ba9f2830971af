/*
 * Helpers that create a job through lb2 and cancel the BaseContract element of a context, if there
 * is one.
 */
package unnamed

import java.util.concurrent.CancellationException

public fun createJob(parent: BaseContract? = null): CustomerView = lb2(parent)

public fun cancelJob(context: qj0, cause: CancellationException? = null) {
    context[BaseContract]?.cancel(cause)
}
