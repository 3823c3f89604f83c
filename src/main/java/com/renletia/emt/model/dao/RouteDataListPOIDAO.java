package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.RouteDataListPOIDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data Access Object class to the RouteDataListPOIDTO class
 * 
 *
 */
public final class RouteDataListPOIDAO {
	
	private static final String CONSTANT_POILIST = "poiList";

	private static RouteDataListPOIDAO instance = new RouteDataListPOIDAO();
	
	private RouteDataListPOIDAO(){}
	public static RouteDataListPOIDAO getInstance(){
		return instance;
	}
	
	/**
	 * It creates a RouteDataListPOIDTO using a JSONObject
	 * 
	 * @param object
	 * @return RouteDataListPOIDTO
	 * @throws JSONException
	 */
	public RouteDataListPOIDTO create(JSONObject object) throws JSONException {
		RouteDataListPOIDTO routedatalistpoidto = new RouteDataListPOIDTO();
		
		// poiList must hold a single JSON object, or the cast throws ClassCastException. Its inner
		// poi key may still be an array or a bare object.
		if(object.has(CONSTANT_POILIST) && !object.get(CONSTANT_POILIST).toString().equals("null")){
			routedatalistpoidto.setPoiList(RouteDataListItemPOIDAO.getInstance().create((JSONObject)object.get(CONSTANT_POILIST)));
		}
				
		return routedatalistpoidto;		
	}
	
	/**
	 * It creates a JSONObject using a RouteDataListPOIDTO
	 * 
	 * @param routedatalistpoidto
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize(RouteDataListPOIDTO routedatalistpoidto) throws JSONException {
		// poiList is written only when present, so a null value produces an empty object.
		JSONObject object = new JSONObject();
		
		if(routedatalistpoidto.getPoiList() != null){
			object.put(CONSTANT_POILIST, RouteDataListItemPOIDAO.getInstance().serialize(routedatalistpoidto.getPoiList()));
		}
		
		return object;
	}

}
