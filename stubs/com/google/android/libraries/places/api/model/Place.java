// Stand-in for Google Places SDK 2.x: a place chosen on the stand-in autocomplete screen; only the fields
// that were asked for in Autocomplete.IntentBuilder are set, the others are null.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {
    /**
     * ID, NAME and TYPES can be asked for but are never filled in, as Place has no getters for
     * them here, unlike the SDK.
     */
    public enum Field {
        ID,
        NAME,
        ADDRESS,
        LAT_LNG,
        TYPES,
        ADDRESS_COMPONENTS
    }

    private final String address;
    private final LatLng latLng;
    private final AddressComponents addressComponents;

    /** Used by the stand-in's autocomplete widget. */
    public Place(String address, LatLng latLng, AddressComponents addressComponents) {
        this.address = address;
        this.latLng = latLng;
        this.addressComponents = addressComponents;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }
}
