package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Places SDK's client (see Places). Google's Places service can't be reached here, so
 * predictions and places come from the platform's Geocoder: a prediction is an address that the query
 * names, and its place id carries the address's coordinates ("geo:lat,lng"), which fetchPlace turns
 * back into a place. The work is done on the calling thread; the task's listeners run as usual.
 */
public class PlacesClient {
    private static final int MAX_PREDICTIONS = 5;

    private final Geocoder geocoder;

    public PlacesClient(Context context) {
        geocoder = new Geocoder(context, Locale.getDefault());
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        List<AutocompletePrediction> predictions = new ArrayList<>();
        try {
            List<Address> addresses = geocoder.getFromLocationName(request.getQuery(), MAX_PREDICTIONS);
            for (Address address : addresses == null ? new ArrayList<Address>() : addresses) {
                String country = request.getCountry();
                if (!address.hasLatitude() || (country != null && address.getCountryCode() != null
                        && !country.equalsIgnoreCase(address.getCountryCode()))) {
                    continue;
                }
                String fullText = fullText(address);
                String primaryText = address.getFeatureName() != null ? address.getFeatureName() : fullText.split(",")[0];
                String secondaryText = fullText.startsWith(primaryText)
                        ? fullText.substring(primaryText.length()).replaceFirst("^[,\\s]+", "") : fullText;
                predictions.add(new AutocompletePrediction(placeId(address), primaryText, secondaryText, fullText,
                        request.getQuery()));
            }
        } catch (IOException | IllegalArgumentException e) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage())));
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        String placeId = request.getPlaceId();
        String[] latLng = placeId == null || !placeId.startsWith("geo:") ? new String[0] : placeId.substring(4).split(",");
        LatLng position;
        try {
            position = new LatLng(Double.parseDouble(latLng[0]), Double.parseDouble(latLng[1]));
        } catch (RuntimeException e) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "Unknown place id: " + placeId)));
        }
        String address = null;
        if (request.getPlaceFields().contains(Place.Field.ADDRESS)) {
            try {
                List<Address> addresses = geocoder.getFromLocation(position.latitude, position.longitude, 1);
                if (addresses != null && !addresses.isEmpty()) {
                    address = fullText(addresses.get(0));
                }
            } catch (IOException e) {
                return Tasks.forException(new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, e.getMessage())));
            }
        }
        boolean withLatLng = request.getPlaceFields().contains(Place.Field.LAT_LNG);
        return Tasks.forResult(new FetchPlaceResponse(new Place(placeId, address, withLatLng ? position : null)));
    }

    private static String placeId(Address address) {
        return "geo:" + address.getLatitude() + "," + address.getLongitude();
    }

    private static String fullText(Address address) {
        List<String> parts = new ArrayList<>();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            parts.add(address.getAddressLine(i));
        }
        if (parts.isEmpty()) {
            for (String part : new String[] {address.getFeatureName(), address.getLocality(), address.getAdminArea(),
                    address.getCountryName()}) {
                if (part != null && !parts.contains(part)) {
                    parts.add(part);
                }
            }
        }
        return android.text.TextUtils.join(", ", parts);
    }
}
