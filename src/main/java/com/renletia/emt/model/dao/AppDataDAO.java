/*
 * Converts between a JSON object and AppDataDTO through one shared instance. Reading copies each
 * of the keys idApp and appName, as text, when it is present and not null. Writing emits only the
 * fields that are not null.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.AppDataDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppDataDAO {

	private static final String CONSTANT_APPID = "idApp";
	private static final String CONSTANT_APPNAME = "appName";
	
	private static AppDataDAO instance = new AppDataDAO();
	
	private AppDataDAO(){}
	
	public static AppDataDAO getInstance(){
		return instance;
	}
	
	public AppDataDTO create(JSONObject json) throws JSONException{
		
		AppDataDTO appData = new AppDataDTO();
		
		if(json.has(CONSTANT_APPID)) { 
			// JSONObject.NULL prints as "null", so a JSON null and the string "null" are both
			// skipped, and the field stays unset.
			if(!json.get(CONSTANT_APPID).toString().equals("null")) { 
				appData.setAppId(json.get(CONSTANT_APPID).toString());
				}
		}
		
		if(json.has(CONSTANT_APPNAME)) { 
			if(!json.get(CONSTANT_APPNAME).toString().equals("null")) { 
				appData.setAppName(json.get(CONSTANT_APPNAME).toString());
				}
		}	
		
		return appData;
	}
	
	public JSONObject serialize(AppDataDTO appData) throws JSONException{
		JSONObject json = new JSONObject();
		
		if (appData.getAppId() != null) {
			// Inside this guard the ternary always takes the value branch, so a null field is left
			// out instead of being written as JSON null.
			json.put(CONSTANT_APPID, appData.getAppId() == null ? JSONObject.NULL : appData.getAppId()); 
		}
	
		if (appData.getAppName() != null) {
			json.put(CONSTANT_APPNAME, appData.getAppName() == null ? JSONObject.NULL : appData.getAppName()); 
		}
	

				
		return json;
	}
}
