// Stand-in for Google Places SDK 2.x: remembers the API key; the stand-in AutocompleteActivity searches a
// small built-in list of places and refuses to run before initialize().
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static volatile String apiKey;

    private Places() {
    }

    /**
     * Only the key is kept; the context is checked for null and otherwise ignored, while the SDK
     * uses it to set up its client.
     */
    public static void initialize(Context context, String apiKey) {
        if (context == null) throw new NullPointerException("Context must not be null.");
        if (apiKey == null || apiKey.isEmpty()) throw new IllegalArgumentException("API Key must not be null or empty.");
        Places.apiKey = apiKey;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }
}
