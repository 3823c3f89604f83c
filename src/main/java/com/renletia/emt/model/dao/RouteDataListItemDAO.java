package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.RouteDataListItemDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data Access Object class to the RouteDataListItemDTO class
 * 
 *
 */
public final class RouteDataListItemDAO {
	
	private static final String CONSTANT_ROUTEDATA = "routeData";
	
	private static RouteDataListItemDAO instance = new RouteDataListItemDAO();
	
	private RouteDataListItemDAO(){}
	public static RouteDataListItemDAO getInstance(){
		return instance;
	}
	
	/**
	 * It creates a RouteDataListItemDTO using a JSONObject
	 * 
	 * @param object
	 * @return RouteDataListItemDTO
	 * @throws JSONException
	 */
	public RouteDataListItemDTO create(JSONObject object) throws JSONException {
		RouteDataListItemDTO poiattributedto = new RouteDataListItemDTO();
		
		// routeData must hold a single JSON object, or the cast throws ClassCastException. A
		// missing or null value leaves routeData unset.
		if(object.has(CONSTANT_ROUTEDATA) && !object.get(CONSTANT_ROUTEDATA).toString().equals("null")){
			poiattributedto.setRouteData(RouteDataDAO.getInstance().create((JSONObject)object.get(CONSTANT_ROUTEDATA)));
		}
				
		return poiattributedto;		
	}
	
	/**
	 * It creates a JSONObject using a RouteDataListItemDTO
	 * 
	 * @param routedatalistitemdto
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize(RouteDataListItemDTO routedatalistitemdto) throws JSONException {
		// routeData is written only when present, so a null value produces an empty object.
		JSONObject object = new JSONObject();
		
		if(routedatalistitemdto.getRouteData() != null){
			object.put(CONSTANT_ROUTEDATA, RouteDataDAO.getInstance().serialize(routedatalistitemdto.getRouteData()));
		}
		
		return object;
	}

}
