// Stand-in for com.google.mlkit.vision.face.FaceDetectorOptions (ML Kit is not served on Maven Central here).
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    public static final int LANDMARK_MODE_NONE = 1;
    public static final int LANDMARK_MODE_ALL = 2;
    public static final int CONTOUR_MODE_NONE = 1;
    public static final int CONTOUR_MODE_ALL = 2;
    public static final int CLASSIFICATION_MODE_NONE = 1;
    public static final int CLASSIFICATION_MODE_ALL = 2;
    public static final int PERFORMANCE_MODE_FAST = 1;
    public static final int PERFORMANCE_MODE_ACCURATE = 2;

    /**
     * The stub detector never reads this mode and its faces carry no contours, unlike ML Kit with
     * CONTOUR_MODE_ALL.
     */
    final int contourMode;
    final float minFaceSize;

    private FaceDetectorOptions(int contourMode, float minFaceSize) {
        this.contourMode = contourMode;
        this.minFaceSize = minFaceSize;
    }

    public static class Builder {
        private int contourMode = CONTOUR_MODE_NONE;
        private float minFaceSize = 0.1f;

        public Builder setContourMode(int mode) { contourMode = mode; return this; }

        public Builder setMinFaceSize(float size) { minFaceSize = size; return this; }

        public FaceDetectorOptions build() { return new FaceDetectorOptions(contourMode, minFaceSize); }
    }
}
