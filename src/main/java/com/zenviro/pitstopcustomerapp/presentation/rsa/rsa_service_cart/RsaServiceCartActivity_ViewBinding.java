package com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_service_cart;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import unnamed.ViewBindingUtils;

/**
 * Binds each view field of the activity by id and type. A view missing from the layout fails at
 * bind time and is named by its field in the message.
 */
public class RsaServiceCartActivity_ViewBinding implements Unbinder {

    /**
     * Every lookup is required, so all of these ids must exist in the activity layout. Changing a
     * view's type in the layout breaks the cast here.
     */
    public RsaServiceCartActivity_ViewBinding(RsaServiceCartActivity target, View source) {
        target.rootView = ViewBindingUtils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'"
                , CoordinatorLayout.class);
        target.ivCar = ViewBindingUtils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'",
                ImageView.class);
        target.tvVehicleModel = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_vehicle_model,
                "field 'tvVehicleModel'", TextView.class);
        target.tvRegNum = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_reg_num, "field " +
                "'tvRegNum'", TextView.class);
        target.tvFuelType = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_fuel_type, "field " +
                "'tvFuelType'", TextView.class);
        target.rvSelectedService = ViewBindingUtils.findRequiredViewAsType(source, R.id.rv_selected_service, "field " +
                "'rvSelectedService'", RecyclerView.class);
        target.tvTotal = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'",
                TextView.class);
        target.tvTotalCost = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_total_cost,
                "field 'tvTotalCost'", TextView.class);
        target.tvCart = ViewBindingUtils.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'",
                TextView.class);
        target.clTotal = ViewBindingUtils.findRequiredViewAsType(source, R.id.cl_total, "field 'clTotal'",
                ConstraintLayout.class);
        target.tvNoServiceAdded = ViewBindingUtils.findRequiredViewAsType(source,
                R.id.tv_no_service_added, "field 'tvNoServiceAdded'", TextView.class);
        target.progressCreateRsa = ViewBindingUtils.findRequiredViewAsType(source, R.id.progress_create_rsa,
                "field 'progressCreateRsa'", ProgressBar.class);
        target.btnCreateRsa = ViewBindingUtils.findRequiredViewAsType(source,
                R.id.btn_create_rsa, "field 'btnCreateRsa'", Button.class);
        target.mTxvDiscountApplied = ViewBindingUtils.findRequiredViewAsType(source,
                R.id.mTxvDiscountApplied, "field 'mTxvDiscountApplied'", TextView.class);
        target.mTxvViewCoupon = ViewBindingUtils.findRequiredViewAsType(source,
                R.id.mTxvViewCoupon, "field 'mTxvViewCoupon'", TextView.class);
        target.mTxvChangeCoupon = ViewBindingUtils.findRequiredViewAsType(source,
                R.id.mTxvChangeCoupon, "field 'mTxvChangeCoupon'", TextView.class);
        target.mLayViewCouponCode = ViewBindingUtils.findRequiredViewAsType(source,
                R.id.mLayViewCouponCode, "field 'mLayViewCouponCode'", RelativeLayout.class);
        target.mLayAppliedCouponCode = ViewBindingUtils.findRequiredViewAsType(source,
                R.id.mLayAppliedCouponCode, "field 'mLayAppliedCouponCode'", RelativeLayout.class);
        target.mIvNeedHelp = ViewBindingUtils.findRequiredViewAsType(source,
                R.id.mIvNeedHelp, "field 'mIvNeedHelp'", ImageView.class);

    }

    /**
     * Nothing is released on unbind, and the target fields keep their view references.
     */
    @Override
    public void unbind() {
    }
}
