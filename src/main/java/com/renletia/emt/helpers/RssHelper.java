/*
 * Pulls the first embedded image URL out of an RSS item's description and trims the description to
 * the text before that image.
 */
package com.renletia.emt.helpers;

import nl.matshofman.saxrssreader.RssItem;

public class RssHelper {
    private static final String IMAGE_PREFIX = "<p><img src='";
    private static final String IMAGE_SUFFIX = "'/></p>";

    public static String extractImageUrlFromDescription(RssItem item) {
        String imageUrl = null;

        String description = item.getDescription();
        int imageInitIndex = description.indexOf(IMAGE_PREFIX);
        int imageEndIndex = description.indexOf(IMAGE_SUFFIX);
        // Without both markers, prefix first, null is returned and the description is untouched.
        // On a match the description is cut at the prefix, so a second call returns null.
        if (imageInitIndex >= 0 && imageEndIndex >= 0 && imageInitIndex < imageEndIndex) {
            imageUrl = description.substring(imageInitIndex + IMAGE_PREFIX.length(), imageEndIndex);
            item.setDescription(description.substring(0, imageInitIndex));
        }

        return imageUrl;
    }
}
