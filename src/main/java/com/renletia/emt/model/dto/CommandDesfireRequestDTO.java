/*
 * Gives the base Desfire command request bean equality and hashing by content: both methods hand
 * the object to the CommandDesfireRequestDAO singleton, turn the resulting JSON into a string and
 * compare or hash that text. The class adds no fields of its own, so its Parcel format is exactly
 * the base class's, read back through CREATOR and the Parcel constructor.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.CommandDesfireRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * DTO for CommandDesfireRequestDTO.
 *
 */

 public final class CommandDesfireRequestDTO extends EMTDTOBundle.BaseCommandDesfireRequestDTO {

	// Constructors
	public CommandDesfireRequestDTO(){
		super();
	}

	public CommandDesfireRequestDTO(Parcel parcel){
		super(parcel);
	}


	/**
	 * Compare elements by their serialized JSON.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof CommandDesfireRequestDTO)) return false;
		
		CommandDesfireRequestDTO otherBean = (CommandDesfireRequestDTO)o;

		try {
			JSONObject myJSON = CommandDesfireRequestDAO.getInstance().serialize(this);
			JSONObject otherJSON = CommandDesfireRequestDAO.getInstance().serialize(otherBean);
			// Strings must match exactly, including key order in the serialized output.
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
			JSONObject myJSON = CommandDesfireRequestDAO.getInstance().serialize(this);
			return myJSON.toString().hashCode();
		} catch (Exception e) {
			e.printStackTrace();
			return e.hashCode();
		}
	}

	public static final Parcelable.Creator<CommandDesfireRequestDTO> CREATOR = new Parcelable.Creator<CommandDesfireRequestDTO>() {
    	public CommandDesfireRequestDTO createFromParcel(Parcel parcel){
    		// Rebuilds the object from whatever the base writeToParcel wrote, in the same order.
    		return new CommandDesfireRequestDTO(parcel);
    	}
    	public CommandDesfireRequestDTO[] newArray(int size){
    		return new CommandDesfireRequestDTO[size];
    	}
	};
}
