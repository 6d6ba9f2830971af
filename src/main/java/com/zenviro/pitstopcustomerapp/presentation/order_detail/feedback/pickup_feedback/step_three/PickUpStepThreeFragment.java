/*
 * Third step of the pick-up feedback flow: it rates the driver who dropped the car and collects
 * tags before submitting. onCreate injects the presenter and reads the earlier ratings and order
 * data from the arguments. onCreateView binds the views and wires the rating bar and the eight tag
 * buttons, and onStart attaches the presenter to this FeedbackView. The rating selects a positive
 * group (buttons one to four, above 3 stars) or a negative group (buttons five to eight), and each
 * tap flips both a flag in tagSelections and a text in positiveTags or negativeTags. Next sends
 * the chosen group's tags as one comma-joined string, and showLoading, goBack and close forward to
 * the hosting PickUpFeedbackActivity.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.step_three;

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

import com.clevertap.android.sdk.CleverTapAPI;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.PickUpFeedbackActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.FeedbackPresenter;
import unnamed.FeedbackView;
import unnamed.NetworkUtils;
import androidx.core.content.ContextCompat;
import unnamed.AuthManager;

public class PickUpStepThreeFragment extends Fragment implements FeedbackView {

    @BindView(R.id.txvHeader) public TextView mTxvHeader;
    @BindView(R.id.ratingBar) public AppCompatRatingBar mRating;
    @BindView(R.id.txv_what_like) public TextView mTxvWhatLike;
    @BindView(R.id.lay_tags) public FrameLayout mLayTags;
    @BindView(R.id.lay_above_three_star) public ConstraintLayout mLayAboveThreeStar;
    @BindView(R.id.lay_below_three_star) public ConstraintLayout mLayBelowThreeStar;

    @BindView(R.id.btn_tag_one) public AppCompatButton mBtnTagOne;
    @BindView(R.id.btn_tag_two) public AppCompatButton mBtnTagTwo;
    @BindView(R.id.btn_tag_three) public AppCompatButton mBtnTagThree;
    @BindView(R.id.btn_tag_four) public AppCompatButton mBtnTagFour;

    @BindView(R.id.btn_tag_five) public AppCompatButton mBtnTagFive;
    @BindView(R.id.btn_tag_six) public AppCompatButton mBtnTagSix;
    @BindView(R.id.btn_tag_seven) public AppCompatButton mBtnTagSeven;
    @BindView(R.id.btn_tag_eight) public AppCompatButton mBtnTagEight;

    @BindView(R.id.btn_next) public AppCompatButton mBtnNext;

    /**
     * Set in onAttach and used for every drawable, colour and toast lookup, so those calls need
     * the fragment to be attached.
     */
    public Context context;

    /**
     * One flag per tag button, where 1 means selected: indices 0-3 are buttons one to four
     * (positive group) and indices 4-7 are buttons five to eight (negative group).
     */
    public int[] tagSelections = {0, 0, 0, 0, 0, 0, 0, 0};

    public int orderId;
    public String dropDriverName;
    /**
     * Whole stars from the rating bar, truncated, so 3.5 stars stores 3 yet still counts as above
     * 3 and shows the positive group. A value of 0 blocks submission in onNextClicked.
     */
    public int starRating;
    /**
     * This field and serviceRating come from the earlier steps' arguments and are used only in
     * close to compute the average.
     */
    public int feedbackRating;
    public int serviceRating;
    /**
     * 0 until the rating first changes, then 1 for the positive group or 2 for the negative one.
     * submitFeedback sends negativeTags for any value other than 1.
     */
    public int feedbackType = 0;
    public String orderType;

    //Analytics
    public HashMap<String, Object> eventParams = new HashMap<>();
    /**
     * Default CleverTap instance, fetched in onCreate and used once per submit.
     */
    public CleverTapAPI analytics;
    /**
     * Both lists keep tag texts in the order they were tapped, and submitFeedback joins them in
     * that order.
     */
    public List<String> negativeTags= new ArrayList<>();
    public List<String> positiveTags= new ArrayList<>();

    /**
     * Injected in onCreate together with userInfo, and it must be set before onStart attaches it.
     */
    @Inject
    public FeedbackPresenter presenter;
    @Inject
    public AuthManager userInfo;

    /**
     * The system needs a public no-argument constructor to recreate fragments, so all inputs
     * arrive through getArguments instead.
     */
    public PickUpStepThreeFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The application's feedback manager injects presenter and userInfo right after this call,
        // and onDestroy clears that manager.
        super.onCreate(savedInstanceState);
        ((PitstopCustomerApp)getActivity().getApplication()).getFeedbackManager().inject(this);
        analytics = CleverTapAPI.getDefaultInstance(getActivity().getApplication());

        // Without arguments every input keeps its default: the ratings and orderId are 0 and the
        // names are null. A null driver name later gives the generic header text.
        if(getArguments() != null){
            feedbackRating = getArguments().getInt("EXTRA_FEEDBACK");
            serviceRating = getArguments().getInt("EXTRA_SERVICE_RATING");
            orderId = getArguments().getInt("EXTRA_ORDER_ID");
            dropDriverName = getArguments().getString("EXTRA_DROP_DRIVER_NAME");
            orderType = getArguments().getString("EXTRA_ORDER_TYPE");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_pick_up_step_three, container, false);
        // Fills every m-field from this layout, so it must run before any of them are used below.
        ButterKnife.bind(this, view);

        // Makes the bar accept touches, so the listener below fires on user changes.
        mRating.setIsIndicator(false);

        // dropDriverName was read in onCreate, which runs before onCreateView.
        updateDriverHeader(dropDriverName);

        // Every rating change goes through applyRatingChange, including the first one, and that is
        // the only place starRating and feedbackType are set.
        mRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            applyRatingChange(ratingBar, rating, fromUser);
        });

        // Buttons one to four carry the positive tags and buttons five to eight the negative ones.
        // Their texts are set by applyRatingChange, not here.
        mBtnTagOne.setOnClickListener(v -> toggleTimelyDropTag(v));
        mBtnTagTwo.setOnClickListener(v -> togglePoliteBehaviourTag(v));
        mBtnTagThree.setOnClickListener(v -> toggleExpertNavigationTag(v));
        mBtnTagFour.setOnClickListener(v -> toggleProfessionalServiceTag(v));
        mBtnTagFive.setOnClickListener(v -> toggleLateDropTag(v));
        mBtnTagSix.setOnClickListener(v -> toggleRudeBehaviourTag(v));
        mBtnTagSeven.setOnClickListener(v -> togglePoorNavigationTag(v));
        mBtnTagEight.setOnClickListener(v -> toggleUnprofessionalServiceTag(v));

        mBtnNext.setOnClickListener(v -> onNextClicked(v));

        return view;
    }

    /**
     * Switches the tag panel by rating: above 3 shows the positive group, otherwise the negative
     * group. A group being entered has its flags and tags reset, and the hidden group's buttons
     * are drawn as unselected. Example: moving from 4 stars to 2 resets flags 4-7 and repaints
     * buttons 1-4 as unselected.
     */
    private void applyRatingChange(RatingBar ratingBar, float rating, boolean fromUser) {
        mRating.setRating(rating);
        // Casting truncates: 4.5 becomes 4, and 0.5 becomes 0, which onNextClicked treats as no
        // rating.
        starRating = (int) rating;
        // Exactly 3 stars takes the negative branch, while 3.5 takes the positive one.
        if(rating > 3) {
            mTxvWhatLike.setText(getResources().getString(R.string.string_what_like));
            mTxvWhatLike.setVisibility(View.VISIBLE);
            mLayAboveThreeStar.setVisibility(View.VISIBLE);
            mLayBelowThreeStar.setVisibility(View.GONE);

            // The flags and positiveTags are reset together, only when the group changes, since
            // the buttons of a group being entered are drawn as unselected.
            if(feedbackType != 1){
                positiveTags.clear();
                tagSelections[0] = 0;
                tagSelections[1] = 0;
                tagSelections[2] = 0;
                tagSelections[3] = 0;
            }
            feedbackType=1;

            // These texts are the same strings the handlers pass to togglePositiveTag, so the list
            // holds what the buttons show.
            mBtnTagOne.setText(String.format("%s","Timely Drop"));
            mBtnTagTwo.setText(String.format("%s","Polite Behaviour"));
            mBtnTagThree.setText(String.format("%s","Expert Navigation"));
            mBtnTagFour.setText(String.format("%s","Professional Service"));
            // Only the look is reset here: tagSelections[4..7] and negativeTags keep their values
            // until the negative group is entered again.
            mBtnTagFive.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_feedback_unselected));
            mBtnTagFive.setTextColor(ContextCompat.getColor(context, R.color.completedColor));
            mBtnTagSix.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_feedback_unselected));
            mBtnTagSix.setTextColor(ContextCompat.getColor(context, R.color.completedColor));
            mBtnTagSeven.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_feedback_unselected));
            mBtnTagSeven.setTextColor(ContextCompat.getColor(context, R.color.completedColor));
            mBtnTagEight.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_feedback_unselected));
            mBtnTagEight.setTextColor(ContextCompat.getColor(context, R.color.completedColor));
        }else{
            mTxvWhatLike.setText(getResources().getString(R.string.txv_what_problem));
            mTxvWhatLike.setVisibility(View.VISIBLE);
            mLayAboveThreeStar.setVisibility(View.GONE);
            mLayBelowThreeStar.setVisibility(View.VISIBLE);

            // Same as the positive branch: negativeTags is cleared along with the flags.
            if(feedbackType != 2){
                negativeTags.clear();
                tagSelections[4] = 0;
                tagSelections[5] = 0;
                tagSelections[6] = 0;
                tagSelections[7] = 0;
            }
            feedbackType=2;

            // These texts are the same strings the handlers pass to toggleNegativeTag.
            mBtnTagFive.setText(String.format("%s","Late Drop"));
            mBtnTagSix.setText(String.format("%s","Rude Behaviour"));
            mBtnTagSeven.setText(String.format("%s","Poor Navigation"));
            mBtnTagEight.setText(String.format("%s","Unprofessional Service"));
            mBtnTagOne.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_feedback_unselected));
            mBtnTagOne.setTextColor(ContextCompat.getColor(context, R.color.completedColor));
            mBtnTagTwo.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_feedback_unselected));
            mBtnTagTwo.setTextColor(ContextCompat.getColor(context, R.color.completedColor));
            mBtnTagThree.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_feedback_unselected));
            mBtnTagThree.setTextColor(ContextCompat.getColor(context, R.color.completedColor));
            mBtnTagFour.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_feedback_unselected));
            mBtnTagFour.setTextColor(ContextCompat.getColor(context, R.color.completedColor));
        }
    }

    /**
     * Each tag handler updates the text list first, then flips the button's look and its flag; the
     * list and the flag are toggled separately, and a change of group resets both together.
     */
    private void toggleTimelyDropTag(View v) {
        // Example in a freshly entered positive group: one tap adds "Timely Drop" and sets flag 0
        // to 1, and a second tap removes it and sets the flag back to 0.
        togglePositiveTag("Timely Drop");
        if(tagSelections[0] == 0){
            mBtnTagOne.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_selected));
            mBtnTagOne.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            tagSelections[0] = 1;
        }else{
            mBtnTagOne.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_feedback_unselected));
            mBtnTagOne.setTextColor(ContextCompat.getColor(context, R.color.completedColor));
            tagSelections[0] = 0;
        }
    }

    private void togglePoliteBehaviourTag(View v) {
        togglePositiveTag("Polite Behaviour");
        if(tagSelections[1] == 0){
            mBtnTagTwo.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_selected));
            mBtnTagTwo.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            tagSelections[1] = 1;
        }else{
            mBtnTagTwo.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_feedback_unselected));
            mBtnTagTwo.setTextColor(ContextCompat.getColor(context, R.color.completedColor));
            tagSelections[1] = 0;
        }
    }

    private void toggleExpertNavigationTag(View v) {
        togglePositiveTag("Expert Navigation");
        if(tagSelections[2] == 0){
            mBtnTagThree.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_selected));
            mBtnTagThree.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            tagSelections[2] = 1;
        }else{
            mBtnTagThree.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_feedback_unselected));
            mBtnTagThree.setTextColor(ContextCompat.getColor(context, R.color.completedColor));
            tagSelections[2] = 0;
        }
    }

    private void toggleProfessionalServiceTag(View v) {
        togglePositiveTag("Professional Service");
        if(tagSelections[3] == 0){
            mBtnTagFour.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_selected));
            mBtnTagFour.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            tagSelections[3] = 1;
        }else{
            mBtnTagFour.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_feedback_unselected));
            mBtnTagFour.setTextColor(ContextCompat.getColor(context, R.color.completedColor));
            tagSelections[3] = 0;
        }
    }

    /**
     * The negative handlers use indices 4-7 and negativeTags but otherwise mirror the positive
     * ones.
     */
    private void toggleLateDropTag(View v) {
        toggleNegativeTag("Late Drop");
        if(tagSelections[4] == 0){
            mBtnTagFive.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_selected));
            mBtnTagFive.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            tagSelections[4] = 1;
        }else{
            mBtnTagFive.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_feedback_unselected));
            mBtnTagFive.setTextColor(ContextCompat.getColor(context, R.color.completedColor));
            tagSelections[4] = 0;
        }
    }

    private void toggleRudeBehaviourTag(View v) {
        toggleNegativeTag("Rude Behaviour");
        if(tagSelections[5] == 0){
            mBtnTagSix.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_selected));
            mBtnTagSix.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            tagSelections[5] = 1;
        }else{
            mBtnTagSix.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_feedback_unselected));
            mBtnTagSix.setTextColor(ContextCompat.getColor(context, R.color.completedColor));
            tagSelections[5] = 0;
        }
    }

    private void togglePoorNavigationTag(View v) {
        toggleNegativeTag("Poor Navigation");
        if(tagSelections[6] == 0){
            mBtnTagSeven.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_selected));
            mBtnTagSeven.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            tagSelections[6] = 1;
        }else{
            mBtnTagSeven.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_feedback_unselected));
            mBtnTagSeven.setTextColor(ContextCompat.getColor(context, R.color.completedColor));
            tagSelections[6] = 0;
        }
    }

    private void toggleUnprofessionalServiceTag(View v) {
        toggleNegativeTag("Unprofessional Service");
        if(tagSelections[7] == 0){
            mBtnTagEight.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_selected));
            mBtnTagEight.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
            tagSelections[7] = 1;
        }else{
            mBtnTagEight.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_tag_feedback_unselected));
            mBtnTagEight.setTextColor(ContextCompat.getColor(context, R.color.completedColor));
            tagSelections[7] = 0;
        }
    }

    /**
     * Needs at least one whole star. Without it nothing is submitted and control goes to
     * showMessage.
     */
    private void onNextClicked(View v) {
        if(starRating != 0){
            submitFeedback();
        }else{
            showMessage("Please rate us on your experience");
        }
    }

    /**
     * Adds the tag if it is absent and removes it if present. The contains check keeps at most one
     * copy of each text in the list.
     */
    public final void togglePositiveTag(String tag){
        if(positiveTags.contains(tag)){
            positiveTags.remove(tag);
        }else{
            positiveTags.add(tag);
        }
    }

    /**
     * Same toggle as togglePositiveTag, applied to negativeTags.
     */
    public final void toggleNegativeTag(String tag){
        if(negativeTags.contains(tag)){
            negativeTags.remove(tag);
        }else{
            negativeTags.add(tag);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Relies on onCreate's injection having run, because presenter is null until then.
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        // Clears the feedback manager that injected this fragment in onCreate. getActivity must
        // still return the host at this point.
        PitstopCustomerApp app = (PitstopCustomerApp)getActivity().getApplication();
        app.clearFeedbackManager();
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading(boolean isLoading) {
        // The cast requires the host to be PickUpFeedbackActivity; any other host throws
        // ClassCastException, here and in goBack and close.
        PickUpFeedbackActivity activity = (PickUpFeedbackActivity)getActivity();
        activity.showLoading(isLoading);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void goBack() {
        PickUpFeedbackActivity activity = (PickUpFeedbackActivity)getActivity();
        activity.goBack();
    }

    @Override
    public void close() {
        // Integer division floors the mean: ratings 5, 4 and 4 give 13 / 3 = 4, and 5, 5 and 5
        // give 5.
        int avg = (feedbackRating + serviceRating + starRating) / 3;
        PickUpFeedbackActivity activity = (PickUpFeedbackActivity)getActivity();
        activity.openFeedbackShare(avg);
    }

    public final void submitFeedback() {
        // When offline, nothing is pushed or sent and only a toast appears.
        if(NetworkUtils.isConnected(context)){
            String feedbackTags = "";
            // Sends only the group that matches feedbackType, so tags left in the other list are
            // ignored.
            if(feedbackType==1){
                // Joins with commas and no trailing comma: ["Timely Drop", "Polite Behaviour"]
                // gives "Timely Drop,Polite Behaviour", and an empty list gives an empty string.
                for(int i=0; i<positiveTags.size(); i++){
                    if(i==positiveTags.size()-1){
                        feedbackTags = feedbackTags+positiveTags.get(i);
                    }else{
                        feedbackTags = feedbackTags+positiveTags.get(i);
                        feedbackTags = feedbackTags+",";
                    }
                }
            }else{
                for(int i=0; i<negativeTags.size(); i++){
                    if(i==negativeTags.size()-1){
                        feedbackTags = feedbackTags+negativeTags.get(i);
                    }else{
                        feedbackTags = feedbackTags+negativeTags.get(i);
                        feedbackTags = feedbackTags+",";
                    }
                }
            }
            // CleverTap Analytics SDK
            eventParams.put("user_name", userInfo.getUserName());
            eventParams.put("user_mobile", userInfo.getMobile());
            // eventParams is a field, so keys from an earlier submit stay in the map. user_email
            // is written only when the email is not blank; otherwise any earlier value remains.
            if(StringUtils.isNotBlank(userInfo.getEmail())) {
                eventParams.put("user_email", userInfo.getEmail());
            }
            eventParams.put("Identity", userInfo.getIdentity());
            eventParams.put("city", userInfo.getCity());
            eventParams.put("Platform", "Android");
            eventParams.put("order_id", orderId);
            eventParams.put("order_type", orderType);

            // Pushed before presenter.submitFeedback, on every submit that passes the network
            // check.
            analytics.pushEvent("Feedback Given", eventParams);

            // Sends the step-three star count and the joined tags for orderId, with an empty
            // string as the third argument.
            presenter.submitFeedback(orderId,starRating,"",feedbackTags);
        }else{
            showToast(context.getResources().getString(R.string.message_info_no_network));
        }
    }

    public void updateDriverHeader(String driverName){
        // isNotBlank rejects null, empty and whitespace-only names, and all of these fall back to
        // the generic header.
        if(StringUtils.isNotBlank(driverName)) {
            // The "%s" format returns the already-built string unchanged.
            mTxvHeader.setText(String.format("%s",
                    "How good was " + driverName + " (Driver), who came to drop your car?"));
        }else{
            mTxvHeader.setText(String.format("%s","How was your experience with Driver, who came to drop your car?"));
        }
    }
}
