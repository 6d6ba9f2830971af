package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.ReferralDetails;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;
import com.zenviro.pitstopcustomerapp.data.models.payment.CheckWalletPaymentResponse;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.RazorPayApiResponse;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.RazorPayPayment;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Retrofit;

public class WalletPaymentPresenter implements PaymentPresenter {

    public final Scheduler ioScheduler;
    public final Scheduler mainScheduler;
    public final Retrofit retrofit;
    public final AuthManager userSession;
    public PaymentView view;
    public final GetReferralDetailUseCase referralUseCase;
    public final PaymentRepository walletApi;

    /**
     * Constructor for WalletPaymentPresenter.
     * @param ioScheduler The scheduler for IO operations.
     * @param mainScheduler The scheduler for main thread operations.
     * @param retrofit The Retrofit instance.
     * @param userSession The user session manager.
     * @param referralUseCase The use case to get referral details.
     * @param walletApi The wallet API repository.
     */
    public WalletPaymentPresenter(Scheduler ioScheduler,
                                  Scheduler mainScheduler,
                                  Retrofit retrofit,
                                  AuthManager userSession,
                                  GetReferralDetailUseCase referralUseCase,
                                  PaymentRepository walletApi) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.retrofit = retrofit;
        this.userSession = userSession;
        this.referralUseCase = referralUseCase;
        this.walletApi = walletApi;
    }

    /**
     * Attaches the view to the presenter.
     * @param paymentView The PaymentView instance.
     */
    @Override
    public void attachView(PaymentView paymentView) {
        this.view = paymentView;
    }

    /**
     * Loads the wallet balance and checks if wallet payment has been made for a specific referral ID.
     * Displays the balance information to the user interface.
     *
     * @param referralId The referral ID for which the wallet balance is checked.
     * @param walletAmount The formatted wallet amount string.
     * @param amount The amount in the wallet.
     */
    public void loadWalletBalance(int referralId, String walletAmount, Double amount) {
        // The walletAmount parameter is never read here; the label is rebuilt from amount, so a
        // caller cannot change the displayed text through it.
        walletApi.checkWalletPayment(referralId).subscribeOn(ioScheduler).observeOn(mainScheduler)
                .subscribe(new ResultObserver2<CheckWalletPaymentResponse>() {
                    @Override
                    public void onSuccess(CheckWalletPaymentResponse checkWalletPaymentResponse) {
                        if (view != null) {
                            view.showShimmer(false);
                            view.setWalletApplied(checkWalletPaymentResponse.getWalletPaymentDone(),
                                    checkWalletPaymentResponse.getPaidAmount());
                            // The "%.0f" format drops decimals, so a balance of 149.6 after
                            // roundToWhole shows as 150, while the unrounded amount goes to the
                            // view.
                            view.onWalletBalanceUpdated("Avl Bal: ₹ " +
                                            String.format(Locale.getDefault(), "%.0f",
                                                    NetworkUtils.roundToWhole(amount)),
                                    amount,
                                    checkWalletPaymentResponse.getWalletPaymentDone(),
                                    checkWalletPaymentResponse.getPaidAmount());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showShimmer(false);
                            // Only an authentication failure is reported; any other error just
                            // stops the loading indicator, with no message.
                            if (e instanceof AuthenticationException) {
                                view.onErrorRetry();
                            }
                        }
                    }
                });
    }

    /**
     * Creates a Razorpay order by logging the payment details.
     *
     * @param orderReferenceId The reference ID of the order.
     * @param companyId The company ID.
     * @param dueAmount The due amount for the order.
     */
    public void createRazorpayOrder(String orderReferenceId, int companyId, Double dueAmount) {
        // The companyId parameter is sent as given; payWithWallet passes orderDbId in this
        // position.
        retrofit.create(ApiService.class).logPayment(userSession.getAccessToken(),
                        userSession.getUserId(),
                        orderReferenceId,
                        companyId,
                        dueAmount,
                        "razorpay",
                        "order",
                        false
                ).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showProgress(false);
                            if (e instanceof AuthenticationException) {
                                userSession.setSessionExpired(true);
                                view.onErrorRetry();
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String accessToken) {
                        if (view != null) {
                            view.showProgress(false);
                            view.onPaymentResult(accessToken);
                        }
                    }

                    // dispose() runs only on completion, so a success or error that never completes
                    // leaves it uncalled.
                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    /**
     * Updates the split of the payment amount between cash and wallet based on the wallet balance and discount.
     *
     * @param walletBalance The current wallet balance.
     * @param walletDone Whether the wallet payment has already been done.
     * @param serviceDiscount The discount applied to the service.
     * @param amount The total amount to be paid.
     * @param onlineDone Whether the online payment has been done.
     * @param oldCreditAmount The old credit amount.
     */
    @Override
    public void updateSplit(double walletBalance, boolean walletDone, double serviceDiscount, double amount,
                            boolean onlineDone, double oldCreditAmount) {
        // Both amounts stay zero unless a wallet payment is pending and no online payment is done.
        double cashAmount = 0.0;
        double walletAmount = 0.0;
        // A discount of zero or less is ignored, so a negative discount never raises the payable
        // amount.
        double payableAmount = serviceDiscount > 0 ? amount - serviceDiscount : amount;

        if (walletDone && !onlineDone) {
            SplashResponse splashResponse = userSession.getSplashResponse();
            // getMaxWalletPayment is a percentage of the payable amount: with 20 and a payable
            // 500, at most 100 may come from the wallet.
            double maxWalletPayment = splashResponse.getMaxWalletPayment() * payableAmount / 100;
            double maxWalletAmount = splashResponse.getMaxWalletAmount();

            if (walletBalance > 0) {
                walletAmount = walletBalance < maxWalletPayment ? walletBalance : maxWalletPayment;
                // A maxWalletAmount of zero or less means no absolute cap; otherwise it caps the
                // percentage limit, so a cap of 50 turns 100 into 50.
                if (maxWalletAmount > 0 && walletAmount > maxWalletAmount) {
                    walletAmount = maxWalletAmount;
                }
            }
            // Cash is worked out before the old credit is taken off, so old credit lowers only the
            // wallet share, not the cash share.
            cashAmount = payableAmount - walletAmount;
            // If oldCreditAmount is larger than the wallet share, walletAmount becomes negative
            // and amount below then rises.
            walletAmount = walletAmount - oldCreditAmount;

            // Here amount is the undiscounted total less the wallet share, not the payable amount.
            amount = amount - walletAmount;
            if (view != null) {
                view.updateAmounts(cashAmount, walletAmount, serviceDiscount, amount);
            }
        } else {
            if (view != null) {
                // Without a pending wallet payment, the whole payable amount is shown as cash and
                // the wallet share as zero.
                view.updateAmounts(payableAmount, 0.0, serviceDiscount, amount);
            }
        }
    }

    /**
     * Gets the associated PaymentView.
     *
     * @return The PaymentView instance, or null if not attached.
     */
    @Override
    public PaymentView getView() {
        return view;
    }

    /**
     * Loads the available payment methods from RazorPay API.
     */
    @Override
    public void loadPaymentMethods() {
        Map<String, String> map = new HashMap<>();
        map.put("URL", "https://api.razorpay.com/v1/methods");
        map.put("KEY_ID", "YOUR_RAZORPAY_KEY_ID");
        walletApi.fetchRazorPayApi(map).subscribeOn(ioScheduler).observeOn(mainScheduler)
                .subscribe(new ResultObserver<RazorPayApiResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showShimmer(false);
                        }
                    }

                    @Override
                    public void onSuccess(RazorPayApiResponse razorPayApiResponse) {
                        if (view != null) {
                            view.showShimmer(false);
                            view.setupPaymentTabs(razorPayApiResponse);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    /**
     * Processes a wallet payment for a specific order.
     *
     * @param orderReferenceId The reference ID of the order.
     * @param dueAmount The due amount for the order.
     * @param companyId The company ID.
     * @param orderDbId The database ID of the order.
     * @param razorPayPaymentUpdatedAmount The updated amount after Razorpay payment.
     */
    @Override
    public void payWithWallet(String orderReferenceId, Double dueAmount, int companyId, int orderDbId, Double razorPayPaymentUpdatedAmount) {
        // Loading is turned off in onError, or in the branch that opens Razorpay; when a due
        // amount remains, createRazorpayOrder turns it off instead.
        if (view != null) view.showProgress(true);
        retrofit.create(ApiService.class).createWalletPaymentLog(userSession.getAccessToken(),
                        userSession.getUserId(),
                        userSession.getCustomerId(),
                        orderDbId,
                        razorPayPaymentUpdatedAmount,
                        false,
                        "order",
                        false
                ).subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showProgress(false);
                            // A CreatedException from this call is shown as an insufficient wallet
                            // balance.
                            if (e instanceof CreatedException) {
                                view.showSnackbar("Not enough balance in wallet");
                            } else if (e instanceof AuthenticationException) {
                                userSession.setSessionExpired(true);
                                view.onErrorRetry();
                            } else {
                                view.showSnackbar("Something went wrong");
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String token) {
                        if (view != null) {
                            // Marks the wallet part as paid before any remaining amount is charged
                            // online.
                            view.setWalletApplied(true, razorPayPaymentUpdatedAmount);
                        }
                        // Throws on unboxing if dueAmount is null. A positive due amount starts a
                        // Razorpay order for the remainder, with orderDbId passed as the companyId
                        // argument.
                        if (dueAmount > 0) {
                            createRazorpayOrder(orderReferenceId, orderDbId, dueAmount);
                        } else {
                            if (view != null) {
                                view.showProgress(false);
                                // With nothing left to pay, the token from the wallet log goes
                                // straight to onPaymentResult.
                                view.onPaymentResult(token);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    /**
     * Verifies a wallet transaction with the given details.
     *
     * @param dueAmount The due amount for the transaction.
     * @param transactionId The transaction ID.
     * @param referenceId The reference ID.
     * @param branchId The branch ID.
     */
    @Override
    public void verifyTransaction(String dueAmount, String transactionId, String referenceId, int branchId) {
        // Without an attached view nothing is sent at all, unlike the other calls that only skip
        // view updates.
        if (view == null) return;
        view.showProgress(true);

        // dueAmount must be a numeric string; Double.parseDouble throws here, before any request,
        // on null or bad text.
        walletApi.getOrderId(branchId, Double.parseDouble(dueAmount))
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;

                        view.showProgress(false);
                        if (e instanceof AuthenticationException) {
                            // This path does not mark the session expired in userSession, unlike
                            // payWithWallet and loadReferralBalance.
                            view.onErrorRetry();
                        } else if (e instanceof CreatedException) {
                            view.showSnackbar("Invalid Transaction Token");
                        } else {
                            view.showSnackbar("Something went wrong");
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        if (view == null) return;

                        view.showProgress(false);
                        view.onPaymentCallback(dueAmount,
                                transactionId,
                                referenceId,
                                String.valueOf(branchId),
                                result);
                    }

                    @Override
                    public void onComplete() {
                        if (view == null) return;
                        view.showProgress(false);
                    }
                });
    }


    /**
     * Loads the referral balance and then the wallet balance.
     *
     * @param referralId The referral ID.
     */
    @Override
    public void loadReferralBalance(int referralId) {
        // showShimmer(false) comes later from loadWalletBalance, or from onError if the
        // referral call fails.
        if (view != null) view.showShimmer(true);
        referralUseCase.execute(true)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<ReferralDetails>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showShimmer(false);
                            if (e instanceof AuthenticationException) {
                                userSession.setSessionExpired(true);
                                view.onErrorRetry();
                            } else {
                                view.showSnackbar("Something went wrong");
                            }
                        }
                    }

                    @Override
                    public void onSuccess(ReferralDetails referralDetails) {
                        loadWalletBalance(referralId, "Avl Bal: ₹ " +
                                        String.format(Locale.getDefault(), "%.0f",
                                                NetworkUtils.roundToWhole(referralDetails.getWalletAmount())),
                                referralDetails.getWalletAmount());
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    /**
     * Captures a Razorpay payment.
     *
     * @param orderId The order ID.
     * @param paymentId The payment ID.
     * @param userId The user ID.
     */
    @Override
    public void capturePayment(long orderId, String paymentId, int userId) {
        // As in verifyTransaction, no capture request is made while no view is attached.
        if (view == null) return;
        view.showProgress(true);
        walletApi.createRazorPayPayment(userId, orderId, paymentId)
                .subscribeOn(ioScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<RazorPayPayment>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;
                        view.showProgress(false);
                        view.showSnackbar("Something went wrong");
                    }

                    @Override
                    public void onSuccess(RazorPayPayment razorPayPayment) {
                        if (view == null) return;
                        view.showProgress(false);
                        view.onPaymentOrderCreated(razorPayPayment.getId());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Detaches the view from the presenter.
     */
    @Override
    public void detachView() {
        // Callbacks still running check view for null, so their results are dropped once the view
        // is detached.
        view = null;
    }
}
