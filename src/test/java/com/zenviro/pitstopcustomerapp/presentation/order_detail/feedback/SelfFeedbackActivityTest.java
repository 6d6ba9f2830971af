/*
 * Drives the single-screen feedback for a self drive-in order: opened from the launcher as the
 * push would open it, it must send nothing without stars, and with stars it stores one record and
 * opens the share screen. The setup marks order 503 delivered for customer 7 after login, and the
 * test reads the backend's orderFeedback list to check what was sent.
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
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.self_feedback.SelfFeedbackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.BackendState;

/** Self drive-in: the feedback push opens the rating of the order from the launcher; the server keeps it. */
@RunWith(RobolectricTestRunner.class)
public class SelfFeedbackActivityTest {

    /**
     * The running test backend's state, replaced in each start and read directly to see what the
     * screen sent.
     */
    private BackendState backend;

    @Before
    public void start() throws Exception {
        backend = AppRunner.startBackend();
        AccountRunner.login(backend);
        // The delivered-orders entry for customer 7 and order 503, added before the screen opens.
        JsonObject delivered = new JsonObject();
        delivered.addProperty("customerId", 7);
        delivered.addProperty("orderId", 503);
        delivered.addProperty("status", 11);
        backend.list("activeOrders").add(delivered);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theRatingWithItsTagsAndCommentGoesToTheServerAndNoStarIsRefused() throws Exception {
        SelfFeedbackActivity feedback = (SelfFeedbackActivity) AccountRunner.fromLauncher(new Intent()
                .putExtra("EXTRA_SCREEN_TYPE", "feedback").putExtra("EXTRA_ORDER_TYPE", "self").putExtra("EXTRA_ORDER_ID", 503));
        // The header fills in only once the order has loaded, so a non-empty header marks the
        // screen as ready for input.
        assertTrue(AppRunner.runUntil(() -> feedback.mTxvExpHeader.getText().length() > 0, 10000));

        // Submit with no stars: after a fixed 500 ms run, nothing is stored and nothing is
        // started.
        feedback.mBtnSubmit.performClick();
        AppRunner.runUntil(() -> false, 500);
        assertEquals(0, backend.list("orderFeedback").size());
        assertNull(shadowOf(feedback).getNextStartedActivity());

        feedback.mRating.setRating(4);
        feedback.mBtnTagOne.performClick();
        feedback.mBtnTagThree.performClick();
        // The trailing space is dropped before storing, giving "Quick and clean".
        feedback.mEdtComment.setText("Quick and clean ");
        feedback.mBtnSubmit.performClick();

        Intent share = AppRunner.nextStarted(feedback, 10000);
        assertEquals(FeedbackShareActivity.class.getName(), share.getComponent().getClassName());
        // The share screen gets the 4 stars that were tapped, while the stored record below holds
        // 8 for the same rating.
        assertEquals(4, share.getIntExtra("EXTRA_FEEDBACK", 0));
        JsonObject kept = backend.list("orderFeedback").get(0).getAsJsonObject();
        // The stored rating differs from the share screen's value: 8 here for 4 tapped stars.
        assertEquals(8, kept.get("rating").getAsInt());
        assertEquals("Economical Price,Service Quality", kept.get("tags").getAsString());
        assertEquals("Quick and clean", kept.get("notes").getAsString());
        assertEquals("self", kept.get("feedbackType").getAsString());
    }
}
