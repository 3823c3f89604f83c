package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetInfoLineRequestDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Title: GetInfoLineRequestDAO.java</p>
 * <p>Descripcion: DAO de la clase 'GetInfoLineRequestDTO'.</p>
 */
public final class GetInfoLineRequestDAO {
	
	/**
	 * Constantes de elementos del primer nivel.
	 */
	private static final String CONSTANT_IDCLIENT = "idClient";
	/**
	 * Keys are case-sensitive; this request uses lowercase "line", while the response reads
	 * "Line".
	 */
	private static final String CONSTANT_PASSKEY = "passKey";
	private static final String CONSTANT_FECHA = "fecha";
	private static final String CONSTANT_LINE = "line";
	private static final String CONSTANT_STATISTICS = "statistics";
	private static final String CONSTANT_CULTUREINFO = "cultureInfo";
	
	/**
	 * Singleton instance.
	 */
	private static GetInfoLineRequestDAO instance = new GetInfoLineRequestDAO();
	
	/**
	 * Private constructor.
	 */
	private GetInfoLineRequestDAO () {
	}
	
	/**
	 * Return singleton instance.
	 * 
	 * @return Singleton instance.
	 */
	public static GetInfoLineRequestDAO getInstance () {
		
		// The one instance is built when the class loads and holds no per-call state, so all
		// callers share it.
		return instance;
	}

	/**
	 * Metodo 'create'.
	 * Crea e inicializa una instancia de la clase 'GetInfoLineRequestDTO'.
	 * 
	 * @param object Objeto inicializar.
	 * @return Instancia de la clase 'GetInfoLineRequestDTO'.
	 * @throws JSONException En caso de que se produzca algun error.
	 */
	public GetInfoLineRequestDTO create (JSONObject object) throws JSONException {
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Instancia que se creara y retornara.
		GetInfoLineRequestDTO result = new GetInfoLineRequestDTO ();
		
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
		
		// Propiedad 'fecha'.
		if ((object.has (CONSTANT_FECHA)) && (!object.get (CONSTANT_FECHA).toString ().equals ("null"))) {
			
			// fecha is kept as plain text; no date format is checked or parsed here.
			result.setFecha (object.get (CONSTANT_FECHA).toString ());
		}
		
		// Propiedad 'line'.
		if ((object.has (CONSTANT_LINE)) && (!object.get (CONSTANT_LINE).toString ().equals ("null"))) {
			
			// line is text even when sent as a number, e.g. 27 becomes "27".
			result.setLine (object.get (CONSTANT_LINE).toString ());
		}
		
		// Propiedad 'statistics'.
		if ((object.has (CONSTANT_STATISTICS)) && (!object.get (CONSTANT_STATISTICS).toString ().equals ("null"))) {
			
			result.setStatistics (object.get (CONSTANT_STATISTICS).toString ());
		}
		
		// Propiedad 'cultureInfo'.
		if ((object.has (CONSTANT_CULTUREINFO)) && (!object.get (CONSTANT_CULTUREINFO).toString ().equals ("null"))) {
			
			// A nested object or array would be stored as its JSON text, not parsed.
			result.setCultureInfo (object.get (CONSTANT_CULTUREINFO).toString ());
		}
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		return result;
	}
	
	/**
	 * Metodo 'serialize'.
	 * Serializa una instancia de la clase 'GetInfoLineRequestDTO'.
	 * 
	 * @param value Objeto inicializar.
	 * @return Instancia serializada.
	 * @throws JSONException En caso de que se produzca algun error.
	 */
	public JSONObject serialize (GetInfoLineRequestDTO value) throws JSONException {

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
		
		// Propiedad 'fecha'.
		if (value.getFecha () != null) {
			result.put (CONSTANT_FECHA, value.getFecha () == null ? JSONObject.NULL : value.getFecha ());
		}
		
		// Propiedad 'line'.
		if (value.getLine () != null) {
			// line is written back as a string, so a line read as the number 27 is serialized as
			// "27".
			result.put (CONSTANT_LINE, value.getLine () == null ? JSONObject.NULL : value.getLine ());
		}
		
		// Propiedad 'statistics'.
		if (value.getStatistics () != null) {
			result.put (CONSTANT_STATISTICS, value.getStatistics () == null ? JSONObject.NULL : value.getStatistics ());
		}
		
		// Propiedad 'cultureInfo'.
		if (value.getCultureInfo () != null) {
			result.put (CONSTANT_CULTUREINFO, value.getCultureInfo () == null ? JSONObject.NULL : value.getCultureInfo ());
		}
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		return result;
	}
}
