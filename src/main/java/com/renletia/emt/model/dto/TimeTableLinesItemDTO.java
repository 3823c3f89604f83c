/*
 * Holds one line entry in a timetable, with its fields and parcel layout inherited from the base
 * class. It adds the Parcelable creator. Two entries are equal when this type's DAO singleton
 * serializes them to identical strings, and the hash code is derived from that same string.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.TimeTableLinesItemDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

public final class TimeTableLinesItemDTO extends EMTDTOBundle.BaseTimeTableLinesItemDTO
{
	/*
	 ********************************* BOILERPLATE *********************************
	 */
	
	public TimeTableLinesItemDTO()
	{
		super();
	}

	/**
	 * Parcelable
	 * @param in
	 */
	public TimeTableLinesItemDTO(final Parcel in)
	{
		super(in);
	}
	
	/**
	 * Android finds this field by name to unparcel entries. createFromParcel defers to the Parcel
	 * constructor, so the read order follows the base class.
	 */
	public static final Parcelable.Creator<TimeTableLinesItemDTO> CREATOR = new Parcelable.Creator<TimeTableLinesItemDTO>()
	{
		@Override
		public TimeTableLinesItemDTO createFromParcel(final Parcel in)
		{
			return new TimeTableLinesItemDTO(in);
		}

		@Override
		public TimeTableLinesItemDTO[] newArray(final int size)
		{
			return new TimeTableLinesItemDTO[size];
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
		if (!(object instanceof TimeTableLinesItemDTO))
		{
			return false;
		}

		final TimeTableLinesItemDTO thatDTO = (TimeTableLinesItemDTO) object;
		
		String thisJSONString;
		String thatJSONString;
		
		try
		{
			// Both entries are serialized fresh on every call and compared as text. Only fields
			// the DAO emits influence the outcome.
			thisJSONString = TimeTableLinesItemDAO.getInstance().serialize(this).toString();
			thatJSONString = TimeTableLinesItemDAO.getInstance().serialize(thatDTO).toString();
			
			return thisJSONString.equals(thatJSONString);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		// Any exception thrown during serialization prints its trace and leads here, so the
		// entries count as unequal.
		return false;
	}
	
	@Override
	public int hashCode()
	{
		try
		{
			// Uses the serialized text that equals compares, keeping hashCode consistent with it
			// whenever serialization succeeds.
			return TimeTableLinesItemDAO.getInstance().serialize(this).toString().hashCode();
		}
		catch (final Exception e)
		{
			e.printStackTrace();
			return e.hashCode();
		}
	}
}
