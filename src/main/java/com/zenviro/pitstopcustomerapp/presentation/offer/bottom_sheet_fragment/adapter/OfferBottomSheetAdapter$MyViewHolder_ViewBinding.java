/*
 * Looks up a coupon row's name, discount text and coupon description views and its radio button by
 * resource id and assigns them to the holder's public fields. ButterKnife's required lookup throws
 * when an id is absent or has another type. unbind is empty, so the fields stay bound.
 */
package com.zenviro.pitstopcustomerapp.presentation.offer.bottom_sheet_fragment.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

public class OfferBottomSheetAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public OfferBottomSheetAdapter$MyViewHolder_ViewBinding(OfferBottomSheetAdapter.MyViewHolder target, View source) {
        target.mTxvCouponName = Utils.findRequiredViewAsType(source, R.id.mTxvCouponName, "field 'mTxvCouponName'", TextView.class);
        target.mTxvDisDesc = Utils.findRequiredViewAsType(source, R.id.mTxvDisDesc, "field 'mTxvDisDesc'", TextView.class);
        target.mTxvCouponDesc = Utils.findRequiredViewAsType(source, R.id.mTxvCouponDesc, "field 'mTxvCouponDesc'", TextView.class);
        target.mRbSelectCoupon = Utils.findRequiredViewAsType(source, R.id.mRbSelectCoupon, "field 'mRbSelectCoupon'", RadioButton.class);
    }

    public void unbind() {
    }
}
