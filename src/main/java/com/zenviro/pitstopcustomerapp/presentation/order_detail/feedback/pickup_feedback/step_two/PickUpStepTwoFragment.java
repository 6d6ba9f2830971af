/*
 * Runs the second step of a pickup feedback flow: it collects a star rating, a set of tags and an
 * optional comment, then passes them to the injected presenter. onCreate reads the order data from
 * the arguments and injects the presenter through the application's review manager. onCreateView
 * binds the views, seeds the rating from lastRating and wires every listener. Rating changes go
 * through updateTagsForRating, which picks one of two tag panels and records the choice in
 * tagMode. Each tag button flips its tagStates entry and toggles a string in one of two lists. On
 * Next, the list selected by tagMode is joined into a comma-separated string and sent with the
 * rating and comment; the presenter is attached in onStart and detached in onDestroy.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.step_two;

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

import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.PickUpFeedbackActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.step_three.PickUpStepThreeFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.NetworkUtils;
import unnamed.PickUpStepTwoPresenter;
import unnamed.PickUpStepTwoView;
import androidx.core.content.ContextCompat;

public class PickUpStepTwoFragment extends Fragment implements PickUpStepTwoView{

    /**
     * Set in onAttach and used for drawables, colours, toasts and the network check, so it is null
     * until the fragment is attached.
     */
    public Context context;

    /**
     * The order fields are copied from the arguments in onCreate and forwarded unchanged to step
     * three by goToStepThree.
     */
    public int orderId;
    public int feedback;
    /**
     * Integer part of the rating bar value; 0 means not rated, and onNextClicked refuses to submit
     * in that case.
     */
    public int serviceRating;
    /**
     * Rating passed in from the previous step, used only to seed the bar and the tag panel in
     * onCreateView.
     */
    public int lastRating;
    public String dropDriverName;
    public String orderType;
    /**
     * Filled by the review manager's inject call in onCreate, attached to this view in onStart and
     * detached in onDestroy.
     */
    public @Inject
    PickUpStepTwoPresenter presenter;

    public @BindView(R.id.txvHeader)
    TextView mTxvHeader;
    public @BindView(R.id.rbServiceRating)
    AppCompatRatingBar mRating;
    public @BindView(R.id.txvWhatLike)
    TextView mTxvWhatLike;
    public @BindView(R.id.layTags)
    FrameLayout mLayTags;
    public @BindView(R.id.layAboveThreeStar)
    ConstraintLayout mLayAboveThreeStar;
    public @BindView(R.id.layBelowThreeStar)
    ConstraintLayout mLayBelowThreeStar;
    public @BindView(R.id.btnTag1)
    AppCompatButton mBtnTagOne; //Economical Price / High Price
    public @BindView(R.id.btnTag2)
    AppCompatButton mBtnTagTwo; //Timely Updates / No Updates
    public @BindView(R.id.btnTag3)
    AppCompatButton mBtnTagThree; //Service Quality / Service Quality
    public @BindView(R.id.btnTag4)
    AppCompatButton mBtnTagFour; //Timely Service / Late Service
    /**
     * Buttons five to eight use tagStates entries 4 to 7 and toggle strings in belowThreeStarTags.
     */
    public @BindView(R.id.btnTag5)
    AppCompatButton mBtnTagFive;
    public @BindView(R.id.btnTag6)
    AppCompatButton mBtnTagSix;
    public @BindView(R.id.btnTag7)
    AppCompatButton mBtnTagSeven;
    public @BindView(R.id.btnTag8)
    AppCompatButton mBtnTagEight;
    public @BindView(R.id.btnNext)
    AppCompatButton mBtnNext;
    public @BindView(R.id.etComment)
    AppCompatEditText mEtComment;

    /**
     * Entries 0 to 3 track buttons one to four and entries 4 to 7 track buttons five to eight, in
     * the same order as the toggle methods.
     */
    public int tagStates[];
    public int tagMode; //0: not set, 1: above 3 stars, 2: 3 stars or below
    /**
     * Strings keep the order in which they were selected, and submitFeedback joins them in that
     * order.
     */
    public List<String> belowThreeStarTags; //High Price, No Updates, Service Quality, Late Service
    public List<String> aboveThreeStarTags; //Economical Price, Timely Updates, Service Quality, Timely Service

    public PickUpStepTwoFragment() {
        tagStates = new int[]{0,0,0,0,0,0,0,0}; //0: not selected ; 1: selected
        tagMode = 0;
        belowThreeStarTags = new ArrayList<>();
        aboveThreeStarTags = new ArrayList<>();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments every field keeps its default of 0 or null, so lastRating 0 later
        // selects the three-stars-or-below panel.
        if(getArguments() != null){
            orderId = getArguments().getInt("EXTRA_ORDER_ID");
            feedback = getArguments().getInt("EXTRA_FEEDBACK");
            lastRating = getArguments().getInt("EXTRA_LAST_RATING");
            dropDriverName = getArguments().getString("EXTRA_DROP_DRIVER_NAME");
            orderType = getArguments().getString("EXTRA_ORDER_TYPE");
        }

        // inject
        PitstopCustomerApp application = (PitstopCustomerApp) getActivity()
                .getApplication();
        // Injection must happen here, before onStart, because onStart calls presenter.attachView.
        application.getReviewManager().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pick_up_step_two,container,false);
        // Binding must come before any view field is touched; until then every @BindView field is
        // null.
        ButterKnife.bind(this,view);

        // Turning off indicator mode lets the user change the bar by touching it.
        mRating.setIsIndicator(false);

        setHeader("How good was your experience with respect to work we did on your car?");

        // The listener is not registered yet, so setRating fires no callback here, and
        // serviceRating has to be assigned by hand on the next lines.
        updateTagsForRating(lastRating);
        mRating.setRating(lastRating);
        serviceRating = lastRating;


        mRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            onRatingChanged(ratingBar, rating, fromUser);
        });


        // Buttons one to four feed the above-three-star list and buttons five to eight feed the
        // below-three-star list.
        mBtnTagOne.setOnClickListener(v -> toggleEconomicalPriceTag(v));
        mBtnTagTwo.setOnClickListener(v -> toggleTimelyUpdatesTag(v));
        mBtnTagThree.setOnClickListener(v -> toggleServiceQualityTag(v));
        mBtnTagFour.setOnClickListener(v -> toggleTimelyServiceTag(v));
        mBtnTagFive.setOnClickListener(v -> toggleHighPriceTag(v));
        mBtnTagSix.setOnClickListener(v -> toggleNoUpdatesTag(v));
        mBtnTagSeven.setOnClickListener(v -> toggleLowServiceQualityTag(v));
        mBtnTagEight.setOnClickListener(v -> toggleLateServiceTag(v));

        mBtnNext.setOnClickListener(v -> onNextClicked(v));

        return view;
    }

    @Override
    public void onDestroy() {
        // Detaches the presenter and clears the review manager held by the application before the
        // fragment is destroyed.
        presenter.detachView();
        PitstopCustomerApp application = (PitstopCustomerApp) getActivity()
                .getApplication();
        application.clearReviewManager();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.attachView(this);
    }

    public void setHeader(String headerText){
        mTxvHeader.setText(headerText);
    }

    /**
     * The float is truncated by the int cast, so 4.5 becomes 4 (above panel) and 3.5 becomes 3
     * (below panel).
     */
    private void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser){
        mRating.setRating(rating);
        serviceRating = (int)rating;
        updateTagsForRating(serviceRating);
    }

    /**
     * Every toggle follows the same pattern: flip the string in its list, then let the tagStates
     * entry choose the look, green for newly selected and the type1 style for deselected, and flip
     * the entry.
     */
    private void toggleEconomicalPriceTag(View v){
        toggleAboveThreeStarTag("Economical Price");
        if (tagStates[0] == 0) {
            mBtnTagOne.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagOne.setTextColor(ContextCompat.getColor(context, R.color.home_snackbar_action));
            tagStates[0] = 1;
        } else {
            mBtnTagOne.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagOne.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagStates[0] = 0;
        }
    }

    private void toggleTimelyUpdatesTag(View v){
        toggleAboveThreeStarTag("Timely Updates");
        if (tagStates[1] == 0) {
            mBtnTagTwo.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagTwo.setTextColor(ContextCompat.getColor(context, R.color.home_snackbar_action));
            tagStates[1] = 1;
        } else {
            mBtnTagTwo.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagTwo.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagStates[1] = 0;
        }
    }

    private void toggleServiceQualityTag(View v){
        toggleAboveThreeStarTag("Service Quality");
        if (tagStates[2] == 0) {
            mBtnTagThree.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagThree.setTextColor(ContextCompat.getColor(context, R.color.home_snackbar_action));
            tagStates[2] = 1;
        } else {
            mBtnTagThree.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagThree.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagStates[2] = 0;
        }
    }

    private void toggleTimelyServiceTag(View v){
        toggleAboveThreeStarTag("Timely Service");
        if (tagStates[3] == 0) {
            mBtnTagFour.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagFour.setTextColor(ContextCompat.getColor(context, R.color.home_snackbar_action));
            tagStates[3] = 1;
        } else {
            mBtnTagFour.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagFour.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagStates[3] = 0;
        }
    }

    private void toggleHighPriceTag(View v){
        toggleBelowThreeStarTag("High Price");
        if (tagStates[4] == 0) {
            mBtnTagFive.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagFive.setTextColor(ContextCompat.getColor(context, R.color.home_snackbar_action));
            tagStates[4] = 1;
        } else {
            mBtnTagFive.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagFive.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagStates[4] = 0;
        }
    }

    private void toggleNoUpdatesTag(View v){
        toggleBelowThreeStarTag("No Updates");
        if (tagStates[5] == 0) {
            mBtnTagSix.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagSix.setTextColor(ContextCompat.getColor(context, R.color.home_snackbar_action));
            tagStates[5] = 1;
        } else {
            mBtnTagSix.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagSix.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagStates[5] = 0;
        }
    }

    /**
     * The string matches one in the above-three-star list, but this toggle touches only
     * belowThreeStarTags, so the two lists never interfere.
     */
    private void toggleLowServiceQualityTag(View v){
        toggleBelowThreeStarTag("Service Quality");
        if (tagStates[6] == 0) {
            mBtnTagSeven.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagSeven.setTextColor(ContextCompat.getColor(context, R.color.home_snackbar_action));
            tagStates[6] = 1;
        } else {
            mBtnTagSeven.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagSeven.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagStates[6] = 0;
        }
    }

    private void toggleLateServiceTag(View v){
        toggleBelowThreeStarTag("Late Service");
        if (tagStates[7] == 0) {
            mBtnTagEight.setBackground(ContextCompat.getDrawable(context, R.drawable.button_green));
            mBtnTagEight.setTextColor(ContextCompat.getColor(context, R.color.home_snackbar_action));
            tagStates[7] = 1;
        } else {
            mBtnTagEight.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagEight.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            tagStates[7] = 0;
        }
    }

    /**
     * contains and remove(Object) compare by equals, and because every call toggles, each string
     * appears at most once in the list.
     */
    public final void toggleAboveThreeStarTag(String tag){
        if (aboveThreeStarTags.contains(tag))
            aboveThreeStarTags.remove(tag);
        else {
            aboveThreeStarTags.add(tag);
        }
    }

    public final void toggleBelowThreeStarTag(String tag){
        if (belowThreeStarTags.contains(tag)){
            belowThreeStarTags.remove(tag);
        }else {
            belowThreeStarTags.add(tag);
        }
    }

    /**
     * A rating of 0, either the seeded default or an unrated bar, blocks submission and goes to
     * showMessage instead.
     */
    private void onNextClicked(View v){
        if (serviceRating != 0) {
            submitFeedback();
        } else {
            showMessage("Please rate us on your experience");
        }
    }

    /**
     * Without a network connection only a toast is shown and the presenter is not called.
     */
    public final void submitFeedback() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            String tags = "";
            // tagMode 1 uses the above-three-star list; 0 and 2 both use the below list. For
            // example, ["High Price", "Late Service"] becomes "High Price,Late Service", and an
            // empty list gives "".
            if(tagMode != 1){
                for(int i=0; i<belowThreeStarTags.size(); i++) {
                    if (i == belowThreeStarTags.size() - 1) {
                        tags+= belowThreeStarTags.get(i);
                    } else {
                        tags+= belowThreeStarTags.get(i);
                        tags+= ",";
                    }
                }
            } else {
                for(int i=0; i<aboveThreeStarTags.size(); i++) {
                    if (i == aboveThreeStarTags.size() - 1) {
                        tags+= aboveThreeStarTags.get(i);
                    } else {
                        tags+= aboveThreeStarTags.get(i);
                        tags+= ",";
                    }
                }
            }

            // if an user makes the comment
            if(StringUtils.isNotBlank(mEtComment.getText().toString())){
                presenter.sendFeedback(orderId, serviceRating,mEtComment.getText().toString().trim(), tags);
            } else {
                presenter.sendFeedback(orderId, serviceRating,"", tags);
            }

        } else {
            showToast(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * The threshold is strict: ratings 4 and 5 show the above panel, and 0 to 3 show the below
     * panel. Each branch resets four tagStates entries and repaints four buttons as unselected.
     * Neither tag list is changed here.
     */
    public final void updateTagsForRating(int rating) {

        if (rating > 3) {
            mTxvWhatLike.setText(getResources().getString(R.string.what_do_you_like));
            mTxvWhatLike.setVisibility(View.VISIBLE);
            mLayAboveThreeStar.setVisibility(View.VISIBLE);
            mLayBelowThreeStar.setVisibility(View.GONE);
            tagMode = 1;

            tagStates[0] = 0;
            tagStates[1] = 0;
            tagStates[2] = 0;
            tagStates[3] = 0;

            // Formatting with "%s" yields the literal unchanged.
            mBtnTagOne.setText(String.format("%s","Economical Price"));
            mBtnTagTwo.setText(String.format("%s","Timely Updates"));
            mBtnTagThree.setText(String.format("%s","Service Quality"));
            mBtnTagFour.setText(String.format("%s","Timely Service"));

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
            tagMode = 2;

            tagStates[4] = 0;
            tagStates[5] = 0;
            tagStates[6] = 0;
            tagStates[7] = 0;

            mBtnTagOne.setText(String.format("%s","High Price"));
            mBtnTagTwo.setText(String.format("%s","No Updates"));
            mBtnTagThree.setText(String.format("%s","Service Quality"));
            mBtnTagFour.setText(String.format("%s","Late Service"));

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

    @Override
    public void showMessage(String message) {

    }

    /**
     * A short toast on the attached context, used for the offline message.
     */
    @Override
    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void goBack() {
        ((PickUpFeedbackActivity)getActivity()).goBack();
    }

    @Override
    public void goToStepThree() {
        // Step three receives the order data plus serviceRating under EXTRA_SERVICE_RATING; the
        // tags and the comment are not passed on.
        Fragment stepThree = new PickUpStepThreeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_ORDER_ID",orderId);
        bundle.putInt("EXTRA_FEEDBACK",feedback);
        bundle.putInt("EXTRA_SERVICE_RATING",serviceRating);
        bundle.putString("EXTRA_DROP_DRIVER_NAME",dropDriverName);
        bundle.putString("EXTRA_ORDER_TYPE",orderType);
        stepThree.setArguments(bundle);

        ((PickUpFeedbackActivity)getActivity()).showPostServiceStep(stepThree, "PickUpStepThreeFragment", false, true);

    }

}
