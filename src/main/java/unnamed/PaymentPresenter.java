/*
 * Declares the presenter of the payment screen. It attaches and detaches a PaymentView and loads
 * the referral balance and payment methods. It recomputes the split between wallet and online
 * payment, creates a payment for an amount, verifies a transaction and pays with the wallet.
 */
package unnamed;

/**
 * The payment screen's presenter (NewPaymentActivity), as WalletPaymentPresenter implements it.
 */
public interface PaymentPresenter {
    void attachView(PaymentView view);

    void detachView();

    PaymentView getView();

    void loadReferralBalance(int orderId);

    void updateSplit(double walletBalance, boolean walletDone, double serviceDiscount, double amount,
                     boolean onlineDone, double oldCreditAmount);

    void loadPaymentMethods();

    void capturePayment(long amount, String customerId, int orderId);

    void verifyTransaction(String dueAmount, String transactionId, String referenceId, int orderId);

    void payWithWallet(String paymentId, Double dueAmount, int paymentMode, int orderId, Double walletAmount);
}
