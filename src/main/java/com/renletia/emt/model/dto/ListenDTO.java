/*
 * Carries listen data as a Parcelable DTO whose fields and parcel format come from the base class,
 * adding a parcel factory and JSON-based value equality. equals and hashCode each ask the
 * ListenDAO singleton to serialize the object and then compare or hash the JSON string, which
 * keeps the two consistent while serialization succeeds. Errors from serialize are printed, not
 * rethrown.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.ListenDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * Listen DTO
 */
public final class ListenDTO extends EMTDTOBundle.BaseListenDTO {

    public static final Parcelable.Creator<ListenDTO> CREATOR =
            new Parcelable.Creator<ListenDTO>() {
                @Override
                public ListenDTO createFromParcel(Parcel in) {
                    return new ListenDTO(in);
                }

                @Override
                public ListenDTO[] newArray(int size) {
                    return new ListenDTO[size];
                }
            };

    /**
     * Default constructor
     */
    public ListenDTO() {
        super();
    }

    /** Constructus object using {@link com.renletia.emt.model.dto.ListenDTO#writeToParcel(Parcel, int)} result.
     *
     * @param in Parcel that define this object.
     */
    public ListenDTO(final Parcel in) {
        super (in);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        // Because ListenDTO is final, instanceof here matches only this exact class, and a null
        // argument returns false.
        if(!(o instanceof ListenDTO)) return false;

        ListenDTO parsedObject = (ListenDTO) o;

        try {
            JSONObject serializedObject1 = ListenDAO.getInstance().serialize(this);
            JSONObject serializedObject2 = ListenDAO.getInstance().serialize(parsedObject);
            return serializedObject1.toString().equals(serializedObject2.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            JSONObject serializedObject = ListenDAO.getInstance().serialize(this);
            return serializedObject.toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // On a serialization error the result is the hash of the caught exception, not of this
            // object's data.
            return e.hashCode();
        }
    }
}
