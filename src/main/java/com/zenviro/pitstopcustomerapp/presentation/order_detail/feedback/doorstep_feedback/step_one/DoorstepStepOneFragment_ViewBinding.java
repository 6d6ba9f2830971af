package com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.doorstep_feedback.step_one;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import unnamed.ViewBindingUtils;

/**
 * This binder fills every bound view field of the fragment from the inflated layout.
 */
public class DoorstepStepOneFragment_ViewBinding implements Unbinder {

  /**
   * Each lookup is required. The string passed in names the field for the error raised when a view
   * id is missing or has the wrong type. The order of the lookups does not matter, because none of
   * them depends on another.
   */
  public DoorstepStepOneFragment_ViewBinding(DoorstepStepOneFragment fragment, View source) {

    fragment.mTxvHeader = ViewBindingUtils.<TextView>findRequiredViewAs(source, R.id.txvHeader, "field 'mTxvHeader'", TextView.class);
    fragment.mRating = ViewBindingUtils.<AppCompatRatingBar>findRequiredViewAs(source, R.id.ratingOrder, "field 'mRating'", AppCompatRatingBar.class);
    fragment.mTxvWhatLike = ViewBindingUtils.<TextView>findRequiredViewAs(source, R.id.txvWhatLike, "field 'mTxvWhatLike'", TextView.class);
    fragment.mLayTags = ViewBindingUtils.<FrameLayout>findRequiredViewAs(source, R.id.layTags, "field 'mLayTags'", FrameLayout.class);
    fragment.mLayAboveThreeStar = ViewBindingUtils.<ConstraintLayout>findRequiredViewAs(source, R.id.layAboveThreeStar, "field 'mLayAboveThreeStar'", ConstraintLayout.class);
    fragment.mLayBelowThreeStar = ViewBindingUtils.<ConstraintLayout>findRequiredViewAs(source, R.id.layBelowThreeStar, "field 'mLayBelowThreeStar'", ConstraintLayout.class);
    fragment.mBtnTagOne = ViewBindingUtils.<AppCompatButton>findRequiredViewAs(source, R.id.btnTagOne, "field 'mBtnTagOne'", AppCompatButton.class);
    fragment.mBtnTagTwo = ViewBindingUtils.<AppCompatButton>findRequiredViewAs(source, R.id.btnTagTwo, "field 'mBtnTagTwo'", AppCompatButton.class);
    fragment.mBtnTagThree = ViewBindingUtils.<AppCompatButton>findRequiredViewAs(source, R.id.btnTagThree, "field 'mBtnTagThree'", AppCompatButton.class);
    fragment.mBtnTagFour = ViewBindingUtils.<AppCompatButton>findRequiredViewAs(source, R.id.btnTagFour, "field 'mBtnTagFour'", AppCompatButton.class);
    fragment.mBtnTagFive = ViewBindingUtils.<AppCompatButton>findRequiredViewAs(source, R.id.btnTagFive, "field 'mBtnTagFive'", AppCompatButton.class);
    fragment.mBtnTagSix = ViewBindingUtils.<AppCompatButton>findRequiredViewAs(source, R.id.btnTagSix, "field 'mBtnTagSix'", AppCompatButton.class);
    fragment.mBtnTagSeven = ViewBindingUtils.<AppCompatButton>findRequiredViewAs(source, R.id.btnTagSeven, "field 'mBtnTagSeven'", AppCompatButton.class);
    fragment.mBtnTagEight = ViewBindingUtils.<AppCompatButton>findRequiredViewAs(source, R.id.btnTagEight, "field 'mBtnTagEight'", AppCompatButton.class);
    fragment.mBtnNext = ViewBindingUtils.<AppCompatButton>findRequiredViewAs(source, R.id.btnNext, "field 'mBtnNext'", AppCompatButton.class);
  }

  /**
   * Does nothing: the fields are not nulled, so the fragment keeps its view references after
   * unbinding.
   */
  @Override
  public void unbind() { }
}
