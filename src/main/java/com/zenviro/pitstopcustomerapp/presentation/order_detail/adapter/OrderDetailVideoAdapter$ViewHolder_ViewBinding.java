/*
 * Looks up the row's check-in/out image and play icon by id in the given row view and assigns them
 * to the holder's fields. The lookup throws if either view is missing or has another type.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

public class OrderDetailVideoAdapter$ViewHolder_ViewBinding implements Unbinder {

    public OrderDetailVideoAdapter$ViewHolder_ViewBinding(OrderDetailVideoAdapter.ViewHolder target, View source) {

        target.mImvCheckInOut = Utils.findRequiredViewAsType(source, R.id.imv_check_in_out, "field 'mImvCheckInOut'", AppCompatImageView.class);

        target.mImvPlayVideo = Utils.findRequiredViewAsType(source, R.id.imv_play_video, "field 'mImvPlayVideo'", AppCompatImageView.class);
    }

    /**
     * No references of its own are held, so there is nothing to release.
     */
    @Override
    public void unbind() {
    }
}
