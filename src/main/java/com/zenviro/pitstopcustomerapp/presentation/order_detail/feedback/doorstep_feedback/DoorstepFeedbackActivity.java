/*
 * Runs one order's doorstep feedback screen. onCreate binds views, has the application's map
 * helper inject the presenter and attaches this activity as its view. It then reads the intent
 * extras and asks the presenter to load the order: by a key taken from the link when launched from
 * a notification with data, otherwise by order id. The presenter answers through the
 * OrderDetailsView callbacks: showFirstStep fills the header and pushes the step-one fragment,
 * showLoading toggles a blocking dialog, and showError shows a toast. showStepFragment moves to
 * step two, and openShareActivity hands off to the share screen.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.doorstep_feedback;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.dashboard.rating.FeedbackShareActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.doorstep_feedback.step_one.DoorstepStepOneFragment;

import java.net.URL;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.BaseActivity2;
import unnamed.OrderDetailsContract;
import unnamed.OrderDetailsContract.OrderDetailsView;

/**
 * Shows the two-step (pre-service and post-service) doorstep feedback flow for an order.
 */
public class DoorstepFeedbackActivity extends BaseActivity2 implements OrderDetailsView {

    /**
     * The same key strings are repeated as literals in showFirstStep's fragment arguments and in
     * openShareActivity's extras.
     */
    public static final String EXTRA_ORDER_ID = "EXTRA_ORDER_ID";
    public static final String EXTRA_LAST_RATING = "EXTRA_LAST_RATING";
    public static final String EXTRA_FROM_NOTIFICATION = "EXTRA_FROM_NOTIFICATION";
    public static final String EXTRA_ORDER_TYPE = "EXTRA_ORDER_TYPE";

    @Inject
    public OrderDetailsContract presenter;

    @BindView(R.id.txv_order_id)
    public TextView mTxvOrderId;
    @BindView(R.id.txv_service_exp)
    public TextView mTxvServiceExp;
    @BindView(R.id.txv_steps)
    public TextView mTxvSteps;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.lay_container)
    public FrameLayout mLayContainer;
    @BindView(R.id.lay_data)
    public ScrollView mLayData;

    public int orderId;
    public int lastRating;
    public boolean fromNotification;
    public String orderType;
    public Dialog loadingDialog;

    /**
     * The toolbar's navigation button goes through onBackPressed, so it gets the same
     * return-to-Home handling when the screen was opened from a notification.
     */
    private void onNavigateBack(View view) {
        onBackPressed();
    }

    @Override
    public void showFirstStep(int orderId, String technicianName) {
        mLayData.setVisibility(View.VISIBLE);
        mTxvOrderId.setText(String.valueOf(orderId));
        // Push Step 1
        Fragment fragment = new DoorstepStepOneFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_ORDER_ID", orderId);
        bundle.putString("EXTRA_TECHNICIAN_NAME", technicianName);
        // lastRating and orderType come from onCreate. After a link-based load, orderType holds
        // the key taken from the link.
        bundle.putInt("EXTRA_LAST_RATING", lastRating);
        bundle.putString("EXTRA_ORDER_TYPE", orderType);
        fragment.setArguments(bundle);
        loadFragment(fragment, "DoorstepStepOneFragment", false, false);
        setStep(1, "PRE-SERVICE EXPERIENCE");
    }

    @Override
    public void showLoading(boolean loading) {
        // A new dialog replaces any earlier one, so at most one is on screen. Nothing is shown
        // while the activity is finishing.
        if (loading) {
            if (!isFinishing()) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                loadingDialog = new Dialog(this);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Android requires requestWindowFeature to be called before setContentView and
                // throws otherwise.
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.loading_dialog);
                loadingDialog.setCancelable(false);
                loadingDialog.show();
            }
        } else {
            if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) {
                loadingDialog.dismiss();
            }
        }
    }

    public void showStepFragment(Fragment fragment, String tag, boolean backStack, boolean replace) {
        loadFragment(fragment, tag, backStack, replace);
        // The step label is set to step 2 whatever fragment is passed.
        setStep(2, "POST-SERVICE EXPERIENCE");
    }

    @Override
    public void showError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void openContactUs() {
        showContactUs(this);
    }

    @Override
    public void onAuthenticationFailed() {
        logoutAndNavigateToWelcome(this);
    }

    @Override
    public void onBackPressed() {
        // When opened from a notification, HomeActivity is started before finishing, so backing
        // out lands on Home.
        if (fromNotification) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before the presenter is attached and loading starts, because its
        // callbacks write into them.
        initViews();

        PitstopCustomerApp app = (PitstopCustomerApp) getApplicationContext();

        // Injection fills presenter, which attachView on the next line needs.
        app.getMapHelper().inject(this);

        presenter.attachView(this);

        // Missing extras fall back to 0, 0, false and null.
        orderId = getIntent().getIntExtra(EXTRA_ORDER_ID, 0);
        lastRating = getIntent().getIntExtra(EXTRA_LAST_RATING, 0);
        fromNotification = getIntent().getBooleanExtra(EXTRA_FROM_NOTIFICATION, false);
        orderType = getIntent().getStringExtra(EXTRA_ORDER_TYPE);

        mToolbar.setNavigationOnClickListener(this::onNavigateBack);

        Uri intentData = getIntent().getData();
        if (intentData != null && fromNotification) {

            try {
                // Rebuilding the URL from scheme, host and path drops any query and fragment. The
                // part after the last slash becomes the key, so a path ending in /orders/abc gives
                // abc.
                URL finalUrl = new URL(intentData.getScheme(), intentData.getHost(), intentData.getPath());
                String finalUrlStr = finalUrl.toString();
                orderType = extractLastPathSegment(finalUrlStr);
                presenter.loadOrderByKey(orderType);

            } catch (Exception e) {
                e.printStackTrace();
                orderType = extractLastPathSegment(intentData.getPath());
                presenter.loadOrderByKey(orderType);
            }
        } else {
            // Without link data, or when not opened from a notification, the order is loaded by
            // id, which is 0 if the extra was missing.
            presenter.loadOrderDetails(orderId);
        }

    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        PitstopCustomerApp app = (PitstopCustomerApp) getApplicationContext();

        // Clears Map Helper
        app.clearMapHelper();
        super.onDestroy();
    }

    /**
     * Method to get the Last Segment from a URL
     *
     * @param url url to extract last word from
     * @return return url if no / else return last word
     */
    public String extractLastPathSegment(String url) {
        // Without a slash the input is returned unchanged; otherwise the text after the last slash
        // is returned. So "a/b/c" gives "c", a trailing slash gives an empty string, and null has
        // no slash and comes back as null.
        return !StringUtils.contains(url, "/") ? url : StringUtils.substringAfterLast(url, "/");
    }

    public final void initViews() {
        setContentView(R.layout.activity_doorstep_feedback);
        ButterKnife.bind(this);
    }

    public void openShareActivity(int feedback) {
        Intent intent = new Intent(this, FeedbackShareActivity.class);
        intent.putExtra("EXTRA_FEEDBACK", feedback);
        intent.putExtra("EXTRA_ORDER_ID", orderId);
        startActivity(intent);
        // The share screen gets the feedback value and the order id. This activity then finishes,
        // so pressing back does not return to the feedback flow.
        finish();
    }

    public void setStep(int step, String status) {
        // Step 0 leaves the counter text as it is and only changes the status label. setStep(1,
        // ...) shows "Step 1 of 2".
        if (step != 0) {
            mTxvSteps.setText(String.format("%s", "Step " + step + " of 2"));
        }
        mTxvServiceExp.setText(status);
    }
}
