/*
 * Parcelable transfer object whose equality and hash come from the JSON that TimesLinesItemDAO
 * produces for it, not from comparing fields directly. Its Parcel constructor and CREATOR pass all
 * reading to the base type, so Android can rebuild instances and arrays from a Parcel. equals and
 * hashCode both go through the DAO singleton's serialize, so they agree: equal serialized text
 * means equal hash.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.TimesLinesItemDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

public final class TimesLinesItemDTO extends EMTDTOBundle.BaseTimesLinesItemDTO {

    /**********************************************************************************************/
    // CONSTRUCTORS
    /**********************************************************************************************/

    public TimesLinesItemDTO() { super(); }

    /**********************************************************************************************/
    // PARCELABLE
    /**********************************************************************************************/

    public TimesLinesItemDTO(Parcel in) {
        super(in);
    }

    /**
     * Android finds this public static field by name when unparceling, so its name and type must
     * stay exactly as they are.
     */
    public static final Parcelable.Creator<TimesLinesItemDTO> CREATOR = new Parcelable.Creator<TimesLinesItemDTO>() {
        public TimesLinesItemDTO createFromParcel(Parcel in) {
            return new TimesLinesItemDTO(in);
        }

        public TimesLinesItemDTO[] newArray(int size) {
            return new TimesLinesItemDTO[size];
        }
    };

    /**********************************************************************************************/
    // OBJECT METHODS
    /**********************************************************************************************/

    @Override
    public boolean equals(Object obj) {

        boolean result = true;

        // Identity returns true without serializing; null fails the instanceof test below and
        // returns false.
        if(this == obj) {
            // Same object
            result = true;
        } else if(!(obj instanceof TimesLinesItemDTO)) {
            // Different object types
            result = false;
        } else {
            // Compare serialized versions
            try {
                TimesLinesItemDTO objectDTO = (TimesLinesItemDTO)obj;
                JSONObject thisSerializedVersion = TimesLinesItemDAO.getInstance().serialize(this);
                JSONObject objDTOSerializedVersion = TimesLinesItemDAO.getInstance().serialize(objectDTO);
                // Because whole strings are compared, key order and formatting in the serializer
                // output matter, not just the values.
                if(!thisSerializedVersion.toString().equals(objDTOSerializedVersion.toString())) {
                    result = false;
                }
            } catch (Exception e) {
                // If either object fails to serialize, the two are treated as unequal.
                e.printStackTrace();
                result = false;
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        try {
            return TimesLinesItemDAO.getInstance().serialize(this).toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
