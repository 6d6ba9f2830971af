/*
 * Finds the list, the add button and the add-vehicle layout in the fragment's view and assigns
 * them to its fields. findRequiredViewAsType throws if an id is missing or the view has another
 * type. unbind does nothing, so the fields keep their views.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.select_vehicle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

public class SelectVehicleFragment_ViewBinding implements Unbinder {

    public SelectVehicleFragment_ViewBinding(SelectVehicleFragment target, View view) {
        target.mRvVehicleList = Utils.findRequiredViewAsType(view, R.id.rvVehicleList, "field 'mRvVehicleList'", RecyclerView.class);
        target.mBtnAddVehicle = Utils.findRequiredViewAsType(view, R.id.btnAddVehicle, "field 'mBtnAddVehicle'", TextView.class);
        target.mLayAddVehicle = Utils.findRequiredViewAsType(view, R.id.layAddVehicle, "field 'mLayAddVehicle'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
