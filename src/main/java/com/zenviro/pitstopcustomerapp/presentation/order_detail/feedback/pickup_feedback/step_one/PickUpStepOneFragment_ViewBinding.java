/*
 * Fills the view fields of a PickUpStepOneFragment from an inflated layout. The constructor finds
 * each view by resource id, checks it against the expected widget class and assigns it to the
 * matching field, so the fragment can use those fields as soon as the constructor returns. unbind
 * does nothing, so the fields keep their views afterwards.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.step_one;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

/**
 * Implements ButterKnife's Unbinder, so a caller can keep this object and call unbind on it later.
 */
public class PickUpStepOneFragment_ViewBinding implements Unbinder {
  /**
   * The step-one ids are camelCase (txvHeader, ratingOrder, btnTagOne and so on), unlike the
   * snake_case ids of step three, and each one must exist in the layout passed as source.
   */
  public PickUpStepOneFragment_ViewBinding(PickUpStepOneFragment target, View source) {
    // findRequiredViewAsType throws instead of returning null when an id is missing or the view
    // has another type, and the quoted text names the field in that error.
    target.mTxvHeader = Utils.findRequiredViewAsType(source, R.id.txvHeader, "field 'mTxvHeader'", TextView.class);
    target.mRating = Utils.findRequiredViewAsType(source, R.id.ratingOrder, "field 'mRating'", AppCompatRatingBar.class);
    target.mTxvWhatLike = Utils.findRequiredViewAsType(source, R.id.txvWhatLike, "field 'mTxvWhatLike'", TextView.class);
    target.mLayTags = Utils.findRequiredViewAsType(source, R.id.layTags, "field 'mLayTags'", FrameLayout.class);
    target.mLayAboveThreeStar = Utils.findRequiredViewAsType(source, R.id.layAboveThreeStar, "field 'mLayAboveThreeStar'", ConstraintLayout.class);
    target.mLayBelowThreeStar = Utils.findRequiredViewAsType(source, R.id.layBelowThreeStar, "field 'mLayBelowThreeStar'", ConstraintLayout.class);
    target.mBtnTagOne = Utils.findRequiredViewAsType(source, R.id.btnTagOne, "field 'mBtnTagOne'", AppCompatButton.class);
    target.mBtnTagTwo = Utils.findRequiredViewAsType(source, R.id.btnTagTwo, "field 'mBtnTagTwo'", AppCompatButton.class);
    target.mBtnTagThree = Utils.findRequiredViewAsType(source, R.id.btnTagThree, "field 'mBtnTagThree'", AppCompatButton.class);
    target.mBtnTagFour = Utils.findRequiredViewAsType(source, R.id.btnTagFour, "field 'mBtnTagFour'", AppCompatButton.class);
    target.mBtnTagFive = Utils.findRequiredViewAsType(source, R.id.btnTagFive, "field 'mBtnTagFive'", AppCompatButton.class);
    target.mBtnTagSix = Utils.findRequiredViewAsType(source, R.id.btnTagSix, "field 'mBtnTagSix'", AppCompatButton.class);
    target.mBtnTagSeven = Utils.findRequiredViewAsType(source, R.id.btnTagSeven, "field 'mBtnTagSeven'", AppCompatButton.class);
    target.mBtnTagEight = Utils.findRequiredViewAsType(source, R.id.btnTagEight, "field 'mBtnTagEight'", AppCompatButton.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'mBtnNext'", AppCompatButton.class);
  }

  /**
   * Clears nothing, so every field stays set after this call.
   */
  @Override
  public void unbind() {
  }
}
