/*
 * Starts BankOfferActivity directly from an intent, after CouponActivityTest.session(true) sets up
 * the login. It checks the offers the server lists and where back leads when the screen was opened
 * from a notification. Rows are read with CouponActivityTest.text.
 */
package com.zenviro.pitstopcustomerapp.presentation.bank_offer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.coupon.CouponActivityTest;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;

import backend.Backend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's "emi" banner opens the bank offers, which the server lists. */
@RunWith(RobolectricTestRunner.class)
public class BankOfferActivityTest {

    @Before
    public void startBackend() {
        // The returned state is not kept, since no test here edits the backend.
        AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void theServersBankOffersShow() throws Exception {
        CouponActivityTest.session(true);
        BankOfferActivity screen = (BankOfferActivity) AppRunner.start(
                new Intent(ApplicationProvider.getApplicationContext(), BankOfferActivity.class));
        RecyclerView list = screen.findViewById(R.id.recycler_view);

        // The null check covers the time before the adapter is set; the wait then needs both
        // offers.
        assertTrue(AppRunner.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000));
        // Checks one field of each row, by position.
        assertEquals("HDFC10", CouponActivityTest.text(list, 0, R.id.coupon_code_text));
        assertEquals("Minimum Transaction Value \u20b91499", CouponActivityTest.text(list, 1, R.id.min_value_text));
    }

    @Test
    public void backFromANotificationGoesHome() throws Exception {
        CouponActivityTest.session(true);
        // as Splash opens it for a notification or link
        BankOfferActivity screen = (BankOfferActivity) AppRunner.start(
                new Intent(ApplicationProvider.getApplicationContext(), BankOfferActivity.class)
                        .putExtra("EXTRA_FROM_NOTIFICATION", true));

        // With EXTRA_FROM_NOTIFICATION set, back both starts HomeActivity and finishes this
        // screen.
        screen.onBackPressed();
        Intent next = AppRunner.nextStarted(screen, 5000);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
