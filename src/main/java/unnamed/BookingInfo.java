/*
 * Declares the pre-payment presenter's calls: attaching a view, loading vehicle and payment data,
 * paying by wallet or RazorPay, editing services, recalculating the price, cancelling and screen
 * tracking.
 */
package unnamed;

/** The pre-payment screen's presenter (BookingPrePaymentPresenter), as PrePaymentActivity calls it. */
public interface BookingInfo {
    void attachView(BookingPrePaymentView view);

    void detachView();

    /**
     * Returns the view given to attachView, the one the presenter's results go to.
     */
    BookingPrePaymentView getView();

    void loadVehicleDetail();

    void loadPaymentMethods();

    void payWithWallet(int orderId, Double walletAmount, String paymentId, boolean withRazorPay,
                       double totalWalletDiscountAmount, boolean useWalletAmount);

    /**
     * Amounts arrive as boxed Double values, which may be null, alongside primitive double and int
     * values.
     */
    void payWithRazorPay(String paymentId, int orderId, Double walletAmount, Double amount,
                         double totalWalletDiscountAmount, boolean useWalletAmount, double orderAmount, int percentage);

    void addService(String rowKey, String type);

    void updateService(String rowKey, String type, int id);

    void updatePricing(Double preAmount, boolean isWalletClick, double appliedDiscount, double originalOrderAmount, boolean isPrePay);

    void cancelOrder(int orderId, String cancelReason);

    /**
     * The same order appears twice, as a long id and as an int id, next to its row key.
     */
    void startRazorPayPayment(long orderId, String orderRowKey, int orderIdInt);

    void trackScreen();
}
