/*
 * Lets the user pick a vehicle, either from a short list loaded by a presenter or by opening
 * SelectVehicleActivity, and then leaves the screen in a way that depends on where it was opened
 * from. onCreate inflates the data-bound layout, injects the presenter and session, and reads
 * three intent extras. onStart attaches the presenter and decides whether to load, and onStop
 * detaches it. Presenter callbacks drive the rest: showVehicles fills the list, picking a row
 * stores it and starts the presenter's timer, and showEmptyState shows a blocking spinner for two
 * seconds before closeScreen routes away. Request code 9009 carries the selection screen's result
 * back here.
 */
package com.zenviro.pitstopcustomerapp.presentation.home.change_vehicle_option;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.order_details.OrderVehicleDetail;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.select_vehicle_package.SelectVehicleActivity;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import unnamed.AuthManager;
import unnamed.BaseActivity2;
import unnamed.ChangeVehicleOptionBinding;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import unnamed.NetworkUtils;
import unnamed.OrderVehiclePresenter;
import unnamed.OrderVehicleView;
import unnamed.VehicleAdapter;

public class ChangeVehicleOptionActivity extends BaseActivity2 implements OrderVehicleView, VehicleAdapter.OnVehicleSelectedListener {

    @Inject public OrderVehiclePresenter vehiclePresenter;
    @Inject public AuthManager userSession;
    public VehicleAdapter vehicleAdapter;
    public List<OrderVehicleDetail> vehicleDetails;
    public Dialog progressDialog;
    /**
     * Set from EXTRA_FROM_HOME; when true, the selection screen is started for a result so this
     * screen can finish after it.
     */
    public boolean fromHome = false;
    /**
     * Row last chosen in the list. navigateBack and showNetworkError read it without a null check,
     * so they expect onVehicleSelected to have run first.
     */
    public OrderVehicleDetail selectedVehicle;
    /**
     * Set from EXTRA_FROM_CLAIM_PAGE; it is checked before vehicleListSize both when opening the
     * selection screen and in closeScreen.
     */
    public boolean fromClaimPage = false;
    /**
     * From EXTRA_VEHICLE_LIST_SIZE; a value above 0 makes closeScreen restart HomeActivity in a
     * fresh task instead of returning a result.
     */
    public int vehicleListSize = 0;
    public ChangeVehicleOptionBinding binding;
    /**
     * Bound to the main looper, so the delayed closeScreen runs on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupToolbar assigns binding, so it has to run before the following lines read binding.
        setupToolbar();
        ((PitstopCustomerApp) getApplicationContext()).getCartManager().inject(this);
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        fromHome = getIntent().getBooleanExtra("EXTRA_FROM_HOME", false);
        fromClaimPage = getIntent().getBooleanExtra("EXTRA_FROM_CLAIM_PAGE", false);
        vehicleListSize = getIntent().getIntExtra("EXTRA_VEHICLE_LIST_SIZE", 0);
        binding.changeVehicleButton.setOnClickListener(this::onChangeVehicleClick);
        binding.viewMoreButton.setOnClickListener(this::toggleVehicleList);
        binding.networkLayout.retryButton.setOnClickListener(this::onRefreshClick);
    }

    @Override
    public void onDestroy() {
        ((PitstopCustomerApp) getApplicationContext()).clearCartManager();
        vehiclePresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The view is detached in onStop and attached again in onStart, so presenter callbacks only
        // reach a visible screen.
        super.onPause();
    }

    @Override
    public void onStop() {
        vehiclePresenter.detachView();
        super.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        vehiclePresenter.attachView(this);
        updateVehicleState();
    }

    /**
     * A logged-out user gets the presenter's cart load only when a network is available; otherwise
     * the retry view is shown. A logged-in user has the list, recycler and view-more button
     * hidden, and nothing is loaded here. The retry button calls this method again.
     */
    public final void updateVehicleState() {
        if (!userSession.isLoggedIn()) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                binding.networkLayout.networkErrorView.setVisibility(View.GONE);
                vehiclePresenter.loadCartItems();
            } else {
                binding.networkLayout.networkErrorView.setVisibility(View.VISIBLE);
            }
        } else {
            binding.vehicleListContainer.setVisibility(View.GONE);
            binding.vehicleRecycler.setVisibility(View.GONE);
            binding.viewMoreButton.setVisibility(View.GONE);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public final void setupToolbar() {
        // Replaces setContentView, so the generated binding object gives typed access to the
        // layout's views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_vehicle_option);
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.common_arrow_back));
    }

    /**
     * From home, the result is awaited under request code 9009 and handled in onActivityResult.
     * From the claim page or anywhere else, the screen is simply started and this activity stays
     * open.
     */
    private void onChangeVehicleClick(View view) {
        Intent intent = new Intent(ChangeVehicleOptionActivity.this, SelectVehicleActivity.class);
        if (fromHome) {
            intent.putExtra("EXTRA_FROM_HOME", true);
            startActivityForResult(intent, 9009);
        } else if (fromClaimPage) {
            intent.putExtra("EXTRA_FROM_CLAIM_PAGE", fromClaimPage);
            startActivity(intent);
        }
        else {
            startActivity(intent);
        }
    }

    @Override
    public void navigateBack() {
        vehiclePresenter.updateVehicle(
                selectedVehicle.getRowKey(),
                selectedVehicle.getModel(),
                selectedVehicle.getMake(),
                selectedVehicle.getType(),
                selectedVehicle.getCarSize(),
                selectedVehicle.getId(),
                selectedVehicle.getRegNumber(),
                selectedVehicle.getNickName());
    }

    @Override
    public void showNetworkError() {
        vehiclePresenter.addVehicle(
                selectedVehicle.getRowKey(),
                selectedVehicle.getModel(),
                selectedVehicle.getMake(),
                selectedVehicle.getType(),
                selectedVehicle.getCarSize(),
                selectedVehicle.getId(),
                selectedVehicle.getNickName());
    }

    @Override
    public void showEmptyState() {
        // The spinner appears at once, and closeScreen runs 2000 ms later on the main thread,
        // hiding it again before leaving.
        setLoading(true);
        handler.postDelayed(this::closeScreen, 2000);
    }

    private void closeScreen() {
        setLoading(false);
        // The order of checks matters. A claim-page launch just finishes, even if vehicleListSize
        // is positive. Otherwise a positive size, say 2, clears the task and opens HomeActivity,
        // and a size of 0 returns RESULT_OK to the caller.
        if (fromClaimPage) {
            finish();
        }
        else if(vehicleListSize > 0){
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            Intent data = new Intent();
            setResult(9009, data);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 9009 request that comes back with RESULT_OK passes the result on to this screen's
        // own caller and finishes; a cancelled request leaves the screen open.
        if (requestCode == 9009) {
            if (resultCode == RESULT_OK) {
                Intent dataSend = new Intent();
                setResult(9009, dataSend);
                setResult(RESULT_OK, dataSend);
                finish();
            }
        }
    }

    @Override
    public void showVehicles(List<OrderVehicleDetail> vehicles) {
        binding.vehicleListContainer.setVisibility(View.VISIBLE);
        binding.vehicleRecycler.setVisibility(View.VISIBLE);
        vehicleDetails = vehicles;
        if(vehicleAdapter == null){
            vehicleAdapter = new VehicleAdapter(this);
            binding.vehicleRecycler.setAdapter(vehicleAdapter);
            binding.vehicleRecycler.setLayoutManager(new LinearLayoutManager(this));
        }
        if(vehicles.size() > 3){
            vehicleAdapter.setVehicles(vehicles, 3);
            binding.viewMoreButton.setVisibility(View.VISIBLE);
        }
        else{
            binding.viewMoreButton.setVisibility(View.GONE);
            vehicleAdapter.setVehicles(vehicles, vehicles.size());
        }
        vehicleAdapter.notifyDataSetChanged();
    }

    /**
     * The button's own label serves as the expanded or collapsed state. A label reading view more,
     * in any letter case, expands to the full list and switches to View Less; any other label
     * collapses back to three rows. This needs vehicleDetails, which only showVehicles sets.
     */
    private void toggleVehicleList(View view) {
        if(binding.viewMoreButton.getText().toString().toLowerCase(Locale.getDefault()).equalsIgnoreCase("view more")){
            binding.viewMoreButton.setText("View Less");
            vehicleAdapter.setVehicles(vehicleDetails, vehicleDetails.size());
        }else{
            vehicleAdapter.setVehicles(vehicleDetails, 3);
            binding.viewMoreButton.setText("View More");
        }
        vehicleAdapter.notifyDataSetChanged();
    }

    private void onRefreshClick(View view) {
        updateVehicleState();
    }

    @Override
    public void onVehicleSelected(OrderVehicleDetail vehicle) {
        // The choice is stored before the timer starts, so later presenter callbacks can read it.
        selectedVehicle = vehicle;
        vehiclePresenter.observeTimer();
    }

    @Override
    public void setLoading(boolean loading) {
        if (loading) {
            if (!isFinishing()) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                progressDialog = new Dialog(this);
                progressDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT));
                progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                progressDialog.setContentView(R.layout.progress_bar);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        } else {
            if (progressDialog != null && progressDialog.isShowing() && !isFinishing())
                progressDialog.dismiss();
        }
    }

}
