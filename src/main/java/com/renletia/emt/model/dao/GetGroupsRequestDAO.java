package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetGroupsRequestDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Title: GetGroupsRequestDAO.java</p>
 * <p>Descripcion: DAO de la clase 'GetGroupsRequestDTO'.</p>
 */
public final class GetGroupsRequestDAO {
	
	/**
	 * Constantes de elementos del primer nivel.
	 */
	private static final String CONSTANT_IDCLIENT = "idClient";
	/**
	 * Keys are case-sensitive and must match the JSON exactly.
	 */
	private static final String CONSTANT_PASSKEY = "passKey";
	private static final String CONSTANT_STATISTICS = "statistics";
	private static final String CONSTANT_CULTUREINFO = "cultureInfo";
	
	/**
	 * Singleton instance.
	 */
	private static GetGroupsRequestDAO instance = new GetGroupsRequestDAO();
	
	/**
	 * Private constructor.
	 */
	private GetGroupsRequestDAO () {
	}
	
	/**
	 * Return singleton instance.
	 * 
	 * @return Singleton instance.
	 */
	public static GetGroupsRequestDAO getInstance () {
		
		// The one instance is built when the class loads and holds no per-call state, so all
		// callers share it.
		return instance;
	}

	/**
	 * Metodo 'create'.
	 * Crea e inicializa una instancia de la clase 'GetGroupsRequestDTO'.
	 * 
	 * @param object Objeto inicializar.
	 * @return Instancia de la clase 'GetGroupsRequestDTO'.
	 * @throws JSONException En caso de que se produzca algun error.
	 */
	public GetGroupsRequestDTO create (JSONObject object) throws JSONException {
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Instancia que se creara y retornara.
		GetGroupsRequestDTO result = new GetGroupsRequestDTO ();
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Propiedad 'idClient'.
		if ((object.has (CONSTANT_IDCLIENT)) && (!object.get (CONSTANT_IDCLIENT).toString ().equals ("null"))) {
			
			// Any JSON type is kept as its text, e.g. the number 7 becomes "7". A missing key,
			// JSON null or the string "null" leaves the property unset.
			result.setIdClient (object.get (CONSTANT_IDCLIENT).toString ());
		}
		
		// Propiedad 'passKey'.
		if ((object.has (CONSTANT_PASSKEY)) && (!object.get (CONSTANT_PASSKEY).toString ().equals ("null"))) {
			
			result.setPassKey (object.get (CONSTANT_PASSKEY).toString ());
		}
		
		// Propiedad 'statistics'.
		if ((object.has (CONSTANT_STATISTICS)) && (!object.get (CONSTANT_STATISTICS).toString ().equals ("null"))) {
			
			// statistics is kept as text whatever type it arrives as.
			result.setStatistics (object.get (CONSTANT_STATISTICS).toString ());
		}
		
		// Propiedad 'cultureInfo'.
		if ((object.has (CONSTANT_CULTUREINFO)) && (!object.get (CONSTANT_CULTUREINFO).toString ().equals ("null"))) {
			
			// A nested object or array is stored as its JSON text and is not parsed.
			result.setCultureInfo (object.get (CONSTANT_CULTUREINFO).toString ());
		}
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		return result;
	}
	
	/**
	 * Metodo 'serialize'.
	 * Serializa una instancia de la clase 'GetGroupsRequestDTO'.
	 * 
	 * @param value Objeto inicializar.
	 * @return Instancia serializada.
	 * @throws JSONException En caso de que se produzca algun error.
	 */
	public JSONObject serialize (GetGroupsRequestDTO value) throws JSONException {

		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Instancia que se creara y retornara.
		JSONObject result = new JSONObject ();
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Propiedad 'idClient'.
		if (value.getIdClient () != null) {
			// Only non-null properties are written, so an unset property is absent from the JSON
			// instead of being present as null.
			result.put (CONSTANT_IDCLIENT, value.getIdClient () == null ? JSONObject.NULL : value.getIdClient ());
		}
		
		// Propiedad 'passKey'.
		if (value.getPassKey () != null) {
			result.put (CONSTANT_PASSKEY, value.getPassKey () == null ? JSONObject.NULL : value.getPassKey ());
		}
		
		// Propiedad 'statistics'.
		if (value.getStatistics () != null) {
			// Values go out as the strings they were read as, so a number read by create is
			// written back quoted.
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
