/*
 * Lazily builds one shared Play Services FaceDetector from the App instance's context. It is set
 * up for fast still-image detection without tracking or landmarks, and the same detector goes to
 * every caller.
 */
package com.calvovel.utils.glideface.core;

import android.content.Context;

import com.calvovel.baseClasses.App;
import com.google.android.gms.vision.face.FaceDetector;

/**
 * The face detector that FaceCenterCrop uses to centre a crop on faces, built once.
 */
public class GlideFaceDetector {
    private static FaceDetector faceDetector;

    public static FaceDetector getFaceDetector() {
        if (faceDetector == null) {
            Context context = App.Companion.getInstance();
            // Tracking is off and no landmarks are found, since only face positions on single
            // images are used; FAST_MODE favours speed over accuracy.
            faceDetector = new FaceDetector.Builder(context)
                    .setTrackingEnabled(false)
                    .setLandmarkType(FaceDetector.NO_LANDMARKS)
                    .setMode(FaceDetector.FAST_MODE)
                    .build();
        }
        return faceDetector;
    }
}
