/*
 * Robolectric test of pickup feedback opened from a completed order's detail. After sign-in it
 * registers an extra session for customer 7 in the backend and adds an active-orders entry for
 * order 502. It then opens the completed tab's order detail and follows its feedback button. The
 * last rating the detail puts in the intent must be preset on the second step. Both steps post to
 * the backend's orderFeedback list in order, the second with that rating unchanged.
 */
package com.zenviro.pitstopcustomerapp.presentation.order_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import androidx.test.core.app.ApplicationProvider;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.PickUpFeedbackActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.step_one.PickUpStepOneFragment;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.step_two.PickUpStepTwoFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.BackendState;
import unnamed.AuthManager;

/** Pickup, from the completed order's detail: the order's last rating is the second step's, sent as it stands. */
@RunWith(RobolectricTestRunner.class)
public class PickUpFeedbackFromOrderTest {

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theLastRatingCarriesIntoTheSecondStep() throws Exception {
        OrderDetailActivityTest.signIn();
        // The backend state is read after signIn, because the session and order seeds below are
        // written into it.
        BackendState backend = Backend.state();
        // a session the stand-in knows, which the feedback calls send
        AuthManager session = ((PitstopCustomerApp) ApplicationProvider.getApplicationContext()).getDaggerComponent().authManager();
        backend.section("sessions").addProperty("order-session", 7);
        session.setSessionId("order-session");
        session.setMobile("9876543210");
        JsonObject delivered = new JsonObject();
        // Customer 7 matches the customer the session registered above maps to.
        delivered.addProperty("customerId", 7);
        delivered.addProperty("orderId", 502);
        backend.list("activeOrders").add(delivered);

        // The menu id selects the completed-bookings list that the detail is opened from.
        OrderDetailActivity detail = OrderDetailActivityTest.openFromList(R.id.menu_completed_booking);
        detail.findViewById(R.id.feedback_button).performClick();
        Intent open = AppRunner.nextStarted(detail, 5000);
        // Nothing in this test sets the rating 4; it reaches the feedback screen only through this
        // extra.
        assertEquals(4, open.getIntExtra("EXTRA_LAST_RATING", 0));
        PickUpFeedbackActivity feedback = (PickUpFeedbackActivity) AppRunner.start(open);
        assertTrue(AppRunner.runUntil(() -> feedback.getSupportFragmentManager().findFragmentByTag("PickUpStepOneFragment") != null, 10000));
        PickUpStepOneFragment one = (PickUpStepOneFragment) feedback.getSupportFragmentManager().findFragmentByTag("PickUpStepOneFragment");
        // Step one is rated 5, which differs from 4, so step two's preset can be told apart from
        // it.
        one.mRating.setRating(5);
        one.mBtnNext.performClick();
        // the first step's feedback is sent before the second's
        assertTrue(AppRunner.runUntil(() -> backend.list("orderFeedback").size() == 1, 10000));
        assertTrue(AppRunner.runUntil(() -> feedback.getSupportFragmentManager().findFragmentByTag("PickUpStepTwoFragment") != null, 10000));
        PickUpStepTwoFragment two = (PickUpStepTwoFragment) feedback.getSupportFragmentManager().findFragmentByTag("PickUpStepTwoFragment");

        // Step two shows 4, the rating from the intent, not the 5 given on step one.
        assertEquals(4, (int) two.mRating.getRating());
        two.mBtnNext.performClick();
        assertTrue(AppRunner.runUntil(() -> backend.list("orderFeedback").size() == 2, 10000));
        // Index 1 is the second post. Because step two was submitted unchanged, its rating stays 4
        // and its type is over_all.
        JsonObject work = backend.list("orderFeedback").get(1).getAsJsonObject();
        assertEquals(4, work.get("rating").getAsInt());
        assertEquals("over_all", work.get("feedbackType").getAsString());
    }
}
