package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.order_details.ActivityOrder;

/**
 * The order detail screen as its presenter (ReportView) drives it: the order, the loading states, the
 * penalty sheet, the reschedule and cancel routes, the contact dialog and the session's end.
 */
public interface ReportPresenter {
    void showOrderDetails(ActivityOrder order);

    void setOrderDetailsVisible();

    void hideLoadingState();

    void showLoading(boolean show);

    /**
     * The screen's actions follow the order's state string, so new states need handling there.
     */
    void updateViewForState(String state);

    void showActionSheet(int type, String title, String message);

    void openTimeSlot();

    void openRescheduleCancel();

    void showCancelOrderDialog();

    /**
     * number is what a call dials; title, text and action fill the dialog.
     */
    void showContact(String title, String text, String action, String number, String call);

    void openLink(String url);

    void showDirtyOrderSnackbar();

    void showSnackbar(String message);

    void showToast(String message);

    /**
     * Ends the session's use of the order screen and leaves it for sign-in.
     */
    void redirectToLogin();
}
