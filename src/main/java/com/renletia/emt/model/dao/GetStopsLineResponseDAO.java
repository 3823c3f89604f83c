/*
 * Converts a stops-by-line response between JSON and GetStopsLineResponseDTO in both directions.
 * create copies four scalar fields, then builds the stop and line lists by passing each nested
 * object to StopDAO and LineDAO. serialize reverses this and uses the same two helpers for each
 * list element. The one eager instance holds no fields, so callers share it through getInstance.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetStopsLineResponseDTO;
import com.renletia.emt.model.dto.LineDTO;
import com.renletia.emt.model.dto.StopDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetStopsLineResponseDAO {
	
	private static final String CONSTANT_LINEID = "lineId";
	private static final String CONSTANT_LABEL = "label";
	private static final String CONSTANT_DESTINATION = "destination";
	private static final String CONSTANT_INCIDENTS = "incidents";
	/**
	 * The key is singular, "stop", though it carries the whole list; create and serialize both use
	 * it, so a round trip keeps the same key.
	 */
	private static final String CONSTANT_STOPS = "stop";
	private static final String CONSTANT_LINE = "line";

	private static GetStopsLineResponseDAO instance = new GetStopsLineResponseDAO();

	/**
	 * Constructor method
	 */
	private GetStopsLineResponseDAO(){
		super();
	}

	/**
	 * Retrieve the GetStopsLineResponseDAO instance.
	 * @return the GetStopsLineResponseDAO instance.
	 */
	public static GetStopsLineResponseDAO getInstance() {
		return instance;
	}

	/**
	 * Get the object GetStopsLineResponse from JSON.
	 * @param json the JSON object to convert.
	 * @return the object GetStopsLineResponse.
	 * @throws JSONException the JSON exception.
	 */
	public GetStopsLineResponseDTO create(JSONObject json) throws JSONException{

		GetStopsLineResponseDTO object = new GetStopsLineResponseDTO(); 

		// lineId

		if( (json.has(CONSTANT_LINEID)) && (!json.get(CONSTANT_LINEID).toString().equals("null"))) {
			object.setLineId(json.get(CONSTANT_LINEID).toString());
		}

		// label

		if( (json.has(CONSTANT_LABEL)) && (!json.get(CONSTANT_LABEL).toString().equals("null"))) {
			object.setLabel(json.get(CONSTANT_LABEL).toString());
		}

		// destination

		if( (json.has(CONSTANT_DESTINATION)) && (!json.get(CONSTANT_DESTINATION).toString().equals("null"))) {
			object.setDestination(json.get(CONSTANT_DESTINATION).toString());
		}

		// incidents

		if( (json.has(CONSTANT_INCIDENTS)) && (!json.get(CONSTANT_INCIDENTS).toString().equals("null"))) {
			// incidents may arrive as text or as a number: "3" is parsed to 3 and an Integer is
			// cast directly. Non-numeric text throws NumberFormatException, and a Long or Double
			// throws ClassCastException.
			if(json.get(CONSTANT_INCIDENTS).getClass() == String.class){
				object.setIncidents(Integer.parseInt((String) json.get(CONSTANT_INCIDENTS)));
			} else {
				object.setIncidents((Integer) json.get(CONSTANT_INCIDENTS));
			}
		}

		// stop

		ArrayList<StopDTO> stop = new ArrayList<StopDTO>();

		// The list exists before this check, so setStops receives an empty list, never null, when
		// "stop" is absent or null.
		if( (json.has(CONSTANT_STOPS)) && (!json.get(CONSTANT_STOPS).toString().equals("null"))) {

			// A lone object in place of an array still becomes a one-element list. Every array
			// element must be a JSONObject, or the cast throws ClassCastException.
			if(json.get(CONSTANT_STOPS) instanceof JSONArray)
			{
				JSONArray array = (JSONArray) json.get(CONSTANT_STOPS);

				for(int index = 0; index != array.length(); index++) {
					JSONObject jsonSources = (JSONObject) array.get(index); 
					stop.add(StopDAO.getInstance().create(jsonSources));
				}
			}
			else
			{
				stop.add(StopDAO.getInstance().create((JSONObject)json.get(CONSTANT_STOPS)));
			}
		}
		
		object.setStops(stop);

		// line

		ArrayList<LineDTO> line = new ArrayList<LineDTO>();

		// Same array-or-single-object handling as for stops, with each entry built by LineDAO.
		if( (json.has(CONSTANT_LINE)) && (!json.get(CONSTANT_LINE).toString().equals("null"))) {

			if(json.get(CONSTANT_LINE) instanceof JSONArray)
			{
				JSONArray array = (JSONArray) json.get(CONSTANT_LINE);

				for(int index = 0; index != array.length(); index++) {
					JSONObject jsonSources = (JSONObject) array.get(index); 
					line.add(LineDAO.getInstance().create(jsonSources));
				}
			}
			else
			{
				line.add(LineDAO.getInstance().create((JSONObject)json.get(CONSTANT_LINE)));
			}
		}
		
		object.setLine(line);

		return object;
	}
	
	/**
	 * Get the JSON from object GetStopsLineResponse.
	 * @param object the object GetStopsLineResponse.
	 * @return The JSON value.
	 * @throws JSONException the JSON exception.
	 */
	public JSONObject serialize(GetStopsLineResponseDTO object) throws JSONException {
		JSONObject json = new JSONObject();

		//lineId

		if((object.getLineId() != null)){
			// A null field is left out rather than written as JSON null, so create on the output
			// leaves that field unset again.
			json.put(CONSTANT_LINEID, (object.getLineId() == null) ? JSONObject.NULL : object.getLineId());
		}

		//label

		if((object.getLabel() != null)){
			json.put(CONSTANT_LABEL, (object.getLabel() == null) ? JSONObject.NULL : object.getLabel());
		}

		//destination

		if((object.getDestination() != null)){
			json.put(CONSTANT_DESTINATION, (object.getDestination() == null) ? JSONObject.NULL : object.getDestination());
		}

		//incidents

		if((object.getIncidents() != null)){
			json.put(CONSTANT_INCIDENTS, (object.getIncidents() == null) ? JSONObject.NULL : object.getIncidents());
		}

		//stop

		if(object.getStops() != null){
			// Lists are written as arrays even with one element, so a lone stop object read by
			// create comes back out as a one-element array; a null list omits the key.
			JSONArray array = new JSONArray();
			for(StopDTO source : object.getStops()){
				array.put(StopDAO.getInstance().serialize(source));
			}
			json.put(CONSTANT_STOPS, array);
		}

		//line

		if(object.getLine() != null){
			JSONArray array = new JSONArray();
			for(LineDTO source : object.getLine()){
				array.put(LineDAO.getInstance().serialize(source));
			}
			json.put(CONSTANT_LINE, array);
		}

		return json;
	}

}
