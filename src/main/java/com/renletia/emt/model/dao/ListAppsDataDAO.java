/*
 * Reads the app data of a list-apps reply, which sits inside a wrapper object, and hands it to
 * AppDataDAO; serialize writes it back without the wrapper.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.ListAppsDataDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class ListAppsDataDAO {
	
	private static ListAppsDataDAO instance = new ListAppsDataDAO();
	
	private ListAppsDataDAO() {}
	
	public static ListAppsDataDAO getInstance() {
		return instance;
	}
	
	private static final String TTPCONF_APLICACION = "TTPConf.dbo.Aplicacion";
	private static final String APPDATA = "appData";

	public ListAppsDataDTO create(JSONObject json) throws JSONException {
		ListAppsDataDTO dto = new ListAppsDataDTO();
		
		if (json.has(TTPCONF_APLICACION) && !json.get(TTPCONF_APLICACION).toString().equals("null")) {
			// The app data is nested inside the application object
			JSONObject appDataArray = (JSONObject)json.get(TTPCONF_APLICACION);
			// The wrapper must be a JSON object that holds an appData object. A missing appData
			// key makes get throw JSONException, and a non-object value fails the cast.
			dto.setAppData(AppDataDAO.getInstance().create((JSONObject)appDataArray.get(APPDATA)));
		}
		
		return dto;
	}
	
	public JSONObject serialize(ListAppsDataDTO dto) throws JSONException {
		final JSONObject result = new JSONObject();

		// appData is written at the top level, so passing this output to create finds no wrapper
		// key and yields a DTO with no app data.
		if (dto.getAppData() != null) {
			result.put(APPDATA, (AppDataDAO.getInstance().serialize(dto.getAppData())));
		}
		
		return result;
	}

}
