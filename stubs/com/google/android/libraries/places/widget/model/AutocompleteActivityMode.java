// Stand-in for Google Places SDK 2.x: how the autocomplete screen is shown (the stand-in screen is the same
// in both modes).
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN,
    OVERLAY
}
