/*
 * Connects DoorstepStepOneFragment to its inflated layout for ButterKnife: ButterKnife.bind in the
 * fragment's onCreateView finds this class by its name and builds it with the fragment and the
 * root view. The constructor writes each found view into the matching public field. So each field
 * must stay non-private and keep the type used here, and each id must exist in the layout.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.doorstep_feedback.step_one;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.zenviro.pitstopcustomerapp.R;

import butterknife.internal.Utils;

public class DoorstepStepOneFragment_ViewBinding implements Unbinder {

  /**
   * Each lookup searches source for the id and casts the view to the stated type. The quoted field
   * name only labels the IllegalStateException thrown when the id is missing or the view has
   * another type.
   */
  public DoorstepStepOneFragment_ViewBinding(DoorstepStepOneFragment fragment, View source) {

    fragment.mTxvHeader = Utils.<TextView>findRequiredViewAsType(source, R.id.txvHeader, "field 'mTxvHeader'", TextView.class);
    fragment.mRating = Utils.<AppCompatRatingBar>findRequiredViewAsType(source, R.id.ratingOrder, "field 'mRating'", AppCompatRatingBar.class);
    fragment.mTxvWhatLike = Utils.<TextView>findRequiredViewAsType(source, R.id.txvWhatLike, "field 'mTxvWhatLike'", TextView.class);
    fragment.mLayTags = Utils.<FrameLayout>findRequiredViewAsType(source, R.id.layTags, "field 'mLayTags'", FrameLayout.class);
    fragment.mLayAboveThreeStar = Utils.<ConstraintLayout>findRequiredViewAsType(source, R.id.layAboveThreeStar, "field 'mLayAboveThreeStar'", ConstraintLayout.class);
    fragment.mLayBelowThreeStar = Utils.<ConstraintLayout>findRequiredViewAsType(source, R.id.layBelowThreeStar, "field 'mLayBelowThreeStar'", ConstraintLayout.class);
    fragment.mBtnTagOne = Utils.<AppCompatButton>findRequiredViewAsType(source, R.id.btnTagOne, "field 'mBtnTagOne'", AppCompatButton.class);
    fragment.mBtnTagTwo = Utils.<AppCompatButton>findRequiredViewAsType(source, R.id.btnTagTwo, "field 'mBtnTagTwo'", AppCompatButton.class);
    fragment.mBtnTagThree = Utils.<AppCompatButton>findRequiredViewAsType(source, R.id.btnTagThree, "field 'mBtnTagThree'", AppCompatButton.class);
    fragment.mBtnTagFour = Utils.<AppCompatButton>findRequiredViewAsType(source, R.id.btnTagFour, "field 'mBtnTagFour'", AppCompatButton.class);
    fragment.mBtnTagFive = Utils.<AppCompatButton>findRequiredViewAsType(source, R.id.btnTagFive, "field 'mBtnTagFive'", AppCompatButton.class);
    fragment.mBtnTagSix = Utils.<AppCompatButton>findRequiredViewAsType(source, R.id.btnTagSix, "field 'mBtnTagSix'", AppCompatButton.class);
    fragment.mBtnTagSeven = Utils.<AppCompatButton>findRequiredViewAsType(source, R.id.btnTagSeven, "field 'mBtnTagSeven'", AppCompatButton.class);
    fragment.mBtnTagEight = Utils.<AppCompatButton>findRequiredViewAsType(source, R.id.btnTagEight, "field 'mBtnTagEight'", AppCompatButton.class);
    fragment.mBtnNext = Utils.<AppCompatButton>findRequiredViewAsType(source, R.id.btnNext, "field 'mBtnNext'", AppCompatButton.class);
  }

  /**
   * unbind clears nothing, so the fragment's fields keep their views after it is called.
   */
  @Override
  public void unbind() { }
}
