/*
 * Gives the base app data bean value semantics defined by its JSON form: equals and hashCode both
 * ask the AppDataDAO singleton to serialize the object and work on the resulting text. Parcel
 * handling stays in the base class, and CREATOR rebuilds instances through the Parcel constructor.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.AppDataDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * DTO for AppDataDTO.
 *
 */

 public final class AppDataDTO extends EMTDTOBundle.BaseAppDataDTO {

	// Constructors
	public AppDataDTO(){
		super();
	}

	public AppDataDTO(Parcel parcel){
		super(parcel);
	}


	/**
	 * Compare elements by their serialized JSON.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Since the class is final, this accepts only AppDataDTO instances and rejects null.
		if (!(o instanceof AppDataDTO)) return false;
		
		AppDataDTO otherBean = (AppDataDTO)o;

		try {
			JSONObject myJSON = AppDataDAO.getInstance().serialize(this);
			JSONObject otherJSON = AppDataDAO.getInstance().serialize(otherBean);
			// Two objects are equal only when their serialized text matches character for
			// character.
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
			JSONObject myJSON = AppDataDAO.getInstance().serialize(this);
			return myJSON.toString().hashCode();
		} catch (Exception e) {
			e.printStackTrace();
			return e.hashCode();
		}
	}

	public static final Parcelable.Creator<AppDataDTO> CREATOR = new Parcelable.Creator<AppDataDTO>() {
    	public AppDataDTO createFromParcel(Parcel parcel){
    		return new AppDataDTO(parcel);
    	}
    	public AppDataDTO[] newArray(int size){
    		return new AppDataDTO[size];
    	}
	};
}
