/*
 * Finds each widget of the payment screen in the given source view by resource id and stores it in
 * the matching field of the PaymentActivity target, cast to the declared type. It is meant to run
 * once, after the layout is inflated and before the activity reads any of these fields.
 * Utils.findRequiredViewAsType fails with an error naming the field when an id is missing, so
 * every id listed here must exist in the inflated layout. unbind does nothing, so the fields keep
 * their views afterwards.
 */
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

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Each lookup searches the source view passed in, not the target, so the source must be the root
   * that contains all twenty ids below.
   */
  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTxvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mTxvOrderId'", TextView.class);
    target.mCbWallet = Utils.findRequiredViewAsType(source, R.id.cb_wallet, "field 'mCbWallet'", CheckBox.class);
    target.mTxvWalletBalance = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance, "field 'mTxvWalletBalance'", TextView.class);
    target.mTxvWalletAmountUse = Utils.findRequiredViewAsType(source, R.id.tv_wallet_amount_use, "field 'mTxvWalletAmountUse'", TextView.class);
    // The field name mLayeWallet is kept exactly as the target declares it, since the assignment
    // must match that field.
    target.mLayeWallet = Utils.findRequiredViewAsType(source, R.id.lay_wallet, "field 'mLayeWallet'", ConstraintLayout.class);
    target.mRbRazorPay = Utils.findRequiredViewAsType(source, R.id.rb_razor_pay, "field 'mRbRazorPay'", RadioButton.class);
    target.mTxvRazorPayPayableAmount = Utils.findRequiredViewAsType(source, R.id.tv_rz_pay_order_amount, "field 'mTxvRazorPayPayableAmount'", TextView.class);
    target.mRbUPI = Utils.findRequiredViewAsType(source, R.id.rb_upi, "field 'mRbUPI'", RadioButton.class);
    target.mTxvUPIPayableAmount = Utils.findRequiredViewAsType(source, R.id.tv_upi_order_amount, "field 'mTxvUPIPayableAmount'", TextView.class);
    target.mCvFooter = Utils.findRequiredViewAsType(source, R.id.cv_footer, "field 'mCvFooter'", CardView.class);
    target.mBtnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'mBtnPay'", Button.class);
    target.mTxvAmountToBePaid = Utils.findRequiredViewAsType(source, R.id.tv_amount_to_be_paid, "field 'mTxvAmountToBePaid'", TextView.class);
    target.mLayRootView = Utils.findRequiredViewAsType(source, R.id.lay_root_view, "field 'mLayRootView'", ConstraintLayout.class);
    target.mLayData = Utils.findRequiredViewAsType(source, R.id.lay_data, "field 'mLayData'", LinearLayout.class);
    target.mLayNoInternet = Utils.findRequiredViewAsType(source, R.id.lay_no_internet, "field 'mLayNoInternet'", ConstraintLayout.class);
    target.mBtnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'mBtnRetry'", Button.class);
    // The loading placeholder is a ShimmerFrameLayout, so the target field must be declared with
    // that type or the cast fails.
    target.mLayProgress = Utils.findRequiredViewAsType(source, R.id.lay_progress, "field 'mLayProgress'", ShimmerFrameLayout.class);
    // The id inv_view_payment_summary is bound to an AppCompatImageView field, and the declared
    // class must match the widget in the layout.
    target.mImvViewPaymentSummary = Utils.findRequiredViewAsType(source, R.id.inv_view_payment_summary, "field 'mImvViewPaymentSummary'", AppCompatImageView.class);
    target.mTxvMaxWalletDescription = Utils.findRequiredViewAsType(source, R.id.tv_max_wallet_desc, "field 'mTxvMaxWalletDescription'", TextView.class);
  }

  /**
   * Nothing is cleared here, so the target keeps its view references for as long as the activity
   * lives.
   */
  @Override
  public void unbind() {
  }
}
