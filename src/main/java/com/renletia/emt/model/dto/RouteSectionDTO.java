/*
 * Holds one section of a route, with its fields and parcel layout defined in the base class. It
 * adds two checks that classify the section by its integer detail code. It also provides the
 * Parcelable creator, and equality and hashing based on the DAO-serialized string.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.RouteSectionDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

public final class RouteSectionDTO extends EMTDTOBundle.BaseRouteSectionDTO
{
	/*
	 ********************************* BOILERPLATE *********************************
	 */
	
	public RouteSectionDTO()
	{
		super();
	}

	/**
	 * Parcelable
	 * @param in
	 */
	public RouteSectionDTO(final Parcel in)
	{
		super(in);
	}
	
	/**
	 * Android unparcels instances through this creator. It defers to the Parcel constructor and
	 * the base class's read order.
	 */
	public static final Parcelable.Creator<RouteSectionDTO> CREATOR = new Parcelable.Creator<RouteSectionDTO>()
	{
		@Override
		public RouteSectionDTO createFromParcel(final Parcel in)
		{
			return new RouteSectionDTO(in);
		}

		@Override
		public RouteSectionDTO[] newArray(final int size)
		{
			return new RouteSectionDTO[size];
		}
	};
	
	/*
	 ***************************** RETURNERS ******************************
	 */
	
	/**
	 * @return whether the section detail code is 10 or 20 (bus stop)
	 */
	public boolean isBusStop()
	{
		// For example, a detail code of 10 or 20 gives true, while 15 or -1 gives false.
		int myDetail = getSecDetail();
		
		return (myDetail == 10 || myDetail == 20);
	}
	
	/**
	 * @return whether the section detail code is -1 (walking POI)
	 */
	public boolean isWalkingPoi()
	{
		int myDetail = getSecDetail();
		
		// Only the exact value -1 matches. Zero and positive codes return false, so a section can
		// satisfy at most one of the two checks.
		return (myDetail == -1);
	}
	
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
		if (!(object instanceof RouteSectionDTO))
		{
			return false;
		}

		final RouteSectionDTO thatDTO = (RouteSectionDTO) object;
		
		String thisJSONString;
		String thatJSONString;
		
		try
		{
			// Compares the DAO's serialized strings for both sections. The detail code counts only
			// as far as the DAO writes it.
			thisJSONString = RouteSectionDAO.getInstance().serialize(this).toString();
			thatJSONString = RouteSectionDAO.getInstance().serialize(thatDTO).toString();
			
			return thisJSONString.equals(thatJSONString);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		// Reached only when serialization throws. The sections count as unequal.
		return false;
	}
	
	@Override
	public int hashCode()
	{
		try
		{
			// Uses the same serialized text as equals, so the hash stays consistent with it.
			return RouteSectionDAO.getInstance().serialize(this).toString().hashCode();
		}
		catch (final Exception e)
		{
			e.printStackTrace();
			return e.hashCode();
		}
	}
}
