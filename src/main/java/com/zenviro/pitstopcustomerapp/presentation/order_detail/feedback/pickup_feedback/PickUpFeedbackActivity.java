/*
 * Runs a three-step pickup feedback flow for one order. onCreate binds the views and injects the
 * presenter from the application's service repository, in that order, before attachView. It reads
 * the order id, last rating and notification flag from the launching intent. It then asks the
 * presenter to load the order either by a key cut from a deep-link URI or by numeric id. The
 * presenter calls back through the view interface: showStepOne installs the first fragment, and
 * showDuringServiceStep and showPostServiceStep swap in later steps while updating the "Step n of
 * 3" label. onDestroy detaches the presenter and then clears the repository that supplied it.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback;

import com.zenviro.pitstopcustomerapp.R;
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
import com.zenviro.pitstopcustomerapp.presentation.dashboard.rating.FeedbackShareActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.step_one.PickUpStepOneFragment;

import java.net.URL;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.BaseActivity2;
import unnamed.PickUpFeedbackPresenter;
import unnamed.PickUpFeedbackView;

public class PickUpFeedbackActivity extends BaseActivity2 implements PickUpFeedbackView {

    /**
     * Injected in onCreate, so it is null before that and must not be touched from initViews.
     */
    @Inject public PickUpFeedbackPresenter presenter;
    @BindView(R.id.txt_order_id) public TextView mTxvOrderId;
    @BindView(R.id.txv_service_exp) public TextView mTxvServiceExp;
    @BindView(R.id.txv_step) public TextView mTxvSteps;
    @BindView(R.id.toolbar) public Toolbar mToolbar;

    /**
     * The single progress dialog owned by showLoading; each show replaces it.
     */
    public Dialog loadingDialog;
    /**
     * Defaults to 0 when the intent has no EXTRA_ORDER_ID, and 0 is then what loadOrder and
     * openFeedbackShare receive.
     */
    public int orderId;
    /**
     * Assigned only on the deep-link branch of onCreate, to the link's last path segment;
     * otherwise it stays null and null is what showStepOne forwards.
     */
    public String orderType;
    /**
     * When true, back navigation opens HomeActivity before finishing, and a deep-link URI is
     * honoured.
     */
    public boolean fromNotification;
    public int lastRating = 0;
    @BindView(R.id.frame_container) public FrameLayout mLayContainer;
    @BindView(R.id.lay_data) public ScrollView mLayData;

    @Override
    public void showStepOne(int orderId, String technicianName, String dropDriverName) {
        // The data scroll view is made visible here, once the presenter has an order to show.
        mLayData.setVisibility(View.VISIBLE);
        mTxvOrderId.setText(String.valueOf(orderId));

        Fragment fragment = new PickUpStepOneFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_ORDER_ID", orderId);
        bundle.putString("EXTRA_TECHNICIAN_NAME", technicianName);
        bundle.putString("EXTRA_DROP_DRIVER_NAME", dropDriverName);
        // Both values come from fields set in onCreate, so this must run after onCreate has read
        // the intent.
        bundle.putInt("EXTRA_LAST_RATING", lastRating);
        bundle.putString("EXTRA_ORDER_TYPE", orderType);

        fragment.setArguments(bundle);

        loadFragment(fragment, "PickUpStepOneFragment", false, false);
        // Step 1 always pairs with the pre-service label; setStep formats it as "Step 1 of 3".
        setStep(1, "PRE-SERVICE EXPERIENCE");
    }

    @Override
    public void showLoading(boolean show) {
        // Any dialog already held is dismissed before a new one is built, so two show(true) calls
        // in a row leave only one dialog on screen; nothing is shown while the activity is
        // finishing.
        if(show){
            if(!isFinishing()) {
                if(loadingDialog != null){
                    loadingDialog.dismiss();
                }
                loadingDialog = new Dialog(PickUpFeedbackActivity.this);
                // The window background is made transparent so only the progress layout is
                // visible. The no-title feature is requested before setContentView because Android
                // requires window features to be set before content.
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.lay_progress_dialog);
                // Not cancelable, so back presses cannot dismiss it while loading; only
                // showLoading(false) or the activity closing removes it.
                loadingDialog.setCancelable(false);
                loadingDialog.show();
            }
        }else{
            // Hiding only dismisses a dialog that is still showing; the object stays in
            // loadingDialog and is dismissed again on the next show(true).
            if(loadingDialog != null && loadingDialog.isShowing() && !isFinishing()){
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(PickUpFeedbackActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void goBack() {
        navigateBack(this);
    }

    @Override
    public void onBackPressed() {
        // A notification launch starts HomeActivity before finish, so closing this screen lands on
        // home instead of leaving the app.
        if(fromNotification){
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before injection and attachView, so the fields exist before any
        // presenter callback can arrive.
        initViews();

        ((PitstopCustomerApp)getApplicationContext())
                .getServiceRepository()
                .inject(this);
        presenter.attachView(this);

        // Missing extras fall back to 0, 0 and false.
        orderId = getIntent().getIntExtra("EXTRA_ORDER_ID", 0);
        lastRating = getIntent().getIntExtra("EXTRA_LAST_RATING", 0);
        fromNotification = getIntent().getBooleanExtra("EXTRA_FROM_NOTIFICATION", false);
        getIntent().getStringExtra("EXTRA_ORDER_TYPE");

        mToolbar.setNavigationOnClickListener(v -> {
            onNavigationClick(v);
        });

        Uri appUrl = getIntent().getData();

        // The URI is used only when fromNotification is also true; a URI without the flag still
        // goes to loadOrder with the numeric id.
        if (appUrl != null && fromNotification) {
            try {

                // The URL is rebuilt from scheme, host and path only, so any query or fragment is
                // dropped before taking the last segment. For example, the path "/orders/AB12"
                // yields "AB12".
                URL url = new URL(appUrl.getScheme(), appUrl.getHost(), appUrl.getPath());

                String orderCode = getLastPathSegment(url.toString());
                orderType = orderCode;
                presenter.loadOrderByKey(orderCode);
            } catch (Exception e) {
                e.printStackTrace();
                orderType = getLastPathSegment(appUrl.getPath());
                presenter.loadOrderByKey(orderType);
            }
        }else {
            presenter.loadOrder(orderId);
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the repository is cleared, so it is no longer attached
        // to this view once that happens.
        presenter.detachView();
        ((PitstopCustomerApp)getApplicationContext()).clearServiceRepository();
        super.onDestroy();
    }

    /**
     * Returns the text after the last '/', or the input unchanged when it has no '/'.
     * StringUtils.contains is false for null, so null comes back as null. A trailing slash gives
     * an empty result: "a/b/" becomes "".
     */
    public String getLastPathSegment(String url) {
        if (!StringUtils.contains(url, "/")) {
            return url;
        }
        return StringUtils.substringAfterLast(url, "/");
    }

    public final void initViews(){
        // The layout must be set before ButterKnife.bind, which looks the bound ids up in it.
        setContentView(R.layout.activity_pick_up_feedback);
        ButterKnife.bind(this);
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    /**
     * Hands the star count and order id to the share screen. finish() removes this flow, so back
     * from the share screen does not return here.
     */
    public void openFeedbackShare(int ratingStars) {
        Intent intent = new Intent(PickUpFeedbackActivity.this, FeedbackShareActivity.class);
        intent.putExtra("EXTRA_FEEDBACK", ratingStars);
        intent.putExtra("EXTRA_ORDER_ID", orderId);
        startActivity(intent);
        finish();
    }

    public void setStep(int step, String desc){
        // Step 0 updates only the description and leaves the previous "Step n of 3" text in place.
        if (step != 0) {
            mTxvSteps.setText(String.format("%s", "Step " + step + " of 3"));
        }
        mTxvServiceExp.setText(desc);
    }

    /**
     * Step 2 entry point used by the step-one fragment; it loads the given fragment and sets the
     * during-service label.
     */
    public void showDuringServiceStep(Fragment fragment, String tag, boolean addToBackstack, boolean replace){
        loadFragment(fragment, tag, addToBackstack, replace);
        setStep(2, "DURING SERVICE EXPERIENCE");
    }

    /**
     * Step 3 counterpart of showDuringServiceStep, with the post-service label.
     */
    public void showPostServiceStep(Fragment fragment, String tag, boolean addToBackstack, boolean replace){
        loadFragment(fragment, tag, addToBackstack, replace);
        setStep(3, "POST SERVICE EXPERIENCE");
    }
}
