/*
 * Hands built RemoteMessages straight to PitstopFirebaseMessagingService and reads what it posts
 * from Robolectric's NotificationManager shadow. Setup starts the backend and marks customer 7 as
 * logged in. Each posted notification's content intent is unwrapped, and for routed pushes it is
 * started through AppRunner to see which screen Splash opens next. The tests cover a push for an
 * order, pushes that post nothing, a push without an order, and a feedback push carrying its order
 * type.
 */
package com.zenviro.pitstopcustomerapp.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.presentation.splash.SplashActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.OrderDetailActivity;
import com.zenviro.pitstopcustomerapp.presentation.order_detail.feedback.pickup_feedback.PickUpFeedbackActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;
import unnamed.AuthManager;

/** A push handed to the service becomes the app's notification, whose tap opens its screen through Splash. */
@RunWith(RobolectricTestRunner.class)
public class PitstopFirebaseMessagingServiceTest {

    @Before
    public void signedIn() {
        AppRunner.startBackend();
        AuthManager session = ((PitstopCustomerApp) ApplicationProvider.getApplicationContext()).getDaggerComponent().authManager();
        // The session is logged in as customer 7 before any push arrives.
        session.setLoggedIn(true);
        session.setCustomerId(7);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * A new service instance is created for each message. The list returned holds every
     * notification posted so far in the test, not just this one's.
     */
    private static List<Notification> deliver(RemoteMessage.Builder message) {
        Robolectric.buildService(PitstopFirebaseMessagingService.class).create().get().onMessageReceived(message.build());
        Context app = ApplicationProvider.getApplicationContext();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static Intent tapped(Notification notification) {
        // contentIntent is a PendingIntent; the shadow gives back the Intent it wraps without
        // sending it.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void anOrderPushOpensTheOrderThroughSplash() throws Exception {
        // Data-only message: the title and body the notification shows come from the data keys.
        List<Notification> posted = deliver(new RemoteMessage.Builder("pitstop@fcm.example").addData("screenType", "details")
                .addData("orderId", "501").addData("title", "Your car is ready").addData("body", "Order 501 is done"));
        assertEquals(1, posted.size());
        assertEquals("Your car is ready", posted.get(0).extras.getString(Notification.EXTRA_TITLE));

        Intent tap = tapped(posted.get(0));
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("details", tap.getStringExtra("EXTRA_SCREEN_TYPE"));
        // Starts Splash with the tap's intent and waits up to 10 seconds for the screen it starts
        // next.
        Intent next = AppRunner.nextStarted(AppRunner.start(tap), 10000);
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        // The orderId sent as the string "501" arrives as an int extra.
        assertEquals(501, next.getIntExtra("EXTRA_ORDER_ID", 0));
    }

    @Test
    public void silentAndChatPushesPostNothingAndAPushWithoutAnOrderOpensSplashAlone() {
        // Each empty list also means that the notification list was still empty, so posted.get(0)
        // below is the feedback push's notification.
        assertTrue(deliver(new RemoteMessage.Builder("pitstop@fcm.example").addData("af-uinstall-tracking", "true")).isEmpty());
        // A push whose source is freshchat posts nothing, even though it has a title.
        assertTrue(deliver(new RemoteMessage.Builder("pitstop@fcm.example").addData("source", "freshchat")
                .addData("title", "New reply")).isEmpty());

        // A feedback push without an orderId is still posted.
        List<Notification> posted = deliver(new RemoteMessage.Builder("pitstop@fcm.example").addData("screenType", "feedback")
                .addData("title", "How did we do?").addData("body", "Rate your service"));
        Intent tap = tapped(posted.get(0));
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        // Without an order the tap carries no screen type, so Splash has nothing to route to.
        assertFalse(tap.hasExtra("EXTRA_SCREEN_TYPE"));
    }

    @Test
    public void aFeedbackPushCarriesItsOrderTypeToTheFeedbackScreen() throws Exception {
        List<Notification> posted = deliver(new RemoteMessage.Builder("pitstop@fcm.example").addData("screenType", "feedback")
                .addData("orderId", "502").addData("type", "pickup").addData("title", "How did we do?"));
        Intent next = AppRunner.nextStarted(AppRunner.start(tapped(posted.get(0))), 10000);
        // Type "pickup" selects PickUpFeedbackActivity, and the same type is passed on as an
        // extra.
        assertEquals(PickUpFeedbackActivity.class.getName(),
                next.getComponent().getClassName());
        assertEquals("pickup", next.getStringExtra("EXTRA_ORDER_TYPE"));
    }
}
