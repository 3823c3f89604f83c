/*
 * Extends the base arrival bean with a direction string that travels through Parcels after the
 * inherited fields, while equality and hashing are defined by the text the ArriveDAO singleton
 * produces when serializing the object. The Parcel constructor and writeToParcel must keep
 * direction in the same position, last, or restored objects would pick up the wrong value.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.ArriveDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * DTO for Arrive.
 *
 */
 public final class ArriveDTO extends EMTDTOBundle.BaseArriveDTO {
 
	
	/**
	 * Starts as an empty string, so a new object's toString shows an empty direction rather than
	 * null.
	 */
	private String direction = "";

	// Constructors
	public ArriveDTO(){
		super();
	}

	public ArriveDTO(Parcel parcel){
		super(parcel);
		// Read after super(parcel) because writeToParcel writes it after the base fields.
		direction = parcel.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(direction);
	}
	
	/**
	 * Compare elements by their serialized JSON.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ArriveDTO)) return false;
		
		ArriveDTO otherBean = (ArriveDTO)o;

		try {
			JSONObject myJSON = ArriveDAO.getInstance().serialize(this);
			JSONObject otherJSON = ArriveDAO.getInstance().serialize(otherBean);
			// A serialization failure in either object lands in the catch and yields false.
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
			JSONObject myJSON = ArriveDAO.getInstance().serialize(this);
			return myJSON.toString().hashCode();
		} catch (Exception e) {
			e.printStackTrace();
			return e.hashCode();
		}
	}

	public static final Parcelable.Creator<ArriveDTO> CREATOR = new Parcelable.Creator<ArriveDTO>() {
    	public ArriveDTO createFromParcel(Parcel parcel){
    		return new ArriveDTO(parcel);
    	}
    	public ArriveDTO[] newArray(int size){
    		return new ArriveDTO[size];
    	}
	};

	/**
	 * @return the direction
	 */
	public String getDirection() {
		return direction;
	}

	/**
	 * @param direction the direction to set
	 */
	public void setDirection(String direction) {
		this.direction = direction;
	}
	
	@Override
	public String toString() {
		return super.toString() + " direction= " + direction;
	}
	
	
}
