package unnamed

/**
 * The contract that every screen's view model is held to; BaseViewModel fills it.
 */
interface BaseViewContract
