package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetListLinesRequestDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Title: GetListLinesRequestDAO.java</p>
 * <p>Descripcion: DAO de la clase 'GetListLinesRequestDTO'.</p>
 */
public final class GetListLinesRequestDAO {

	/**
	 * Constantes de elementos del primer nivel.
	 */
	private static final String CONSTANT_IDCLIENT = "idClient";
	private static final String CONSTANT_PASSKEY = "passKey";
	/**
	 * These keys are capitalized, "SelectDate" and "Lines", unlike idClient and passKey; matching
	 * is case-sensitive.
	 */
	private static final String CONSTANT_SELECTDATE = "SelectDate";
	private static final String CONSTANT_LINES = "Lines";

	/**
	 * Singleton instance.
	 */
	private static GetListLinesRequestDAO instance = new GetListLinesRequestDAO();
	
	/**
	 * Private constructor.
	 */
	private GetListLinesRequestDAO () {
	}
	
	/**
	 * Return singleton instance.
	 * 
	 * @return Singleton instance.
	 */
	public static GetListLinesRequestDAO getInstance () {
		
		// The one instance is built when the class loads and holds no per-call state, so all
		// callers share it.
		return instance;
	}

	/**
	 * Metodo 'create'.
	 * Crea e inicializa una instancia de la clase 'GetListLinesRequestDTO'.
	 * 
	 * @param object Objeto inicializar.
	 * @return Instancia de la clase 'GetListLinesRequestDTO'.
	 * @throws JSONException En caso de que se produzca algun error.
	 */
	public GetListLinesRequestDTO create (JSONObject object) throws JSONException {

		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Instancia que se creara y retornara.
		GetListLinesRequestDTO result = new GetListLinesRequestDTO ();
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Propiedad 'idClient'.
		if ((object.has (CONSTANT_IDCLIENT)) && (!object.get (CONSTANT_IDCLIENT).toString ().equals ("null"))) {
			
			// A missing key, JSON null or the string "null" leaves the property unset; any other
			// value is kept as its text.
			result.setIdClient (object.get (CONSTANT_IDCLIENT).toString ());
		}
		
		// Propiedad 'passKey'.
		if ((object.has (CONSTANT_PASSKEY)) && (!object.get (CONSTANT_PASSKEY).toString ().equals ("null"))) {
			
			result.setPassKey (object.get (CONSTANT_PASSKEY).toString ());
		}
		
		// Propiedad 'selectDate'.
		if ((object.has (CONSTANT_SELECTDATE)) && (!object.get (CONSTANT_SELECTDATE).toString ().equals ("null"))) {
			
			// SelectDate is kept as plain text; no date format is checked or parsed here.
			result.setSelectDate (object.get (CONSTANT_SELECTDATE).toString ());
		}
		
		// Propiedad 'lines'.
		if ((object.has (CONSTANT_LINES)) && (!object.get (CONSTANT_LINES).toString ().equals ("null"))) {
			
			// Lines is a single string here, not a collection; an array value is stored as its
			// JSON text, e.g. [1,2] becomes "[1,2]".
			result.setLines (object.get (CONSTANT_LINES).toString ());
		}

		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		return result;
	}

	/**
	 * Metodo 'serialize'.
	 * Serializa una instancia de la clase 'GetListLinesRequestDTO'.
	 * 
	 * @param value Objeto inicializar.
	 * @return Instancia serializada.
	 * @throws JSONException En caso de que se produzca algun error.
	 */
	public JSONObject serialize (GetListLinesRequestDTO value) throws JSONException {

		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Instancia que se creara y retornara.
		JSONObject result = new JSONObject ();
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Propiedad 'idClient'.
		if (value.getIdClient () != null) {
			// Only non-null properties are written, so an unset one is absent from the JSON rather
			// than present as null.
			result.put (CONSTANT_IDCLIENT, value.getIdClient () == null ? JSONObject.NULL : value.getIdClient ());
		}
		
		// Propiedad 'passKey'.
		if (value.getPassKey () != null) {
			result.put (CONSTANT_PASSKEY, value.getPassKey () == null ? JSONObject.NULL : value.getPassKey ());
		}
		
		// Propiedad 'selectDate'.
		if (value.getSelectDate () != null) {
			result.put (CONSTANT_SELECTDATE, value.getSelectDate () == null ? JSONObject.NULL : value.getSelectDate ());
		}
		
		// Propiedad 'lines'.
		if (value.getLines () != null) {
			// Written as a string, so an array read by create goes out as quoted text, not as an
			// array.
			result.put (CONSTANT_LINES, value.getLines () == null ? JSONObject.NULL : value.getLines ());
		}
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		return result;
	}
}
