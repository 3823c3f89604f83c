/*
 * Holds the names shared by the database layer: the SQLite file name and schema version used by
 * the open helper, the asset script names run on create and upgrade, and the table and column
 * names for the game cache, trace locations and trace logs. The managers import these statically,
 * so every query and ContentValues key spells a table or column the same way.
 */
package es.renletia.emtingsdk.database;

public class DBConstants {
	
	/** DATABASE NAME		*/
	public static final String DATABASE_NAME		= "EMTingSDK.db";
	/**
	 * Passed to SQLiteOpenHelper. Raising it above the version stored on the device makes the
	 * helper run onUpgrade, which executes the update script.
	 */
	public static final int    DATABASE_VERSION 	= 2;
	/**
	 * Asset file read by the helper in onCreate. Its statements are split on semicolons and run
	 * one by one.
	 */
	public static final String DATABASE_FILE_CREATE_NAME = "Database_Create.sql";
	public static final String DATABASE_FILE_UPDATE_NAME = "Database_Update.sql";
	
	/* 										GAMES								 */ 
	/* ------------------------------------------------------------------------- */
    public static final String TABLE_GAMES 			                   	= "GAMES";
    public static final String TABLE_GAMES_COLUMN_CD_GAME          		= "CD_GAME";
    public static final String TABLE_GAMES_COLUMN_DS_NAME				= "DS_NAME";
    public static final String TABLE_GAMES_COLUMN_DS_DESCRIPTION    	= "DS_DESCRIPTION";
    public static final String TABLE_GAMES_COLUMN_DS_IMAGE_ICON_URL 	= "DS_IMAGE_ICON_URL";
    public static final String TABLE_GAMES_COLUMN_DS_IMAGE_SMALL_URL	= "DS_IMAGE_SMALL_URL";
    public static final String TABLE_GAMES_COLUMN_DS_IMAGE_LARGE_URL 	= "DS_IMAGE_LARGE_URL";
    public static final String TABLE_GAMES_COLUMN_DS_STORES_ANDROID		= "DS_STORES_ANDROID";
    public static final String TABLE_GAMES_COLUMN_DS_STORES_IOS			= "DS_STORES_IOS";
    
    
    
    /* 										TRACE_LOCATION								 */ 
	/* ------------------------------------------------------------------------- */
    public static final String TABLE_TRACE_LOCATION     = "TRACE_LOCATION";
    /**
     * Key of a location row. Trace rows point to it through the LOCID column, which has no
     * underscore, so the two column names differ.
     */
    public static final String TABLE_LOCATION_COLUMN_LOC_ID 		= "LOC_ID";
    public static final String TABLE_LOCATION_COLUMN_LAT      		= "LAT";
    public static final String TABLE_LOCATION_COLUMN_LNG 			= "LNG";
    public static final String TABLE_LOCATION_COLUMN_COURSE  		= "COURSE";
    public static final String TABLE_LOCATION_COLUMN_ERR     		= "ERR";
    public static final String TABLE_LOCATION_COLUMN_SPEED    		= "SPEED";
    
    
    
    /* 										TRACE_LOGS								 */ 
	/* ------------------------------------------------------------------------- */
    public static final String TABLE_TRACE_LOGS		    		= "TRACE_LOGS";
    public static final String TABLE_TRACE_COLUMN_TRACE_ID     	= "TRACE_ID";
    public static final String TABLE_TRACE_COLUMN_EVENT      	= "EVENT";
    /**
     * Holds the row id returned when the matching TRACE_LOCATION row was inserted.
     */
    public static final String TABLE_TRACE_COLUMN_LOC_ID 		= "LOCID";
    public static final String TABLE_TRACE_COLUMN_MEAN_TRANSPORT= "MEAN_TRANSPORT";
    public static final String TABLE_TRACE_COLUMN_STATE     	= "STATE";
    public static final String TABLE_TRACE_COLUMN_WIFI    		= "WIFI";
}
