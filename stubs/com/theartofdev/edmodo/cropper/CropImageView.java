// Stand-in for Android-Image-Cropper 2.8: only the option enums of the crop view (the stand-in screen has no
// crop view of its own).
package com.theartofdev.edmodo.cropper;

public final class CropImageView {
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    public enum CropShape {
        RECTANGLE,
        OVAL
    }

    private CropImageView() {
    }
}
