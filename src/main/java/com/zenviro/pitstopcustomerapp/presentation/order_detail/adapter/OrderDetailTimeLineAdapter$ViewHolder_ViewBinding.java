/*
 * Looks up the circle, connector line, title, date and status label of an
 * OrderDetailTimeLineAdapter row by id and stores them in the holder. The circle is looked up as a
 * TextView. unbind does nothing, so the holder keeps these references.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

public class OrderDetailTimeLineAdapter$ViewHolder_ViewBinding implements Unbinder {
    public OrderDetailTimeLineAdapter$ViewHolder_ViewBinding(OrderDetailTimeLineAdapter.ViewHolder holder, View view) {
        // The circle's layout params are read right after this binding in the holder constructor,
        // so this lookup has to succeed first.
        holder.mViewCircle = Utils.findRequiredViewAsType(view, R.id.view_circle, "field 'mViewCircle'", TextView.class);
        holder.mLayLine = Utils.findRequiredViewAsType(view, R.id.lay_line, "field 'mLayLine'", LinearLayout.class);
        holder.mTxvTitleStatus = Utils.findRequiredViewAsType(view, R.id.txv_title_status, "field 'mTxvTitleStatus'", TextView.class);
        holder.mTxvSubTitleDate = Utils.findRequiredViewAsType(view, R.id.txv_sub_title_date, "field 'mTxvSubTitleDate'", TextView.class);
        holder.mTxvStatus = Utils.findRequiredViewAsType(view, R.id.txv_status, "field 'mTxvStatus'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
