/*
 * Android and iOS store links read by column name from the current cursor row; the query must
 * select both columns.
 */
package es.renletia.emtingsdk.objects.games;

import android.database.Cursor;

public class GameStores {

    public String android;
    public String ios;

    public GameStores(Cursor dbCursor)
    {
        this.android = dbCursor.getString(dbCursor.getColumnIndex("DS_STORES_ANDROID"));
        this.ios     = dbCursor.getString(dbCursor.getColumnIndex("DS_STORES_IOS"));
    }

}
