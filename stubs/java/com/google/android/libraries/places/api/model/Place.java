package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * Stand-in for the Places SDK's place (see net.PlacesClient): the fields the app reads. A field that was
 * not asked for, or that the geocoder could not give, is null.
 */
public class Place {
    private final String id;
    private final String address;
    private final LatLng latLng;

    public Place(String id, String address, LatLng latLng) {
        this.id = id;
        this.address = address;
        this.latLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    /** The fields a request can ask for; the app asks for all of these. */
    public enum Field {
        ADDRESS, ADDRESS_COMPONENTS, ID, OPENING_HOURS, PHONE_NUMBER, PHOTO_METADATAS, NAME, LAT_LNG, PLUS_CODE,
        PRICE_LEVEL, RATING, TYPES, USER_RATINGS_TOTAL, VIEWPORT, WEBSITE_URI
    }
}
