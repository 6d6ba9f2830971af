/*
 * Drives the apartment address flow end to end. Home's drawer opens the address list, whose submit
 * button opens the apartment search; a chosen apartment opens the address form, and confirming
 * saves the address on the backend. The geocoder shadow fixes the device's city before the backend
 * starts, so the apartments offered are that city's. Each step waits for the next started intent
 * and starts it by hand, because Robolectric records started intents instead of launching them.
 * The final checks read the saved address straight from the backend's customers list.
 */
package com.zenviro.pitstopcustomerapp.presentation.address.apartment_list;

import static com.zenviro.pitstopcustomerapp.ApartmentsSession.clickRow;
import static com.zenviro.pitstopcustomerapp.ApartmentsSession.list;
import static com.zenviro.pitstopcustomerapp.ApartmentsSession.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenviro.pitstopcustomerapp.ApartmentsSession;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.address.AddressActivity;
import com.zenviro.pitstopcustomerapp.presentation.address.apartment_address.ApartmentAddressActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.BackendState;

/**
 * The apartment address: Home's address row, the apartments of the city filtered by the typed text, and the
 * chosen apartment saved as the customer's address with its flat and type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ApartmentsSession.CityGeocoder.class)
public class ApartmentsActivityTest {

    private BackendState backend;

    @Before
    public void startBackend() {
        // Set before the backend and app start, so any location lookup in the flow already sees
        // this city.
        ApartmentsSession.CityGeocoder.city = "Bengaluru";
        backend = AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    /**
     * Returns customer 7's first address that has an apartmentId, or null if there is none; a
     * customer without an addressList is skipped, because getAsJsonArray would give null. A
     * missing save then fails below with NullPointerException.
     */
    private JsonObject savedAddress() {
        for (JsonElement customer : backend.list("customers")) {
            JsonObject c = customer.getAsJsonObject();
            if (c.get("id").getAsInt() == 7 && c.has("addressList")) {
                for (JsonElement address : c.getAsJsonArray("addressList")) {
                    if (address.getAsJsonObject().has("apartmentId")) {
                        return address.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    @Test
    public void anApartmentOfTheCityIsSetAsTheAddress() throws Exception {
        HomeActivity home = ApartmentsSession.openHome(backend);
        AddressActivity addresses = open(home, home.binding.navDrawer.navAddress, AddressActivity.class);
        ApartmentsActivity apartments = open(addresses, addresses.binding.submitButton, ApartmentsActivity.class);

        // The list shows only once three characters are typed.
        EditText search = apartments.findViewById(R.id.search_edit_text);
        // Two characters, one short of the threshold, so the list stays hidden.
        search.setText("so");
        assertEquals(View.GONE, apartments.findViewById(R.id.recycler_view).getVisibility());
        // The filter keeps the list it first sees: the customer types once the city's apartments are in.
        assertTrue(AppRunner.runUntil(() -> list(apartments, R.id.recycler_view).getAdapter() != null, 10000));
        // The full name narrows the city's apartments to a single row.
        search.setText("sobha");
        assertTrue(AppRunner.runUntil(() -> apartments.findViewById(R.id.recycler_view).getVisibility() == View.VISIBLE
                && list(apartments, R.id.recycler_view).getAdapter().getItemCount() == 1, 10000));
        clickRow(apartments, R.id.recycler_view, 0, R.id.apartment_container);
        Intent next = AppRunner.nextStarted(apartments, 5000);
        assertTrue(next.getBooleanExtra("EXTRA_IS_ADDRESS", false));
        ApartmentAddressActivity screen = (ApartmentAddressActivity) AppRunner.start(next);
        // The first address line comes from the chosen apartment's details; the customer does not
        // type it.
        assertEquals("Sobha Dream Acres,Panathur Road, Balagere", ((android.widget.TextView) screen.findViewById(R.id.tv_address_line1)).getText().toString());

        // Confirm waits for the flat and the type; the customer then makes it the default address.
        View confirm = screen.findViewById(R.id.btn_confirm);
        assertFalse(confirm.isEnabled());
        ((EditText) screen.findViewById(R.id.et_address_line2)).setText("B-1203");
        // The home option picks the address type, saved as home below.
        screen.findViewById(R.id.home).performClick();
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.txv_yes).performClick();

        // After saving, the form goes back to the address list.
        Intent back = AppRunner.nextStarted(screen, 10000);
        assertEquals(AddressActivity.class.getName(), back.getComponent().getClassName());
        JsonObject saved = savedAddress();
        assertEquals(72, saved.get("apartmentId").getAsInt());
        assertEquals("B-1203", saved.get("line2").getAsString());
        assertEquals("home", saved.get("addressType").getAsString());
        // The saved city is the apartment's locality, Balagere, not the geocoded city Bengaluru.
        assertEquals("Balagere", saved.get("city").getAsString());
        assertTrue(saved.get("default").getAsBoolean());
    }
}
