/*
 * Gives the whole process SQLite access through one helper instance and one shared connection
 * tracked by an open counter. openDatabase opens the writable database on first use, and
 * closeDatabase closes it when the count drops back to zero, so each open needs a matching close.
 * Schema creation and upgrade run SQL scripts read from the app's assets.
 */
package es.renletia.emtingsdk.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.atomic.AtomicInteger;

public class EMTingSDKSQLiteHelper extends SQLiteOpenHelper{
	private static EMTingSDKSQLiteHelper mInstance = null;
	private static SQLiteDatabase mDatabase;
	private static AtomicInteger mOpenCounter = new AtomicInteger();
	/**
	 * Static and replaced on every getInstance call. It is used to read assets.
	 */
	private static Context context;

	/**
	 * The first call builds the helper. Later calls return the same instance but overwrite the
	 * stored context.
	 */
	public static synchronized EMTingSDKSQLiteHelper getInstance(Context contexto) {
		context = contexto;
		if (mInstance == null) {
			mInstance = new EMTingSDKSQLiteHelper(context);
		}
		return mInstance;
	}

	public synchronized SQLiteDatabase openDatabase() {

		// A count going from 0 to 1 opens the connection; from 1 to 2 it reuses the one already
		// open.
		if(mOpenCounter.incrementAndGet() == 1) {
			// Opening new database
			mDatabase = getWritableDatabase();
		}
		return mDatabase;
	}

	public synchronized void closeDatabase() {

		// Only the close that brings the count to zero actually closes the shared connection.
		if(mOpenCounter.decrementAndGet() == 0) {
			// Closing database
			mDatabase.close();
		}
	}

	private EMTingSDKSQLiteHelper(Context context) {
		super(context, DBConstants.DATABASE_NAME, null, DBConstants.DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String createSql = readFileFromAssets(DBConstants.DATABASE_FILE_CREATE_NAME);
		String[] createSqlInstructions = createSql.split(";");
		for(String sqlInstruction: createSqlInstructions){
			db.execSQL(sqlInstruction);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Runs the same update script whatever oldVersion and newVersion are.
		String createSql = readFileFromAssets(DBConstants.DATABASE_FILE_UPDATE_NAME);
		String[] createSqlInstructions = createSql.split(";");
		for(String sqlInstruction: createSqlInstructions){
			db.execSQL(sqlInstruction);
		}
	}

	private String readFileFromAssets(String dbFileName) {
		StringBuffer buffer = new StringBuffer();
		BufferedReader bufferedReader = null;
		try {
			bufferedReader = new BufferedReader(
					new InputStreamReader(context.getAssets().open(dbFileName)));
			String line;
			while ((line=bufferedReader.readLine()) != null) {
				// Lines are joined without a newline, so the script cannot use line comments; one
				// would swallow every statement after it.
				buffer.append(line);
			}
		} catch (IOException e) {
			// On a read error, the method returns whatever was read so far.
			e.printStackTrace();
		} finally {
			if (bufferedReader != null) {
				try {
					bufferedReader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return buffer.toString();
	}

	/**
	 * Deletes every row from each named table. Table names are concatenated into the SQL, and the
	 * counter is incremented without a matching close.
	 */
	public void truncateTables(String... tables){		    
		SQLiteDatabase db = getInstance(context).openDatabase();
		for(String table:tables){
			db.execSQL("delete from "+table);	
		}

	}
}
