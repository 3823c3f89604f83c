// Stand-in for Google Play services vision's Detector (the Play services app is missing here).
package com.google.android.gms.vision;

import android.util.SparseArray;

/** Finds items in camera frames (fed by a CameraSource) and hands them to its processor. */
public abstract class Detector<T> {
    private Processor<T> processor;

    public interface Processor<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }

    public static class Detections<T> {
        private final SparseArray<T> items;

        Detections(SparseArray<T> items) {
            this.items = items;
        }

        public SparseArray<T> getDetectedItems() {
            return items;
        }
    }

    /** Finds the items in one NV21 camera frame. */
    protected abstract SparseArray<T> detect(byte[] nv21, int width, int height);

    public boolean isOperational() {
        return true;
    }

    public synchronized void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    /** Releases the processor; frames that arrive later are not looked at. */
    public void release() {
        Processor<T> old;
        synchronized (this) {
            old = processor;
            processor = null;
        }
        if (old != null) {
            old.release();
        }
    }

    void receiveFrame(byte[] nv21, int width, int height) {
        Processor<T> current;
        synchronized (this) {
            current = processor;
        }
        if (current != null) {
            current.receiveDetections(new Detections<>(detect(nv21, width, height)));
        }
    }
}
