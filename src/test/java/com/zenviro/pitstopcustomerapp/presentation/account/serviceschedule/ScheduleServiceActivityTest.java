/*
 * Tests the drawer's service schedule for a logged-in customer; the vehicle id saved in the
 * session picks which schedule the backend returns. Setup logs in through the app's injected
 * session rather than a login screen, then runs the launcher so the app reaches Home first. Each
 * test saves a vehicle before it opens the screen, then waits for the adapter or the empty layout,
 * since both fill in after the screen's load.
 */
package com.zenviro.pitstopcustomerapp.presentation.account.serviceschedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.PitstopCustomerApp;

import backend.Backend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import unnamed.AuthManager;

/** The drawer's service schedule shows the services of the customer's car, due now, due later and done. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleServiceActivityTest {

    /**
     * The app's own session from its Dagger component, so the values set here are the ones the
     * screens read.
     */
    private AuthManager session;

    @Before
    public void startAppLoggedIn() throws Exception {
        AppRunner.startBackend();
        PitstopCustomerApp app = ApplicationProvider.getApplicationContext();
        session = app.getDaggerComponent().authManager();
        session.setLoggedIn(true);
        session.setCustomerId(101);
        // The app starts from its launcher and goes on to Home, which opens this screen.
        assertNotNull(AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000));
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /** The intent that Home's drawer sends. */
    private static ScheduleServiceActivity open() throws Exception {
        return (ScheduleServiceActivity) AppRunner.start(
                new Intent(ApplicationProvider.getApplicationContext(), ScheduleServiceActivity.class));
    }

    @Test
    public void servicesOfTheCarShowDueNowThenLaterThenDone() throws Exception {
        // Vehicle 11 has three scheduled services on the backend: one due now, one due later and
        // one done.
        session.saveVehicleId(11);
        ScheduleServiceActivity schedule = open();

        // Each row is a string array: index 0 is the service name and index 1 its status line,
        // ordered due now, then later, then done.
        assertTrue(AppRunner.runUntil(() -> schedule.adapter.getItemCount() == 3, 10000));
        assertEquals("Periodic Car Service", schedule.adapter.rows.get(0)[0]);
        assertTrue(schedule.adapter.rows.get(0)[1].startsWith("Due now"));
        assertEquals("AC Service", schedule.adapter.rows.get(1)[0]);
        assertEquals("Car Wash", schedule.adapter.rows.get(2)[0]);
        assertTrue(schedule.adapter.rows.get(2)[1].startsWith("Done on"));
        assertEquals(View.GONE, schedule.binding.layNoScheduledService.getVisibility());
    }

    @Test
    public void carWithoutScheduleShowsTheEmptyMessage() throws Exception {
        // Vehicle 99 has no schedule, so no rows appear and the empty layout shows instead.
        session.saveVehicleId(99);
        ScheduleServiceActivity schedule = open();

        assertTrue(AppRunner.runUntil(() -> schedule.binding.layNoScheduledService.getVisibility() == View.VISIBLE, 10000));
        assertEquals(0, schedule.adapter.getItemCount());
    }
}
