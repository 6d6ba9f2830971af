/*
 * Drives the apartment flow under Robolectric against a local backend whose data each test can
 * read and edit. Each test reaches its screen through chooseApartment. That helper logs in,
 * follows the apartments link, filters the apartment list down to one row and hands the list's
 * result back to the detail page by hand. openClaim adds checks on the claim screen's prefilled
 * fields on top of that. fill and refusal type into the claim form and read back either the
 * answering dialog's title or the first field error. The backend is started before each test and
 * stopped after it.
 */
package com.zenviro.pitstopcustomerapp.presentation.apartment;

import static com.zenviro.pitstopcustomerapp.ApartmentsSession.clickRow;
import static com.zenviro.pitstopcustomerapp.ApartmentsSession.list;
import static com.zenviro.pitstopcustomerapp.ApartmentsSession.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.zenviro.pitstopcustomerapp.ApartmentsSession;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.data.models.NewService;
import com.zenviro.pitstopcustomerapp.presentation.apartment.apartment_detail.ApartmentDetailActivity;
import com.zenviro.pitstopcustomerapp.presentation.apartment.apartment_list.ApartmentListActivity;
import com.zenviro.pitstopcustomerapp.presentation.apartment.claim_product.ClaimProductActivity;
import com.zenviro.pitstopcustomerapp.presentation.apartment.service_list.ServiceListActivity;
import com.zenviro.pitstopcustomerapp.presentation.booking.cart.CartActivity;
import com.zenviro.pitstopcustomerapp.presentation.apartment.service_detail.ApartmentServiceDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;
import backend.BackendState;

/**
 * Apartment services: the apartment chosen on the apartments deep link's page opens its product claim where the city has
 * one (claimed once; the form's checks refuse what they refuse), else its service list: the stand-in's services
 * with the apartment's coupon, FAQ and testimonials, a service into the cart, the cart, a service's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ApartmentServicesTest {

    /**
     * The running backend's data, shared by the helpers and tests: claims are read from it, and
     * seeded entries are removed from it to steer which screen an apartment opens.
     */
    private BackendState backend;

    @Before
    public void startBackend() {
        backend = AppRunner.startBackend();
    }

    @After
    public void stopBackend() {
        // @After runs even when a test fails, so the backend is stopped after every test.
        Backend.stop();
    }

    /** From the launcher through the deep link and the apartment list to the screen the chosen apartment opens. */
    private Activity chooseApartment(Class<? extends Activity> opens) throws Exception {
        // Runs before the launch intent starts, so whatever session it sets is in place when the
        // launcher reads it.
        ApartmentsSession.loggedIn(backend);
        Intent link = AppRunner.launchIntent().setData(Uri.parse("https://app.example.com/garage?page=apartments&city=Bengaluru"));
        // Starts the launcher with the link, takes the next activity it starts within 10 s and
        // starts that; the cast fails here if the link leads anywhere other than
        // ApartmentDetailActivity.
        ApartmentDetailActivity page = (ApartmentDetailActivity) AppRunner.start(AppRunner.nextStarted(AppRunner.start(link), 10000));
        ApartmentListActivity apartments = open(page, page.binding.btnSelectApartment, ApartmentListActivity.class);
        // The null check covers the time before any adapter is set; the wait then needs both of
        // the city's apartments listed.
        assertTrue(AppRunner.runUntil(() -> list(apartments, R.id.recycler_view).getAdapter() != null
                && list(apartments, R.id.recycler_view).getAdapter().getItemCount() == 2, 10000));
        ((EditText) apartments.findViewById(R.id.search_input)).setText("whitefield");
        // The search term narrows the list, and the wait requires exactly one row left, so the
        // click below can only hit the apartment the later extras expect.
        assertTrue(AppRunner.runUntil(() -> list(apartments, R.id.recycler_view).getAdapter().getItemCount() == 1, 5000));
        clickRow(apartments, R.id.recycler_view, 0, R.id.apartment_container);
        // Hands the list's result intent to the detail page through receiveResult with RESULT_OK,
        // as if ApartmentListActivity had returned it.
        org.robolectric.Shadows.shadowOf(page).receiveResult(new Intent(page, ApartmentListActivity.class), Activity.RESULT_OK,
                org.robolectric.Shadows.shadowOf(apartments).getResultIntent());
        // The page starts the next screen itself. ServiceListActivity is expected when the city's
        // claim product has been removed from the backend, ClaimProductActivity otherwise, and
        // both carry apartment 71 and its name.
        Intent next = AppRunner.nextStarted(page, 10000);
        assertEquals(opens.getName(), next.getComponent().getClassName());
        assertEquals(71, next.getIntExtra("EXTRA_APARTMENT_ID", 0));
        assertEquals("Prestige Lakeside Habitat", next.getStringExtra("APARTMENT_NAME"));
        // Returns the started activity so callers can cast it to the class they passed in.
        return AppRunner.start(next);
    }

    /**
     * Waits for the vehicle field to fill before comparing it, since it is loaded after the screen
     * starts and would read empty right away.
     */
    private ClaimProductActivity openClaim() throws Exception {
        ClaimProductActivity claim = (ClaimProductActivity) chooseApartment(ClaimProductActivity.class);
        EditText vehicle = claim.findViewById(R.id.et_vehicle);
        assertTrue(AppRunner.runUntil(() -> vehicle.getText().length() > 0, 10000));
        assertEquals("Maruti Suzuki, Swift, Petrol", vehicle.getText().toString());
        assertEquals("Free car wash at your apartment", ((TextView) claim.findViewById(R.id.tv_product_title)).getText().toString());
        return claim;
    }

    /**
     * Submits the form and returns the title of the answering dialog, or "" when no dialog with a
     * title appears within 10 s. ShadowDialog.reset drops the previous dialog, so a second call
     * cannot read the first call's title.
     */
    private static String fill(ClaimProductActivity claim, String address, String email) {
        ((EditText) claim.findViewById(R.id.et_address)).setText(address);
        ((EditText) claim.findViewById(R.id.et_email)).setText(email);
        ShadowDialog.reset();
        claim.findViewById(R.id.btn_submit).performClick();
        // The wait's result is not asserted here; the checks below turn a timeout into "", which
        // then fails the caller's assertEquals.
        AppRunner.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.title) != null, 10000);
        Dialog result = ShadowDialog.getLatestDialog();
        return result == null || result.findViewById(R.id.title) == null ? "" : ((TextView) result.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void theCitysProductIsClaimedOnceAndItsDialogLeadsToTheServices() throws Exception {
        ClaimProductActivity claim = openClaim();

        // A first claim succeeds and stores one claim with customer 7, product 51, vehicle 41,
        // apartment 71 and the typed address.
        assertEquals("Thank you Asha", fill(claim, "B-402, Tower B", "asha@example.com"));
        JsonObject claimed = backend.list("claims").get(0).getAsJsonObject();
        assertEquals(7, claimed.get("customerId").getAsInt());
        assertEquals(51, claimed.get("productId").getAsInt());
        assertEquals(41, claimed.get("vehicleId").getAsInt());
        assertEquals(71, claimed.get("apartmentId").getAsInt());
        assertEquals("B-402, Tower B", claimed.get("address").getAsString());

        // Claimed already: the server answers 201 and the dialog says so; nothing more is kept.
        assertEquals("Sorry Asha", fill(claim, "B-402, Tower B", "asha@example.com"));
        // Still exactly one claim after the repeated submit.
        assertEquals(1, backend.list("claims").size());

        // Uses the dialog left by the second submit. Its service-list button starts
        // ServiceListActivity for apartment 71 and finishes the claim screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.view_service_list).performClick();
        Intent services = AppRunner.nextStarted(claim, 5000);
        assertEquals(ServiceListActivity.class.getName(), services.getComponent().getClassName());
        assertEquals(71, services.getIntExtra("EXTRA_APARTMENT_ID", 0));
        assertTrue(claim.isFinishing());
    }

    /** The error the form shows after a submit, with the field that shows it. */
    private static String refusal(ClaimProductActivity claim, String address, String email, String reg) {
        ((EditText) claim.findViewById(R.id.et_address)).setText(address);
        ((EditText) claim.findViewById(R.id.et_email)).setText(email);
        ((EditText) claim.findViewById(R.id.et_reg)).setText(reg);
        // Errors are read right after the click with no wait, so this helper relies on validation
        // setting them during performClick.
        claim.findViewById(R.id.btn_submit).performClick();
        // Layouts are scanned in form order and the first with an enabled, non-null error wins.
        // For example, an empty email with a valid address and reg gives "til_email: please enter
        // your email", because til_email comes before til_address.
        for (int id : new int[] {R.id.til_name, R.id.til_mobile, R.id.til_email, R.id.til_address, R.id.til_vehicle, R.id.til_reg, R.id.til_terms}) {
            TextInputLayout field = claim.findViewById(id);
            if (field.isErrorEnabled() && field.getError() != null) {
                // Prefixes the layout's resource entry name, so each assertion also checks which
                // field complained.
                return claim.getResources().getResourceEntryName(id) + ": " + field.getError();
            }
        }
        // "" means no field shows an error.
        return "";
    }

    @Test
    public void theClaimFormRefusesMissingFields() throws Exception {
        ClaimProductActivity claim = openClaim();
        // Each case breaks one input while the others stay valid, so exactly one field should
        // report.
        assertEquals("til_address: please enter flat and block no.", refusal(claim, "", "asha@example.com", "KA01AB1234"));
        assertEquals("til_email: please enter your email", refusal(claim, "B-402", "", "KA01AB1234"));
        assertEquals("til_reg: only letters and numbers are allowed", refusal(claim, "B-402", "asha@example.com", "KA-01"));
        // The condition never holds, so this only lets up to 300 ms pass; any claim request the
        // submits sent has time to reach the backend before the count is checked.
        AppRunner.runUntil(() -> false, 300);
        assertEquals(0, backend.list("claims").size());
    }

    @Test
    public void anApartmentsServicesAreListedAddedToTheCartAndOpened() throws Exception {
        // No product to claim in the city: the apartment opens its services.
        backend.list("claimProducts").remove(0);
        ServiceListActivity screen = (ServiceListActivity) chooseApartment(ServiceListActivity.class);
        RecyclerView services = screen.findViewById(R.id.services_list);
        // Two services are listed for apartment 71.
        assertTrue(AppRunner.runUntil(() -> services.getAdapter() != null && list(screen, R.id.services_list).getAdapter().getItemCount() == 2, 10000));
        View basic = list(screen, R.id.services_list).findViewHolderForAdapterPosition(0).itemView;
        // endsWith, because the coupon text holds more before the code APT10.
        assertTrue(((TextView) basic.findViewById(R.id.tv_coupon_code)).getText().toString().endsWith("APT10"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.faq_container).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.testimonial_container).getVisibility());
        // The cart bar, card_view, stays hidden while nothing is in the cart.
        assertEquals(View.GONE, screen.findViewById(R.id.card_view).getVisibility());

        // Into the cart: the row offers its removal and the cart bar shows; the bar opens the cart for the apartment.
        basic.findViewById(R.id.cart_button).performClick();
        assertTrue(AppRunner.runUntil(() -> screen.findViewById(R.id.card_view).getVisibility() == View.VISIBLE, 10000));
        assertEquals(screen.getString(R.string.remove_from_cart), ((TextView) list(screen, R.id.services_list)
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cart_action)).getText().toString());
        screen.findViewById(R.id.btn_view_cart).performClick();
        Intent cart = AppRunner.nextStarted(screen, 5000);
        assertEquals(CartActivity.class.getName(), cart.getComponent().getClassName());
        assertEquals(71, cart.getIntExtra("EXTRA_APARTMENT_ID", 0));
        // The cart shows the service's price, and the total less the apartment's coupon (250).
        CartActivity cartScreen = (CartActivity) AppRunner.start(cart);
        // order is set once the cart has loaded, so the prices are read only after that.
        assertTrue(AppRunner.runUntil(() -> cartScreen.order != null, 10000));
        assertEquals("\u20b9 2499", ((TextView) list(cartScreen, R.id.rv_service).getChildAt(0).findViewById(R.id.price_text)).getText().toString());
        // 2499 less the coupon's 250 gives 2249.
        assertEquals("\u20b9 2249", cartScreen.binding.txvTotalCost.getText().toString());

        // Out of the cart again, then a service's detail is opened with the service.
        list(screen, R.id.services_list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cart_button).performClick();
        // Clicking the same row's cart button again takes the service out, so the bar hides.
        assertTrue(AppRunner.runUntil(() -> screen.findViewById(R.id.card_view).getVisibility() == View.GONE, 10000));
        // Clicks the second row's detail area rather than its cart button.
        clickRow(screen, R.id.services_list, 1, R.id.service_details_layout);
        Intent detail = AppRunner.nextStarted(screen, 5000);
        assertEquals(ApartmentServiceDetailActivity.class.getName(),
                detail.getComponent().getClassName());
        // The service arrives as a Serializable extra; shortKey foam-wash shows it is the second
        // row's service.
        assertEquals("foam-wash", ((NewService) detail.getSerializableExtra("EXTRA_SERVICE")).getShortKey());
        // No further screen starts within 100 ms, so the detail click started only one activity.
        assertNull(AppRunner.nextStarted(screen, 100));
    }
}
