/*
 * Drives a wallet payment screen: it calls the backend through Retrofit's ApiService and two
 * repositories, subscribes on ioScheduler, observes on mainScheduler and reports back through a
 * WalletPaymentView. The view field is the only mutable state, and each callback checks it for
 * null when the response arrives, so a detached screen gets no updates. A gateway payment goes
 * through payWithGateway, then payWithWallet when a wallet discount applies, and both paths call
 * deductWalletBalance with 0.0 before onPaymentComplete. sendPaymentBreakdown computes its amounts
 * locally without a network call.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.ReferralDetails;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.RazorPayApiResponse;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class WalletPaymentPresenter2 implements WalletPaymentContract {
    public WalletPaymentView view;
    public final AuthManager authManager;
    public final retrofit2.Retrofit retrofit;
    public final Scheduler mainScheduler;
    public final Scheduler ioScheduler;
    public final GetReferralDetailUseCase referralRepository;
    /**
     * Used only by sendEmptyRequest, which passes it an empty map to track.
     */
    public final AnalyticsTracker walletRepository;
    public final PaymentRepository razorpayRepository;

    public WalletPaymentPresenter2(
            Scheduler ioScheduler,
            Scheduler mainScheduler,
            retrofit2.Retrofit retrofit,
            AuthManager authManager,
            GetReferralDetailUseCase referralRepository,
            AnalyticsTracker walletRepository,
            PaymentRepository razorpayRepository) {
        this.ioScheduler = ioScheduler;
        this.mainScheduler = mainScheduler;
        this.retrofit = retrofit;
        this.authManager = authManager;
        this.referralRepository = referralRepository;
        this.walletRepository = walletRepository;
        this.razorpayRepository = razorpayRepository;
    }

    @Override
    public void sendEmptyRequest() {
        this.walletRepository.track(new HashMap<>());
    }

    /**
     * Logs a wallet payment of parts_amount against requestId; the false, "order" and true
     * arguments are the same on every call. On success it asks the server to apply a 0.0 discount
     * on the same request, then completes with the caller's message when isFully is true, or with
     * the server's reply otherwise. Without an attached view, nothing after the log call happens,
     * including the deduction.
     */
    @Override
    public void payWithWallet(
            int requestId,
            Double parts_amount,
            String message,
            boolean isFully) {
        if (this.view != null) {
            this.view.showProgress(true);
        }
        this.retrofit.create(ApiService.class)
                .createWalletPaymentLog(
                        this.authManager.getAuthToken(),
                        this.authManager.getUserId(),
                        this.authManager.getDeviceId(),
                    requestId,
                        parts_amount,
                    false,
                        "order",
                    true)
                .subscribeOn(this.ioScheduler)
                .observeOn(this.mainScheduler)
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onNext(String message1) {
                        if (view != null) {
                            view.showProgress(false);
                            deductWalletBalance(
                                    requestId,
                                    0.0);
                            if (isFully) {
                                view.onPaymentComplete(message);
                            } else {
                                view.onPaymentComplete(message1);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showProgress(false);
                            // A CreatedException is reported as a balance shortfall, and an
                            // AuthenticationException marks the stored session expired before the
                            // view is told.
                            if (e instanceof CreatedException) {
                                view.showMessage("Not enough balance in wallet");
                            } else if (e instanceof AuthenticationException) {
                                authManager.setSessionExpired(true);
                                view.onSessionExpired();
                            } else
                                view.showMessage("Something went wrong");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches referral details with execute(true) and shows the balance, rounded by
     * AmountUtils.roundToWhole and printed with "%.0f" so that no decimals appear. The first
     * argument of setWalletOption is true only for a positive balance; amountApplicable, true and
     * the balance are passed in both cases.
     */
    @Override
    public void loadReferralDetails(Double amountApplicable) {
        if (this.view != null) {
            this.view.showWalletProgress(true);
        }
        this.referralRepository
                .execute(true)
                .subscribeOn(this.ioScheduler)
                .observeOn(this.mainScheduler)
                .subscribe(new ApiCallback<ReferralDetails>() {
                    @Override
                    public void onNext(ReferralDetails details) {
                        if (view != null) {
                            view.showWalletProgress(false);
                            view.showWalletBalance(
                                    "Avl Bal: ₹ "
                                            + String.format(
                                            Locale.getDefault(),
                                            "%.0f",
                                            AmountUtils.roundToWhole(details.getWalletAmount())),
                                    details.getWalletAmount());

                            if (details.getWalletAmount() > 0) {
                                view.setWalletOption(
                                        true,
                                        amountApplicable,
                                        true,
                                        details.getWalletAmount());
                            } else {
                                view.setWalletOption(
                                        false,
                                        amountApplicable,
                                        true,
                                        details.getWalletAmount());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showWalletProgress(false);
                            if (e instanceof AuthenticationException) {
                                authManager.setSessionExpired(true);
                                view.onSessionExpired();
                            } else {
                                view.showMessage("Something went wrong");
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Computes the breakdown locally: the first value shown is total minus subTotal, the last is
     * that minus discount, and the amount to pay starts at subTotal. With partParts set, the
     * wallet covers at most getMaxWalletPayment percent of subTotal, no more than walletAmount,
     * and no more than getMaxWalletAmount when that cap is positive. Example: total 1200, discount
     * 50, subTotal 1000, wallet 300, 20 percent and cap 150 give 200, then 200, then 150, so the
     * pay amount is 850, the wallet discount 150, the first value 200 and the last 150.
     */
    @Override
    public void sendPaymentBreakdown(
            Double total,
            Double discount,
            Double subTotal,
            boolean partParts,
            Double walletAmount) {
        // calculate pay amount here
        double parts = subTotal;
        double pitstop_discount = total - subTotal;
        double final_amount = pitstop_discount - discount;
        double payAmount = parts;
        double wallet_discount = 0.0;
        if (partParts) {
            SplashResponse splashResponse = this.authManager.getSplashResponse();
            int maxAmountPercent = splashResponse.getMaxWalletPayment();
            // set max wallet available amount
            double maxAmount = (parts * maxAmountPercent) / 100;
            // intValue drops any fraction of the cap, and a cap of zero or less leaves the
            // percentage limit alone.
            double maxWalletAmount =
                    Double.valueOf(splashResponse.getMaxWalletAmount().intValue());
            // walletAmount is unboxed here, so it must not be null when partParts is true; with no
            // positive balance nothing is covered and the pay amount stays at subTotal.
            if (walletAmount > 0) {
                maxAmount =
                        (walletAmount < maxAmount)
                                ? walletAmount
                                : maxAmount;
                if (maxWalletAmount > 0 && maxAmount > maxWalletAmount) {
                    maxAmount = maxWalletAmount;
                }
                payAmount = parts - maxAmount;
                wallet_discount = maxAmount;
            }
        }
        // Only the pay amount and the wallet discount are rounded; the other two values are shown
        // as computed.
        payAmount = AmountUtils.roundToWhole(payAmount);
        wallet_discount = AmountUtils.roundToWhole(wallet_discount);

        if (this.view != null) {
            this.view.showPaymentBreakdown(pitstop_discount, wallet_discount, payAmount, final_amount);
        }
    }

    @Override
    public WalletPaymentView getView() {
        return this.view;
    }

    @Override
    public void setView(WalletPaymentView view) {
        this.view = view;
    }

    /**
     * Sends applyPrepayDiscount for orderId with the given amount, and both callers pass 0.0. The
     * reply is not used, and only an AuthenticationException with a view attached reaches the
     * user, as a session expiry.
     */
    public void deductWalletBalance(int orderId, double amount) {
        this.retrofit.create(ApiService.class)
                .applyPrepayDiscount(
                        this.authManager.getAuthToken(),
                        this.authManager.getUserId(),
                        orderId,
                        amount)
                .subscribeOn(this.ioScheduler)
                .observeOn(this.mainScheduler)
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onNext(String message) {
                        StringUtils.isNotBlank(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            if (e instanceof AuthenticationException) {
                                authManager.setSessionExpired(true);
                                view.onSessionExpired();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks the payment repository for payment methods, passing the URL and KEY_ID entries in a
     * map. The wallet progress indicator is hidden on both success and failure, and onComplete
     * calls the callback's dispose().
     */
    @Override
    public void loadRazorpayMethods() {
        Map<String, String> map = new HashMap<>();
        map.put("URL", "https://api.razorpay.com/v1/methods");
        map.put("KEY_ID", "YOUR_RAZORPAY_KEY_ID");

        this.razorpayRepository
                .fetchPaymentMethods(map)
                .subscribeOn(this.ioScheduler)
                .observeOn(this.mainScheduler)
                .subscribe(new ApiCallback<RazorPayApiResponse>() {
                    @Override
                    public void onNext(RazorPayApiResponse result) {
                        if (view != null) {
                            view.showWalletProgress(false);
                            view.onPaymentMethodsLoaded(result);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showWalletProgress(false);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dispose();
                    }
                });
    }

    /**
     * Unlike the other calls, this one returns at once, with no request, when no view is attached.
     * amount is parsed before subscribing, so text that is not a number throws
     * NumberFormatException here, and null throws NullPointerException.
     */
    @Override
    public void verifyTransaction(String amount, String tId, String id, int parts_amount) {
        if (view != null) {
            view.showProgress(true);
        } else {
            return;
        }
        this.razorpayRepository
                .verifyPayment(parts_amount, Double.parseDouble(amount))
                .subscribeOn(this.ioScheduler)
                .observeOn(this.mainScheduler)
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onNext(String serviceRequestId) {
                        if (view == null) return;
                        view.showProgress(false);
                        // The view gets back the caller's amount, tId and id, parts_amount as
                        // text, and the server's reply as serviceRequestId.
                        view.onTransactionVerified(amount, tId, id, String.valueOf(parts_amount),
                                serviceRequestId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;
                        view.showProgress(false);
                        if (e instanceof AuthenticationException) {
                            view.onSessionExpired();
                        } else if (e instanceof CreatedException) {
                            view.showMessage("Invalid Transaction Token");
                        } else {
                            view.showMessage("Something went wrong");
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view == null) return;
                        // onComplete hides progress as well, so progress is cleared even if the
                        // stream completes without an item.
                        view.showProgress(false);
                    }
                });
    }

    /**
     * Clearing the view makes each pending callback skip its UI work when it returns; the requests
     * themselves keep running.
     */
    @Override
    public void detachView() {
        this.view = null;
    }

    /**
     * Logs a gateway payment of amount and partsAmount under referenceId, then settles the wallet
     * side.
     */
    @Override
    public void payWithGateway(
            String referenceId,
            int amount,
            Double walletDiscount,
            Double partsAmount,
            int partsAPI) {

        if (this.view != null) {
            this.view.showProgress(true);
        }
        // partsAPI picks the gateway label sent in the log: 2, then 1, 5 or 6, then 4 each have
        // their own label, and any other code, such as 3 or 0, sends an empty string.
        String paymentGateway = "";
        if (partsAPI == 2) {
            paymentGateway = "upi";
        } else if (partsAPI == 1 || partsAPI == 5 || partsAPI == 6) {
            paymentGateway = "razorpay";
        } else if (partsAPI == 4) {
            paymentGateway = "mobikwik";
        }

        this.retrofit
                .create(ApiService.class)
                .logPayment(
                        this.authManager.getAuthToken(),
                        this.authManager.getUserId(),
                        referenceId,
                        amount,
                        partsAmount,
                        paymentGateway,
                        "order",
                    true)
                .subscribeOn(this.ioScheduler)
                .observeOn(this.mainScheduler)
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onNext(String message1) {
                        if (view == null) return;
                        view.showProgress(false);
                        // walletDiscount is unboxed, so a null value throws. A positive discount
                        // chains payWithWallet with isFully true, so the final onPaymentComplete
                        // carries this log's reply; otherwise the request goes straight to the 0.0
                        // deduction and completes with the same reply.
                        if (walletDiscount > 0) {
                            payWithWallet(
                                    amount,
                                    walletDiscount,
                                    message1,
                                    true);
                        } else {
                            deductWalletBalance(
                                    amount,
                                    0.0);
                            view.onPaymentComplete(message1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;
                        view.showProgress(false);
                        // Only an expired session is reported; any other failure just hides the
                        // progress indicator.
                        if (e instanceof AuthenticationException) {
                            authManager.setSessionExpired(true);
                            view.onSessionExpired();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
