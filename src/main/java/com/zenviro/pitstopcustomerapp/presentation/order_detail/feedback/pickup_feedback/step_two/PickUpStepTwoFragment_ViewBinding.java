/*
 * Assigns each bound view field of PickUpStepTwoFragment by looking up its id in the inflated
 * layout and casting the view to the field's type. ButterKnife.bind in the fragment's onCreateView
 * reaches this class through its _ViewBinding name. The layout must contain every listed id: the
 * lookup fails with an exception naming the field when a view is missing or has the wrong type.
 * unbind has an empty body, so the fields keep their views after the binding is released.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.step_two;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

public class PickUpStepTwoFragment_ViewBinding implements Unbinder {

    @Override
    public void unbind() {

    }

    /**
     * Fields are set in declaration order. The description string passed with each lookup only
     * labels the field in the failure message. The assignments write straight into the target's
     * public fields, which is why those fields cannot be private.
     */
    public PickUpStepTwoFragment_ViewBinding(final PickUpStepTwoFragment target, View view) {
        // mTxvHeader
        target.mTxvHeader = Utils.findRequiredViewAsType(view, R.id.txvHeader, "field 'mTxvHeader'", TextView.class);

        // mRating
        target.mRating = Utils.findRequiredViewAsType(view, R.id.rbServiceRating, "field 'mRating'", AppCompatRatingBar.class);

        // mTxvWhatLike
        target.mTxvWhatLike = Utils.findRequiredViewAsType(view, R.id.txvWhatLike, "field 'mTxvWhatLike'", TextView.class);

        // mLayTags
        target.mLayTags = Utils.findRequiredViewAsType(view, R.id.layTags, "field 'mLayTags'", FrameLayout.class);

        // mLayAboveThreeStar
        target.mLayAboveThreeStar = Utils.findRequiredViewAsType(view, R.id.layAboveThreeStar, "field 'mLayAboveThreeStar'", ConstraintLayout.class);

        // mLayBelowThreeStar
        target.mLayBelowThreeStar = Utils.findRequiredViewAsType(view, R.id.layBelowThreeStar, "field 'mLayBelowThreeStar'", ConstraintLayout.class);

        // mBtnTagOne
        target.mBtnTagOne = Utils.findRequiredViewAsType(view, R.id.btnTag1, "field 'mBtnTagOne'", AppCompatButton.class);

        //mBtnTagTwo
        target.mBtnTagTwo = Utils.findRequiredViewAsType(view, R.id.btnTag2, "field 'mBtnTagTwo'", AppCompatButton.class);

        // mBtnTagThree
        target.mBtnTagThree = Utils.findRequiredViewAsType(view, R.id.btnTag3, "field 'mBtnTagThree'", AppCompatButton.class);

        // mBtnTagFour
        target.mBtnTagFour = Utils.findRequiredViewAsType(view, R.id.btnTag4, "field 'mBtnTagFour'", AppCompatButton.class);

        // mBtnTagFive
        target.mBtnTagFive = Utils.findRequiredViewAsType(view, R.id.btnTag5, "field 'mBtnTagFive'", AppCompatButton.class);

        // mBtnTagSix
        target.mBtnTagSix = Utils.findRequiredViewAsType(view, R.id.btnTag6, "field 'mBtnTagSix'", AppCompatButton.class);

        // mBtnTagSeven
        target.mBtnTagSeven = Utils.findRequiredViewAsType(view, R.id.btnTag7, "field 'mBtnTagSeven'", AppCompatButton.class);

        // mBtnTagEight
        target.mBtnTagEight = Utils.findRequiredViewAsType(view, R.id.btnTag8, "field 'mBtnTagEight'", AppCompatButton.class);

        // mBtnNext
        target.mBtnNext = Utils.findRequiredViewAsType(view, R.id.btnNext, "field 'mBtnNext'", AppCompatButton.class);

        // mEtComment
        target.mEtComment = Utils.findRequiredViewAsType(view, R.id.etComment, "field 'mEtComment'",
                AppCompatEditText.class);

    }
}
