// Stand-in for Google Play services vision's CameraSource (the Play services app is missing here).
package com.google.android.gms.vision;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shows the back camera's preview (Android's Camera API) and feeds its NV21 frames to a detector
 * on a worker thread; a frame that arrives while the previous one is still looked at is dropped.
 */
@SuppressWarnings("deprecation")
public class CameraSource {
    private final Detector<?> detector;
    private final int requestedWidth;
    private final int requestedHeight;
    private final boolean autoFocus;
    private Camera camera;
    private ExecutorService worker;

    private CameraSource(Builder builder) {
        this.detector = builder.detector;
        this.requestedWidth = builder.width;
        this.requestedHeight = builder.height;
        this.autoFocus = builder.autoFocus;
    }

    /** Needs the CAMERA permission. @throws IOException when there is no camera or no preview surface */
    public synchronized CameraSource start(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            return this;
        }
        Camera opened = Camera.open();
        if (opened == null) {
            throw new IOException("Could not find requested camera.");
        }
        try {
            Camera.Parameters parameters = opened.getParameters();
            Camera.Size size = closestPreviewSize(parameters.getSupportedPreviewSizes());
            if (size != null) {
                parameters.setPreviewSize(size.width, size.height);
            }
            // Unlike the library, which sets the display orientation and tags each frame with its
            // rotation, this stub sets neither, so the preview and the detector get frames as the
            // sensor delivers them.
            parameters.setPreviewFormat(ImageFormat.NV21);
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (autoFocus && focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            }
            opened.setParameters(parameters);
            opened.setPreviewDisplay(holder);
        } catch (IOException | RuntimeException e) {
            opened.release();
            throw e;
        }
        ExecutorService frames = Executors.newSingleThreadExecutor();
        AtomicBoolean busy = new AtomicBoolean();
        opened.setPreviewCallback((data, cam) -> {
            Camera.Size preview = cam.getParameters().getPreviewSize();
            // A frame that arrives while the detector is still busy is dropped in this stub; the
            // library's CameraSource instead keeps the newest such frame and hands it to the
            // detector as soon as the previous one is done.
            if (data != null && preview != null && busy.compareAndSet(false, true)) {
                int width = preview.width;
                int height = preview.height;
                frames.execute(() -> {
                    try {
                        detector.receiveFrame(data, width, height);
                    } finally {
                        busy.set(false);
                    }
                });
            }
        });
        opened.startPreview();
        camera = opened;
        worker = frames;
        return this;
    }

    /** Stops the preview and frees the camera; start opens it again. */
    public synchronized void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
            worker.shutdown();
            worker = null;
        }
    }

    /** Stops the preview and frees the camera and the detector. */
    public void release() {
        stop();
        detector.release();
    }

    private Camera.Size closestPreviewSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                if (best == null || distance(size) < distance(best)) {
                    best = size;
                }
            }
        }
        return best;
    }

    private int distance(Camera.Size size) {
        return Math.abs(size.width - requestedWidth) + Math.abs(size.height - requestedHeight);
    }

    public static class Builder {
        private final Detector<?> detector;
        private int width = 1024;
        private int height = 768;
        private boolean autoFocus;

        public Builder(Context context, Detector<?> detector) {
            if (context == null || detector == null) {
                throw new IllegalArgumentException("No context or detector supplied.");
            }
            this.detector = detector;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAutoFocusEnabled(boolean enabled) {
            this.autoFocus = enabled;
            return this;
        }

        public CameraSource build() {
            return new CameraSource(this);
        }
    }
}
