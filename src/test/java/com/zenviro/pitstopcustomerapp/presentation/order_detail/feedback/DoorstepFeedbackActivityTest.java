/*
 * Drives the two-step doorstep feedback screen under Robolectric against a test backend, opening
 * it the way the feedback push does: from the launcher, with order type doorstep and order 501.
 * Each test starts the backend and logs in, reaches step one through stepOne, rates and tags
 * there, then finds step two through stepTwo in the same activity. Every check on a submission
 * reads the server's orderFeedback list, so records are verified by what was stored, in the order
 * the steps sent them, rather than by screen state alone.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.presentation.account.AccountRunner;
import com.zenviro.pitstopcustomerapp.presentation.dashboard.rating.FeedbackShareActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.doorstep_feedback.DoorstepFeedbackActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.doorstep_feedback.step_one.DoorstepStepOneFragment;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.doorstep_feedback.step_two.DoorstepStepTwoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.BackendState;

/** Doorstep: the feedback push opens the mechanic's rating, then the work's; the server keeps both. */
@RunWith(RobolectricTestRunner.class)
public class DoorstepFeedbackActivityTest {

    /**
     * The running test backend's state, replaced in each start and read directly to see what the
     * screen sent.
     */
    private BackendState backend;

    @Before
    public void start() throws Exception {
        backend = AppRunner.startBackend();
        // Login goes through the backend that startBackend has just returned, so the order must
        // stay: backend first, then the session.
        AccountRunner.login(backend);
    }

    @After
    public void stopBackend() {
        // Stops the backend after every test, so the next test's start begins with its own.
        Backend.stop();
    }

    private DoorstepStepOneFragment stepOne() throws Exception {
        // These extras are what the feedback push carries; fromLauncher opens the app with them
        // and returns the activity it leads to, cast here to the doorstep screen.
        DoorstepFeedbackActivity feedback = (DoorstepFeedbackActivity) AccountRunner.fromLauncher(new Intent()
                .putExtra("EXTRA_SCREEN_TYPE", "feedback").putExtra("EXTRA_ORDER_TYPE", "doorstep").putExtra("EXTRA_ORDER_ID", 501));
        // The step fragment is added asynchronously, so the lookup by tag is polled for up to ten
        // seconds, and assertTrue fails the test if it never appears.
        assertTrue(AppRunner.runUntil(() -> feedback.getSupportFragmentManager().findFragmentByTag("DoorstepStepOneFragment") != null, 10000));
        return (DoorstepStepOneFragment) feedback.getSupportFragmentManager().findFragmentByTag("DoorstepStepOneFragment");
    }

    private DoorstepStepTwoFragment stepTwo(DoorstepStepOneFragment one) {
        // Step two takes over inside the same activity, so its fragment is looked up through step
        // one's host activity.
        DoorstepFeedbackActivity feedback = (DoorstepFeedbackActivity) one.getActivity();
        assertTrue(AppRunner.runUntil(() -> feedback.getSupportFragmentManager().findFragmentByTag("DoorstepStepTwoFragment") != null, 10000));
        return (DoorstepStepTwoFragment) feedback.getSupportFragmentManager().findFragmentByTag("DoorstepStepTwoFragment");
    }

    @Test
    public void bothStepsGoToTheServerAndNoStarIsRefused() throws Exception {
        DoorstepStepOneFragment one = stepOne();
        assertTrue(one.mTxvHeader.getText().toString().contains("Ravi"));
        assertEquals("Step 1 of 2", ((DoorstepFeedbackActivity) one.getActivity()).mTxvSteps.getText().toString());

        // Next with no stars set: the screen must not send anything.
        one.mBtnNext.performClick();
        // The condition is never true, so this simply runs the app for 300 ms, giving any request
        // that was wrongly sent time to reach the backend; the false result is ignored.
        AppRunner.runUntil(() -> false, 300);
        assertEquals(0, backend.list("orderFeedback").size());

        one.mRating.setRating(4);
        one.mBtnTagTwo.performClick();
        one.mBtnTagOne.performClick();
        one.mBtnNext.performClick();
        DoorstepStepTwoFragment two = stepTwo(one);
        // Step two appearing does not mean the record has landed, so the store is polled on its
        // own.
        assertTrue(AppRunner.runUntil(() -> backend.list("orderFeedback").size() == 1, 10000));
        JsonObject mechanic = backend.list("orderFeedback").get(0).getAsJsonObject();
        assertEquals(4, mechanic.get("rating").getAsInt());
        assertEquals("Polite Behaviour,Good Knowledge", mechanic.get("tags").getAsString());
        assertEquals("technician", mechanic.get("feedbackType").getAsString());

        // Step two also refuses Next without stars, so the count stays at step one's single
        // record.
        two.mBtnNext.performClick();
        AppRunner.runUntil(() -> false, 300);
        assertEquals(1, backend.list("orderFeedback").size());

        two.mRating.setRating(5);
        two.mBtnTagThree.performClick();
        two.mEtComment.setText(" Neat work ");
        two.mBtnNext.performClick();
        // With four stars then five, the share screen gets (4 + 5) / 2 = 4.5, which is 4 after
        // rounding down.
        Intent share = AppRunner.nextStarted(two.getActivity(), 10000);
        assertEquals(FeedbackShareActivity.class.getName(), share.getComponent().getClassName());
        // The average of the two steps' stars, rounded down.
        assertEquals(4, share.getIntExtra("EXTRA_FEEDBACK", 0));
        JsonObject work = backend.list("orderFeedback").get(1).getAsJsonObject();
        assertEquals(5, work.get("rating").getAsInt());
        assertEquals("Service Quality", work.get("tags").getAsString());
        // The comment was typed as " Neat work " and is stored trimmed, with neither the leading
        // nor the trailing space.
        assertEquals("Neat work", work.get("notes").getAsString());
        assertEquals("over_all", work.get("feedbackType").getAsString());
    }

    @Test
    public void lowStarsSendThePoorTagsAsTappedAndARefusalKeepsTheScreen() throws Exception {
        DoorstepStepOneFragment one = stepOne();
        one.mRating.setRating(2);
        // Taps go six, five, eight, six: the second tap on six clears it, leaving five then eight,
        // which the assertion below expects in that tapped order.
        one.mBtnTagSix.performClick();
        one.mBtnTagFive.performClick();
        one.mBtnTagEight.performClick();
        one.mBtnTagSix.performClick();
        one.mBtnNext.performClick();
        DoorstepStepTwoFragment two = stepTwo(one);
        assertTrue(AppRunner.runUntil(() -> backend.list("orderFeedback").size() == 1, 10000));
        assertEquals("Poor Knowledge,Unprofessional Service", backend.list("orderFeedback").get(0).getAsJsonObject().get("tags").getAsString());

        // The order has left the customer's delivered orders: the server refuses the second step.
        backend.list("activeOrders").remove(0);
        // One star on step two, sent after the order's delivered entry is gone.
        two.mRating.setRating(1);
        two.mBtnNext.performClick();
        DoorstepFeedbackActivity feedback = (DoorstepFeedbackActivity) two.getActivity();
        // The dialog is up right after the click, which shows the request was sent before the
        // refusal came back.
        assertTrue(feedback.loadingDialog.isShowing());
        assertTrue(AppRunner.runUntil(() -> !feedback.loadingDialog.isShowing(), 10000));
        // After the refusal no share screen starts, and the store still holds only step one's
        // record.
        assertNull(shadowOf(two.getActivity()).getNextStartedActivity());
        assertEquals(1, backend.list("orderFeedback").size());
    }
}
