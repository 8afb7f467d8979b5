// Stand-in for Google Places SDK 2.x: which kinds of places the autocomplete screen offers
// (CITIES: localities only; GEOCODE: localities and street addresses).
package com.google.android.libraries.places.api.model;

/**
 * Only two of the SDK's filters exist here.
 */
public enum TypeFilter {
    CITIES,
    GEOCODE
}
