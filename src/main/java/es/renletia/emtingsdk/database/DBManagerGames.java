/*
 * Caches game descriptions in the GAMES table and reads one back by its code. cacheGames replaces
 * the whole table with the given list inside one transaction. getOne looks up a single row and
 * builds a Game from the cursor. Both get their connection from the shared helper's openDatabase.
 * The insert, update, delete and getMany methods of the interface return null without touching the
 * database.
 */
package es.renletia.emtingsdk.database;

import static es.renletia.emtingsdk.database.DBConstants.*;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.util.Log;

import es.renletia.emtingsdk.emting_services.response_objects.games_response.GameResponseObject;
import es.renletia.emtingsdk.extras.EMTingDBExceptionHandler;
import es.renletia.emtingsdk.objects.games.Game;

import java.util.ArrayList;
import java.util.List;

public class DBManagerGames implements IDbManager {
	
	/**
	 * Passed to the helper's getInstance on each access, which also replaces the helper's stored
	 * context.
	 */
	private Context context;
	
	public DBManagerGames(Context context) {
		this.context = context;
	}

	@Override
	public Object insert(Object entity) throws SQLiteException {
		return null;
	}

	@Override
	public Object update(Object entity) throws SQLiteException {
		return null;
	}

	@Override
	public Object delete(Object entity) throws SQLiteException {
		return null;
	}

	/**
	 * The argument is bound as the CD_GAME value, not used as a where clause; for example "7" runs
	 * SELECT ... WHERE CD_GAME=? with "7". Returns null when no row matches.
	 */
	@Override
	public Object getOne(String where) throws SQLiteException {
		SQLiteDatabase db = EMTingSDKSQLiteHelper.getInstance(context).openDatabase();
		
		/* ------------------------------------------------------------------------------------------------------------------ */
		
		String sql = String.format(
				"SELECT %s, %s, %s, %s, %s, %s, %s, %s FROM %s WHERE " + TABLE_GAMES_COLUMN_CD_GAME + "=?",
				TABLE_GAMES_COLUMN_CD_GAME,
				TABLE_GAMES_COLUMN_DS_NAME,
				TABLE_GAMES_COLUMN_DS_DESCRIPTION,
				TABLE_GAMES_COLUMN_DS_IMAGE_ICON_URL,
				TABLE_GAMES_COLUMN_DS_IMAGE_SMALL_URL,
				TABLE_GAMES_COLUMN_DS_IMAGE_LARGE_URL,
				TABLE_GAMES_COLUMN_DS_STORES_ANDROID,
				TABLE_GAMES_COLUMN_DS_STORES_IOS,
				TABLE_GAMES);

		
		// Binding the value as a parameter keeps it out of the SQL text.
		Cursor c = db.rawQuery(sql, new String[] {where});
		try {
			if (c != null && c.moveToFirst()) {
				return new Game(c);
			}
		} finally {
			// Closing in finally releases the cursor whether the Game is returned, the method
			// falls through to null, or construction throws.
			if (c != null) c.close();
		}
		
		/* ------------------------------------------------------------------------------------------------------------------ */
		
		return null;
	}

	@Override
	public ArrayList<Object> getMany(String where, String orderBy)
			throws SQLiteException {
		return null;
	}
	
	/**
	 * Calls doInBackground directly instead of execute, so the table rewrite runs synchronously on
	 * the caller's thread and finishes before this method returns.
	 */
	public void cacheGames(List<GameResponseObject> games) {
    	GamesCacher gc = new GamesCacher();
    	// Runs on the calling thread
    	gc.doInBackground(games);
    }
    
    /**
     * Deletes every row and then inserts the list, all in one transaction. If anything throws
     * before setTransactionSuccessful, endTransaction rolls back and the old rows stay. An empty
     * list leaves the table empty.
     */
    private void insertMany(List<GameResponseObject> games) throws SQLiteException {
    	SQLiteDatabase db = EMTingSDKSQLiteHelper.getInstance(context).openDatabase();
    	db.beginTransaction();
    	try {
    	db.execSQL("DELETE FROM " + TABLE_GAMES); // Delete All!!!
    	
    	/* ------------------------------------------------------------------------------------------------------------------ */
    	for (GameResponseObject g : games) {
    		ContentValues cvUserTrace = new ContentValues();  
        	cvUserTrace.put(TABLE_GAMES_COLUMN_CD_GAME,           		g.getId());
        	cvUserTrace.put(TABLE_GAMES_COLUMN_DS_NAME,     			g.getName());
        	cvUserTrace.put(TABLE_GAMES_COLUMN_DS_DESCRIPTION,       	g.getDescription());
        	cvUserTrace.put(TABLE_GAMES_COLUMN_DS_IMAGE_ICON_URL,     	g.getImages().getIcon());
        	cvUserTrace.put(TABLE_GAMES_COLUMN_DS_IMAGE_SMALL_URL,     	g.getImages().getSmall());
        	cvUserTrace.put(TABLE_GAMES_COLUMN_DS_IMAGE_LARGE_URL,    	g.getImages().getLarge());
        	cvUserTrace.put(TABLE_GAMES_COLUMN_DS_STORES_ANDROID, 		g.getStores().getAndroid());
        	cvUserTrace.put(TABLE_GAMES_COLUMN_DS_STORES_IOS, 			g.getStores().getIos());
        	// insert returns -1 when the row was not written. That result is passed to the
        	// exception handler; whether the transaction still commits depends on what that call
        	// does.
        	if(db.insert(TABLE_GAMES , null, cvUserTrace)== -1)
            	EMTingDBExceptionHandler.createDatabaseException("Error insert game");
    	}
    	// Marked only after every row is inserted, so a partial list is never committed.
    	db.setTransactionSuccessful();
    	} finally {
    	db.endTransaction();
    	}
    	
    	/* ------------------------------------------------------------------------------------------------------------------ */
    }

    /**
     * Wraps insertMany in an AsyncTask, but the task is only ever used through a direct
     * doInBackground call.
     */
    private class GamesCacher extends AsyncTask<List<GameResponseObject>, Void, Void> {

		@Override
		protected Void doInBackground(List<GameResponseObject>... params) {
			Log.v("EMTingSDK", "Games Cache > Db Process START");
			// Only the first list in the varargs is used.
			insertMany(params[0]);
			Log.v("EMTingSDK", "Games Cache > Db Process END");
			return null;
		}
    }
}
