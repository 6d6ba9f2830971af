/*
 * Fills each BindView field of FeedbackShareActivity by looking up its id inside the given root
 * view and checking it against the declared widget type. The quoted field names are used only in
 * the error the ButterKnife helper raises when an id is missing or has another type. A layout
 * change that drops any of these ids therefore fails at bind time rather than later. unbind leaves
 * every field set.
 */
package com.zenviro.pitstopcustomerapp.presentation.dashboard.rating;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

public class FeedbackShareActivity_ViewBinding implements Unbinder {
  public FeedbackShareActivity_ViewBinding(FeedbackShareActivity activity, View view) {
    activity.mTxvSkip = Utils.findRequiredViewAsType(view, R.id.txv_skip, "field 'mTxvSkip'", TextView.class);
    activity.mLayFbShare = Utils.findRequiredViewAsType(view, R.id.lay_fb_share, "field 'mLayFbShare'", LinearLayout.class);
    activity.mLayGoogleShare = Utils.findRequiredViewAsType(view, R.id.lay_google_share, "field 'mLayGoogleShare'", LinearLayout.class);
    activity.mLayShare = Utils.findRequiredViewAsType(view, R.id.lay_share, "field 'mLayShare'", LinearLayout.class);
    activity.mTxvOrderId = Utils.findRequiredViewAsType(view, R.id.txv_order_id, "field 'mTxvOrderId'", TextView.class);
    activity.mRating = Utils.findRequiredViewAsType(view, R.id.rating, "field 'mRating'", AppCompatRatingBar.class);
    activity.mTxvMessage = Utils.findRequiredViewAsType(view, R.id.txv_message, "field 'mTxvMessage'", TextView.class);
    activity.mTxvHappyToServe = Utils.findRequiredViewAsType(view, R.id.txv_feedback, "field 'mTxvHappyToServe'", TextView.class);
    activity.mLayBottom = Utils.findRequiredViewAsType(view, R.id.lay_bottom, "field 'mLayBottom'", LinearLayout.class);
    activity.mBtnContactUs = Utils.findRequiredViewAsType(view, R.id.btn_contact_us, "field 'mBtnContactUs'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
  }
}
