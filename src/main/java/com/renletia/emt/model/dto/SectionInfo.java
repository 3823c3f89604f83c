/*
 * Holds section information, with its fields and parcel layout taken from the base class. It adds
 * the Parcelable creator. Equality and the hash code are computed from the string this type's DAO
 * singleton produces when it serializes the instance.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.SectionInfoDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

public final class SectionInfo extends EMTDTOBundle.BaseSectionInfo
{
	/*
	 ********************************* BOILERPLATE *********************************
	 */
	
	public SectionInfo()
	{
		super();
	}

	/**
	 * Parcelable
	 * @param in
	 */
	public SectionInfo(final Parcel in)
	{
		super(in);
	}
	
	/**
	 * Android looks up this field to unparcel. It delegates to the Parcel constructor, so the read
	 * order follows the base class.
	 */
	public static final Parcelable.Creator<SectionInfo> CREATOR = new Parcelable.Creator<SectionInfo>()
	{
		@Override
		public SectionInfo createFromParcel(final Parcel in)
		{
			return new SectionInfo(in);
		}

		@Override
		public SectionInfo[] newArray(final int size)
		{
			return new SectionInfo[size];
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
		if (!(object instanceof SectionInfo))
		{
			return false;
		}

		final SectionInfo thatDTO = (SectionInfo) object;
		
		String thisJSONString;
		String thatJSONString;
		
		try
		{
			// Equality holds only when both serialized strings match exactly. Both sides are
			// serialized again on every call.
			thisJSONString = SectionInfoDAO.getInstance().serialize(this).toString();
			thatJSONString = SectionInfoDAO.getInstance().serialize(thatDTO).toString();
			
			return thisJSONString.equals(thatJSONString);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		// Reached when either serialization throws. The trace is printed and false is returned.
		return false;
	}
	
	@Override
	public int hashCode()
	{
		try
		{
			// The hash is taken from the same serialized text that equals compares.
			return SectionInfoDAO.getInstance().serialize(this).toString().hashCode();
		}
		catch (final Exception e)
		{
			e.printStackTrace();
			return e.hashCode();
		}
	}
}
