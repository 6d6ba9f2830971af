/*
 * Extends BaseView with one call that submits an order's rating, notes and tags.
 */
package unnamed;

public interface FeedbackPresenter<V> extends BaseView<V> {
    void submitFeedback(int orderId, int rating, String notes, String tags);
}
