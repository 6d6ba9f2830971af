/*
 * Drives the three-step pickup feedback screen: the pickup driver's rating, the work's, then the
 * drop driver's, each sent to the server as its own record. The setup gives order 502 a pickup job
 * and a drop job with named owners, whose names the first and third steps show in their headers,
 * and marks the order delivered for customer 7. Tests open the screen from the launcher with push
 * extras, move between fragments by tag through step, and read stored records through sent.
 * Records are checked by index 0, 1 and 2, so their order in orderFeedback is the order in which
 * the steps were sent.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.presentation.account.AccountRunner;
import com.zenviro.pitstopcustomerapp.presentation.dashboard.rating.FeedbackShareActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.PickUpFeedbackActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.step_one.PickUpStepOneFragment;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.step_three.PickUpStepThreeFragment;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.step_two.PickUpStepTwoFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.BackendState;

/** Pickup: the feedback push opens the pickup driver's rating, then the work's, then the drop driver's; the server keeps all three. */
@RunWith(RobolectricTestRunner.class)
public class PickUpFeedbackActivityTest {

    /**
     * The running test backend's state, replaced in each start and read directly to see what the
     * screen sent.
     */
    private BackendState backend;

    @Before
    public void start() throws Exception {
        backend = AppRunner.startBackend();
        AccountRunner.login(backend);
        // The delivered pickup order 502: its pickup job and its drop job, each with its driver.
        for (JsonElement order : backend.list("orders")) {
            if (order.getAsJsonObject().get("id").getAsInt() == 502) {
                // A pickup job and a drop job, each with an owner whose name appears in the step's
                // header: the pickup owner's in step one and the drop owner's in step three.
                order.getAsJsonObject().add("jobDetailList", JsonParser.parseString("["
                        + "{\"jobId\":9101,\"jobType\":\"pickup\",\"jobStatus\":3,\"jobOwnerDetail\":{\"jobId\":9101,\"name\":\"Suresh\",\"status\":3}},"
                        + "{\"jobId\":9102,\"jobType\":\"drop\",\"jobStatus\":3,\"jobOwnerDetail\":{\"jobId\":9102,\"name\":\"Manoj\",\"status\":3}}]"));
            }
        }
        // The delivered-orders entry for customer 7 and order 502; the refusal test removes it
        // again to make the server turn down the last step.
        JsonObject delivered = new JsonObject();
        delivered.addProperty("customerId", 7);
        delivered.addProperty("orderId", 502);
        delivered.addProperty("status", 10);
        backend.list("activeOrders").add(delivered);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Polls for up to ten seconds until the fragment with this tag is attached. The unchecked cast
     * takes T from what the caller assigns, so a tag naming a different fragment class fails with
     * a ClassCastException at the caller.
     */
    private static <T extends Fragment> T step(PickUpFeedbackActivity feedback, String tag) {
        assertTrue(AppRunner.runUntil(() -> feedback.getSupportFragmentManager().findFragmentByTag(tag) != null, 10000));
        return (T) feedback.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Waits until at least index + 1 records are stored, then returns the one at index; index 0 is
     * the first record sent.
     */
    private JsonObject sent(int index) {
        assertTrue(AppRunner.runUntil(() -> backend.list("orderFeedback").size() > index, 10000));
        return backend.list("orderFeedback").get(index).getAsJsonObject();
    }

    private PickUpStepOneFragment stepOne() throws Exception {
        // Order type pickup with order 502 is what routes the launcher to the three-step screen.
        PickUpFeedbackActivity feedback = (PickUpFeedbackActivity) AccountRunner.fromLauncher(new Intent()
                .putExtra("EXTRA_SCREEN_TYPE", "feedback").putExtra("EXTRA_ORDER_TYPE", "pickup").putExtra("EXTRA_ORDER_ID", 502));
        return step(feedback, "PickUpStepOneFragment");
    }

    @Test
    public void theThreeStepsGoToTheServerAndNoStarIsRefused() throws Exception {
        PickUpStepOneFragment one = stepOne();
        PickUpFeedbackActivity feedback = (PickUpFeedbackActivity) one.getActivity();
        assertTrue(one.mTxvHeader.getText().toString().contains("Suresh"));
        assertEquals("Step 1 of 3", feedback.mTxvSteps.getText().toString());

        // Next with no stars: the fixed 300 ms run gives a wrongly sent request time to land
        // before the count is checked.
        one.mBtnNext.performClick();
        AppRunner.runUntil(() -> false, 300);
        assertEquals(0, backend.list("orderFeedback").size());

        one.mRating.setRating(5);
        one.mBtnTagTwo.performClick();
        one.mBtnTagOne.performClick();
        one.mBtnNext.performClick();
        // Step two is found in the same activity, and the shared step counter moves on to two of
        // three.
        PickUpStepTwoFragment two = step(feedback, "PickUpStepTwoFragment");
        assertEquals("Step 2 of 3", feedback.mTxvSteps.getText().toString());
        JsonObject driver = sent(0);
        assertEquals(5, driver.get("rating").getAsInt());
        assertEquals("Polite Behaviour,Timely Pickup", driver.get("tags").getAsString());
        assertEquals("pickup", driver.get("feedbackType").getAsString());

        // The second step also refuses Next without stars, so step one's record stays the only
        // one.
        two.mBtnNext.performClick();
        AppRunner.runUntil(() -> false, 300);
        assertEquals(1, backend.list("orderFeedback").size());

        two.mRating.setRating(4);
        two.mBtnTagFour.performClick();
        two.mEtComment.setText(" Bumper looks new ");
        two.mBtnNext.performClick();
        // Step three shows the drop job owner's name, which sets it apart from step one's pickup
        // owner.
        PickUpStepThreeFragment three = step(feedback, "PickUpStepThreeFragment");
        assertTrue(three.mTxvHeader.getText().toString().contains("Manoj"));
        JsonObject work = sent(1);
        assertEquals(4, work.get("rating").getAsInt());
        assertEquals("Timely Service", work.get("tags").getAsString());
        // The comment is stored trimmed: " Bumper looks new " becomes "Bumper looks new".
        assertEquals("Bumper looks new", work.get("notes").getAsString());
        assertEquals("over_all", work.get("feedbackType").getAsString());

        // With no stars the third step sends nothing, leaving the two earlier records.
        three.mBtnNext.performClick();
        AppRunner.runUntil(() -> false, 300);
        assertEquals(2, backend.list("orderFeedback").size());

        three.mRating.setRating(3);
        three.mBtnTagFive.performClick();
        three.mBtnNext.performClick();
        // Five, four and three stars give (5 + 4 + 3) / 3 = 4, which rounding down leaves
        // unchanged.
        Intent share = AppRunner.nextStarted(feedback, 10000);
        assertEquals(FeedbackShareActivity.class.getName(), share.getComponent().getClassName());
        // The average of the three steps' stars, rounded down.
        assertEquals(4, share.getIntExtra("EXTRA_FEEDBACK", 0));
        JsonObject drop = sent(2);
        assertEquals(3, drop.get("rating").getAsInt());
        assertEquals("Late Drop", drop.get("tags").getAsString());
        assertEquals("drop", drop.get("feedbackType").getAsString());
    }

    @Test
    public void lowStarsSendThePoorTagsAsTappedAndARefusalKeepsTheLastStep() throws Exception {
        PickUpStepOneFragment one = stepOne();
        PickUpFeedbackActivity feedback = (PickUpFeedbackActivity) one.getActivity();
        one.mRating.setRating(2);
        // Seven, five, seven: the second tap on seven clears it, so only five is sent.
        one.mBtnTagSeven.performClick();
        one.mBtnTagFive.performClick();
        one.mBtnTagSeven.performClick();
        one.mBtnNext.performClick();
        PickUpStepTwoFragment two = step(feedback, "PickUpStepTwoFragment");
        assertEquals("Late Pickup", sent(0).get("tags").getAsString());

        // Three stars or fewer send the poor tags of buttons five to eight.
        two.mRating.setRating(3);
        // Six, then five, come back as "No Updates,High Price", in the order they were tapped.
        two.mBtnTagSix.performClick();
        two.mBtnTagFive.performClick();
        two.mBtnNext.performClick();
        PickUpStepThreeFragment three = step(feedback, "PickUpStepThreeFragment");
        assertEquals("No Updates,High Price", sent(1).get("tags").getAsString());

        // The order has left the customer's delivered orders: the server refuses the last step.
        backend.list("activeOrders").remove(backend.list("activeOrders").size() - 1);
        // The last entry removed is the one the setup added for order 502, so the server refuses
        // this final step.
        three.mRating.setRating(1);
        three.mBtnNext.performClick();
        // The dialog is showing straight after the click, so the request went out before its
        // refusal closed it.
        assertTrue(feedback.loadingDialog.isShowing());
        assertTrue(AppRunner.runUntil(() -> !feedback.loadingDialog.isShowing(), 10000));
        // No share screen starts, and only the first two steps' records are stored.
        assertNull(shadowOf(feedback).getNextStartedActivity());
        assertEquals(2, backend.list("orderFeedback").size());
    }
}
