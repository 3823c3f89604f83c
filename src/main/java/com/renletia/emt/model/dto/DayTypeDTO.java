/*
 * Wraps the base day type bean as a final Parcelable type with content-based identity: equals and
 * hashCode serialize the object through the DayTypeDAO singleton and use the JSON string. Parcel
 * support is inherited, with CREATOR supplying the factory Android looks up by that field name.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.DayTypeDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * DTO for DayTypeDTO.
 *
 */

 public final class DayTypeDTO extends EMTDTOBundle.BaseDayTypeDTO {

	// Constructors
	public DayTypeDTO(){
		super();
	}

	public DayTypeDTO(Parcel parcel){
		super(parcel);
	}


	/**
	 * Compare elements by their serialized JSON.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// instanceof also rejects null, so no separate null check is needed.
		if (!(o instanceof DayTypeDTO)) return false;
		
		DayTypeDTO otherBean = (DayTypeDTO)o;

		try {
			JSONObject myJSON = DayTypeDAO.getInstance().serialize(this);
			JSONObject otherJSON = DayTypeDAO.getInstance().serialize(otherBean);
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
			JSONObject myJSON = DayTypeDAO.getInstance().serialize(this);
			// Recomputed on every call, with a full serialization each time.
			return myJSON.toString().hashCode();
		} catch (Exception e) {
			e.printStackTrace();
			return e.hashCode();
		}
	}

	public static final Parcelable.Creator<DayTypeDTO> CREATOR = new Parcelable.Creator<DayTypeDTO>() {
    	public DayTypeDTO createFromParcel(Parcel parcel){
    		return new DayTypeDTO(parcel);
    	}
    	public DayTypeDTO[] newArray(int size){
    		return new DayTypeDTO[size];
    	}
	};
}
