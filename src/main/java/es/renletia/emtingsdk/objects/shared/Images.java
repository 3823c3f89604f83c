/*
 * Icon, small and large image URLs read by column name from the current cursor row, so the query
 * must select all three columns.
 */
package es.renletia.emtingsdk.objects.shared;

import android.database.Cursor;

public class Images {

    public String icon;
    public String small;
    public String large;

    public Images(Cursor dbCursor)
    {
        this.icon  = dbCursor.getString(dbCursor.getColumnIndex("DS_IMAGE_ICON_URL"));
        this.small = dbCursor.getString(dbCursor.getColumnIndex("DS_IMAGE_SMALL_URL"));
        this.large = dbCursor.getString(dbCursor.getColumnIndex("DS_IMAGE_LARGE_URL"));
    }
}
