package unnamed;

/**
 * The presenter of an order's payment screen (order_detail.wallet_payment.PaymentActivity), as
 * WalletPresenter implements it.
 */
public interface PaymentConfig {
    void attachView(WalletView view);

    void detachView();

    WalletView getView();

    void fetchReferralDetails();

    /**
     * The wallet amount is a boxed Double and may be null; the other amounts are primitives.
     */
    void calculateSplit(Double userWalletAmount, boolean isAmountToShowNegative, double couponDiscount, double netPrice);

    void payWithWallet(int orderId, Double walletAmount, String successMessage, boolean shouldShowSuccessMessage);

    void payWithGateway(String paymentId, int orderId, Double walletAmount, Double netPrice, int status);
}
