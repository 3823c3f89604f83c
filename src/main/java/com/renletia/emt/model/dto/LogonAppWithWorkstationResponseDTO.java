/*
 * Holds the response to a logon with workstation as a Parcelable DTO whose data and parcel format
 * belong to the base class. Besides the CREATOR used to rebuild it from a Parcel, it defines value
 * semantics through LogonAppWithWorkstationResponseDAO: the singleton serializes the object to
 * JSON, equals compares the two strings and hashCode hashes one of them. When serialization
 * throws, the stack trace is printed and a fallback value is returned.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.LogonAppWithWorkstationResponseDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Logon app with workstation response DTO
 */
public final class LogonAppWithWorkstationResponseDTO extends EMTDTOBundle.BaseLogonAppWithWorkstationResponseDTO {

    public static final Parcelable.Creator<LogonAppWithWorkstationResponseDTO> CREATOR =
            new Parcelable.Creator<LogonAppWithWorkstationResponseDTO>() {
                @Override
                public LogonAppWithWorkstationResponseDTO createFromParcel(Parcel in) {
                    return new LogonAppWithWorkstationResponseDTO(in);
                }

                @Override
                public LogonAppWithWorkstationResponseDTO[] newArray(int size) {
                    return new LogonAppWithWorkstationResponseDTO[size];
                }
            };

    /**
     * Default constructor
     */
    public LogonAppWithWorkstationResponseDTO() {
        super();
    }

    /** Constructus object using {@link LogonAppWithWorkstationResponseDTO#writeToParcel(Parcel, int)} result.
     *
     * @param in Parcel that define this object.
     */
    public LogonAppWithWorkstationResponseDTO(final Parcel in) {
        super (in);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        // The class is final, so this check admits only the same type; a null argument returns
        // false here before any serialization.
        if(!(o instanceof LogonAppWithWorkstationResponseDTO)) return false;

        LogonAppWithWorkstationResponseDTO parsedObject = (LogonAppWithWorkstationResponseDTO) o;

        try {
            JSONObject serializedObject1 = LogonAppWithWorkstationResponseDAO.getInstance().serialize(this);
            JSONObject serializedObject2 = LogonAppWithWorkstationResponseDAO.getInstance().serialize(parsedObject);
            return serializedObject1.toString().equals(serializedObject2.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            JSONObject serializedObject = LogonAppWithWorkstationResponseDAO.getInstance().serialize(this);
            return serializedObject.toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the hash comes from the exception object, so it does not depend on this
            // DTO's fields.
            return e.hashCode();
        }
    }
}
