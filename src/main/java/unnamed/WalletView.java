/*
 * The calls a payment screen receives: progress, loading, balance, amounts, messages, the
 * no-internet and retry states, and the move to a status.
 */
package unnamed;

/**
 * What WalletPresenter shows on an order's payment screen (order_detail.wallet_payment.PaymentActivity).
 */
public interface WalletView {
    void showProgress(boolean show);

    void showLoading(boolean show);

    void showWalletBalance(String message, Double walletBalance);

    /**
     * payableAmount and walletAmountUse are boxed and may be null; totalAmount and vinAmount are
     * primitives.
     */
    void showAmounts(Double payableAmount, Double walletAmountUse, double totalAmount, double vinAmount);

    void showMessage(String message);

    void retryConnection();

    void showNoInternet();

    void navigateToStatus(String status);
}
