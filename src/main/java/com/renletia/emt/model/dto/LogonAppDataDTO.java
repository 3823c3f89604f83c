/*
 * Holds logon app data in a Parcelable DTO built on the base class, which owns the fields and
 * their parcel order. This subclass supplies the CREATOR that Android needs to rebuild it and
 * defines value equality by serializing through the LogonAppDataDAO singleton: two objects are
 * equal when their JSON strings are equal, and the hash is that string's hash.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.LogonAppDataDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Logon app data DTO
 */
public final class LogonAppDataDTO extends EMTDTOBundle.BaseLogonAppDataDTO {

    /**
     * Parcel readers find this field by name; createFromParcel delegates to the Parcel constructor
     * and newArray returns an array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<LogonAppDataDTO> CREATOR =
            new Parcelable.Creator<LogonAppDataDTO>() {
                @Override
                public LogonAppDataDTO createFromParcel(Parcel in) {
                    return new LogonAppDataDTO(in);
                }

                @Override
                public LogonAppDataDTO[] newArray(int size) {
                    return new LogonAppDataDTO[size];
                }
            };

    /**
     * Default constructor
     */
    public LogonAppDataDTO() {
        super();
    }

    /** Constructus object using {@link LogonAppDataDTO#writeToParcel(Parcel, int)} result.
     *
     * @param in Parcel that define this object.
     */
    public LogonAppDataDTO(final Parcel in) {
        super (in);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof LogonAppDataDTO)) return false;

        LogonAppDataDTO parsedObject = (LogonAppDataDTO) o;

        try {
            JSONObject serializedObject1 = LogonAppDataDAO.getInstance().serialize(this);
            JSONObject serializedObject2 = LogonAppDataDAO.getInstance().serialize(parsedObject);
            return serializedObject1.toString().equals(serializedObject2.toString());
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during serialization of either object is printed and reported as not
            // equal.
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            JSONObject serializedObject = LogonAppDataDAO.getInstance().serialize(this);
            return serializedObject.toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }
}
