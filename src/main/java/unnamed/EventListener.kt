/*
 * Callback whose each event carries a possibly null VehicleNicknameFragment.
 */
package unnamed

interface EventListener {
    fun onEvent(fragment: VehicleNicknameFragment?)
}
