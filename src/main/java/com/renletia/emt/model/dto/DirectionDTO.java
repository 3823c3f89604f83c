/*
 * Wraps the base direction bean as a final Parcelable whose equality and hash follow its
 * serialized form: the DirectionDAO singleton produces a JSONObject, and its string is compared or
 * hashed. Writing and reading the Parcel are handled by the base class.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.DirectionDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * DTO for DirectionDTO.
 *
 */

 public final class DirectionDTO extends EMTDTOBundle.BaseDirectionDTO {

	// Constructors
	public DirectionDTO(){
		super();
	}

	public DirectionDTO(Parcel parcel){
		super(parcel);
	}


	/**
	 * Compare elements by their serialized JSON.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The class is final, so this is an exact type check that also fails for null.
		if (!(o instanceof DirectionDTO)) return false;
		
		DirectionDTO otherBean = (DirectionDTO)o;

		try {
			JSONObject myJSON = DirectionDAO.getInstance().serialize(this);
			JSONObject otherJSON = DirectionDAO.getInstance().serialize(otherBean);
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
			JSONObject myJSON = DirectionDAO.getInstance().serialize(this);
			// Equal objects yield the same string and so the same hash, since both methods read
			// the same text.
			return myJSON.toString().hashCode();
		} catch (Exception e) {
			e.printStackTrace();
			return e.hashCode();
		}
	}

	public static final Parcelable.Creator<DirectionDTO> CREATOR = new Parcelable.Creator<DirectionDTO>() {
    	public DirectionDTO createFromParcel(Parcel parcel){
    		return new DirectionDTO(parcel);
    	}
    	public DirectionDTO[] newArray(int size){
    		return new DirectionDTO[size];
    	}
	};
}
