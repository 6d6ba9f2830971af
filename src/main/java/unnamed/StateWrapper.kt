package unnamed

/**
 * Stateful wrapper around a fixed StateList, and it never reports itself active.
 */
internal class StateWrapper(private val state: StateList) : Stateful {

    override fun getStateList(): StateList {
        return state
    }

    override fun toString(): String {
        // Debug builds print the state labelled "New".
        return if (DebugUtils.isDebug()) getStateList().toDebugString("New") else super.toString()
    }

    override fun isActive(): Boolean {
        return false
    }
}
