/*
 * Turns the base bus leg info bean into a final Parcelable type whose equality is its serialized
 * form: BusLegInfoDAO converts each object to JSON and the resulting strings are compared or
 * hashed. CREATOR is the static factory Android uses to rebuild instances and arrays from a
 * Parcel.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.BusLegInfoDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * DTO for BusLegInfoDTO.
 *
 */

 public final class BusLegInfoDTO extends EMTDTOBundle.BaseBusLegInfoDTO {

	// Constructors
	public BusLegInfoDTO(){
		super();
	}

	public BusLegInfoDTO(Parcel parcel){
		super(parcel);
	}


	/**
	 * Compare elements by their serialized JSON.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BusLegInfoDTO)) return false;
		
		BusLegInfoDTO otherBean = (BusLegInfoDTO)o;

		try {
			JSONObject myJSON = BusLegInfoDAO.getInstance().serialize(this);
			JSONObject otherJSON = BusLegInfoDAO.getInstance().serialize(otherBean);
			// Comparing strings rather than JSON objects means both serializations must emit keys
			// in the same order to match.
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
			JSONObject myJSON = BusLegInfoDAO.getInstance().serialize(this);
			return myJSON.toString().hashCode();
		} catch (Exception e) {
			e.printStackTrace();
			return e.hashCode();
		}
	}

	public static final Parcelable.Creator<BusLegInfoDTO> CREATOR = new Parcelable.Creator<BusLegInfoDTO>() {
    	public BusLegInfoDTO createFromParcel(Parcel parcel){
    		// Goes through the Parcel constructor, which reads only the base class fields.
    		return new BusLegInfoDTO(parcel);
    	}
    	public BusLegInfoDTO[] newArray(int size){
    		return new BusLegInfoDTO[size];
    	}
	};
}
