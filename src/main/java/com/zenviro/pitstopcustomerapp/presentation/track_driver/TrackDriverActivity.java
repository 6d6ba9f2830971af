/*
 * Shows the owner of one job of an order and lets the user call them. onStart attaches to
 * CallPresenterContract and asks for the job. showOrderJob stores the job and asks for its map
 * location, which showMapLocation prints. The call button sends the stored job's number with the
 * user's phone through callAgentNumber, and the presenter answers with showDialog, an error or an
 * expired session. onStop detaches.
 */
package com.zenviro.pitstopcustomerapp.presentation.track_driver;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.MapLocation;
import com.zenviro.pitstopcustomerapp.data.models.OrderJobDetail;

import java.util.Locale;

import unnamed.AuthManager;
import unnamed.BaseActivity2;
import unnamed.CallPresenterContract;
import unnamed.CallView;

/**
 * Tracks the driver or technician of an order's job (EXTRA_ORDER_ID, EXTRA_JOB_TYPE: pickup, drop, check_in or
 * check_out): the job's owner from the order, where the server last located them, and a call to them through
 * the app's call service.
 */
public class TrackDriverActivity extends BaseActivity2 implements CallView {

    public AuthManager authManager;
    public CallPresenterContract presenter;
    private int orderId;
    private String jobType;
    /**
     * Null until showOrderJob runs; until then the call button does nothing.
     */
    private OrderJobDetail job;
    private TextView titleText, nameText, detailText, locationText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_driver);
        ((PitstopCustomerApp) getApplication()).getDaggerComponent().trackDriverActivityInjector().inject(this);
        // A missing order id reads as 0.
        orderId = getIntent().getIntExtra("EXTRA_ORDER_ID", 0);
        jobType = getIntent().getStringExtra("EXTRA_JOB_TYPE");
        titleText = findViewById(R.id.track_title_text);
        nameText = findViewById(R.id.track_name_text);
        detailText = findViewById(R.id.track_detail_text);
        locationText = findViewById(R.id.track_location_text);
        // pickup and drop, in any case, use the driver title. Every other job type, including a
        // missing one, uses the technician title, and the order id is filled into either.
        boolean driver = "pickup".equalsIgnoreCase(jobType) || "drop".equalsIgnoreCase(jobType);
        titleText.setText(getString(driver ? R.string.track_driver_title : R.string.track_technician_title, orderId));
        ((Toolbar) findViewById(R.id.toolbar)).setNavigationOnClickListener(view -> onBackPressed());
        findViewById(R.id.track_call_button).setOnClickListener(view -> onCallClicked());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attached and reloaded on every start and detached on every stop, so returning to the
        // screen fetches fresh job data.
        presenter.attachView(this);
        setLoading(true);
        presenter.fetchOrderJob(orderId, jobType);
    }

    @Override
    public void onStop() {
        presenter.detachView();
        super.onStop();
    }

    private void onCallClicked() {
        if (job != null) {
            // The call button stays disabled while the call request runs.
            setCallLoading(true);
            presenter.callAgentNumber(job.getNumber(), authManager.getUserPhone(), orderId);
        }
    }

    @Override
    public void showOrderJob(OrderJobDetail job) {
        this.job = job;
        nameText.setText(job.getName());
        // For example, registration AB12 with rating 4.46 shows "AB12 • ★ 4.5".
        detailText.setText(String.format(Locale.getDefault(), "%s \u2022 \u2605 %.1f", job.getRegNumber(), job.getRating()));
        // The location is fetched only once the job, and so its id, is known.
        presenter.fetchMapLocation(job.getJobId());
    }

    @Override
    public void showMapLocation(MapLocation location) {
        // Latitude, longitude and update time fill the three arguments of the track_location
        // string.
        locationText.setText(getString(R.string.track_location, location.getLatitude(), location.getLongitude(), location.getUpdated()));
    }

    @Override
    public void setLoading(boolean loading) {
        findViewById(R.id.track_progress).setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCallLoading(boolean loading) {
        findViewById(R.id.track_call_button).setEnabled(!loading);
    }

    @Override
    public void showDialog(String title, String text, String action, String number, String call) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.order_detail_position_dialog);
        ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
        ((TextView) dialog.findViewById(R.id.tv_text)).setText(text);
        TextView yes = dialog.findViewById(R.id.tv_continue);
        TextView no = dialog.findViewById(R.id.tv_cancel);
        yes.setText(action);
        // An action of "OK", in any case, hides cancel and makes this a one-button notice.
        no.setVisibility("OK".equalsIgnoreCase(action) ? View.GONE : View.VISIBLE);
        yes.setOnClickListener(view -> {
            dialog.dismiss();
            // A call value of "OK" makes the confirm button only dismiss. Otherwise it opens the
            // dialer with the trimmed number, so " 12345 " becomes tel:12345, and the user still
            // has to place the call.
            if (!"OK".equalsIgnoreCase(call)) {
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.trim())));
            }
        });
        no.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNetworkError() {
        showError(getString(R.string.internet_unavailable));
    }

    @Override
    public void showSessionExpired() {
        // An expired session logs the user out to the welcome screen.
        logoutAndNavigateToWelcome(this);
    }
}
