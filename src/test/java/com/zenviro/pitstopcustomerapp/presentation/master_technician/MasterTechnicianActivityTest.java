/*
 * Robolectric tests that start the local backend before each test, stop it after, and launch
 * MasterTechnicianActivity directly with a signed-in session. One test expects the technician list
 * to fill with two rows while the container stays visible. The other first changes the stored app
 * key to another city and then waits for the container to be hidden. Both tests poll with
 * AppRunner.runUntil, because the list and the visibility can change after the screen starts.
 */
package com.zenviro.pitstopcustomerapp.presentation.master_technician;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.coupon.CouponActivityTest;

import backend.Backend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's master-technician card lists the city's technicians; a city without any hides the section. */
@RunWith(RobolectricTestRunner.class)
public class MasterTechnicianActivityTest {

    @Before
    public void startBackend() {
        AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * The activity is started directly from an explicit intent, so it depends only on the session
     * and prefs prepared before the call.
     */
    private static MasterTechnicianActivity open() throws Exception {
        return (MasterTechnicianActivity) AppRunner.start(
                new Intent(ApplicationProvider.getApplicationContext(), MasterTechnicianActivity.class));
    }

    @Test
    public void theCitysTechniciansShow() throws Exception {
        CouponActivityTest.session(true);
        MasterTechnicianActivity screen = open();
        RecyclerView list = screen.findViewById(R.id.agent_recycler_view);

        // The adapter may still be null when polling begins, so the condition checks it before
        // counting rows.
        assertTrue(AppRunner.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 10000));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.agent_container).getVisibility());
        assertEquals("Ravi Kumar", CouponActivityTest.text(list, 0, R.id.name_text));
    }

    @Test
    public void aCityWithoutTechniciansHidesTheSection() throws Exception {
        // session(true) returns an object whose prefs are edited here. commit writes
        // synchronously, so the new app key is in place before the activity is opened.
        CouponActivityTest.session(true).prefs.edit().putString("app_key", "hyd").commit();
        MasterTechnicianActivity screen = open();

        assertTrue(AppRunner.runUntil(() -> screen.findViewById(R.id.agent_container).getVisibility() == View.GONE, 10000));
    }
}
