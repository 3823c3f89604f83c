package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetInfoLineResponseDTO;
import com.renletia.emt.model.dto.LineDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Title: GetInfoLineResponseDAO.java</p>
 * <p>Descripcion: DAO de la clase 'GetInfoLineResponseDTO'.</p>
 */
public final class GetInfoLineResponseDAO {
	
	/**
	 * Constantes.
	 */
	private static final String CONSTANT_LINES = "Line";
	
	/**
	 * Singleton instance.
	 */
	private static GetInfoLineResponseDAO instance = new GetInfoLineResponseDAO();
	
	/**
	 * Private constructor.
	 */
	private GetInfoLineResponseDAO () {
	}
	
	/**
	 * Return singleton instance.
	 * 
	 * @return Singleton instance.
	 */
	public static GetInfoLineResponseDAO getInstance () {
		
		// The one instance is built when the class loads and is shared by all callers.
		return instance;
	}

	/**
	 * Metodo 'create'.
	 * Crea e inicializa una instancia de la clase 'GetInfoLineResponseDTO'.
	 * 
	 * @param object Objeto inicializar.
	 * @return Instancia de la clase 'GetInfoLineResponseDTO'.
	 * @throws JSONException En caso de que se produzca algun error.
	 */
	public GetInfoLineResponseDTO create (JSONObject object) throws JSONException {
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Instancia que se creara y retornara.
		GetInfoLineResponseDTO result = new GetInfoLineResponseDTO ();
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Coleccion de 'Lines'.
		ArrayList<LineDTO>  list = new ArrayList<LineDTO> ();
		
		// The JSON key is "Line", capitalized. If it is absent, JSON null or the string "null", no
		// lines are read.
		if ((object.has (CONSTANT_LINES)) && (!object.get (CONSTANT_LINES).toString ().equals ("null"))) {
			
			// The service may send one object instead of an array of one; both shapes give a list.
			if (object.get (CONSTANT_LINES) instanceof JSONArray) {
				
				// Se recorre toda la coleccion.
				JSONArray thisJsonArray = (JSONArray)object.get (CONSTANT_LINES);
				
				for (int i=0; i!=thisJsonArray.length (); i++) {
					
					// Objeto, aux, que se pasara a la rutina generica.
					JSONObject aux = (JSONObject)thisJsonArray.get (i);
					// Each element must be a JSON object, otherwise the cast above throws
					// ClassCastException.
					list.add (LineDAO.getInstance ().create (aux));
				}
				
			} else {
				
				// Unicamente existe este valor.
				JSONObject aux = (JSONObject)object.get (CONSTANT_LINES);
				list.add (LineDAO.getInstance ().create (aux));
			}
		}
		// Set even when nothing was read, so after create the lines are an empty list, never null.
		result.setLines (list);
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		return result;
	}
	
	/**
	 * Metodo 'serialize'.
	 * Serializa una instancia de la clase 'GetInfoLineResponseDTO'.
	 * 
	 * @param value Objeto inicializar.
	 * @return Instancia serializada.
	 * @throws JSONException En caso de que se produzca algun error.
	 */
	public JSONObject serialize (GetInfoLineResponseDTO value) throws JSONException {

		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Instancia que se creara y retornara.
		JSONObject result = new JSONObject ();
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Coleccion de 'Lines'.
		if (value.getLines () != null) {
			
			// Always written as an array, so a single object read by create comes back as a
			// one-element array, and an empty list gives [].
			JSONArray par = new JSONArray ();
			
			for (LineDTO aux : value.getLines ()) {
				
				par.put (LineDAO.getInstance ().serialize (aux));
			}
			result.put (CONSTANT_LINES, par);
		}
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		return result;
	}
}
