/*
 * Robolectric tests that drive the search screen against a backend that is started before each
 * test and stopped after it. open() starts the screen with the location extra and returns it only
 * once the services list holds 7 items. results() then types a word, waits for the result adapter
 * to reach the expected count, and lays the list out so the row titles can be read. One test
 * searches "wash", expects two rows, and taps Foam Wash to reach the service detail with its id
 * and sort key. The other searches "tyre" and expects an empty list.
 */
package com.zenviro.pitstopcustomerapp.presentation.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.CatalogueSession;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.booking.service_details.NewServiceDetailActivity;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Search from Home finds the categories and services of the default vehicle whose names hold the typed word;
 * a word that matches nothing leaves the result list empty. Started with the intent that Home sends.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void startBackend() throws Exception {
        AppRunner.startBackend();
        // Runs after the backend is up, so the signed-in customer and default vehicle are set
        // before any test opens the screen.
        CatalogueSession.loggedInWithDefaultVehicle();
    }

    @After
    public void stopBackend() {
        // JUnit runs this after every test, passed or failed, so no test leaves the backend
        // running for the next one.
        Backend.stop();
    }

    /**
     * Fails the test if the services list has not reached exactly 7 items within the 10000 wait,
     * so every test types into a screen whose catalogue has loaded.
     */
    private static SearchActivity open() throws Exception {
        // The target is set by package and class name, with no context, and carries only the
        // location extra that Home adds.
        Intent fromHome = new Intent().setClassName("com.zenviro.pitstopcustomerapp", SearchActivity.class.getName())
                .putExtra("EXTRA_LOCATION", "Indiranagar, Bengaluru");
        SearchActivity screen = (SearchActivity) AppRunner.start(fromHome);
        RecyclerView services = screen.findViewById(R.id.services_recycler_view);
        // the popular services of the vehicle come last in the chain that builds the search list
        assertTrue(AppRunner.runUntil(() -> services.getAdapter().getItemCount() == 7, 10000));
        return screen;
    }

    /** The names listed for a word, once the list's filter, which runs on a thread of its own, has listed as many as asked. */
    private static List<String> results(SearchActivity screen, String word, int count) {
        ((EditText) screen.findViewById(R.id.search_edit_text)).setText(word);
        RecyclerView list = screen.findViewById(R.id.search_results_recycler_view);
        assertTrue(AppRunner.runUntil(() -> list.getAdapter().getItemCount() == count, 10000));
        // A RecyclerView creates child rows only when it is laid out, so without this measure and
        // layout at 1080 by 1920 the loop below would find no children even with a full adapter;
        // only rows that fit this size are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return names;
    }

    @Test
    public void aWordFindsTheMatchingCategoriesAndServicesAndOpensTheService() throws Exception {
        SearchActivity screen = open();

        // The names are checked by membership, not position, so the order the filter returns them
        // in does not matter.
        List<String> names = results(screen, "wash", 2);
        assertEquals(2, names.size());
        assertTrue(names.contains("Car Wash"));
        assertTrue(names.contains("Foam Wash"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.search_results_recycler_view).getVisibility());

        RecyclerView list = screen.findViewById(R.id.search_results_recycler_view);
        // The row is picked by its title rather than its index, since the checks above fix the
        // names but not their order.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("Foam Wash".equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                row.performClick();
            }
        }
        // Waits up to 2000 for the activity the tapped row starts, and returns its intent.
        Intent next = AppRunner.nextStarted(screen, 2000);
        assertEquals(NewServiceDetailActivity.class.getName(),
                next.getComponent().getClassName());
        // A missing extra falls back to 0, so it fails this check instead of throwing.
        assertEquals(401, next.getIntExtra("EXTRA_SERVICE_ID", 0));
        assertEquals("foam-wash", next.getStringExtra("EXTRA_SORT_KEY"));
    }

    @Test
    public void aWordThatMatchesNothingLeavesTheResultsEmpty() throws Exception {
        SearchActivity screen = open();

        assertEquals(0, results(screen, "tyre", 0).size());
        // This rereads the adapter's own count, so it confirms the list holds no items at all, not
        // just no laid-out rows.
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.search_results_recycler_view)).getAdapter().getItemCount());
    }
}
