/*
 * Looks up the four views of an offer row by resource id inside the inflated item view and stores
 * them in the holder's public fields. ButterKnife's required lookup throws when an id is missing
 * or has another type. unbind does nothing, so the holder keeps its references.
 */
package com.zenviro.pitstopcustomerapp.presentation.offer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

public class OfferAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public OfferAdapter$MyViewHolder_ViewBinding(OfferAdapter.MyViewHolder target, View source) {
        target.mImvIconLoader = Utils.findRequiredViewAsType(source, R.id.mImvIconLoader, "field 'mImvIconLoader'", AppCompatImageView.class);
        target.mImvIcon = Utils.findRequiredViewAsType(source, R.id.mImvIcon, "field 'mImvIcon'", AppCompatImageView.class);
        target.mTxvServiceName = Utils.findRequiredViewAsType(source, R.id.mTxvServiceName, "field 'mTxvServiceName'", TextView.class);
        target.mTxvOffer = Utils.findRequiredViewAsType(source, R.id.mTxvOffer, "field 'mTxvOffer'", TextView.class);
    }

    public void unbind() {
    }
}
