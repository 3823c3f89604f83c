package com.renletia.emt.model.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.renletia.emt.R;
import com.renletia.emt.utils.LogD;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is the manager of the databases, keeping open instances of
 * sqliteOpenHelpers so that an instance of a writable database is always open.
 */

public class DatabaseManager{

	/**
	 * Holds one helper per database name from the first getDatabase call until closeDatabase
	 * removes it.
	 */
	private static HashMap<String, LocalDatabaseHelper> _dbHelpers = new HashMap<String, LocalDatabaseHelper>();

	/**
	 * Gets the database of the given name or creates a database of the given
	 * name if it does not exist.
	 * 
	 * @param ctx
	 *            application context for database creation
	 * @param dbName
	 *            the name of the database to open
	 * @return SQLiteDatabase object of that database
	 * @throws IOException 
	 */
	public static SQLiteDatabase getDatabase(Context ctx, String dbName) throws IOException {
		
		// Repeat calls reuse the stored helper, so the same open database is returned instead of a
		// new one.
		if (_dbHelpers.containsKey(dbName)) {
			return _dbHelpers.get(dbName).getWritableDatabase();

		} 
		
		else {
			LocalDatabaseHelper helper = new LocalDatabaseHelper(ctx, dbName);
			
			_dbHelpers.put(dbName, helper);
			return  helper.getWritableDatabase();
		}
	}

	/**
	 * Executes the list of SQL statements written in a String parameter. SQL
	 * statements must be delimited by ';'
	 * 
	 * @param ctx
	 *            application context for database (de)construction
	 * @param txScript
	 *            the list of SQL commands to be run, in a single string
	 * @throws Exception
	 *             any exception thrown by SQLite
	 */
	public static void executeScript(Context ctx, String txScript) throws Exception {

		// The script always runs on the database named by R.string.database_name, which is opened
		// and cached on first use.
		SQLiteDatabase db = DatabaseManager.getDatabase(ctx, ctx.getString(R.string.database_name));
		// The script is split at every ';', so no statement may hold ';' inside a literal or
		// trigger body. String.split also drops trailing empty pieces.
		final String[] split = txScript.split(";");
		for (int i = 0; i < split.length; i++) {
			
			LogD.d("DatabaseManager", split[i]);

			// Empty pieces, such as the one between ";;", are skipped.
			if(split[i] != null && !split[i].trim().equalsIgnoreCase("")) {

				db.execSQL(split[i]);

			}

		}
	}

	/**
	 * Closes the given database. If the database is not currently open then
	 * does nothing.
	 * 
	 * @param dbName
	 *            name name of the database to close
	 */
	public static void closeDatabase(String dbName) {
		LocalDatabaseHelper helper;
		
		// The entry is removed before closing, so a later getDatabase with this name builds a
		// fresh helper.
		if ((helper = _dbHelpers.remove(dbName)) != null) {
			helper.close();
		}
	}

	/**
	 * Closes all of the open databases, if they are open. If they are not open
	 * then does nothing.
	 */
	public static void closeAllDatabases() {
		
		// Iterate over a copy: closeDatabase removes entries from the map.
		for (String dbName : new ArrayList<String>(_dbHelpers.keySet())) {
			closeDatabase(dbName);
		}
	}
}
