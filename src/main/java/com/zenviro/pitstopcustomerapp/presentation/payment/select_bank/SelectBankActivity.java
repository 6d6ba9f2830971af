/*
 * Shows the bank list passed in by the caller, lets the user search it and pick one, and returns
 * the pick. onCreate builds the view, wires the listeners, reads the order amount and bank list
 * from the intent and fills the list through BankListAdapter, which reports taps to
 * onBankSelected. A selection sets hasSelection and enables the Pay button, and pressing Pay
 * returns the chosen Bank as RESULT_OK.
 */
package com.zenviro.pitstopcustomerapp.presentation.payment.select_bank;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.razor_pay.Bank;
import com.razorpay.Razorpay;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.ActivitySelectBankBinding;
import unnamed.BankListAdapter;
import unnamed.BaseActivity2;
import androidx.databinding.DataBindingUtil;
import unnamed.ListUtils2;
import unnamed.NetworkUtils;

public class SelectBankActivity extends BaseActivity2
        implements BankListAdapter.Callback {

    ActivitySelectBankBinding binding;
    Razorpay razorpay;
    public BankListAdapter adapter;
    /**
     * Replaced in onCreate by the EXTRA_BANK_LIST extra, so this empty list only holds until then.
     */
    List<Bank> bankList = new ArrayList<>();
    Bank selectedBank;
    Double orderAmount = 0.0;
    /**
     * Used as a flag: 0 until a bank is tapped, then 1; updateButtonState enables Pay only when it
     * is above 0.
     */
    int hasSelection = 0;


    private void bindViews() {
        binding = (ActivitySelectBankBinding)DataBindingUtil.setContentView(this, R.layout.activity_select_bank);
    }

    private void setClickListeners() {

        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));

        binding.btnPay.setOnClickListener(v -> onPayClick(v));

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // already runs on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // The adapter may be null when the bank list was empty, in which case there is
                // nothing to filter.
                getBinding().progressView.setVisibility(View.GONE);
                if (getAdapter() != null) getAdapter().getFilter().filter(newText);
                return true;
            }
        });

    }

    private void onNavigationClick(View v) {
        onBackPressed();
    }

    /**
     * On Pay button click return the selected bank to the caller
     */

    private void onPayClick(View v) {
        finishWithSelectedBank();
    }
    @Override
    public void onBankSelected(Bank bank) {
        this.selectedBank = bank;
        // Once set, the flag is never reset here, so Pay stays enabled after the first pick.
        hasSelection = 1;
        updateButtonState();
    }

    @Override
    public void showProgress(boolean show) {
        // Switches progressView between VISIBLE and GONE; onQueryTextChange also hides it on every
        // keystroke.
        if (show) binding.progressView.setVisibility(View.VISIBLE);
        else binding.progressView.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();
        setClickListeners();
        razorpay = new  Razorpay(this, "YOUR_RAZORPAY_KEY_ID");
        orderAmount = getIntent().getDoubleExtra("EXTRA_ORDER_AMOUNT", 0);
        bankList = (List<Bank>) getIntent().getSerializableExtra("EXTRA_BANK_LIST");
        // The adapter is created only for a non-empty list; with no banks the list gets no adapter
        // and search filtering is skipped.
        if (!ListUtils2.isEmpty(bankList)) {
            adapter = new BankListAdapter(this, this, razorpay);
            getBinding().rvBanks.setAdapter(adapter);
            adapter.setBankList(bankList);
        }

        // Builds a label such as "Pay Now ₹ 500" from the amount rounded by
        // NetworkUtils.roundToWhole and printed with no decimals in the default locale.
        getBinding().btnPay.setText(String.format("%s", "Pay Now "+ String.format("%s", "\u20B9 " + String.format(Locale.getDefault(),"%.0f",NetworkUtils.roundToWhole(orderAmount.doubleValue())))));
        // Runs at the end of setup, so the button starts disabled and gray until a bank is picked.
        updateButtonState();
    }

    private void finishWithSelectedBank() {
        Intent intent = new Intent();
        intent.putExtra("EXTRA_BANK", selectedBank);
        // Only the last setResult call counts, so the caller receives RESULT_OK with the Bank
        // under EXTRA_BANK.
        setResult(110, intent);
        setResult(RESULT_OK, intent);
        finish();
    }

    // getters

    private ActivitySelectBankBinding getBinding() {
        return binding;
    }

    private BankListAdapter getAdapter() {
        return adapter;
    }

    private void updateButtonState() {
        // The enabled state also sets clickable and swaps the background and text color, so the
        // look always matches whether Pay can be pressed.
        if (hasSelection > 0) {
            binding.btnPay.setEnabled(true);
            binding.btnPay.setClickable(true);
            binding.btnPay.setBackground(getResources().getDrawable(R.drawable.parent_curved_bg_colored));
            binding.btnPay.setTextColor(getResources().getColor(R.color.white));
        }else {
            binding.btnPay.setEnabled(false);
            binding.btnPay.setClickable(false);
            binding.btnPay.setBackground(getResources().getDrawable(R.drawable.parent_gray_curved_bg));
            binding.btnPay.setTextColor(getResources().getColor(R.color.light_black));
        }
    }
}
