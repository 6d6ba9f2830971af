/*
 * Shows a rating screen for one order. The user picks a star rating and toggles preset tags, and
 * the rating, tags and comment go to the presenter. onCreate binds views, injects dependencies,
 * reads intent extras or a link Uri, sets the first tag group and wires the listeners. onStart
 * attaches the presenter and, when the order came from a link, asks it to load the order by path.
 * Ratings above three show tag buttons one to four, and three or below show five to eight.
 * tagStates, the two tag lists and feedbackMode are shared state that the tag handlers and
 * updateTagsForRating keep in step.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.self_feedback;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.dashboard.rating.FeedbackShareActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import unnamed.BaseActivity2;
import androidx.core.content.ContextCompat;
import unnamed.SelfFeedbackPresenter;
import unnamed.SelfFeedbackView;
import unnamed.AuthManager;

public class SelfFeedbackActivity extends BaseActivity2 implements SelfFeedbackView {

    /**
     * Gives identity and city to the analytics event. It is filled by the inject call in onCreate,
     * so it is null before that call.
     */
    @Inject
    public AuthManager userSession;
    /**
     * Receives load and send requests. It is attached in onStart and detached in onDestroy.
     */
    @Inject
    public SelfFeedbackPresenter presenter;

    /**
     * Anchor for the validation snackbar.
     */
    @BindView(R.id.layRootView)
    public RelativeLayout mLayRootView;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    /**
     * Shows the id passed to setOrderId.
     */
    @BindView(R.id.txvOrderId)
    public TextView mTxvOrderId;
    /**
     * Its float value is cut to an int before use, so 3.5 counts as 3.
     */
    @BindView(R.id.ratingAppointment)
    public AppCompatRatingBar mRating;
    /**
     * Buttons one to four hold the above-three tags and map to tagStates 0 to 3. Buttons five to
     * eight hold the below-three tags and map to tagStates 4 to 7.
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
    /**
     * Prompt text that updateTagsForRating switches between the like and dislike strings.
     */
    @BindView(R.id.txvWhatLike)
    public TextView mTxvWhatLike;
    @BindView(R.id.layFeedbackTags)
    public FrameLayout mLayFeedbackTags;
    @BindView(R.id.btnSubmit)
    public AppCompatButton mBtnSubmit;
    /**
     * Optional free-text comment. Blank input is sent as an empty string.
     */
    @BindView(R.id.edtComment)
    public AppCompatEditText mEdtComment;
    /**
     * Container for buttons five to eight, visible only for a rating of three or less.
     */
    @BindView(R.id.layBelowThreeStar)
    public ConstraintLayout mLayBelowThreeStar;
    /**
     * Container for buttons one to four, visible only for ratings above three.
     */
    @BindView(R.id.layAboveThreeStar)
    public ConstraintLayout mLayAboveThreeStar;
    /**
     * Filled through setExpHeaderText.
     */
    @BindView(R.id.txvExpHeader)
    public TextView mTxvExpHeader;

    /**
     * Only one dialog is referenced at a time, because showLoading dismisses the old one before
     * replacing it.
     */
    public Dialog loadingDialog;
    /**
     * Stays 0 until setOrderId runs. onCreate calls it only when no link Uri is present.
     */
    public int orderId;
    /**
     * Whole-star rating. 0 means nothing is rated, and onSubmitClicked then refuses to submit.
     */
    public int lastRating;
    /**
     * Null if the intent had no order type extra. It goes as-is into the analytics event.
     */
    public String orderType;


    // 0 - nothing
    // 1 - tags for above 3 star
    // 2 - tags for below 3 star
    public int feedbackMode = 0;
    /**
     * Last path segment of the link that opened the screen. Empty means no link, and onStart then
     * skips loading by path.
     */
    public String orderPath = "";
    /**
     * Read from the launching intent. When true, onBackPressed opens the home screen before
     * finishing.
     */
    public boolean fromNotification = false;

    // selection state of each tag button (1 - selected)
    public int tagStates[] = {0, 0, 0, 0, 0, 0, 0, 0};

    // button tags for below three stars
    public List<String> belowTags;

    // button tags for above three stars
    public List<String> aboveTags;

    /**
     * Reused across submits, so each submit overwrites the same four keys.
     */
    public HashMap<String, Object> analyticsParams = new HashMap<>();


    /**
     * The toolbar back arrow takes the same route as the system back key, including the
     * notification case.
     */
    private void onNavigationClicked(View v) {
        onBackPressed();
    }

    /**
     * Cuts the float rating to an int. 4.5 becomes 4 and picks the above-three group, 3.5 becomes
     * 3 and picks the below-three group, and 0.5 becomes 0, which still blocks submit.
     */
    private void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.mRating.setRating(rating);
        int ratingInt = (int) rating;
        lastRating = ratingInt;
        this.updateTagsForRating(ratingInt);
    }

    /**
     * lastRating is the cut-down int, so a lone half star counts as no rating.
     */
    private void onSubmitClicked(View v) {
        if (lastRating != 0) {
            // rating is marked
            this.submitFeedback();
        } else {
            // rating is not marked
            this.showSnackbar("Please rate us on your experience");
        }
    }

    /**
     * Each tag handler toggles the label in its group's list and flips its tagStates flag, so list
     * membership and flag stay in step. The selected look is bg_rounded_pmntxt_btn with navy text,
     * and the unselected look is bg_rounded_btn with gray text.
     */
    private void onEconomicalTagClicked(View v) {
        this.toggleAboveTag("Economical Price");
        if (tagStates[0] == 0) {
            this.mBtnTagOne.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_pmntxt_btn));
            this.mBtnTagOne.setTextColor(ContextCompat.getColor(this, R.color.navy_700));
            tagStates[0] = 1;
        } else {
            this.mBtnTagOne.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_btn));
            this.mBtnTagOne.setTextColor(ContextCompat.getColor(this, R.color.gray_600));
            tagStates[0] = 0;
        }
    }

    private void onTimelyUpdatesTagClicked(View v) {
        this.toggleAboveTag("Timely Updates");
        if (tagStates[1] == 0) {
            this.mBtnTagTwo.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_pmntxt_btn));
            this.mBtnTagTwo.setTextColor(ContextCompat.getColor(this, R.color.navy_700));
            tagStates[1] = 1;
        } else {
            this.mBtnTagTwo.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_btn));
            this.mBtnTagTwo.setTextColor(ContextCompat.getColor(this, R.color.gray_600));
            tagStates[1] = 0;
        }
    }

    private void onAboveServiceQualityTagClicked(View v) {
        this.toggleAboveTag("Service Quality");
        if (tagStates[2] == 0) {
            this.mBtnTagThree.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_pmntxt_btn));
            this.mBtnTagThree.setTextColor(ContextCompat.getColor(this, R.color.navy_700));
            tagStates[2] = 1;
        } else {
            this.mBtnTagThree.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_btn));
            this.mBtnTagThree.setTextColor(ContextCompat.getColor(this, R.color.gray_600));
            tagStates[2] = 0;
        }
    }

    private void onTimelyServiceTagClicked(View v) {
        this.toggleAboveTag("Timely Service");
        if (tagStates[3] == 0) {
            this.mBtnTagFour.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_pmntxt_btn));
            this.mBtnTagFour.setTextColor(ContextCompat.getColor(this, R.color.navy_700));
            tagStates[3] = 1;
        } else {
            this.mBtnTagFour.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_btn));
            this.mBtnTagFour.setTextColor(ContextCompat.getColor(this, R.color.gray_600));
            tagStates[3] = 0;
        }
    }

    /**
     * Below-three handlers use belowTags and flags 4 to 7. The label Service Quality appears in
     * both lists, and the lists are separate, so buttons three and seven never affect each other.
     */
    private void onHighPriceTagClicked(View v) {
        this.toggleBelowTag("High Price");
        if (tagStates[4] == 0) {
            this.mBtnTagFive.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_pmntxt_btn));
            this.mBtnTagFive.setTextColor(ContextCompat.getColor(this, R.color.navy_700));
            tagStates[4] = 1;
        } else {
            this.mBtnTagFive.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_btn));
            this.mBtnTagFive.setTextColor(ContextCompat.getColor(this, R.color.gray_600));
            tagStates[4] = 0;
        }
    }

    private void onNoUpdatesTagClicked(View v) {
        this.toggleBelowTag("No Updates");
        if (tagStates[5] == 0) {
            this.mBtnTagSix.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_pmntxt_btn));
            this.mBtnTagSix.setTextColor(ContextCompat.getColor(this, R.color.navy_700));
            tagStates[5] = 1;
        } else {
            this.mBtnTagSix.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_btn));
            this.mBtnTagSix.setTextColor(ContextCompat.getColor(this, R.color.gray_600));
            tagStates[5] = 0;
        }
    }

    private void onBelowServiceQualityTagClicked(View v) {
        this.toggleBelowTag("Service Quality");
        if (tagStates[6] == 0) {
            this.mBtnTagSeven.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_pmntxt_btn));
            this.mBtnTagSeven.setTextColor(ContextCompat.getColor(this, R.color.navy_700));
            tagStates[6] = 1;
        } else {
            this.mBtnTagSeven.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_btn));
            this.mBtnTagSeven.setTextColor(ContextCompat.getColor(this, R.color.gray_600));
            tagStates[6] = 0;
        }
    }

    private void onLateServiceTagClicked(View v) {
        this.toggleBelowTag("Late Service");
        if (tagStates[7] == 0) {
            this.mBtnTagEight.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_pmntxt_btn));
            this.mBtnTagEight.setTextColor(ContextCompat.getColor(this, R.color.navy_700));
            tagStates[7] = 1;
        } else {
            this.mBtnTagEight.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_btn));
            this.mBtnTagEight.setTextColor(ContextCompat.getColor(this, R.color.gray_600));
            tagStates[7] = 0;
        }
    }

    /**
     * The contains check keeps the list free of duplicates, and remove(Object) drops the one
     * matching entry. List order is selection order, and that sets the order of tags in the
     * submitted string.
     */
    public final void toggleAboveTag(String tag) {
        if (this.aboveTags.contains(tag)) this.aboveTags.remove(tag);
        else this.aboveTags.add(tag);
    }

    /**
     * Same toggle as toggleAboveTag, applied to the below-three list.
     */
    public final void toggleBelowTag(String tag) {
        if (this.belowTags.contains(tag)) this.belowTags.remove(tag);
        else this.belowTags.add(tag);
    }

    /**
     * Returns the text after the last slash. a/b/42 gives 42, a path ending in a slash gives an
     * empty string, and a string with no slash, or null, comes back unchanged.
     */
    public String lastPathSegment(String path) {
        if (!StringUtils.contains(path, "/")) {
            return path;
        } else {
            return StringUtils.substringAfterLast(path, "/");
        }
    }

    public final void initViews() {
        setContentView(R.layout.activity_feedback2);
        ButterKnife.bind(this);

        belowTags = new ArrayList<>();
        aboveTags = new ArrayList<>();
    }

    @Override
    public void showLoading(boolean isLoading) {
        // Any existing dialog is dismissed first, so a repeated call does not leave an earlier
        // dialog showing with no reference to it. Nothing is shown once the activity is finishing.
        if (isLoading) {

            if (!this.isFinishing()) {

                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                loadingDialog = new Dialog(this);
                // A transparent window background leaves only the dialog_loading layout visible.
                loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                loadingDialog.setContentView(R.layout.dialog_loading);
                // Back cannot close it, so in this code it goes away only through showLoading.
                loadingDialog.setCancelable(false);
                loadingDialog.show();
            }

        } else {
            // Hiding does nothing when no dialog exists or it is already hidden.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                if (!this.isFinishing()) {
                    loadingDialog.dismiss();
                }
            }

        }
    }

    /**
     * Shows the loading dialog, then builds a comma-joined tag string from the group that
     * feedbackMode selects. It logs the analytics event and passes rating, comment and tags to the
     * presenter.
     */
    public final void submitFeedback() {
        this.showLoading(true);

        // Blank or whitespace-only input becomes an empty string. Other input has its leading and
        // trailing spaces trimmed.
        String comment = StringUtils.isNotBlank(mEdtComment.getText().toString()) ? mEdtComment.getText().toString().trim() : "";

        String tagsInfo = "";
        // Example: aboveTags [Timely Updates, Economical Price] yields "Timely Updates,Economical
        // Price" with no trailing comma, and an empty list yields an empty string.
        if (feedbackMode == 1) {
            for (int i = 0; i < aboveTags.size(); i++) {
                if (i == aboveTags.size() - 1)
                    tagsInfo += aboveTags.get(i);
                else {
                    tagsInfo += aboveTags.get(i);
                    tagsInfo += ",";
                }
            }
        } else {
            // Mode 2 reads belowTags. onCreate always calls updateTagsForRating, so feedbackMode
            // is 1 or 2 by the time a submit can happen.
            for (int i = 0; i < belowTags.size(); i++) {
                if (i == belowTags.size() - 1)
                    tagsInfo += belowTags.get(i);
                else {
                    tagsInfo += belowTags.get(i);
                    tagsInfo += ",";
                }
            }
        }

        analyticsParams.put("Identity", userSession.getIdentity());
        analyticsParams.put("city", userSession.getCity());
        analyticsParams.put("order_id", orderId);
        analyticsParams.put("order_type", orderType);
        // The event is sent before the presenter call, so it is logged whatever the send result
        // turns out to be.
        trackEvent(analyticsParams, "Feedback Given");

        // When reached from onSubmitClicked, lastRating is at least 1.
        presenter.sendFeedback(orderId, lastRating, comment, tagsInfo);
    }

    @Override
    public void showSnackbar(String message) {
        Snackbar.make(mLayRootView, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void goToDashboard() {
        openDashboard(this);
    }

    @Override
    public void openFeedbackShare(int orderId, int rating) {
        // Rating and order id travel as extras. Finishing removes this screen from the back stack,
        // so back from the share screen does not return here.
        Intent intent = new Intent(this, FeedbackShareActivity.class);
        intent.putExtra("EXTRA_FEEDBACK", rating);
        intent.putExtra("EXTRA_ORDER_ID", orderId);
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public void setOrderId(int orderId) {
        // The header shows the id, and loadOrderDetails is requested even for the default id 0
        // when the intent had none.
        this.orderId = orderId;
        this.mTxvOrderId.setText(String.valueOf(orderId));

        // load order details
        presenter.loadOrderDetails(orderId);
    }

    // update tags depending on the selected rating
    public final void updateTagsForRating(int rating) {
        // Above three selects buttons one to four and mode 1. Three or less, including 0 on first
        // launch, selects buttons five to eight and mode 2.
        if (rating > 3) {
            this.mTxvWhatLike.setText(getResources().getString(R.string.askfb_like));
            this.mTxvWhatLike.setVisibility(View.VISIBLE);
            this.mLayFeedbackTags.setVisibility(View.VISIBLE);
            this.mLayAboveThreeStar.setVisibility(View.VISIBLE);
            this.mLayBelowThreeStar.setVisibility(View.GONE);

            this.feedbackMode = 1;

            this.mBtnTagOne.setText(String.format("%s", "Economical Price"));
            this.mBtnTagTwo.setText(String.format("%s", "Timely Updates"));
            this.mBtnTagThree.setText(String.format("%s", "Service Quality"));
            this.mBtnTagFour.setText(String.format("%s", "Timely Service"));

            tagStates[4] = 0;
            // Only the flags and tag list of the hidden group are cleared. The shown group keeps
            // its selections.
            tagStates[5] = 0;
            tagStates[6] = 0;
            tagStates[7] = 0;
            this.belowTags.clear();

            /* Reset to initial states on below3Star ratings.*/

            this.mBtnTagFive.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_btn));
            this.mBtnTagFive.setTextColor(ContextCompat.getColor(this, R.color.gray_600));

            this.mBtnTagSix.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_btn));
            this.mBtnTagSix.setTextColor(ContextCompat.getColor(this, R.color.gray_600));

            this.mBtnTagSeven.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_btn));
            this.mBtnTagSeven.setTextColor(ContextCompat.getColor(this, R.color.gray_600));

            this.mBtnTagEight.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_btn));
            this.mBtnTagEight.setTextColor(ContextCompat.getColor(this, R.color.gray_600));
        } else {
            this.mTxvWhatLike.setText(getResources().getString(R.string.askfb_dislike));
            this.mTxvWhatLike.setVisibility(View.VISIBLE);
            this.mLayFeedbackTags.setVisibility(View.VISIBLE);
            this.mLayAboveThreeStar.setVisibility(View.GONE);
            this.mLayBelowThreeStar.setVisibility(View.VISIBLE);

            this.feedbackMode = 2;

            this.mBtnTagFive.setText(String.format("%s", "High Price"));
            this.mBtnTagSix.setText(String.format("%s", "No Updates"));
            this.mBtnTagSeven.setText(String.format("%s", "Service Quality"));
            this.mBtnTagEight.setText(String.format("%s", "Late Service"));

            // Clearing the above-group flags and list means earlier likes are not submitted after
            // the rating drops to three or less.
            tagStates[0] = 0;
            tagStates[1] = 0;
            tagStates[2] = 0;
            tagStates[3] = 0;
            this.aboveTags.clear();

            /* Reset to initial states on above3Star ratings.*/

            this.mBtnTagOne.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_btn));
            this.mBtnTagOne.setTextColor(ContextCompat.getColor(this, R.color.gray_600));

            this.mBtnTagTwo.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_btn));
            this.mBtnTagTwo.setTextColor(ContextCompat.getColor(this, R.color.gray_600));

            this.mBtnTagThree.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_btn));
            this.mBtnTagThree.setTextColor(ContextCompat.getColor(this, R.color.gray_600));

            this.mBtnTagFour.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_rounded_btn));
            this.mBtnTagFour.setTextColor(ContextCompat.getColor(this, R.color.gray_600));
        }
    }

    @Override
    public void setExpHeaderText(String expHeaderText) {
        this.mTxvExpHeader.setText(expHeaderText);
    }

    @Override
    public void onBackPressed() {

        // When launched from a notification, the home screen is started before this one finishes.
        // Otherwise finish alone returns to the screen below. super.onBackPressed is not called.
        if (fromNotification) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
        }

        this.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound first because the code below reads and configures them.
        initViews();

        ((PitstopCustomerApp) getApplicationContext()).getPaymentManager().inject(this);
        com.clevertap.android.sdk.CleverTapAPI.getDefaultInstance(this);

        this.mToolbar.setNavigationOnClickListener(this::onNavigationClicked);

        // check if this activity is from notification and last rating was supplied
        fromNotification = getIntent().getBooleanExtra("EXTRA_FROM_NOTIFICATION", false);
        // The default of 0 leaves the bar empty and shows the below-three group.
        lastRating = getIntent().getIntExtra("EXTRA_LAST_RATING", 0);
        orderType = getIntent().getStringExtra("EXTRA_ORDER_TYPE");
        // check if activity was opened from a uri
        Uri data = getIntent().getData();

        if (data != null) {
            try {
                URL urlObj = new URL(data.getScheme(), data.getHost(), data.getPath());
                String url = urlObj.toString();
                orderPath = lastPathSegment(url);
            } catch (Exception e) {
                e.printStackTrace();
                orderPath = lastPathSegment(data.getPath());
            }
        } else {
            // Without a link, the order id comes from the extra and defaults to 0.
            setOrderId(getIntent().getIntExtra("EXTRA_ORDER_ID", 0));
        }

        // Runs before the listener is attached, so setting the starting rating does not trigger
        // onRatingChanged.
        updateTagsForRating(lastRating);
        mRating.setRating(lastRating);
        // Lets the user change the rating, not just view it.
        mRating.setIsIndicator(false);


        // listeners

        this.mRating.setOnRatingBarChangeListener(this::onRatingChanged);

        // above three star tag listeners

        this.mBtnTagOne.setOnClickListener(this::onEconomicalTagClicked);

        this.mBtnTagTwo.setOnClickListener(this::onTimelyUpdatesTagClicked);

        this.mBtnTagThree.setOnClickListener(this::onAboveServiceQualityTagClicked);

        this.mBtnTagFour.setOnClickListener(this::onTimelyServiceTagClicked);

        // below three star tag listeners

        this.mBtnTagFive.setOnClickListener(this::onHighPriceTagClicked);

        this.mBtnTagSix.setOnClickListener(this::onNoUpdatesTagClicked);

        this.mBtnTagSeven.setOnClickListener(this::onBelowServiceQualityTagClicked);

        this.mBtnTagEight.setOnClickListener(this::onLateServiceTagClicked);

        this.mBtnSubmit.setOnClickListener(this::onSubmitClicked);

    }

    @Override
    public void onDestroy() {
        // Pairs with the attachView call in onStart.
        presenter.detachView();
        ((PitstopCustomerApp) getApplicationContext()).clearPaymentManager();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter is attached on every start. loadOrderByPath also runs again on each start
        // while a link path is set, for example after returning from another screen.
        presenter.attachView(this);
        if (StringUtils.isNotBlank(orderPath)) {
            presenter.loadOrderByPath(orderPath);
        }

    }
}
