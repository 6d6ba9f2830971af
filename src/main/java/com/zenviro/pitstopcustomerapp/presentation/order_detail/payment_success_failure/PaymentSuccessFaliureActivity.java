/*
 * Builds the payment result screen once in onCreate from the intent's extras, giving the
 * data-bound layout either the success look or the failure look.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.payment_success_failure;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.zenviro.pitstopcustomerapp.R;

import unnamed.ActivityLayoutBinding2;
import unnamed.BaseActivity;

/**
 * The outcome of a payment, as the payment screens send it: EXTRA_PAYMENT_STATUS "success" or
 * anything else (unpaid), with EXTRA_AMOUNT and EXTRA_ORDER_ID. Done closes it.
 */
public class PaymentSuccessFaliureActivity extends BaseActivity {

    public ActivityLayoutBinding2 binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_success_faliure);
        // Without extras an empty Bundle stands in, so the status reads as null and the failure
        // look is shown.
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        // Compared ignoring case, so "SUCCESS" counts as paid.
        boolean paid = "success".equalsIgnoreCase(extras.getString("EXTRA_PAYMENT_STATUS"));
        binding.progressLayout.setVisibility(View.GONE);
        binding.cardView.setBackgroundColor(ContextCompat.getColor(this,
                paid ? R.color.payment_success_color : R.color.payment_failure_color));
        binding.iconFont.setText(paid ? "\u2713" : "!");
        binding.messageTitleText.setText(paid ? "Payment Successful" : "Payment Failed");
        // The extras are read with get rather than getString, so a value of any type prints
        // through its string form; for example, amount 250 and order 17 give "₹ 250 for order
        // #17".
        binding.messageSubtitleText.setText(String.format("\u20b9 %s for order #%s", extras.get("EXTRA_AMOUNT"),
                extras.get("EXTRA_ORDER_ID")));
        binding.button.setText(paid ? "Done" : "Try Again");
        // Both button labels only finish this screen.
        binding.button.setOnClickListener(v -> finish());
    }
}
