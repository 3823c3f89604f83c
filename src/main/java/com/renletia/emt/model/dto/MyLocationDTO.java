/*
 * Reuses the stop DTO base for a location entry, adding only parcel creation and a helper that
 * turns the stored coordinates into a Maps LatLng.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dto.base.EMTDTOBundle;
import com.google.android.gms.maps.model.LatLng;

/**
 * My Location Stop DTO
 */
public final class MyLocationDTO extends EMTDTOBundle.BaseStopDTO {

    public static final Parcelable.Creator<MyLocationDTO> CREATOR = new Parcelable.Creator<MyLocationDTO>() {
        @Override
        public MyLocationDTO createFromParcel(Parcel in) {
            return new MyLocationDTO(in);
        }

        @Override
        public MyLocationDTO[] newArray(int size) {
            return new MyLocationDTO[size];
        }
    };

    public MyLocationDTO(){
        super();
    }
    /**
     * Constructor to parcelable usage
     * @param in parcel with object serialized
     */
    public MyLocationDTO(Parcel in) {
        super(in);
    }
    /**
     * Builds a new LatLng on each call; LatLng clamps latitude to -90..90 and wraps longitude, so
     * a longitude of 190 becomes -170.
     */
    public LatLng getLatLng(){
        return new LatLng(getLatitude(), getLongitude());
    }
}
