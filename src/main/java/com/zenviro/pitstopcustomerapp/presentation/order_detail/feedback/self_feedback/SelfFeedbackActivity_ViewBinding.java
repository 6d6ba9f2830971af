/*
 * Copies each view the activity declares with @BindView from the inflated layout into the matching
 * public field of the activity. ButterKnife.bind in the activity finds this class by the
 * activity's class name plus _ViewBinding. Each lookup uses a layout id and checks the view's
 * type, and it puts the quoted field description in the exception when a view is missing or of the
 * wrong type. Once the constructor returns, all nineteen fields are set.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.self_feedback;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

public class SelfFeedbackActivity_ViewBinding implements Unbinder {
    /**
     * source must already contain the activity's content, so setContentView has to run first, as
     * initViews does before ButterKnife.bind.
     */
    public SelfFeedbackActivity_ViewBinding(SelfFeedbackActivity target, View source) {
        target.mLayRootView = Utils.findRequiredViewAsType(source, R.id.layRootView, "field 'mLayRootView'", RelativeLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTxvOrderId = Utils.findRequiredViewAsType(source, R.id.txvOrderId, "field 'mTxvOrderId'", TextView.class);
        // Field name and id differ here: mRating is bound to the ratingAppointment id, so any
        // rename on either side must keep this pair matching.
        target.mRating = Utils.findRequiredViewAsType(source, R.id.ratingAppointment, "field 'mRating'", AppCompatRatingBar.class);
        target.mBtnTagOne = Utils.findRequiredViewAsType(source, R.id.btnTagOne, "field 'mBtnTagOne'", AppCompatButton.class);
        target.mBtnTagTwo = Utils.findRequiredViewAsType(source, R.id.btnTagTwo, "field 'mBtnTagTwo'", AppCompatButton.class);
        target.mBtnTagThree = Utils.findRequiredViewAsType(source, R.id.btnTagThree, "field 'mBtnTagThree'", AppCompatButton.class);
        target.mBtnTagFour = Utils.findRequiredViewAsType(source, R.id.btnTagFour, "field 'mBtnTagFour'", AppCompatButton.class);
        target.mBtnTagFive = Utils.findRequiredViewAsType(source, R.id.btnTagFive, "field 'mBtnTagFive'", AppCompatButton.class);
        target.mBtnTagSix = Utils.findRequiredViewAsType(source, R.id.btnTagSix, "field 'mBtnTagSix'", AppCompatButton.class);
        target.mBtnTagSeven = Utils.findRequiredViewAsType(source, R.id.btnTagSeven, "field 'mBtnTagSeven'", AppCompatButton.class);
        target.mBtnTagEight = Utils.findRequiredViewAsType(source, R.id.btnTagEight, "field 'mBtnTagEight'", AppCompatButton.class);
        target.mTxvWhatLike = Utils.findRequiredViewAsType(source, R.id.txvWhatLike, "field 'mTxvWhatLike'", TextView.class);
        target.mLayFeedbackTags = Utils.findRequiredViewAsType(source, R.id.layFeedbackTags, "field 'mLayFeedbackTags'", FrameLayout.class);
        target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'mBtnSubmit'", AppCompatButton.class);
        target.mEdtComment = Utils.findRequiredViewAsType(source, R.id.edtComment, "field 'mEdtComment'", AppCompatEditText.class);
        target.mLayBelowThreeStar = Utils.findRequiredViewAsType(source, R.id.layBelowThreeStar, "field 'mLayBelowThreeStar'", ConstraintLayout.class);
        target.mLayAboveThreeStar = Utils.findRequiredViewAsType(source, R.id.layAboveThreeStar, "field 'mLayAboveThreeStar'", ConstraintLayout.class);
        target.mTxvExpHeader = Utils.findRequiredViewAsType(source, R.id.txvExpHeader, "field 'mTxvExpHeader'", TextView.class);
    }

    /**
     * Changes nothing on the target, so its view fields keep their references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
