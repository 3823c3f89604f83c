/*
 * Represents a section, with its fields and parcel layout inherited from the base class. It
 * supplies the Parcelable creator required by Android. Two instances are equal when this type's
 * DAO singleton serializes them to identical strings, and hashCode uses that same string.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.SectionDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

public final class SectionDTO extends EMTDTOBundle.BaseSectionDTO
{
	/*
	 ********************************* BOILERPLATE *********************************
	 */
	
	public SectionDTO()
	{
		super();
	}

	/**
	 * Parcelable
	 * @param in
	 */
	public SectionDTO(final Parcel in)
	{
		super(in);
	}
	
	/**
	 * Rebuilds instances from a Parcel through the Parcel constructor, in the order the base class
	 * defines. newArray returns an array of the given size filled with nulls.
	 */
	public static final Parcelable.Creator<SectionDTO> CREATOR = new Parcelable.Creator<SectionDTO>()
	{
		@Override
		public SectionDTO createFromParcel(final Parcel in)
		{
			return new SectionDTO(in);
		}

		@Override
		public SectionDTO[] newArray(final int size)
		{
			return new SectionDTO[size];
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
		if (!(object instanceof SectionDTO))
		{
			return false;
		}

		final SectionDTO thatDTO = (SectionDTO) object;
		
		String thisJSONString;
		String thatJSONString;
		
		try
		{
			// Serializes both sections and compares the resulting texts. Only the fields the DAO
			// emits affect the result.
			thisJSONString = SectionDAO.getInstance().serialize(this).toString();
			thatJSONString = SectionDAO.getInstance().serialize(thatDTO).toString();
			
			return thisJSONString.equals(thatJSONString);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		// Serialization errors print a trace and end here with false.
		return false;
	}
	
	@Override
	public int hashCode()
	{
		try
		{
			// Hashes the serialized text so that it agrees with equals.
			return SectionDAO.getInstance().serialize(this).toString().hashCode();
		}
		catch (final Exception e)
		{
			e.printStackTrace();
			return e.hashCode();
		}
	}
}
