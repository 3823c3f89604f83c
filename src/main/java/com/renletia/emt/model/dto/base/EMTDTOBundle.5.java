package com.renletia.emt.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;
import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.GroupDTO;
import com.renletia.emt.model.dto.LineDTO;
import com.renletia.emt.model.dto.TimeTableLinesItemDTO;
import com.renletia.emt.model.dto.TimesLinesItemDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Bundle of Parcelable request and response DTO classes.
 * Each nullable field is written with a leading presence byte (1 present, 0 absent).
 */

public class EMTDTOBundle {
        /**
     * BaseGetGEOGroupsResponseDTO
     * Represent the response structure for a call to [getGEOGroups]
     */
    public static class BaseGetGEOGroupsResponseDTO implements Parcelable
    {
        /**
         * Boxed so that "no code" can be kept and parceled separately from 0.
         */
        private Integer resultCode;

        private String resultDescription;

        private List<GroupDTO> resultValues;

        /**
         * Used by CREATOR. The Parcel must be positioned at this object's first presence byte.
         */
        public BaseGetGEOGroupsResponseDTO(Parcel in) {
            readFromParcel(in);
        }

        /**
         * Leaves every field null. Parceling such an object writes only three 0 bytes.
         */
        public BaseGetGEOGroupsResponseDTO() {
        }

        public void setResultCode(Integer resultCode) {
             this.resultCode=resultCode;
        }
        public Integer getResultCode() {
             return this.resultCode;
        }

        public void setResultDescription(String resultDescription) {
             this.resultDescription=resultDescription;
        }
        public String getResultDescription() {
             return this.resultDescription;
        }

        /**
         * Keeps the caller's list by reference, not a copy.
         */
        public void setResultValues(List<GroupDTO> resultValues) {
             this.resultValues=resultValues;
        }
        /**
         * Returns the stored list itself. Changes made through it show up in this object and in
         * anything parceled from it afterwards.
         */
        public List<GroupDTO> getResultValues() {
             return this.resultValues;
        }

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        public int describeContents() {
            return 0;
        }

        /**
         * Writes resultCode, resultDescription and resultValues in that order, each after a
         * presence byte. For code 0, no description and an empty list, the sequence is 1, 0, 0, 1,
         * then a list count of 0. Parcel keeps each byte in a four-byte slot, so this example
         * takes 20 bytes.
         */
        public void writeToParcel(Parcel out, int flags)
        {
            // The presence byte is what separates a null code from a code of 0; the int alone
            // could not carry that.
            if(this.resultCode != null) {
                out.writeByte((byte) 1);
                out.writeInt(this.resultCode.intValue());
            } else {
                out.writeByte((byte) 0);
            }
            if(this.resultDescription != null) {
                out.writeByte((byte) 1);
                out.writeString(this.resultDescription);
            } else {
                out.writeByte((byte) 0);
            }
            if(this.resultValues != null) {
                out.writeByte((byte) 1);
                // Writes the list size, then each element through its own writeToParcel.
                out.writeTypedList(this.resultValues);
            } else {
                out.writeByte((byte) 0);
            }
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them, each behind its presence
         * byte. Adding, dropping or moving a field on one side only would make every later read
         * land on the wrong values.
         */
        public void readFromParcel(Parcel in)
        {
            // Only a byte equal to 1 counts as present. On 0 nothing more is read and the field
            // keeps its current value. From the Parcel constructor that value is null; on an
            // object that was already filled, it is whatever was set before.
            if (in.readByte()==1) {
                this.resultCode=Integer.valueOf(in.readInt());
            }
            if (in.readByte()==1) {
                this.resultDescription=in.readString();
            }
            if (in.readByte()==1) {
                // A fresh list is made before filling, so a present but empty list comes back as
                // an empty list and an absent one stays null. Callers can tell "no results" from
                // "no list".
                this.resultValues=new ArrayList<>();
            // Elements are rebuilt with GroupDTO.CREATOR, so this must match the element type that
            // writeTypedList wrote.
            in.readTypedList(this.resultValues, GroupDTO.CREATOR);
            }
        }

        /**
         * Android finds this field by name when unparceling, so it must stay public, static, final
         * and named CREATOR.
         */
        public static final Parcelable.Creator<BaseGetGEOGroupsResponseDTO> CREATOR
        = new Parcelable.Creator<BaseGetGEOGroupsResponseDTO>() {
            public BaseGetGEOGroupsResponseDTO createFromParcel(Parcel in) {
                return new BaseGetGEOGroupsResponseDTO(in);
            }

            // Returns an array of nulls of the requested size for the caller to fill.
            public BaseGetGEOGroupsResponseDTO[] newArray(int size) {
                return new BaseGetGEOGroupsResponseDTO[size];
            }
        };
    }

    /**
     * BaseGetArriveStopResponseDTO
     * Represent the response structure for a call to [getArriveStop]
     */
    public static class BaseGetArriveStopResponseDTO implements Parcelable
    {
        /**
         * Null and empty are kept apart through parceling by the presence byte.
         */
        private List<ArriveDTO> arrives;

        public BaseGetArriveStopResponseDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseGetArriveStopResponseDTO() {
        }

        public void setArrives(List<ArriveDTO> arrives) {
             this.arrives=arrives;
        }
        public List<ArriveDTO> getArrives() {
             // Returns the stored list itself, not a copy.
             return this.arrives;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * One presence byte, then the typed list when it is not null. With a null list only the 0
         * byte is written.
         */
        public void writeToParcel(Parcel out, int flags)
        {
            if(this.arrives != null) {
                out.writeByte((byte) 1);
                out.writeTypedList(this.arrives);
            } else {
                out.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel in)
        {
            // An empty arrivals list comes back as an empty ArrayList, and a missing one stays
            // null.
            if (in.readByte()==1) {
                this.arrives=new ArrayList<>();
            // ArriveDTO.CREATOR must match the element type written by writeToParcel.
            in.readTypedList(this.arrives, ArriveDTO.CREATOR);
            }
        }

        public static final Parcelable.Creator<BaseGetArriveStopResponseDTO> CREATOR
        = new Parcelable.Creator<BaseGetArriveStopResponseDTO>() {
            public BaseGetArriveStopResponseDTO createFromParcel(Parcel in) {
                return new BaseGetArriveStopResponseDTO(in);
            }

            public BaseGetArriveStopResponseDTO[] newArray(int size) {
                return new BaseGetArriveStopResponseDTO[size];
            }
        };
    }

    /**
     * BaseGetArriveStopRequestDTO
     * Represent the request structure for a call to [getArriveStop]
     */
    public static class BaseGetArriveStopRequestDTO implements Parcelable
    {

        /**
         * All five request fields may be null. Each null travels as a single 0 byte.
         */
        private String idClient;

        private String passKey;

        private String idStop;

        private String statistics;

        private String cultureInfo;

        /**
         * Used by CREATOR. It reads five presence bytes and up to five strings.
         */
        public BaseGetArriveStopRequestDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseGetArriveStopRequestDTO() {
        }

        public void setIdClient(String idClient) {
             this.idClient=idClient;
        }
        public String getIdClient() {
             return this.idClient;
        }

        public void setPassKey(String passKey) {
             this.passKey=passKey;
        }
        public String getPassKey() {
             return this.passKey;
        }

        public void setIdStop(String idStop) {
             this.idStop=idStop;
        }
        public String getIdStop() {
             return this.idStop;
        }

        public void setStatistics(String statistics) {
             this.statistics=statistics;
        }
        public String getStatistics() {
             return this.statistics;
        }

        public void setCultureInfo(String cultureInfo) {
             this.cultureInfo=cultureInfo;
        }
        public String getCultureInfo() {
             return this.cultureInfo;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes five strings in the order idClient, passKey, idStop, statistics, cultureInfo,
         * each after a presence byte. readFromParcel depends on this order.
         */
        public void writeToParcel(Parcel out, int flags)
        {
            if(this.idClient != null) {
                out.writeByte((byte) 1);
                out.writeString(this.idClient);
            } else {
                out.writeByte((byte) 0);
            }
            if(this.passKey != null) {
                out.writeByte((byte) 1);
                out.writeString(this.passKey);
            } else {
                out.writeByte((byte) 0);
            }
            if(this.idStop != null) {
                out.writeByte((byte) 1);
                out.writeString(this.idStop);
            } else {
                out.writeByte((byte) 0);
            }
            if(this.statistics != null) {
                out.writeByte((byte) 1);
                out.writeString(this.statistics);
            } else {
                out.writeByte((byte) 0);
            }
            if(this.cultureInfo != null) {
                out.writeByte((byte) 1);
                out.writeString(this.cultureInfo);
            } else {
                out.writeByte((byte) 0);
            }
        }

        /**
         * Reads the same five fields in the same order. If every presence byte is 0, all fields
         * come back null.
         */
        public void readFromParcel(Parcel in)
        {
            if (in.readByte()==1) {
                this.idClient=in.readString();
            }
            if (in.readByte()==1) {
                this.passKey=in.readString();
            }
            if (in.readByte()==1) {
                this.idStop=in.readString();
            }
            if (in.readByte()==1) {
                this.statistics=in.readString();
            }
            if (in.readByte()==1) {
                this.cultureInfo=in.readString();
            }
        }

        public static final Parcelable.Creator<BaseGetArriveStopRequestDTO> CREATOR
        = new Parcelable.Creator<BaseGetArriveStopRequestDTO>() {
            public BaseGetArriveStopRequestDTO createFromParcel(Parcel in) {
                return new BaseGetArriveStopRequestDTO(in);
            }

            public BaseGetArriveStopRequestDTO[] newArray(int size) {
                return new BaseGetArriveStopRequestDTO[size];
            }
        };
    }

    /**
     * BaseGetTimeTableLinesResponseDTO
     * Represent the response structure for a call to [getTimeTableLines]
     */
    public static class BaseGetTimeTableLinesResponseDTO implements Parcelable
    {
        /**
         * Boxed so that "no code" survives parceling as null rather than 0.
         */
        private Integer resultCode;

        private String resultDescription;

        private List<TimeTableLinesItemDTO> resultValues;

        public BaseGetTimeTableLinesResponseDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseGetTimeTableLinesResponseDTO() {
        }

        public void setResultCode(Integer resultCode) {
             this.resultCode=resultCode;
        }
        public Integer getResultCode() {
             return this.resultCode;
        }

        public void setResultDescription(String resultDescription) {
             this.resultDescription=resultDescription;
        }
        public String getResultDescription() {
             return this.resultDescription;
        }

        public void setResultValues(List<TimeTableLinesItemDTO> resultValues) {
             this.resultValues=resultValues;
        }
        public List<TimeTableLinesItemDTO> getResultValues() {
             return this.resultValues;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Same layout as BaseGetGEOGroupsResponseDTO: code, description, list, each behind a
         * presence byte.
         */
        public void writeToParcel(Parcel out, int flags)
        {
            // A null resultCode writes only the 0 byte, so readers see null rather than 0.
            if(this.resultCode != null) {
                out.writeByte((byte) 1);
                out.writeInt(this.resultCode.intValue());
            } else {
                out.writeByte((byte) 0);
            }
            if(this.resultDescription != null) {
                out.writeByte((byte) 1);
                out.writeString(this.resultDescription);
            } else {
                out.writeByte((byte) 0);
            }
            if(this.resultValues != null) {
                out.writeByte((byte) 1);
                out.writeTypedList(this.resultValues);
            } else {
                out.writeByte((byte) 0);
            }
        }

        /**
         * Mirrors writeToParcel field for field. A field whose byte is 0 is left untouched.
         */
        public void readFromParcel(Parcel in)
        {
            if (in.readByte()==1) {
                this.resultCode=Integer.valueOf(in.readInt());
            }
            if (in.readByte()==1) {
                this.resultDescription=in.readString();
            }
            if (in.readByte()==1) {
                // A present but empty list reads back as an empty list, not null.
                this.resultValues=new ArrayList<>();
            // TimeTableLinesItemDTO.CREATOR must match the element type written by writeTypedList
            // above.
            in.readTypedList(this.resultValues, TimeTableLinesItemDTO.CREATOR);
            }
        }

        public static final Parcelable.Creator<BaseGetTimeTableLinesResponseDTO> CREATOR
        = new Parcelable.Creator<BaseGetTimeTableLinesResponseDTO>() {
            public BaseGetTimeTableLinesResponseDTO createFromParcel(Parcel in) {
                return new BaseGetTimeTableLinesResponseDTO(in);
            }

            public BaseGetTimeTableLinesResponseDTO[] newArray(int size) {
                return new BaseGetTimeTableLinesResponseDTO[size];
            }
        };
    }

    /**
     * BaseGetTimeTableLinesRequestDTO
     * Represent the request structure for a call to [getTimeTableLines]
     */
    public static class BaseGetTimeTableLinesRequestDTO implements Parcelable
    {

        /**
         * All four request fields may be null. Each null travels as a single 0 byte.
         */
        private String idClient;

        private String passKey;

        private String selectDate;

        private String lines;

        /**
         * Used by CREATOR. It reads four presence bytes and up to four strings.
         */
        public BaseGetTimeTableLinesRequestDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseGetTimeTableLinesRequestDTO() {
        }

        public void setIdClient(String idClient) {
             this.idClient=idClient;
        }
        public String getIdClient() {
             return this.idClient;
        }

        public void setPassKey(String passKey) {
             this.passKey=passKey;
        }
        public String getPassKey() {
             return this.passKey;
        }

        public void setSelectDate(String selectDate) {
             this.selectDate=selectDate;
        }
        public String getSelectDate() {
             return this.selectDate;
        }

        public void setLines(String lines) {
             this.lines=lines;
        }
        public String getLines() {
             return this.lines;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes four strings in the order idClient, passKey, selectDate, lines, each after a
         * presence byte.
         */
        public void writeToParcel(Parcel out, int flags)
        {
            if(this.idClient != null) {
                out.writeByte((byte) 1);
                out.writeString(this.idClient);
            } else {
                out.writeByte((byte) 0);
            }
            if(this.passKey != null) {
                out.writeByte((byte) 1);
                out.writeString(this.passKey);
            } else {
                out.writeByte((byte) 0);
            }
            if(this.selectDate != null) {
                out.writeByte((byte) 1);
                out.writeString(this.selectDate);
            } else {
                out.writeByte((byte) 0);
            }
            if(this.lines != null) {
                out.writeByte((byte) 1);
                out.writeString(this.lines);
            } else {
                out.writeByte((byte) 0);
            }
        }

        /**
         * Reads the same four fields in the same order. selectDate and lines are set only when
         * their bytes are 1.
         */
        public void readFromParcel(Parcel in)
        {
            if (in.readByte()==1) {
                this.idClient=in.readString();
            }
            if (in.readByte()==1) {
                this.passKey=in.readString();
            }
            if (in.readByte()==1) {
                this.selectDate=in.readString();
            }
            if (in.readByte()==1) {
                this.lines=in.readString();
            }
        }

        public static final Parcelable.Creator<BaseGetTimeTableLinesRequestDTO> CREATOR
        = new Parcelable.Creator<BaseGetTimeTableLinesRequestDTO>() {
            public BaseGetTimeTableLinesRequestDTO createFromParcel(Parcel in) {
                return new BaseGetTimeTableLinesRequestDTO(in);
            }

            public BaseGetTimeTableLinesRequestDTO[] newArray(int size) {
                return new BaseGetTimeTableLinesRequestDTO[size];
            }
        };
    }

    /**
     * BaseGetTimesLinesResponseDTO
     * Represent the response structure for a call to [getTimesLines]
     */
    public static class BaseGetTimesLinesResponseDTO implements Parcelable
    {
        /**
         * Boxed so that "no code" survives parceling as null rather than 0.
         */
        private Integer resultCode;

        private String resultDescription;

        private List<TimesLinesItemDTO> resultValues;

        public BaseGetTimesLinesResponseDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseGetTimesLinesResponseDTO() {
        }

        public void setResultCode(Integer resultCode) {
             this.resultCode=resultCode;
        }
        public Integer getResultCode() {
             return this.resultCode;
        }

        public void setResultDescription(String resultDescription) {
             this.resultDescription=resultDescription;
        }
        public String getResultDescription() {
             return this.resultDescription;
        }

        public void setResultValues(List<TimesLinesItemDTO> resultValues) {
             this.resultValues=resultValues;
        }
        public List<TimesLinesItemDTO> getResultValues() {
             return this.resultValues;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Same code, description and list layout as the other result responses.
         */
        public void writeToParcel(Parcel out, int flags)
        {
            if(this.resultCode != null) {
                out.writeByte((byte) 1);
                out.writeInt(this.resultCode.intValue());
            } else {
                out.writeByte((byte) 0);
            }
            if(this.resultDescription != null) {
                out.writeByte((byte) 1);
                out.writeString(this.resultDescription);
            } else {
                out.writeByte((byte) 0);
            }
            if(this.resultValues != null) {
                out.writeByte((byte) 1);
                out.writeTypedList(this.resultValues);
            } else {
                out.writeByte((byte) 0);
            }
        }

        /**
         * Mirrors writeToParcel field for field. A field whose byte is 0 is left untouched.
         */
        public void readFromParcel(Parcel in)
        {
            if (in.readByte()==1) {
                this.resultCode=Integer.valueOf(in.readInt());
            }
            if (in.readByte()==1) {
                this.resultDescription=in.readString();
            }
            if (in.readByte()==1) {
                // A present but empty list reads back as an empty list, not null.
                this.resultValues=new ArrayList<>();
            // TimesLinesItemDTO.CREATOR must match the element type written by writeTypedList
            // above.
            in.readTypedList(this.resultValues, TimesLinesItemDTO.CREATOR);
            }
        }

        public static final Parcelable.Creator<BaseGetTimesLinesResponseDTO> CREATOR
        = new Parcelable.Creator<BaseGetTimesLinesResponseDTO>() {
            public BaseGetTimesLinesResponseDTO createFromParcel(Parcel in) {
                return new BaseGetTimesLinesResponseDTO(in);
            }

            public BaseGetTimesLinesResponseDTO[] newArray(int size) {
                return new BaseGetTimesLinesResponseDTO[size];
            }
        };
    }

    /**
     * BaseGetInfoLineExtendResponseDTO
     * Represent the response structure for a call to [getInfoLineExtend]
     */
    public static class BaseGetInfoLineExtendResponseDTO implements Parcelable
    {
        /**
         * Read and written through setLine and getLines.
         */
        private List<LineDTO> line;

        public BaseGetInfoLineExtendResponseDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseGetInfoLineExtendResponseDTO() {
        }

        public void setLine(List<LineDTO> line) {
             this.line=line;
        }
        /**
         * Returns the same list that setLine stores. The getter and setter differ only in name.
         */
        public List<LineDTO> getLines() {
             return this.line;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * One presence byte, then the typed list when it is not null.
         */
        public void writeToParcel(Parcel out, int flags)
        {
            if(this.line != null) {
                out.writeByte((byte) 1);
                out.writeTypedList(this.line);
            } else {
                out.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel in)
        {
            // A missing list stays null, and an empty one comes back as an empty ArrayList.
            if (in.readByte()==1) {
                this.line=new ArrayList<>();
            // LineDTO.CREATOR must match the element type written by writeToParcel.
            in.readTypedList(this.line, LineDTO.CREATOR);
            }
        }

        public static final Parcelable.Creator<BaseGetInfoLineExtendResponseDTO> CREATOR
        = new Parcelable.Creator<BaseGetInfoLineExtendResponseDTO>() {
            public BaseGetInfoLineExtendResponseDTO createFromParcel(Parcel in) {
                return new BaseGetInfoLineExtendResponseDTO(in);
            }

            public BaseGetInfoLineExtendResponseDTO[] newArray(int size) {
                return new BaseGetInfoLineExtendResponseDTO[size];
            }
        };
    }

    /**
     * BaseGetInfoLineExtendRequestDTO
     * Represent the request structure for a call to [getInfoLineExtend]
     */
    public static class BaseGetInfoLineExtendRequestDTO implements Parcelable
    {

        /**
         * All six request fields may be null. Each null travels as a single 0 byte.
         */
        private String idClient;

        private String passKey;

        private String fecha;

        private String line;

        private String statistics;

        private String cultureInfo;

        /**
         * Used by CREATOR. It reads six presence bytes and up to six strings.
         */
        public BaseGetInfoLineExtendRequestDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseGetInfoLineExtendRequestDTO() {
        }

        public void setIdClient(String idClient) {
             this.idClient=idClient;
        }
        public String getIdClient() {
             return this.idClient;
        }

        public void setPassKey(String passKey) {
             this.passKey=passKey;
        }
        public String getPassKey() {
             return this.passKey;
        }

        public void setFecha(String fecha) {
             this.fecha=fecha;
        }
        public String getFecha() {
             return this.fecha;
        }

        public void setLine(String line) {
             this.line=line;
        }
        public String getLine() {
             return this.line;
        }

        public void setStatistics(String statistics) {
             this.statistics=statistics;
        }
        public String getStatistics() {
             return this.statistics;
        }

        public void setCultureInfo(String cultureInfo) {
             this.cultureInfo=cultureInfo;
        }
        public String getCultureInfo() {
             return this.cultureInfo;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Writes six strings in the order idClient, passKey, fecha, line, statistics, cultureInfo,
         * each after a presence byte. BaseGetInfoLineRequestDTO uses the same order.
         */
        public void writeToParcel(Parcel out, int flags)
        {
            if(this.idClient != null) {
                out.writeByte((byte) 1);
                out.writeString(this.idClient);
            } else {
                out.writeByte((byte) 0);
            }
            if(this.passKey != null) {
                out.writeByte((byte) 1);
                out.writeString(this.passKey);
            } else {
                out.writeByte((byte) 0);
            }
            if(this.fecha != null) {
                out.writeByte((byte) 1);
                out.writeString(this.fecha);
            } else {
                out.writeByte((byte) 0);
            }
            if(this.line != null) {
                out.writeByte((byte) 1);
                out.writeString(this.line);
            } else {
                out.writeByte((byte) 0);
            }
            if(this.statistics != null) {
                out.writeByte((byte) 1);
                out.writeString(this.statistics);
            } else {
                out.writeByte((byte) 0);
            }
            if(this.cultureInfo != null) {
                out.writeByte((byte) 1);
                out.writeString(this.cultureInfo);
            } else {
                out.writeByte((byte) 0);
            }
        }

        /**
         * Reads the same six fields in the same order. If every presence byte is 0, all six come
         * back null.
         */
        public void readFromParcel(Parcel in)
        {
            if (in.readByte()==1) {
                this.idClient=in.readString();
            }
            if (in.readByte()==1) {
                this.passKey=in.readString();
            }
            if (in.readByte()==1) {
                this.fecha=in.readString();
            }
            if (in.readByte()==1) {
                this.line=in.readString();
            }
            if (in.readByte()==1) {
                this.statistics=in.readString();
            }
            if (in.readByte()==1) {
                this.cultureInfo=in.readString();
            }
        }

        public static final Parcelable.Creator<BaseGetInfoLineExtendRequestDTO> CREATOR
        = new Parcelable.Creator<BaseGetInfoLineExtendRequestDTO>() {
            public BaseGetInfoLineExtendRequestDTO createFromParcel(Parcel in) {
                return new BaseGetInfoLineExtendRequestDTO(in);
            }

            public BaseGetInfoLineExtendRequestDTO[] newArray(int size) {
                return new BaseGetInfoLineExtendRequestDTO[size];
            }
        };
    }

    /**
     * BaseGetInfoLineRequestDTO
     * Represent the request structure for a call to [getInfoLine]
     */
    public static class BaseGetInfoLineRequestDTO implements Parcelable
    {

        /**
         * All six request fields may be null. Each null travels as a single 0 byte.
         */
        private String idClient;

        private String passKey;

        private String fecha;

        private String line;

        private String statistics;

        private String cultureInfo;

        /**
         * Used by CREATOR. It reads six presence bytes and up to six strings.
         */
        public BaseGetInfoLineRequestDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseGetInfoLineRequestDTO() {
        }

        public void setIdClient(String idClient) {
             this.idClient=idClient;
        }
        public String getIdClient() {
             return this.idClient;
        }

        public void setPassKey(String passKey) {
             this.passKey=passKey;
        }
        public String getPassKey() {
             return this.passKey;
        }

        public void setFecha(String fecha) {
             this.fecha=fecha;
        }
        public String getFecha() {
             return this.fecha;
        }

        public void setLine(String line) {
             this.line=line;
        }
        public String getLine() {
             return this.line;
        }

        public void setStatistics(String statistics) {
             this.statistics=statistics;
        }
        public String getStatistics() {
             return this.statistics;
        }

        public void setCultureInfo(String cultureInfo) {
             this.cultureInfo=cultureInfo;
        }
        public String getCultureInfo() {
             return this.cultureInfo;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Same six-field layout and order as BaseGetInfoLineExtendRequestDTO, so both produce
         * identical Parcel content for identical field values.
         */
        public void writeToParcel(Parcel out, int flags)
        {
            if(this.idClient != null) {
                out.writeByte((byte) 1);
                out.writeString(this.idClient);
            } else {
                out.writeByte((byte) 0);
            }
            if(this.passKey != null) {
                out.writeByte((byte) 1);
                out.writeString(this.passKey);
            } else {
                out.writeByte((byte) 0);
            }
            if(this.fecha != null) {
                out.writeByte((byte) 1);
                out.writeString(this.fecha);
            } else {
                out.writeByte((byte) 0);
            }
            if(this.line != null) {
                out.writeByte((byte) 1);
                out.writeString(this.line);
            } else {
                out.writeByte((byte) 0);
            }
            if(this.statistics != null) {
                out.writeByte((byte) 1);
                out.writeString(this.statistics);
            } else {
                out.writeByte((byte) 0);
            }
            if(this.cultureInfo != null) {
                out.writeByte((byte) 1);
                out.writeString(this.cultureInfo);
            } else {
                out.writeByte((byte) 0);
            }
        }

        /**
         * Mirrors writeToParcel field for field. A field whose byte is 0 is left untouched.
         */
        public void readFromParcel(Parcel in)
        {
            if (in.readByte()==1) {
                this.idClient=in.readString();
            }
            if (in.readByte()==1) {
                this.passKey=in.readString();
            }
            if (in.readByte()==1) {
                this.fecha=in.readString();
            }
            if (in.readByte()==1) {
                this.line=in.readString();
            }
            if (in.readByte()==1) {
                this.statistics=in.readString();
            }
            if (in.readByte()==1) {
                this.cultureInfo=in.readString();
            }
        }

        public static final Parcelable.Creator<BaseGetInfoLineRequestDTO> CREATOR
        = new Parcelable.Creator<BaseGetInfoLineRequestDTO>() {
            public BaseGetInfoLineRequestDTO createFromParcel(Parcel in) {
                return new BaseGetInfoLineRequestDTO(in);
            }

            public BaseGetInfoLineRequestDTO[] newArray(int size) {
                return new BaseGetInfoLineRequestDTO[size];
            }
        };
    }

}
