/*
 * Converts between a RouteDataListItemPOIDTO holding a list and a JSON object whose poi key holds
 * one object or an array of objects, delegating each element to RoutePOIDAO. Reading accepts
 * either shape. Writing produces an array whenever the list is set, so a single object read in
 * comes back out as a one-element array.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.RouteDataListItemPOIDTO;
import com.renletia.emt.model.dto.RoutePOIDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data Access Object class to the RouteDataListItemPOIDTO class
 * 
 *
 */
public final class RouteDataListItemPOIDAO {
	
	private static final String CONSTANT_POI = "poi";

	private static RouteDataListItemPOIDAO instance = new RouteDataListItemPOIDAO();
	
	private RouteDataListItemPOIDAO(){}
	public static RouteDataListItemPOIDAO getInstance(){
		return instance;
	}
	
	/**
	 * It creates a RouteDataListItemPOIDTO using a JSONObject
	 * 
	 * @param object
	 * @return RouteDataListItemPOIDTO
	 * @throws JSONException
	 */
	public RouteDataListItemPOIDTO create(JSONObject object) throws JSONException {
		RouteDataListItemPOIDTO routedatalistitempoidto = new RouteDataListItemPOIDTO();
		// The list is set on the DTO even when poi is absent or null, so create never leaves the
		// poi list null; it is just empty.
		ArrayList<RoutePOIDTO> auxarray = new ArrayList<RoutePOIDTO>();
		
		if(object.has(CONSTANT_POI) && !object.get(CONSTANT_POI).toString().equals("null")){
			if(object.get(CONSTANT_POI) instanceof JSONArray){
				JSONArray auxjsonarray = (JSONArray) object.get(CONSTANT_POI);
				// Elements must be JSON objects; any other element type fails the cast.
				for(int i = 0; i != auxjsonarray.length(); i++){
					JSONObject auxjsonobject = (JSONObject) auxjsonarray.get(i);
					auxarray.add(RoutePOIDAO.getInstance().create(auxjsonobject));
				}
			}else{
				auxarray.add(RoutePOIDAO.getInstance().create((JSONObject)object.get(CONSTANT_POI)));
			}
		}
		routedatalistitempoidto.setPoi(auxarray);
		
		return routedatalistitempoidto;		
	}
	
	/**
	 * It creates a JSONObject using a RouteDataListItemPOIDTO
	 * 
	 * @param routedatalistitempoidto
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize(RouteDataListItemPOIDTO routedatalistitempoidto) throws JSONException {
		JSONObject object = new JSONObject();
		
		// An empty list is written as an empty array; only a null list omits the key.
		if(routedatalistitempoidto.getPoi() != null){
			JSONArray auxjsonarray = new JSONArray();
			for(RoutePOIDTO routepoi : routedatalistitempoidto.getPoi()){
				auxjsonarray.put(RoutePOIDAO.getInstance().serialize(routepoi));
			}
			object.put(CONSTANT_POI, auxjsonarray);
		}
		
		return object;
	}

}
