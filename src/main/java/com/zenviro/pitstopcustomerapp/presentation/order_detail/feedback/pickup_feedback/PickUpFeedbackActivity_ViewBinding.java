/*
 * Fills the activity's view fields by looking each id up under the source view and casting it to
 * the field's type. ButterKnife's Utils.findRequiredViewAsType throws IllegalStateException,
 * naming the field given in the description string, when an id is not found. unbind leaves every
 * field as set.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

public class PickUpFeedbackActivity_ViewBinding implements Unbinder {

    public PickUpFeedbackActivity_ViewBinding(final PickUpFeedbackActivity target, View source){
        // Each lookup runs in declaration order, so the first missing id stops the constructor and
        // the later fields stay unset.
        target.mTxvOrderId = Utils.findRequiredViewAsType(source, R.id.txv_order_id, "field 'mTxvOrderId'", TextView.class);
        target.mTxvServiceExp = Utils.findRequiredViewAsType(source, R.id.txv_service_exp, "field 'mTxvServiceExp'", TextView.class);
        target.mTxvSteps = Utils.findRequiredViewAsType(source, R.id.txv_steps, "field 'mTxvSteps'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mLayContainer = Utils.findRequiredViewAsType(source, R.id.lay_container, "field 'mLayContainer'", FrameLayout.class);
        target.mLayData = Utils.findRequiredViewAsType(source, R.id.lay_data, "field 'mLayData'", ScrollView.class);
    }

    @Override
    public void unbind() {}
}
