/*
 * Looks up the download icon and the two text views of an OrderDetailReportAdapter row by id and
 * stores them in the holder's public fields. unbind does nothing, so the references stay in place
 * after it is called.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

public class OrderDetailReportAdapter$ViewHolder_ViewBinding implements Unbinder {
    public OrderDetailReportAdapter$ViewHolder_ViewBinding(OrderDetailReportAdapter.ViewHolder holder, View view) {
        // The cast target for each lookup must match the widget type of that id in the row layout.
        holder.mImvDownload = Utils.findRequiredViewAsType(view, R.id.imv_download, "field 'mImvDownload'", AppCompatImageView.class);
        holder.mTxvReportName = Utils.findRequiredViewAsType(view, R.id.txv_report_name, "field 'mTxvReportName'", TextView.class);
        holder.mTxvPdfName = Utils.findRequiredViewAsType(view, R.id.txv_pdf_name, "field 'mTxvPdfName'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
