/*
 * Looks up each view a quotation row holder needs in the inflated row by resource id and assigns
 * it to the matching public field of the holder. Each lookup is required, and its description
 * string names the field in the error raised when the id is absent or the view has another type.
 */
package com.zenviro.pitstopcustomerapp.presentation.quotation.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

public class QuotationUpdateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The lookups run in the order the fields are declared, before the holder is used.
   */
  public QuotationUpdateAdapter$ViewHolder_ViewBinding(QuotationUpdateAdapter.ViewHolder target,
      View source) {
    target.mTxvRowType = Utils.findRequiredViewAsType(source, R.id.txv_row_type, "field 'mTxvRowType'", TextView.class);
    target.mTxvServiceItemName = Utils.findRequiredViewAsType(source, R.id.txv_service_item_name, "field 'mTxvServiceItemName'", TextView.class);
    target.mTxvQuantity = Utils.findRequiredViewAsType(source, R.id.txv_quantity, "field 'mTxvQuantity'", TextView.class);
    target.mTxvPrice = Utils.findRequiredViewAsType(source, R.id.txv_price, "field 'mTxvPrice'", TextView.class);
    target.mImvViewOption = Utils.findRequiredViewAsType(source, R.id.imv_view_option, "field 'mImvViewOption'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
  }
}
