// Stand-in for the OpenTok Android SDK: a publisher holds a plain View, its name (the name of the Stream it
// publishes) and its audio flag; changing the flag of a published stream tells the other participants.
package com.opentok.android;

import android.content.Context;
import android.view.View;

public class PublisherKit {
    public interface PublisherListener {
        void onStreamCreated(PublisherKit publisher, Stream stream);

        void onStreamDestroyed(PublisherKit publisher, Stream stream);

        void onError(PublisherKit publisher, OpentokError error);
    }

    private final Context context;
    final String name;
    private View view;
    private boolean publishAudio = true;
    private String scaleStyle;
    PublisherListener listener;
    volatile Stream stream;

    PublisherKit(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public void setPublisherListener(PublisherListener listener) {
        this.listener = listener;
    }

    public boolean getPublishAudio() {
        return publishAudio;
    }

    public void setPublishAudio(boolean publishAudio) {
        if (this.publishAudio == publishAudio) return;
        this.publishAudio = publishAudio;
        Stream published = stream;
        if (published != null) published.owner.audioChanged(published, publishAudio);
    }

    /** Only STYLE_VIDEO_SCALE is kept; the plain view has nothing to scale. */
    public void setStyle(String key, String value) {
        if (BaseVideoRenderer.STYLE_VIDEO_SCALE.equals(key)) scaleStyle = value;
    }

    public View getView() {
        // A plain empty View; the SDK returns the view that renders the camera preview.
        if (view == null) view = new View(context);
        return view;
    }

    /** Activity lifecycle hook: a published stream stays published, as the camera is not used here. */
    public void onStop() {
    }
}
