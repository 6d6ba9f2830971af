package unnamed

/**
 * Marker contract for customer screens, adding nothing to BaseContract.
 */
interface CustomerView : BaseContract
