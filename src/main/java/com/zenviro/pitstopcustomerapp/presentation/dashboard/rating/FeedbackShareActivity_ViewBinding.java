package com.zenviro.pitstopcustomerapp.presentation.dashboard.rating;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import unnamed.ViewBindingUtils;

/**
 * Assigns each bound field of the activity from the given root view; every lookup is required, so
 * a layout without one of these ids fails at bind time.
 */
public class FeedbackShareActivity_ViewBinding implements Unbinder {
  public FeedbackShareActivity_ViewBinding(FeedbackShareActivity activity, View view) {
    // Each string names the target field so a failed lookup reports which field could not be
    // bound.
    activity.mTxvSkip = ViewBindingUtils.findRequiredViewAs(view, R.id.txv_skip, "field 'mTxvSkip'", TextView.class);
    activity.mLayFbShare = ViewBindingUtils.findRequiredViewAs(view, R.id.lay_fb_share, "field 'mLayFbShare'", LinearLayout.class);
    activity.mLayGoogleShare = ViewBindingUtils.findRequiredViewAs(view, R.id.lay_google_share, "field 'mLayGoogleShare'", LinearLayout.class);
    activity.mLayShare = ViewBindingUtils.findRequiredViewAs(view, R.id.lay_share, "field 'mLayShare'", LinearLayout.class);
    activity.mTxvOrderId = ViewBindingUtils.findRequiredViewAs(view, R.id.txv_order_id, "field 'mTxvOrderId'", TextView.class);
    activity.mRating = ViewBindingUtils.findRequiredViewAs(view, R.id.rating, "field 'mRating'", AppCompatRatingBar.class);
    activity.mTxvMessage = ViewBindingUtils.findRequiredViewAs(view, R.id.txv_message, "field 'mTxvMessage'", TextView.class);
    activity.mTxvHappyToServe = ViewBindingUtils.findRequiredViewAs(view, R.id.txv_feedback, "field 'mTxvHappyToServe'", TextView.class);
    activity.mLayBottom = ViewBindingUtils.findRequiredViewAs(view, R.id.lay_bottom, "field 'mLayBottom'", LinearLayout.class);
    activity.mBtnContactUs = ViewBindingUtils.findRequiredViewAs(view, R.id.btn_contact_us, "field 'mBtnContactUs'", AppCompatButton.class);
  }
}
