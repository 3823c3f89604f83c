/*
 * Mirrors the request type for Desfire command responses: a final Parcelable over the base
 * response bean whose equals and hashCode rely on the JSON produced by the
 * CommandDesfireResponseDAO singleton. Two responses count as equal when their serialized strings
 * are identical, and hashing that same string keeps equal objects in the same hash bucket.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.CommandDesfireResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * DTO for CommandDesfireResponseDTO.
 *
 */

 public final class CommandDesfireResponseDTO extends EMTDTOBundle.BaseCommandDesfireResponseDTO {

	// Constructors
	public CommandDesfireResponseDTO(){
		super();
	}

	public CommandDesfireResponseDTO(Parcel parcel){
		super(parcel);
	}


	/**
	 * Compare elements by their serialized JSON.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// The class is final, so instanceof here matches only CommandDesfireResponseDTO and is
		// false for null.
		if (!(o instanceof CommandDesfireResponseDTO)) return false;
		
		CommandDesfireResponseDTO otherBean = (CommandDesfireResponseDTO)o;

		try {
			JSONObject myJSON = CommandDesfireResponseDAO.getInstance().serialize(this);
			JSONObject otherJSON = CommandDesfireResponseDAO.getInstance().serialize(otherBean);
			return myJSON.toString().equals(otherJSON.toString());
		} catch (Exception e) {
			e.printStackTrace();
			// A failure to serialize either side is logged to standard error and treated as
			// inequality.
			return false;
		}
	}
	
	/**
	 * Get hashcode based on serialized JSON.
	 */
	@Override
	public int hashCode() {
		try {
			JSONObject myJSON = CommandDesfireResponseDAO.getInstance().serialize(this);
			return myJSON.toString().hashCode();
		} catch (Exception e) {
			e.printStackTrace();
			return e.hashCode();
		}
	}

	public static final Parcelable.Creator<CommandDesfireResponseDTO> CREATOR = new Parcelable.Creator<CommandDesfireResponseDTO>() {
    	public CommandDesfireResponseDTO createFromParcel(Parcel parcel){
    		return new CommandDesfireResponseDTO(parcel);
    	}
    	public CommandDesfireResponseDTO[] newArray(int size){
    		return new CommandDesfireResponseDTO[size];
    	}
	};
}
