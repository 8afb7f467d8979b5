// Stand-in for Android-Image-Cropper 2.8: starts the stand-in CropImageActivity (request code 203) and reads
// its result (the Uri of the cropped JPEG; result code 204 on error).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_ASPECT_X = "CROP_IMAGE_EXTRA_ASPECT_X";
    static final String EXTRA_ASPECT_Y = "CROP_IMAGE_EXTRA_ASPECT_Y";
    static final String EXTRA_TITLE = "CROP_IMAGE_EXTRA_TITLE";
    static final String EXTRA_BUTTON_TITLE = "CROP_IMAGE_EXTRA_BUTTON_TITLE";
    static final String EXTRA_SHAPE = "CROP_IMAGE_EXTRA_SHAPE";
    static final String EXTRA_GUIDELINES = "CROP_IMAGE_EXTRA_GUIDELINES";
    static final String EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI";
    static final String EXTRA_RESULT_ERROR = "CROP_IMAGE_EXTRA_RESULT_ERROR";

    private CropImage() {
    }

    /** Lets the user pick an image first, then crops it. */
    public static ActivityBuilder activity() {
        // Here the user picks with a plain ACTION_GET_CONTENT image picker. The library shows a
        // chooser that also offers camera apps.
        return new ActivityBuilder(null);
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) return null;
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT_URI), data.getStringExtra(EXTRA_RESULT_ERROR));
    }

    public static final class ActivityResult {
        private final Uri uri;
        private final String error;

        ActivityResult(Uri uri, String error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        @Override
        public String toString() {
            return uri != null ? "ActivityResult{" + uri + "}" : "ActivityResult{error=" + error + "}";
        }
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
        private CropImageView.CropShape shape = CropImageView.CropShape.RECTANGLE;
        private int aspectX;
        private int aspectY;
        private CharSequence title;
        private CharSequence buttonTitle;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        /**
         * The guidelines travel as an extra that the crop screen here never reads. In the library
         * they control the grid lines over the crop window.
         */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape shape) {
            this.shape = shape;
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            if (aspectRatioX <= 0 || aspectRatioY <= 0) throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
            aspectX = aspectRatioX;
            aspectY = aspectRatioY;
            return this;
        }

        public ActivityBuilder setActivityTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) {
            this.buttonTitle = title;
            return this;
        }

        private Intent intent(Context context) {
            Intent intent = new Intent(context, CropImageActivity.class)
                    .putExtra(EXTRA_SOURCE, source)
                    .putExtra(EXTRA_ASPECT_X, aspectX)
                    .putExtra(EXTRA_ASPECT_Y, aspectY)
                    .putExtra(EXTRA_SHAPE, shape.name())
                    .putExtra(EXTRA_GUIDELINES, guidelines.name());
            if (title != null) intent.putExtra(EXTRA_TITLE, title);
            if (buttonTitle != null) intent.putExtra(EXTRA_BUTTON_TITLE, buttonTitle);
            return intent;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(intent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void start(Context context, androidx.fragment.app.Fragment fragment) {
            fragment.startActivityForResult(intent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
