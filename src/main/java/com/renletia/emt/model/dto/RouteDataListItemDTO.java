/*
 * Holds one route list item, with its fields and parcel layout inherited from the base class. It
 * adds the Android Parcelable creator. Equality and hashing compare the strings that the matching
 * DAO singleton produces when it serializes an instance.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.RouteDataListItemDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

public final class RouteDataListItemDTO extends EMTDTOBundle.BaseRouteDataListItemDTO
{
	/*
	 ********************************* BOILERPLATE *********************************
	 */
	
	public RouteDataListItemDTO()
	{
		super();
	}

	/**
	 * Parcelable
	 * @param in
	 */
	public RouteDataListItemDTO(final Parcel in)
	{
		super(in);
	}
	
	/**
	 * Android finds this static field by name when it unparcels. It hands the Parcel to the Parcel
	 * constructor, so the read order is set by the base class.
	 */
	public static final Parcelable.Creator<RouteDataListItemDTO> CREATOR = new Parcelable.Creator<RouteDataListItemDTO>()
	{
		@Override
		public RouteDataListItemDTO createFromParcel(final Parcel in)
		{
			return new RouteDataListItemDTO(in);
		}

		@Override
		public RouteDataListItemDTO[] newArray(final int size)
		{
			return new RouteDataListItemDTO[size];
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
		if (!(object instanceof RouteDataListItemDTO))
		{
			return false;
		}

		final RouteDataListItemDTO thatDTO = (RouteDataListItemDTO) object;
		
		String thisJSONString;
		String thatJSONString;
		
		try
		{
			// Both sides go through the same DAO, so equality covers exactly the fields that
			// serialization writes out. A null argument never gets here, because the instanceof
			// check already returned false.
			thisJSONString = RouteDataListItemDAO.getInstance().serialize(this).toString();
			thatJSONString = RouteDataListItemDAO.getInstance().serialize(thatDTO).toString();
			
			return thisJSONString.equals(thatJSONString);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		// Reached only when serializing either object throws. The trace is printed and the two
		// objects count as unequal.
		return false;
	}
	
	@Override
	public int hashCode()
	{
		try
		{
			// Hashes the same serialized string that equals compares, so objects that are equal
			// also hash alike whenever serialization succeeds.
			return RouteDataListItemDAO.getInstance().serialize(this).toString().hashCode();
		}
		catch (final Exception e)
		{
			e.printStackTrace();
			return e.hashCode();
		}
	}
}
