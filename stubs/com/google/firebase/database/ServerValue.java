// Stand-in for the Firebase Realtime Database SDK: placeholder values the database fills in on write.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    /** Written as the database's current time in milliseconds (System.currentTimeMillis()). */
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    /** Written as the number already at the path (0 if none) plus delta. */
    public static Object increment(long delta) {
        return new Increment(delta);
    }

    static final class Increment {
        final long delta;

        Increment(long delta) {
            this.delta = delta;
        }
    }

    private ServerValue() {
    }
}
