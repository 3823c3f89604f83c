package com.renletia.emt.model.dao;

import com.renletia.emt.model.dto.GetStreetFromXYResponseDTO;
import com.renletia.emt.model.dto.SiteByXYDTO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts the street-by-coordinates response. Each site is handled by SiteByXYDAO.
 */
public final class GetStreetFromXYResponseDAO {
	
	private static final String CONSTANT_SITE = "site";

	private static GetStreetFromXYResponseDAO instance = new GetStreetFromXYResponseDAO();

	/**
	 * Constructor method
	 */
	private GetStreetFromXYResponseDAO(){
		super();
	}

	/**
	 * Retrieve the GetStreetFromXYResponseDAO instance.
	 * @return the GetStreetFromXYResponseDAO instance.
	 */
	public static GetStreetFromXYResponseDAO getInstance() {
		return instance;
	}

	/**
	 * Get the object GetStreetFromXYResponse from JSON.
	 * @param json the JSON object to convert.
	 * @return the object GetStreetFromXYResponse.
	 * @throws JSONException the JSON exception.
	 */
	public GetStreetFromXYResponseDTO create(JSONObject json) throws JSONException{

		GetStreetFromXYResponseDTO object = new GetStreetFromXYResponseDTO(); 

		// site

		ArrayList<SiteByXYDTO> site = new ArrayList<SiteByXYDTO>();

		if( (json.has(CONSTANT_SITE)) && (!json.get(CONSTANT_SITE).toString().equals("null"))) {

			// A single site may arrive as a bare object, and it becomes a one-element list.
			if(json.get(CONSTANT_SITE) instanceof JSONArray)
			{
				JSONArray array = (JSONArray) json.get(CONSTANT_SITE);

				for(int index = 0; index != array.length(); index++) {
					// Each array element must be a JSON object, or the cast fails.
					JSONObject jsonSources = (JSONObject) array.get(index); 
					site.add(SiteByXYDAO.getInstance().create(jsonSources));
				}
			}
			else
			{
				site.add(SiteByXYDAO.getInstance().create((JSONObject)json.get(CONSTANT_SITE)));
			}
		}
		
		object.setSite(site);

		return object;
	}
	
	/**
	 * Get the JSON from object GetStreetFromXYResponse.
	 * @param object the object GetStreetFromXYResponse.
	 * @return The JSON value.
	 * @throws JSONException the JSON exception.
	 */
	public JSONObject serialize(GetStreetFromXYResponseDTO object) throws JSONException{
		JSONObject json = new JSONObject();

		//site

		if(object.getSite() != null){
			JSONArray array = new JSONArray();
			for(SiteByXYDTO source : object.getSite()){
				array.put(SiteByXYDAO.getInstance().serialize(source));
			}
			json.put(CONSTANT_SITE, array);
		}

		return json;
	}

}
