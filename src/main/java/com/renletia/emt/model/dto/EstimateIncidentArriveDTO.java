/*
 * Gives the base estimate incident arrival bean a final Parcelable form whose equality is defined
 * by JSON: EstimateIncidentArriveDAO serializes each object, and equals compares the two strings
 * while hashCode hashes one. Instances restored from a Parcel go through CREATOR to the Parcel
 * constructor, which reads only base-class fields.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.EstimateIncidentArriveDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * DTO for EstimateIncidentArriveDTO.
 *
 */

 public final class EstimateIncidentArriveDTO extends EMTDTOBundle.BaseEstimateIncidentArriveDTO {

	// Constructors
	public EstimateIncidentArriveDTO(){
		super();
	}

	public EstimateIncidentArriveDTO(Parcel parcel){
		super(parcel);
	}


	/**
	 * Compare elements by their serialized JSON.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof EstimateIncidentArriveDTO)) return false;
		
		EstimateIncidentArriveDTO otherBean = (EstimateIncidentArriveDTO)o;

		try {
			JSONObject myJSON = EstimateIncidentArriveDAO.getInstance().serialize(this);
			JSONObject otherJSON = EstimateIncidentArriveDAO.getInstance().serialize(otherBean);
			// Matching requires identical text, so differences in key order or number formatting
			// make objects unequal.
			return myJSON.toString().equals(otherJSON.toString());
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Get hashcode based on serialized JSON.
	 */
	@Override
	public int hashCode() {
		try {
			JSONObject myJSON = EstimateIncidentArriveDAO.getInstance().serialize(this);
			return myJSON.toString().hashCode();
		} catch (Exception e) {
			e.printStackTrace();
			return e.hashCode();
		}
	}

	public static final Parcelable.Creator<EstimateIncidentArriveDTO> CREATOR = new Parcelable.Creator<EstimateIncidentArriveDTO>() {
    	public EstimateIncidentArriveDTO createFromParcel(Parcel parcel){
    		return new EstimateIncidentArriveDTO(parcel);
    	}
    	public EstimateIncidentArriveDTO[] newArray(int size){
    		// Allocates a typed array of the requested size, every slot initially null.
    		return new EstimateIncidentArriveDTO[size];
    	}
	};
}
