package com.zenviro.pitstopcustomerapp.presentation.order_detail.wallet_payment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

/**
 * Butter Knife style binder that assigns each annotated view field of the activity from the
 * inflated layout. Every lookup is "required", so a missing id or a view of another type fails
 * here, at bind time, not later at first use.
 */
public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Lookups run in declaration order against source; renaming a layout id means changing the
   * matching R.id here and in the layout together.
   */
  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTxvOrderId = Utils.findRequiredViewAsType(source, R.id.txvOrderId, "field 'mTxvOrderId'", TextView.class);
    target.mCbWallet = Utils.findRequiredViewAsType(source, R.id.cbWallet, "field 'mCbWallet'", CheckBox.class);
    target.mTxvWalletBalance = Utils.findRequiredViewAsType(source, R.id.txvWalletBalance, "field 'mTxvWalletBalance'", TextView.class);
    target.mTxvWalletAmountUse = Utils.findRequiredViewAsType(source, R.id.txvWalletAmountUse, "field 'mTxvWalletAmountUse'", TextView.class);
    // The field name mLayeWallet is kept as spelled because the description string must match the
    // target field.
    target.mLayeWallet = Utils.findRequiredViewAsType(source, R.id.layWallet, "field 'mLayeWallet'", ConstraintLayout.class);
    target.mRbRazorPay = Utils.findRequiredViewAsType(source, R.id.rbRazorPay, "field 'mRbRazorPay'", RadioButton.class);
    target.mTxvRazorPayPayableAmount = Utils.findRequiredViewAsType(source, R.id.txvRazorPayPayableAmount, "field 'mTxvRazorPayPayableAmount'", TextView.class);
    target.mRbUPI = Utils.findRequiredViewAsType(source, R.id.rbUPI, "field 'mRbUPI'", RadioButton.class);
    target.mTxvUPIPayableAmount = Utils.findRequiredViewAsType(source, R.id.txvUPIPayableAmount, "field 'mTxvUPIPayableAmount'", TextView.class);
    target.mCvFooter = Utils.findRequiredViewAsType(source, R.id.cvFooter, "field 'mCvFooter'", CardView.class);
    target.mBtnPay = Utils.findRequiredViewAsType(source, R.id.btnPay, "field 'mBtnPay'", Button.class);
    target.mTxvAmountToBePaid = Utils.findRequiredViewAsType(source, R.id.txvAmountToBePaid, "field 'mTxvAmountToBePaid'", TextView.class);
    target.mLayRootView = Utils.findRequiredViewAsType(source, R.id.layRootView, "field 'mLayRootView'", ConstraintLayout.class);
    target.mLayData = Utils.findRequiredViewAsType(source, R.id.layData, "field 'mLayData'", LinearLayout.class);
    target.mLayNoInternet = Utils.findRequiredViewAsType(source, R.id.layNoInternet, "field 'mLayNoInternet'", ConstraintLayout.class);
    target.mBtnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'mBtnRetry'", Button.class);
    // The progress layout is a ShimmerFrameLayout, so the XML element for layProgress must be that
    // class or a subclass, or the type check fails.
    target.mLayProgress = Utils.findRequiredViewAsType(source, R.id.layProgress, "field 'mLayProgress'", ShimmerFrameLayout.class);
    target.mImvViewPaymentSummary = Utils.findRequiredViewAsType(source, R.id.imvViewPaymentSummary, "field 'mImvViewPaymentSummary'", AppCompatImageView.class);
    target.mTxvMaxWalletDescription = Utils.findRequiredViewAsType(source, R.id.txvMaxWalletDescription, "field 'mTxvMaxWalletDescription'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
