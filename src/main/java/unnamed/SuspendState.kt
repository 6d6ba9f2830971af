/*
 * Three states: suspended, undecided and resumed, declared in that order.
 */
package unnamed

enum class SuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
