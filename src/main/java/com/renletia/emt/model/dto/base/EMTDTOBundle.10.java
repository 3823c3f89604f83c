package com.renletia.emt.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;
import com.renletia.emt.model.dto.BusLegDTO;
import com.renletia.emt.model.dto.BusLegLineDTO;
import com.renletia.emt.model.dto.CoordinateDTO;
import com.renletia.emt.model.dto.RouteDataListItemPOIDTO;
import com.renletia.emt.model.dto.RoutePOIDTO;
import com.renletia.emt.model.dto.WalkingLegDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Groups the Parcelable base DTOs for route points, coordinates, walking legs and bus legs. Every
 * writeToParcel here uses the same layout: a one-byte presence marker per field, followed by the
 * value only when the marker is 1.
 */
public class EMTDTOBundle {

    /**
     * Point-of-interest data written as nine optional fields. The Parcel constructor rebuilds it
     * through readFromParcel, so unmarked fields stay null.
     */
    public static class BaseRoutePOIDTO implements Parcelable {
        private String poiId;
        private Integer type;
        private String subType;
        private String name;
        private String address;
        private String streetName;
        private String phoneNumber;
        private Double latitude;
        private Double longitude;

        public BaseRoutePOIDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseRoutePOIDTO() {
        }

        /**
         * Android needs this static CREATOR to rebuild instances from a Parcel. It delegates to
         * the Parcel constructor, and newArray only allocates the array.
         */
        public static final Creator<BaseRoutePOIDTO> CREATOR = new Creator<BaseRoutePOIDTO>() {
            public BaseRoutePOIDTO createFromParcel(Parcel source) {
                return new BaseRoutePOIDTO(source);
            }

            public BaseRoutePOIDTO[] newArray(int size) {
                return new BaseRoutePOIDTO[size];
            }
        };

        public void setPoiId(String poiId) {
            this.poiId = poiId;
        }

        public String getPoiId() {
            return poiId;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getType() {
            return type;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public String getSubType() {
            return subType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public void setStreetName(String streetName) {
            this.streetName = streetName;
        }

        public String getStreetName() {
            return streetName;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public Double getLatitude() {
            return latitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so no content flags are reported.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each field is written as a one-byte marker, followed by the value only when the
            // marker is 1, so null survives the round trip. For example, poiId "A" with every
            // other field null produces 1, "A", then eight 0 bytes.
            if (poiId != null) {
                dest.writeByte((byte)1);
                dest.writeString(poiId);
            } else {
                dest.writeByte((byte)0);
            }

            // type is unboxed only inside the null check; writeInt on a null Integer would throw.
            if (type != null) {
                dest.writeByte((byte)1);
                dest.writeInt(type);
            } else {
                dest.writeByte((byte)0);
            }

            if (subType != null) {
                dest.writeByte((byte)1);
                dest.writeString(subType);
            } else {
                dest.writeByte((byte)0);
            }

            if (name != null) {
                dest.writeByte((byte)1);
                dest.writeString(name);
            } else {
                dest.writeByte((byte)0);
            }

            if (address != null) {
                dest.writeByte((byte)1);
                dest.writeString(address);
            } else {
                dest.writeByte((byte)0);
            }

            if (streetName != null) {
                dest.writeByte((byte)1);
                dest.writeString(streetName);
            } else {
                dest.writeByte((byte)0);
            }

            if (phoneNumber != null) {
                dest.writeByte((byte)1);
                dest.writeString(phoneNumber);
            } else {
                dest.writeByte((byte)0);
            }

            // A null latitude stays distinct from 0.0 because of the marker, and the Double is
            // unboxed only when present.
            if (latitude != null) {
                dest.writeByte((byte)1);
                dest.writeDouble(latitude);
            } else {
                dest.writeByte((byte)0);
            }

            if (longitude != null) {
                dest.writeByte((byte)1);
                dest.writeDouble(longitude);
            } else {
                dest.writeByte((byte)0);
            }
        }

        /**
         * Consumes markers and values strictly in writeToParcel's order. Adding, removing or
         * reordering a field here without the same change there corrupts every field after it.
         */
        public void readFromParcel(Parcel in) {
            byte poiIdByte = in.readByte();
            if (poiIdByte == 1) {
                poiId = in.readString();
            }

            byte typeByte = in.readByte();
            if (typeByte == 1) {
                type = in.readInt();
            }

            byte subTypeByte = in.readByte();
            if (subTypeByte == 1) {
                subType = in.readString();
            }

            byte nameByte = in.readByte();
            if (nameByte == 1) {
                name = in.readString();
            }

            byte addressByte = in.readByte();
            if (addressByte == 1) {
                address = in.readString();
            }

            byte streetNameByte = in.readByte();
            if (streetNameByte == 1) {
                streetName = in.readString();
            }

            byte phoneNumberByte = in.readByte();
            if (phoneNumberByte == 1) {
                phoneNumber = in.readString();
            }

            byte latitudeByte = in.readByte();
            if (latitudeByte == 1) {
                latitude = in.readDouble();
            }

            byte longitudeByte = in.readByte();
            if (longitudeByte == 1) {
                longitude = in.readDouble();
            }
        }
    }

    /**
     * Wraps an optional list of RoutePOIDTO, where null and empty are kept apart on the wire.
     */
    public static class BaseRouteDataListItemPOIDTO implements Parcelable {
        private List<RoutePOIDTO> poi;

        public BaseRouteDataListItemPOIDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseRouteDataListItemPOIDTO() {
        }

        public static final Creator<BaseRouteDataListItemPOIDTO> CREATOR = new Creator<BaseRouteDataListItemPOIDTO>() {
            public BaseRouteDataListItemPOIDTO createFromParcel(Parcel source) {
                return new BaseRouteDataListItemPOIDTO(source);
            }

            public BaseRouteDataListItemPOIDTO[] newArray(int size) {
                return new BaseRouteDataListItemPOIDTO[size];
            }
        };

        public void setPoi(List<RoutePOIDTO> poi) {
            this.poi = poi;
        }

        public List<RoutePOIDTO> getPoi() {
            return poi;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The marker separates a null list from an empty one. An empty list is written as
            // marker 1 plus a zero-length typed list and reads back as an empty ArrayList, not
            // null.
            if (poi != null) {
                dest.writeByte((byte)1);
                dest.writeTypedList(poi);
            } else {
                dest.writeByte((byte)0);
            }
        }

        public void readFromParcel(Parcel in) {
            byte poiByte = in.readByte();
            if (poiByte == 1) {
                // readTypedList fills the list it is given, so a new ArrayList is created first.
                // Elements are rebuilt through RoutePOIDTO.CREATOR.
                poi = new ArrayList<>();
                in.readTypedList(poi, RoutePOIDTO.CREATOR);
            }
        }
    }

    /**
     * Wraps an optional RouteDataListItemPOIDTO that is written as a nested Parcelable.
     */
    public static class BaseRouteDataListPOIDTO implements Parcelable {
        private RouteDataListItemPOIDTO poiList;

        public BaseRouteDataListPOIDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseRouteDataListPOIDTO() {
        }

        public static final Creator<BaseRouteDataListPOIDTO> CREATOR = new Creator<BaseRouteDataListPOIDTO>() {
            public BaseRouteDataListPOIDTO createFromParcel(Parcel source) {
                return new BaseRouteDataListPOIDTO(source);
            }

            public BaseRouteDataListPOIDTO[] newArray(int size) {
                return new BaseRouteDataListPOIDTO[size];
            }
        };

        public void setPoiList(RouteDataListItemPOIDTO poiList) {
            this.poiList = poiList;
        }

        public RouteDataListItemPOIDTO getPoiList() {
            return poiList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (poiList != null) {
                dest.writeByte((byte)1);
                // writeParcelable records the object's class name before its contents, and the
                // caller's flags are passed through to the nested object.
                dest.writeParcelable(poiList, flags);
            } else {
                dest.writeByte((byte)0);
            }
        }

        public void readFromParcel(Parcel in) {
            byte poiListByte = in.readByte();
            if (poiListByte == 1) {
                // The class loader of RouteDataListItemPOIDTO resolves the class name that
                // writeParcelable stored.
                poiList = in.readParcelable(RouteDataListItemPOIDTO.class.getClassLoader());
            }
        }
    }

    /**
     * Coordinate pair held as two optional Strings.
     */
    public static class BaseCoordinateDTO implements Parcelable {
        private String latitude;
        private String longitude;

        public BaseCoordinateDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseCoordinateDTO() {
        }

        public static final Creator<BaseCoordinateDTO> CREATOR = new Creator<BaseCoordinateDTO>() {
            public BaseCoordinateDTO createFromParcel(Parcel source) {
                return new BaseCoordinateDTO(source);
            }

            public BaseCoordinateDTO[] newArray(int size) {
                return new BaseCoordinateDTO[size];
            }
        };

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLongitude() {
            return longitude;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Latitude and longitude are carried as Strings, unlike the Double pair in
            // BaseRoutePOIDTO, and nothing here parses them. When both are null the whole output
            // is just two 0 bytes.
            if (latitude != null) {
                dest.writeByte((byte)1);
                dest.writeString(latitude);
            } else {
                dest.writeByte((byte)0);
            }

            if (longitude != null) {
                dest.writeByte((byte)1);
                dest.writeString(longitude);
            } else {
                dest.writeByte((byte)0);
            }
        }

        /**
         * Reads latitude then longitude, matching the write order.
         */
        public void readFromParcel(Parcel in) {
            byte latitudeByte = in.readByte();
            if (latitudeByte == 1) {
                latitude = in.readString();
            }

            byte longitudeByte = in.readByte();
            if (longitudeByte == 1) {
                longitude = in.readString();
            }
        }
    }

    /**
     * Walking leg with an optional name, coordinates, description and timeToSpend. Its wire order
     * is not its field order.
     */
    public static class BaseWalkingLegDTO implements Parcelable {
        private String name;
        private CoordinateDTO coordinates;
        private String routeDescription;
        private Integer timeToSpend;

        public BaseWalkingLegDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseWalkingLegDTO() {
        }

        public static final Creator<BaseWalkingLegDTO> CREATOR = new Creator<BaseWalkingLegDTO>() {
            public BaseWalkingLegDTO createFromParcel(Parcel source) {
                return new BaseWalkingLegDTO(source);
            }

            public BaseWalkingLegDTO[] newArray(int size) {
                return new BaseWalkingLegDTO[size];
            }
        };

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setCoordinates(CoordinateDTO coordinates) {
            this.coordinates = coordinates;
        }

        public CoordinateDTO getCoordinates() {
            return coordinates;
        }

        public void setRouteDescription(String routeDescription) {
            this.routeDescription = routeDescription;
        }

        public String getRouteDescription() {
            return routeDescription;
        }

        public void setTimeToSpend(Integer timeToSpend) {
            this.timeToSpend = timeToSpend;
        }

        public Integer getTimeToSpend() {
            return timeToSpend;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written in this order: name, routeDescription, timeToSpend, coordinates.
            // That differs from the declaration order. readFromParcel reads them in exactly this
            // sequence, so moving any block here without the matching move there shifts every
            // later read.
            if (name != null) {
                dest.writeByte((byte)1);
                dest.writeString(name);
            } else {
                dest.writeByte((byte)0);
            }

            if (routeDescription != null) {
                dest.writeByte((byte)1);
                dest.writeString(routeDescription);
            } else {
                dest.writeByte((byte)0);
            }

            // timeToSpend is unboxed only after the null check.
            if (timeToSpend != null) {
                dest.writeByte((byte)1);
                dest.writeInt(timeToSpend);
            } else {
                dest.writeByte((byte)0);
            }

            if (coordinates != null) {
                dest.writeByte((byte)1);
                dest.writeParcelable(coordinates, flags);
            } else {
                dest.writeByte((byte)0);
            }
        }

        /**
         * Must mirror writeToParcel field for field. A field is assigned only when its marker byte
         * is 1. Calling this on an already populated instance therefore leaves fields whose marker
         * is 0 at their previous values instead of clearing them.
         */
        public void readFromParcel(Parcel in) {
            byte nameByte = in.readByte();
            if (nameByte == 1) {
                name = in.readString();
            }

            byte routeDescriptionByte = in.readByte();
            if (routeDescriptionByte == 1) {
                routeDescription = in.readString();
            }

            byte timeToSpendByte = in.readByte();
            if (timeToSpendByte == 1) {
                timeToSpend = in.readInt();
            }

            byte coordinatesByte = in.readByte();
            if (coordinatesByte == 1) {
                coordinates = in.readParcelable(CoordinateDTO.class.getClassLoader());
            }
        }
    }

    /**
     * Pairs an optional source and an optional destination walking leg.
     */
    public static class BaseWalkingLegInfoDTO implements Parcelable {
        private WalkingLegDTO sourceWalkingLeg;
        private WalkingLegDTO destinationWalkingLeg;

        public BaseWalkingLegInfoDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseWalkingLegInfoDTO() {
        }

        public static final Creator<BaseWalkingLegInfoDTO> CREATOR = new Creator<BaseWalkingLegInfoDTO>() {
            public BaseWalkingLegInfoDTO createFromParcel(Parcel source) {
                return new BaseWalkingLegInfoDTO(source);
            }

            public BaseWalkingLegInfoDTO[] newArray(int size) {
                return new BaseWalkingLegInfoDTO[size];
            }
        };

        public void setSourceWalkingLeg(WalkingLegDTO sourceWalkingLeg) {
            this.sourceWalkingLeg = sourceWalkingLeg;
        }

        public WalkingLegDTO getSourceWalkingLeg() {
            return sourceWalkingLeg;
        }

        public void setDestinationWalkingLeg(WalkingLegDTO destinationWalkingLeg) {
            this.destinationWalkingLeg = destinationWalkingLeg;
        }

        public WalkingLegDTO getDestinationWalkingLeg() {
            return destinationWalkingLeg;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each leg sits behind its own marker, so either may be null without affecting the
            // other. Source is always written before destination.
            if (sourceWalkingLeg != null) {
                dest.writeByte((byte)1);
                dest.writeParcelable(sourceWalkingLeg, flags);
            } else {
                dest.writeByte((byte)0);
            }

            if (destinationWalkingLeg != null) {
                dest.writeByte((byte)1);
                dest.writeParcelable(destinationWalkingLeg, flags);
            } else {
                dest.writeByte((byte)0);
            }
        }

        /**
         * Both legs are resolved with the WalkingLegDTO class loader, in the same
         * source-then-destination order used for writing.
         */
        public void readFromParcel(Parcel in) {
            byte sourceWalkingLegByte = in.readByte();
            if (sourceWalkingLegByte == 1) {
                sourceWalkingLeg = in.readParcelable(WalkingLegDTO.class.getClassLoader());
            }

            byte destinationWalkingLegByte = in.readByte();
            if (destinationWalkingLegByte == 1) {
                destinationWalkingLeg = in.readParcelable(WalkingLegDTO.class.getClassLoader());
            }
        }
    }

    /**
     * Bus line entry with three optional Strings written in declaration order.
     */
    public static class BaseBusLegLineDTO implements Parcelable {
        private String lineId;
        private String headerA;
        private String headerB;

        public BaseBusLegLineDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseBusLegLineDTO() {
        }

        public static final Creator<BaseBusLegLineDTO> CREATOR = new Creator<BaseBusLegLineDTO>() {
            public BaseBusLegLineDTO createFromParcel(Parcel source) {
                return new BaseBusLegLineDTO(source);
            }

            public BaseBusLegLineDTO[] newArray(int size) {
                return new BaseBusLegLineDTO[size];
            }
        };

        public void setLineId(String lineId) {
            this.lineId = lineId;
        }

        public String getLineId() {
            return lineId;
        }

        public void setHeaderA(String headerA) {
            this.headerA = headerA;
        }

        public String getHeaderA() {
            return headerA;
        }

        public void setHeaderB(String headerB) {
            this.headerB = headerB;
        }

        public String getHeaderB() {
            return headerB;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Example: lineId "27", headerA null, headerB "B" writes 1, "27", 0, 1, "B". When read
            // back, headerA stays null.
            if (lineId != null) {
                dest.writeByte((byte)1);
                dest.writeString(lineId);
            } else {
                dest.writeByte((byte)0);
            }

            if (headerA != null) {
                dest.writeByte((byte)1);
                dest.writeString(headerA);
            } else {
                dest.writeByte((byte)0);
            }

            if (headerB != null) {
                dest.writeByte((byte)1);
                dest.writeString(headerB);
            } else {
                dest.writeByte((byte)0);
            }
        }

        /**
         * Reads lineId, headerA, headerB in the write order.
         */
        public void readFromParcel(Parcel in) {
            byte lineIdByte = in.readByte();
            if (lineIdByte == 1) {
                lineId = in.readString();
            }

            byte headerAByte = in.readByte();
            if (headerAByte == 1) {
                headerA = in.readString();
            }

            byte headerBByte = in.readByte();
            if (headerBByte == 1) {
                headerB = in.readString();
            }
        }
    }

    /**
     * Bus leg with stop data, coordinates, bus lines and timeToSpend, each optional. timeToSpend
     * travels before the nested objects.
     */
    public static class BaseBusLegDTO implements Parcelable {
        private String stopId;
        private String stopName;
        private String streetName;
        private String routeDescription;
        private CoordinateDTO coordinates;
        private BusLegLineDTO busLines;
        private Integer timeToSpend;

        public BaseBusLegDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseBusLegDTO() {
        }

        public static final Creator<BaseBusLegDTO> CREATOR = new Creator<BaseBusLegDTO>() {
            public BaseBusLegDTO createFromParcel(Parcel source) {
                return new BaseBusLegDTO(source);
            }

            public BaseBusLegDTO[] newArray(int size) {
                return new BaseBusLegDTO[size];
            }
        };

        public void setStopId(String stopId) {
            this.stopId = stopId;
        }

        public String getStopId() {
            return stopId;
        }

        public void setStopName(String stopName) {
            this.stopName = stopName;
        }

        public String getStopName() {
            return stopName;
        }

        public void setStreetName(String streetName) {
            this.streetName = streetName;
        }

        public String getStreetName() {
            return streetName;
        }

        public void setRouteDescription(String routeDescription) {
            this.routeDescription = routeDescription;
        }

        public String getRouteDescription() {
            return routeDescription;
        }

        public void setCoordinates(CoordinateDTO coordinates) {
            this.coordinates = coordinates;
        }

        public CoordinateDTO getCoordinates() {
            return coordinates;
        }

        public void setBusLines(BusLegLineDTO busLines) {
            this.busLines = busLines;
        }

        public BusLegLineDTO getBusLines() {
            return busLines;
        }

        public void setTimeToSpend(Integer timeToSpend) {
            this.timeToSpend = timeToSpend;
        }

        public Integer getTimeToSpend() {
            return timeToSpend;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is stopId, stopName, streetName, routeDescription, timeToSpend,
            // coordinates, busLines. timeToSpend is written before the two nested objects although
            // it is declared after them, and readFromParcel depends on this same order.
            if (stopId != null) {
                dest.writeByte((byte)1);
                dest.writeString(stopId);
            } else {
                dest.writeByte((byte)0);
            }

            if (stopName != null) {
                dest.writeByte((byte)1);
                dest.writeString(stopName);
            } else {
                dest.writeByte((byte)0);
            }

            if (streetName != null) {
                dest.writeByte((byte)1);
                dest.writeString(streetName);
            } else {
                dest.writeByte((byte)0);
            }

            if (routeDescription != null) {
                dest.writeByte((byte)1);
                dest.writeString(routeDescription);
            } else {
                dest.writeByte((byte)0);
            }

            if (timeToSpend != null) {
                dest.writeByte((byte)1);
                dest.writeInt(timeToSpend);
            } else {
                dest.writeByte((byte)0);
            }

            if (coordinates != null) {
                dest.writeByte((byte)1);
                dest.writeParcelable(coordinates, flags);
            } else {
                dest.writeByte((byte)0);
            }

            if (busLines != null) {
                dest.writeByte((byte)1);
                dest.writeParcelable(busLines, flags);
            } else {
                dest.writeByte((byte)0);
            }
        }

        /**
         * Reads the seven marker-and-value pairs in the order writeToParcel emits them. A marker
         * other than 1 leaves the field as it was, which is null on a fresh instance.
         */
        public void readFromParcel(Parcel in) {
            byte stopIdByte = in.readByte();
            if (stopIdByte == 1) {
                stopId = in.readString();
            }

            byte stopNameByte = in.readByte();
            if (stopNameByte == 1) {
                stopName = in.readString();
            }

            byte streetNameByte = in.readByte();
            if (streetNameByte == 1) {
                streetName = in.readString();
            }

            byte routeDescriptionByte = in.readByte();
            if (routeDescriptionByte == 1) {
                routeDescription = in.readString();
            }

            byte timeToSpendByte = in.readByte();
            if (timeToSpendByte == 1) {
                timeToSpend = in.readInt();
            }

            byte coordinatesByte = in.readByte();
            if (coordinatesByte == 1) {
                coordinates = in.readParcelable(CoordinateDTO.class.getClassLoader());
            }

            // busLines is the last value written, so this read must stay last.
            byte busLineByte = in.readByte();
            if (busLineByte == 1) {
                busLines = in.readParcelable(BusLegLineDTO.class.getClassLoader());
            }
        }
    }

    /**
     * Pairs an optional source and an optional destination bus leg.
     */
    public static class BaseBusLegInfoDTO implements Parcelable {
        private BusLegDTO sourceBusLeg;
        private BusLegDTO destinationBusLeg;

        public BaseBusLegInfoDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseBusLegInfoDTO() {
        }

        public static final Creator<BaseBusLegInfoDTO> CREATOR = new Creator<BaseBusLegInfoDTO>() {
            public BaseBusLegInfoDTO createFromParcel(Parcel source) {
                return new BaseBusLegInfoDTO(source);
            }

            public BaseBusLegInfoDTO[] newArray(int size) {
                return new BaseBusLegInfoDTO[size];
            }
        };

        public void setSourceBusLeg(BusLegDTO sourceBusLeg) {
            this.sourceBusLeg = sourceBusLeg;
        }

        public BusLegDTO getSourceBusLeg() {
            return sourceBusLeg;
        }

        public void setDestinationBusLeg(BusLegDTO destinationBusLeg) {
            this.destinationBusLeg = destinationBusLeg;
        }

        public BusLegDTO getDestinationBusLeg() {
            return destinationBusLeg;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Uses the same marker scheme as the walking-leg pair. Source is written first, then
            // destination, and readFromParcel reads them in that order.
            if (sourceBusLeg != null) {
                dest.writeByte((byte)1);
                dest.writeParcelable(sourceBusLeg, flags);
            }  else {
                dest.writeByte((byte)0);
            }

            if (destinationBusLeg != null) {
                dest.writeByte((byte)1);
                dest.writeParcelable(destinationBusLeg, flags);
            }  else {
                dest.writeByte((byte)0);
            }
        }

        /**
         * Both legs use the BusLegDTO class loader to resolve the class names written by
         * writeParcelable.
         */
        public void readFromParcel(Parcel in) {
            byte sourceBusLegByte = in.readByte();
            if (sourceBusLegByte == 1) {
                sourceBusLeg = in.readParcelable(BusLegDTO.class.getClassLoader());
            }

            byte destinationBusLegByte = in.readByte();
            if (destinationBusLegByte == 1) {
                destinationBusLeg = in.readParcelable(BusLegDTO.class.getClassLoader());
            }
        }
    }
}
