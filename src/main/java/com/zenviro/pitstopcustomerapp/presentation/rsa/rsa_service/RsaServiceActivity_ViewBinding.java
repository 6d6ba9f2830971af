/*
 * Connects RsaServiceActivity's view fields to the views of its inflated layout. The constructor
 * looks up each id under the given root view and assigns the result to the matching public field
 * on the activity, so the activity can use those fields as soon as binding returns. unbind leaves
 * the fields as they are.
 */
package com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_service;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

public class RsaServiceActivity_ViewBinding implements Unbinder {

    /**
     * Each lookup uses ButterKnife's findRequiredViewAsType, which throws when the id is missing
     * or the view is of another class, naming the field in the message; so the layout must hold
     * every one of these ids with a matching type.
     */
    public RsaServiceActivity_ViewBinding(RsaServiceActivity target, View source) {
        target.ivCar = Utils.findRequiredViewAsType(source,R.id.iv_car,"field 'ivCar'", ImageView.class);
        target.tvVehicleModel = Utils.findRequiredViewAsType(source,R.id.tv_vehicle_model,"field 'tvVehicleModel'", TextView.class);
        target.tvRegisterNumber = Utils.findRequiredViewAsType(source,R.id.tv_register_number,"field 'tvRegisterNumber'", TextView.class);
        target.tvFuelType = Utils.findRequiredViewAsType(source,R.id.tv_fuel_type,"field 'tvFuelType'", TextView.class);
        target.tvBtnChange = Utils.findRequiredViewAsType(source,R.id.tv_btn_change,"field 'tvBtnChange'", TextView.class);
        target.tvBtnPriceDetail = Utils.findRequiredViewAsType(source,R.id.tv_btn_price_detail,"field 'tvBtnPriceDetail'", TextView.class);
        target.rvRsaService = Utils.findRequiredViewAsType(source,R.id.rv_rsa_service,"field 'rvRsaService'", RecyclerView.class);
        target.btnConfirm = Utils.findRequiredViewAsType(source,R.id.btn_confirm,"field 'btnConfirm'", Button.class);
        target.rootView = Utils.findRequiredViewAsType(source,R.id.root_view,"field 'rootView'", CoordinatorLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source,R.id.progress_bar,"field 'progressBar'", ProgressBar.class);
        target.layoutData = Utils.findRequiredViewAsType(source,R.id.layout_data,"field 'layoutData'", ConstraintLayout.class);
        target.layoutOrderDetails = Utils.findRequiredViewAsType(source,R.id.layout_order_details,"field 'layoutOrderDetails'", CardView.class);
        target.layoutNoInternet = Utils.findRequiredViewAsType(source,R.id.layout_no_internet,"field 'layoutNoInternet'", RelativeLayout.class);
        target.btnRetry = Utils.findRequiredViewAsType(source,R.id.btn_retry,"field 'btnRetry'", Button.class);
        target.layoutNoService = Utils.findRequiredViewAsType(source,R.id.layout_no_service,"field 'layoutNoService'", RelativeLayout.class);
        target.btnChangeLocation = Utils.findRequiredViewAsType(source,R.id.btn_change_location,"field 'btnChangeLocation'", Button.class);
        target.txvNoService = Utils.findRequiredViewAsType(source,R.id.txv_no_service,"field 'txvNoService'", TextView.class);
    }

    /**
     * Does nothing, so the activity's view fields keep their references.
     */
    @Override
    public void unbind() {
    }
}
