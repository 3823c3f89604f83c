/*
 * Represents a site found by coordinates, with its fields and parcel layout coming from the base
 * class. It provides the Parcelable creator. Two instances are equal when this type's DAO
 * singleton serializes them to the same string, and the hash code is computed from that string.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.SiteByXYDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

public final class SiteByXYDTO extends EMTDTOBundle.BaseSiteByXYDTO
{
	/*
	 ********************************* BOILERPLATE *********************************
	 */
	
	public SiteByXYDTO()
	{
		super();
	}

	/**
	 * Parcelable
	 * @param in
	 */
	public SiteByXYDTO(final Parcel in)
	{
		super(in);
	}
	
	/**
	 * This is the Parcelable factory Android requires. Instances are built by the Parcel
	 * constructor, which reads in the base class's order.
	 */
	public static final Parcelable.Creator<SiteByXYDTO> CREATOR = new Parcelable.Creator<SiteByXYDTO>()
	{
		@Override
		public SiteByXYDTO createFromParcel(final Parcel in)
		{
			return new SiteByXYDTO(in);
		}

		@Override
		public SiteByXYDTO[] newArray(final int size)
		{
			return new SiteByXYDTO[size];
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

		if (!(object instanceof SiteByXYDTO))
		{
			return false;
		}

		final SiteByXYDTO thatDTO = (SiteByXYDTO) object;
		
		String thisJSONString;
		String thatJSONString;
		
		try
		{
			// Compares the full serialized texts, so every field the DAO writes must match.
			thisJSONString = SiteByXYDAO.getInstance().serialize(this).toString();
			thatJSONString = SiteByXYDAO.getInstance().serialize(thatDTO).toString();
			
			return thisJSONString.equals(thatJSONString);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		// Reached only if serialization throws. The trace is printed and the result is unequal.
		return false;
	}
	
	@Override
	public int hashCode()
	{
		try
		{
			// Hashes the same text that equals compares.
			return SiteByXYDAO.getInstance().serialize(this).toString().hashCode();
		}
		catch (final Exception e)
		{
			e.printStackTrace();
			return e.hashCode();
		}
	}
}
