package unnamed
import kotlinx.coroutines.Job

/**
 * Marker contract for customer screens, adding nothing to BaseContract.
 */
interface CustomerView : Job
