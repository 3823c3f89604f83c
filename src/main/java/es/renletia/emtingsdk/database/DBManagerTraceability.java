/*
 * Stores trace events as a pair of rows: a location row in TRACE_LOCATION and a trace row in
 * TRACE_LOGS that refers to it through the location's row id. insert writes both rows in one
 * transaction, and delete removes both by their ids. getOne reads the first trace with its
 * location, while getMany loads all traces and attaches each location by matching ids. The private
 * getTrace and getLocationObject map cursor rows into TraceabilityRequestPost and LocationObject.
 */
package es.renletia.emtingsdk.database;

import static es.renletia.emtingsdk.database.DBConstants.*;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import es.renletia.emtingsdk.emting_services.request_objects.TraceabilityRequestPost;
import es.renletia.emtingsdk.extras.EMTingDBExceptionHandler;
import es.renletia.emtingsdk.objects.LocationObject;

import java.util.ArrayList;

public class DBManagerTraceability implements IDbManager{
private Context context;
	
	public DBManagerTraceability(Context context) {
		this.context = context;
	}

	@Override
	public Object insert(Object entity) throws SQLiteException {

		// The entity must be a TraceabilityRequestPost, or the cast throws ClassCastException.
		TraceabilityRequestPost traceability = (TraceabilityRequestPost) entity;
		LocationObject location = traceability.getLocation();
		SQLiteDatabase db = EMTingSDKSQLiteHelper.getInstance(context).openDatabase();
		// Holds the row id returned by the location insert, which the trace row stores as its
		// link.
		long lastLocation ;
		db.beginTransaction();
		try {

		/* location table */
		ContentValues cvLocation = new ContentValues();  
		cvLocation.put(TABLE_LOCATION_COLUMN_LAT, 			location.getLat());
		cvLocation.put(TABLE_LOCATION_COLUMN_LNG, 			location.getLng());
		cvLocation.put(TABLE_LOCATION_COLUMN_COURSE,        location.getCourse());
		cvLocation.put(TABLE_LOCATION_COLUMN_ERR,        	location.getErr());
		cvLocation.put(TABLE_LOCATION_COLUMN_SPEED,    		location.getSpeed());
		// insert returns the new row id, or -1 on failure.
		if((lastLocation = db.insert(TABLE_TRACE_LOCATION , null, cvLocation))== -1)
			EMTingDBExceptionHandler.createDatabaseException("Error insert location");

		/* trace table */
		ContentValues cvTrace = new ContentValues();  
		cvTrace.put(TABLE_TRACE_COLUMN_LOC_ID, 				lastLocation);
		cvTrace.put(TABLE_TRACE_COLUMN_STATE, 				traceability.getState());
		cvTrace.put(TABLE_TRACE_COLUMN_MEAN_TRANSPORT,      traceability.getMeanTransport());
		cvTrace.put(TABLE_TRACE_COLUMN_WIFI,        		traceability.getWifi());
		cvTrace.put(TABLE_TRACE_COLUMN_EVENT,    			traceability.getEvent());
		// The transaction is marked successful only when the trace insert succeeds. Otherwise
		// endTransaction also rolls back the location row, so no location is left without its
		// trace.
		if(db.insert(TABLE_TRACE_LOGS , null, cvTrace)== -1)
			EMTingDBExceptionHandler.createDatabaseException("Error insert trace");
		else
			db.setTransactionSuccessful();
		} finally {
			db.endTransaction();
		}

		// Returns the same object it was given. Its trace and location ids are not filled in from
		// the new rows.
		return traceability;
	}

	@Override
	public Object update(Object entity) throws SQLiteException {

		// Always routes to the exception handler; trace rows are only inserted or deleted.
		EMTingDBExceptionHandler.createDatabaseException("Traceability object is not updatable.");
		return null;
	}

	@Override
	public Object delete(Object entity) throws SQLiteException {

		// The two deletes run without a transaction, so the location delete stays even if the
		// trace delete then fails. Each delete expects exactly one matching row.
		TraceabilityRequestPost traceabilityRequestPost = ((TraceabilityRequestPost)entity);
		LocationObject location = traceabilityRequestPost.getLocation();
		SQLiteDatabase db = EMTingSDKSQLiteHelper.getInstance(context).openDatabase();

		String where = String.format(" %s = ? ",TABLE_LOCATION_COLUMN_LOC_ID);
		// Formatting with %s turns the numeric id into its decimal text, for example 12 becomes
		// "12".
		String[] whereArgs = {String.format("%s",location.getLoc_id())};

		// delete location
		if(db.delete(TABLE_TRACE_LOCATION, where,whereArgs) != 1)
			EMTingDBExceptionHandler.createDatabaseException("Error delete LOCATION");

		// delete trace
		where = String.format(" %s = ? ",TABLE_TRACE_COLUMN_TRACE_ID);
		whereArgs = new String[] {String.format("%s",traceabilityRequestPost.getTrace_id())};
		if((db.delete(TABLE_TRACE_LOGS, where,whereArgs)) != 1)
			EMTingDBExceptionHandler.createDatabaseException("Error delete TRACE");

		return traceabilityRequestPost;
	}

	/**
	 * Ignores its argument and takes the first TRACE_LOGS row in whatever order the unordered
	 * query returns. Returns null when there is no trace.
	 */
	@Override
	public Object getOne(String where) {

		SQLiteDatabase db = EMTingSDKSQLiteHelper.getInstance(context).openDatabase();
		// -1 marks that no location id has been read yet.
		long loc_id = -1;

		Cursor cg = db.query(TABLE_TRACE_LOGS, new String[] {"*"}, null, null, null, null, null, null);

		TraceabilityRequestPost trace = new TraceabilityRequestPost();
		LocationObject locObj = new LocationObject();
		// A trace id of -1 marks that no trace was found.
		trace.setTrace_id(-1);

		if(cg != null && cg.moveToFirst()){
			// trace object
			trace = getTrace(cg);
			loc_id = cg.getLong(cg.getColumnIndex(TABLE_TRACE_COLUMN_LOC_ID));
		}

		cg.close();

		// A location is looked up only when both a trace and its location id were read.
		if(loc_id != -1 && trace.getTrace_id() != -1){

			// loc_id is a long, so only digits are put into the quoted value.
			String sql = "SELECT * FROM "+TABLE_TRACE_LOCATION+" WHERE "+TABLE_LOCATION_COLUMN_LOC_ID+" = '"+loc_id+"'";
			Cursor cursor = db.rawQuery(sql, null);
			if (cursor != null){
				// If the location row is missing, the trace is still returned, just without a
				// location.
				if  (cursor.moveToFirst()) {
					locObj = getLocationObject(cursor, loc_id);
					trace.setLocation(locObj);
				}		    
				cursor.close();
				return trace;
			}else{
				cursor.close();
				return null;
			}
		}
		else
			return null;
	}

	/**
	 * Ignores where and orderBy and returns every trace. Each trace's location is attached
	 * afterward by looking up its id.
	 */
	@Override
	public ArrayList<Object> getMany(String where, String orderBy) {

		SQLiteDatabase db = EMTingSDKSQLiteHelper.getInstance(context).openDatabase();
		ArrayList<Object> results = new ArrayList<Object>();
		// Runs parallel to results: index i holds the location id of trace i.
		ArrayList<Long> loc_ids = new ArrayList<Long>();
		long loc_id = -1;

		Cursor cg = db.query(TABLE_TRACE_LOGS, new String[] {"*"}, null, null, null, null, null, null);

		if(cg != null && cg.moveToFirst()){
			// trace object
			do{
				results.add(getTrace(cg));
				loc_ids.add(cg.getLong(cg.getColumnIndex(TABLE_TRACE_COLUMN_LOC_ID)));
			}while(cg.moveToNext());
		}

		cg.close();

		cg = db.query(TABLE_TRACE_LOCATION, new String[] {"*"}, null, null, null, null, null, null);

		if(cg != null && cg.moveToFirst()){
			// location object, attached to its trace
			do{
				loc_id = cg.getLong(cg.getColumnIndex(TABLE_LOCATION_COLUMN_LOC_ID));
				LocationObject locObj = getLocationObject(cg, loc_id);
				// Maps the location id to the position of its trace; for example, with loc_ids [5,
				// 9] and loc_id 9 the index is 1. If several traces share an id, indexOf returns
				// only the first.
				int traceIndex = loc_ids.indexOf(loc_id);
				TraceabilityRequestPost tra = (TraceabilityRequestPost)results.get(traceIndex);
				tra.setLocation(locObj);
				results.set(traceIndex, tra);
			}while(cg.moveToNext());
		}

		cg.close();	

		return results;
	}

	/**
	 * loc_id is taken from the caller rather than read again from the cursor. Lat and lng are read
	 * as doubles, and course, err and speed as ints.
	 */
	private LocationObject getLocationObject(Cursor c, long loc_id){
		LocationObject locObj = new LocationObject();
		locObj.setLoc_id(loc_id);
		locObj.setLat(c.getDouble(c.getColumnIndex(TABLE_LOCATION_COLUMN_LAT)));
		locObj.setLng(c.getDouble(c.getColumnIndex(TABLE_LOCATION_COLUMN_LNG)));
		locObj.setCourse(c.getInt(c.getColumnIndex(TABLE_LOCATION_COLUMN_COURSE)));
		locObj.setErr(c.getInt(c.getColumnIndex(TABLE_LOCATION_COLUMN_ERR)));
		locObj.setSpeed(c.getInt(c.getColumnIndex(TABLE_LOCATION_COLUMN_SPEED)));
		return locObj;
	}

	/**
	 * Does not read LOCID. Callers read it themselves from the same cursor position.
	 */
	private TraceabilityRequestPost getTrace(Cursor c){
		TraceabilityRequestPost g = new TraceabilityRequestPost();
		g.setTrace_id(c.getLong(c.getColumnIndex(TABLE_TRACE_COLUMN_TRACE_ID)));
		g.setState(c.getString(c.getColumnIndex(TABLE_TRACE_COLUMN_STATE)));
		g.setMeanTransport(c.getString(c.getColumnIndex(TABLE_TRACE_COLUMN_MEAN_TRANSPORT)));
		g.setWifi(c.getString(c.getColumnIndex(TABLE_TRACE_COLUMN_WIFI)));
		g.setEvent(c.getString(c.getColumnIndex(TABLE_TRACE_COLUMN_EVENT)));
		return g;
	}
}
