/*
 * Runs the first step of doorstep service feedback: a star rating, then praise or complaint tags
 * chosen by toggle buttons. A rating above three stars shows four praise tags, and three or below
 * shows four complaint tags. Each tap updates a selection flag array and an ordered label list
 * together. The Next button sends the rating and the current group's labels, joined by commas, to
 * the injected presenter. The presenter is injected in onCreate, attached to this view in onStart
 * and detached in onDestroy, and showStepTwo builds the second step from the same order data.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.doorstep_feedback.step_one;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.doorstep_feedback.DoorstepFeedbackActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.doorstep_feedback.step_two.DoorstepStepTwoFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.DoorstepFeedbackView;
import unnamed.FeedbackPresenter;
import unnamed.NetworkUtils;
import androidx.core.content.ContextCompat;

/**
 * As a DoorstepFeedbackView this fragment receives showStepTwo, showToast, showMessage and goBack.
 * These use the Context kept in onAttach, or cast getActivity() to DoorstepFeedbackActivity, so
 * any other host activity fails with a ClassCastException.
 */
public class DoorstepStepOneFragment extends Fragment implements DoorstepFeedbackView {

    // VIEWS
    @BindView(R.id.txvHeader)
    public TextView mTxvHeader;
    @BindView(R.id.ratingOrder)
    public AppCompatRatingBar mRating;
    @BindView(R.id.txvWhatLike)
    public TextView mTxvWhatLike;
    @BindView(R.id.layTags)
    public FrameLayout mLayTags;
    /**
     * After any rating change exactly one of these two layouts is visible: this one above three
     * stars, the next one at three or below.
     */
    @BindView(R.id.layAboveThreeStar)
    public ConstraintLayout mLayAboveThreeStar;
    @BindView(R.id.layBelowThreeStar)
    public ConstraintLayout mLayBelowThreeStar;
    /**
     * Buttons one to four carry the praise labels and map to tagSelections[0] to [3]. Buttons five
     * to eight carry the complaint labels and map to [4] to [7].
     */
    @BindView(R.id.btnTagOne)
    public AppCompatButton mBtnTagOne;
    @BindView(R.id.btnTagTwo)
    public AppCompatButton mBtnTagTwo;
    @BindView(R.id.btnTagThree)
    public AppCompatButton mBtnTagThree;
    @BindView(R.id.btnTagFour)
    public AppCompatButton mBtnTagFour;
    @BindView(R.id.btnTagFive)
    public AppCompatButton mBtnTagFive;
    @BindView(R.id.btnTagSix)
    public AppCompatButton mBtnTagSix;
    @BindView(R.id.btnTagSeven)
    public AppCompatButton mBtnTagSeven;
    @BindView(R.id.btnTagEight)
    public AppCompatButton mBtnTagEight;
    @BindView(R.id.btnNext)
    public AppCompatButton mBtnNext;

    // OTHER
    public int orderId;
    /**
     * This is the whole-star rating that gets submitted. It starts from EXTRA_FEEDBACK (0 when
     * absent) and is overwritten on each rating change, and a value of 0 blocks submission.
     */
    public int feedbackRating;
    public String technicianName, orderType;
    public Context context;
    /**
     * A 1 marks a selected button and a 0 an unselected one. Index i belongs to button i+1, so
     * indexes 0 to 3 are the praise tags and 4 to 7 the complaint tags.
     */
    public int[] tagSelections = {0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * This stays 0 until the first rating change, and submitFeedback treats 0 the same as 2.
     */
    public int ratingGroup = 0; //1: good, 2 : bad
    /**
     * This is read from the arguments and only handed on to step two.
     */
    public int lastRating = 0;
    /**
     * These hold tag labels in the order they were tapped, and they are joined in that order on
     * submit. Switching to a rating group empties that group's list.
     */
    public List<String> poorTags = new ArrayList<>();
    public List<String> goodTags = new ArrayList<>();
    /**
     * It is filled by the shop repository's inject call in onCreate, which must run before onStart
     * attaches this view to it.
     */
    @Inject
    public FeedbackPresenter presenter;

    public DoorstepStepOneFragment() {
        // Required empty public constructor
    }

    /**
     * This is the rating bar listener. It picks the tag group, relabels and restyles the buttons,
     * and on a change of group resets that group's selections.
     */
    private void onRatingChanged(final RatingBar ratingBar, final float rating, final boolean fromUser) {
        mRating.setRating(rating);

        // The cast drops any fraction, so 4.5 is stored as 4, while the group test below still
        // uses the float value.
        feedbackRating = (int) rating;

        // The threshold works like this: 4 or 5 stars select the praise group, and 3 or fewer,
        // including 0, select the complaint group.
        if(rating > 3.0f) {
            mTxvWhatLike.setText(getResources().getString(R.string.what_do_you_like));
            mTxvWhatLike.setVisibility(View.VISIBLE);
            mLayAboveThreeStar.setVisibility(View.VISIBLE);
            mLayBelowThreeStar.setVisibility(View.GONE);
            // When the group changes, the selection flags and the tag list of the group being
            // shown are cleared together, matching its buttons, which were reset to unselected.
            if (ratingGroup != 1) {
                tagSelections[0] = 0;
                tagSelections[1] = 0;
                tagSelections[2] = 0;
                tagSelections[3] = 0;
                goodTags.clear();
            }
            ratingGroup = 1;

            // These labels must match the strings passed to toggleGoodTag, because the list stores
            // labels and not button indexes.
            mBtnTagOne.setText(String.format("%s", "Good Knowledge"));
            mBtnTagTwo.setText(String.format("%s", "Polite Behaviour"));
            mBtnTagThree.setText(String.format("%s", "Good Explanation"));
            mBtnTagFour.setText(String.format("%s", "Professional Service"));

            // Restyling buttons five to eight as unselected here goes with the flag and list reset
            // in the other branch, so a return to the low group starts with nothing selected.
            mBtnTagFive.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagFive.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            mBtnTagSix.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagSix.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            mBtnTagSeven.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagSeven.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            mBtnTagEight.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagEight.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
        } else {
            mTxvWhatLike.setText(getResources().getString(R.string.what_went_wrong));
            mTxvWhatLike.setVisibility(View.VISIBLE);
            mLayAboveThreeStar.setVisibility(View.GONE);
            mLayBelowThreeStar.setVisibility(View.VISIBLE);
            if (ratingGroup != 2) {
                tagSelections[4] = 0;
                tagSelections[5] = 0;
                tagSelections[6] = 0;
                tagSelections[7] = 0;
                poorTags.clear();
            }
            ratingGroup = 2;

            mBtnTagFive.setText(String.format("%s", "Poor Knowledge"));
            mBtnTagSix.setText(String.format("%s", "Rude Behaviour"));
            mBtnTagSeven.setText(String.format("%s", "Poor Explanation"));
            mBtnTagEight.setText(String.format("%s", "Unprofessional Service"));

            mBtnTagOne.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagOne.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            mBtnTagTwo.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagTwo.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            mBtnTagThree.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagThree.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            mBtnTagFour.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagFour.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
        }
    }

    /**
     * The label is added if absent and removed if present, so the list never holds it twice.
     * remove takes the String overload, so removal works by equality, not by index. Example:
     * tapping Good Knowledge, Polite Behaviour, then Good Knowledge again leaves [Polite
     * Behaviour].
     */
    public final void toggleGoodTag(String tag) {
        if(goodTags.contains(tag)) {
            goodTags.remove(tag);
        } else {
            goodTags.add(tag);
        }
    }

    /**
     * This is the same add-or-remove toggle as toggleGoodTag, applied to the complaint list.
     */
    public final void togglePoorTag(String tag) {
        if(poorTags.contains(tag)) {
            poorTags.remove(tag);
        } else {
            poorTags.add(tag);
        }
    }

    /**
     * The list toggle and the flag flip happen together. They stay in step only while nothing else
     * changes one without the other, and a change of rating group clears both.
     */
    private void toggleTagOne(View v) {
        toggleGoodTag("Good Knowledge");

        if(tagSelections[0] == 0) {
            mBtnTagOne.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagOne.setTextColor(ContextCompat.getColor(context, R.color.home_snackbar_action));
            tagSelections[0] = 1;
        } else {
            mBtnTagOne.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagOne.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagSelections[0] = 0;
        }
    }

    private void toggleTagTwo(View v) {
        toggleGoodTag("Polite Behaviour");

        if(tagSelections[1] == 0) {
            mBtnTagTwo.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagTwo.setTextColor(ContextCompat.getColor(context, R.color.home_snackbar_action));
            tagSelections[1] = 1;
        } else {
            mBtnTagTwo.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagTwo.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagSelections[1] = 0;
        }
    }

    private void toggleTagThree(View v) {
        toggleGoodTag("Good Explanation");

        if(tagSelections[2] == 0) {
            mBtnTagThree.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagThree.setTextColor(ContextCompat.getColor(context, R.color.home_snackbar_action));
            tagSelections[2] = 1;
        } else {
            mBtnTagThree.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagThree.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagSelections[2] = 0;
        }
    }

    private void toggleTagFour(View v) {
        toggleGoodTag("Professional Service");

        if(tagSelections[3] == 0) {
            mBtnTagFour.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagFour.setTextColor(ContextCompat.getColor(context, R.color.home_snackbar_action));
            tagSelections[3] = 1;
        } else {
            mBtnTagFour.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagFour.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagSelections[3] = 0;
        }
    }

    /**
     * From here on the buttons feed poorTags and flags 4 to 7. The selected and unselected styles
     * are the same as for the praise buttons.
     */
    private void toggleTagFive(View v) {
        togglePoorTag("Poor Knowledge");

        if(tagSelections[4] == 0) {
            mBtnTagFive.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagFive.setTextColor(ContextCompat.getColor(context, R.color.home_snackbar_action));
            tagSelections[4] = 1;
        } else {
            mBtnTagFive.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagFive.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagSelections[4] = 0;
        }
    }

    private void toggleTagSix(View v) {
        togglePoorTag("Rude Behaviour");

        if(tagSelections[5] == 0) {
            mBtnTagSix.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagSix.setTextColor(ContextCompat.getColor(context, R.color.home_snackbar_action));
            tagSelections[5] = 1;
        } else {
            mBtnTagSix.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagSix.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagSelections[5] = 0;
        }
    }

    private void toggleTagSeven(View v) {
        togglePoorTag("Poor Explanation");

        if(tagSelections[6] == 0) {
            mBtnTagSeven.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagSeven.setTextColor(ContextCompat.getColor(context, R.color.home_snackbar_action));
            tagSelections[6] = 1;
        } else {
            mBtnTagSeven.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagSeven.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagSelections[6] = 0;
        }
    }

    private void toggleTagEight(View v) {
        togglePoorTag("Unprofessional Service");

        if(tagSelections[7] == 0) {
            mBtnTagEight.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagEight.setTextColor(ContextCompat.getColor(context, R.color.home_snackbar_action));
            tagSelections[7] = 1;
        } else {
            mBtnTagEight.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagEight.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagSelections[7] = 0;
        }
    }

    /**
     * A zero rating means none has been chosen, either never rated or with EXTRA_FEEDBACK absent,
     * so it goes to showMessage instead of submitting.
     */
    private void onNextClicked(View v) {
        if(feedbackRating != 0) {
            submitFeedback();
        } else {
            showMessage("Please rate us on your experience");
        }
    }

    /**
     * Feedback is sent only when NetworkUtils.isConnected reports a connection. Only the list of
     * the current group is sent, so labels left in the other list are ignored.
     */
    public final void submitFeedback() {
        if (NetworkUtils.isConnected(context)) {

            StringBuilder wmBuilder = new StringBuilder();

            // Group 1 sends goodTags. Any other value sends poorTags, including 0 when the rating
            // came only from EXTRA_FEEDBACK; that list is then empty.
            switch (ratingGroup) {
                case 1: { //Good
                    // Labels are joined with a comma and no space, and nothing follows the last
                    // one. For example, [Polite Behaviour, Good Knowledge] gives "Polite
                    // Behaviour,Good Knowledge", and an empty list gives an empty string.
                    for (int i = 0; i < goodTags.size(); i++) {
                        if(i == (goodTags.size() - 1)) {
                            wmBuilder.append(goodTags.get(i));
                        } else {
                            wmBuilder.append(goodTags.get(i)).append(",");
                        }
                    }
                    break;
                }
                default: { //Poor
                    for (int i = 0; i < poorTags.size(); i++) {
                        if(i == (poorTags.size() - 1)) {
                            wmBuilder.append(poorTags.get(i));
                        } else {
                            wmBuilder.append(poorTags.get(i)).append(",");
                        }
                    }
                    break;
                }
            }

            // The third argument is always an empty string from this step.
            presenter.submitFeedback(orderId, feedbackRating, "", wmBuilder.toString());
        } else {
            // Without a connection nothing is sent, and only the toast is shown.
            showToast(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * The order id, rating, last rating and order type are passed on under the same keys onCreate
     * reads. technicianName is not passed on.
     */
    @Override
    public void showStepTwo() {
        DoorstepStepTwoFragment doorstepStepTwoFragment = new DoorstepStepTwoFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_ORDER_ID", orderId);
        bundle.putInt("EXTRA_FEEDBACK", feedbackRating);
        bundle.putInt("EXTRA_LAST_RATING", lastRating);
        bundle.putString("EXTRA_ORDER_TYPE", orderType);
        doorstepStepTwoFragment.setArguments(bundle);

        ((DoorstepFeedbackActivity) getActivity()).showStepFragment(doorstepStepTwoFragment, "DoorstepStepTwoFragment", false, true);
    }

    /**
     * This uses the Context saved in onAttach, so it requires the fragment to be attached.
     */
    @Override
    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {
    }

    /**
     * This hands off to the host activity's back handling, using the same DoorstepFeedbackActivity
     * cast as showStepTwo.
     */
    @Override
    public void goBack() {
        ((DoorstepFeedbackActivity) getActivity()).onBackPressed();
    }

    /**
     * isNotBlank is false for null, empty or whitespace-only text, and all of these get the
     * generic wording. Otherwise the name is placed between "How good was" and "(Mechanic)".
     */
    public void updateHeader(String textHeader) {
        if (StringUtils.isNotBlank(textHeader)) {
            mTxvHeader.setText(String.format("%s", "How good was " + textHeader + " (Mechanic), who came to service your vehicle?"));
        } else {
            mTxvHeader.setText(String.format("%s", "How was your experience with Mechanic, who came to service your vehicle?"));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // This context is kept for resource lookups and toasts. Every ContextCompat call in this
        // class depends on onAttach having run first.
        this.context = context;
    }

    /**
     * Missing int extras read as 0 and missing strings as null, and with no arguments at all the
     * fields keep their defaults. Injection then fills presenter through the app's shop
     * repository.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            orderId = getArguments().getInt("EXTRA_ORDER_ID");
            feedbackRating = getArguments().getInt("EXTRA_FEEDBACK");
            technicianName = getArguments().getString("EXTRA_TECHNICIAN_NAME");
            lastRating = getArguments().getInt("EXTRA_LAST_RATING");
            orderType = getArguments().getString("EXTRA_ORDER_TYPE");
        }

        ((PitstopCustomerApp) getActivity().getApplication())
                .getShopRepository()
                .inject(this);
    }

    /**
     * Binding has to come before any view access. setIsIndicator(false) lets the user change the
     * stars, and the header uses technicianName, which onCreate has already read.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_doorstep_step_one, container, false);
        ButterKnife.bind(this, result);

        mRating.setIsIndicator(false);

        updateHeader(technicianName);

        // No tag labels are set in onCreateView. The rating listener is what first sets
        // ratingGroup and gives the buttons of the chosen group their text.
        mRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> onRatingChanged(ratingBar, rating, fromUser));
        mBtnTagOne.setOnClickListener(v -> toggleTagOne(v));
        mBtnTagTwo.setOnClickListener(v -> toggleTagTwo(v));
        mBtnTagThree.setOnClickListener(v -> toggleTagThree(v));
        mBtnTagFour.setOnClickListener(v -> toggleTagFour(v));
        mBtnTagFive.setOnClickListener(v -> toggleTagFive(v));
        mBtnTagSix.setOnClickListener(v -> toggleTagSix(v));
        mBtnTagSeven.setOnClickListener(v -> toggleTagSeven(v));
        mBtnTagEight.setOnClickListener(v -> toggleTagEight(v));
        mBtnNext.setOnClickListener(v -> onNextClicked(v));

        return result;
    }

    /**
     * The view is detached before super runs. The app's shop repository, the same object that
     * injected this fragment in onCreate, is then cleared.
     */
    @Override
    public void onDestroy() {
        presenter.detachView();
        ((PitstopCustomerApp) getActivity().getApplication()).clearShopRepository();
        super.onDestroy();
    }

    /**
     * The view is attached on every start, and the matching detach happens only in onDestroy.
     */
    @Override
    public void onStart() {
        super.onStart();

        presenter.attachView(this);
    }

}
