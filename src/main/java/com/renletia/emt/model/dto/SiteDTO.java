/*
 * Represents a site, with its fields and parcel layout defined in the base class. It adds a helper
 * that wraps the latitude and longitude in a Google Maps LatLng, plus the Parcelable creator.
 * Equality and hashing compare the strings produced when this type's DAO singleton serializes an
 * instance.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.SiteDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;
import com.google.android.gms.maps.model.LatLng;

public final class SiteDTO extends EMTDTOBundle.BaseSiteDTO
{
	/*
	 ********************************* BOILERPLATE *********************************
	 */
	
	public SiteDTO()
	{
		super();
	}

	/**
	 * Parcelable
	 * @param in
	 */
	public SiteDTO(final Parcel in)
	{
		super(in);
	}
	
	/**
	 * Android unparcels instances through this creator. It delegates to the Parcel constructor and
	 * the base class's read order.
	 */
	public static final Parcelable.Creator<SiteDTO> CREATOR = new Parcelable.Creator<SiteDTO>()
	{
		@Override
		public SiteDTO createFromParcel(final Parcel in)
		{
			return new SiteDTO(in);
		}

		@Override
		public SiteDTO[] newArray(final int size)
		{
			return new SiteDTO[size];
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
		// Builds a fresh LatLng on every call. The Maps LatLng constructor clamps latitude to the
		// range -90 to 90 and wraps longitude into -180 to 180, so a stored longitude of 190 comes
		// back as -170.
		return new LatLng(this.getLatitude(), this.getLongitude());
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

		if (!(object instanceof SiteDTO))
		{
			return false;
		}

		final SiteDTO thatDTO = (SiteDTO) object;
		
		String thisJSONString;
		String thatJSONString;
		
		try
		{
			// Serializes both sites and compares the texts, so the coordinates count only as far
			// as the DAO writes them.
			thisJSONString = SiteDAO.getInstance().serialize(this).toString();
			thatJSONString = SiteDAO.getInstance().serialize(thatDTO).toString();
			
			return thisJSONString.equals(thatJSONString);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		// Reached when serialization throws. The sites count as unequal.
		return false;
	}
	
	@Override
	public int hashCode()
	{
		try
		{
			// The hash comes from the serialized text, consistent with equals.
			return SiteDAO.getInstance().serialize(this).toString().hashCode();
		}
		catch (final Exception e)
		{
			e.printStackTrace();
			return e.hashCode();
		}
	}
}
