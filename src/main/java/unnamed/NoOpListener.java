package unnamed;

/**
 * Listener that deliberately ignores every callback.
 */
public final class NoOpListener implements Listener {
    //Well, does nothing :D
}
