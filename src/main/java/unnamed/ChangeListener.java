package unnamed;

/**
 * A listener that is notified when a value has changed.
 *
 * @param <T> The type of the changed value.
 */
public interface ChangeListener<T> {
    /**
     * Called when the value has changed.
     *
     * @param sender The changed value.
     */
    void onChanged(T sender);
}
