package com.renletia.emt.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;
import com.renletia.emt.model.dto.EstimateIncidentListArriveDTO;
import com.renletia.emt.model.dto.EstimateIncidentListAudioDTO;
import com.renletia.emt.model.dto.EstimateIncidentStopLineDTO;
import com.renletia.emt.model.dto.EstimateIncidentStopLineDataDTO;
import com.renletia.emt.model.dto.SiteByXYAttributeDTO;
import com.renletia.emt.model.dto.StopDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Nested Parcelable base DTOs, among them those for estimate incidents, stops,
 * stop lines and sites. Each nested class holds its fields, accessors, and parcel
 * write and read logic.
 */
public class EMTDTOBundle {

    /**
     * Parcelable holder of one incident stop: label, description, direction, audio and a nested
     * stop-line object. Every field may be null.
     */
    public static class BaseEstimateIncidentStopDTO implements Parcelable {

        public static final Creator<BaseEstimateIncidentStopDTO> CREATOR = new Creator<BaseEstimateIncidentStopDTO>() {
            @Override
            public BaseEstimateIncidentStopDTO createFromParcel(Parcel in) {
                return new BaseEstimateIncidentStopDTO(in);
            }

            @Override
            public BaseEstimateIncidentStopDTO[] newArray(int size) {
                return new BaseEstimateIncidentStopDTO[size];
            }
        };
        private String label;
        private String description;
        private String direction;
        private String audio;
        private EstimateIncidentStopLineDTO stopLines;

        /**
         * Fills the fields straight from the parcel. CREATOR.createFromParcel uses this
         * constructor, so it must read exactly what writeToParcel wrote.
         */
        public BaseEstimateIncidentStopDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseEstimateIncidentStopDTO() {
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLabel() {
            return this.label;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return this.description;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getDirection() {
            return this.direction;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public String getAudio() {
            return this.audio;
        }

        /**
         * Stores the reference as given. Null is allowed and costs a single 0 byte when written.
         */
        public void setStopLines(EstimateIncidentStopLineDTO stopLines) {
            this.stopLines = stopLines;
        }

        public EstimateIncidentStopLineDTO getStopLines() {
            return this.stopLines;
        }

        /**
         * Writes one presence byte per field, then the value only when it is non-null, in the
         * order label, description, direction, audio, stopLines. With every field null the output
         * is five 0 bytes.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (label != null) {
                dest.writeByte((byte) 1);
                dest.writeString(label);
            } else {
                dest.writeByte((byte) 0);
            }
            if (description != null) {
                dest.writeByte((byte) 1);
                dest.writeString(description);
            } else {
                dest.writeByte((byte) 0);
            }
            if (direction != null) {
                dest.writeByte((byte) 1);
                dest.writeString(direction);
            } else {
                dest.writeByte((byte) 0);
            }
            if (audio != null) {
                dest.writeByte((byte) 1);
                dest.writeString(audio);
            } else {
                dest.writeByte((byte) 0);
            }
            // writeParcelable stores the class name before the contents so readParcelable can
            // rebuild the concrete type. The caller's flags are passed on to the nested object.
            if (stopLines != null) {
                dest.writeByte((byte) 1);
                dest.writeParcelable(stopLines, flags);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them, each behind its own
         * presence byte. A field added, removed or moved in one method must change in the other
         * too, or every later read takes bytes meant for another field.
         */
        public void readFromParcel(Parcel in) {
            // The flag holds 1 when a string follows and 0 when the field was null. Any value
            // other than 1 reads nothing, so the field keeps its current value, which is null for
            // an instance built from a parcel.
            byte isLabelNull = in.readByte();
            if (isLabelNull == 1) {
                this.label = in.readString();
            }
            byte isDescriptionNull = in.readByte();
            if (isDescriptionNull == 1) {
                this.description = in.readString();
            }
            byte isDirectionNull = in.readByte();
            if (isDirectionNull == 1) {
                this.direction = in.readString();
            }
            byte isAudioNull = in.readByte();
            if (isAudioNull == 1) {
                this.audio = in.readString();
            }
            byte isStopLinesNull = in.readByte();
            if (isStopLinesNull == 1) {
                // The loader of the declared type resolves the class name that writeParcelable
                // stored. A loader that cannot see that class makes unmarshalling throw.
                this.stopLines = in.readParcelable(EstimateIncidentStopLineDTO.class.getClassLoader());
            }
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Parcelable wrapper around a list of stop-line data entries. The list itself may be null.
     */
    public static class BaseEstimateIncidentStopLineDTO implements Parcelable {

        public static final Creator<BaseEstimateIncidentStopLineDTO> CREATOR = new Creator<BaseEstimateIncidentStopLineDTO>() {
            @Override
            public BaseEstimateIncidentStopLineDTO createFromParcel(Parcel in) {
                return new BaseEstimateIncidentStopLineDTO(in);
            }

            @Override
            public BaseEstimateIncidentStopLineDTO[] newArray(int size) {
                return new BaseEstimateIncidentStopLineDTO[size];
            }
        };
        private List<EstimateIncidentStopLineDataDTO> data;

        public BaseEstimateIncidentStopLineDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseEstimateIncidentStopLineDTO() {
        }

        /**
         * Keeps the caller's list itself, so later changes to that list show here and in the next
         * write.
         */
        public void setData(List<EstimateIncidentStopLineDataDTO> data) {
            this.data = data;
        }

        public List<EstimateIncidentStopLineDataDTO> getData() {
            return this.data;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes the element count and then each element's own writeToParcel
            // output.
            if (data != null) {
                dest.writeByte((byte) 1);
                dest.writeTypedList(data);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel in) {
            // A list that was empty when written comes back as an empty list, not null, because
            // its flag was still 1. A list of two entries writes flag 1, count 2, then the two
            // entries.
            byte isDataNull = in.readByte();
            if (isDataNull == 1) {
                this.data = new ArrayList<>();
                // Elements are rebuilt through EstimateIncidentStopLineDataDTO.CREATOR, whatever
                // their runtime type was when written, since writeTypedList stores no class names.
                in.readTypedList(this.data, EstimateIncidentStopLineDataDTO.CREATOR);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Parcelable holder of one stop-line data entry with label, description and audio, each
     * optional.
     */
    public static class BaseEstimateIncidentStopLineDataDTO implements Parcelable {

        public static final Creator<BaseEstimateIncidentStopLineDataDTO> CREATOR = new Creator<BaseEstimateIncidentStopLineDataDTO>() {
            @Override
            public BaseEstimateIncidentStopLineDataDTO createFromParcel(Parcel in) {
                return new BaseEstimateIncidentStopLineDataDTO(in);
            }

            @Override
            public BaseEstimateIncidentStopLineDataDTO[] newArray(int size) {
                return new BaseEstimateIncidentStopLineDataDTO[size];
            }
        };
        private String label;
        private String description;
        private String audio;

        public BaseEstimateIncidentStopLineDataDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseEstimateIncidentStopLineDataDTO() {
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLabel() {
            return this.label;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return this.description;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public String getAudio() {
            return this.audio;
        }

        /**
         * Three presence bytes, each followed by its string only when the field is set.
         * readFromParcel must read in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (label != null) {
                dest.writeByte((byte) 1);
                dest.writeString(label);
            } else {
                dest.writeByte((byte) 0);
            }
            if (description != null) {
                dest.writeByte((byte) 1);
                dest.writeString(description);
            } else {
                dest.writeByte((byte) 0);
            }
            if (audio != null) {
                dest.writeByte((byte) 1);
                dest.writeString(audio);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * A flag other than 1 leaves that field as it was.
         */
        public void readFromParcel(Parcel in) {
            byte isLabelNull = in.readByte();
            if (isLabelNull == 1) {
                this.label = in.readString();
            }
            byte isDescriptionNull = in.readByte();
            if (isDescriptionNull == 1) {
                this.description = in.readString();
            }
            byte isAudioNull = in.readByte();
            if (isAudioNull == 1) {
                this.audio = in.readString();
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Parcelable holder of a site: identifiers, address parts, coordinates, the poi fields and its
     * stops. Each of the 14 fields is written behind its own presence byte.
     */
    public static class BaseSiteDTO implements Parcelable {

        public static final Creator<BaseSiteDTO> CREATOR = new Creator<BaseSiteDTO>() {
            @Override
            public BaseSiteDTO createFromParcel(Parcel in) {
                return new BaseSiteDTO(in);
            }

            @Override
            public BaseSiteDTO[] newArray(int size) {
                return new BaseSiteDTO[size];
            }
        };
        private String type;
        private String siteId;
        private String description;
        private String streetType;
        private String numberType;
        private String streetNumber;
        private String zipCode;
        private Double latitude;
        private Double longitude;
        private String poiType;
        private String poiDirection;
        private String poiStreetNumber;
        private String poiPhoneNumber;
        private List<StopDTO> stops;

        public BaseSiteDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseSiteDTO() {
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return this.type;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public String getSiteId() {
            return this.siteId;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return this.description;
        }

        public void setStreetType(String streetType) {
            this.streetType = streetType;
        }

        public String getStreetType() {
            return this.streetType;
        }

        public void setNumberType(String numberType) {
            this.numberType = numberType;
        }

        public String getNumberType() {
            return this.numberType;
        }

        public void setStreetNumber(String streetNumber) {
            this.streetNumber = streetNumber;
        }

        public String getStreetNumber() {
            return this.streetNumber;
        }

        public void setZipCode(String zipCode) {
            this.zipCode = zipCode;
        }

        public String getZipCode() {
            return this.zipCode;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public Double getLatitude() {
            return this.latitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public Double getLongitude() {
            return this.longitude;
        }

        public void setPoiType(String poiType) {
            this.poiType = poiType;
        }

        public String getPoiType() {
            return this.poiType;
        }

        public void setPoiDirection(String poiDirection) {
            this.poiDirection = poiDirection;
        }

        public String getPoiDirection() {
            return this.poiDirection;
        }

        public void setPoiStreetNumber(String poiStreetNumber) {
            this.poiStreetNumber = poiStreetNumber;
        }

        public String getPoiStreetNumber() {
            return this.poiStreetNumber;
        }

        public void setPoiPhoneNumber(String poiPhoneNumber) {
            this.poiPhoneNumber = poiPhoneNumber;
        }

        public String getPoiPhoneNumber() {
            return this.poiPhoneNumber;
        }

        /**
         * Keeps the caller's list itself, so later changes to it show here and in the next write.
         * A null list is written as a single 0 byte.
         */
        public void setStops(List<StopDTO> stops) {
            this.stops = stops;
        }

        public List<StopDTO> getStops() {
            return this.stops;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (type != null) {
                dest.writeByte((byte) 1);
                dest.writeString(type);
            } else {
                dest.writeByte((byte) 0);
            }
            if (siteId != null) {
                dest.writeByte((byte) 1);
                dest.writeString(siteId);
            } else {
                dest.writeByte((byte) 0);
            }
            if (description != null) {
                dest.writeByte((byte) 1);
                dest.writeString(description);
            } else {
                dest.writeByte((byte) 0);
            }
            if (streetType != null) {
                dest.writeByte((byte) 1);
                dest.writeString(streetType);
            } else {
                dest.writeByte((byte) 0);
            }
            if (numberType != null) {
                dest.writeByte((byte) 1);
                dest.writeString(numberType);
            } else {
                dest.writeByte((byte) 0);
            }
            if (streetNumber != null) {
                dest.writeByte((byte) 1);
                dest.writeString(streetNumber);
            } else {
                dest.writeByte((byte) 0);
            }
            if (zipCode != null) {
                dest.writeByte((byte) 1);
                dest.writeString(zipCode);
            } else {
                dest.writeByte((byte) 0);
            }
            // Latitude and longitude are boxed so they can be absent. writeDouble takes a
            // primitive, so only the flag carries null, and 0.0 is written as a real value with
            // flag 1.
            if (latitude != null) {
                dest.writeByte((byte) 1);
                dest.writeDouble(latitude);
            } else {
                dest.writeByte((byte) 0);
            }
            if (longitude != null) {
                dest.writeByte((byte) 1);
                dest.writeDouble(longitude);
            } else {
                dest.writeByte((byte) 0);
            }
            if (poiType != null) {
                dest.writeByte((byte) 1);
                dest.writeString(poiType);
            } else {
                dest.writeByte((byte) 0);
            }
            if (poiDirection != null) {
                dest.writeByte((byte) 1);
                dest.writeString(poiDirection);
            } else {
                dest.writeByte((byte) 0);
            }
            if (poiStreetNumber != null) {
                dest.writeByte((byte) 1);
                dest.writeString(poiStreetNumber);
            } else {
                dest.writeByte((byte) 0);
            }
            if (poiPhoneNumber != null) {
                dest.writeByte((byte) 1);
                dest.writeString(poiPhoneNumber);
            } else {
                dest.writeByte((byte) 0);
            }
            // An empty stops list still writes flag 1 and a count of 0, so it stays distinct from
            // null.
            if (stops != null) {
                dest.writeByte((byte) 1);
                dest.writeTypedList(stops);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * The order must match writeToParcel one for one: type, siteId, description, streetType,
         * numberType, streetNumber, zipCode, latitude, longitude, poiType, poiDirection,
         * poiStreetNumber, poiPhoneNumber, stops. Called on an instance that already has values, a
         * field whose flag is 0 keeps its old value rather than being cleared.
         */
        public void readFromParcel(Parcel in) {
            byte isTypeNull = in.readByte();
            if (isTypeNull == 1) {
                this.type = in.readString();
            }
            byte isSiteIdNull = in.readByte();
            if (isSiteIdNull == 1) {
                this.siteId = in.readString();
            }
            byte isDescriptionNull = in.readByte();
            if (isDescriptionNull == 1) {
                this.description = in.readString();
            }
            byte isStreetTypeNull = in.readByte();
            if (isStreetTypeNull == 1) {
                this.streetType = in.readString();
            }
            byte isNumberTypeNull = in.readByte();
            if (isNumberTypeNull == 1) {
                this.numberType = in.readString();
            }
            byte isStreetNumberNull = in.readByte();
            if (isStreetNumberNull == 1) {
                this.streetNumber = in.readString();
            }
            byte isZipCodeNull = in.readByte();
            if (isZipCodeNull == 1) {
                this.zipCode = in.readString();
            }
            byte isLatitudeNull = in.readByte();
            if (isLatitudeNull == 1) {
                // readDouble returns a primitive that is boxed into the Double field.
                this.latitude = in.readDouble();
            }
            byte isLongitudeNull = in.readByte();
            if (isLongitudeNull == 1) {
                this.longitude = in.readDouble();
            }
            byte isPoiTypeNull = in.readByte();
            if (isPoiTypeNull == 1) {
                this.poiType = in.readString();
            }
            byte isPoiDirectionNull = in.readByte();
            if (isPoiDirectionNull == 1) {
                this.poiDirection = in.readString();
            }
            byte isPoiStreetNumberNull = in.readByte();
            if (isPoiStreetNumberNull == 1) {
                this.poiStreetNumber = in.readString();
            }
            byte isPoiPhoneNumberNull = in.readByte();
            if (isPoiPhoneNumberNull == 1) {
                this.poiPhoneNumber = in.readString();
            }
            byte isStopsNull = in.readByte();
            if (isStopsNull == 1) {
                this.stops = new ArrayList<>();
                // A fresh list is made on each read, so reading into an instance replaces any
                // earlier stops list. Entries come back as StopDTO through its CREATOR.
                in.readTypedList(this.stops, StopDTO.CREATOR);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Parcelable wrapper holding one SiteByXYAttributeDTO, which may be null.
     */
    public static class BaseSiteByXYDTO implements Parcelable {

        public static final Creator<BaseSiteByXYDTO> CREATOR = new Creator<BaseSiteByXYDTO>() {
            @Override
            public BaseSiteByXYDTO createFromParcel(Parcel in) {
                return new BaseSiteByXYDTO(in);
            }

            @Override
            public BaseSiteByXYDTO[] newArray(int size) {
                return new BaseSiteByXYDTO[size];
            }
        };
        private SiteByXYAttributeDTO attributes;

        public BaseSiteByXYDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseSiteByXYDTO() {
        }

        public void setAttributes(SiteByXYAttributeDTO attributes) {
            this.attributes = attributes;
        }

        public SiteByXYAttributeDTO getAttributes() {
            return this.attributes;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The nested object is written with its class name, after a presence byte.
            if (attributes != null) {
                dest.writeByte((byte) 1);
                dest.writeParcelable(attributes, flags);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel in) {
            byte isAttributesNull = in.readByte();
            if (isAttributesNull == 1) {
                // Uses the declared type's loader to resolve the class name written by
                // writeParcelable.
                this.attributes = in.readParcelable(SiteByXYAttributeDTO.class.getClassLoader());
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Parcelable holder of latitude, longitude and four strings: streetType, streetName, name and
     * number. Each field may be null.
     */
    public static class BaseSiteByXYAttributeDTO implements Parcelable {

        public static final Creator<BaseSiteByXYAttributeDTO> CREATOR = new Creator<BaseSiteByXYAttributeDTO>() {
            @Override
            public BaseSiteByXYAttributeDTO createFromParcel(Parcel in) {
                return new BaseSiteByXYAttributeDTO(in);
            }

            @Override
            public BaseSiteByXYAttributeDTO[] newArray(int size) {
                return new BaseSiteByXYAttributeDTO[size];
            }
        };
        private Double latitude;
        private Double longitude;
        private String streetType;
        private String streetName;
        private String name;
        private String number;

        public BaseSiteByXYAttributeDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseSiteByXYAttributeDTO() {
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public Double getLatitude() {
            return this.latitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public Double getLongitude() {
            return this.longitude;
        }

        public void setStreetType(String streetType) {
            this.streetType = streetType;
        }

        public String getStreetType() {
            return this.streetType;
        }

        public void setStreetName(String streetName) {
            this.streetName = streetName;
        }

        public String getStreetName() {
            return this.streetName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getNumber() {
            return this.number;
        }

        /**
         * Coordinates go first, then streetType, streetName, name and number. readFromParcel reads
         * them back in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (latitude != null) {
                dest.writeByte((byte) 1);
                dest.writeDouble(latitude);
            } else {
                dest.writeByte((byte) 0);
            }
            if (longitude != null) {
                dest.writeByte((byte) 1);
                dest.writeDouble(longitude);
            } else {
                dest.writeByte((byte) 0);
            }
            if (streetType != null) {
                dest.writeByte((byte) 1);
                dest.writeString(streetType);
            } else {
                dest.writeByte((byte) 0);
            }
            if (streetName != null) {
                dest.writeByte((byte) 1);
                dest.writeString(streetName);
            } else {
                dest.writeByte((byte) 0);
            }
            if (name != null) {
                dest.writeByte((byte) 1);
                dest.writeString(name);
            } else {
                dest.writeByte((byte) 0);
            }
            if (number != null) {
                dest.writeByte((byte) 1);
                dest.writeString(number);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Mirrors writeToParcel field for field. A flag other than 1 leaves that field unchanged.
         */
        public void readFromParcel(Parcel in) {
            byte isLatitudeNull = in.readByte();
            if (isLatitudeNull == 1) {
                this.latitude = in.readDouble();
            }
            byte isLongitudeNull = in.readByte();
            if (isLongitudeNull == 1) {
                this.longitude = in.readDouble();
            }
            byte isStreetTypeNull = in.readByte();
            if (isStreetTypeNull == 1) {
                this.streetType = in.readString();
            }
            byte isStreetNameNull = in.readByte();
            if (isStreetNameNull == 1) {
                this.streetName = in.readString();
            }
            byte isNameNull = in.readByte();
            if (isNameNull == 1) {
                this.name = in.readString();
            }
            byte isNumberNull = in.readByte();
            if (isNumberNull == 1) {
                this.number = in.readString();
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Parcelable holder of an arrive estimation list object and an audio estimation list object.
     * Each is optional and is written with its class name.
     */
    public static class BaseEstimateIncidentArriveDTO implements Parcelable {

        public static final Creator<BaseEstimateIncidentArriveDTO> CREATOR = new Creator<BaseEstimateIncidentArriveDTO>() {
            @Override
            public BaseEstimateIncidentArriveDTO createFromParcel(Parcel in) {
                return new BaseEstimateIncidentArriveDTO(in);
            }

            @Override
            public BaseEstimateIncidentArriveDTO[] newArray(int size) {
                return new BaseEstimateIncidentArriveDTO[size];
            }
        };
        private EstimateIncidentListArriveDTO arriveEstimationList;
        private EstimateIncidentListAudioDTO audioEstimationList;

        public BaseEstimateIncidentArriveDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseEstimateIncidentArriveDTO() {
        }

        public void setArriveEstimationList(EstimateIncidentListArriveDTO arriveEstimationList) {
            this.arriveEstimationList = arriveEstimationList;
        }

        public EstimateIncidentListArriveDTO getArriveEstimationList() {
            return this.arriveEstimationList;
        }

        public void setAudioEstimationList(EstimateIncidentListAudioDTO audioEstimationList) {
            this.audioEstimationList = audioEstimationList;
        }

        public EstimateIncidentListAudioDTO getAudioEstimationList() {
            return this.audioEstimationList;
        }

        /**
         * One presence byte per nested object, each followed by that object only when it is set.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (arriveEstimationList != null) {
                dest.writeByte((byte) 1);
                dest.writeParcelable(arriveEstimationList, flags);
            } else {
                dest.writeByte((byte) 0);
            }
            if (audioEstimationList != null) {
                dest.writeByte((byte) 1);
                dest.writeParcelable(audioEstimationList, flags);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Arrive is read before audio, matching the write. Swapping one side would read each
         * object behind the other's flag and with the wrong class loader.
         */
        public void readFromParcel(Parcel in) {
            byte isArriveEstimationListNull = in.readByte();
            if (isArriveEstimationListNull == 1) {
                this.arriveEstimationList = in.readParcelable(EstimateIncidentListArriveDTO.class.getClassLoader());
            }
            byte isAudioEstimationListNull = in.readByte();
            if (isAudioEstimationListNull == 1) {
                this.audioEstimationList = in.readParcelable(EstimateIncidentListAudioDTO.class.getClassLoader());
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
