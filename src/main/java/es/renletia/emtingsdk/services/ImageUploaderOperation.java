/*
 * Static entry point that wraps a bitmap, part name and handler in a PostUploadImage with an empty
 * auth token, then posts it to the given URL.
 */
package es.renletia.emtingsdk.services;

import android.content.Context;
import android.graphics.Bitmap;

import es.renletia.emtingsdk.enhacements.http.SolusoftOperation;

public class ImageUploaderOperation extends SolusoftOperation {

    final String TAG = "ImageUploaderOperation";

    public static void doPost(Context mContext, String id, String URL, Bitmap mBitmap, PostUploadImageResponse handler) {

        PostUploadImage task = new PostUploadImage(mContext, "", mBitmap, id, handler);
        task.execute(URL);
    }
}
