package com.renletia.emt.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;
import com.renletia.emt.model.dto.LineInfoDTO;
import com.renletia.emt.model.dto.POIAttributeDTO;
import com.renletia.emt.model.dto.POITypeAttributeDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the base DTO classes as static nested classes, each parceled on its own. All of them use
 * the same layout. Each field gets a presence byte, 1 for present and 0 for null, and the value
 * follows only when the byte is 1.
 */
public class EMTDTOBundle {

    /* **************************************************************************
     *  STOP INFO DTO (BASE)
     * ************************************************************************** */
    static public class BaseStopDTO implements Parcelable {
        /**
         * Every field is a nullable reference or wrapper. Null is a legal state and survives a
         * parcel round trip as a 0 presence byte.
         */
        private String stopId;
        private Integer pmv;
        private Integer metersToPoint;
        private String name;
        private Double latitude;
        private Double longitude;
        private String postalAddress;
        /**
         * The parcel writes lineId before lines, the reverse of this declaration order. Readers
         * depend on the parcel order, not on this one.
         */
        private List<com.renletia.emt.model.dto.LineInfoDTO> lines;
        private List<String> lineId;
        private String type;

        /**
         * Leaves every field null; a parcel written from this state holds only 0 flags.
         */
        public BaseStopDTO(){

        }

        public void setType(String value) {
            this.type = value;
        }
        public String getType() {
            return this.type;
        }

        public void setStopId(String value) {
            this.stopId = value;
        }
        public String getStopId() {
            return this.stopId;
        }

        public void setPmv(Integer value) {
            this.pmv = value;
        }
        public Integer getPmv() {
            return this.pmv;
        }

        public Integer getMetersToPoint() {
            return this.metersToPoint;
        }
        public void setMetersToPoint(Integer value) {
            this.metersToPoint = value;
        }

        public void setName(String value) {
            this.name = value;
        }
        public String getName() {
            return this.name;
        }

        public void setPostalAddress(String value) {
            this.postalAddress = value;
        }
        public String getPostalAddress() {
            return this.postalAddress;
        }


        public void setLatitude(Double value) {
            this.latitude = value;
        }
        public Double getLatitude() {
            return this.latitude;
        }

        public void setLongitude(Double value) {
            this.longitude = value;
        }
        public Double getLongitude() {
            return this.longitude;
        }

        public void setLines(List<com.renletia.emt.model.dto.LineInfoDTO> value) {
            this.lines = value;
        }
        public List<com.renletia.emt.model.dto.LineInfoDTO> getLines() {
            return this.lines;
        }

        public void setLineId(List<String> value) {
            this.lineId = value;
        }
        public List<String> getLineId() {
            return this.lineId;
        }


        /**
         * Delegates to readFromParcel on a fresh object, so any field whose flag is not 1 stays
         * null.
         */
        public BaseStopDTO(Parcel parcel) {
            super();
            readFromParcel(parcel);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * This layout must match readFromParcel field for field and in the same order. Adding,
         * removing or reordering a field on one side shifts every later read and misaligns the
         * rest of the object. For example, a stop with only stopId and name set is written as the
         * flags 1,0,0,1,0,0,0,0,0, with a string after the first and fourth flags.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // An empty string is not null, so it is written with flag 1 and comes back as an empty
            // string, not as null.
            if (this.stopId != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.stopId);
            } else {
                dest.writeByte((byte) 0);
            }
            // The null check also guards the unboxing in writeInt. Without it a null Integer would
            // throw NullPointerException here, and the same holds for the Double fields below.
            if (this.pmv != null) {
                dest.writeByte((byte) 1);
                dest.writeInt(this.pmv);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.metersToPoint != null) {
                dest.writeByte((byte) 1);
                dest.writeInt(this.metersToPoint);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.name != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.name);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.postalAddress != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.postalAddress);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.latitude != null) {
                dest.writeByte((byte) 1);
                dest.writeDouble(this.latitude);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.longitude != null) {
                dest.writeByte((byte) 1);
                dest.writeDouble(this.longitude);
            } else {
                dest.writeByte((byte) 0);
            }
            // lineId goes through writeList, which tags each element with its type so readList can
            // rebuild it. lines goes through writeTypedList, which stores no class names and
            // relies on the reader supplying LineInfoDTO.CREATOR.
            if (this.lineId != null) {
                dest.writeByte((byte) 1);
                dest.writeList(this.lineId);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.lines != null) {
                dest.writeByte((byte) 1);
                dest.writeTypedList(this.lines);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Only a byte equal to 1 counts as present; any other value skips the value. Fields are
         * read into this instance without clearing it first. When this is called on an object that
         * already holds data, absent fields keep their old values instead of becoming null.
         */
        public void readFromParcel(Parcel dest) {
            if (dest.readByte() == 1) {
                this.stopId = dest.readString();
            }
            if (dest.readByte() == 1) {
                // The int read here is autoboxed into the Integer field, so a stored 0 comes back
                // as 0, not null.
                this.pmv = dest.readInt();
            }
            if (dest.readByte() == 1) {
                this.metersToPoint = dest.readInt();
            }
            if (dest.readByte() == 1) {
                this.name = dest.readString();
            }
            if (dest.readByte() == 1) {
                this.postalAddress = dest.readString();
            }
            if (dest.readByte() == 1) {
                this.latitude = dest.readDouble();
            }
            if (dest.readByte() == 1) {
                this.longitude = dest.readDouble();
            }
            if (dest.readByte() == 1) {
                // A new list is made only when the flag says present. A null list therefore comes
                // back as null, not as an empty list.
                this.lineId = new ArrayList();
                // readList uses this class loader to resolve the element types it finds tagged in
                // the parcel; the elements written here are Strings.
                dest.readList(this.lineId, String.class.getClassLoader());
            }
            if (dest.readByte() == 1) {
                this.lines = new ArrayList();
                // Each entry is rebuilt through LineInfoDTO.CREATOR, so the list comes back
                // holding LineInfoDTO instances.
                dest.readTypedList(this.lines, com.renletia.emt.model.dto.LineInfoDTO.CREATOR);
            }
        }

        /**
         * Android looks this field up by the name CREATOR when unparceling. It must stay public,
         * static and final under this name, or the class cannot be read back from a Parcel.
         */
        public static final Parcelable.Creator<BaseStopDTO> CREATOR = new Parcelable.Creator<BaseStopDTO>() {
            @Override
            public BaseStopDTO createFromParcel(Parcel source) {
                return new BaseStopDTO(source);
            }

            @Override
            public BaseStopDTO[] newArray(int size) {
                return new BaseStopDTO[size];
            }
        };
    }

    /* **************************************************************************
     *  LINE INFO DTO (BASE)
     * ************************************************************************** */
    static public class BaseLineInfoDTO implements Parcelable {
        /**
         * Every field is nullable. order is the only Integer, written with writeInt behind its
         * presence byte.
         */
        private String lineId;
        private String line;
        private String label;
        private String name;
        private String color;
        private String forecolor;
        private Integer order;
        private String headerA;
        private String headerB;
        private String direction;
        private String dayType;
        private String startTime;
        private String stopTime;
        private String minimumFrequency;
        private String maximumFrequency;
        private String frequencyA;
        private String frequencyB;
        private String frequencyDescription;
        private String frequency;

        public BaseLineInfoDTO() {

        }

        public String getFrequency () {
            return this.frequency;
        }
        public void setFrequency (String value) {
            this.frequency = value;
        }

        public void setLineId(String value) {
            this.lineId = value;
        }
        public String getLineId() {
            return this.lineId;
        }

        public void setLine(String value) {
            this.line = value;
        }
        public String getLine() {
            return this.line;
        }

        public void setLabel(String value) {
            this.label = value;
        }
        public String getLabel() {
            return this.label;
        }

        public void setName(String value) {
            this.name = value;
        }
        public String getName() {
            return this.name;
        }


        public String getColor() {
            return this.color;
        }
        public void setColor(String value) {
            this.color = value;
        }

        public String getForecolor() {
            return this.forecolor;
        }
        public void setForecolor(String value) {
            this.forecolor = value;
        }

        public Integer getOrder() {
            return this.order;
        }
        public void setOrder(Integer value) {
            this.order = value;
        }

        public void setHeaderA(String value) {
            this.headerA = value;
        }
        public String getHeaderA() {
            return this.headerA;
        }

        public void setHeaderB(String value) {
            this.headerB = value;
        }
        public String getHeaderB() {
            return this.headerB;
        }

        public void setDirection(String value) {
            this.direction = value;
        }
        public String getDirection() {
            return this.direction;
        }

        public void setDayType(String value) {
            this.dayType = value;
        }
        public String getDayType() {
            return this.dayType;
        }

        public void setStartTime(String value) {
            this.startTime = value;
        }
        public String getStartTime() {
            return this.startTime;
        }

        public void setStopTime(String stopTime) {
            this.stopTime = stopTime;
        }
        public String getStopTime() {
            return this.stopTime;
        }

        public void setMinimumFrequency(String minimumFrequency) {
            this.minimumFrequency = minimumFrequency;
        }
        public String getMinimumFrequency() {
            return this.minimumFrequency;
        }

        public void setMaximumFrequency(String maximumFrequency) {
            this.maximumFrequency = maximumFrequency;
        }
        public String getMaximumFrequency() {
            return this.maximumFrequency;
        }

        public void setFrequencyA (String value) {
            this.frequencyA = value;
        }
        public String getFrequencyA () {
            return this.frequencyA;
        }

        public void setFrequencyB (String value) {
            this.frequencyB = value;
        }
        public String getFrequencyDescription () {
            return this.frequencyDescription;
        }
        public void setFrequencyDescription (String value) {
            this.frequencyDescription = value;
        }

        public String getFrequencyB () {
            return this.frequencyB;
        }

        /**
         * Delegates to readFromParcel; absent fields stay null.
         */
        public BaseLineInfoDTO(Parcel parcel) {
            super();
            readFromParcel(parcel);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The presence-byte and value pairs follow declaration order from lineId through
         * frequencyDescription. readFromParcel depends on this exact sequence.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.lineId != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.lineId);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.line != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.line);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.label != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.label);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.name != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.name);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.color != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.color);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.forecolor != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.forecolor);
            } else {
                dest.writeByte((byte) 0);
            }
            // The null check guards the unboxing of order in writeInt.
            if (this.order != null) {
                dest.writeByte((byte) 1);
                dest.writeInt(this.order);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.headerA != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.headerA);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.headerB != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.headerB);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.direction != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.direction);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.dayType != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.dayType);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.startTime != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.startTime);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.stopTime != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.stopTime);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.minimumFrequency != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.minimumFrequency);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.maximumFrequency != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.maximumFrequency);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.frequencyA != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.frequencyA);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.frequencyB != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.frequencyB);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.frequencyDescription != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.frequencyDescription);
            } else {
                dest.writeByte((byte) 0);
            }

        }

        /**
         * The flags and values are consumed in exactly the order writeToParcel produced them. Only
         * a byte of 1 means present, and absent fields keep whatever value they held before.
         */
        public void readFromParcel(Parcel dest) {
            if (dest.readByte() == 1) {
                this.lineId = dest.readString();
            }
            if (dest.readByte() == 1) {
                this.line = dest.readString();
            }
            if (dest.readByte() == 1) {
                this.label = dest.readString();
            }
            if (dest.readByte() == 1) {
                this.name = dest.readString();
            }
            if (dest.readByte() == 1) {
                this.color = dest.readString();
            }
            if (dest.readByte() == 1) {
                this.forecolor = dest.readString();
            }
            if (dest.readByte() == 1) {
                // Autoboxed into order; a stored 0 comes back as 0, not null.
                this.order = dest.readInt();
            }
            if (dest.readByte() == 1) {
                this.headerA = dest.readString();
            }
            if (dest.readByte() == 1) {
                this.headerB = dest.readString();
            }
            if (dest.readByte() == 1) {
                this.direction = dest.readString();
            }
            if (dest.readByte() == 1) {
                this.dayType = dest.readString();
            }
            if (dest.readByte() == 1) {
                this.startTime = dest.readString();
            }
            if (dest.readByte() == 1) {
                this.stopTime = dest.readString();
            }
            if (dest.readByte() == 1) {
                this.minimumFrequency = dest.readString();
            }
            if (dest.readByte() == 1) {
                this.maximumFrequency = dest.readString();
            }
            if (dest.readByte() == 1) {
                this.frequencyA = dest.readString();
            }
            if (dest.readByte() == 1) {
                this.frequencyB = dest.readString();
            }
            if (dest.readByte() == 1) {
                this.frequencyDescription = dest.readString();
            }
        }

        /**
         * Must stay public static final and named CREATOR for Android to unparcel this class.
         */
        public static final Parcelable.Creator<BaseLineInfoDTO> CREATOR = new Parcelable.Creator<BaseLineInfoDTO>() {
            @Override
            public BaseLineInfoDTO createFromParcel(Parcel source) {
                return new BaseLineInfoDTO(source);
            }

            @Override
            public BaseLineInfoDTO[] newArray(int size) {
                return new BaseLineInfoDTO[size];
            }
        };

    }

    /* **************************************************************************
     *  POI TYPE ATTRIBUTE DTO (BASE)
     * ************************************************************************** */
    static public class BasePOITypeAttributeDTO implements Parcelable {
        /**
         * The parcel layout is type then name, each behind its own presence byte.
         */
        private String type;
        private String name;

        public BasePOITypeAttributeDTO(){

        }

        public void setType(String value) {
            this.type = value;
        }
        public String getType() {
            return this.type;
        }

        public void setName(String value) {
            this.name = value;
        }
        public String getName() {
            return this.name;
        }

        /**
         * Delegates to readFromParcel; absent fields stay null.
         */
        public BasePOITypeAttributeDTO(Parcel parcel) {
            super();
            readFromParcel(parcel);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.type != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.type);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.name != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.name);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Reads type then name, matching the order used by writeToParcel.
         */
        public void readFromParcel(Parcel dest) {
            if (dest.readByte() == 1) {
                this.type = dest.readString();
            }
            if (dest.readByte() == 1) {
                this.name = dest.readString();
            }
        }

        public static final Parcelable.Creator<BasePOITypeAttributeDTO> CREATOR = new Parcelable.Creator<BasePOITypeAttributeDTO>() {
            @Override
            public BasePOITypeAttributeDTO createFromParcel(Parcel source) {
                return new BasePOITypeAttributeDTO(source);
            }

            @Override
            public BasePOITypeAttributeDTO[] newArray(int size) {
                return new BasePOITypeAttributeDTO[size];
            }
        };
    }

    /* **************************************************************************
     *  POI TYPE DTO (BASE)
     * ************************************************************************** */
    static public class BasePOITypeDTO implements Parcelable {
        /**
         * This is the only field. A null value is written as a single 0 byte with no nested data.
         */
        private POITypeAttributeDTO attributes;

        public BasePOITypeDTO(){

        }

        public void setAttributes(POITypeAttributeDTO value) {
            this.attributes = value;
        }
        public POITypeAttributeDTO getAttributes() {
            return this.attributes;
        }

        /**
         * Delegates to readFromParcel; attributes stays null when its flag is not 1.
         */
        public BasePOITypeDTO(Parcel parcel) {
            super();
            readFromParcel(parcel);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable records the object's class name before its data and passes flags on
            // to the nested writeToParcel.
            if (this.attributes != null) {
                dest.writeByte((byte) 1);
                dest.writeParcelable(this.attributes, flags);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel dest) {
            if (dest.readByte() == 1) {
                // The loader of POITypeAttributeDTO resolves the class name that writeParcelable
                // stored. The result is cast to POITypeAttributeDTO on assignment, so an object of
                // any other type in this slot throws ClassCastException.
                this.attributes = dest.readParcelable(POITypeAttributeDTO.class.getClassLoader());
            }
        }

        public static final Parcelable.Creator<BasePOITypeDTO> CREATOR = new Parcelable.Creator<BasePOITypeDTO>() {
            @Override
            public BasePOITypeDTO createFromParcel(Parcel source) {
                return new BasePOITypeDTO(source);
            }

            @Override
            public BasePOITypeDTO[] newArray(int size) {
                return new BasePOITypeDTO[size];
            }
        };
    }

    /* **************************************************************************
     *  POI ATTRIBUTE DTO (BASE)
     * ************************************************************************** */
    static public class BasePOIAttributeDTO implements Parcelable {
        /**
         * type here is an Integer written with writeInt, unlike the String type fields in
         * BaseStopDTO and BasePOITypeAttributeDTO.
         */
        private String poiId;
        private Integer type;
        private String name;
        private String address;
        private String streetNumber;
        private String phoneNumber;
        private Double latitude;
        private Double longitude;

        public BasePOIAttributeDTO(){

        }

        public void setPoiId(String value) {
            this.poiId = value;
        }
        public String getPoiId() {
            return this.poiId;
        }

        public void setType(Integer value) {
            this.type = value;
        }
        public Integer getType() {
            return this.type;
        }

        public void setName(String value) {
            this.name = value;
        }
        public String getName() {
            return this.name;
        }

        public void setAddress(String value) {
            this.address = value;
        }
        public String getAddress() {
            return this.address;
        }

        public void setStreetNumber(String value) {
            this.streetNumber = value;
        }
        public String getStreetNumber() {
            return this.streetNumber;
        }

        public void setPhoneNumber(String value) {
            this.phoneNumber = value;
        }
        public String getPhoneNumber() {
            return this.phoneNumber;
        }

        public void setLatitude(Double value) {
            this.latitude = value;
        }
        public Double getLatitude() {
            return this.latitude;
        }

        public void setLongitude(Double value) {
            this.longitude = value;
        }
        public Double getLongitude() {
            return this.longitude;
        }

        public BasePOIAttributeDTO(Parcel parcel) {
            super();
            readFromParcel(parcel);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The layout order is poiId, type, name, address, streetNumber, phoneNumber, latitude,
         * longitude. readFromParcel must read in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.poiId != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.poiId);
            } else {
                dest.writeByte((byte) 0);
            }
            // The null check guards the unboxing of type; the Double fields below are guarded the
            // same way.
            if (this.type != null) {
                dest.writeByte((byte) 1);
                dest.writeInt(this.type);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.name != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.name);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.address != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.address);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.streetNumber != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.streetNumber);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.phoneNumber != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.phoneNumber);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.latitude != null) {
                dest.writeByte((byte) 1);
                dest.writeDouble(this.latitude);
            } else {
                dest.writeByte((byte) 0);
            }
            if (this.longitude != null) {
                dest.writeByte((byte) 1);
                dest.writeDouble(this.longitude);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Only a byte of 1 means present. Fields are not cleared first, so absent ones keep their
         * previous values.
         */
        public void readFromParcel(Parcel dest) {
            if (dest.readByte() == 1) {
                this.poiId = dest.readString();
            }
            if (dest.readByte() == 1) {
                this.type = dest.readInt();
            }
            if (dest.readByte() == 1) {
                this.name = dest.readString();
            }
            if (dest.readByte() == 1) {
                this.address = dest.readString();
            }
            if (dest.readByte() == 1) {
                this.streetNumber = dest.readString();
            }
            if (dest.readByte() == 1) {
                this.phoneNumber = dest.readString();
            }
            if (dest.readByte() == 1) {
                this.latitude = dest.readDouble();
            }
            if (dest.readByte() == 1) {
                this.longitude = dest.readDouble();
            }
        }

        /**
         * The unqualified Creator is the Parcelable.Creator interface, inherited as a member type
         * by implementing Parcelable. The public static final CREATOR contract still applies.
         */
        public static final Creator<BasePOIAttributeDTO> CREATOR = new Creator<BasePOIAttributeDTO>() {
            @Override
            public BasePOIAttributeDTO createFromParcel(Parcel source) {
                return new BasePOIAttributeDTO(source);
            }

            @Override
            public BasePOIAttributeDTO[] newArray(int size) {
                return new BasePOIAttributeDTO[size];
            }
        };
    }

    /* **************************************************************************
     *  POI DTO (BASE)
     * ************************************************************************** */
    static public class BasePOIDTO implements Parcelable {
        /**
         * This is the only field. Null is written as a single 0 byte with no nested data.
         */
        private POIAttributeDTO attributes;

        public BasePOIDTO(){

        }

        public void setAttributes(POIAttributeDTO value) {
            this.attributes = value;
        }
        public POIAttributeDTO getAttributes() {
            return this.attributes;
        }

        /**
         * Delegates to readFromParcel; attributes stays null when its flag is not 1.
         */
        public BasePOIDTO(Parcel parcel) {
            super();
            readFromParcel(parcel);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The class name is written ahead of the nested data, and flags are forwarded
            // unchanged to the nested writeToParcel.
            if (this.attributes != null) {
                dest.writeByte((byte) 1);
                dest.writeParcelable(this.attributes, flags);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel dest) {
            if (dest.readByte() == 1) {
                // The loader of POIAttributeDTO resolves the class name stored by writeParcelable.
                // The result is cast to POIAttributeDTO on assignment, so an object of another
                // type in this slot throws ClassCastException.
                this.attributes = dest.readParcelable(POIAttributeDTO.class.getClassLoader());
            }
        }

        public static final Parcelable.Creator<BasePOIDTO> CREATOR = new Parcelable.Creator<BasePOIDTO>() {
            @Override
            public BasePOIDTO createFromParcel(Parcel source) {
                return new BasePOIDTO(source);
            }

            @Override
            public BasePOIDTO[] newArray(int size) {
                return new BasePOIDTO[size];
            }
        };
    }
}
