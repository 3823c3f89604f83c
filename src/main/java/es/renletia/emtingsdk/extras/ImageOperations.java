/*
 * Shrinks an image file on disk when it exceeds 0.25 MB. compressBitmap measures the file and
 * decides whether to act; if it does, the given Bitmap is re-encoded as JPEG at a quality scaled
 * by the size ratio, overwriting the file at the Uri's path. Files at or under the limit are left
 * untouched.
 */
package es.renletia.emtingsdk.extras;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ImageOperations {

    private static double MAX_IMAGE_SIZE = 0.25; //mb

    private static double getFileSizeInMB(Uri uri) {
        // Uses uri.getPath() as a file path, so only file-style Uris apply; a missing file reports
        // length 0 and is never compressed.
        return new File(uri.getPath()).length() / 1024.0 / 1024.0;
    }

    /**
     * Reduces to ceil(100 * maxSize / realSize): for 1 MB against 0.25, actualSize = 400, newSize
     * = 25, giving quality 25; for 0.3 MB, 120 and 83.33 give 84.
     */
    private static int getCompressionFactor(double maxSize, double realSize) {
        double actualSize = (100.0 * realSize) / maxSize;
        double newSize = 100 * 100 / actualSize;
        double codeFactor = Math.ceil(newSize);

        return (int) codeFactor;
    }

    /**
     * On any exception it prints the stack trace and returns false; compressBitmap does not read
     * the returned value.
     */
    private static boolean compressBitmapAlways(Bitmap bitmap, Uri uri, int codeFactor) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, codeFactor, byteArrayOutputStream);
        File destination = new File(uri.getPath());
        try {
            destination.createNewFile();
            FileOutputStream fo = new FileOutputStream(destination);
            try {
                fo.write(byteArrayOutputStream.toByteArray());
            } finally {
                fo.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void compressBitmap(Bitmap bitmap, Uri uri) {
        double realSize = getFileSizeInMB(uri);

        if (checkIfCompress(MAX_IMAGE_SIZE, realSize)) {
            int codeFactor = getCompressionFactor(MAX_IMAGE_SIZE, realSize);
            compressBitmapAlways(bitmap, uri, codeFactor);
        }
    }

    private static boolean checkIfCompress(double maxSize, double realSize) {
        return realSize > maxSize;
    }
}
