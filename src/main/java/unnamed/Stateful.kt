/*
 * Lets a holder report whether it is active and return its StateList.
 */
package unnamed

internal interface Stateful {
	fun isActive(): Boolean

	fun getStateList(): StateList
}
