package unnamed

/**
 * Stateful wrapper around a fixed State, and it never reports itself active.
 */
class StateWrapper(private val state: State) : Stateful {

    override fun getState(): State {
        return state
    }

    override fun toString(): String {
        // Debug builds print the state labelled "New".
        return if (DebugUtils.isDebug()) getState().toDebugString("New") else super.toString()
    }

    override fun isActive(): Boolean {
        return false
    }
}
