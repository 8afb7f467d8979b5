package com.calvovel.utils.glideface;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.SparseArray;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.calvovel.utils.glideface.core.GlideFaceDetector;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.face.Face;
import com.google.android.gms.vision.face.FaceDetector;

import java.security.MessageDigest;

/**
 * A class for {@link BitmapTransformation} which transforms an image such that
 * the area containing a face (if detected) is not cropped out.
 * <p/>
 * If no faces are detected then face crop transform will behave
 *  like a center crop
 */
public class FaceCenterCrop extends BitmapTransformation {

    /**
     * These bytes form the disk cache key, so changing the string makes earlier cached results
     * unreachable.
     */
    private static final String ID =
            "com.rohitarya.glide.facedetection.transformation.FaceCenterCrop.1";
    private static final int VERSION = 1;
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);


    public FaceCenterCrop() {

    }

    /**
     * The context is ignored; this behaves exactly like the no-argument constructor.
     */
    @Deprecated
    public FaceCenterCrop(Context context) {
        this();
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        float widthPercentage = outWidth / (float) toTransform.getWidth();
        float heightPercentage = outHeight / (float) toTransform.getHeight();

        // Uses exact float equality. With matching aspect ratios the source is returned as is,
        // even when its size differs from outWidth by outHeight.
        if (widthPercentage == heightPercentage)
            return toTransform; //if both are same then we don't need to scale

        Bitmap.Config config;
        if (toTransform.getConfig() != null) {
            config = toTransform.getConfig();
        } else {
            // Used when the source reports no config.
            config = Bitmap.Config.ARGB_8888;
        }

        Bitmap borderedBitmap = pool.get(outWidth, outHeight, config);

        //find which percentage to use for scaling
        float scalePercentage = Math.max(widthPercentage, heightPercentage);

        // Filled in source-bitmap pixels, then scaled onto the axis being cropped.
        PointF faceCenter = new PointF();
        detectFace(toTransform, faceCenter);

        float left = 0;
        float top = 0;

        float scaledWidth = outWidth;
        float scaledHeight = outHeight;

        // The larger ratio fills both sides, so one axis overflows and is cropped. For example, a
        // 400x300 source into 200x200 gives 0.5 and about 0.667. The source is drawn at about
        // 267x200 and cropped horizontally.
        if (widthPercentage < heightPercentage) {
            //crop is on horizontal axis
            //scale the height of original bitmap to the height of border
            //scale the width accordingly
            //find face in horizontal axis
            scaledWidth = scalePercentage * toTransform.getWidth();
            left = scalePercentage * faceCenter.x;
            //now since we need to crop the picture to the fit the border
            //we determine the amount the face is off the edge and then, we correct it
            left = getLeftPoint(outWidth, scaledWidth, left);
        } else {
            scaledHeight = scalePercentage * toTransform.getHeight();
            top = scalePercentage * faceCenter.y;
            top = getTopPoint(outHeight, scaledHeight, top);
        }

        drawBitmapOnCanvas(toTransform, borderedBitmap, left, top, scaledWidth, scaledHeight);


        return borderedBitmap;
    }

    private void drawBitmapOnCanvas(Bitmap toTransform, Bitmap roundedBitmap,
                                    float left, float top,
                                    float width, float height) {
        Canvas canvas = new Canvas(roundedBitmap);
        canvas.drawBitmap(toTransform, null, new RectF(left, top, left + width, top + height), null);
    }

    /**
     * Sets faceCenter to the mean center of all detected faces. It uses the image center when the
     * detector is not operational or finds none.
     */
    private void detectFace(Bitmap toTransform, PointF faceCenter) {
        FaceDetector detector = GlideFaceDetector.getFaceDetector();

        if (!detector.isOperational()) {
            //face detector is not working for some reason
            faceCenter.set(toTransform.getWidth() / 2, toTransform.getHeight() / 2);
            return;
        }

        Frame frame = new Frame.Builder().setBitmap(toTransform).build();
        SparseArray<Face> array = detector.detect(frame);
        int length = array.size();
        if (length > 0) {
            float sumX = 0;
            float sumY = 0;
            // SparseArray keys need not be contiguous, so faces are read by index through keyAt.
            for (int i = 0; i < length; i++) {
                PointF point = new PointF();
                Face face = array.get(array.keyAt(i));
                getFaceCenter(face, point);
                sumX += point.x;
                sumY += point.y;
            }
            sumX /= length;
            sumY /= length;
            faceCenter.set(sumX, sumY);
        } else {
            //no face found. position the image in center
            faceCenter.set(toTransform.getWidth() / 2, toTransform.getHeight() / 2);
        }
    }

    private void getFaceCenter(Face face, PointF pointF) {
        float left = face.getPosition().x;
        float top = face.getPosition().y;

        float centerX = left + face.getWidth() / 2;
        float centerY = top + face.getHeight() / 2;


        pointF.set(centerX, centerY);
    }

    /**
     * Returns an offset of zero or less. Zero keeps the top edge and outHeight - scaledHeight
     * keeps the bottom edge. Otherwise the face lands at mid-height. For example, with outHeight
     * 200, scaledHeight 300 and the face at 180, the offset is -80.
     */
    private float getTopPoint(int outHeight, float scaledHeight,
                              float top) {
        float setTop = 0;

        // Integer division truncates, so 201 gives 100.
        float half = outHeight / 2;

        if (top <= half) {
            setTop = 0;
        } else if ((scaledHeight - top) <= half) {
            setTop = outHeight - scaledHeight;
        } else {
            setTop = half - top;
        }

        return setTop;
    }

    /**
     * Horizontal counterpart of getTopPoint.
     */
    private float getLeftPoint(int outWidth, float scaledWidth,
                               float left) {
        float setLeft = 0;

        float half = outWidth / 2;

        if (left <= half) {
            setLeft = 0;
        } else if ((scaledWidth - left) <= half) {
            setLeft = outWidth - scaledWidth;
        } else {
            setLeft = half - left;
        }


        return setLeft;
    }


    /**
     * The transformation holds no state, so all instances compare equal and share one constant
     * hash.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof FaceCenterCrop;
    }

    @Override
    public int hashCode() {
        return 1547166927;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
