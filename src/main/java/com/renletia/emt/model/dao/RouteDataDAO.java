/*
 * Converts a JSON object into a RouteDataDTO and back. Two fields are plain text. The other three
 * are nested objects whose conversion is handed to DescriptionRouteDataDAO, SectionInfoDAO and
 * ListRouteSectionInfoDAO, each through its shared instance, in both create and serialize.
 * RouteDataListItemDAO calls this class for its routeData value, so this class sits in the middle
 * of a chain of nested converters.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.RouteDataDTO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Data Access Object class to the RouteDataDTO class
 * 
 *
 */
public final class RouteDataDAO {

	/**
	 * The last three keys hold nested JSON objects rather than text.
	 */
	private static final String CONSTANT_LINEDESCRIPTION = "lineDescription";
	private static final String CONSTANT_LINEID = "lineId";
	private static final String CONSTANT_DESCRIPTIONROUTEDATA = "descriptionRouteData";
	private static final String CONSTANT_LISTSECTIONROUTE = "listSectionRoute";
	private static final String CONSTANT_ROUTESECTIONLISTS = "routeSectionLists";
	
	/**
	 * Stateless singleton shared by every caller, including RouteDataListItemDAO.
	 */
	private static RouteDataDAO instance = new RouteDataDAO();
	
	private RouteDataDAO(){}
	public static RouteDataDAO getInstance(){
		return instance;
	}
	
	/**
	 * It creates a RouteDataDTO using a JSONObject
	 * 
	 * @param object
	 * @return RouteDataDTO
	 * @throws JSONException
	 */
	public RouteDataDTO create(JSONObject object) throws JSONException {
		RouteDataDTO routedatadto = new RouteDataDTO();
		
		if(object.has(CONSTANT_LINEDESCRIPTION) && !object.get(CONSTANT_LINEDESCRIPTION).toString().equals("null")){
			routedatadto.setLineDescription(object.get(CONSTANT_LINEDESCRIPTION).toString());
		}
		if(object.has(CONSTANT_LINEID) && !object.get(CONSTANT_LINEID).toString().equals("null")){
			routedatadto.setLineId(object.get(CONSTANT_LINEID).toString());
		}
		// Each nested value is cast straight to JSONObject, so a JSON array or a string under
		// these keys throws ClassCastException instead of being skipped. Only absence, or a value
		// printing as "null", skips the field.
		if(object.has(CONSTANT_DESCRIPTIONROUTEDATA) && !object.get(CONSTANT_DESCRIPTIONROUTEDATA).toString().equals("null")){
			routedatadto.setDescriptionRouteData(DescriptionRouteDataDAO.getInstance().create((JSONObject)object.get(CONSTANT_DESCRIPTIONROUTEDATA)));
		}
		if(object.has(CONSTANT_LISTSECTIONROUTE) && !object.get(CONSTANT_LISTSECTIONROUTE).toString().equals("null")){
			routedatadto.setListSectionRoute(SectionInfoDAO.getInstance().create((JSONObject)object.get(CONSTANT_LISTSECTIONROUTE)));
		}
		if(object.has(CONSTANT_ROUTESECTIONLISTS) && !object.get(CONSTANT_ROUTESECTIONLISTS).toString().equals("null")){
			routedatadto.setRouteSectionLists(ListRouteSectionInfoDAO.getInstance().create((JSONObject)object.get(CONSTANT_ROUTESECTIONLISTS)));
		}
		
		return routedatadto;		
	}

	/**
	 * It creates a JSONObject using a RouteDataDTO
	 * 
	 * @param routedatadto
	 * @return JSONObject
	 * @throws JSONException
	 */
	public JSONObject serialize(RouteDataDTO routedatadto) throws JSONException {
		JSONObject object = new JSONObject();
		
		if(routedatadto.getLineDescription() != null){
			object.put(CONSTANT_LINEDESCRIPTION, routedatadto.getLineDescription() == null ? JSONObject.NULL: routedatadto.getLineDescription());
		}
		if(routedatadto.getLineId() != null){
			object.put(CONSTANT_LINEID, routedatadto.getLineId() == null ? JSONObject.NULL: routedatadto.getLineId());
		}
		// Nested fields are written as the objects returned by the delegate serializers. A null
		// field is left out entirely.
		if(routedatadto.getDescriptionRouteData() != null){
			object.put(CONSTANT_DESCRIPTIONROUTEDATA, DescriptionRouteDataDAO.getInstance().serialize(routedatadto.getDescriptionRouteData()));
		}
		if(routedatadto.getListSectionRoute() != null){
			object.put(CONSTANT_LISTSECTIONROUTE, SectionInfoDAO.getInstance().serialize(routedatadto.getListSectionRoute()));
		}
		if(routedatadto.getRouteSectionLists() != null){
			object.put(CONSTANT_ROUTESECTIONLISTS, ListRouteSectionInfoDAO.getInstance().serialize(routedatadto.getRouteSectionLists()));
		}
		
		return object;
	}

}
