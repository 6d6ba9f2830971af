/*
 * Lists what the confirmation presenter calls on its screen: the confirmed order, a countdown in
 * milliseconds, cancel and failure results, and the action's loading and ready states.
 */
package unnamed;

/** The roadside-assistance confirmation (RsaConfirmationActivity), as its presenter drives it. */
public interface RsaView {
    void showOrderConfirmed(int orderId);
    void updateCountdown(long millis);
    void showCancelSuccess();
    void showMessage(String msg);
    void openHome();
    void showNoInternet();
    void showOrderFailed();
    void setActionReady(boolean isCancelled);
    void showFindingMechanic();
    void showError(String errorMsg);
    void setActionLoading(boolean isCancelled);
}
