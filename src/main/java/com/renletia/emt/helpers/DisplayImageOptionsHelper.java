/*
 * Builds the default Universal Image Loader display options: images are cached in memory, a
 * transparent square drawable shows while loading, on failure and for empty URIs, and loaded
 * images fade in.
 */
package com.renletia.emt.helpers;

import com.renletia.emt.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class DisplayImageOptionsHelper {

    /**
     * Fade length in milliseconds given to FadeInBitmapDisplayer.
     */
    public static final int DURATION_MILLIS = 200;

    public static DisplayImageOptions forApplicationAsDefault() {
        return new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .showImageOnLoading(R.drawable.bg_saquare_transparent)
                .showImageOnFail(R.drawable.bg_saquare_transparent)
                .showImageForEmptyUri(R.drawable.bg_saquare_transparent)
                .displayer(new FadeInBitmapDisplayer(DURATION_MILLIS))
                .build();
    }

}
