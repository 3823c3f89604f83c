/*
 * Holds an attribute of a site found by coordinates, with its fields and parcel layout inherited
 * from the base class. It adds the Parcelable creator. Equality and hashing depend on the string
 * produced by serializing the instance through this type's DAO singleton, so both follow whatever
 * fields the DAO writes.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.SiteByXYAttributeDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

public final class SiteByXYAttributeDTO extends EMTDTOBundle.BaseSiteByXYAttributeDTO
{
	/*
	 ********************************* BOILERPLATE *********************************
	 */
	
	public SiteByXYAttributeDTO()
	{
		super();
	}

	/**
	 * Parcelable
	 * @param in
	 */
	public SiteByXYAttributeDTO(final Parcel in)
	{
		super(in);
	}
	
	/**
	 * Android rebuilds instances from a Parcel with this creator. The Parcel constructor reads
	 * fields in the order the base class writes them.
	 */
	public static final Parcelable.Creator<SiteByXYAttributeDTO> CREATOR = new Parcelable.Creator<SiteByXYAttributeDTO>()
	{
		@Override
		public SiteByXYAttributeDTO createFromParcel(final Parcel in)
		{
			return new SiteByXYAttributeDTO(in);
		}

		@Override
		public SiteByXYAttributeDTO[] newArray(final int size)
		{
			return new SiteByXYAttributeDTO[size];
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

		if (!(object instanceof SiteByXYAttributeDTO))
		{
			return false;
		}

		final SiteByXYAttributeDTO thatDTO = (SiteByXYAttributeDTO) object;
		
		String thisJSONString;
		String thatJSONString;
		
		try
		{
			// The same DAO serializes both sides, then the texts are compared. A null or
			// foreign-typed argument already returned false above.
			thisJSONString = SiteByXYAttributeDAO.getInstance().serialize(this).toString();
			thatJSONString = SiteByXYAttributeDAO.getInstance().serialize(thatDTO).toString();
			
			return thisJSONString.equals(thatJSONString);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		// Any serialization exception lands here after its trace is printed, and the objects are
		// treated as different.
		return false;
	}
	
	@Override
	public int hashCode()
	{
		try
		{
			// Derives the hash from the serialized text, which keeps it consistent with equals.
			return SiteByXYAttributeDAO.getInstance().serialize(this).toString().hashCode();
		}
		catch (final Exception e)
		{
			e.printStackTrace();
			return e.hashCode();
		}
	}
}
