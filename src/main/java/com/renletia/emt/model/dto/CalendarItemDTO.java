/*
 * Wraps the base calendar item bean as a final Parcelable whose identity is its serialized JSON:
 * CalendarItemDAO turns the object into a JSONObject, and equals and hashCode operate on that
 * object's string form. All Parcel reading and writing happens in the base class.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.CalendarItemDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * DTO for CalendarItemDTO.
 *
 */

 public final class CalendarItemDTO extends EMTDTOBundle.BaseCalendarItemDTO {

	// Constructors
	public CalendarItemDTO(){
		super();
	}

	public CalendarItemDTO(Parcel parcel){
		super(parcel);
	}


	/**
	 * Compare elements by their serialized JSON.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof CalendarItemDTO)) return false;
		
		CalendarItemDTO otherBean = (CalendarItemDTO)o;

		try {
			JSONObject myJSON = CalendarItemDAO.getInstance().serialize(this);
			JSONObject otherJSON = CalendarItemDAO.getInstance().serialize(otherBean);
			// If either serialization throws, the stack trace is printed and the objects are
			// reported unequal.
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
			JSONObject myJSON = CalendarItemDAO.getInstance().serialize(this);
			// Equal serialized strings give equal hash codes, since String.hashCode depends only
			// on the characters.
			return myJSON.toString().hashCode();
		} catch (Exception e) {
			e.printStackTrace();
			return e.hashCode();
		}
	}

	public static final Parcelable.Creator<CalendarItemDTO> CREATOR = new Parcelable.Creator<CalendarItemDTO>() {
    	public CalendarItemDTO createFromParcel(Parcel parcel){
    		return new CalendarItemDTO(parcel);
    	}
    	public CalendarItemDTO[] newArray(int size){
    		return new CalendarItemDTO[size];
    	}
	};
}
