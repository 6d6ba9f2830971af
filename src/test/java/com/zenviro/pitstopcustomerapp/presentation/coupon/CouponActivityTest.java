/*
 * Exercises the coupon picker opened from the payment step: the screen is started with the extras
 * of a one-service cart worth 1200 and lists the coupons the backend returns. Choosing a coupon
 * finishes the screen and writes its code into the local cart row, creating the row or updating an
 * existing one in place. The cart is looked up by the intent's row key, its fuel in lower case and
 * the app key, joined by underscores. The static helpers session and text are also used by other
 * screen tests. An empty access token sends the app to Welcome.
 */
package com.zenviro.pitstopcustomerapp.presentation.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.db.entity.CartEntity;
import com.zenviro.pitstopcustomerapp.presentation.welcome.WelcomeActivity;

import java.util.ArrayList;
import java.util.Arrays;

import backend.Backend;
import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AuthManager;
import unnamed.CartDao;
import unnamed.DatabaseModule;

/** The coupon screen that the cart's payment step opens lists the server's coupons for the cart and applies one. */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    @Before
    public void startBackend() {
        AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Writes the session straight into the app's AuthManager and returns it; customer 7 and the
     * mobile are fixed, and the token is empty when loggedIn is false, which the logout test uses
     * to have the coupon list refused.
     */
    public static AuthManager session(boolean loggedIn) {
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        AuthManager session = app.getDaggerComponent().authManager();
        session.setLoggedIn(loggedIn);
        session.setCustomerId(7);
        session.setMobile("9876543210");
        session.setAccessToken(loggedIn ? "session-7" : "");
        // commit writes synchronously, so the app key is stored before this returns and before any
        // screen starts.
        session.prefs.edit().putString("app_key", "blr").commit();
        return session;
    }

    /** The intent that PrePaymentActivity sends for a cart of one service worth 1200. */
    private static Intent fromPrePayment() {
        // One service type and one meta id describe the cart; EXTRA_CART_COUNT starts at 0 and the
        // second test overrides it to 1 alongside an existing cart row.
        return new Intent(ApplicationProvider.getApplicationContext(), CouponActivity.class)
                .putStringArrayListExtra("EXTRA_SERVICE_TYPE", new ArrayList<>(Arrays.asList("service")))
                .putExtra("EXTRA_ROW_KEY", "maruti-swift")
                .putExtra("EXTRA_FUEL", "Petrol")
                .putExtra("EXTRA_IS_BOOKING", true)
                .putExtra("EXTRA_CART_COUNT", 0L)
                .putExtra("EXTRA_CAR_SIZE", "Petrol")
                .putExtra("EXTRA_CART_AMOUNT", 1200.0)
                .putIntegerArrayListExtra("EXTRA_SERVICE_META_ID", new ArrayList<>(Arrays.asList(1)));
    }

    /**
     * Forces an exact 1080 by 1920 measure and layout so the RecyclerView binds its view holders;
     * a test never draws, so without this findViewHolderForAdapterPosition can return null.
     */
    public static String text(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Throws if the position has no bound holder or the id is not a TextView.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void theCartsCouponsShowAnEmptyCodeIsRefusedAndTheChosenOneGoesIntoTheCart() throws Exception {
        session(true);
        CouponActivity screen = (CouponActivity) AppRunner.start(fromPrePayment());
        RecyclerView list = screen.findViewById(R.id.coupon_rv);

        // live service coupons only: the expired one and the bank offers stay out
        assertTrue(AppRunner.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000));
        assertEquals("Use PIT100 | min order \u20b9500", text(list, 0, R.id.primary_text));
        assertEquals("10% off", text(list, 1, R.id.secondary_text));

        // an empty code is refused with the code's message
        screen.findViewById(R.id.apply_btn).performClick();
        // The snackbar's text view carries the Material library's id, not an id from the app's R.
        int snackbar = com.google.android.material.R.id.snackbar_text;
        assertTrue(AppRunner.runUntil(() -> screen.findViewById(snackbar) != null, 5000));
        assertEquals("Please enter coupon code", ((TextView) screen.findViewById(snackbar)).getText().toString());
        // A refused empty code keeps the screen open.
        assertFalse(screen.isFinishing());

        // The holder is already bound by the text calls above, so the click reaches the first
        // coupon.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Finishing marks that the coupon was applied; only then is the cart read.
        assertTrue(AppRunner.runUntil(screen::isFinishing, 10000));
        // The read runs on the io scheduler and blocks, so the assertions see the row as stored.
        CartEntity cart = new DatabaseModule().provideCustomerDatabase(ApplicationProvider.getApplicationContext())
                .cartDao().getCartByRowKey("maruti-swift_petrol_blr").toSingle().subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("PIT100", cart.couponCode);
        assertEquals("service", cart.couponType);
    }

    @Test
    public void aCouponChosenForAnExistingCartReplacesItsCoupon() throws Exception {
        session(true);
        // The same DAO instance is used to seed the cart and to read it back.
        CartDao dao = new DatabaseModule().provideCustomerDatabase(ApplicationProvider.getApplicationContext()).cartDao();
        CartEntity existing = new CartEntity();
        existing.setCartKey("maruti-swift_petrol_blr");
        existing.setCouponCode("MONSOON50");
        // The slot is set only so the final check can tell that the row was kept and not
        // rewritten.
        existing.slotId = 5;
        Completable.fromAction(() -> dao.insertCart(existing)).subscribeOn(Schedulers.io()).blockingAwait();

        // putExtra overwrites the builder's count of 0 with 1, matching the cart row written
        // above.
        CouponActivity screen = (CouponActivity) AppRunner.start(fromPrePayment().putExtra("EXTRA_CART_COUNT", 1L));
        RecyclerView list = screen.findViewById(R.id.coupon_rv);
        assertTrue(AppRunner.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000));
        // The returned text is unused: the call only lays the list out so the holder at position 1
        // exists for the click.
        text(list, 1, R.id.primary_text);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        assertTrue(AppRunner.runUntil(screen::isFinishing, 10000));
        CartEntity cart = dao.getCartByRowKey("maruti-swift_petrol_blr").toSingle().subscribeOn(Schedulers.io()).blockingGet();
        // SAVE10 replaces the earlier MONSOON50 on the same row.
        assertEquals("SAVE10", cart.couponCode);
        // the cart is updated in place: its slot stays
        assertEquals(5, cart.slotId);
    }

    @Test
    public void anExpiredSessionLogsOut() throws Exception {
        // Logged out, so the access token is empty.
        session(false);
        CouponActivity screen = (CouponActivity) AppRunner.start(fromPrePayment());

        // the server refuses the coupon list without a session
        Intent next = AppRunner.nextStarted(screen, 10000);
        // The next started activity is Welcome, not a coupon result.
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
