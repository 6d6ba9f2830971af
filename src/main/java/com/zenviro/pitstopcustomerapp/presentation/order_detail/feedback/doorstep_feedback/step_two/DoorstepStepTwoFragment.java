/*
 * Runs one feedback screen: a star rating, a set of tag buttons whose meaning depends on the
 * rating, and an optional comment, all handed to an injected presenter. onCreate injects the
 * presenter and session and reads the order id, earlier score, starting rating and order type from
 * the arguments; onCreateView binds the views, applies the starting rating through updateTagLayout
 * and wires the listeners. Each rating change re-runs updateTagLayout, which shows buttons one to
 * four above 3 stars or five to eight otherwise, and keeps ratingBand, the two tag lists and
 * tagSelections in step. Next with a nonzero rating runs submitFeedback, which checks the network,
 * records an analytics event and passes rating, comment and the active band's tags to
 * presenter.onResult. The presenter is attached in onStart and detached in onDestroy, and close
 * hands an averaged score to the host activity.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.doorstep_feedback.step_two;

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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.clevertap.android.sdk.CleverTapAPI;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.doorstep_feedback.DoorstepFeedbackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.FeedbackStepView;
import unnamed.AuthManager;
import unnamed.NetworkUtils;
import androidx.core.content.ContextCompat;
import unnamed.StatusCallback;

/**
 * Implements the view side of FeedbackStepView; this instance is handed to the presenter through
 * attachView, and several of those methods cast the host activity to DoorstepFeedbackActivity.
 */
public class DoorstepStepTwoFragment extends Fragment implements FeedbackStepView {

    /**
     * These view fields are null until ButterKnife.bind runs in onCreateView; they are public
     * because the binding class assigns them directly.
     */
    @BindView(R.id.rating) public AppCompatRatingBar mRating;
    @BindView(R.id.txv_header) public TextView mTxvHeader;
    @BindView(R.id.txv_what_like) public TextView mTxvWhatLike;
    @BindView(R.id.lay_tags) public FrameLayout mLayTags;
    @BindView(R.id.lay_above_three_star) public ConstraintLayout mLayAboveThreeStar;
    @BindView(R.id.lay_below_three_star) public ConstraintLayout mLayBelowThreeStar;
    @BindView(R.id.et_comment) public AppCompatEditText mEtComment;


    /**
     * Buttons one to four belong to the above-3 band and buttons five to eight to the 3-or-below
     * band; button n is tracked in tagSelections[n-1].
     */
    @BindView(R.id.btn_tag_1)
    public AppCompatButton mBtnTagOne;
    @BindView(R.id.btn_tag_2)
    public AppCompatButton mBtnTagTwo;
    @BindView(R.id.btn_tag_3)
    public AppCompatButton mBtnTagThree;
    @BindView(R.id.btn_tag_4)
    public AppCompatButton mBtnTagFour;
    @BindView(R.id.btn_tag_5)
    public AppCompatButton mBtnTagFive;
    @BindView(R.id.btn_tag_6)
    public AppCompatButton mBtnTagSix;
    @BindView(R.id.btn_tag_7)
    public AppCompatButton mBtnTagSeven;
    @BindView(R.id.btn_tag_8)
    public AppCompatButton mBtnTagEight;

    @BindView(R.id.btn_next)
    public AppCompatButton mBtnNext;

    /**
     * Injected in onCreate, attached in onStart and detached in onDestroy, so it must not be used
     * before onCreate has run.
     */
    @Inject
    public StatusCallback presenter;
    @Inject
    public AuthManager userSession;

    /**
     * Set in onAttach and used for drawables, colours, toasts and the network check, so those
     * calls rely on the fragment having been attached.
     */
    public Context context;

    /**
     * Taken from the EXTRA_ORDER_ID argument and sent both in the analytics event and to
     * presenter.onResult.
     */
    public int orderId;
    /**
     * Whole stars currently chosen; 0 means nothing rated and makes onNextClicked skip submitting.
     */
    public int rating;
    /**
     * Score from an earlier step, read from EXTRA_FEEDBACK and averaged with rating in close.
     */
    public int feedbackScore;

    /**
     * One slot per tag button, 1 meaning selected; each toggle reads its slot to pick the next
     * style, then flips it.
     */
    public int[] tagSelections = new int[]{0,0,0,0,0,0,0,0};
    public int ratingBand = 0; // 1 = scored above 3 stars, 2 = scored 3 stars or below
    /**
     * Read from EXTRA_LAST_RATING and applied in onCreateView before the rating listener exists.
     */
    public int initialRating = 0;

    public CleverTapAPI analytics;
    public String orderType;
    /**
     * Kept as a field, so keys from an earlier submit stay in the map; user_email is only put when
     * non-blank and is not removed on a later submit.
     */
    public HashMap<String,Object> eventParams = new HashMap<>();

    /**
     * Toggled by label text, so "Service Quality" can appear in both lists without clashing.
     * The list of the band being left is cleared when the band changes, so tags picked before a
     * band switch do not stay in the list.
     */
    public List<String> belowTags = new ArrayList<>();
    /**
     * Read by submitFeedback only when ratingBand is 1; belowTags is read for any other band
     * value.
     */
    public List<String> aboveTags = new ArrayList<>();


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection must happen before onStart, where the injected presenter is first used; the
        // cast requires the activity's application to be PitstopCustomerApp.
        super.onCreate(savedInstanceState);
        ((PitstopCustomerApp) getActivity().getApplication())
                .getDoorstepStepTwoInjector().inject(this);
        analytics = CleverTapAPI.getDefaultInstance(this.getActivity().getApplication());
        // With no arguments the ids and ratings stay 0 and orderType stays null.
        if(getArguments() != null){
            // Bundle.getInt yields 0 for a missing key, so a missing extra behaves like no score.
            feedbackScore = getArguments().getInt("EXTRA_FEEDBACK");
            orderId = getArguments().getInt("EXTRA_ORDER_ID");
            initialRating = getArguments().getInt("EXTRA_LAST_RATING");
            orderType = getArguments().getString("EXTRA_ORDER_TYPE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_doorstep_step_two, container, false);
        // Must come before any view access below; it fills every @BindView field through the
        // binding class.
        ButterKnife.bind(this, v);
        // Lets the user change the bar; an indicator bar would only display the value.
        mRating.setIsIndicator(false);

        mTxvHeader.setText(String.format("%s",
                "How good was your experience with respect to work we did on your car?"));

        // Runs before the listener is registered, so setting the stars here does not trigger
        // onRatingChanged. With initialRating 0 the 3-or-below tags and ratingBand 2 are shown;
        // with 4 the above-3 tags and ratingBand 1.
        updateTagLayout(initialRating);
        mRating.setRating(initialRating);
        // Set by hand because the listener that normally updates this field is not yet attached.
        rating = initialRating;

        // The lambda's rating parameter shadows the field; fromUser is passed on but not checked,
        // so programmatic changes are handled the same way.
        mRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            onRatingChanged(ratingBar, rating, fromUser);
        });

        // Buttons three and seven both carry the label Service Quality but add it to different
        // lists, so each band's choice is tracked apart.
        mBtnTagOne.setOnClickListener(view -> {
            toggleEconomicalPrice(view);
        });
        mBtnTagTwo.setOnClickListener(view -> {
            toggleTimelyUpdates(view);
        });

        mBtnTagThree.setOnClickListener(view -> {
            toggleAboveServiceQuality(view);
        });

        mBtnTagFour.setOnClickListener(view -> {
            toggleTimelyService(view);
        });

        mBtnTagFive.setOnClickListener(view -> {
            toggleHighPrice(view);
        });
        mBtnTagSix.setOnClickListener(view -> {
            toggleNoUpdates(view);
        });
        mBtnTagSeven.setOnClickListener(view -> {
            toggleBelowServiceQuality(view);
        });
        mBtnTagEight.setOnClickListener(view -> {
            toggleLateService(view);
        });

        // Submitting is gated inside onNextClicked on a nonzero rating.
        mBtnNext.setOnClickListener(view -> {
            onNextClicked(view);
        });

        return v;
    }

    @Override
    public void onDestroy() {
        // Detach comes before the doorstep step two injector is cleared, while the presenter injected from it
        // is still in use.
        presenter.detachView();
        ((PitstopCustomerApp) getActivity().getApplication()).clearDoorstepStepTwoInjector();
        // Called last, after the presenter is detached and the injector cleared.
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, while detachView runs only in onDestroy, so after a stop and
        // restart attachView is called again on an attached presenter.
        presenter.attachView(this);
    }

    /**
     * The float is cast to int, which drops any fraction: a 3.5 bar value becomes 3 and selects
     * the 3-or-below band.
     */
    private void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser){
        mRating.setRating(rating);
        this.rating = (int) rating;
        updateTagLayout(this.rating);
    }

    /**
     * The tag list and the tagSelections slot are flipped independently. updateTagLayout sets
     * the slots from the list, so after a band change the two stay in step.
     */
    private void toggleEconomicalPrice(View view){
        // The label list is flipped first; the style is then chosen from the slot's value before
        // it is flipped, so list and slot change together.
        toggleAboveTag("Economical Price");
        // Slot 0 means unselected: the button turns green with white text and the slot becomes 1;
        // otherwise it returns to the default style and 0.
        if(tagSelections[0] == 0){
            mBtnTagOne.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagOne.setTextColor(ContextCompat.getColor(context, R.color.white));
            tagSelections[0] = 1;

        } else {
            mBtnTagOne.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagOne.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagSelections[0] = 0;
        }
    }

    private void toggleTimelyUpdates(View view){
        toggleAboveTag("Timely Updates");
        if(tagSelections[1] == 0){
            mBtnTagTwo.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagTwo.setTextColor(ContextCompat.getColor(context, R.color.white));
            tagSelections[1] = 1;

        } else {
            mBtnTagTwo.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagTwo.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagSelections[1] = 0;
        }
    }

    private void toggleAboveServiceQuality(View view){
        // Adds the label to aboveTags, kept apart from the same label added by button seven.
        toggleAboveTag("Service Quality");
        if(tagSelections[2] == 0){
            mBtnTagThree.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagThree.setTextColor(ContextCompat.getColor(context, R.color.white));
            tagSelections[2] = 1;

        } else {
            mBtnTagThree.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagThree.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagSelections[2] = 0;
        }
    }

    private void toggleTimelyService(View view){
        toggleAboveTag("Timely Service");
        if(tagSelections[3] == 0){
            mBtnTagFour.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagFour.setTextColor(ContextCompat.getColor(context, R.color.white));
            tagSelections[3] = 1;

        } else {
            mBtnTagFour.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagFour.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagSelections[3] = 0;
        }
    }

    private void toggleHighPrice(View view){
        // Button five starts the 3-or-below set, whose labels go to belowTags.
        toggleBelowTag("High Price");
        if(tagSelections[4] == 0){
            mBtnTagFive.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagFive.setTextColor(ContextCompat.getColor(context, R.color.white));
            tagSelections[4] = 1;

        } else {
            mBtnTagFive.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagFive.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagSelections[4] = 0;
        }
    }

    private void toggleNoUpdates(View view){
        toggleBelowTag("No Updates");
        if(tagSelections[5] == 0){
            mBtnTagSix.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagSix.setTextColor(ContextCompat.getColor(context, R.color.white));
            tagSelections[5] = 1;

        } else {
            mBtnTagSix.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagSix.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagSelections[5] = 0;
        }
    }

    private void toggleBelowServiceQuality(View view){
        // Same label as button three, but stored in belowTags.
        toggleBelowTag("Service Quality");
        if(tagSelections[6] == 0){
            mBtnTagSeven.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagSeven.setTextColor(ContextCompat.getColor(context, R.color.white));
            tagSelections[6] = 1;

        } else {
            mBtnTagSeven.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagSeven.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagSelections[6] = 0;
        }
    }

    private void toggleLateService(View view){
        toggleBelowTag("Late Service");
        if(tagSelections[7] == 0){
            mBtnTagEight.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagEight.setTextColor(ContextCompat.getColor(context, R.color.white));
            tagSelections[7] = 1;

        } else {
            mBtnTagEight.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagEight.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagSelections[7] = 0;
        }
    }

    private void onNextClicked(View view){
        // A rating of 0 stops submission and reports a prompt through showMessage instead.
        if(rating != 0){
            submitFeedback();
        } else {
            showMessage("Please rate us on your experience");
        }
    }

    /**
     * Adds the label when absent and removes it when present, so the list never holds a duplicate
     * and order follows first selection.
     */
    public final void toggleAboveTag(String tag){
        if(aboveTags.contains(tag)){
            aboveTags.remove(tag);
        } else {
            aboveTags.add(tag);
        }
    }

    /**
     * Works like toggleAboveTag on the 3-or-below list.
     */
    public final void toggleBelowTag(String tag){
        if(belowTags.contains(tag)){
            belowTags.remove(tag);
        } else {
            belowTags.add(tag);
        }
    }
    /**
     * Loading is shown by the host activity, so the fragment must be hosted by
     * DoorstepFeedbackActivity or the cast fails.
     */
    @Override
    public void showProgress(boolean show) {
        ((DoorstepFeedbackActivity)this.getActivity()).showLoading(show);
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showToast(String message) {
        // Uses the context stored in onAttach.
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void goBack() {
        ((DoorstepFeedbackActivity)this.getActivity()).onBackPressed();
    }

    @Override
    public void close() {
        // average of the earlier feedback score and this step's rating
        int ratingLocal = feedbackScore + rating;
        // Integer division drops the half: feedbackScore 5 and rating 4 give 9 / 2 = 4.
        int ratingAvg = ratingLocal/2;
        ((DoorstepFeedbackActivity)this.getActivity()).openShareActivity(ratingAvg);
    }

    public final void submitFeedback(){
        // Offline, nothing is recorded or sent; only a toast is shown.
        if (NetworkUtils.isNetworkAvailable(this.context)) {
            // comma-separated tags of the active rating band
            String tags = "";
            // Any band other than 1 reads belowTags. For belowTags of High Price then Late Service
            // the loop yields "High Price,Late Service"; an empty list yields "".
            if(ratingBand != 1){
                for(int i = 0; i < belowTags.size(); i++){
                    if(i == belowTags.size()-1){
                        tags += belowTags.get(i);
                    } else {
                        tags += belowTags.get(i) + ",";
                    }
                }
            } else {
                for(int i = 0; i < aboveTags.size(); i++){
                    if(i == aboveTags.size()-1){
                        tags += aboveTags.get(i);
                    } else {
                        tags += aboveTags.get(i) + ",";
                    }
                }
            }

            // Event fields come from the stored session; the email is added only when it is not
            // blank.
            eventParams.put("user_name", userSession.getUserName());
            eventParams.put("user_mobile", userSession.getUserPhone());
            if(StringUtils.isNotBlank(userSession.getUserEmail())) {
                eventParams.put("user_email", userSession.getUserEmail());
            }
            eventParams.put("Identity", userSession.getIdentity());
            eventParams.put("city", userSession.getCity());
            eventParams.put("Platform", "Android");
            eventParams.put("order_id",orderId);
            eventParams.put("order_type",orderType);
            // The event is pushed before presenter.onResult, so it is recorded whatever that call
            // then does.
            analytics.pushEvent("Feedback Given",eventParams);

            // A comment of only whitespace counts as blank and is sent as ""; otherwise it is sent
            // trimmed.
            if(StringUtils.isNotBlank(mEtComment.getText().toString())){
                presenter.onResult(orderId,
                        rating,
                        mEtComment.getText().toString().trim(),
                        tags);
            } else {
                presenter.onResult(orderId,
                        rating,
                        "",
                        tags);
            }

        } else {
            showToast(context.getResources().getString(R.string.network_required));
        }
    }

    /**
     * Ratings above 3 show the "like" tags; ratings of 3 or below, including 0, show the "went
     * wrong" tags. The incoming band's selection slots are set from its tag list. The outgoing
     * band's buttons are restyled as unselected and its tag list is cleared; its slots keep their
     * values until that band is entered again.
     */
    public final void updateTagLayout(int rating){
        // Only 4 and 5 reach this branch; 3, and 0 before any rating, fall through to the
        // 3-or-below branch.
        if(rating > 3){
            mTxvWhatLike.setText(getResources().getString(R.string.what_do_you_like));
            mTxvWhatLike.setVisibility(View.VISIBLE);
            mLayAboveThreeStar.setVisibility(View.VISIBLE);
            mLayBelowThreeStar.setVisibility(View.GONE);
            ratingBand = 1;
            // Leaving the 3-or-below band discards its labels, so they are not sent with an
            // above-3 rating.
            belowTags.clear();
            // Slots are rebuilt from the list, so a later toggle picks the right style. Coming
            // here after the other band cleared aboveTags, all four slots become 0.
            tagSelections[0] = aboveTags.contains("Economical Price") ? 1 : 0;
            tagSelections[1] = aboveTags.contains("Timely Updates") ? 1 : 0;
            tagSelections[2] = aboveTags.contains("Service Quality") ? 1 : 0;
            tagSelections[3] = aboveTags.contains("Timely Service") ? 1 : 0;

            mBtnTagOne.setText(String.format("%s", "Economical Price"));
            mBtnTagTwo.setText(String.format("%s", "Timely Updates"));
            mBtnTagThree.setText(String.format("%s", "Service Quality"));
            mBtnTagFour.setText(String.format("%s", "Timely Service"));

            // Buttons five to eight are hidden and reset to the default style; their slots are
            // left as they were.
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
            ratingBand = 2;
            // Mirror of the branch above: the above-3 labels are dropped when the rating falls to
            // 3 or below.
            aboveTags.clear();
            // Rebuilt from belowTags, so slots 4 to 7 match what will be sent.
            tagSelections[4] = belowTags.contains("High Price") ? 1 : 0;
            tagSelections[5] = belowTags.contains("No Updates") ? 1 : 0;
            tagSelections[6] = belowTags.contains("Service Quality") ? 1 : 0;
            tagSelections[7] = belowTags.contains("Late Service") ? 1 : 0;

            mBtnTagFive.setText(String.format("%s", "High Price"));
            mBtnTagSix.setText(String.format("%s", "No Updates"));
            mBtnTagSeven.setText(String.format("%s", "Service Quality"));
            mBtnTagEight.setText(String.format("%s", "Late Service"));

            // Buttons one to four are hidden and reset to the default style; slots 0 to 3 keep
            // their values.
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
}
