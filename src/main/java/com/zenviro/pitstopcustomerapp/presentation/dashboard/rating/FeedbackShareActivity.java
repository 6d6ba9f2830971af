/*
 * Shows a post-order screen that displays the rating passed in by the launching intent, picks a
 * message, a star tint and which controls are visible from that rating, and offers ways to share
 * or to complain. onCreate inflates and binds the views first, then reads the order id and rating
 * extras, sets up the read-only rating bar, and wires each clickable area to a private handler.
 * Each handler either opens another app through an implicit intent or goes back. No state beyond
 * the two extras is kept between calls.
 */
package com.zenviro.pitstopcustomerapp.presentation.dashboard.rating;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenviro.pitstopcustomerapp.R;

import unnamed.BaseActivity;
import unnamed.FeedbackTracker;

public class FeedbackShareActivity extends BaseActivity {
    /**
     * Read from the EXTRA_ORDER_ID extra in onCreate, and 0 when the extra is absent; it appears
     * both in the order header and in the complaint email subject.
     */
    public int orderId;
    /**
     * Star count from EXTRA_FEEDBACK, 0 when absent; it selects one of three display branches in
     * onCreate.
     */
    public int feedback;
    @BindView(R.id.lay_fb_share)
    public LinearLayout mLayFbShare;
    @BindView(R.id.lay_google_share)
    public LinearLayout mLayGoogleShare;
    @BindView(R.id.lay_share)
    public LinearLayout mLayShare;
    @BindView(R.id.txv_order_id)
    public TextView mTxvOrderId;
    @BindView(R.id.rating)
    public AppCompatRatingBar mRating;
    @BindView(R.id.txv_message)
    public TextView mTxvMessage;
    @BindView(R.id.txv_feedback)
    public TextView mTxvHappyToServe;
    @BindView(R.id.lay_bottom)
    public LinearLayout mLayBottom;
    @BindView(R.id.btn_contact_us)
    public AppCompatButton mBtnContactUs;
    @BindView(R.id.txv_skip)
    public TextView mTxvSkip;

    /**
     * Must run before any BindView field is touched, because ButterKnife.bind fills those fields
     * from the layout set just before it.
     */
    public final void bindViews(){
        setContentView(R.layout.activity_feedback_share);
        ButterKnife.bind(this);
    }

    /**
     * Opens the system chooser over every app that accepts plain-text ACTION_SEND, prefilled with
     * a string resource.
     */
    public final void shareText(){
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = getResources().getString(R.string.feedback_share_message);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    /**
     * Hands a fixed web address to whichever app handles ACTION_VIEW for it; this backs the
     * Facebook share area.
     */
    public final void openFacebookPage(){
        Uri webpage = Uri.parse("https://social-link.example/page");
        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(myIntent);
    }

    /**
     * Same pattern as openFacebookPage, with a maps address; it backs the Google share area.
     */
    public final void openMapsLink(){
        Uri webpage = Uri.parse("https://maps-link.example/location");
        Intent myIntent = new Intent(Intent.ACTION_VIEW, webpage);
        startActivity(myIntent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();

        orderId = getIntent().getIntExtra("EXTRA_ORDER_ID",0);
        feedback = getIntent().getIntExtra("EXTRA_FEEDBACK",0);
        // The bar is made indicator-only, so the user sees the rating here but cannot change it.
        mRating.setRating(feedback);
        mRating.setIsIndicator(true);
        mTxvOrderId.setText(String.format("%s",
                "Order # "+orderId));

        // Tinting the bar's progress drawable with SRC_ATOP colours the filled stars differently
        // in each branch.
        Drawable progress = mRating.getProgressDrawable();
        // Exactly 5 takes the happy branch and exactly 4 the good branch. Any other value,
        // including the 0 default from a missing extra, falls to the lacking branch; a rating of
        // 3, for example, shows the contact button and hides the happy text.
        if(feedback == 5) {
            progress.setColorFilter(Color.parseColor("#4CAF50"), PorterDuff.Mode.SRC_ATOP);
            mTxvMessage.setText(getResources().getString(R.string.feedback_message_happy));
            mBtnContactUs.setVisibility(View.GONE);
            mTxvHappyToServe.setVisibility(View.VISIBLE);
            mLayBottom.setVisibility(View.VISIBLE);
            mTxvHappyToServe.setText(getResources().getString(R.string.feedback_spread_the_word));
        } else {
            // The bottom area is shown only for a five-star rating.
            mLayBottom.setVisibility(View.GONE);
            if(feedback == 4) {
                progress.setColorFilter(Color.parseColor("#FFC107"), PorterDuff.Mode.SRC_ATOP);
                mTxvMessage.setText(getResources().getString(R.string.feedback_message_good));
                mTxvHappyToServe.setVisibility(View.VISIBLE);
                mTxvHappyToServe.setText(getResources().getString(R.string.feedback_happy_to_serve));
            } else {
                progress.setColorFilter(Color.parseColor("#CD2120"), PorterDuff.Mode.SRC_ATOP);
                mTxvMessage.setText(getResources().getString(R.string.feedback_message_lacking));
                mBtnContactUs.setVisibility(View.VISIBLE);
                mTxvHappyToServe.setVisibility(View.GONE);
            }
        }
        new FeedbackTracker(this);

        // Listeners are attached after the branches above, so every control gets one, even when it
        // is hidden.
        mLayFbShare.setOnClickListener(this::onFacebookClick);
        mLayGoogleShare.setOnClickListener(this::onGoogleShareClick);
        mLayShare.setOnClickListener(this::onShareClick);
        mTxvSkip.setOnClickListener(this::onSkipClick);
        mBtnContactUs.setOnClickListener(this::onContactUsClick);
    }

    /**
     * Uses a mailto ACTION_SENDTO so only email apps qualify, and puts the order id in the
     * subject. If no app can handle it, the user gets a short toast instead of a crash.
     */
    private void onContactUsClick(View view) {
        String to = "support@company.example";
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", to, null));
        email.putExtra(Intent.EXTRA_SUBJECT, "Carsmith Order # "+orderId+" Feedback & Complaint");
        try {
            startActivity(Intent.createChooser(email, "Send Email"));
        } catch (android.content.ActivityNotFoundException ex) {
            Toast.makeText(FeedbackShareActivity.this,
                    "There is no email client installed.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void onSkipClick(View view) {
        // Skip behaves exactly like the system back action.
        onBackPressed();
    }

    private void onGoogleShareClick(View view) {
        openMapsLink();
    }

    private void onFacebookClick(View view) {
        openFacebookPage();
    }

    private void onShareClick(View view) {
        shareText();
    }
}
