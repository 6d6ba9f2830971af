/*
 * Looks up the two image views of an OrderDetailImageAdapter row by id and stores them in the
 * holder's public fields. unbind does nothing, so those fields keep their view references.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

public class OrderDetailImageAdapter$ViewHolder_ViewBinding implements Unbinder {
    public OrderDetailImageAdapter$ViewHolder_ViewBinding(OrderDetailImageAdapter.ViewHolder holder, View view) {
        // The lookup is by id and is cast to AppCompatImageView; the quoted field name is used in
        // the failure message when the view is missing.
        holder.mImvCheckInOut = Utils.findRequiredViewAsType(view, R.id.imv_check_in_out, "field 'mImvCheckInOut'", AppCompatImageView.class);
        holder.mImvPlayVideo = Utils.findRequiredViewAsType(view, R.id.imv_play_video, "field 'mImvPlayVideo'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
    }
}
