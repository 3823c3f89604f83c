package com.renletia.emt.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;
import com.renletia.emt.model.dto.GetNodesLinesItemDTO;
import com.renletia.emt.model.dto.GetRouteLinesItemDTO;
import com.renletia.emt.model.dto.GroupItemDTO;
import com.renletia.emt.model.dto.ListLineInfoDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Holder for the request and response DTOs. Every nested class follows one Parcel layout: for each
 * nullable field, a presence byte (1 means a value follows, 0 means null) and then, when the byte
 * is 1, the value itself. Fields are written in declaration order.
 */
public class EMTDTOBundle
{
    // [START BaseGetTimesLinesRequestDTO]
    public static class BaseGetTimesLinesRequestDTO implements Parcelable {

        private String idClient;

        private String passKey;

        private String selectDate;

        private String lines;

        // Constructor
        public BaseGetTimesLinesRequestDTO(Parcel source) {
            // Fields are read straight from the parcel, so the parcel must be positioned at the
            // start of this object's data.
            readFromParcel(source);
        }
        /**
         * Every field stays null until a setter is called. A default instance therefore parcels as
         * four 0 bytes.
         */
        public BaseGetTimesLinesRequestDTO() { /* do nothing */ }

        // set&get
        public void setIdClient(String value) { this.idClient = value; }
        public String getIdClient() { return idClient; }

        public void setPassKey(String value) { this.passKey = value; }
        public String getPassKey() { return passKey; }

        public void setSelectDate(String value) { this.selectDate = value; }
        public String getSelectDate() { return selectDate; }

        public void setLines(String value) { this.lines = value; }
        public String getLines() { return lines; }

        // describeContents
        @Override
        public int describeContents() { return 0; }

        // writeToParcel
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // The flag byte is what lets null survive the round trip. An empty string is not null,
            // so it is written with flag 1 and comes back as an empty string.
            if (idClient != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(idClient);

            }
            else {
                dest.writeByte( (byte) 0);
            }

            if (passKey != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(passKey);

            }
            else {
                dest.writeByte( (byte) 0);
            }

            if (selectDate != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(selectDate);

            }
            else {
                dest.writeByte( (byte) 0);
            }

            if (lines != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(lines);

            }
            else {
                dest.writeByte( (byte) 0);
            }
        }

        // readFromParcel
        public void readFromParcel(Parcel source) {

            // These reads must mirror writeToParcel exactly: a presence byte, then the string, in
            // the order idClient, passKey, selectDate, lines. If a field is added, removed or
            // reordered on only one side, every later read is shifted and the rest of the parcel
            // is read as garbage.
            if (source.readByte() == 1) {
                idClient = source.readString();
            }

            if (source.readByte() == 1) {
                passKey = source.readString();
            }

            if (source.readByte() == 1) {
                selectDate = source.readString();
            }

            if (source.readByte() == 1) {
                lines = source.readString();
            }
        }

        // [START BaseGetTimesLinesRequestDTO_CREATOR]
        public static final Parcelable.Creator<BaseGetTimesLinesRequestDTO> CREATOR = new Parcelable.Creator<BaseGetTimesLinesRequestDTO>() {

            // Android finds this object by the name CREATOR when rebuilding a parcel. It must stay
            // public, static, final and named CREATOR.
            @Override
            public BaseGetTimesLinesRequestDTO createFromParcel(Parcel source) {
                return new BaseGetTimesLinesRequestDTO(source);
            }

            @Override
            public BaseGetTimesLinesRequestDTO[] newArray(int size) {
                // Only allocates the array. Every slot is null until the caller fills it.
                return new BaseGetTimesLinesRequestDTO[size];
            }
        };
        // [END BaseGetTimesLinesRequestDTO_CREATOR]
    }
    // [END BaseGetTimesLinesRequestDTO]

    // [START BaseGetRouteLinesRouteResponseDTO]
    public static class BaseGetRouteLinesRouteResponseDTO implements Parcelable {

        /**
         * Same three fields and the same byte layout as BaseGetRouteLinesResponseDTO. The two
         * classes differ only in name.
         */
        private Integer resultCode;

        private String resultDescription;

        private List<GetRouteLinesItemDTO> resultValues;

        // Constructor
        public BaseGetRouteLinesRouteResponseDTO(Parcel source) {
            // Reads resultCode, resultDescription and resultValues in that order, which is the
            // order writeToParcel writes them.
            readFromParcel(source);
        }

        public BaseGetRouteLinesRouteResponseDTO() { /* Do nothing */ }

        // set&get
        public void setResultCode(Integer value) {
            this.resultCode = value;
        }

        public Integer getResultCode() {
            return resultCode;
        }

        public void setResultDescription(String value) {
            this.resultDescription = value;
        }

        public String getResultDescription() {
            return resultDescription;
        }

        public void setResultValues(List<GetRouteLinesItemDTO> value) {
            this.resultValues = value;
        }

        public List<GetRouteLinesItemDTO> getResultValues() {
            return resultValues;
        }

        // describeContents
        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        // writeToParcel
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            // The null check also guards the unboxing in writeInt, which would throw
            // NullPointerException on a null Integer.
            if (resultCode != null) {
                dest.writeByte((byte) 1);
                dest.writeInt(resultCode);
            } else {
                dest.writeByte((byte) 0);
            }

            if (resultDescription != null) {
                dest.writeByte((byte) 1);
                dest.writeString(resultDescription);

            } else {
                dest.writeByte((byte) 0);
            }

            if (resultValues != null) {
                dest.writeByte((byte) 1);
                dest.writeTypedList(resultValues);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        // readFromParcel
        public void readFromParcel(Parcel source) {

            // A field is read only when its flag is exactly 1. Otherwise it is left untouched, so
            // on a fresh instance it stays null. On an instance that already holds values, every
            // field that was absent in the parcel keeps its old value.
            if (source.readByte() == 1) {
                // The int from the parcel is autoboxed back into the Integer field, so a
                // resultCode of 0 is kept apart from a missing one by the flag alone.
                resultCode = source.readInt();
            }

            if (source.readByte() == 1) {
                resultDescription = source.readString();
            }

            // A list is created only when the flag is 1. A null list therefore reads back as null,
            // while an empty list reads back as an empty ArrayList. The result is always an
            // ArrayList, whatever List type was set before writing.
            if (source.readByte() == 1) {
                resultValues = new ArrayList<>();
                // The creator passed here must belong to the element type that writeTypedList
                // wrote. Reading with another creator misreads every element and everything after
                // the list.
                source.readTypedList(resultValues, GetRouteLinesItemDTO.CREATOR);
            }
        }

        // [START BaseGetRouteLinesRouteResponseDTO_CREATOR]
        public static final Parcelable.Creator<BaseGetRouteLinesRouteResponseDTO> CREATOR
                = new Parcelable.Creator<BaseGetRouteLinesRouteResponseDTO>()
        {
            @Override
            public BaseGetRouteLinesRouteResponseDTO createFromParcel(Parcel source) {
                return new BaseGetRouteLinesRouteResponseDTO(source);
            }

            @Override
            public BaseGetRouteLinesRouteResponseDTO[] newArray(int size) {
                return new BaseGetRouteLinesRouteResponseDTO[size];
            }
        };
        // [END BaseGetRouteLinesRouteResponseDTO_CREATOR]
    }
    // [END BaseGetRouteLinesRouteResponseDTO]

    // [START BaseGetRouteLinesResponseDTO]
    public static class BaseGetRouteLinesResponseDTO implements Parcelable {

        /**
         * Same layout as BaseGetRouteLinesRouteResponseDTO: flagged int, flagged string, flagged
         * typed list of GetRouteLinesItemDTO. A change to one does not change the other.
         */
        private Integer resultCode;

        private String resultDescription;

        private List<GetRouteLinesItemDTO> resultValues;

        // Constructor
        public BaseGetRouteLinesResponseDTO(Parcel source) {
            readFromParcel(source);
        }

        public BaseGetRouteLinesResponseDTO() { /* Do nothing */ }

        // set&get
        public void setResultCode(Integer value) {
            this.resultCode = value;
        }

        public Integer getResultCode() {
            return resultCode;
        }

        public void setResultDescription(String value) {
            this.resultDescription = value;
        }

        public String getResultDescription() {
            return resultDescription;
        }

        public void setResultValues(List<GetRouteLinesItemDTO> value) {
            this.resultValues = value;
        }

        public List<GetRouteLinesItemDTO> getResultValues() {
            return resultValues;
        }

        // describeContents
        @Override
        public int describeContents() {
            return 0;
        }

        // writeToParcel
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            if (resultCode != null) {
                dest.writeByte((byte) 1);
                dest.writeInt(resultCode);
            } else {
                dest.writeByte((byte) 0);
            }

            if (resultDescription != null) {
                dest.writeByte((byte) 1);
                dest.writeString(resultDescription);

            } else {
                dest.writeByte((byte) 0);
            }

            if (resultValues != null) {
                dest.writeByte((byte) 1);
                dest.writeTypedList(resultValues);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        // readFromParcel
        public void readFromParcel(Parcel source) {

            if (source.readByte() == 1) {
                resultCode = source.readInt();
            }

            if (source.readByte() == 1) {
                resultDescription = source.readString();
            }

            if (source.readByte() == 1) {
                resultValues = new ArrayList<>();
                // The element type and creator must stay in step with the List type declared for
                // resultValues.
                source.readTypedList(resultValues, GetRouteLinesItemDTO.CREATOR);
            }
        }

        // [START BaseGetRouteLinesResponseDTO_CREATOR]
        public static final Parcelable.Creator<BaseGetRouteLinesResponseDTO> CREATOR
                = new Parcelable.Creator<BaseGetRouteLinesResponseDTO>()
        {
            @Override
            public BaseGetRouteLinesResponseDTO createFromParcel(Parcel source) {
                return new BaseGetRouteLinesResponseDTO(source);
            }

            @Override
            public BaseGetRouteLinesResponseDTO[] newArray(int size) {
                return new BaseGetRouteLinesResponseDTO[size];
            }
        };
        // [END BaseGetRouteLinesResponseDTO_CREATOR]
    }
    // [END BaseGetRouteLinesResponseDTO]

    // [START BaseGetRouteLinesRequestDTO]
    public static class BaseGetRouteLinesRequestDTO implements Parcelable {

        /**
         * CREATOR is looked up by name, so declaring it above the fields has no effect on
         * parceling.
         */
        public static final Parcelable.Creator<BaseGetRouteLinesRequestDTO> CREATOR = new Parcelable.Creator<BaseGetRouteLinesRequestDTO>() {

            @Override
            public BaseGetRouteLinesRequestDTO createFromParcel(Parcel source) {
                return new BaseGetRouteLinesRequestDTO(source);
            }

            @Override
            public BaseGetRouteLinesRequestDTO[] newArray(int size) {
                return new BaseGetRouteLinesRequestDTO[size];
            }
        };


        /**
         * Same four flagged strings, in the same order, as BaseGetTimesLinesRequestDTO and
         * BaseGetListLinesRequestDTO.
         */
        private String idClient;

        private String passKey;

        private String selectDate;

        private String lines;

        // Constructor
        public BaseGetRouteLinesRequestDTO(Parcel source) {
            readFromParcel(source);
        }
        public BaseGetRouteLinesRequestDTO() { /* do nothing */ }

        // set&get
        public void setIdClient(String value) { this.idClient = value; }
        public String getIdClient() { return idClient; }

        public void setPassKey(String value) { this.passKey = value; }
        public String getPassKey() { return passKey; }

        public void setSelectDate(String value) { this.selectDate = value; }
        public String getSelectDate() { return selectDate; }

        public void setLines(String value) { this.lines = value; }
        public String getLines() { return lines; }

        // describeContents
        @Override
        public int describeContents() { return 0; }

        // writeToParcel
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            if (idClient != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(idClient);

            }
            else {
                dest.writeByte( (byte) 0);
            }

            if (passKey != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(passKey);

            }
            else {
                dest.writeByte( (byte) 0);
            }

            if (selectDate != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(selectDate);

            }
            else {
                dest.writeByte( (byte) 0);
            }

            if (lines != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(lines);

            }
            else {
                dest.writeByte( (byte) 0);
            }
        }

        // readFromParcel
        public void readFromParcel(Parcel source) {

            // The order idClient, passKey, selectDate, lines must match writeToParcel above.
            if (source.readByte() == 1) {
                idClient = source.readString();
            }

            if (source.readByte() == 1) {
                passKey = source.readString();
            }

            if (source.readByte() == 1) {
                selectDate = source.readString();
            }

            if (source.readByte() == 1) {
                lines = source.readString();
            }
        }

    }
    // [END BaseGetRouteLinesRequestDTO]

    // [START BaseGetNodesLinesResponseDTO]
    public static class BaseGetNodesLinesResponseDTO implements Parcelable {

        /**
         * Declared ahead of the fields. Only the name and modifiers matter for the parcel lookup.
         */
        public static final Parcelable.Creator<BaseGetNodesLinesResponseDTO> CREATOR
                = new Parcelable.Creator<BaseGetNodesLinesResponseDTO>() {

            @Override
            public BaseGetNodesLinesResponseDTO createFromParcel(Parcel source) {
                return new BaseGetNodesLinesResponseDTO(source);
            }

            @Override
            public BaseGetNodesLinesResponseDTO[] newArray(int size) {
                return new BaseGetNodesLinesResponseDTO[size];
            }
        };


        /**
         * resultValues here holds GetNodesLinesItemDTO, so its read must use that type's creator.
         */
        private Integer resultCode;

        private String resultDescription;

        private List<GetNodesLinesItemDTO> resultValues;

        // Constructor
        public BaseGetNodesLinesResponseDTO(Parcel source) {
            readFromParcel(source);
        }
        public BaseGetNodesLinesResponseDTO() { /* Do nothing */ }

        // set&get
        public void setResultCode(Integer value) { this.resultCode = value; }
        public Integer getResultCode() { return this.resultCode; }

        public void setResultDescription(String value) { this.resultDescription = value; }
        public String getResultDescription() { return this.resultDescription; }

        public void setResultValues(List<GetNodesLinesItemDTO> value) { this.resultValues = value; }
        public List<GetNodesLinesItemDTO> getResultValues() { return this.resultValues; }

        // describeContents
        @Override
        public int describeContents() {
            return 0;
        }

        // writeToParcel
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            if (resultCode != null) {
                dest.writeByte((byte) 1);
                dest.writeInt(resultCode);
            } else {
                dest.writeByte((byte) 0);
            }

            if (resultDescription != null) {
                dest.writeByte((byte) 1);
                dest.writeString(resultDescription);

            } else {
                dest.writeByte((byte) 0);
            }

            if (resultValues != null) {
                dest.writeByte((byte) 1);
                dest.writeTypedList(resultValues);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        // readFromParcel
        public void readFromParcel(Parcel source) {

            if (source.readByte() == 1) {
                resultCode = source.readInt();
            }

            if (source.readByte() == 1) {
                resultDescription = source.readString();
            }

            if (source.readByte() == 1) {
                resultValues = new ArrayList<>();
                // Must match the element type written by writeTypedList for resultValues.
                source.readTypedList(resultValues, GetNodesLinesItemDTO.CREATOR);
            }
        }
    }
    // [END BaseGetNodesLinesResponseDTO]

    // [START BaseGetNodesLinesRequestDTO]
    public static class BaseGetNodesLinesRequestDTO implements Parcelable {

        /**
         * Also looked up by name, so its position in the class does not matter.
         */
        public static final Parcelable.Creator<BaseGetNodesLinesRequestDTO> CREATOR
                = new Parcelable.Creator<BaseGetNodesLinesRequestDTO>() {

            @Override
            public BaseGetNodesLinesRequestDTO createFromParcel(Parcel source) {
                return new BaseGetNodesLinesRequestDTO(source);
            }

            @Override
            public BaseGetNodesLinesRequestDTO[] newArray(int size) {
                return new BaseGetNodesLinesRequestDTO[size];
            }
        };


        /**
         * Only three fields. nodes takes the place of selectDate and lines, so the layout is three
         * flagged strings and cannot be read with a line request's creator.
         */
        private String idClient;

        private String passKey;

        private String nodes;

        // Constructor
        public BaseGetNodesLinesRequestDTO(Parcel source) {
            readFromParcel(source);
        }
        public BaseGetNodesLinesRequestDTO() { /* do nothing */ }

        // set&get
        public void setIdClient(String value) { this.idClient = value; }
        public String getIdClient() { return idClient; }

        public void setPassKey(String value) { this.passKey = value; }
        public String getPassKey() { return passKey; }

        public void setNodes(String value) { this.nodes = value; }
        public String getNodes() { return nodes; }

        // describeContents
        @Override
        public int describeContents() { return 0; }

        // writeToParcel
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            if (idClient != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(idClient);

            }
            else {
                dest.writeByte( (byte) 0);
            }

            if (passKey != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(passKey);

            }
            else {
                dest.writeByte( (byte) 0);
            }

            if (nodes != null) {
                dest.writeByte( (byte) 1);
                dest.writeString(nodes);

            }
            else {
                dest.writeByte( (byte) 0);
            }
        }

        // readFromParcel
        public void readFromParcel(Parcel source) {

            // The order idClient, passKey, nodes must match writeToParcel.
            if (source.readByte() == 1) {
                idClient = source.readString();
            }

            if (source.readByte() == 1) {
                passKey = source.readString();
            }

            if (source.readByte() == 1) {
                nodes = source.readString();
            }
        }
    }
    // [END BaseGetNodesLinesRequestDTO]

    // [START BaseGetListLinesResponseDTO]
    public static class BaseGetListLinesResponseDTO implements Parcelable {

        /**
         * resultValues holds ListLineInfoDTO. The read below must keep using that type's creator.
         */
        private Integer resultCode;

        private String resultDescription;

        private List<ListLineInfoDTO> resultValues;

        // Constructor
        public BaseGetListLinesResponseDTO(Parcel source) {
            readFromParcel(source);
        }

        public BaseGetListLinesResponseDTO() { /* Do nothing */ }

        // set&get
        public void setResultCode(Integer value) {
            this.resultCode = value;
        }

        public Integer getResultCode() {
            return resultCode;
        }

        public void setResultDescription(String value) {
            this.resultDescription = value;
        }

        public String getResultDescription() {
            return resultDescription;
        }

        public void setResultValues(List<ListLineInfoDTO> value) {
            this.resultValues = value;
        }

        public List<ListLineInfoDTO> getResultValues() {
            return resultValues;
        }

        // describeContents
        @Override
        public int describeContents() {
            return 0;
        }

        // writeToParcel
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            if (resultCode != null) {
                dest.writeByte((byte) 1);
                dest.writeInt(resultCode);
            } else {
                dest.writeByte((byte) 0);
            }

            if (resultDescription != null) {
                dest.writeByte((byte) 1);
                dest.writeString(resultDescription);

            } else {
                dest.writeByte((byte) 0);
            }

            if (resultValues != null) {
                dest.writeByte((byte) 1);
                dest.writeTypedList(resultValues);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        // readFromParcel
        public void readFromParcel(Parcel source) {

            if (source.readByte() == 1) {
                resultCode = source.readInt();
            }

            if (source.readByte() == 1) {
                resultDescription = source.readString();
            }

            if (source.readByte() == 1) {
                resultValues = new ArrayList<>();
                // A mismatched creator here would misread the elements and every byte after the
                // list.
                source.readTypedList(resultValues, ListLineInfoDTO.CREATOR);
            }
        }

        // [START BaseGetListLinesResponseDTO_CREATOR]
        public static final Parcelable.Creator<BaseGetListLinesResponseDTO> CREATOR
                = new Parcelable.Creator<BaseGetListLinesResponseDTO>()
        {
            @Override
            public BaseGetListLinesResponseDTO createFromParcel(Parcel source) {
                return new BaseGetListLinesResponseDTO(source);
            }

            @Override
            public BaseGetListLinesResponseDTO[] newArray(int size) {
                return new BaseGetListLinesResponseDTO[size];
            }
        };
        // [END BaseGetListLinesResponseDTO_CREATOR]
    }
    // [END BaseGetListLinesResponseDTO]

    // [START BaseGetListLinesRequestDTO]
    public static class BaseGetListLinesRequestDTO implements Parcelable {

        /**
         * Same four flagged strings as the other line requests, written and read in declaration
         * order.
         */
        private String idClient;

        private String passKey;

        private String selectDate;

        private String lines;

        // [START BaseGetListLinesRequestDTO_CTOR]
        // Constructor
        public BaseGetListLinesRequestDTO(Parcel source){ readFromParcel(source); }

        public BaseGetListLinesRequestDTO() { /* Do nothing */ }
        // [END BaseGetListLinesRequestDTO_CTOR]

        // set&get
        public void setIdClient(String value) {
            this.idClient = value;
        }

        public String getIdClient() {
            return idClient;
        }

        public void setPassKey(String value) {
            this.passKey = value;
        }

        public String getPassKey() {
            return passKey;
        }

        public void setSelectDate(String value) {
            this.selectDate = value;
        }

        public String getSelectDate() {
            return selectDate;
        }

        public void setLines(String value) {
            this.lines = value;
        }

        public String getLines() {
            return lines;
        }

        // describeContents
        @Override
        public int describeContents() {
            return 0;
        }

        // writeToParcel
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            if (idClient != null) {
                dest.writeByte((byte) 1);
                dest.writeString(idClient);

            } else {
                dest.writeByte((byte) 0);
            }

            if (passKey != null) {
                dest.writeByte((byte) 1);
                dest.writeString(passKey);

            } else {
                dest.writeByte((byte) 0);
            }

            if (selectDate != null) {
                dest.writeByte((byte) 1);
                dest.writeString(selectDate);

            } else {
                dest.writeByte((byte) 0);
            }
            // lines is the last field, so data appended after it in writeToParcel must also be
            // read after it in readFromParcel.
            if (lines != null) {
                dest.writeByte((byte) 1);
                dest.writeString(lines);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        // readFromParcel
        public void readFromParcel(Parcel source) {

            // Reads mirror the write order. A flag other than 1 leaves the field as it was.
            if (source.readByte() == 1) {
                idClient = source.readString();
            }

            if (source.readByte() == 1) {
                passKey = source.readString();
            }

            if (source.readByte() == 1) {
                selectDate = source.readString();
            }

            if (source.readByte() == 1) {
                lines = source.readString();
            }
        }

        // [START BaseGetListLinesRequestDTO_CREATOR]
        public static final Parcelable.Creator<BaseGetListLinesRequestDTO> CREATOR
                = new Parcelable.Creator<BaseGetListLinesRequestDTO>()
        {
            @Override
            public BaseGetListLinesRequestDTO createFromParcel(Parcel source) {
                return new BaseGetListLinesRequestDTO(source);
            }

            @Override
            public BaseGetListLinesRequestDTO[] newArray(int size) {
                return new BaseGetListLinesRequestDTO[size];
            }
        };
        // [END BaseGetListLinesRequestDTO_CREATOR]
    }
    // [END BaseGetListLinesRequestDTO]

    // [START BaseGetBUSGroupsResponseDTO]
    public static class BaseGetBUSGroupsResponseDTO implements Parcelable {

        /**
         * resultValues holds GroupItemDTO and is parceled as a typed list behind its own flag
         * byte.
         */
        private Integer resultCode;

        private String resultDescription;

        private List<GroupItemDTO> resultValues;

        // Constructor
        public BaseGetBUSGroupsResponseDTO(Parcel source) {
            // The parcel must start at this object's data, since reading begins with resultCode's
            // flag byte.
            readFromParcel(source);
        }

        public BaseGetBUSGroupsResponseDTO() { /* Do nothing */ }

        // set&get
        public void setResultCode(Integer value) {
            this.resultCode = value;
        }

        public Integer getResultCode() {
            return resultCode;
        }

        public void setResultDescription(String value) {
            this.resultDescription = value;
        }

        public String getResultDescription() {
            return resultDescription;
        }

        public void setResultValues(List<GroupItemDTO> value) {
            this.resultValues = value;
        }

        public List<GroupItemDTO> getResultValues() {
            return resultValues;
        }

        // describeContents
        @Override
        public int describeContents() {
            return 0;
        }

        // writeToParcel
        @Override
        public void writeToParcel(Parcel dest, int flags) {

            if (resultCode != null) {
                dest.writeByte((byte) 1);
                dest.writeInt(resultCode);
            } else {
                dest.writeByte((byte) 0);
            }

            if (resultDescription != null) {
                dest.writeByte((byte) 1);
                dest.writeString(resultDescription);

            } else {
                dest.writeByte((byte) 0);
            }

            if (resultValues != null) {
                dest.writeByte((byte) 1);
                dest.writeTypedList(resultValues);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        // readFromParcel
        public void readFromParcel(Parcel source) {

            if (source.readByte() == 1) {
                resultCode = source.readInt();
            }

            if (source.readByte() == 1) {
                resultDescription = source.readString();
            }

            if (source.readByte() == 1) {
                resultValues = new ArrayList<>();
                // GroupItemDTO.CREATOR must match the element type written by writeTypedList.
                source.readTypedList(resultValues, GroupItemDTO.CREATOR);
            }
        }

        // [START BaseGetBUSGroupsResponseDTO_CREATOR]
        public static final Parcelable.Creator<BaseGetBUSGroupsResponseDTO> CREATOR
                = new Parcelable.Creator<BaseGetBUSGroupsResponseDTO>()
        {
            @Override
            public BaseGetBUSGroupsResponseDTO createFromParcel(Parcel source) {
                return new BaseGetBUSGroupsResponseDTO(source);
            }

            @Override
            public BaseGetBUSGroupsResponseDTO[] newArray(int size) {
                return new BaseGetBUSGroupsResponseDTO[size];
            }
        };
        // [END BaseGetBUSGroupsResponseDTO_CREATOR]
    }
    // [END BaseGetBUSGroupsResponseDTO]

}
