/*
 * Gives customer 7 one vehicle, id 11, on the server, then walks Home, Account and the document
 * vault to that vehicle's detail screen. photograph drives an Upload button through its chooser to
 * the camera intent, writes a JPEG into the screen's photoFile and returns a result.
 * assertUploadedAs waits for the upload link to appear on the shared vehicle object and checks the
 * stored upload. The last test calls DocumentTextParser directly on a list of words.
 */
package com.zenviro.pitstopcustomerapp.presentation.account.document_vault_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenviro.pitstopcustomerapp.AppRunner;
import com.zenviro.pitstopcustomerapp.R;
import com.zenviro.pitstopcustomerapp.presentation.account.AccountRunner;
import com.zenviro.pitstopcustomerapp.presentation.account.document_vault.DocumentVaultActivity;
import com.zenviro.pitstopcustomerapp.presentation.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.FileOutputStream;
import java.util.Arrays;

import backend.Backend;
import backend.BackendState;
import unnamed.DocumentTextParser;

/**
 * The document vault from the account screen; a vehicle's insurance photographed, uploaded and kept on the vehicle;
 * its registration certificate's photo through the recognizer.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentVaultDetailActivityTest {

    private BackendState backend;
    /**
     * The same object sits in the server's vehicle list, so the server's writes to it show here
     * without a fetch.
     */
    private JsonObject vehicle;

    @Before
    public void start() throws Exception {
        backend = AppRunner.startBackend();
        AccountRunner.login(backend);
        vehicle = new JsonObject();
        vehicle.addProperty("id", 11);
        vehicle.addProperty("regNumber", "KA01AB1234");
        vehicle.addProperty("make", "Honda");
        vehicle.addProperty("model", "City");
        vehicle.addProperty("type", "Diesel");
        vehicle.addProperty("imageUrl", "");
        vehicle.addProperty("defVehicle", 1);
        JsonArray vehicles = new JsonArray();
        vehicles.add(vehicle);
        // Keyed by the customer id as a string, matching the logged-in customer 7.
        backend.section("vehicles").getAsJsonObject("byCustomer").add("7", vehicles);
    }

    @After
    public void stopBackend() {
        Backend.stop();
    }

    private DocumentVaultDetailActivity openVehicle() throws Exception {
        HomeActivity home = (HomeActivity) AppRunner.start(AppRunner.nextStarted(AppRunner.start(AppRunner.launchIntent()), 10000));
        home.binding.navDrawer.layNavHeader.performClick();
        Activity account = AppRunner.start(AppRunner.nextStarted(home, 5000));
        DocumentVaultActivity vault = (DocumentVaultActivity) AccountRunner.open(account, account.findViewById(R.id.document_vault_button));
        // Waits for the vault's list to hold the one vehicle before tapping it.
        assertTrue(AppRunner.runUntil(() -> vault.binding.vehicleList.getChildCount() == 1, 5000));
        DocumentVaultDetailActivity detail = (DocumentVaultDetailActivity) AccountRunner.open(vault, vault.binding.vehicleList.getChildAt(0));
        // The detail screen has loaded once it shows the vehicle's registration number.
        assertTrue(AppRunner.runUntil(() -> "KA01AB1234".contentEquals(detail.binding.regNumberValue.getText()), 5000));
        return detail;
    }

    /** The Upload button's "Take Photo", and the camera's photo handed back to the screen. */
    private static void photograph(DocumentVaultDetailActivity detail, android.widget.Button upload) throws Exception {
        assertEquals("Upload", upload.getText().toString());
        // Storage and camera permissions are granted and storage is mounted before the click, so
        // the capture path finds both.
        shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        upload.performClick();
        AlertDialog source = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 0 picks the chooser's first entry.
        source.getListView().performItemClick(null, 0, 0);
        // No camera runs: Robolectric records the intent the screen asked to start for a result.
        Intent camera = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The output Uri comes from the app's own FileProvider authority.
        assertEquals("com.zenviro.pitstopcustomerapp.provider", ((android.net.Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getAuthority());
        // The test acts as the camera: a 1600 by 1200 bitmap is written as JPEG at quality 90 to
        // the file the screen prepared.
        try (FileOutputStream photo = new FileOutputStream(detail.photoFile)) {
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
        }
        // Request code 2 with RESULT_OK and no data, since the photo is already in the file.
        detail.onActivityResult(2, Activity.RESULT_OK, null);
    }

    /** The photo put to the stand-in's upload URL, and its link kept on the vehicle under the field. */
    private void assertUploadedAs(String field) {
        // Waits up to 10 seconds for the server to write the link onto the vehicle.
        assertTrue(AppRunner.runUntil(() -> vehicle.has(field), 10000));
        String link = vehicle.get(field).getAsString();
        assertTrue(link, link.startsWith("http://127.0.0.1:18080/v1.0/pitstop-customer/uploads?key="));
        // The upload's key is everything after "key=", skipping those 4 characters.
        JsonObject stored = backend.section("uploads").getAsJsonObject(link.substring(link.indexOf("key=") + 4));
        assertEquals("image/jpeg", stored.get("contentType").getAsString());
        assertTrue(stored.get("data").getAsString().length() > 0);
    }

    @Test
    public void anInsurancePhotoIsUploadedAndKeptOnTheVehicle() throws Exception {
        DocumentVaultDetailActivity detail = openVehicle();
        photograph(detail, detail.binding.insuranceViewButton);
        assertUploadedAs("insuranceUrl");

        // A new screen for vehicle 11 loads its state from the server again.
        DocumentVaultDetailActivity again = (DocumentVaultDetailActivity) AppRunner.start(
                new Intent(detail, DocumentVaultDetailActivity.class).putExtra("EXTRA_VEHICLE_ID", 11));
        // The button shows "View Original" once the vehicle has a link for that document.
        assertTrue(AppRunner.runUntil(() -> "View Original".contentEquals(again.binding.insuranceViewButton.getText()), 5000));
        // Nothing was uploaded for PUC, so its button still offers Upload.
        assertEquals("Upload", again.binding.pucViewButton.getText().toString());
        // Glide reads the stored photo from its link: its onResourceReady hides the loader, and the photo shows.
        assertTrue(AppRunner.runUntil(() -> again.binding.insuranceLoader.getVisibility() == View.GONE, 10000));
        assertTrue(again.binding.insuranceImage.getDrawable() instanceof BitmapDrawable);
    }

    /**
     * The registration certificate's photo goes to ML Kit's recognizer, which can't run here (no Play services to give
     * it its model): the screen's own failure path uploads the photo as it is and keeps it on the vehicle, and the
     * loader goes.
     */
    @Test
    public void aRegistrationCertificatePhotoThatCantBeReadIsUploadedAsItIs() throws Exception {
        DocumentVaultDetailActivity detail = openVehicle();
        photograph(detail, detail.binding.rcViewButton);
        assertUploadedAs("rcUrl");
        // No fields were read from the photo, so the registration number is unchanged.
        assertEquals("KA01AB1234", vehicle.get("regNumber").getAsString());
        assertTrue(AppRunner.runUntil(() -> !detail.loadingDialog.isShowing(), 5000));
    }

    @Test
    public void theCardsFieldsAreReadFromTheRecognisedWords() {
        DocumentTextParser parser = DocumentTextParser.getInstance();
        // Words as separate tokens: the registration number is spread over four of them after
        // "REGN. NO".
        java.util.List<String> words = Arrays.asList("REGN.", "NO", "MH", "12", "AB", "1234", "Chassis", "MA3ERLF1S00123456",
                "Engine", "No", "K12MN1234567", "Reg.", "Dt", "05/03/2015", "Regn.", "Validity", "04/03/2030");
        // The four tokens MH, 12, AB and 1234 are joined as MH12AB1234.
        assertEquals("MH12AB1234", parser.getRegNumber(words));
        assertEquals("MA3ERLF1S00123456", parser.getVin(words));
        // The registration number found above is passed in as the second argument.
        assertEquals("K12MN1234567", parser.getEngineNumber(words, "MH12AB1234"));
        // The date after "Validity" is returned, not the one after "Reg. Dt".
        assertEquals("04/03/2030", parser.getExpiry(words));
        // Words without a registration marker give null.
        assertNull(parser.getRegNumber(Arrays.asList("INSURANCE", "POLICY", "2023")));
    }
}
