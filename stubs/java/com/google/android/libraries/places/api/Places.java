package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

/**
 * Stand-in for the Places SDK's entry point. The served Places (6.x only) has no initialize(Context,
 * String) and pulls in Compose, Kotlin 2 and Play services 18, which do not fit this build; see
 * PlacesClient for what the stand-in does. Only the members the app calls are here.
 */
public final class Places {
    private static String apiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        if (apiKey == null || apiKey.trim().isEmpty()) {
            throw new IllegalArgumentException("Places needs an API key");
        }
        Places.apiKey = apiKey;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places.initialize must be called before createClient");
        }
        return new PlacesClient(context.getApplicationContext());
    }
}
