/*
 * Binds the seventeen @BindView fields of RsaConfirmationActivity by finding each resource id in
 * the source view and casting it to its declared type, such as FrameLayout, ConstraintLayout,
 * TextView, ProgressBar, Button or CircleProgressbar. Utils.findRequiredViewAsType names the field
 * in its error, so a layout missing any of these ids fails while binding runs inside setupViews.
 */
package com.zenviro.pitstopcustomerapp.presentation.rsa.rsa_confirm;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.jackandphantom.circularprogressbar.CircleProgressbar;
import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

/**
 * Holds no state: all work happens in the constructor, which writes straight into the activity's
 * public fields.
 */
public class RsaConfirmationActivity_ViewBinding implements Unbinder {
  /**
   * The source must be the inflated activity_rsa_confirmation tree, because that layout holds
   * every id looked up here. The three state layouts and both action button pairs must all be
   * present, even though only one state layout is visible at a time.
   */
  public RsaConfirmationActivity_ViewBinding(RsaConfirmationActivity target, View source) {
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", FrameLayout.class);
    target.layoutFindingMechanic = Utils.findRequiredViewAsType(source, R.id.layout_finding_mechanic, "field 'layoutFindingMechanic'", ConstraintLayout.class);
    target.layoutOrderConfirmed = Utils.findRequiredViewAsType(source, R.id.layout_order_confirmed, "field 'layoutOrderConfirmed'", ConstraintLayout.class);
    target.layoutOrderFailed = Utils.findRequiredViewAsType(source, R.id.layout_order_failed, "field 'layoutOrderFailed'", ConstraintLayout.class);
    target.tvFindMechanicContent = Utils.findRequiredViewAsType(source, R.id.tv_find_mechanic_content, "field 'tvFindMechanicContent'", TextView.class);
    target.tvFindMechanicHead = Utils.findRequiredViewAsType(source, R.id.tv_find_mechanic_head, "field 'tvFindMechanicHead'", TextView.class);
    target.tvOrderConfirmed = Utils.findRequiredViewAsType(source, R.id.tv_order_confirmed, "field 'tvOrderConfirmed'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderPlaced = Utils.findRequiredViewAsType(source, R.id.tv_order_placed, "field 'tvOrderPlaced'", TextView.class);
    target.tvFindMechanicHeadFailed = Utils.findRequiredViewAsType(source, R.id.tv_find_mechanic_head_failed, "field 'tvFindMechanicHeadFailed'", TextView.class);
    target.tvFindMechanicContentFailed = Utils.findRequiredViewAsType(source, R.id.tv_find_mechanic_content_failed, "field 'tvFindMechanicContentFailed'", TextView.class);
    target.tvGoToHome = Utils.findRequiredViewAsType(source, R.id.tv_go_to_home, "field 'tvGoToHome'", TextView.class);
    target.progressCancel = Utils.findRequiredViewAsType(source, R.id.progress_cancel, "field 'progressCancel'", ProgressBar.class);
    target.progressAgain = Utils.findRequiredViewAsType(source, R.id.progress_again, "field 'progressAgain'", ProgressBar.class);
    target.btnCancelOrder = Utils.findRequiredViewAsType(source, R.id.btn_cancel_order, "field 'btnCancelOrder'", Button.class);
    target.btnTryAgain = Utils.findRequiredViewAsType(source, R.id.btn_try_again, "field 'btnTryAgain'", Button.class);
    // The progress_bar id is cast to CircleProgressbar, so that view must be this class for
    // setupProgressIndicator's calls to work.
    target.progressImageView = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressImageView'", CircleProgressbar.class);
  }

  /**
   * Has an empty body, so unbinding leaves every view field in the activity assigned.
   */
  @Override
  public void unbind() {
  }
}
