/*
 * A Stateful placeholder that carries no state and reports only whether it is active.
 */
package unnamed

class EmptyState(val active: Boolean) : Stateful {

    override val isActive: Boolean
        get() = active

    override val state: State?
        get() = null

    override fun toString(): String {
        return "Empty{${if (isActive) "Active" else "New"}}"
    }

}
