package unnamed
import kotlinx.coroutines.Job

/**
 * The job that createJob returns, adding nothing to the coroutine Job it extends.
 */
interface CustomerView : Job
