package com.zenviro.pitstopcustomerapp.presentation.booking.select_vehicle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import unnamed.ViewBindingUtils;

/**
 * Binds the list, add button and add row; each lookup fails if its id is missing from the view.
 */
public class SelectVehicleFragment_ViewBinding implements Unbinder {

    public SelectVehicleFragment_ViewBinding(SelectVehicleFragment target, View view) {
        target.mRvVehicleList = ViewBindingUtils.findRequiredViewAsType(view, R.id.rvVehicleList, "field 'mRvVehicleList'", RecyclerView.class);
        target.mBtnAddVehicle = ViewBindingUtils.findRequiredViewAsType(view, R.id.btnAddVehicle, "field 'mBtnAddVehicle'", TextView.class);
        target.mLayAddVehicle = ViewBindingUtils.findRequiredViewAsType(view, R.id.layAddVehicle, "field 'mLayAddVehicle'", LinearLayout.class);
    }
}
