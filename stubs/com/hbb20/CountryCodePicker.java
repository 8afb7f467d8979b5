package com.hbb20;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Stand-in for the country code picker widget: a small phone-type field in which the user types
 * the dialling code (with or without "+"); the app only reads it back with the plus sign.
 */
public class CountryCodePicker extends EditText {

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_PHONE);
    }

    /** The typed dialling code with a leading "+", e.g. "+44"; just "+" when nothing is typed. */
    public String getSelectedCountryCodeWithPlus() {
        CharSequence text = getText();
        StringBuilder digits = new StringBuilder();
        for (int i = 0; text != null && i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return "+" + digits;
    }
}
