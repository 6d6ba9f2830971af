/*
 * Presenter for a payment screen that splits an order between wallet credit and a payment gateway
 * and reports the results to an attached view. Each request runs through Retrofit's ApiService or
 * the referral use case on the subscribe scheduler and delivers results on the observe scheduler.
 * Callbacks check that a view is still attached before using it. A gateway payment that includes
 * wallet credit chains into a wallet payment. Authentication failures flag the session as needing
 * sign-in and ask the view to retry; other failures show a message.
 */
package unnamed;

import com.zenviro.pitstopcustomerapp.data.models.ReferralDetails;
import com.zenviro.pitstopcustomerapp.data.models.SplashResponse;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException;

import java.util.Locale;

import retrofit2.Retrofit;

public class WalletPresenter implements PaymentConfig {
    /**
     * Null while detached; every callback checks it because a request can finish after detachView.
     */
    public WalletView view;

    public final AuthManager sessionManager;
    public final Retrofit retrofit;
    public final GetReferralDetailUseCase getReferralDetailUseCase;





    /**
     * Requests subscribe on subscribeScheduler and deliver their results on this scheduler.
     */
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;


    public WalletPresenter(Scheduler subscribeScheduler,
                           Scheduler observeScheduler, Retrofit retrofit,
                           AuthManager sessionManager, GetReferralDetailUseCase getReferralDetailUseCase) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.sessionManager = sessionManager;
        this.retrofit = retrofit;
        this.getReferralDetailUseCase = getReferralDetailUseCase;
    }

    @Override
    public void attachView(WalletView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public WalletView getView() {
        return view;
    }

    @Override
    public void payWithGateway(String mRzpId, int accountId, Double walletAmount, Double netPrice, int status) {
        if (view != null)
            view.showLoading(true);

        // An empty gateway name is sent when status is 1; any other status sends the fixed gateway
        // name.
        String gateway = "";
        if (status != 1)
            gateway = "razorpay";
        //initializing api call
        retrofit.create(ApiService.class).logPayment(
                sessionManager.getUserId(),
                sessionManager.getToken(),
                mRzpId,
                accountId,
                netPrice,
                gateway,
                "order",
                false
        ).subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showLoading(false);
                            if (e instanceof AuthenticationException) {
                                sessionManager.setAuthRequired(true);
                                view.retryConnection();
                            } else {
                                view.showMessage("Something went wrong");
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        // With wallet credit, the gateway response is passed on as the success
                        // message, and the wallet call is told to show it. The loading indicator
                        // is left on here because payWithWallet hides it when it finishes.
                        if (walletAmount > 0.0) { //making wallet payment as well
                            payWithWallet(accountId, walletAmount, response,true);
                        } else {
                            if (view != null) {
                                view.showLoading(false);
                                view.navigateToStatus(response);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void payWithWallet(int id, Double walletAmount, String successMessage, boolean shouldShowSuccessMessage) {
        if (view != null)
            view.showLoading(true);

        //initializing api call
        retrofit.create(ApiService.class).createWalletPaymentLog(
                sessionManager.getUserId(),
                sessionManager.getToken(),
                sessionManager.getCustomerId(),
                id,
                walletAmount,
                false,
                "order",
                false)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showLoading(false);
                            // CreatedException is reported to the user as an insufficient wallet
                            // balance.
                            if (e instanceof CreatedException) {
                                view.showMessage("Not enough balance in wallet");
                            }else if (e instanceof AuthenticationException) {
                                sessionManager.setAuthRequired(true);
                                view.retryConnection();
                            } else {
                                view.showMessage("Something went wrong");
                            }
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (view != null) {
                            view.showLoading(false);
                            // When chained from payWithGateway, the earlier gateway response is
                            // shown instead of the wallet response.
                            if(shouldShowSuccessMessage){
                                view.navigateToStatus(successMessage);
                            }else{
                                view.navigateToStatus(response);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void calculateSplit(Double userWalletAmount, boolean isAmountToShowNegative, double couponDiscount, double netPrice) {
        double discount = couponDiscount;
        Double walletAmount = 0.0;
        Double gatewayAmount = 0.0;

        // A coupon of zero or less leaves the price unchanged.
        double amountAfterDiscount = netPrice;
        if (discount > 0.0) {
            amountAfterDiscount = netPrice - discount;
        }

        if (isAmountToShowNegative) {
            SplashResponse splashResponse = sessionManager.getSplashResponse();
            // The wallet cap is a percentage of the discounted price and is then limited to the
            // absolute maximum; both settings are truncated by intValue. Example: net 1000, coupon
            // 100, 50 percent and maximum 400 give 900 × 50 / 100 = 450, capped to 400.
            Double mMaxWalletSplitAmount = (netPrice - discount) * splashResponse.getMaxWalletPayment().intValue() / 100.0;
            if (mMaxWalletSplitAmount >= splashResponse.getMaxWalletAmount().intValue()) {
                mMaxWalletSplitAmount = (double) splashResponse.getMaxWalletAmount().intValue();
            }
            // If the cap exceeds the user's balance, the balance limits the wallet share;
            // otherwise the cap does. The share never exceeds the discounted price, and when it
            // covers that price the gateway amount is 0. Example: cap 400, balance 300, discounted
            // price 900 give wallet 300 and gateway 600.
            if (Double.compare(mMaxWalletSplitAmount, userWalletAmount) > 0) {
                if (Double.compare(userWalletAmount, amountAfterDiscount) > 0) {
                    walletAmount = amountAfterDiscount;
                    gatewayAmount = 0.0;
                } else {
                    walletAmount = userWalletAmount;
                    gatewayAmount = amountAfterDiscount - walletAmount;
                }
            } else {
                if (Double.compare(mMaxWalletSplitAmount, amountAfterDiscount) > 0) {
                    walletAmount = amountAfterDiscount;
                    gatewayAmount = 0.0;
                } else {
                    walletAmount = mMaxWalletSplitAmount;
                    gatewayAmount = amountAfterDiscount - walletAmount;
                }
            }
            // Payable is taken from the undiscounted net price: in the example, 1000 − 300 = 700,
            // so the view gets gateway 600, wallet 300, coupon 100 and payable 700.
            Double payableAmount = netPrice - walletAmount;
            if (view != null)
                view.showAmounts(gatewayAmount, walletAmount, couponDiscount, payableAmount);
        } else {
            if (view != null)
                view.showAmounts(amountAfterDiscount, gatewayAmount, couponDiscount, netPrice);
        }
    }

    @Override
    public void fetchReferralDetails() {
        if (view != null) {
            view.showProgress(true);
        }
        // The use case runs with argument true on the subscribe scheduler, and its result is
        // handled on the observe scheduler.
        getReferralDetailUseCase.execute(true)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(new ResultObserver<ReferralDetails>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.showProgress(false);
                            if (e instanceof AuthenticationException) {
                                sessionManager.setAuthRequired(true);
                                view.retryConnection();
                            } else {
                                view.showMessage("Something went wrong");
                            }
                        }
                    }

                    @Override
                    public void onSuccess(ReferralDetails referralDetails) {
                        if (view != null) {
                            view.showProgress(false);
                            // The wallet amount is rounded by NetworkUtils.roundToWhole and
                            // formatted with no decimals in the default locale after the rupee
                            // sign; the view also receives the unrounded amount.
                            String string =  String.format(Locale.getDefault(), "Avl Bal: \u20B9 %.0f", Double.valueOf(NetworkUtils.roundToWhole(referralDetails.getWalletAmount())));
                            view.showWalletBalance(string, referralDetails.getWalletAmount());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
