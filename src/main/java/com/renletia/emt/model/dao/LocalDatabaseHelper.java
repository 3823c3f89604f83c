package com.renletia.emt.model.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.renletia.emt.utils.LogD;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * LocalDatabaseHelper
 * 
 * Help DB Connector
 * 
 */
public class LocalDatabaseHelper extends SQLiteOpenHelper {
	
	
	private Context _context = null;
	private String _name = null;
	private String _path = null;
	private boolean isUpgraded = false;

	
	/**
	 * LocalDatabaseHelper
	 * 
	 * Class Constructor
	 * 
	 * @param context
	 * @param name
	 * @throws IOException
	 */
	public LocalDatabaseHelper(Context context, String name) throws IOException {
		// Schema version 2. Opening a file with a lower version makes SQLiteOpenHelper call
		// onUpgrade, which acts only when the new version is 2.
		super(context, name, null, 2);
		_context = context;
		_name = name;
		// Resolved before createDatabase() runs, because the existence check and the copy both use
		// this path.
		_path = context.getDatabasePath(name).getAbsolutePath();
		// The asset copy runs inside the constructor, so building the helper does file I/O and can
		// throw IOException.
		this.createDatabase();
	}

	/**
	 * createDatabase
	 * create the database into data/data
	 * if it is not there
	 */
	private void createDatabase() throws IOException {
		if (!this.checkDatabase()) {
			// Opening once creates the database file and its directory, so FileOutputStream has a
			// target. Closing it releases the file before the copy overwrites it.
			this.getReadableDatabase();
			this.close();
			this.copyDatabase();
		}
	}

	/**
	 * checkDatabase
	 * check if the database already exist to avoid
	 * re-copying the file each time you open the application.
	 * @return true if the database can be opened
	 */
	private boolean checkDatabase() {
		SQLiteDatabase checkDB = null;

		try {
			// Any open failure, including a file SQLite cannot read, counts as missing and leads
			// to a fresh copy from assets.
			checkDB = SQLiteDatabase.openDatabase(_path, null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			// database doesn't exist yet
		}
		if (checkDB != null) {
			checkDB.close();
		}
		return (checkDB != null);
	}

	/**
	 * copyDatabase
	 * Copies your databse from assets to the local application
	 * database inside the data/data path
	 * @throws IOException
	 */
	private void copyDatabase() throws IOException {

		try (InputStream externalDbStream = _context.getAssets().open(_name);
			 OutputStream localDbStream = new FileOutputStream(_path)) {
			byte[] buffer = new byte[1024];
			int bytesRead;
			// Copies in 1024-byte chunks until read() reports the end of the stream.
			while ((bytesRead = externalDbStream.read(buffer)) > 0) {
				localDbStream.write(buffer, 0, bytesRead);
			}

			localDbStream.flush();
		}
	}

	/*
	 * (non-Javadoc)
	 * @see android.database.sqlite.SQLiteOpenHelper#onCreate(android.database.sqlite.
	 * SQLiteDatabase)
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		LogD.v("[EMT]", "Database Created");
	}
	
	/* (non-Javadoc)
	 * @see android.database.sqlite.SQLiteOpenHelper#onOpen(android.database.sqlite.SQLiteDatabase)
	 */
	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		
		Cursor cursor = null;	
		try {  
			// A BUSSTOP_old table in sqlite_master marks the rebuild as done, so later opens leave
			// BUSSTOP alone.
			cursor = db.query("sqlite_master", new String[] { "name" }, "name=?", new String[] { "BUSSTOP_old" }, null, null, null);
			// The rebuild runs only on a writable database. It is skipped if onUpgrade already did
			// it during this open.
			if(!db.isReadOnly() && !isUpgraded){
				// A partir de aquí, modificación a los campos de nuestra base de datos
				// Verifica si la tabla temporal BUSSTOP_old existe o no.
				if (cursor.moveToNext() == false) {
					// En caso de que no exista, renombra la tabla BUSSTOP como BUSSTOP_old
					db.execSQL("ALTER TABLE BUSSTOP RENAME TO BUSSTOP_old");
					// Vuelve a crear la tabla BUSSTOP con la columna extra linesAndDirection
					db.execSQL("CREATE TABLE \"BUSSTOP\" (\"busStopCode\" INTEGER NOT NULL , \"busStopName\" VARCHAR, " +
							"\"latitude\" DOUBLE, \"longitude\" DOUBLE, \"linesForBusStopString\" VARCHAR, " +
							"\"linesAndDirection\" VARCHAR)");
					// Finalmente copiamos todo el contenido de BUSSTOP_old a BUSSTOP, evitando la pérdida de información
					db.execSQL("INSERT INTO BUSSTOP (busStopCode, busStopName, latitude, longitude, linesForBusStopString) " +
							"SELECT busStopCode, busStopName, latitude, longitude, linesForBusStopString FROM BUSSTOP_old");
					LogD.v("[EMT]", "Database Opened & Upgraded");
					cursor.close();
				}
			}
		} catch (Exception e) {
			// Any failure is printed and swallowed, so opening the database still succeeds.
			e.printStackTrace();
		}finally{
			if(cursor != null)cursor.close();
		}
	}
	
	/*
	 * (non-Javadoc)
	 * @see android.database.sqlite.SQLiteOpenHelper#onUpgrade(android.database.sqlite.
	 * SQLiteDatabase, int, int)
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Solo se ejecuta si se cumple la primera condición y si además,
		// la versión de la base de datos está en 2.
		if (oldVersion < newVersion && newVersion == 2) {
			// A partir de aquí, modificación a los campos de nuestra base de datos
			db.execSQL("ALTER TABLE BUSSTOP RENAME TO BUSSTOP_old");

			// Vuelve a crear la tabla BUSSTOP con la columna extra linesAndDirection
			db.execSQL("CREATE TABLE \"BUSSTOP\" (\"busStopCode\" INTEGER NOT NULL , \"busStopName\" VARCHAR, " +
					"\"latitude\" DOUBLE, \"longitude\" DOUBLE, \"linesForBusStopString\" VARCHAR, " +
					"\"linesAndDirection\" VARCHAR)");

			// Finalmente copiamos todo el contenido de BUSSTOP_old a BUSSTOP, evitando la pérdida de información
			db.execSQL("INSERT INTO BUSSTOP (busStopCode, busStopName, latitude, longitude, linesForBusStopString) " +
					"SELECT busStopCode, busStopName, latitude, longitude, linesForBusStopString FROM BUSSTOP_old");
			LogD.v("[EMT]", "Database Upgraded");
			// onOpen runs after onUpgrade in the same open. This flag stops it from renaming
			// BUSSTOP a second time.
			isUpgraded = true;
			
		}
	}

}
