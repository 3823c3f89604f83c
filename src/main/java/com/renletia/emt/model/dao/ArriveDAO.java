/*
 * Maps a bus arrival JSON object to ArriveDTO and back through one stateless shared instance.
 * Reading skips keys that are absent or whose text is "null". Numeric fields accept either an
 * Integer or a numeric string, the id-like fields are kept as text, and coordinates are parsed as
 * doubles. Serializing writes only the fields that are not null, so absent values are left out
 * instead of being written as JSON null.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.ArriveDTO;

import org.json.JSONException;
import org.json.JSONObject;

public final class ArriveDAO 
{

	private static final String CONSTANT_STOPID = "stopId";
	private static final String CONSTANT_LINEID = "lineId";
	private static final String CONSTANT_ISHEAD = "isHead";
	private static final String CONSTANT_DESTINATION = "destination";
	private static final String CONSTANT_BUSID = "busId";
	private static final String CONSTANT_BUSTIMELEFT = "busTimeLeft";
	private static final String CONSTANT_BUSDISTANCE = "busDistance";
	private static final String CONSTANT_LATITUDE = "latitude";
	private static final String CONSTANT_LONGITUDE = "longitude";
	private static final String CONSTANT_BUSPOSITIONTYPE = "busPositionType";
	private static final String CONSTANT_OCCUPATION = "occupation";
	
	/**
	 * Created eagerly; the converter holds no per-call state, so one instance can be shared.
	 */
	private static ArriveDAO instance = new ArriveDAO();
	
	private ArriveDAO(){}
	
	public static ArriveDAO getInstance(){
		return instance;
	}
	
	public ArriveDTO create(JSONObject json) throws JSONException{
		
		ArriveDTO arrive = new ArriveDTO();
		
		if(json.has(CONSTANT_STOPID)) { 
			if(!json.get(CONSTANT_STOPID).toString().equals("null")) { 
				// The server may send numbers as strings. A string such as "12" is parsed to 12,
				// and a non-numeric string throws NumberFormatException. Any other type that is
				// not an Integer, such as a decimal number, fails the cast with
				// ClassCastException.
				if(json.get(CONSTANT_STOPID).getClass() == String.class){
					arrive.setStopId(Integer.parseInt((String)json.get(CONSTANT_STOPID)));
				}else{
					arrive.setStopId((Integer) json.get(CONSTANT_STOPID));
				}
				}
		}
		
		if(json.has(CONSTANT_LINEID)) { 
			if(!json.get(CONSTANT_LINEID).toString().equals("null")) { 
				// Kept as text whatever the JSON type is, so the number 27 becomes "27".
				arrive.setLineId(json.get(CONSTANT_LINEID).toString());
				}
		}

		if(json.has(CONSTANT_ISHEAD)) { 
			if(!json.get(CONSTANT_ISHEAD).toString().equals("null")) { 
				// isHead is kept as its text form, not as a boolean.
				arrive.setIsHead(json.get(CONSTANT_ISHEAD).toString());
				}
		}
		
		if(json.has(CONSTANT_DESTINATION)) { 
			if(!json.get(CONSTANT_DESTINATION).toString().equals("null")) { 
				arrive.setDestination(json.get(CONSTANT_DESTINATION).toString());
				}
		}
		
		if(json.has(CONSTANT_BUSID)) { 
			if(!json.get(CONSTANT_BUSID).toString().equals("null")) { 
				arrive.setBusId(json.get(CONSTANT_BUSID).toString());
				}
		}
		
		if(json.has(CONSTANT_BUSTIMELEFT)) { 
			if(!json.get(CONSTANT_BUSTIMELEFT).toString().equals("null")) { 
				// Same string-or-Integer handling as stopId; for example "5" and 5 both give a
				// time left of 5.
				if(json.get(CONSTANT_BUSTIMELEFT).getClass() == String.class){
					arrive.setBusTimeLeft(Integer.parseInt((String)json.get(CONSTANT_BUSTIMELEFT)));
				}else{
					arrive.setBusTimeLeft((Integer) json.get(CONSTANT_BUSTIMELEFT));
				}
				}
		}
		
		if(json.has(CONSTANT_BUSDISTANCE)) { 
			if(!json.get(CONSTANT_BUSDISTANCE).toString().equals("null")) { 
				if(json.get(CONSTANT_BUSDISTANCE).getClass() == String.class){
					arrive.setBusDistance(Integer.parseInt((String)json.get(CONSTANT_BUSDISTANCE)));
				}else{
					arrive.setBusDistance((Integer) json.get(CONSTANT_BUSDISTANCE));
				}
				}
		}
		
		if(json.has(CONSTANT_LATITUDE)) { 
			if(!json.get(CONSTANT_LATITUDE).toString().equals("null")) { 
				// Going through String.valueOf accepts both a number and a numeric string, so 1.5
				// and "1.5" both give 1.5; non-numeric text throws NumberFormatException.
				arrive.setLatitude(Double.valueOf(String.valueOf(json.get(CONSTANT_LATITUDE))));
				}
		}
		
		if(json.has(CONSTANT_LONGITUDE)) { 
			if(!json.get(CONSTANT_LONGITUDE).toString().equals("null")) { 
				arrive.setLongitude(Double.valueOf(String.valueOf(json.get(CONSTANT_LONGITUDE))));
				}
		}
		
		if(json.has(CONSTANT_BUSPOSITIONTYPE)) { 
			if(!json.get(CONSTANT_BUSPOSITIONTYPE).toString().equals("null")) { 
				// Same string-or-Integer handling as the other int fields.
				if(json.get(CONSTANT_BUSPOSITIONTYPE).getClass() == String.class){
					arrive.setBusPositionType(Integer.parseInt((String)json.get(CONSTANT_BUSPOSITIONTYPE)));
				}else{
					arrive.setBusPositionType((Integer) json.get(CONSTANT_BUSPOSITIONTYPE));
				}
				}
		}
		
		if(json.has(CONSTANT_OCCUPATION)) { 
			if(!json.get(CONSTANT_OCCUPATION).toString().equals("null")) { 
				// Occupation follows the same parsing; an out-of-range numeric string makes
				// parseInt throw.
				if(json.get(CONSTANT_OCCUPATION).getClass() == String.class){
					arrive.setOccupation(Integer.parseInt((String)json.get(CONSTANT_OCCUPATION)));
				}else{
					arrive.setOccupation((Integer) json.get(CONSTANT_OCCUPATION));
				}
				}
		}	
		
		return arrive;
	}
	
	public JSONObject serialize(ArriveDTO arrive) throws JSONException{
		JSONObject json = new JSONObject();
		
		// A field is written only when it is set, so a round trip through create and serialize
		// drops keys whose value was null.
		if (arrive.getStopId() != null) {
			json.put(CONSTANT_STOPID, arrive.getStopId() == null ? JSONObject.NULL : arrive.getStopId()); 
		}
	
		if (arrive.getLineId() != null) {
			json.put(CONSTANT_LINEID, arrive.getLineId() == null ? JSONObject.NULL : arrive.getLineId()); 
		}
	
		if (arrive.getIsHead() != null) {
			json.put(CONSTANT_ISHEAD, arrive.getIsHead() == null ? JSONObject.NULL : arrive.getIsHead()); 
		}
	
		if (arrive.getDestination() != null) {
			json.put(CONSTANT_DESTINATION, arrive.getDestination() == null ? JSONObject.NULL : arrive.getDestination()); 
		}
	
		if (arrive.getBusId() != null) {
			json.put(CONSTANT_BUSID, arrive.getBusId() == null ? JSONObject.NULL : arrive.getBusId()); 
		}
	
		if (arrive.getBusTimeLeft() != null) {
			json.put(CONSTANT_BUSTIMELEFT, arrive.getBusTimeLeft() == null ? JSONObject.NULL : arrive.getBusTimeLeft()); 
		}
	
		if (arrive.getBusDistance() != null) {
			json.put(CONSTANT_BUSDISTANCE, arrive.getBusDistance() == null ? JSONObject.NULL : arrive.getBusDistance()); 
		}
	
		// Latitude and longitude are written back as numbers, even if they arrived as strings.
		if (arrive.getLatitude() != null) {
			json.put(CONSTANT_LATITUDE, arrive.getLatitude() == null ? JSONObject.NULL : arrive.getLatitude()); 
		}
	
		if (arrive.getLongitude() != null) {
			json.put(CONSTANT_LONGITUDE, arrive.getLongitude() == null ? JSONObject.NULL : arrive.getLongitude()); 
		}
	
		if (arrive.getBusPositionType() != null) {
			json.put(CONSTANT_BUSPOSITIONTYPE, arrive.getBusPositionType() == null ? JSONObject.NULL : arrive.getBusPositionType()); 
		}
	
		if (arrive.getOccupation() != null) {
			json.put(CONSTANT_OCCUPATION, arrive.getOccupation() == null ? JSONObject.NULL : arrive.getOccupation()); 
		}
	

				
		return json;
	}
}
