// Stand-in for the OpenTok Android SDK: the camera publisher, built with the name its stream will carry.
package com.opentok.android;

import android.content.Context;

public class Publisher extends PublisherKit {
    Publisher(Context context, String name) {
        super(context, name);
    }

    public static class Builder {
        private final Context context;
        private String name;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Publisher build() {
            return new Publisher(context, name);
        }
    }
}
