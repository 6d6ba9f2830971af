/*
 * Declares the calls the payment presenter makes on the screen: the shimmer and progress
 * indicators, snackbar messages and error retry, and the wallet balance and whether it is applied.
 * It also passes the payable, wallet, prepaid and cashback amounts, and the Razorpay response that
 * builds the method tabs. The last three calls follow a payment from a created order through the
 * gateway callback to its final status.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.razor_pay.RazorPayApiResponse;

/**
 * What the payment presenter shows on the payment screen (NewPaymentActivity).
 */
public interface PaymentView {
    void showShimmer(boolean show);

    void showProgress(boolean show);

    void showSnackbar(String message);

    void onErrorRetry();

    void onWalletBalanceUpdated(String walletName, Double walletAmount, boolean fullyCovered, double cashbackAmount);

    void setWalletApplied(boolean applied, double cashbackAmount);

    void updateAmounts(Double payable, Double wallet, double prepaid, double cashbackAmount);

    void setupPaymentTabs(RazorPayApiResponse razorPayApiResponse);

    void onPaymentOrderCreated(String razorpayOrderId);

    void onPaymentCallback(String amount, String transactionId, String referenceId, String orderId, String token);

    void onPaymentResult(String status);
}
