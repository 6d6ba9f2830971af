/*
 * Toggle whose isEnabled always returns false, whatever BaseToggle reports.
 */
package unnamed

public open class DisabledToggle : BaseToggle() {
    override val isEnabled: Boolean
        get() = false
}
