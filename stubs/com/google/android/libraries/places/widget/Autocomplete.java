// Stand-in for Google Places SDK 2.x: builds the Intent of the stand-in AutocompleteActivity and decodes the
// place (or the error Status) it returns.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Autocomplete {
    static final String EXTRA_MODE = "places/mode";
    static final String EXTRA_FIELDS = "places/fields";
    static final String EXTRA_TYPE_FILTER = "places/type_filter";
    static final String EXTRA_STATUS = "places/status";
    static final String EXTRA_ADDRESS = "places/address";
    static final String EXTRA_LAT = "places/lat";
    static final String EXTRA_LNG = "places/lng";
    static final String EXTRA_COMPONENT_NAMES = "places/component_names";
    static final String EXTRA_COMPONENT_TYPES = "places/component_types"; // one comma-separated entry per component

    private Autocomplete() {
    }

    /**
     * Unlike the library's builder, this one has only setTypeFilter; setCountry, setInitialQuery
     * and setLocationBias are absent.
     */
    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;
        private TypeFilter typeFilter;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = new ArrayList<>(fields);
        }

        public IntentBuilder setTypeFilter(TypeFilter typeFilter) {
            this.typeFilter = typeFilter;
            return this;
        }

        public Intent build(Context context) {
            String[] names = new String[fields.size()];
            for (int i = 0; i < names.length; i++) names[i] = fields.get(i).name();
            Intent intent = new Intent(context, AutocompleteActivity.class)
                    .putExtra(EXTRA_MODE, mode.name())
                    .putExtra(EXTRA_FIELDS, names);
            if (typeFilter != null) intent.putExtra(EXTRA_TYPE_FILTER, typeFilter.name());
            return intent;
        }
    }

    public static Place getPlaceFromIntent(Intent intent) {
        if (intent == null) throw new NullPointerException("Intent must not be null.");
        String address = intent.getStringExtra(EXTRA_ADDRESS);
        LatLng latLng = intent.hasExtra(EXTRA_LAT) && intent.hasExtra(EXTRA_LNG)
                ? new LatLng(intent.getDoubleExtra(EXTRA_LAT, 0), intent.getDoubleExtra(EXTRA_LNG, 0)) : null;
        AddressComponents components = null;
        String[] names = intent.getStringArrayExtra(EXTRA_COMPONENT_NAMES);
        String[] types = intent.getStringArrayExtra(EXTRA_COMPONENT_TYPES);
        if (names != null && types != null) {
            List<AddressComponent> list = new ArrayList<>();
            for (int i = 0; i < names.length && i < types.length; i++) {
                list.add(new AddressComponent(names[i], Arrays.asList(types[i].split(","))));
            }
            components = new AddressComponents(list);
        }
        // The Place carries only the address, coordinates and address components, whichever fields
        // were requested, while the library fills in the fields that were asked for.
        return new Place(address, latLng, components);
    }

    public static Status getStatusFromIntent(Intent intent) {
        Status status = intent == null ? null : (Status) intent.getParcelableExtra(EXTRA_STATUS);
        return status != null ? status : Status.RESULT_CANCELED;
    }
}
