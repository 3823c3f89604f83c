/*
 * Builds a game from the current cursor row: code, name and description directly, image URLs via
 * Images and store links via GameStores, so the row must carry all their columns.
 */
package es.renletia.emtingsdk.objects.games;

import android.database.Cursor;

import es.renletia.emtingsdk.objects.shared.Images;

public class Game {

    public String id;
    public String name;
    public String description;
    public Images images;
    public GameStores stores;

    public Game(Cursor dbCursor)
    {
        this.id          = dbCursor.getString(dbCursor.getColumnIndex("CD_GAME"));
        this.name        = dbCursor.getString(dbCursor.getColumnIndex("DS_NAME"));
        this.description = dbCursor.getString(dbCursor.getColumnIndex("DS_DESCRIPTION"));
        this.images      = new Images(dbCursor);
        this.stores      = new GameStores(dbCursor);
    }
}
