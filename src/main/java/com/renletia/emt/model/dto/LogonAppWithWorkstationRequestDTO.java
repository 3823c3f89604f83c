/*
 * Models the request for a logon with workstation as a Parcelable DTO, with fields and parcelling
 * inherited from the base class. The class adds the Android CREATOR and defines equality by value:
 * equals serializes both objects with the LogonAppWithWorkstationRequestDAO singleton and compares
 * the JSON strings, and hashCode hashes the same string so equal objects hash alike. Serialization
 * errors do not escape these methods; they are printed and mapped to a fallback result.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.LogonAppWithWorkstationRequestDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Logon app with workstation request DTO
 */
public final class LogonAppWithWorkstationRequestDTO extends EMTDTOBundle.BaseLogonAppWithWorkstationRequestDTO {

    /**
     * Android requires this field under this exact name; createFromParcel rebuilds an instance
     * from a parcel written by writeToParcel.
     */
    public static final Parcelable.Creator<LogonAppWithWorkstationRequestDTO> CREATOR =
            new Parcelable.Creator<LogonAppWithWorkstationRequestDTO>() {
                @Override
                public LogonAppWithWorkstationRequestDTO createFromParcel(Parcel in) {
                    return new LogonAppWithWorkstationRequestDTO(in);
                }

                @Override
                public LogonAppWithWorkstationRequestDTO[] newArray(int size) {
                    return new LogonAppWithWorkstationRequestDTO[size];
                }
            };

    /**
     * Default constructor
     */
    public LogonAppWithWorkstationRequestDTO() {
        super();
    }

    /** Constructus object using {@link LogonAppWithWorkstationRequestDTO#writeToParcel(Parcel, int)} result.
     *
     * @param in Parcel that define this object.
     */
    public LogonAppWithWorkstationRequestDTO(final Parcel in) {
        super (in);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof LogonAppWithWorkstationRequestDTO)) return false;

        LogonAppWithWorkstationRequestDTO parsedObject = (LogonAppWithWorkstationRequestDTO) o;

        try {
            JSONObject serializedObject1 = LogonAppWithWorkstationRequestDAO.getInstance().serialize(this);
            JSONObject serializedObject2 = LogonAppWithWorkstationRequestDAO.getInstance().serialize(parsedObject);
            // Both objects are serialized in full on each call, so equality costs two
            // serializations and holds only for identical JSON text.
            return serializedObject1.toString().equals(serializedObject2.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            JSONObject serializedObject = LogonAppWithWorkstationRequestDAO.getInstance().serialize(this);
            return serializedObject.toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }
}
