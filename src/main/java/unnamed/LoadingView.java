package unnamed;

/**
 * Base of the list screens' view contracts: the steps that a screen may show or record as its content loads. A
 * screen that shows none of them leaves them as they are.
 */
public interface LoadingView {
    default void hideContent() {
    }

    default void onNoResults() {
    }

    /**
     * Does nothing unless a screen overrides it, so events from screens without tracking are
     * dropped.
     */
    default void trackEvent(String event) {
    }

    /** The session has expired: the screen goes back through the start. */
    default void loadSplashDataFailed() {
    }
}
