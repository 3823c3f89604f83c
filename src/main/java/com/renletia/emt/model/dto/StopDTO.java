/*
 * Represents a stop, with its fields and parcel layout supplied by the base class. It adds helpers
 * that give the stop's position as a Google Maps LatLng and a flat list of line labels for
 * display. It also provides the Parcelable creator. Equality and hashing use the string produced
 * when this type's DAO singleton serializes the stop.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.StopDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class StopDTO extends EMTDTOBundle.BaseStopDTO
{
	/*
	 ********************************* BOILERPLATE *********************************
	 */
	
	public StopDTO()
	{
		super();
	}
	
	/**
	 * Parcelable
	 * @param in
	 */
	public StopDTO(final Parcel in)
	{
		super(in);
	}
	
	/**
	 * Android uses this creator to rebuild stops from a Parcel, through the Parcel constructor,
	 * which reads in the base class's order.
	 */
	public static final Parcelable.Creator<StopDTO> CREATOR = new Parcelable.Creator<StopDTO>()
	{
		@Override
		public StopDTO createFromParcel(final Parcel in)
		{
			return new StopDTO(in);
		}

		@Override
		public StopDTO[] newArray(final int size)
		{
			return new StopDTO[size];
		}
	};
	
	/*
	 ***************************** RETURNERS ******************************
	 */
	
	/**
	 * @return latitude & longitude converted to a {@link com.google.android.gms.maps.model.LatLng LatLng} object
	 */
	public LatLng getLatLng()
	{
		// Each call allocates a new LatLng. The Maps class clamps latitude to -90 to 90 and wraps
		// longitude into -180 to 180.
		return new LatLng(this.getLatitude(), this.getLongitude());
	}
	
	/**
	 * @return a {@code List<String>} with all the labels of {@code this.lines}, or the line ids if there are no lines
	 */
	public List<String> getLinesLabelArray()
	{
		// A new list is built on every call, so callers may change it without touching the stop.
		// If neither source has entries, the result is empty rather than null.
		final List<String> linesArray = new ArrayList<String>();
		
		// Line objects take priority. If they are null or empty, the method falls back to the raw
		// ids.
		if (this.getLines() != null && this.getLines().size() > 0)
		{
			for (final LineInfoDTO lineItem : this.getLines())
			{
				// Labels are added as returned, so a line with a null label puts a null into the
				// list.
				linesArray.add(lineItem.getLabel());
			}
		}
		else if (this.getLineId() != null && this.getLineId().size() != 0)
		{
			// For example, when lines is empty and the ids are "1" and "2", the result is ["1",
			// "2"].
			linesArray.addAll(this.getLineId());
		}
			
		return linesArray;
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

		if (!(object instanceof StopDTO))
		{
			return false;
		}

		final StopDTO thatDTO = (StopDTO) object;
		
		String thisJSONString;
		String thatJSONString;
		
		try
		{
			// Compares the DAO-serialized texts of both stops, so lines and ids matter only as far
			// as the DAO writes them.
			thisJSONString = StopDAO.getInstance().serialize(this).toString();
			thatJSONString = StopDAO.getInstance().serialize(thatDTO).toString();
			
			return thisJSONString.equals(thatJSONString);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		// Reached only when serialization throws. The trace is printed and false is returned.
		return false;
	}
	
	@Override
	public int hashCode()
	{
		try
		{
			// Hashes the same serialized string that equals compares.
			return StopDAO.getInstance().serialize(this).toString().hashCode();
		}
		catch (final Exception e)
		{
			e.printStackTrace();
			return e.hashCode();
		}
	}
}
