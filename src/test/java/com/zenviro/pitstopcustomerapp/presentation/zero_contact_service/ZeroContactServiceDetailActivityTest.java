/*
 * Opens the zero-contact detail screen twice. Opened plainly, Next launches ServiceListActivity
 * with FROM_ZERO_CONTACT_SERVICE set. Opened with EXTRA_FROM_APARTMENT_SERVICE_LIST_PAGE, Next
 * finishes the screen instead. No backend is started here.
 */
package com.zenviro.pitstopcustomerapp.presentation.zero_contact_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.presentation.service_list.ServiceListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home's zero-contact banner shows the slider, and Next books through the service list. */
@RunWith(RobolectricTestRunner.class)
public class ZeroContactServiceDetailActivityTest {

    @Test
    public void nextOpensTheServiceListOrReturnsToTheApartmentList() throws Exception {
        ZeroContactServiceDetailActivity screen = (ZeroContactServiceDetailActivity) AppRunner.start(
                new Intent(ApplicationProvider.getApplicationContext(), ZeroContactServiceDetailActivity.class));
        // The slider's adapter holds five pages.
        assertEquals(5, screen.binding.viewPager.getAdapter().getCount());

        screen.binding.nextButton.performClick();
        // The intent Next fires is caught within 5 seconds and checked without being started.
        Intent next = AppRunner.nextStarted(screen, 5000);
        assertEquals(ServiceListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("FROM_ZERO_CONTACT_SERVICE", false));

        // opened from the apartment's service list, Next goes back there
        ZeroContactServiceDetailActivity fromApartment = (ZeroContactServiceDetailActivity) AppRunner.start(
                new Intent(ApplicationProvider.getApplicationContext(), ZeroContactServiceDetailActivity.class)
                        .putExtra("EXTRA_FROM_APARTMENT_SERVICE_LIST_PAGE", true));
        fromApartment.binding.nextButton.performClick();
        // Finishing, rather than starting a screen, returns the user to the apartment service list
        // that opened this one.
        assertTrue(fromApartment.isFinishing());
    }
}
