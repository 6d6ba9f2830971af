package unnamed;

/**
 * Screen contract of an order's help screen (HelpActivity): what HelpPresenter shows after the penalty check, the
 * reschedule, the cancel and the address look-up.
 */
public interface HelpView {
    void showCancelOrderDialog();

    void handleBack();

    void openPickLocation(int addressId);

    void openTimeSlot();

    void openRescheduleCancel();

    void showLoading(boolean show);

    void showSnackbar(String txt);

    void onSupportRequested();

    void onOrderAlreadyCancelled();

    /**
     * HelpPresenter passes the order state, a title and the penalty message here.
     */
    void showActionSheet(int orderState, String status, String serviceAddress);

    void updateViewForState(String state);
}
