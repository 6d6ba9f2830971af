package unnamed;

/** Presenter of the pickup feedback screen: the order it rates, named by id or by the key of a feedback link. */
public interface PickUpFeedbackPresenter extends BaseView<PickUpFeedbackView> {
    void loadOrder(int orderId);

    /**
     * For a feedback link, where only the link's key is known.
     */
    void loadOrderByKey(String key);
}
