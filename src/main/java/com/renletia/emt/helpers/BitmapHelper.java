package com.renletia.emt.helpers;

/**
 * Sizing of large downloaded images so they can be drawn.
 */
public class BitmapHelper {

    /** Widest side a bitmap may have to be drawn on a hardware canvas on most devices. */
    private static final int MAX_SIDE = 2048;

    /**
     * The smallest power of two that brings both sides within MAX_SIDE; 1 when they already fit.
     * For example, 4000x3000 gives 2.
     */
    public static int getImageSampleSize(int width, int height) {
        int factor = 1;
        while (width / factor > MAX_SIDE || height / factor > MAX_SIDE) {
            factor *= 2;
        }
        return factor;
    }
}
