/*
 * Maps a bus leg JSON object to BusLegDTO and back through one shared instance. The scalar keys
 * are copied or parsed here, while the nested coordinates and busLines objects are handed to the
 * singletons of CoordinateDAO and BusLegLineDAO. Serializing mirrors this, writing only the fields
 * that are not null and calling the same two converters for the nested objects.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.BusLegDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class BusLegDAO {

	private static final String CONSTANT_STOPID = "stopId";
	private static final String CONSTANT_STOPNAME = "stopName";
	private static final String CONSTANT_STREETNAME = "streetName";
	private static final String CONSTANT_ROUTEDESCRIPTION = "routeDescription";
	private static final String CONSTANT_COORDINATES = "coordinates";
	private static final String CONSTANT_BUSLINES = "busLines";
	private static final String CONSTANT_TIMETOSPEND = "timeToSpend";
	
	private static BusLegDAO instance = new BusLegDAO();
	
	private BusLegDAO(){}
	
	public static BusLegDAO getInstance(){
		return instance;
	}
	
	public BusLegDTO create(JSONObject json) throws JSONException{
		
		BusLegDTO busLeg = new BusLegDTO();
		
		if(json.has(CONSTANT_STOPID)) { 
			if(!json.get(CONSTANT_STOPID).toString().equals("null")) { 
				// Unlike ArriveDAO, the stop id is kept here as text and is not parsed to an int.
				busLeg.setStopId(json.get(CONSTANT_STOPID).toString());
				}
		}
		
		if(json.has(CONSTANT_STOPNAME)) { 
			if(!json.get(CONSTANT_STOPNAME).toString().equals("null")) { 
				busLeg.setStopName(json.get(CONSTANT_STOPNAME).toString());
				}
		}
		
		if(json.has(CONSTANT_STREETNAME)) { 
			if(!json.get(CONSTANT_STREETNAME).toString().equals("null")) { 
				busLeg.setStreetName(json.get(CONSTANT_STREETNAME).toString());
				}
		}
		
		if(json.has(CONSTANT_ROUTEDESCRIPTION)) { 
			if(!json.get(CONSTANT_ROUTEDESCRIPTION).toString().equals("null")) { 
				busLeg.setRouteDescription(json.get(CONSTANT_ROUTEDESCRIPTION).toString());
				}
		}
		
		if(json.has(CONSTANT_TIMETOSPEND)) { 
			if(!json.get(CONSTANT_TIMETOSPEND).toString().equals("null")) { 
				// A numeric string is parsed, an Integer is used as it is, and any other type
				// fails the cast.
				if(json.get(CONSTANT_TIMETOSPEND).getClass() == String.class){
					busLeg.setTimeToSpend(Integer.parseInt((String)json.get(CONSTANT_TIMETOSPEND)));
				}else{
					busLeg.setTimeToSpend((Integer) json.get(CONSTANT_TIMETOSPEND));
				}
				}
		}
		
		if(json.has(CONSTANT_COORDINATES)) { 
			if(!json.get(CONSTANT_COORDINATES).toString().equals("null")) { 
				// The value must be a single JSON object; an array or a plain value here throws
				// ClassCastException.
				busLeg.setCoordinates(CoordinateDAO.getInstance().create((JSONObject) json.get(CONSTANT_COORDINATES)));
				}
		}
		
		if(json.has(CONSTANT_BUSLINES)) { 
			if(!json.get(CONSTANT_BUSLINES).toString().equals("null")) { 
				// busLines is read as one object, not a list, and its fields are parsed by
				// BusLegLineDAO.
				busLeg.setBusLines(BusLegLineDAO.getInstance().create((JSONObject) json.get(CONSTANT_BUSLINES)));
				}
		}	
		
		return busLeg;
	}
	
	public JSONObject serialize(BusLegDTO busLeg) throws JSONException{
		JSONObject json = new JSONObject();
		
		if (busLeg.getStopId() != null) {
			json.put(CONSTANT_STOPID, busLeg.getStopId() == null ? JSONObject.NULL : busLeg.getStopId()); 
		}
	
		if (busLeg.getStopName() != null) {
			json.put(CONSTANT_STOPNAME, busLeg.getStopName() == null ? JSONObject.NULL : busLeg.getStopName()); 
		}
	
		if (busLeg.getStreetName() != null) {
			json.put(CONSTANT_STREETNAME, busLeg.getStreetName() == null ? JSONObject.NULL : busLeg.getStreetName()); 
		}
	
		if (busLeg.getRouteDescription() != null) {
			json.put(CONSTANT_ROUTEDESCRIPTION, busLeg.getRouteDescription() == null ? JSONObject.NULL : busLeg.getRouteDescription()); 
		}
	
		if (busLeg.getTimeToSpend() != null) {
			json.put(CONSTANT_TIMETOSPEND, busLeg.getTimeToSpend() == null ? JSONObject.NULL : busLeg.getTimeToSpend()); 
		}
	
		if (busLeg.getCoordinates() != null) {
			// Nested objects are serialized by the same converters that parsed them, so their key
			// layout stays the same both ways.
			json.put(CONSTANT_COORDINATES, CoordinateDAO.getInstance().serialize(busLeg.getCoordinates())); 
		}
	
		if (busLeg.getBusLines() != null) {
			json.put(CONSTANT_BUSLINES, BusLegLineDAO.getInstance().serialize(busLeg.getBusLines())); 
		}
	

				
		// Keys whose values were null are missing from the result.
		return json;
	}
}
