/*
 * Provides the final Parcelable form of the base route description bean, where identity comes from
 * serialization: DescriptionRouteDataDAO turns an object into JSON and equals and hashCode both
 * work on its string form. Every value the DAO writes out takes part in the comparison, and
 * anything it omits does not.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.DescriptionRouteDataDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * DTO for DescriptionRouteDataDTO.
 *
 */

 public final class DescriptionRouteDataDTO extends EMTDTOBundle.BaseDescriptionRouteDataDTO {

	// Constructors
	public DescriptionRouteDataDTO(){
		super();
	}

	public DescriptionRouteDataDTO(Parcel parcel){
		super(parcel);
	}


	/**
	 * Compare elements by their serialized JSON.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof DescriptionRouteDataDTO)) return false;
		
		DescriptionRouteDataDTO otherBean = (DescriptionRouteDataDTO)o;

		try {
			JSONObject myJSON = DescriptionRouteDataDAO.getInstance().serialize(this);
			JSONObject otherJSON = DescriptionRouteDataDAO.getInstance().serialize(otherBean);
			// Either serialization throwing sends control to the catch, which answers false.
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
			JSONObject myJSON = DescriptionRouteDataDAO.getInstance().serialize(this);
			return myJSON.toString().hashCode();
		} catch (Exception e) {
			e.printStackTrace();
			return e.hashCode();
		}
	}

	public static final Parcelable.Creator<DescriptionRouteDataDTO> CREATOR = new Parcelable.Creator<DescriptionRouteDataDTO>() {
    	public DescriptionRouteDataDTO createFromParcel(Parcel parcel){
    		// Delegates to the Parcel constructor, which leaves reading to the base class.
    		return new DescriptionRouteDataDTO(parcel);
    	}
    	public DescriptionRouteDataDTO[] newArray(int size){
    		return new DescriptionRouteDataDTO[size];
    	}
	};
}
