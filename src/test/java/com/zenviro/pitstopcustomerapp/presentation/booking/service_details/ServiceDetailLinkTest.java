/*
 * Launches the app with a view link that carries page=services and a serviceName, then follows
 * Splash to the screen it starts next. setUp registers session-7 for customer 7 and sets a default
 * vehicle. It also writes that session id, the same access token and a mobile number into the
 * app's AuthManager, so the link is handled for a logged-in user. The tests then check the detail
 * title and FAQ count, the item groups that a customized service saves to the cart, and the
 * fallback to Home with a toast when the name is unknown.
 */
package com.zenviro.pitstopcustomerapp.presentation.booking.service_details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.CatalogueSession;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.db.entity.ServicesEntity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.service_list.ServiceListActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;
import unnamed.AuthManager;

/**
 * From a link: Splash opens the service that the link names; a customized service goes into the cart with the item
 * groups picked in its sheet; a name the catalogue lacks goes back to Home.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceDetailLinkTest {

    @Before
    public void startBackend() throws Exception {
        // The session id given to the backend is the one stored in AuthManager below, so the app
        // sends a session the backend maps to customer 7.
        AppRunner.startBackend().section("sessions").addProperty("session-7", 7);
        CatalogueSession.loggedInWithDefaultVehicle();
        AuthManager session = ((PitstopCustomerApp) ApplicationProvider.getApplicationContext()).getDaggerComponent().authManager();
        session.setSessionId("session-7");
        session.setAccessToken("session-7");
        session.setMobile("9876543210");
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private static NewServiceDetailActivity open(String serviceName) throws Exception {
        // serviceName is appended to the link as given; the next started screen must be the detail
        // screen even for an unknown name, and that screen then moves on to Home itself.
        Intent link = AppRunner.launchIntent().setAction(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://www.pitstop.example/car-service?page=services&serviceName=" + serviceName));
        Intent next = AppRunner.nextStarted(AppRunner.start(link), 10000);
        assertEquals(NewServiceDetailActivity.class.getName(), next.getComponent().getClassName());
        return (NewServiceDetailActivity) AppRunner.start(next);
    }

    @Test
    public void aLinkOpensTheServiceItNames() throws Exception {
        NewServiceDetailActivity screen = open("ac-service");
        assertTrue(AppRunner.runUntil(() -> screen.binding.contentLayout.getVisibility() == View.VISIBLE, 10000));
        assertEquals("AC Service", screen.binding.serviceTitle.getText().toString());
        assertEquals(1, screen.binding.content.faqList.getAdapter().getItemCount());
    }

    @Test
    public void aCustomizedServiceGoesIntoTheCartWithTheGroupsPicked() throws Exception {
        NewServiceDetailActivity screen = open("interior-deep-cleaning");
        assertTrue(AppRunner.runUntil(() -> screen.binding.contentLayout.getVisibility() == View.VISIBLE, 10000));
        screen.binding.addToCartButton.performClick();
        // Add to cart on a customized service opens a bottom sheet, whose binding stays null until
        // the sheet's view exists.
        assertTrue(AppRunner.runUntil(() -> screen.bottomSheetFragment.binding != null, 10000));
        RecyclerView groups = screen.bottomSheetFragment.binding.serviceList;
        // Three groups are listed; ticking the one at position 1 and confirming saves service 402
        // with two items, so one item was already picked before the tick.
        assertTrue(AppRunner.runUntil(() -> groups.getChildCount() == 3, 5000));
        ((CheckBox) groups.getChildAt(1).findViewById(R.id.cb_select)).performClick();
        screen.bottomSheetFragment.binding.confirmButton.performClick();

        assertTrue(AppRunner.runUntil(() -> "1".contentEquals(screen.binding.cartCountBadge.getText()), 10000));
        List<ServicesEntity> cart = ServiceListActivityTest.cart();
        assertEquals(402, cart.get(0).getServiceId());
        assertEquals(2, cart.get(0).getItems().size());
    }

    @Test
    public void aServiceTheCatalogueLacksGoesBackHome() throws Exception {
        NewServiceDetailActivity screen = open("engine-overhaul");
        // For a name the catalogue lacks, Home is started with EXTRA_FROM_NOTIFICATION set to
        // true, together with the not-found toast.
        Intent home = AppRunner.nextStarted(screen, 10000);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("EXTRA_FROM_NOTIFICATION", false));
        assertEquals("Sorry! We could not find a service", ShadowToast.getTextOfLatestToast());
    }
}
