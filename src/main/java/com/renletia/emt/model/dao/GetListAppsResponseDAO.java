package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetListAppsResponseDTO;
import com.renletia.emt.model.dto.ListAppsDataDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Title: GetListAppsResponseDAO.java</p>
 * <p>Descripcion: DAO de la clase 'GetListAppsResponseDTO'.</p>
 */
public final class GetListAppsResponseDAO {
	
	/**
	 * Constantes.
	 */
	private static final String CONSTANT_RESPONSE = "response";
	/**
	 * Keys are case-sensitive and must match the JSON exactly.
	 */
	private static final String CONSTANT_DATA = "data";
	
	/**
	 * Singleton instance.
	 */
	private static GetListAppsResponseDAO instance = new GetListAppsResponseDAO();
	
	/**
	 * Private constructor.
	 */
	private GetListAppsResponseDAO () {
	}
	
	/**
	 * Return singleton instance.
	 * 
	 * @return Singleton instance.
	 */
	public static GetListAppsResponseDAO getInstance () {
		
		// The one instance is built when the class loads and is shared by all callers.
		return instance;
	}

	/**
	 * Metodo 'create'.
	 * Crea e inicializa una instancia de la clase 'GetListAppsResponseDTO'.
	 * 
	 * @param object Objeto inicializar.
	 * @return Instancia de la clase 'GetListAppsResponseDTO'.
	 * @throws JSONException En caso de que se produzca algun error.
	 */
	public GetListAppsResponseDTO create (JSONObject object) throws JSONException {
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Instancia que se creara y retornara.
		GetListAppsResponseDTO result = new GetListAppsResponseDTO ();
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Propiedad 'response'.
		if ((object.has (CONSTANT_RESPONSE)) && (!object.get (CONSTANT_RESPONSE).toString ().equals ("null"))) {
			
			// response must be a JSON object; a string or array here throws ClassCastException.
			JSONObject aux = (JSONObject)object.get (CONSTANT_RESPONSE);			
			// If the key is absent, response stays null, unlike data below, which is always set.
			result.setResponse (ListAppsResponseDAO.getInstance ().create (aux));
		}
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Coleccion de 'Data'.
		ArrayList<ListAppsDataDTO>  list = new ArrayList<ListAppsDataDTO> ();
		
		// If data is absent, JSON null or the string "null", no entries are read.
		if ((object.has (CONSTANT_DATA)) && (!object.get (CONSTANT_DATA).toString ().equals ("null"))) {
			
			// The service may send one object instead of an array of one; both shapes give a list.
			if (object.get (CONSTANT_DATA) instanceof JSONArray) {
				
				// Se recorre toda la coleccion.
				JSONArray thisJsonArray = (JSONArray)object.get (CONSTANT_DATA);
				
				for (int i=0; i!=thisJsonArray.length (); i++) {
					
					// Objeto, aux, que se pasara a la rutina generica.
					JSONObject aux = (JSONObject)thisJsonArray.get (i);
					// Each element must be a JSON object, otherwise the cast above throws
					// ClassCastException.
					list.add (ListAppsDataDAO.getInstance ().create (aux));
				}
				
			} else {
				
				// Unicamente existe este valor.
				JSONObject aux = (JSONObject)object.get (CONSTANT_DATA);
				list.add (ListAppsDataDAO.getInstance ().create (aux));
			}
		}
		// Set even when nothing was read, so after create data is an empty list, never null.
		result.setData (list);
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		return result;
	}

	/**
	 * Metodo 'serialize'.
	 * Serializa una instancia de la clase 'GetListAppsResponseDTO'.
	 * 
	 * @param value Objeto inicializar.
	 * @return Instancia serializada.
	 * @throws JSONException En caso de que se produzca algun error.
	 */
	public JSONObject serialize (GetListAppsResponseDTO value) throws JSONException {

		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Instancia que se creara y retornara.
		JSONObject result = new JSONObject ();
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Propiedad 'response'.
		if (value.getResponse () != null) {
			// The nested response is written only when set; otherwise the key is left out.
			result.put (CONSTANT_RESPONSE, ListAppsResponseDAO.getInstance ().serialize (value.getResponse ()));
		}
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Coleccion de 'Data'.
		if (value.getData () != null) {
			
			// Always written as an array, so a single object read by create comes back as a
			// one-element array.
			JSONArray par = new JSONArray ();
			
			for (ListAppsDataDTO aux : value.getData ()) {
				
				par.put (ListAppsDataDAO.getInstance ().serialize (aux));
			}
			result.put (CONSTANT_DATA, par);
		}
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 

		return result;
	}
}
