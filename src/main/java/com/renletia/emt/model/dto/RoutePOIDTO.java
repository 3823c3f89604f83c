/*
 * Represents a point of interest on a route, with its fields and parcel layout defined in the base
 * class. It adds the Parcelable creator. Equality and hashing rely on the string this type's DAO
 * singleton returns when it serializes an instance.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.RoutePOIDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

public final class RoutePOIDTO extends EMTDTOBundle.BaseRoutePOIDTO
{
	/*
	 ********************************* BOILERPLATE *********************************
	 */
	
	public RoutePOIDTO()
	{
		super();
	}

	/**
	 * Parcelable
	 * @param in
	 */
	public RoutePOIDTO(final Parcel in)
	{
		super(in);
	}
	
	/**
	 * Android uses this creator to rebuild instances from a Parcel, through the Parcel
	 * constructor, which reads in the base class's order.
	 */
	public static final Parcelable.Creator<RoutePOIDTO> CREATOR = new Parcelable.Creator<RoutePOIDTO>()
	{
		@Override
		public RoutePOIDTO createFromParcel(final Parcel in)
		{
			return new RoutePOIDTO(in);
		}

		@Override
		public RoutePOIDTO[] newArray(final int size)
		{
			return new RoutePOIDTO[size];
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
		if (!(object instanceof RoutePOIDTO))
		{
			return false;
		}

		final RoutePOIDTO thatDTO = (RoutePOIDTO) object;
		
		String thisJSONString;
		String thatJSONString;
		
		try
		{
			// Both objects are serialized on every call. They are equal only if the two strings
			// are identical.
			thisJSONString = RoutePOIDAO.getInstance().serialize(this).toString();
			thatJSONString = RoutePOIDAO.getInstance().serialize(thatDTO).toString();
			
			return thisJSONString.equals(thatJSONString);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		// Any serialization exception prints its trace and leads here, so the result is false.
		return false;
	}
	
	@Override
	public int hashCode()
	{
		try
		{
			// Hashes the serialized text so that equal objects, judged by equals, produce the same
			// value.
			return RoutePOIDAO.getInstance().serialize(this).toString().hashCode();
		}
		catch (final Exception e)
		{
			e.printStackTrace();
			return e.hashCode();
		}
	}
}
