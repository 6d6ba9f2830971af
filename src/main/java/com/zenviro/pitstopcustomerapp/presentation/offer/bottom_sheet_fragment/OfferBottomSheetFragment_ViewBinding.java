/*
 * Finds the Done text view and the offers RecyclerView in the fragment's inflated layout and
 * assigns them to its public fields. It throws when either id is absent or has another type.
 * unbind leaves both references in place.
 */
package com.zenviro.pitstopcustomerapp.presentation.offer.bottom_sheet_fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

public class OfferBottomSheetFragment_ViewBinding implements Unbinder {
    public OfferBottomSheetFragment_ViewBinding(OfferBottomSheetFragment target, View source) {
        target.mTxvDone = Utils.findRequiredViewAsType(source, R.id.mTxvDone, "field 'mTxvDone'", TextView.class);
        target.mRvOffers = Utils.findRequiredViewAsType(source, R.id.mRvOffers, "field 'mRvOffers'", RecyclerView.class);
    }

    public void unbind() {
    }
}
