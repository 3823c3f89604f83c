package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetInfoLineExtendResponseDTO;
import com.renletia.emt.model.dto.LineDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Title: GetInfoLineExtendResponseDAO.java</p>
 * <p>Descripcion: DAO de la clase 'GetInfoLineExtendResponseDTO'.</p>
 */
public final class GetInfoLineExtendResponseDAO {
	
	/**
	 * Constantes.
	 */
	private static final String CONSTANT_LINE = "Line";
	
	/**
	 * Singleton instance.
	 */
	private static GetInfoLineExtendResponseDAO instance = new GetInfoLineExtendResponseDAO();
	
	/**
	 * Private constructor.
	 */
	private GetInfoLineExtendResponseDAO () {
	}
	
	/**
	 * Return singleton instance.
	 * 
	 * @return Singleton instance.
	 */
	public static GetInfoLineExtendResponseDAO getInstance () {
		
		// The one instance is built when the class loads and is shared by all callers.
		return instance;
	}

	/**
	 * Metodo 'create'.
	 * Crea e inicializa una instancia de la clase 'GetInfoLineExtendResponseDTO'.
	 * 
	 * @param object Objeto inicializar.
	 * @return Instancia de la clase 'GetInfoLineExtendResponseDTO'.
	 * @throws JSONException En caso de que se produzca algun error.
	 */
	public GetInfoLineExtendResponseDTO create (JSONObject object) throws JSONException {
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Instancia que se creara y retornara.
		GetInfoLineExtendResponseDTO result = new GetInfoLineExtendResponseDTO ();
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Coleccion de 'Line'.
		ArrayList<LineDTO>  list = new ArrayList<LineDTO> ();
		
		// The key is capitalized "Line". If it is absent, JSON null or the string "null", no lines
		// are read.
		if ((object.has (CONSTANT_LINE)) && (!object.get (CONSTANT_LINE).toString ().equals ("null"))) {
			
			// The service may send one object instead of an array of one; both shapes give a list.
			if (object.get (CONSTANT_LINE) instanceof JSONArray) {
				
				// Se recorre toda la coleccion.
				JSONArray thisJsonArray = (JSONArray)object.get (CONSTANT_LINE);
				
				for (int i=0; i!=thisJsonArray.length (); i++) {
					
					// Objeto, aux, que se pasara a la rutina generica.
					JSONObject aux = (JSONObject)thisJsonArray.get (i);
					// Each element must be a JSON object, otherwise the cast above throws
					// ClassCastException.
					list.add (LineDAO.getInstance ().create (aux));
				}
				
			} else {
				
				// Unicamente existe este valor.
				JSONObject aux = (JSONObject)object.get (CONSTANT_LINE);
				list.add (LineDAO.getInstance ().create (aux));
			}
		}
		// Set even when nothing was read, so after create the lines are an empty list, never null.
		result.setLine (list);
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		return result;
	}
	
	/**
	 * Metodo 'serialize'.
	 * Serializa una instancia de la clase 'GetInfoLineExtendResponseDTO'.
	 * 
	 * @param value Objeto inicializar.
	 * @return Instancia serializada.
	 * @throws JSONException En caso de que se produzca algun error.
	 */
	public JSONObject serialize (GetInfoLineExtendResponseDTO value) throws JSONException {

		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Instancia que se creara y retornara.
		JSONObject result = new JSONObject ();
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Coleccion de 'Line'.
		if (value.getLines () != null) {
			
			// Always written as an array, so a single object read by create comes back as a
			// one-element array, and an empty list gives [].
			JSONArray par = new JSONArray ();
			
			for (LineDTO aux : value.getLines ()) {
				
				par.put (LineDAO.getInstance ().serialize (aux));
			}
			result.put (CONSTANT_LINE, par);
		}
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		return result;
	}
}
