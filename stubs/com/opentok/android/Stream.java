// Stand-in for the OpenTok Android SDK: a stream published into an in-process session; every connected
// Session object of the same session id sees the same Stream object.
package com.opentok.android;

public final class Stream {
    public enum StreamVideoType {
        StreamVideoTypeCamera,
        StreamVideoTypeScreen
    }

    private final String streamId;
    private final String name;
    final Session owner;
    final PublisherKit publisher;
    /**
     * There is no public getter for this flag here, unlike the SDK's Stream.hasAudio().
     */
    volatile boolean hasAudio;

    Stream(String streamId, String name, Session owner, PublisherKit publisher, boolean hasAudio) {
        this.streamId = streamId;
        this.name = name;
        this.owner = owner;
        this.publisher = publisher;
        this.hasAudio = hasAudio;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Stream && ((Stream) other).streamId.equals(streamId);
    }

    @Override
    public int hashCode() {
        return streamId.hashCode();
    }
}
