/*
 * Answers Places calls from the device's Geocoder rather than Google's Places service, and is
 * built with a public constructor where the real client comes from Places.createClient.
 * Autocomplete gives at most five matches, dropping those whose country code differs from the
 * request's. fetchPlace fills only the requested address and coordinates, where the real client
 * would also fill fields such as the name. Geocoder failures become an ApiException with
 * NETWORK_ERROR, and an id not of the form geo:lat,lng fails with ERROR.
 */
package com.google.android.libraries.places.api.net;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

/**
 * Stand-in for the Places SDK's client (see Places). Google's Places service can't be reached here, so
 * predictions and places come from the platform's Geocoder: a prediction is an address that the query
 * names, and its place id carries the address's coordinates ("geo:lat,lng"), which fetchPlace turns
 * back into a place (its address found again by reverse geocoding). So a test can hand such an id to
 * the app where a user would pick a prediction.
 */
public class PlacesClient {
    private static final int MAX_PREDICTIONS = 5;
    private static final Executor DIRECT = Runnable::run;

    private final Geocoder geocoder;

    public PlacesClient(Context context) {
        geocoder = new Geocoder(context, Locale.getDefault());
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String query = request.getQuery();
        String country = request.getCountry();
        return lookUp(query, 0, 0).continueWith(DIRECT, task -> {
            List<AutocompletePrediction> predictions = new ArrayList<>();
            for (Address address : task.getResult()) {
                if (!address.hasLatitude() || (country != null && address.getCountryCode() != null
                        && !country.equalsIgnoreCase(address.getCountryCode()))) {
                    continue;
                }
                String fullText = fullText(address);
                String primaryText = address.getFeatureName() != null ? address.getFeatureName() : fullText.split(",")[0];
                String secondaryText = fullText.startsWith(primaryText)
                        ? fullText.substring(primaryText.length()).replaceFirst("^[,\\s]+", "") : fullText;
                String placeId = "geo:" + address.getLatitude() + "," + address.getLongitude();
                predictions.add(new AutocompletePrediction(placeId, primaryText, secondaryText, fullText, query));
            }
            return new FindAutocompletePredictionsResponse(predictions);
        });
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
        List<Place.Field> fields = request.getPlaceFields();
        Task<List<Address>> addresses = fields.contains(Place.Field.ADDRESS)
                ? lookUp(null, position.latitude, position.longitude) : Tasks.forResult(new ArrayList<>());
        return addresses.continueWith(DIRECT, task -> new FetchPlaceResponse(new Place(placeId,
                task.getResult().isEmpty() ? null : fullText(task.getResult().get(0)),
                fields.contains(Place.Field.LAT_LNG) ? position : null)));
    }

    /** Addresses that a name gives, or, with no name, the address at a point. */
    private Task<List<Address>> lookUp(String name, double latitude, double longitude) {
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                TaskCompletionSource<List<Address>> source = new TaskCompletionSource<>();
                Geocoder.GeocodeListener listener = new Geocoder.GeocodeListener() {
                    @Override
                    public void onGeocode(List<Address> found) {
                        source.trySetResult(found);
                    }

                    @Override
                    public void onError(String message) {
                        source.trySetException(failure(message));
                    }
                };
                if (name != null) {
                    geocoder.getFromLocationName(name, MAX_PREDICTIONS, listener);
                } else {
                    geocoder.getFromLocation(latitude, longitude, 1, listener);
                }
                return source.getTask();
            }
            List<Address> found = name != null ? geocoder.getFromLocationName(name, MAX_PREDICTIONS)
                    : geocoder.getFromLocation(latitude, longitude, 1);
            return Tasks.forResult(found == null ? new ArrayList<>() : found);
        } catch (IOException | IllegalArgumentException e) {
            return Tasks.forException(failure(e.getMessage()));
        }
    }

    private static ApiException failure(String message) {
        return new ApiException(new Status(CommonStatusCodes.NETWORK_ERROR, message));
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
        return TextUtils.join(", ", parts);
    }
}
