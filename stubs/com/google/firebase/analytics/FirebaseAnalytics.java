// Stand-in for Firebase Analytics: keeps the logged events in memory, in order, for tests to read.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private static final List<Event> events = new ArrayList<>();

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        synchronized (events) {
            events.add(new Event(name, params == null ? null : new Bundle(params)));
        }
    }

    /** For tests: a copy of the events logged so far, oldest first. */
    public static List<Event> getLoggedEventsForTests() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** For tests: forgets the events logged so far. */
    public static void clearLoggedEventsForTests() {
        synchronized (events) {
            events.clear();
        }
    }

    /** One logged event: its name and a copy of its parameters (null if none were given). */
    public static final class Event {
        public final String name;
        public final Bundle params;

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
