// Stand-in for the OpenTok Android SDK: an error reported by the in-process session stand-in.
package com.opentok.android;

public class OpentokError {
    private final String message;

    OpentokError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "OpentokError: " + message;
    }
}
