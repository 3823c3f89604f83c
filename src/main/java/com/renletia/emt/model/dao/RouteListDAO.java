/*
 * Reads and writes the routes collection of a RouteList, turning each JSON element into a
 * RouteSectionDTO through RouteSectionDAO. A lone object under routes is treated as a list of one,
 * and output is a JSON array whenever the list is set.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.RouteList;
import com.renletia.emt.model.dto.RouteSectionDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data Access Object class to the RouteList class
 * 
 *
 */
public final class RouteListDAO {
	
	private static final String CONSTANT_ROUTES = "routes";
	
	private static RouteListDAO instance = new RouteListDAO();
	
	private RouteListDAO(){}
	public static RouteListDAO getInstance(){
		return instance;
	}
	
	/**
	 * It creates a RouteList using a JSONObject
	 * 
	 * @param object
	 * @return RouteList
	 * @throws JSONException
	 */
	public RouteList create(JSONObject object) throws JSONException {
		RouteList routelist = new RouteList();
		// Always assigned to the RouteList, so a missing or null routes key yields an empty list
		// rather than null.
		ArrayList<RouteSectionDTO> auxarray = new ArrayList<RouteSectionDTO>();
		
		if(object.has(CONSTANT_ROUTES) && !object.get(CONSTANT_ROUTES).toString().equals("null")){
			// An array is walked by index, so the list keeps the element order. Any non-array
			// value is cast to a single JSONObject.
			if(object.get(CONSTANT_ROUTES) instanceof JSONArray){
				JSONArray auxjsonarray = (JSONArray) object.get(CONSTANT_ROUTES);
				for(int i = 0; i != auxjsonarray.length(); i++){
					JSONObject auxjsonobject = (JSONObject) auxjsonarray.get(i);
					auxarray.add(RouteSectionDAO.getInstance().create(auxjsonobject));
				}
			}else{
				auxarray.add(RouteSectionDAO.getInstance().create((JSONObject)object.get(CONSTANT_ROUTES)));
			}
		}
		routelist.setRoutes(auxarray);
		
		return routelist;		
	}
	
	/**
	 * It creates a JSONObject using a RouteList
	 * 
	 * @param routelist
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize(RouteList routelist) throws JSONException {
		JSONObject object = new JSONObject();
		
		// Only a null list omits the key; an empty list writes "routes": [].
		if(routelist.getRoutes() != null){
			JSONArray auxjsonarray = new JSONArray();
			for(RouteSectionDTO routesection : routelist.getRoutes()){
				auxjsonarray.put(RouteSectionDAO.getInstance().serialize(routesection));
			}
			object.put(CONSTANT_ROUTES, auxjsonarray);
		}
		
		return object;
	}
	
}
