// Stand-in for the OpenTok Android SDK: the style keys a publisher's view accepts; nothing is rendered here.
package com.opentok.android;

public abstract class BaseVideoRenderer {
    public static final String STYLE_VIDEO_SCALE = "STYLE_VIDEO_SCALE";
    public static final String STYLE_VIDEO_FILL = "STYLE_VIDEO_FILL";
}
