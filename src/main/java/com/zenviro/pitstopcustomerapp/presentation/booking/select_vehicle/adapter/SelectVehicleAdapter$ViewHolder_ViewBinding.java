/*
 * Finds the car image, the loader image and the two text views of one vehicle row and assigns them
 * to the holder's fields. The number text view is stored in tmTxvCarNumber. A missing id or a
 * wrong view type throws during lookup, and unbind leaves the fields set.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.select_vehicle.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

public class SelectVehicleAdapter$ViewHolder_ViewBinding implements Unbinder {

    public SelectVehicleAdapter$ViewHolder_ViewBinding(SelectVehicleAdapter.ViewHolder target, View view) {
        target.mImvCar = Utils.findRequiredViewAsType(view, R.id.imvCar, "field 'mImvCar'", AppCompatImageView.class);
        target.tmTxvCarNumber = Utils.findRequiredViewAsType(view, R.id.txvCarNumber, "field 'tmTxvCarNumber'", TextView.class);
        target.mTxvCarName = Utils.findRequiredViewAsType(view, R.id.txvCarName, "field 'mTxvCarName'", TextView.class);
        target.mImvLoader = Utils.findRequiredViewAsType(view, R.id.imvLoader, "field 'mImvLoader'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
    }
}
