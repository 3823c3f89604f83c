/*
 * Makes the base coordinate bean a final Parcelable whose equality is textual: CoordinateDAO
 * serializes each object to JSON, and equals compares the strings while hashCode hashes them, so
 * values compare by how the DAO renders them as text.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.CoordinateDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * DTO for CoordinateDTO.
 *
 */

 public final class CoordinateDTO extends EMTDTOBundle.BaseCoordinateDTO {

	// Constructors
	public CoordinateDTO(){
		super();
	}

	public CoordinateDTO(Parcel parcel){
		// Only the base class fields are read; the subclass keeps no state of its own.
		super(parcel);
	}


	/**
	 * Compare elements by their serialized JSON.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof CoordinateDTO)) return false;
		
		CoordinateDTO otherBean = (CoordinateDTO)o;

		try {
			JSONObject myJSON = CoordinateDAO.getInstance().serialize(this);
			JSONObject otherJSON = CoordinateDAO.getInstance().serialize(otherBean);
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
			JSONObject myJSON = CoordinateDAO.getInstance().serialize(this);
			// Hash and equals share one source string, so they agree whenever serialization
			// succeeds.
			return myJSON.toString().hashCode();
		} catch (Exception e) {
			e.printStackTrace();
			return e.hashCode();
		}
	}

	public static final Parcelable.Creator<CoordinateDTO> CREATOR = new Parcelable.Creator<CoordinateDTO>() {
    	public CoordinateDTO createFromParcel(Parcel parcel){
    		return new CoordinateDTO(parcel);
    	}
    	public CoordinateDTO[] newArray(int size){
    		return new CoordinateDTO[size];
    	}
	};
}
