// Stand-in for the OpenTok Android SDK: a subscriber to one stream, shown as a plain View.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class SubscriberKit {
    private final Context context;
    final Stream stream;
    private View view;
    Session session;

    SubscriberKit(Context context, Stream stream) {
        if (stream == null) throw new IllegalArgumentException("stream is null");
        this.context = context;
        this.stream = stream;
    }

    public View getView() {
        // A plain empty View, unlike the SDK's view, which renders the subscribed video.
        if (view == null) view = new View(context);
        return view;
    }
}
