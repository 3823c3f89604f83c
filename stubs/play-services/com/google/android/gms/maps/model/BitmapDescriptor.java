// Stand-in for Google Play services maps' BitmapDescriptor (the Play services app is missing here).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** A marker image: a drawable resource of the app or a bitmap; made by BitmapDescriptorFactory. */
public final class BitmapDescriptor {
    final int resourceId;
    final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
