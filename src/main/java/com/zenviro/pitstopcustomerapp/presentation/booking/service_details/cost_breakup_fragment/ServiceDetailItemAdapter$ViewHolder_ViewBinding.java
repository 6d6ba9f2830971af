/*
 * Looks up the four text views of a service-item row by resource id and assigns them to the
 * matching public fields of ServiceDetailItemAdapter.ViewHolder.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.service_details.cost_breakup_fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

public class ServiceDetailItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ServiceDetailItemAdapter$ViewHolder_ViewBinding(ServiceDetailItemAdapter.ViewHolder target,
      View source) {
    // The quoted field name is used only in the exception raised when the id is absent from the
    // row or the view found is not a TextView.
    target.mTxvRowType = Utils.findRequiredViewAsType(source, R.id.txvRowType, "field 'mTxvRowType'", TextView.class);
    target.mTxvServiceItemName = Utils.findRequiredViewAsType(source, R.id.txvServiceItemName, "field 'mTxvServiceItemName'", TextView.class);
    target.mTxvQuantity = Utils.findRequiredViewAsType(source, R.id.txvQuantity, "field 'mTxvQuantity'", TextView.class);
    target.mTxvPrice = Utils.findRequiredViewAsType(source, R.id.txvPrice, "field 'mTxvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
  }

}
