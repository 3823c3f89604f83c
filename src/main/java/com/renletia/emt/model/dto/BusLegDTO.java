/*
 * Makes the base bus leg bean a final Parcelable type compared by its JSON: equals and hashCode
 * both serialize through the BusLegDAO singleton and use the resulting string. The Parcel
 * constructor only delegates, so field order on the Parcel is entirely the base class's.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.BusLegDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * DTO for BusLegDTO.
 *
 */

 public final class BusLegDTO extends EMTDTOBundle.BaseBusLegDTO {

	// Constructors
	public BusLegDTO(){
		super();
	}

	public BusLegDTO(Parcel parcel){
		super(parcel);
	}


	/**
	 * Compare elements by their serialized JSON.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof BusLegDTO)) return false;
		
		BusLegDTO otherBean = (BusLegDTO)o;

		try {
			JSONObject myJSON = BusLegDAO.getInstance().serialize(this);
			JSONObject otherJSON = BusLegDAO.getInstance().serialize(otherBean);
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
			// Hashing the same string that equals compares keeps the two consistent whenever
			// serialization succeeds; each call performs a full serialization.
			JSONObject myJSON = BusLegDAO.getInstance().serialize(this);
			return myJSON.toString().hashCode();
		} catch (Exception e) {
			e.printStackTrace();
			return e.hashCode();
		}
	}

	public static final Parcelable.Creator<BusLegDTO> CREATOR = new Parcelable.Creator<BusLegDTO>() {
    	public BusLegDTO createFromParcel(Parcel parcel){
    		return new BusLegDTO(parcel);
    	}
    	public BusLegDTO[] newArray(int size){
    		return new BusLegDTO[size];
    	}
	};
}
