package unnamed;

/** A presenter's tie to its screen: attached when the screen starts, detached when it goes. */
public interface BaseView<V> {
    /**
     * Called when the screen starts; the presenter reports to this view.
     */
    void attachView(V view);

    /**
     * Pairs with attachView and is called when the screen goes.
     */
    void detachView();
}
