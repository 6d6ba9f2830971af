/*
 * Checks the category grid that Home's "view all" row opens, by starting it with the intent Home
 * sends and reading the rows it fills from the backend. Each test waits for five rows, taps one by
 * its label and checks the class and extras of the next intent. A category holding one service
 * leads to that service's detail instead of a list. Without a default vehicle no adapter is set at
 * all.
 */
package com.zenviro.pitstopcustomerapp.presentation.categories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.CatalogueSession;
import com.zenviro.pitstopcustomerapp.R;

import backend.Backend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Home's "view all" opens the categories of the default vehicle; a category opens its service list, or the
 * service's detail when it holds one service. Started with the intent that Home sends (Home is another part's).
 */
@RunWith(RobolectricTestRunner.class)
public class CategoryListActivityTest {

    /**
     * Target activities are compared by full class name, built from this prefix plus the
     * subpackage and class.
     */
    private static final String PRESENTATION = "com.zenviro.pitstopcustomerapp.presentation.";

    @Before
    public void startBackend() {
        AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Builds the launch intent by class name, with only the location extra that Home adds.
     */
    private static Intent fromHome() {
        return new Intent().setClassName("com.zenviro.pitstopcustomerapp", CategoryListActivity.class.getName())
                .putExtra("EXTRA_LOCATION", "Indiranagar, Bengaluru");
    }

    private static RecyclerView grid(CategoryListActivity screen) {
        return screen.findViewById(R.id.rv_category_services);
    }

    /**
     * Searches only children attached to the grid, not every adapter item, so a category outside
     * the laid-out area counts as missing.
     */
    private static void tap(RecyclerView grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView text = grid.getChildAt(i).findViewById(R.id.category_name);
            if (name.equals(text.getText().toString())) {
                grid.getChildAt(i).performClick();
                return;
            }
        }
        // Throws instead of returning quietly, so an absent or misspelt label fails the test.
        throw new AssertionError("no category " + name);
    }

    @Test
    public void aCategoryOfTheDefaultVehicleOpensItsServiceList() throws Exception {
        CatalogueSession.loggedInWithDefaultVehicle();
        CategoryListActivity screen = (CategoryListActivity) AppRunner.start(fromHome());
        RecyclerView grid = grid(screen);

        // Counts attached children, not adapter items: tap can only find rows that exist as views.
        assertTrue(AppRunner.runUntil(() -> grid.getAdapter() != null && grid.getChildCount() == 5, 10000));
        tap(grid, "Car Wash");

        Intent next = AppRunner.nextStarted(screen, 2000);
        assertEquals(PRESENTATION + "service_list.ServiceListActivity", next.getComponent().getClassName());
        // 0 is the fallback when the extra is absent, so a missing extra fails against 4.
        assertEquals(4, next.getIntExtra("CATEGORY_ID", 0));
        assertEquals("Car Wash", next.getStringExtra("CATEGORY_NAME"));
    }

    @Test
    public void aCategoryWithOneServiceOpensThatServicesDetail() throws Exception {
        CatalogueSession.loggedInWithDefaultVehicle();
        CategoryListActivity screen = (CategoryListActivity) AppRunner.start(fromHome());
        RecyclerView grid = grid(screen);

        assertTrue(AppRunner.runUntil(() -> grid.getChildCount() == 5, 10000));
        tap(grid, "AC Service & Repair");

        Intent next = AppRunner.nextStarted(screen, 2000);
        assertEquals(PRESENTATION + "booking.service_details.NewServiceDetailActivity", next.getComponent().getClassName());
        // The single-service case passes the service's meta id instead of a category id and name.
        assertEquals(21, next.getIntExtra("EXTRA_SERVICE_META_ID", 0));
    }

    @Test
    public void withoutADefaultVehicleNoCategoryShows() throws Exception {
        CategoryListActivity screen = (CategoryListActivity) AppRunner.start(fromHome());

        // A condition that is never true makes runUntil a plain 1500 ms wait, so any late load has
        // time to land before the adapter is checked.
        AppRunner.runUntil(() -> false, 1500);
        assertNull(grid(screen).getAdapter());
    }
}
