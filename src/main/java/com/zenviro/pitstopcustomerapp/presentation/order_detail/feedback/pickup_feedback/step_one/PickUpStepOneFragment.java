/*
 * Step one of the pickup feedback flow: the user rates the pickup driver on a star bar and toggles
 * tags, then Next records the rating and tags. The rating picks one of two sets of four tags.
 * Above three stars shows positive tags (tagStates 0-3, names kept in aboveThreeTags); three or
 * fewer shows negative ones (tagStates 4-7, belowThreeTags). Switching tier clears the other set.
 * Next needs a nonzero rating and a connection, joins the current tier's tags with commas and
 * passes them to the injected EventRecorder. goToStepTwo, a view-interface callback, builds step
 * two's arguments and asks the activity to show it. The EventRecorder is injected in onCreate,
 * attached in onStart and detached in onDestroy before the invoice manager that supplied it is
 * cleared.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.step_one;

import com.zenviro.pitstopcustomerapp.R;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.PickUpFeedbackActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.step_two.PickUpStepTwoFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.EventRecorder;
import unnamed.NetworkUtils;
import unnamed.PickUpStepOneView;
import androidx.core.content.ContextCompat;

public class PickUpStepOneFragment extends Fragment implements PickUpStepOneView {
    /**
     * Injected in onCreate from the application's invoice manager; recordEvent receives the
     * submitted rating and tags.
     */
    @Inject public EventRecorder presenter;
    @BindView(R.id.imv_badge) public ConstraintLayout mLayAboveThreeStar;
    @BindView(R.id.imv_bank_logo) public ConstraintLayout mLayBelowThreeStar;
    @BindView(R.id.imv_invitation) public FrameLayout mLayTags;
    @BindView(R.id.lay_type_rating_availability) public AppCompatRatingBar mRating;
    @BindView(R.id.rv_pitstop_gallery) public AppCompatButton mBtnNext;
    @BindView(R.id.rv_pitstop_promise) public AppCompatButton mBtnTagEight;
    @BindView(R.id.rv_pitstop_promises) public AppCompatButton mBtnTagFive;
    @BindView(R.id.rv_points) public AppCompatButton mBtnTagFour;
    @BindView(R.id.rv_popular_service) public AppCompatButton mBtnTagOne;
    @BindView(R.id.rv_popular_services) public AppCompatButton mBtnTagSeven;
    @BindView(R.id.rv_quotation_item) public AppCompatButton mBtnTagSix;
    @BindView(R.id.rv_refund) public AppCompatButton mBtnTagThree;
    @BindView(R.id.rv_reports) public AppCompatButton mBtnTagTwo;
    /**
     * Carries the question text written by updateHeader.
     */
    @BindView(R.id.txv_service_exp) public TextView mTxvHeader;
    @BindView(R.id.txv_submit) public TextView mTxvWhatLike;

    /**
     * Set in onAttach; every drawable, color and toast lookup goes through it, so these handlers
     * need the fragment attached.
     */
    public Context context;
    public int orderId;
    /**
     * Starts from EXTRA_FEEDBACK in the arguments (0 if absent) and is overwritten by each
     * rating-bar change; Next refuses to submit while it is 0.
     */
    public int rating;
    /**
     * Only used to build the header; it is not forwarded to step two.
     */
    public String technicianName;
    public String dropDriverName;
    public String orderType;
    public int lastRating;
    public int tagStates[] = {0, 0, 0, 0, 0, 0, 0, 0}; //Save different states of tag buttons (1: active, 0: inactive); indexes 0-3 above three star, 4-7 below
    public int ratingTier = 0; //Save track of the tier to track which set of tags are selected (0: none, 1: above 3 star, 2: below 3 star)
    /**
     * Entries keep the order in which tags were selected, which is the order they appear in the
     * submitted comma-joined string.
     */
    public List<String> belowThreeTags = new ArrayList<>();
    public List<String> aboveThreeTags = new ArrayList<>();


    public PickUpStepOneFragment(){
    }

    /**
     * The float rating is truncated into the int field while the tier test uses the float. On a
     * bar that allows half stars, 3.5 stores 3 but still selects the above-three tags.
     */
    private void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        mRating.setRating(rating);
        this.rating = (int) rating;

        if(rating > 3){
            mTxvWhatLike.setText(getResources().getString(R.string.what_do_you_like));
            mTxvWhatLike.setVisibility(View.VISIBLE);
            mLayAboveThreeStar.setVisibility(View.VISIBLE);
            mLayBelowThreeStar.setVisibility(View.GONE);
            ratingTier = 1;
            //Reset any selected button beneath three-star rating
            tagStates[4] = 0;
            tagStates[5] = 0;
            tagStates[6] = 0;
            tagStates[7] = 0;
            belowThreeTags.clear();

            // Tags one to four get their positive labels. Buttons five to eight are returned to
            // the unselected style to match the states just zeroed, so they look cleared when that
            // set is shown again. Buttons one to four keep their style, matching their retained
            // states.
            mBtnTagOne.setText(String.format("%s", "Timely Pickup"));
            mBtnTagTwo.setText(String.format("%s", "Polite Behaviour"));
            mBtnTagThree.setText(String.format("%s", "Expert Navigation"));
            mBtnTagFour.setText(String.format("%s", "Professional Service"));
            mBtnTagFive.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagFive.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            mBtnTagSix.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagSix.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            mBtnTagSeven.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagSeven.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
            mBtnTagEight.setBackground(ContextCompat.getDrawable(context, R.drawable.button_type1));
            mBtnTagEight.setTextColor(ContextCompat.getColor(context, R.color.lightBlue_main));
        }else{
            mTxvWhatLike.setText(getResources().getString(R.string.what_went_wrong));
            mTxvWhatLike.setVisibility(View.VISIBLE);
            mLayAboveThreeStar.setVisibility(View.GONE);
            mLayBelowThreeStar.setVisibility(View.VISIBLE);
            ratingTier = 2;
            //Reset any selected button above three-star rating
            tagStates[0] = 0;
            tagStates[1] = 0;
            tagStates[2] = 0;
            tagStates[3] = 0;
            aboveThreeTags.clear();

            // Mirror of the above-three branch: tags five to eight get negative labels, and
            // buttons one to four are restyled as unselected to match their zeroed states.
            mBtnTagFive.setText(String.format("%s", "Late Pickup"));
            mBtnTagSix.setText(String.format("%s", "Rude Behaviour"));
            mBtnTagSeven.setText(String.format("%s", "Poor Navigation"));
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
     * The tag name is toggled in the list first, then the state and style flip, so list membership
     * and tagStates[0] always change together. Two clicks add then remove "Timely Pickup" and take
     * the state 0, 1, 0.
     */
    private void onTagOneClicked(View view) {
        toggleAboveThreeTag("Timely Pickup");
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


    /**
     * Same toggle pattern as tag one, on tagStates[1] and "Polite Behaviour".
     */
    private void onTagTwoClicked(View view) {
        toggleAboveThreeTag("Polite Behaviour");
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

    /**
     * Same toggle pattern, on tagStates[2] and "Expert Navigation".
     */
    private void onTagThreeClicked(View view) {
        toggleAboveThreeTag("Expert Navigation");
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

    /**
     * Same toggle pattern, on tagStates[3] and "Professional Service".
     */
    private void onTagFourClicked(View view) {
        toggleAboveThreeTag("Professional Service");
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

    /**
     * Tags five to eight use the below-three list, so toggling them never touches aboveThreeTags.
     */
    private void onTagFiveClicked(View view) {
        toggleBelowThreeTag("Late Pickup");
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


    /**
     * Same toggle pattern, on tagStates[5] and "Rude Behaviour".
     */
    private void onTagSixClicked(View view) {
        toggleBelowThreeTag("Rude Behaviour");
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
     * Same toggle pattern, on tagStates[6] and "Poor Navigation".
     */
    private void onTagSevenClicked(View view) {
        toggleBelowThreeTag("Poor Navigation");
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


    /**
     * Same toggle pattern, on tagStates[7] and "Unprofessional Service".
     */
    private void onTagEightClicked(View view) {
        toggleBelowThreeTag("Unprofessional Service");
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
     * A rating of 0 means no star was chosen here and none came in the arguments; the prompt then
     * goes to showMessage instead of submitting.
     */
    private void onNextClicked(View view) {
        if(rating != 0)
            submitFeedback();
        else
            showMessage("Please rate us on your experience");
    }

    /**
     * Adds the tag when absent and removes it when present, so the list never holds duplicates and
     * remove(Object) deletes the single match.
     */
    public final void toggleAboveThreeTag(String tag) {
        if(aboveThreeTags.contains(tag)){
            aboveThreeTags.remove(tag);
        }else{
            aboveThreeTags.add(tag);
        }
    }

    /**
     * Same add-or-remove toggle as the above-three list, on belowThreeTags.
     */
    public final void toggleBelowThreeTag(String tag) {
        if(belowThreeTags.contains(tag)){
            belowThreeTags.remove(tag);
        }else{
            belowThreeTags.add(tag);
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void goBack() {
        ((PickUpFeedbackActivity) getActivity()).goBack();
    }

    /**
     * With no connection, only a toast is shown and nothing is recorded.
     */
    public final void submitFeedback() {
        if(NetworkUtils.isConnected(context)) {
            String tags = "";

            // Concatenate all tags with a comma
            if (ratingTier == 1) {
                for (int i = 0; i < aboveThreeTags.size(); i++) {
                    if (i == aboveThreeTags.size() - 1) {
                        tags += aboveThreeTags.get(i);
                    } else {
                        tags += aboveThreeTags.get(i) + ",";
                    }

                }
            } else {
                for (int i = 0; i < belowThreeTags.size(); i++) {
                    if (i == belowThreeTags.size() - 1) {
                        tags += belowThreeTags.get(i);
                    } else {
                        tags += belowThreeTags.get(i) + ",";
                    }
                }
            }
            // The third argument is always passed as an empty string.
            presenter.recordEvent(orderId, rating, "", tags);
        }else{
            showToast(context.getResources().getString(R.string.no_internet_connection));
        }
    }

    /**
     * The rating travels as EXTRA_FEEDBACK, the same key this fragment reads in onCreate;
     * technicianName is not included.
     */
    @Override
    public void goToStepTwo() {
        Fragment fragment = new PickUpStepTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("EXTRA_ORDER_ID", orderId);
        bundle.putInt("EXTRA_FEEDBACK", rating);
        bundle.putInt("EXTRA_LAST_RATING", lastRating);
        bundle.putString("EXTRA_DROP_DRIVER_NAME", dropDriverName);
        bundle.putString("EXTRA_ORDER_TYPE", orderType);
        fragment.setArguments(bundle);

        ((PickUpFeedbackActivity) getActivity()).showDuringServiceStep(fragment, "PickUpStepTwoFragment", false, true);
    }

    /**
     * isNotBlank treats null, empty and whitespace-only names as missing, and those cases use the
     * generic wording.
     */
    public void updateHeader(String technicianName){
        if(StringUtils.isNotBlank(technicianName)){
            mTxvHeader.setText(String.format("%s", "How good was " + technicianName + " (Driver), who came to pickup your car?"));
        }else{
            mTxvHeader.setText(String.format("%s", "How was your experience with Driver, who came to pickup your car?"));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, every field keeps its default: 0 or null, which gives the generic
        // header and a 0 rating.
        if(getArguments() != null) {
            orderId = getArguments().getInt("EXTRA_ORDER_ID");
            rating = getArguments().getInt("EXTRA_FEEDBACK");
            technicianName = getArguments().getString("EXTRA_TECHNICIAN_NAME");
            dropDriverName = getArguments().getString("EXTRA_DROP_DRIVER_NAME");
            lastRating = getArguments().getInt("EXTRA_LAST_RATING");
            orderType = getArguments().getString("EXTRA_ORDER_TYPE");

        }
        ((PitstopCustomerApp)getActivity().getApplication())
                .getInvoiceManager()
                .inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_doorstep_step_one, container, false);
        ButterKnife.bind(this, view);
        // Makes the bar accept touch input; indicator mode would only display a value.
        mRating.setIsIndicator(false);

        // Called after binding because mTxvHeader must already point at the inflated view.
        updateHeader(technicianName);

        // Each lambda forwards to a private handler; the tag buttons reuse the same two handler
        // groups whatever labels the current tier has set.
        mRating.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            onRatingChanged(ratingBar, rating, fromUser);
        });
        mBtnTagOne.setOnClickListener(v -> {
            onTagOneClicked(v);
        });
        mBtnTagTwo.setOnClickListener(v -> {
            onTagTwoClicked(v);
        });
        mBtnTagThree.setOnClickListener(v -> {
            onTagThreeClicked(v);
        });
        mBtnTagFour.setOnClickListener(v -> {
            onTagFourClicked(v);
        });
        mBtnTagFive.setOnClickListener(v -> {
            onTagFiveClicked(v);
        });
        mBtnTagSix.setOnClickListener(v -> {
            onTagSixClicked(v);
        });
        mBtnTagSeven.setOnClickListener(v -> {
            onTagSevenClicked(v);
        });
        mBtnTagEight.setOnClickListener(v -> {
            onTagEightClicked(v);
        });
        mBtnNext.setOnClickListener(v -> {
            onNextClicked(v);
        });

        return view;
    }

    @Override
    public void onDestroy() {
        // Detach happens before the invoice manager is cleared, mirroring the activity's teardown
        // order.
        presenter.detachView();
        ((PitstopCustomerApp)getActivity().getApplication()).clearInvoiceManager();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching in onStart re-attaches on every start, while detaching happens only once in
        // onDestroy.
        presenter.attachView(this);
    }
}
