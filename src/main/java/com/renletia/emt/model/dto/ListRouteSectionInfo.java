/*
 * Wraps a list of route section infos as a Parcelable DTO whose fields and parcel layout live in
 * the base class; this subclass adds only the parcel factory and value equality. Both equals and
 * hashCode serialize the object through the ListRouteSectionInfoDAO singleton and work on the
 * resulting JSON text, so two instances match when their serialized strings match. A serialization
 * failure is printed and turned into false or into the exception's hash rather than thrown.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.ListRouteSectionInfoDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

/**
 * DTO for the list of infos of an EMTSection.
 */
public final class ListRouteSectionInfo extends EMTDTOBundle.BaseListRouteSectionInfo {

    /**
     * Android looks up this public static field by name to rebuild instances that crossed a
     * Parcel; createFromParcel hands the parcel to the Parcel constructor.
     */
    public static final Parcelable.Creator<ListRouteSectionInfo> CREATOR =
            new Parcelable.Creator<ListRouteSectionInfo>() {
                @Override
                public ListRouteSectionInfo createFromParcel(Parcel in) {
                    return new ListRouteSectionInfo(in);
                }

                @Override
                public ListRouteSectionInfo[] newArray(int size) {
                    return new ListRouteSectionInfo[size];
                }
            };

    /**
     * Default constructor
     */
    public ListRouteSectionInfo() {
        super();
    }

    /** Constructus object using {@link com.renletia.emt.model.dto.ListRouteSectionInfo#writeToParcel(Parcel, int)} result.
     *
     * @param in Parcel that define this object.
     */
    public ListRouteSectionInfo(final Parcel in) {
        super (in);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        // The class is final, so instanceof acts as an exact class check; a null argument also
        // fails it and yields false.
        if(!(o instanceof ListRouteSectionInfo)) return false;

        ListRouteSectionInfo parsedObject = (ListRouteSectionInfo) o;

        try {
            JSONObject serializedObject1 = ListRouteSectionInfoDAO.getInstance().serialize(this);
            JSONObject serializedObject2 = ListRouteSectionInfoDAO.getInstance().serialize(parsedObject);
            return serializedObject1.toString().equals(serializedObject2.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public int hashCode() {
        try {
            JSONObject serializedObject = ListRouteSectionInfoDAO.getInstance().serialize(this);
            return serializedObject.toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            // If serialize throws, the result is the hash of the caught exception rather than of
            // this object's fields.
            return e.hashCode();
        }
    }
}
