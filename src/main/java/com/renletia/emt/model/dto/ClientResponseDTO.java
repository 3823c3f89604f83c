/*
 * Represents a client response as a final Parcelable subclass of the base bean that adds only
 * identity rules: equals and hashCode both run the object through the ClientResponseDAO singleton
 * and work with the JSON string it yields. Construction from a Parcel is delegated to the base
 * class, reached through CREATOR.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.ClientResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * DTO for ClientResponseDTO.
 *
 */

 public final class ClientResponseDTO extends EMTDTOBundle.BaseClientResponseDTO {

	// Constructors
	public ClientResponseDTO(){
		super();
	}

	public ClientResponseDTO(Parcel parcel){
		super(parcel);
	}


	/**
	 * Compare elements by their serialized JSON.
	 */
	@Override
	public boolean equals(Object o) {
		// The identity check avoids two serializations when an object is compared with itself.
		if (this == o) return true;
		if (!(o instanceof ClientResponseDTO)) return false;
		
		ClientResponseDTO otherBean = (ClientResponseDTO)o;

		try {
			JSONObject myJSON = ClientResponseDAO.getInstance().serialize(this);
			JSONObject otherJSON = ClientResponseDAO.getInstance().serialize(otherBean);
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
			JSONObject myJSON = ClientResponseDAO.getInstance().serialize(this);
			// Every call serializes again, so mutating the object changes its hash while it sits
			// in a hash collection.
			return myJSON.toString().hashCode();
		} catch (Exception e) {
			e.printStackTrace();
			return e.hashCode();
		}
	}

	public static final Parcelable.Creator<ClientResponseDTO> CREATOR = new Parcelable.Creator<ClientResponseDTO>() {
    	public ClientResponseDTO createFromParcel(Parcel parcel){
    		return new ClientResponseDTO(parcel);
    	}
    	public ClientResponseDTO[] newArray(int size){
    		return new ClientResponseDTO[size];
    	}
	};
}
