/*
 * Looks up seventeen views in the source view by resource id and assigns each one, cast to its
 * widget type, to the matching field of RsaActivity. Utils.findRequiredViewAsType uses the quoted
 * field description in its error, so a missing id or a wrong view type fails while this object is
 * being built rather than when the field is first used.
 */
package com.zenviro.pitstopcustomerapp.presentation.rsa;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

/**
 * Fills the target's fields in its constructor and keeps no reference to the target or the source
 * view.
 */
public class RsaActivity_ViewBinding implements Unbinder {
  /**
   * Every field is assigned before the constructor returns, so the target can use any of these
   * views right after binding. The source must be the view tree that holds all seventeen ids.
   */
  public RsaActivity_ViewBinding(RsaActivity target, View source) {
    target.mPin = Utils.findRequiredViewAsType(source, R.id.pin, "field 'mPin'", ImageView.class);
    target.mSearchLocality = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'mSearchLocality'", AutoCompleteTextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.tvStreet = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tvStreet'", TextView.class);
    target.etLocality = Utils.findRequiredViewAsType(source, R.id.et_locality, "field 'etLocality'", EditText.class);
    // The field is named like an edit text, but it is looked up and cast as a TextView, so the
    // target field's type must accept a TextView.
    target.etPinCode = Utils.findRequiredViewAsType(source, R.id.et_pincode, "field 'etPinCode'", TextView.class);
    target.ivNav = Utils.findRequiredViewAsType(source, R.id.iv_nav, "field 'ivNav'", ImageView.class);
    target.etLandmark = Utils.findRequiredViewAsType(source, R.id.et_landmark, "field 'etLandmark'", EditText.class);
    target.tilLandmark = Utils.findRequiredViewAsType(source, R.id.til_landmark, "field 'tilLandmark'", TextInputLayout.class);
    target.nsvAddress = Utils.findRequiredViewAsType(source, R.id.nsv_address, "field 'nsvAddress'", NestedScrollView.class);
    target.pbAddress = Utils.findRequiredViewAsType(source, R.id.pb_address, "field 'pbAddress'", ProgressBar.class);
    target.llButton = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llButton'", LinearLayout.class);
    target.layData = Utils.findRequiredViewAsType(source, R.id.lay_data, "field 'layData'", LinearLayout.class);
    target.layNoInternet = Utils.findRequiredViewAsType(source, R.id.lay_no_internet, "field 'layNoInternet'", RelativeLayout.class);
    target.tilLocality = Utils.findRequiredViewAsType(source, R.id.til_locality, "field 'tilLocality'", TextInputLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btn_retry, "field 'btnRetry'", Button.class);
  }

  /**
   * Has an empty body, so calling unbind leaves every field set in the constructor pointing at its
   * view.
   */
  @Override
  public void unbind() {
  }
}
