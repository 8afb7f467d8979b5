// Stand-in for Google Places SDK 2.x: the autocomplete screen. A plain Activity with a search field and a
// list over a small built-in list of real places (KnownPlaces), narrowed by the typed words and by the type
// filter (CITIES: localities only). Picking an entry returns RESULT_OK with the fields asked for; without
// Places.initialize() it returns RESULT_ERROR with a Status; Back returns RESULT_CANCELED.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    private final List<KnownPlaces.Entry> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private boolean citiesOnly;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!Places.isInitialized()) {
            setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS,
                    new Status(CommonStatusCodes.DEVELOPER_ERROR, "Places must be initialized first.")));
            finish();
            return;
        }
        citiesOnly = TypeFilter.CITIES.name().equals(getIntent().getStringExtra(Autocomplete.EXTRA_TYPE_FILTER));

        // The same plain layout is built whatever mode was asked for, while the SDK shows
        // FULLSCREEN and OVERLAY differently.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(this);
        search.setHint("Search");
        search.setSingleLine(true);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        root.addView(search, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString());
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(shown.get(position));
            }
        });
        filter("");
    }

    private void filter(String query) {
        shown.clear();
        List<String> rows = new ArrayList<>();
        // Entries come only from KnownPlaces, matched on the device, not from Places API
        // predictions.
        for (KnownPlaces.Entry entry : KnownPlaces.ALL) {
            if (citiesOnly && !entry.city) continue;
            if (!entry.matches(query)) continue;
            shown.add(entry);
            rows.add(entry.name + "\n" + entry.address);
        }
        adapter.clear();
        adapter.addAll(rows);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only ADDRESS, LAT_LNG and ADDRESS_COMPONENTS are returned; a requested ID, NAME or TYPES is
     * left out, while the SDK fills every requested field.
     */
    private void choose(KnownPlaces.Entry entry) {
        String[] asked = getIntent().getStringArrayExtra(Autocomplete.EXTRA_FIELDS);
        List<String> fields = asked != null ? Arrays.asList(asked) : new ArrayList<String>();
        Intent result = new Intent();
        if (fields.contains(Place.Field.ADDRESS.name())) result.putExtra(Autocomplete.EXTRA_ADDRESS, entry.address);
        if (fields.contains(Place.Field.LAT_LNG.name())) {
            result.putExtra(Autocomplete.EXTRA_LAT, entry.lat).putExtra(Autocomplete.EXTRA_LNG, entry.lng);
        }
        if (fields.contains(Place.Field.ADDRESS_COMPONENTS.name())) {
            result.putExtra(Autocomplete.EXTRA_COMPONENT_NAMES, entry.componentNames)
                    .putExtra(Autocomplete.EXTRA_COMPONENT_TYPES, entry.componentTypes);
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
