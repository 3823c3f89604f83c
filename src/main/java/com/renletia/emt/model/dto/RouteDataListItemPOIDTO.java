/*
 * Represents a point of interest attached to a route list item, with its fields and parcel layout
 * taken from the base class. It adds the Android Parcelable creator. Two instances are equal when
 * the DAO singleton for this type serializes them to identical strings, and the hash comes from
 * that same string.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.RouteDataListItemPOIDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

public final class RouteDataListItemPOIDTO extends EMTDTOBundle.BaseRouteDataListItemPOIDTO
{
	/*
	 ********************************* BOILERPLATE *********************************
	 */
	
	public RouteDataListItemPOIDTO()
	{
		super();
	}

	/**
	 * Parcelable
	 * @param in
	 */
	public RouteDataListItemPOIDTO(final Parcel in)
	{
		super(in);
	}
	
	/**
	 * Rebuilds instances when Android unparcels them, by delegating to the Parcel constructor.
	 * newArray only allocates a typed array of the requested size and fills it with nulls.
	 */
	public static final Parcelable.Creator<RouteDataListItemPOIDTO> CREATOR = new Parcelable.Creator<RouteDataListItemPOIDTO>()
	{
		@Override
		public RouteDataListItemPOIDTO createFromParcel(final Parcel in)
		{
			return new RouteDataListItemPOIDTO(in);
		}

		@Override
		public RouteDataListItemPOIDTO[] newArray(final int size)
		{
			return new RouteDataListItemPOIDTO[size];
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
		if (!(object instanceof RouteDataListItemPOIDTO))
		{
			return false;
		}

		final RouteDataListItemPOIDTO thatDTO = (RouteDataListItemPOIDTO) object;
		
		String thisJSONString;
		String thatJSONString;
		
		try
		{
			// Each call serializes both objects anew, so comparing costs two full serializations.
			// Any field the DAO leaves out does not affect equality.
			thisJSONString = RouteDataListItemPOIDAO.getInstance().serialize(this).toString();
			thatJSONString = RouteDataListItemPOIDAO.getInstance().serialize(thatDTO).toString();
			
			return thisJSONString.equals(thatJSONString);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		// Any exception thrown while serializing ends here after its trace is printed, and the
		// objects are treated as different.
		return false;
	}
	
	@Override
	public int hashCode()
	{
		try
		{
			// Uses the same serialized text as equals, which keeps the equals and hashCode
			// contract for objects that serialize without error.
			return RouteDataListItemPOIDAO.getInstance().serialize(this).toString().hashCode();
		}
		catch (final Exception e)
		{
			e.printStackTrace();
			return e.hashCode();
		}
	}
}
