/*
 * Common CRUD contract for database managers. Entities are passed as Object, so each
 * implementation casts them to its own type.
 */
package es.renletia.emtingsdk.database;

import android.database.sqlite.SQLiteException;

import java.util.ArrayList;

public interface IDbManager {

	public Object insert(Object entity) throws SQLiteException;
	
	public Object update(Object entity) throws SQLiteException;
	
	public Object delete(Object entity) throws SQLiteException;
	
	public Object getOne(String id) throws SQLiteException;
	
	public ArrayList<Object> getMany(String where, String orderBy) throws SQLiteException;
}
