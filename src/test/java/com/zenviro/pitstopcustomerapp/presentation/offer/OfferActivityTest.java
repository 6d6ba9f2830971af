/*
 * Robolectric test of the offers flow. It signs in against the local backend and walks from launch
 * through home and the account screen to OfferActivity. It then checks the listed offers, the
 * per-service bottom sheet and the hand-off to OfferLandingActivity. The steps must run in this
 * order, because each screen is reached by capturing the intent the previous one started and
 * launching it with AppRunner.start.
 */
package com.zenviro.pitstopcustomerapp.presentation.offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.account.AccountRunner;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.offer.bottom_sheet_fragment.OfferBottomSheetFragment;
import com.zenviro.pitstopcustomerapp.presentation.offer_landing.OfferLandingActivity;

import backend.Backend;
import backend.BackendState;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Offers: the account's Offers row lists the offers for the default vehicle (a sedan); an offer's icon opens the
 * bottom sheet of its service's offers, and the one picked there opens its landing screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OfferActivityTest {

    /**
     * Backend state returned by startBackend; it is kept so login can seed the account into it.
     */
    private BackendState backend;

    @Before
    public void start() throws Exception {
        backend = AppRunner.startBackend();
        AccountRunner.login(backend);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private static OfferActivity openOffers() throws Exception {
        // The launch intent starts the first screen, and the next intent that screen starts is
        // expected to be home. The cast fails if the route differs.
        HomeActivity home = (HomeActivity) AppRunner.start(AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000));
        // Tapping the drawer header is how the account screen is reached; its intent is then
        // captured from home.
        home.binding.navDrawer.layNavHeader.performClick();
        Activity account = AppRunner.start(AppRunner.nextStarted(home, 5000));
        return (OfferActivity) AccountRunner.open(account, account.findViewById(R.id.offers_button));
    }

    private static String text(RecyclerView list, int position, int id) {
        // Forces a measure and layout pass at a fixed 1080x1920 size so the list has child views
        // to read. position is an index among attached children, not an adapter position, so only
        // rows that fit on that surface can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    private static OfferBottomSheetFragment sheet(OfferActivity screen) {
        // The sheet is found by the tag it is shown under; the result is null until the sheet has
        // been added.
        return (OfferBottomSheetFragment) screen.getSupportFragmentManager().findFragmentByTag("offers");
    }

    @Test
    public void theOffersOfTheVehicleListAndOnePickedInItsSheetOpensItsLandingScreen() throws Exception {
        OfferActivity screen = openOffers();
        RecyclerView list = screen.findViewById(R.id.offer_list);
        // of five offers, one has ended and one is for SUVs only
        assertTrue(AppRunner.runUntil(() -> screen.adapter.getItemCount() == 3, 10000));
        assertEquals("Foam Wash", text(list, 0, R.id.mTxvServiceName));
        assertEquals("\u20b9100 OFF ON A FOAM WASH", text(list, 1, R.id.mTxvOffer));
        assertEquals("Bumper Paint", text(list, 2, R.id.mTxvServiceName));

        // Clicking the first row's icon opens the sheet for that row's service. The wait covers
        // the sheet, its adapter and its two offers all appearing.
        list.getChildAt(0).findViewById(R.id.mImvIcon).performClick();
        assertTrue(AppRunner.runUntil(() -> sheet(screen) != null && sheet(screen).adapter != null
                && sheet(screen).adapter.getItemCount() == 2, 10000));
        OfferBottomSheetFragment sheet = sheet(screen);
        // Done stays hidden until a coupon is chosen; checking the radio button directly is enough
        // to reveal it.
        assertEquals(View.GONE, sheet.mTxvDone.getVisibility());
        assertEquals("SHINE100", text(sheet.mRvOffers, 1, R.id.mTxvCouponName));
        ((RadioButton) sheet.mRvOffers.getChildAt(1).findViewById(R.id.mRbSelectCoupon)).setChecked(true);
        assertEquals(View.VISIBLE, sheet.mTxvDone.getVisibility());

        sheet.mTxvDone.performClick();
        Intent landing = AppRunner.nextStarted(screen, 5000);
        assertEquals(OfferLandingActivity.class.getName(), landing.getComponent().getClassName());
        // Starting the captured intent lets the test read the offer type that the landing screen
        // took from the intent.
        assertEquals("car-wash", ((OfferLandingActivity) AppRunner.start(landing)).offerType);
    }
}
