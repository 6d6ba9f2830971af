/*
 * Single shared State instance whose text form is "Active".
 */
package unnamed

object ActiveState : State {
    override fun toString(): String = "Active"
}
