/*
 * Maps a street-search response between JSON and GetStreetResponseDTO, which holds two lists:
 * sites built by SiteDAO and nearby stops built by StopDAO. create accepts each key as an array or
 * a single object and stores a list either way. serialize writes each non-null list back as an
 * array under the same key.
 */
package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetStreetResponseDTO;
import com.renletia.emt.model.dto.SiteDTO;
import com.renletia.emt.model.dto.StopDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GetStreetResponseDAO {
	
	/**
	 * Both keys are singular in the JSON even though each holds a list.
	 */
	private static final String CONSTANT_SITES = "site";
	private static final String CONSTANT_STOPS = "stop";

	private static GetStreetResponseDAO instance = new GetStreetResponseDAO();

	/**
	 * Constructor method
	 */
	private GetStreetResponseDAO(){
		super();
	}

	/**
	 * Retrieve the GetStreetResponseDAO instance.
	 * @return the GetStreetResponseDAO instance.
	 */
	public static GetStreetResponseDAO getInstance() {
		return instance;
	}

	/**
	 * Get the object GetStreetResponse from JSON.
	 * @param json the JSON object to convert.
	 * @return the object GetStreetResponse.
	 * @throws JSONException the JSON exception.
	 */
	public GetStreetResponseDTO create(JSONObject json) throws JSONException{

		GetStreetResponseDTO object = new GetStreetResponseDTO(); 

		// site

		ArrayList<SiteDTO> sites = new ArrayList<SiteDTO>();

		// The list is set even when the key is missing or null, so the DTO gets an empty list
		// rather than null.
		if( (json.has(CONSTANT_SITES)) && (!json.get(CONSTANT_SITES).toString().equals("null"))) {

			// A single object in place of an array becomes a one-element list. Any array element
			// that is not a JSONObject makes the cast throw ClassCastException.
			if(json.get(CONSTANT_SITES) instanceof JSONArray)
			{
				JSONArray array = (JSONArray) json.get(CONSTANT_SITES);

				for(int index = 0; index != array.length(); index++) {
					JSONObject jsonSources = (JSONObject) array.get(index); 
					sites.add(SiteDAO.getInstance().create(jsonSources));
				}
			}
			else
			{
				sites.add(SiteDAO.getInstance().create((JSONObject)json.get(CONSTANT_SITES)));
			}
		}

		object.setSites(sites);

		// stop

		ArrayList<StopDTO> stops = new ArrayList<StopDTO>();

		if( (json.has(CONSTANT_STOPS)) && (!json.get(CONSTANT_STOPS).toString().equals("null"))) {

			if(json.get(CONSTANT_STOPS) instanceof JSONArray)
			{
				JSONArray array = (JSONArray) json.get(CONSTANT_STOPS);

				for(int index = 0; index != array.length(); index++) {
					JSONObject jsonSources = (JSONObject) array.get(index); 
					stops.add(StopDAO.getInstance().create(jsonSources));
				}
			}
			else
			{
				stops.add(StopDAO.getInstance().create((JSONObject)json.get(CONSTANT_STOPS)));
			}
		}

		// Stops are stored in the stopsNearSite field while the JSON key stays "stop"; serialize
		// reads that same field back.
		object.setStopsNearSite(stops);

		return object;
	}
	
	/**
	 * Get the JSON from object GetStreetResponse.
	 * @param object the object GetStreetResponse.
	 * @return The JSON value.
	 * @throws JSONException the JSON exception.
	 */
	public JSONObject serialize(GetStreetResponseDTO object) throws JSONException {
		JSONObject json = new JSONObject();

		//sites

		if(object.getSites() != null){
			JSONArray array = new JSONArray();
			for(SiteDTO source : object.getSites()){
				array.put(SiteDAO.getInstance().serialize(source));
			}
			json.put(CONSTANT_SITES, array);
		}

		//stops

		if(object.getStopsNearSite() != null){
			// Even a one-element list is written as an array, so a lone object read by create
			// comes back out as an array.
			JSONArray array = new JSONArray();
			for(StopDTO source : object.getStopsNearSite()){
				array.put(StopDAO.getInstance().serialize(source));
			}
			json.put(CONSTANT_STOPS, array);
		}

		return json;
	}

}
