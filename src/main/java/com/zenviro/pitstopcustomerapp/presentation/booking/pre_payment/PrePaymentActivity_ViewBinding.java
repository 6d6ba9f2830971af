package com.zenviro.pitstopcustomerapp.presentation.booking.pre_payment;

import android.view.View;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

/**
 * Binds the shimmer progress layout to mLayProgress and fails if R.id.sliding_progress_pre_payment is absent from
 * the view.
 */
public class PrePaymentActivity_ViewBinding implements Unbinder {

    public PrePaymentActivity_ViewBinding(PrePaymentActivity target, View view) {
        target.mLayProgress = Utils.findRequiredViewAsType(view, R.id.sliding_progress_pre_payment, "field 'mLayProgress'", ShimmerFrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
