// Stand-in for the OpenTok Android SDK: an in-process video service. Sessions are kept in a registry by
// session id; connect() calls onConnected on the main Looper and then hands over the streams the other
// connected Session objects of that id have published; publish() creates a Stream named as the publisher
// and delivers onStreamCreated to the publisher and onStreamReceived to every other connected Session of the
// same id; unpublish() and disconnect() deliver onStreamDestroyed / onStreamDropped the same way. All
// callbacks are posted to the main Looper. A test joins a second participant by building, connecting and
// publishing a second Session with the same session id.
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class Session {
    public interface SessionListener {
        void onConnected(Session session);

        void onDisconnected(Session session);

        void onStreamReceived(Session session, Stream stream);

        void onStreamDropped(Session session, Stream stream);

        void onError(Session session, OpentokError error);
    }

    public interface StreamPropertiesListener {
        void onStreamHasAudioChanged(Session session, Stream stream, boolean hasAudio);

        void onStreamHasVideoChanged(Session session, Stream stream, boolean hasVideo);

        void onStreamVideoDimensionsChanged(Session session, Stream stream, int width, int height);

        void onStreamVideoTypeChanged(Session session, Stream stream, Stream.StreamVideoType videoType);
    }

    public abstract static class SessionOptions {
        public boolean useTextureViews() {
            return false;
        }
    }

    public static class Builder {
        private final Context context;
        private final String apiKey;
        private final String sessionId;
        private SessionOptions options;

        public Builder(Context context, String apiKey, String sessionId) {
            this.context = context;
            this.apiKey = apiKey;
            this.sessionId = sessionId;
        }

        public Builder sessionOptions(SessionOptions options) {
            this.options = options;
            return this;
        }

        /**
         * The API key and session options are ignored in this stub; the SDK uses the key to
         * connect to the OpenTok service.
         */
        public Session build() {
            return new Session(sessionId);
        }
    }

    private static final Object LOCK = new Object();
    // Connected Session objects by session id, in connection order.
    private static final Map<String, List<Session>> CONNECTED = new HashMap<>();

    private static final int DISCONNECTED = 0, CONNECTING = 1, CONNECTED_STATE = 2;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final String sessionId;
    private final List<Stream> published = new ArrayList<>();
    private volatile SessionListener listener;
    private volatile StreamPropertiesListener propertiesListener;
    private int state = DISCONNECTED;

    private Session(String sessionId) {
        if (sessionId == null || sessionId.isEmpty()) throw new IllegalArgumentException("sessionId is empty");
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionListener(SessionListener listener) {
        this.listener = listener;
    }

    public void setStreamPropertiesListener(StreamPropertiesListener listener) {
        this.propertiesListener = listener;
    }

    /**
     * Any non-empty token connects here, and the peers are only the Session objects of the same id
     * in this process. The SDK checks the token with the OpenTok service and fails to connect when
     * it is invalid.
     */
    public void connect(String token) {
        if (token == null || token.isEmpty()) {
            final OpentokError error = new OpentokError("ConnectionFailed: no token");
            main.post(new Runnable() {
                @Override
                public void run() {
                    SessionListener l = listener;
                    if (l != null) l.onError(Session.this, error);
                }
            });
            return;
        }
        synchronized (LOCK) {
            if (state != DISCONNECTED) return;
            state = CONNECTING;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                List<Stream> existing = new ArrayList<>();
                synchronized (LOCK) {
                    if (state != CONNECTING) return;
                    state = CONNECTED_STATE;
                    List<Session> peers = CONNECTED.get(sessionId);
                    if (peers == null) {
                        peers = new ArrayList<>();
                        CONNECTED.put(sessionId, peers);
                    }
                    for (Session peer : peers) existing.addAll(peer.published);
                    peers.add(Session.this);
                }
                SessionListener l = listener;
                if (l != null) {
                    l.onConnected(Session.this);
                    for (Stream stream : existing) {
                        if (isLive(stream)) l.onStreamReceived(Session.this, stream);
                    }
                }
            }
        });
    }

    public void disconnect() {
        List<Stream> mine;
        synchronized (LOCK) {
            if (state == CONNECTING) {
                state = DISCONNECTED;
                return;
            }
            if (state != CONNECTED_STATE) return;
            mine = new ArrayList<>(published);
        }
        for (Stream stream : mine) unpublish(stream.publisher);
        synchronized (LOCK) {
            state = DISCONNECTED;
            List<Session> peers = CONNECTED.get(sessionId);
            if (peers != null) {
                peers.remove(this);
                if (peers.isEmpty()) CONNECTED.remove(sessionId);
            }
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                SessionListener l = listener;
                if (l != null) l.onDisconnected(Session.this);
            }
        });
    }

    public void publish(final PublisherKit publisher) {
        if (publisher == null) return;
        final Stream stream;
        final List<Session> others;
        synchronized (LOCK) {
            if (state != CONNECTED_STATE || publisher.stream != null) {
                final OpentokError error = new OpentokError(publisher.stream != null
                        ? "PublisherAlreadyPublishing" : "NotConnected: the session is not connected");
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        PublisherKit.PublisherListener l = publisher.listener;
                        if (l != null) l.onError(publisher, error);
                    }
                });
                return;
            }
            String name = publisher.name != null ? publisher.name : "";
            stream = new Stream(UUID.randomUUID().toString(), name, this, publisher, publisher.getPublishAudio());
            publisher.stream = stream;
            published.add(stream);
            others = othersLocked();
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                PublisherKit.PublisherListener l = publisher.listener;
                if (l != null) l.onStreamCreated(publisher, stream);
                for (Session other : others) {
                    SessionListener ol = other.listener;
                    if (ol != null && other.isConnected() && isLive(stream)) ol.onStreamReceived(other, stream);
                }
            }
        });
    }

    public void unpublish(final PublisherKit publisher) {
        if (publisher == null) return;
        final Stream stream;
        final List<Session> others;
        synchronized (LOCK) {
            stream = publisher.stream;
            if (stream == null || stream.owner != this) return;
            publisher.stream = null;
            published.remove(stream);
            others = othersLocked();
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                PublisherKit.PublisherListener l = publisher.listener;
                if (l != null) l.onStreamDestroyed(publisher, stream);
                for (Session other : others) {
                    SessionListener ol = other.listener;
                    if (ol != null) ol.onStreamDropped(other, stream);
                }
            }
        });
    }

    public void subscribe(SubscriberKit subscriber) {
        // Only records the session on the subscriber. In the SDK, subscribing starts receiving the
        // stream's audio and video.
        if (subscriber != null) subscriber.session = this;
    }

    public void unsubscribe(SubscriberKit subscriber) {
        if (subscriber != null && subscriber.session == this) subscriber.session = null;
    }

    /** Activity lifecycle hook; no video is rendered here, so there is nothing to pause. */
    public void onPause() {
    }

    /** Activity lifecycle hook; see onPause. */
    public void onResume() {
    }

    // Tells the other participants that the audio of a stream of this session changed.
    void audioChanged(final Stream stream, final boolean hasAudio) {
        final List<Session> others;
        synchronized (LOCK) {
            stream.hasAudio = hasAudio;
            others = othersLocked();
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                for (Session other : others) {
                    StreamPropertiesListener pl = other.propertiesListener;
                    if (pl != null && isLive(stream)) pl.onStreamHasAudioChanged(other, stream, hasAudio);
                }
            }
        });
    }

    private boolean isConnected() {
        synchronized (LOCK) {
            return state == CONNECTED_STATE;
        }
    }

    private static boolean isLive(Stream stream) {
        synchronized (LOCK) {
            return stream.owner.published.contains(stream);
        }
    }

    private List<Session> othersLocked() {
        List<Session> others = new ArrayList<>();
        List<Session> peers = CONNECTED.get(sessionId);
        if (peers != null) {
            for (Session peer : peers) {
                if (peer != this) others.add(peer);
            }
        }
        return others;
    }
}
