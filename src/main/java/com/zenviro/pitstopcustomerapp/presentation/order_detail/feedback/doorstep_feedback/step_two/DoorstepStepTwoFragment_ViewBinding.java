/*
 * Connects each view in the inflated layout to the matching public field of
 * DoorstepStepTwoFragment. ButterKnife.bind in the fragment's onCreateView creates this class with
 * the fragment and its root view, and the constructor looks up every id once and assigns the
 * result. A view that is missing or of another type makes the lookup throw, using the field name
 * given in the description string.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.doorstep_feedback.step_two;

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

/**
 * Implements Unbinder, the type ButterKnife.bind returns; the fragment does not keep that return
 * value.
 */
public class DoorstepStepTwoFragment_ViewBinding implements Unbinder {
  /**
   * Assignment order does not matter; every field is filled before the fragment's onCreateView
   * continues past the bind call.
   */
  public DoorstepStepTwoFragment_ViewBinding(DoorstepStepTwoFragment target, View source) {
    // Each lookup casts to the field's declared type, so the layout's view class must match.
    target.mTxvHeader = Utils.findRequiredViewAsType(source, R.id.txv_header, "field 'mTxvHeader'", TextView.class);
    target.mRating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'mRating'", AppCompatRatingBar.class);
    target.mTxvWhatLike = Utils.findRequiredViewAsType(source, R.id.txv_what_like, "field 'mTxvWhatLike'", TextView.class);
    target.mLayTags = Utils.findRequiredViewAsType(source, R.id.lay_tags, "field 'mLayTags'", FrameLayout.class);
    target.mLayAboveThreeStar = Utils.findRequiredViewAsType(source, R.id.lay_above_three_star, "field 'mLayAboveThreeStar'", ConstraintLayout.class);
    target.mLayBelowThreeStar = Utils.findRequiredViewAsType(source, R.id.lay_below_three_star, "field 'mLayBelowThreeStar'", ConstraintLayout.class);
    target.mBtnTagOne = Utils.findRequiredViewAsType(source, R.id.btn_tag_1, "field 'mBtnTagOne'", AppCompatButton.class);
    target.mBtnTagTwo = Utils.findRequiredViewAsType(source, R.id.btn_tag_2, "field 'mBtnTagTwo'", AppCompatButton.class);
    target.mBtnTagThree = Utils.findRequiredViewAsType(source, R.id.btn_tag_3, "field 'mBtnTagThree'", AppCompatButton.class);
    target.mBtnTagFour = Utils.findRequiredViewAsType(source, R.id.btn_tag_4, "field 'mBtnTagFour'", AppCompatButton.class);
    target.mBtnTagFive = Utils.findRequiredViewAsType(source, R.id.btn_tag_5, "field 'mBtnTagFive'", AppCompatButton.class);
    target.mBtnTagSix = Utils.findRequiredViewAsType(source, R.id.btn_tag_6, "field 'mBtnTagSix'", AppCompatButton.class);
    target.mBtnTagSeven = Utils.findRequiredViewAsType(source, R.id.btn_tag_7, "field 'mBtnTagSeven'", AppCompatButton.class);
    target.mBtnTagEight = Utils.findRequiredViewAsType(source, R.id.btn_tag_8, "field 'mBtnTagEight'", AppCompatButton.class);
    target.mBtnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'mBtnNext'", AppCompatButton.class);
    target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", AppCompatEditText.class);
  }

  @Override
  public void unbind() {
  }
}
