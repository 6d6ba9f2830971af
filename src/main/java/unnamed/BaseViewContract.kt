package unnamed

/** What every view model offers its screen (BaseViewModel: loading, error and message). */
interface BaseViewContract
