/*
 * Represents a list of route points of interest, with its fields and parcel layout coming from the
 * base class. It supplies the Parcelable creator. Equality and hashing are defined by the string
 * form that this type's DAO singleton produces on serialization.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.RouteDataListPOIDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

public final class RouteDataListPOIDTO extends EMTDTOBundle.BaseRouteDataListPOIDTO
{
	/*
	 ********************************* BOILERPLATE *********************************
	 */
	
	public RouteDataListPOIDTO()
	{
		super();
	}

	/**
	 * Parcelable
	 * @param in
	 */
	public RouteDataListPOIDTO(final Parcel in)
	{
		super(in);
	}
	
	/**
	 * This is the Parcelable factory Android requires. createFromParcel defers to the Parcel
	 * constructor, which reads fields in the order the base class writes them.
	 */
	public static final Parcelable.Creator<RouteDataListPOIDTO> CREATOR = new Parcelable.Creator<RouteDataListPOIDTO>()
	{
		@Override
		public RouteDataListPOIDTO createFromParcel(final Parcel in)
		{
			return new RouteDataListPOIDTO(in);
		}

		@Override
		public RouteDataListPOIDTO[] newArray(final int size)
		{
			return new RouteDataListPOIDTO[size];
		}
	};
	
	/*
	 ********************************** OVERRIDES **********************************
	 */

	@Override
	public boolean equals(final Object object)
	{
		if (this == object)
		{
			return true;
		}
		if (!(object instanceof RouteDataListPOIDTO))
		{
			return false;
		}

		final RouteDataListPOIDTO thatDTO = (RouteDataListPOIDTO) object;
		
		String thisJSONString;
		String thatJSONString;
		
		try
		{
			// Equality is textual: the two serialized strings must match character for character,
			// so only the fields the DAO emits matter.
			thisJSONString = RouteDataListPOIDAO.getInstance().serialize(this).toString();
			thatJSONString = RouteDataListPOIDAO.getInstance().serialize(thatDTO).toString();
			
			return thisJSONString.equals(thatJSONString);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		// Serialization failures fall through to here. The trace is printed and false is returned.
		return false;
	}
	
	@Override
	public int hashCode()
	{
		try
		{
			// Derives the hash from the serialized string, matching what equals compares.
			return RouteDataListPOIDAO.getInstance().serialize(this).toString().hashCode();
		}
		catch (final Exception e)
		{
			e.printStackTrace();
			return e.hashCode();
		}
	}
}
