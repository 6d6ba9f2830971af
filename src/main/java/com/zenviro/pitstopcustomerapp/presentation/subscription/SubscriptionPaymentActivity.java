/*
 * Loads the customer's subscriptions for the session's vehicle, shows the first one and pays it
 * from the wallet. loadSubscription and pay each send one Retrofit request on the network
 * scheduler and handle the reply on the main scheduler. Both render through showSubscription and
 * share showError for failures. The subscription field links them: showSubscription stores what
 * pay later sends and marks paid.
 */
package com.zenviro.pitstopcustomerapp.presentation.subscription;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.snackbar.Snackbar;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.MySubscriptions;
import com.zenviro.pitstopcustomerapp.data.models.SubscriptionServices;
import com.zenviro.pitstopcustomerapp.exceptions.AuthenticationException;
import com.zenviro.pitstopcustomerapp.exceptions.CreatedException;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;
import unnamed.ActivitySubscriptionPaymentBinding;
import unnamed.ApiService;
import unnamed.AuthManager;
import unnamed.BaseActivity2;
import unnamed.ResultObserver;
import unnamed.Scheduler;

/**
 * The payment of the subscription of the customer's car (the first that getCustomerSubscriptionList
 * lists, as the session keeps it): its services and price, paid from the wallet as a wallet payment
 * of type "subscription". A paid one (status 1) shows as paid.
 */
public class SubscriptionPaymentActivity extends BaseActivity2 {

    public ActivitySubscriptionPaymentBinding binding;

    @Inject
    public Retrofit retrofit;

    @Inject
    public AuthManager authManager;

    @Inject
    @Named("NetworkThread")
    public Scheduler networkScheduler;

    @Inject
    @Named("MainThread")
    public Scheduler mainScheduler;

    /**
     * Null until a load shows a subscription; pay reads its id and price and then marks it paid.
     */
    public MySubscriptions subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((PitstopCustomerApp) getApplication()).getDaggerComponent().subscriptionPaymentInjector().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription_payment);
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.txvBuySubscription.setOnClickListener(v -> pay());
        loadSubscription();
    }

    public void loadSubscription() {
        binding.progressView.setVisibility(View.VISIBLE);
        // The request is keyed by the session's token, API key, customer id and vehicle id.
        retrofit.create(ApiService.class).getCustomerSubscriptions(authManager.getAuthToken(), authManager.getApiKey(),
                        authManager.getCustomerId(), authManager.getVehicleId())
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<List<MySubscriptions>>() {
                    @Override
                    public void onSuccess(List<MySubscriptions> subscriptions) {
                        binding.progressView.setVisibility(View.GONE);
                        // With no subscription only the name line changes, to a notice; the price
                        // and details stay as laid out.
                        if (subscriptions.isEmpty()) {
                            binding.txvSubscriptionName.setText("No subscription for your car");
                        } else {
                            // Only the first subscription in the reply is shown.
                            showSubscription(subscriptions.get(0));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        showError(e);
                    }
                });
    }

    public void showSubscription(MySubscriptions subscription) {
        this.subscription = subscription;
        StringBuilder services = new StringBuilder();
        // Each service becomes a bullet line; for example, Wash and Polish give "• Wash\n• Polish"
        // once trim drops the last newline. A null list leaves the details empty.
        if (subscription.getServiceNames() != null) {
            for (SubscriptionServices service : subscription.getServiceNames()) {
                services.append("\u2022 ").append(service.getServiceName()).append('\n');
            }
        }
        // A null status counts as unpaid. It is checked first because comparing a null status with
        // 1 would throw.
        boolean paid = subscription.getStatus() != null && subscription.getStatus() == 1;
        binding.txvSubscriptionName.setText(subscription.getSubscriptionName());
        binding.txvSubscriptionDetails.setText(services.toString().trim());
        // For example, an unpaid price of 1499.0 shows "To pay ₹ 1499", since %.0f rounds to whole
        // rupees.
        binding.txvSubscriptionPrice.setText(String.format(Locale.getDefault(), "%s \u20b9 %.0f",
                paid ? "Paid" : "To pay", subscription.getPrice()));
        // The pay button shows only for an unpaid subscription.
        binding.txvBuySubscription.setVisibility(paid ? View.GONE : View.VISIBLE);
    }

    public void pay() {
        binding.progressView.setVisibility(View.VISIBLE);
        // Disabled until the reply arrives, so a second tap cannot send a second payment.
        binding.txvBuySubscription.setEnabled(false);
        // Sends the subscription's id and price with the payment type "subscription" to
        // createWalletPaymentLog.
        retrofit.create(ApiService.class).createWalletPaymentLog(authManager.getAuthToken(), authManager.getApiKey(),
                        authManager.getCustomerId(), subscription.getId(), subscription.getPrice(), false, "subscription", false)
                .subscribeOn(networkScheduler)
                .observeOn(mainScheduler)
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        binding.progressView.setVisibility(View.GONE);
                        // The status is set to 1 locally rather than reloaded. showSubscription
                        // then hides the pay button, which stays disabled.
                        subscription.setStatus(1);
                        showSubscription(subscription);
                        Snackbar.make(binding.getRoot(), "Subscription paid", Snackbar.LENGTH_LONG).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Re-enabled so the user can try again; showError hides the progress view.
                        binding.txvBuySubscription.setEnabled(true);
                        showError(e);
                    }
                });
    }

    public void showError(Throwable e) {
        binding.progressView.setVisibility(View.GONE);
        // An AuthenticationException ends the session: it is marked expired, and
        // logoutAndNavigateToWelcome leaves this screen.
        if (e instanceof AuthenticationException) {
            authManager.setSessionExpired(true);
            logoutAndNavigateToWelcome(this);
        } else {
            // A CreatedException is reported as too little wallet balance; every other error gets
            // a generic message.
            Snackbar.make(binding.getRoot(), e instanceof CreatedException ? "Not enough balance in wallet"
                    : "Something went wrong", Snackbar.LENGTH_LONG).show();
        }
    }
}
