package com.zenviro.pitstopcustomerapp.presentation.pick_location;

import android.app.IntentService;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Reverse-geocodes one LatLng off the main thread and reports back through a ResultReceiver: code
 * 1 with an error text, or code 0 with the address lines joined.
 */
public class FetchAddressIntentService extends IntentService {

    // Default Constructor needed for the creation of the service.
    public FetchAddressIntentService() {
        // IntentService needs a name for its worker thread; the system creates the service through
        // this no-argument constructor.
        super("FetchAddressIntentService");
    }

    /**
     * The receiver where results are forwarded from this service.
     */
    public ResultReceiver resultReceiver;

    /**
     * This is the method that is called when the intent is received for this service.
     * This method is where the address is actually fetched.
     */
    @Override
    public void onHandleIntent(Intent intent) {

        // Check that Intent is not null.
        if (intent == null) {
            return;
        }

        // Get the location passed to this service through an extra.
        Parcelable parcel = intent.getParcelableExtra("com.zenviro.pitstopcustomerapp.presentation.pick_location.LOCATION_DATA_EXTRA");
        // A missing extra gives a null position, which fails at the geocoder call and is caught
        // below as "Address Not Found".
        LatLng position = (LatLng) parcel;

        // Get the result receiver passed to this service through an extra.
        resultReceiver = intent.getParcelableExtra("com.zenviro.pitstopcustomerapp.presentation.pick_location.RECEIVER");

        // Create geocoder object to retrieve address
        Geocoder geocoder = new Geocoder(this,Locale.getDefault());
        // Stays null when any exception is caught, so the empty-result branch below also covers
        // failures.
        List<Address> addresses = null;
        String errorMessage ="";

        //fetch an address for the given latlng
        try {
            // Asks for at most one match; only addresses.get(0) is ever read.
            addresses = geocoder.getFromLocation(position.latitude, position.longitude,
                    1 );
        }catch (IOException ioException){
            // Catch network or other i/O problems

            errorMessage ="Service not available";
            ioException.printStackTrace();
        }catch (IllegalArgumentException illegalArgumentException){
            // Catch invalid latitude or longitude values

            errorMessage = "Invalid latitude longitude used";
            illegalArgumentException.printStackTrace();

        } catch (NullPointerException nullPointerException) {
            nullPointerException.printStackTrace();
            // Catches the null position from a missing location extra.
            errorMessage = "Address Not Found";
        }

        // Handle the case when no address was found.
        if (addresses == null || addresses.size() == 0) {
            // Keeps the more specific message from a caught exception; an empty result without an
            // error becomes "No address found".
            if (errorMessage.isEmpty()){
                errorMessage = "No address found";
            }
            // Result code 1 means failure; the bundle then carries the error text instead of an
            // address.
            deliverResult(1, errorMessage);
        }else {
            Address address = addresses.get(0);
            ArrayList<String> addressFragments = new ArrayList<String>();

            // Fetch the address lines using getAddressLine,
            // join them, and send them to the receiver.
            for (int i = 0; i <= address.getMaxAddressLineIndex();i++){

                addressFragments.add(address.getAddressLine(i));
            }
            // Lines are joined with the platform line separator, e.g. two lines become
            // "line0\nline1" on Android.
            deliverResult(0,TextUtils.join(
                    System.getProperty("line.separator"), addressFragments));

        }

    }

    /**
     * Sends a resultCode and message to the receiver.
     */
    public final void deliverResult(int resultCode, String message) {

        // Put the message into a bundle

        Bundle bundle = new Bundle();

        bundle.putString("com.zenviro.pitstopcustomerapp.presentation.pick_location.RESULT_DATA_KEY", message);

        // Send the bundle to the resultReceiver
        resultReceiver.send(resultCode,bundle);

    }
}
