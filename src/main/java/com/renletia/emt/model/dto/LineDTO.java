/*
 * Adds Parcel support and JSON-based value equality to the generated line DTO. Two lines are equal
 * when the DAO singleton writes the same JSON string for both, and hashCode hashes that same
 * string.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.LineDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

public final class LineDTO extends EMTDTOBundle.BaseLineDTO {

    /**
     * Creator used by Android to read a line back from a Parcel; the base constructor restores the
     * fields.
     */
    public static final Parcelable.Creator<LineDTO> CREATOR = new Parcelable.Creator<LineDTO>() {
        public LineDTO createFromParcel(Parcel in) {
            return new LineDTO(in);
        }

        public LineDTO[] newArray(int size) {
            return new LineDTO[size];
        }

    };

    public LineDTO() {
        super();
    }

    public LineDTO(Parcel in) {
        super(in);
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        // The class is final, so this admits only a line DTO and rejects null.
        if (!(that instanceof LineDTO)) {
            return false;
        }

        final LineDTO thatLineDTO = (LineDTO) that;

        try {
            final JSONObject thisObject = LineDAO.getInstance().serialize(
                    LineDTO.this);
            final JSONObject thatObject = LineDAO.getInstance().serialize(
                    thatLineDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            // Serialization errors are printed, and equality then falls back to false.
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return LineDAO.getInstance().serialize(LineDTO.this).toString()
                    .hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

}
