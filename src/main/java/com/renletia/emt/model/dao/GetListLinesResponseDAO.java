package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetListLinesResponseDTO;
import com.renletia.emt.model.dto.ListLineInfoDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Title: GetListLinesResponseDAO.java</p>
 * <p>Descripcion: DAO de la clase 'GetListLinesResponseDTO'.</p>
 */
public final class GetListLinesResponseDAO {
	
	/**
	 * Constantes de elementos del primer nivel.
	 */
	private static final String CONSTANT_RESULTCODE = "resultCode";
	/**
	 * Keys are matched case-sensitively against the JSON, so these must keep their exact spelling.
	 */
	private static final String CONSTANT_RESULTDESCRIPTION = "resultDescription";
	private static final String CONSTANT_RESULTVALUES = "resultValues";
	
	/**
	 * Singleton instance.
	 */
	private static GetListLinesResponseDAO instance = new GetListLinesResponseDAO();
	
	/**
	 * Private constructor.
	 */
	private GetListLinesResponseDAO () {
	}
	
	/**
	 * Return singleton instance.
	 * 
	 * @return Singleton instance.
	 */
	public static GetListLinesResponseDAO getInstance () {
		
		// The one instance is built when the class loads and holds no per-call state, so all
		// callers share it.
		return instance;
	}

	/**
	 * Metodo 'create'.
	 * Crea e inicializa una instancia de la clase 'GetListLinesResponseDTO'.
	 * 
	 * @param object Objeto inicializar.
	 * @return Instancia de la clase 'GetListLinesResponseDTO'.
	 * @throws JSONException En caso de que se produzca algun error.
	 */
	public GetListLinesResponseDTO create (JSONObject object) throws JSONException {
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Instancia que se creara y retornara.
		GetListLinesResponseDTO result = new GetListLinesResponseDTO ();
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Propiedad 'resultCode'.
		if ((object.has (CONSTANT_RESULTCODE)) && (!object.get (CONSTANT_RESULTCODE).toString ().equals ("null"))) {
			
			// resultCode may arrive as a JSON string or as a number; both end up as an Integer,
			// e.g. "12" and 12 both give 12.
			if (object.get (CONSTANT_RESULTCODE).getClass () == String.class) {
				
				// A string that is not a whole number in int range makes parseInt throw
				// NumberFormatException, which is not a JSONException.
				result.setResultCode (Integer.parseInt ((String)object.get (CONSTANT_RESULTCODE)));
				
			} else {
				
				// The parser must hold the number as an Integer; a Long or Double here throws
				// ClassCastException.
				result.setResultCode ((Integer)object.get (CONSTANT_RESULTCODE));
			}
		}
		
		// Propiedad 'resultDescription'.
		if ((object.has (CONSTANT_RESULTDESCRIPTION)) && (!object.get (CONSTANT_RESULTDESCRIPTION).toString ().equals ("null"))) {
			
			result.setResultDescription (object.get (CONSTANT_RESULTDESCRIPTION).toString ());
		}
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Coleccion de 'ResultValues'.
		ArrayList<ListLineInfoDTO>  list = new ArrayList<ListLineInfoDTO> ();
		
		// A missing key and JSON null are skipped alike; since the test compares text, a string
		// value "null" is skipped too.
		if ((object.has (CONSTANT_RESULTVALUES)) && (!object.get (CONSTANT_RESULTVALUES).toString ().equals ("null"))) {
			
			// The service may send a single object instead of an array of one; both shapes give a
			// list.
			if (object.get (CONSTANT_RESULTVALUES) instanceof JSONArray) {
				
				// Se recorre toda la coleccion.
				JSONArray thisJsonArray = (JSONArray)object.get (CONSTANT_RESULTVALUES);
				
				for (int i=0; i!=thisJsonArray.length (); i++) {
					
					// Objeto, aux, que se pasara a la rutina generica.
					JSONObject aux = (JSONObject)thisJsonArray.get (i);
					// Each element must be a JSON object, otherwise the cast above throws
					// ClassCastException.
					list.add (ListLineInfoDAO.getInstance ().create (aux));
				}
				
			} else {
				
				// Unicamente existe este valor.
				JSONObject aux = (JSONObject)object.get (CONSTANT_RESULTVALUES);
				list.add (ListLineInfoDAO.getInstance ().create (aux));
			}
		}
		// Set even when the key is absent, so after create the values are an empty list, never
		// null.
		result.setResultValues (list);
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		return result;
	}
	
	/**
	 * Metodo 'serialize'.
	 * Serializa una instancia de la clase 'GetListLinesResponseDTO'.
	 * 
	 * @param value Objeto inicializar.
	 * @return Instancia serializada.
	 * @throws JSONException En caso de que se produzca algun error.
	 */
	public JSONObject serialize (GetListLinesResponseDTO value) throws JSONException {

		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Instancia que se creara y retornara.
		JSONObject result = new JSONObject ();
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Propiedad 'resultCode'.
		if (value.getResultCode () != null) {
			// Only non-null properties are written, so an unset one is left out of the JSON rather
			// than sent as null.
			result.put (CONSTANT_RESULTCODE, value.getResultCode () == null ? JSONObject.NULL : value.getResultCode ());
		}
		
		// Propiedad 'resultDescription'.
		if (value.getResultDescription () != null) {
			result.put (CONSTANT_RESULTDESCRIPTION, value.getResultDescription () == null ? JSONObject.NULL : value.getResultDescription ());
		}
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		// Coleccion de 'ResultValues'.
		if (value.getResultValues () != null) {
			
			// Always written as an array, so a single object read by create comes back as a
			// one-element array, and an empty list gives [].
			JSONArray par = new JSONArray ();
			
			for (ListLineInfoDTO aux : value.getResultValues ()) {
				
				par.put (ListLineInfoDAO.getInstance ().serialize (aux));
			}
			result.put (CONSTANT_RESULTVALUES, par);
		}
		
		// *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** *** 
		
		return result;
	}
}
