/*
 * Assigns every @BindView field of RsaServiceCartActivity by looking up its id in the given root
 * view and checking the view's class. ButterKnife.bind in initViews finds this class by the
 * activity's name plus _ViewBinding and passes the window's root view, so it must run after
 * setContentView. Each lookup is required: a missing id or a view of another class makes Utils
 * throw, with the quoted field text in its message. A new @BindView field in the activity needs a
 * matching line here with the same id and type.
 */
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

import butterknife.internal.Utils;

public class RsaServiceCartActivity_ViewBinding implements Unbinder {

    /**
     * Lookups run in field order, so the first missing view throws out of the constructor and
     * leaves every later field null.
     */
    public RsaServiceCartActivity_ViewBinding(RsaServiceCartActivity target, View source) {
        // rootView must resolve, since showSnackbar anchors every message in the activity to it.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'"
                , CoordinatorLayout.class);
        target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'",
                ImageView.class);
        target.tvVehicleModel = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_model,
                "field 'tvVehicleModel'", TextView.class);
        target.tvRegNum = Utils.findRequiredViewAsType(source, R.id.tv_reg_num, "field " +
                "'tvRegNum'", TextView.class);
        target.tvFuelType = Utils.findRequiredViewAsType(source, R.id.tv_fuel_type, "field " +
                "'tvFuelType'", TextView.class);
        // The class given here must match the field's declared type, or the cast check fails at
        // bind time.
        target.rvSelectedService = Utils.findRequiredViewAsType(source, R.id.rv_selected_service, "field " +
                "'rvSelectedService'", RecyclerView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'",
                TextView.class);
        target.tvTotalCost = Utils.findRequiredViewAsType(source, R.id.tv_total_cost,
                "field 'tvTotalCost'", TextView.class);
        target.tvCart = Utils.findRequiredViewAsType(source, R.id.tv_cart, "field 'tvCart'",
                TextView.class);
        target.clTotal = Utils.findRequiredViewAsType(source, R.id.cl_total, "field 'clTotal'",
                ConstraintLayout.class);
        target.tvNoServiceAdded = Utils.findRequiredViewAsType(source,
                R.id.tv_no_service_added, "field 'tvNoServiceAdded'", TextView.class);
        target.progressCreateRsa = Utils.findRequiredViewAsType(source, R.id.progress_create_rsa,
                "field 'progressCreateRsa'", ProgressBar.class);
        target.btnCreateRsa = Utils.findRequiredViewAsType(source,
                R.id.btn_create_rsa, "field 'btnCreateRsa'", Button.class);
        target.mTxvDiscountApplied = Utils.findRequiredViewAsType(source,
                R.id.mTxvDiscountApplied, "field 'mTxvDiscountApplied'", TextView.class);
        target.mTxvViewCoupon = Utils.findRequiredViewAsType(source,
                R.id.mTxvViewCoupon, "field 'mTxvViewCoupon'", TextView.class);
        target.mTxvChangeCoupon = Utils.findRequiredViewAsType(source,
                R.id.mTxvChangeCoupon, "field 'mTxvChangeCoupon'", TextView.class);
        target.mLayViewCouponCode = Utils.findRequiredViewAsType(source,
                R.id.mLayViewCouponCode, "field 'mLayViewCouponCode'", RelativeLayout.class);
        target.mLayAppliedCouponCode = Utils.findRequiredViewAsType(source,
                R.id.mLayAppliedCouponCode, "field 'mLayAppliedCouponCode'", RelativeLayout.class);
        target.mIvNeedHelp = Utils.findRequiredViewAsType(source,
                R.id.mIvNeedHelp, "field 'mIvNeedHelp'", ImageView.class);

    }

    @Override
    public void unbind() {
    }
}
