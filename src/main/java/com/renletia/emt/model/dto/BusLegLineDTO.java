/*
 * Provides the final Parcelable form of the base bus leg line bean, with equals and hashCode both
 * driven by the JSON that the BusLegLineDAO singleton produces for an object. Two instances are
 * interchangeable in sets and maps exactly when their serialized strings are identical.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.BusLegLineDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * DTO for BusLegLine.
 *
 */

 public final class BusLegLineDTO extends EMTDTOBundle.BaseBusLegLineDTO {

	// Constructors
	public BusLegLineDTO(){
		super();
	}

	public BusLegLineDTO(Parcel parcel){
		super(parcel);
	}


	/**
	 * Compare elements by their serialized JSON.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Being final, the class lets instanceof stand in for an exact class check; null fails it
		// too.
		if (!(o instanceof BusLegLineDTO)) return false;
		
		BusLegLineDTO otherBean = (BusLegLineDTO)o;

		try {
			JSONObject myJSON = BusLegLineDAO.getInstance().serialize(this);
			JSONObject otherJSON = BusLegLineDAO.getInstance().serialize(otherBean);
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
			JSONObject myJSON = BusLegLineDAO.getInstance().serialize(this);
			return myJSON.toString().hashCode();
		} catch (Exception e) {
			e.printStackTrace();
			return e.hashCode();
		}
	}

	public static final Parcelable.Creator<BusLegLineDTO> CREATOR = new Parcelable.Creator<BusLegLineDTO>() {
    	public BusLegLineDTO createFromParcel(Parcel parcel){
    		return new BusLegLineDTO(parcel);
    	}
    	public BusLegLineDTO[] newArray(int size){
    		// Allocates a typed array whose slots start as null.
    		return new BusLegLineDTO[size];
    	}
	};
}
