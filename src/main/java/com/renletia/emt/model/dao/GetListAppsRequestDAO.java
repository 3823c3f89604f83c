package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetListAppsRequestDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Title: GetListAppsRequestDAO.java</p>
 * <p>Descripcion: DAO de la clase 'GetListAppsRequestDTO'.</p>
 */
public final class GetListAppsRequestDAO {
	
	/**
	 * Constantes de elementos del primer nivel.
	 */
	private static final String CONSTANT_AUTHCODE = "AuthCode";
	
	/**
	 * Singleton instance.
	 */
	private static GetListAppsRequestDAO instance = new GetListAppsRequestDAO();
	
	/**
	 * Private constructor.
	 */
	private GetListAppsRequestDAO () {
	}
	
	/**
	 * Return singleton instance.
	 * 
	 * @return Singleton instance.
	 */
	public static GetListAppsRequestDAO getInstance () {

		// The one instance is built when the class loads and holds no per-call state, so all
		// callers share it.
		return instance;
	}

	/**
	 * Metodo 'create'.
	 * Crea e inicializa una instancia de la clase 'GetListAppsRequestDTO'.
	 * 
	 * @param object Objeto inicializar.
	 * @return Instancia de la clase 'GetListAppsRequestDTO'.
	 * @throws JSONException En caso de que se produzca algun error.
	 */
	public GetListAppsRequestDTO create (JSONObject object) throws JSONException {
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Instancia que se creara y retornara.
		GetListAppsRequestDTO result = new GetListAppsRequestDTO ();
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Propiedad 'AuthCode'.
		if ((object.has (CONSTANT_AUTHCODE)) && (!object.get (CONSTANT_AUTHCODE).toString ().equals ("null"))) {
			
			// The key is capitalized "AuthCode". A missing key, JSON null or the string "null"
			// leaves it unset; any other value is kept as its text.
			result.setAuthCode (object.get (CONSTANT_AUTHCODE).toString ());
		}
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		return result;
	}
	
	/**
	 * Metodo 'serialize'.
	 * Serializa una instancia de la clase 'GetListAppsRequestDTO'.
	 * 
	 * @param value Objeto inicializar.
	 * @return Instancia serializada.
	 * @throws JSONException En caso de que se produzca algun error.
	 */
	public JSONObject serialize (GetListAppsRequestDTO value) throws JSONException {

		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Instancia que se creara y retornara.
		JSONObject result = new JSONObject ();
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Propiedad 'AuthCode'.
		if (value.getAuthCode () != null) {
			// Written only when set, so an unset code is left out of the JSON rather than sent as
			// null.
			result.put (CONSTANT_AUTHCODE, value.getAuthCode () == null ? JSONObject.NULL : value.getAuthCode ());
		}
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		return result;
	}
}
