// Stand-in for ExoPlayer's removed ExtractorMediaSource: its Factory hands on to the real
// ProgressiveMediaSource.Factory of exoplayer-core 2.14.2.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource {
    private ExtractorMediaSource() {
    }

    public static final class Factory {
        private final ProgressiveMediaSource.Factory delegate;

        public Factory(DataSource.Factory dataSourceFactory) {
            delegate = new ProgressiveMediaSource.Factory(dataSourceFactory);
        }

        public MediaSource createMediaSource(Uri uri) {
            // Gives a ProgressiveMediaSource, not the ExtractorMediaSource the removed class
            // returned.
            return delegate.createMediaSource(MediaItem.fromUri(uri));
        }
    }
}
