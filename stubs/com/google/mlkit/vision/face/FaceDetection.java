// Stand-in for com.google.mlkit.vision.face.FaceDetection (ML Kit is not served on Maven Central here).
// No face model runs here. The stand-in's own plain rule: the image holds a face where part of it
// stands out from the colour of its corners (by more than a fixed luminance step) over a box at least
// minFaceSize of the shorter side. A blank, single-colour image has none.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

public final class FaceDetection {
    private static final int STEP = 24;
    private static final int GRID = 64;

    private FaceDetection() {
    }

    public static FaceDetector getClient() {
        return getClient(new FaceDetectorOptions.Builder().build());
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return new FaceDetector() {
            @Override
            public Task<List<Face>> process(InputImage image) {
                Task<List<Face>> task = new Task<>();
                try {
                    task.setResult(detect(image.getBitmapInternal(), options.minFaceSize));
                } catch (RuntimeException e) {
                    task.setException(e);
                }
                return task;
            }

            @Override
            public void close() {
            }
        };
    }

    static List<Face> detect(Bitmap bitmap, float minFaceSize) {
        List<Face> faces = new ArrayList<>();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w == 0 || h == 0) return faces;
        int background = luminance(bitmap.getPixel(0, 0)) + luminance(bitmap.getPixel(w - 1, 0))
                + luminance(bitmap.getPixel(0, h - 1)) + luminance(bitmap.getPixel(w - 1, h - 1));
        background /= 4;
        int left = w, top = h, right = -1, bottom = -1;
        int sx = Math.max(1, w / GRID);
        int sy = Math.max(1, h / GRID);
        for (int y = 0; y < h; y += sy) {
            for (int x = 0; x < w; x += sx) {
                if (Math.abs(luminance(bitmap.getPixel(x, y)) - background) > STEP) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) return faces;
        float min = minFaceSize * Math.min(w, h);
        if (right - left + 1 < min || bottom - top + 1 < min) return faces;
        faces.add(new Face(new Rect(left, top, right + 1, bottom + 1)));
        return faces;
    }

    private static int luminance(int color) {
        return (Color.red(color) * 299 + Color.green(color) * 587 + Color.blue(color) * 114) / 1000;
    }
}
