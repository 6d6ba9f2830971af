/*
 * Screen where the user picks service issues for a cart row. It reads the row key, fuel, make,
 * model and vehicle id from the launching intent, asks the presenter to fetch issues, and shows
 * them in a searchable list of checkboxes. The presenter is attached in onStart and detached in
 * onDestroy, and it guards each view call, so results that arrive after destroy touch nothing.
 * Checkbox taps reach the presenter through onIssueSelected. The done button logs an analytics
 * event and asks the presenter to save, and a successful save calls showEmpty, which closes the
 * screen.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.service_details.select_issues;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.ServiceIssues;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import unnamed.FormLayoutBinding;
import unnamed.AuthManager;
import unnamed.BaseActivity2;
import androidx.databinding.DataBindingUtil;
import unnamed.IssuesPresenter;
import unnamed.ServiceIssuesView;

public class SelectIssuesActivity extends BaseActivity2 implements ServiceIssuesView, ServiceIssueAdapter.IssueSelectionListener, ServiceIssueAdapter.EmptyStateListener {

    public Dialog loadingDialog;
    public ServiceIssueAdapter adapter;
    public FormLayoutBinding binding;

    //Analytics
    public final HashMap<String, Object> analyticsParams = new HashMap<>();

    @Inject
    public AuthManager sessionManager;
    @Inject
    public IssuesPresenter presenter;

    public String rowKey;
    public String fuelType;
    public String carMake;
    public String vehicleModel;
    public int vehicleId = 0;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding();
        PitstopCustomerApp app = (PitstopCustomerApp) getApplication();
        // Injection has to happen before sessionManager and presenter are used just below. The
        // component it comes from is cleared again in onDestroy.
        app.getWalletManager().inject(this);

        /* User data for Analytics */
        analyticsParams.put("Identity" , sessionManager.getIdentity());
        analyticsParams.put("city",  sessionManager.getCity());

        // A missing string extra leaves its field null and vehicleId falls back to 0. fetchIssues
        // lowercases fuelType, so a launch without EXTRA_FUEL fails there.
        if (getIntent() != null) {
            rowKey = getIntent().getStringExtra("EXTRA_ROW_KEY");
            fuelType = getIntent().getStringExtra("EXTRA_FUEL");
            carMake = getIntent().getStringExtra("EXTRA_CAR_MAKE");
            vehicleModel = getIntent().getStringExtra("EXTRA_COUPON_NAME");
            vehicleId = getIntent().getIntExtra("EXTRA_VEHICLE_ID" , 0);
        }

        // Set listeners
        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);
        binding.btnAddIssue.setOnClickListener(this::onDoneClicked);
        binding.etSearchIssue.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The label is hidden on every keystroke; the filter shows it again through
                // showEmptyState when nothing matches.
                binding.txvNoIssuesFound.setVisibility(View.GONE);
                // adapter is created only in showIssues, so typing before the issues load filters
                // nothing.
                if (adapter != null) {
                    adapter.getFilter().filter(s);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Runs before onStart attaches the view, so this call's loading state reaches the screen
        // only if the view is attached by the time the presenter calls back.
        presenter.fetchIssues(rowKey , fuelType ,vehicleId);

    }

    @Override
    public void onDestroy() {
        // The view is detached before the injected component is cleared, so late presenter
        // callbacks never touch a torn-down screen.
        presenter.detachView();
        PitstopCustomerApp app = (PitstopCustomerApp) getApplication();
        app.clearWalletManager();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The view is not detached in onStop, so it stays attached while the screen is in the
        // background.
        presenter.attachView(this);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onDoneClicked(View v) {

        // These keys are added to the shared map at tap time, so a repeated tap overwrites them
        // with the same values.
        analyticsParams.put( "make", carMake);
        analyticsParams.put( "model",  vehicleModel);
        analyticsParams.put( "fuel_type",  fuelType);
        logAnalyticsEvent(analyticsParams, "Issue Selected");

        //Save selected Issues
        presenter.saveIssues(rowKey , fuelType);
    }

    @Override
    public void setLoading(boolean isLoading) {
        // Any existing dialog is dismissed before a new one is built, so repeated true calls never
        // stack dialogs. Nothing is shown while the activity is finishing, and the dialog cannot
        // be cancelled by the user.
        if (isLoading) {
            if (!isFinishing()) {
                if (loadingDialog != null){
                loadingDialog.dismiss();
                }
                loadingDialog = new Dialog(this);
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.dialog_loading);
                loadingDialog.setCancelable(false);
                loadingDialog.show();
            }
        } else {
            // The dialog is dismissed only when it exists, is showing, and the activity is not
            // finishing.
            if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing())
                loadingDialog.dismiss();
        }
    }

    @Override
    public void showIssues(List<ServiceIssues> issues) {
        binding.rvIssues.setVisibility(View.VISIBLE);
        // The first call creates the adapter and layout manager. Later calls reuse the adapter and
        // refresh it with notifyDataSetChanged.
        if (adapter == null) {
            adapter = new ServiceIssueAdapter(this);
            adapter.setIssues(issues);
            binding.rvIssues.setAdapter(adapter);
            binding.rvIssues.setLayoutManager(new LinearLayoutManager(this));
        } else {
            adapter.setIssues(issues);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showEmpty() {
        // The presenter calls this after a successful save, so it closes the screen rather than
        // showing an empty list.
        onBackPressed();
    }

    @Override
    public void onIssueSelected(String selectedIssue) {
        // Only the issue name is passed on; the presenter keeps its own list of selected names.
        presenter.toggleIssue(selectedIssue);
    }


    @Override
    public void showEmptyState(String TxtSearch) {
        // The search text is ignored; only the no-results label is shown.
        binding.txvNoIssuesFound.setVisibility(View.VISIBLE);
    }


    public final void initBinding() {
        // This must run first in onCreate, because every later step uses binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_issues);
    }
}
