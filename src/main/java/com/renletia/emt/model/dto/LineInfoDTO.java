/*
 * Extends the generated line info DTO with Parcel support, display strings built from the two
 * headers and the direction, and JSON-based equality. name and label fall back to each other, so a
 * caller gets whichever of the two is set. equals and hashCode compare or hash the text that the
 * DAO singleton serializes.
 */
package com.renletia.emt.model.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dao.LineInfoDAO;
import com.renletia.emt.model.dto.base.EMTDTOBundle;

import org.json.JSONObject;

public final class LineInfoDTO extends EMTDTOBundle.BaseLineInfoDTO {

    /**
     * Static creator that Android uses to rebuild the DTO from a Parcel through the base
     * constructor.
     */
    public static final Parcelable.Creator<LineInfoDTO> CREATOR = new Parcelable.Creator<LineInfoDTO>() {
        public LineInfoDTO createFromParcel(Parcel in) {
            return new LineInfoDTO(in);
        }

        public LineInfoDTO[] newArray(int size) {
            return new LineInfoDTO[size];
        }

    };

    public LineInfoDTO() {
        super();
    }

    public LineInfoDTO(Parcel in) {
        super(in);
    }

    /**
     * Direction "A" yields header A; any other value, null included, yields header B.
     */
    public String getHeadingDirection() {
        if ("A".equals(getDirection())) {
            return getHeaderA();
        } else {
            return getHeaderB();
        }
    }

    /**
     * Joins only the non-null headers. A "Sol" and B "Prado" give "Sol - Prado", a null A gives
     * "Prado", and two nulls give "".
     */
    public String getLineFullName() {

        final StringBuilder fullNameStringBuilder = new StringBuilder();

        if (getHeaderA() != null) {
            fullNameStringBuilder.append(getHeaderA());
        }

        // The separator is added only when text was already written and B follows, so an empty A
        // produces no leading " - ".
        if (fullNameStringBuilder.length() > 0) {
            if (getHeaderB() != null) {
                fullNameStringBuilder.append(" - ");
            }
        }

        if (getHeaderB() != null) {
            fullNameStringBuilder.append(getHeaderB());
        }

        return fullNameStringBuilder.toString();
    }

    /**
     * Unlike getLineFullName, plain concatenation prints a null header as "null". Direction "A"
     * gives "Sol - Prado"; any other direction gives "Prado - Sol".
     */
    public String getLineDirectionWithHeader() {

        String result;

        if ("A".equals(getDirection())) {
            result = getHeaderA() + " - " + getHeaderB();
        } else {
            result = getHeaderB() + " - " + getHeaderA();
        }

        return result;
    }

    @Override
    public String getName() {
        // Calls super on both sides so getName and getLabel never recurse into each other; the
        // result is null only when both are null.
        if (super.getName() == null) {
            return super.getLabel();
        } else {
            return super.getName();
        }
    }

    @Override
    public String getLabel() {
        // Mirror of getName; it prefers the label and falls back to the base name.
        if (super.getLabel() == null) {
            return super.getName();
        } else {
            return super.getLabel();
        }
    }

    @Override
    public boolean equals(Object that) {

        if (this == that) {
            return true;
        }

        if (!(that instanceof LineInfoDTO)) {
            return false;
        }

        final LineInfoDTO thatLineInfoDTO = (LineInfoDTO) that;

        try {
            final JSONObject thisObject = LineInfoDAO.getInstance().serialize(
                    LineInfoDTO.this);
            final JSONObject thatObject = LineInfoDAO.getInstance().serialize(
                    thatLineInfoDTO);
            return thisObject.toString().equals(thatObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public int hashCode() {
        try {
            return LineInfoDAO.getInstance().serialize(LineInfoDTO.this)
                    .toString().hashCode();
        } catch (Exception e) {
            e.printStackTrace();
            return e.hashCode();
        }
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
