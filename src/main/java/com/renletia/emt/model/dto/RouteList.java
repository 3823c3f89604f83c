/*
 * Holds a route list, with its fields and Parcel handling supplied by the base class. It provides
 * the Parcelable creator. Its equals and hashCode both work on the string obtained by serializing
 * the instance through this type's DAO singleton.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.RouteListDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

public final class RouteList extends EMTDTOBundle.BaseRouteList
{
	/*
	 ********************************* BOILERPLATE *********************************
	 */
	
	public RouteList()
	{
		super();
	}

	/**
	 * Parcelable
	 * @param in
	 */
	public RouteList(final Parcel in)
	{
		super(in);
	}
	
	/**
	 * Android reads this field to unparcel instances. Each one is built by the Parcel constructor,
	 * which reads fields in the base class's order.
	 */
	public static final Parcelable.Creator<RouteList> CREATOR = new Parcelable.Creator<RouteList>()
	{
		@Override
		public RouteList createFromParcel(final Parcel in)
		{
			return new RouteList(in);
		}

		@Override
		public RouteList[] newArray(final int size)
		{
			return new RouteList[size];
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
		if (!(object instanceof RouteList))
		{
			return false;
		}

		final RouteList thatDTO = (RouteList) object;
		
		String thisJSONString;
		String thatJSONString;
		
		try
		{
			// Serializes both lists through the shared DAO and compares the texts, so every field
			// the DAO writes takes part.
			thisJSONString = RouteListDAO.getInstance().serialize(this).toString();
			thatJSONString = RouteListDAO.getInstance().serialize(thatDTO).toString();
			
			return thisJSONString.equals(thatJSONString);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		// Reached when serialization throws. The lists count as unequal.
		return false;
	}
	
	@Override
	public int hashCode()
	{
		try
		{
			// The hash comes from the same serialized text as equals, keeping the two consistent.
			return RouteListDAO.getInstance().serialize(this).toString().hashCode();
		}
		catch (final Exception e)
		{
			e.printStackTrace();
			return e.hashCode();
		}
	}
}
