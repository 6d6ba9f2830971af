/*
 * Tests the apartment flow that a deep link starts. The link sets the city, the apartment page
 * opens the apartment list, search filters it, and a pick returns to the page as an activity
 * result. An apartment that is not listed can be requested instead. openPage and openList are the
 * shared steps, and each waits for the backend's data before the test acts, since the screens fill
 * in asynchronously. Results are fed to the page through its Robolectric shadow because a finished
 * activity's result is only recorded, not delivered.
 */
package com.zenviro.pitstopcustomerapp.presentation.apartment;

import static com.zenviro.pitstopcustomerapp.ApartmentsSession.clickRow;
import static com.zenviro.pitstopcustomerapp.ApartmentsSession.list;
import static com.zenviro.pitstopcustomerapp.ApartmentsSession.open;
import static com.zenviro.pitstopcustomerapp.ApartmentsSession.snackbarText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zenviro.pitstopcustomerapp.ApartmentsSession;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.apartment.ApartmentResponseData;
import com.zenviro.pitstopcustomerapp.presentation.apartment.add_apartment.AddApartmentActivity;
import com.zenviro.pitstopcustomerapp.presentation.apartment.add_apartment.AddApartmentSuccessActivity;
import com.zenviro.pitstopcustomerapp.presentation.apartment.apartment_detail.ApartmentDetailActivity;
import com.zenviro.pitstopcustomerapp.presentation.apartment.apartment_list.ApartmentListActivity;
import com.zenviro.pitstopcustomerapp.presentation.apartment.claim_product.ClaimProductActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;
import com.zenviro.pitstopcustomerapp.presentation.welcome.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import backend.BackendState;

/**
 * The apartments deep link opens the city's apartment page; the apartment list shows the stand-in's
 * published apartments, filters them and hands the chosen one back; a new apartment is requested (a blank
 * name refused) and the success screen leads home.
 */
@RunWith(RobolectricTestRunner.class)
public class ApartmentListActivityTest {

    private BackendState backend;

    @Before
    public void startBackend() {
        backend = AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Opens the list from the page's select button and waits until the adapter is set and holds
     * the city's two apartments; the filter counts below start from that size.
     */
    private ApartmentListActivity openList(ApartmentDetailActivity page) throws Exception {
        ApartmentListActivity screen = open(page, page.binding.btnSelectApartment, ApartmentListActivity.class);
        assertTrue(AppRunner.runUntil(() -> list(screen, R.id.recycler_view).getAdapter() != null
                && list(screen, R.id.recycler_view).getAdapter().getItemCount() == 2, 10000));
        return screen;
    }

    private ApartmentDetailActivity openPage() throws Exception {
        ApartmentsSession.loggedIn(backend);
        // The launcher reads page and city from the link's query and passes the city on to the
        // next screen as EXTRA_CITY.
        Intent link = AppRunner.launchIntent().setData(Uri.parse("https://app.example.com/garage?page=apartments&city=Bengaluru"));
        Intent next = AppRunner.nextStarted(AppRunner.start(link), 10000);
        assertEquals("Bengaluru", next.getStringExtra("EXTRA_CITY"));
        ApartmentDetailActivity page = (ApartmentDetailActivity) AppRunner.start(next);
        assertEquals("Bengaluru", page.binding.txvCity.getText().toString());
        return page;
    }

    @Test
    public void theDeepLinkListsTheCityApartmentsAndANewOneIsRequested() throws Exception {
        ApartmentDetailActivity page = openPage();
        ApartmentListActivity screen = openList(page);

        // From the third character the list narrows to the name or address typed; nothing found shows the footer.
        EditText search = screen.findViewById(R.id.search_input);
        // Text that matches no apartment hides the list and shows the footer; runUntil waits for
        // the filter to apply.
        search.setText("zzzz");
        assertTrue(AppRunner.runUntil(() -> screen.findViewById(R.id.footer_container).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.recycler_view).getVisibility() == View.GONE, 5000));
        // Matches one of the two apartments by its address, since its name does not contain this
        // text.
        search.setText("whitefield");
        assertTrue(AppRunner.runUntil(() -> screen.findViewById(R.id.recycler_view).getVisibility() == View.VISIBLE
                && list(screen, R.id.recycler_view).getAdapter().getItemCount() == 1, 5000));
        clickRow(screen, R.id.recycler_view, 0, R.id.apartment_container);
        // Picking a row finishes the list at once, with the apartment as a serializable result.
        assertTrue(screen.isFinishing());
        Intent chosen = shadowOf(screen).getResultIntent();
        assertEquals("Prestige Lakeside Habitat", ((ApartmentResponseData) chosen.getSerializableExtra("EXTRA_APARTMENT_DETAIL")).getName());
        // The recorded result is handed to the page by hand, as if the list had returned
        // RESULT_OK.
        shadowOf(page).receiveResult(new Intent(page, ApartmentListActivity.class), Activity.RESULT_OK, chosen);
        assertEquals("Prestige Lakeside Habitat", page.binding.txvApartment.getText().toString());
        // The city has a product to claim: the chosen apartment opens its claim (ApartmentServicesTest).
        assertEquals(ClaimProductActivity.class.getName(), AppRunner.nextStarted(page, 10000).getComponent().getClassName());

        // Not listed: a blank name is refused on the screen, a new one is requested and the success screen follows.
        ApartmentListActivity again = openList(page);
        // The skip view opens the request form for an apartment that is not listed.
        AddApartmentActivity add = open(again, again.findViewById(R.id.skip), AddApartmentActivity.class);
        // Spaces alone count as blank: the field shows an error and no request reaches the
        // backend.
        add.binding.apartmentNameInput.setText("   ");
        add.binding.submitButton.performClick();
        assertEquals("please enter valid apartment name", add.binding.apartmentNameLayout.getError().toString());
        assertEquals(0, backend.list("apartmentRequests").size());
        // The trailing space is trimmed, so the success screen and the stored request both carry
        // Green Meadows, tagged with appKey blr.
        add.binding.apartmentNameInput.setText("Green Meadows ");
        add.binding.submitButton.performClick();
        Intent success = AppRunner.nextStarted(add, 10000);
        assertEquals(AddApartmentSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("Green Meadows", success.getStringExtra("APARTMENT_NAME"));
        JsonObject request = backend.list("apartmentRequests").get(0).getAsJsonObject();
        assertEquals("Green Meadows", request.get("apartmentName").getAsString());
        assertEquals("blr", request.get("appKey").getAsString());
        AddApartmentSuccessActivity done = (AddApartmentSuccessActivity) AppRunner.start(success);
        // The success screen's text leads to Home.
        done.binding.text.performClick();
        assertEquals(HomeActivity.class.getName(), AppRunner.nextStarted(done, 5000).getComponent().getClassName());
    }

    @Test
    public void anApartmentTheCityListsIsNotRequestedAgainAndAnExpiredSessionEndsTheList() throws Exception {
        ApartmentDetailActivity page = openPage();
        ApartmentListActivity screen = openList(page);
        AddApartmentActivity add = open(screen, screen.findViewById(R.id.skip), AddApartmentActivity.class);
        // A name the city already lists is refused with a snackbar, and the form stays open.
        add.binding.apartmentNameInput.setText("Sobha Dream Acres");
        add.binding.submitButton.performClick();
        // The snackbar appears only after the request returns, so it is polled before its wording
        // is checked.
        assertTrue(AppRunner.runUntil(() -> !snackbarText(add).isEmpty(), 10000));
        assertEquals("The apartment is already served", snackbarText(add));
        // No success screen starts and no request is stored.
        assertEquals(null, shadowOf(add).getNextStartedActivity());
        assertEquals(0, backend.list("apartmentRequests").size());

        // The server no longer knows the session: the list sends the customer back to Welcome.
        backend.section("sessions").remove("apartments-session");
        // Opened again without waiting for rows: this first load is what finds the session
        // missing.
        ApartmentListActivity again = open(page, page.binding.btnSelectApartment, ApartmentListActivity.class);
        assertEquals(WelcomeActivity.class.getName(), AppRunner.nextStarted(again, 10000).getComponent().getClassName());
    }
}
