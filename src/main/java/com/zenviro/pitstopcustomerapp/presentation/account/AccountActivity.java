/*
 * Shows the signed-in user's phone, name and email from AuthManager, with buttons that open the
 * vehicle, address, dashboard, document vault, email verification and offer screens. onCreate
 * inflates the layout first, then injects AuthManager, then reads it, and that order must hold for
 * the session reads to work. The document vault button is hidden when the caller passes
 * EXTRA_FROM_APARTMENT_DETAIL. onStart refreshes the email-verified state each time the screen
 * becomes visible.
 */
package com.zenviro.pitstopcustomerapp.presentation.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.account.document_vault.DocumentVaultActivity;
import com.zenviro.pitstopcustomerapp.presentation.account.verify_email.VerifyEmailActivity;
import com.zenviro.pitstopcustomerapp.presentation.address.AddressActivity;
import com.zenviro.pitstopcustomerapp.presentation.dashboard.DashboardActivity;
import com.zenviro.pitstopcustomerapp.presentation.offer.OfferActivity;
import com.zenviro.pitstopcustomerapp.presentation.vehicle.VehicleActivity;

import javax.inject.Inject;

import unnamed.ActivityAccountBinding;
import unnamed.BaseCustomerActivity;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import unnamed.AuthManager;

public class AccountActivity extends BaseCustomerActivity {

    public ActivityAccountBinding binding;
    @Inject
    public AuthManager userSession;

    /**
     * Set from the launching intent in initViews; when true, the document vault entry is hidden.
     */
    public boolean fromApartmentDetail = false;

    private void onNavigationBack(View view) {
        onBackPressed();
    }

    private void openVehicles(View view) {
        startActivity(new Intent(this, VehicleActivity.class));
    }

    private void openAddresses(View view) {
        startActivity(new Intent(this, AddressActivity.class));
    }

    private void openDashboard(View view) {
        // Started for a result so this screen closes when the dashboard returns RESULT_OK.
        startActivityForResult(new Intent(this, DashboardActivity.class), 123);
    }

    private void openDocumentVault(View view) {
        startActivity(new Intent(this, DocumentVaultActivity.class));
    }

    private void openVerifyEmail(View view) {
        startActivity(new Intent(this, VerifyEmailActivity.class));
    }

    private void openOffers(View view) {
        startActivity(new Intent(this, OfferActivity.class));
    }

    /**
     * Must run before any binding access, because it assigns the binding field through data
     * binding.
     */
    public final void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account);
        // Defaults to false when the caller sends no extra.
        fromApartmentDetail = getIntent().getBooleanExtra("EXTRA_FROM_APARTMENT_DETAIL", false);
        binding.toolbar.setElevation(getResources().getDimension(R.dimen.elevation));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code used in openDashboard. If the dashboard ends with any other
        // result, this screen stays open.
        if (requestCode == 123 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();

        ((PitstopCustomerApp) getApplication()).getAccountComponent().inject(this);

        if (fromApartmentDetail) {
            binding.documentVaultButton.setVisibility(View.GONE);
        }

        binding.toolbar.setNavigationOnClickListener(this::onNavigationBack);

        binding.vehiclesButton.setOnClickListener(this::openVehicles);

        binding.addressesButton.setOnClickListener(this::openAddresses);

        binding.dashboardButton.setOnClickListener(this::openDashboard);
        // Prefixes a fixed country code, so a stored phone of 9876543210 is shown as "+91 -
        // 9876543210". The format call only returns that joined string.
        binding.phoneText.setText(String.format("%s", "+91 - " +userSession.getUserPhone()));
        binding.nameText.setText(userSession.getUserName());
        // A null email is shown as empty text instead of being passed straight to setText.
        if (userSession.getEmail() != null) {
            binding.emailText.setText(userSession.getEmail());
        } else {
            binding.emailText.setText("");
        }

        binding.documentVaultButton.setOnClickListener(this::openDocumentVault);

        binding.verifyEmailButton.setOnClickListener(this::openVerifyEmail);

        binding.offersButton.setOnClickListener(this::openOffers);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (userSession.isEmailVerified()) {
            binding.profileImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.greentick));
            binding.verifyEmailButton.setVisibility(View.GONE);
        } else {
            binding.profileImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.warning));
            binding.verifyEmailButton.setVisibility(View.VISIBLE);
        }
    }
}
