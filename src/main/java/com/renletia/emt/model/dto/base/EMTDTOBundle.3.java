package com.renletia.emt.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;
import com.renletia.emt.model.dto.LineDTO;
import com.renletia.emt.model.dto.SiteByXYDTO;
import com.renletia.emt.model.dto.SiteDTO;
import com.renletia.emt.model.dto.StopDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Nested Parcelable transfer objects for street, site and stop requests and responses.
 */
public class EMTDTOBundle {

    /**
     * Stops around a point. The parcel layout is a flag then latitude, a flag then longitude, and
     * a flag then the stop list. For a null latitude and a longitude of 40.4, the parcel holds 0,
     * then 1 and 40.4, then the list flag. Null therefore stays distinct from 0.0 after the round
     * trip.
     */
    public static class BaseGetStopsFromXYResponseDTO implements Parcelable {

        private Double latitude;
        private Double longitude;
        private List<StopDTO> stops;

        /**
         * Fields start null, so every flag read as 0 leaves its field null on the rebuilt object.
         */
        public BaseGetStopsFromXYResponseDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseGetStopsFromXYResponseDTO() {
        }

        public void setLatitude(final Double latitude) {
            this.latitude = latitude;
        }

        public Double getLatitude() {
            return latitude;
        }

        public void setLongitude(final Double longitude) {
            this.longitude = longitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setStops(final List<StopDTO> stops) {
            this.stops = stops;
        }

        public List<StopDTO> getStops() {
            return stops;
        }

        /**
         * Android finds this through the public static field named CREATOR when unparcelling.
         * Renaming it or narrowing its visibility stops the class from being rebuilt.
         */
        public static final Creator<BaseGetStopsFromXYResponseDTO> CREATOR =
                new Creator<BaseGetStopsFromXYResponseDTO>() {
                    @Override
                    public BaseGetStopsFromXYResponseDTO createFromParcel(Parcel in) {
                        return new BaseGetStopsFromXYResponseDTO(in);
                    }

                    @Override
                    public BaseGetStopsFromXYResponseDTO[] newArray(int size) {
                        return new BaseGetStopsFromXYResponseDTO[size];
                    }
                };


        /**
         * Returns 0, so no special contents such as file descriptors are flagged.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Boxed fields are unboxed only after the null check. Passing a null Double straight
            // to writeDouble would throw NullPointerException on unboxing.
            if (latitude != null) {
                parcel.writeByte((byte) 1);
                parcel.writeDouble(latitude);
            } else {
                parcel.writeByte((byte) 0);
            }
            if (longitude != null) {
                parcel.writeByte((byte) 1);
                parcel.writeDouble(longitude);
            } else {
                parcel.writeByte((byte) 0);
            }
            // A non-null empty list still writes flag 1, so it comes back as an empty list rather
            // than null.
            if (stops != null) {
                parcel.writeByte((byte) 1);
                parcel.writeTypedList(stops);
            } else {
                parcel.writeByte((byte) 0);
            }
        }

        /**
         * Must consume the parcel in exactly the order writeToParcel produced it. A skipped or
         * reordered read shifts every later field onto the wrong bytes. A flag of 0 leaves the
         * field untouched, so calling this on an instance that already holds values keeps the old
         * ones for absent fields.
         */
        public void readFromParcel(Parcel parcel) {
            if (parcel.readByte() == 1) {
                latitude = parcel.readDouble();
            }
            if (parcel.readByte() == 1) {
                longitude = parcel.readDouble();
            }
            if (parcel.readByte() == 1) {
                // A fresh ArrayList is assigned before filling because readTypedList fills the
                // list passed to it rather than returning one. StopDTO.CREATOR must match the
                // element type that writeTypedList wrote.
                parcel.readTypedList(stops = new ArrayList<>(), StopDTO.CREATOR);
            }
        }
    }

    /**
     * Line and direction for a stops-of-line request. Both are optional strings written in that
     * order.
     */
    public static class BaseGetStopsLineRequestDTO implements Parcelable {

        private String line;
        private String direction;

        public BaseGetStopsLineRequestDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseGetStopsLineRequestDTO() {
        }

        public void setLine(final String line) {
            this.line = line;
        }

        public String getLine() {
            return line;
        }

        public void setDirection(final String direction) {
            this.direction = direction;
        }

        public String getDirection() {
            return direction;
        }

        public final static Creator<BaseGetStopsLineRequestDTO> CREATOR =
                new Creator<BaseGetStopsLineRequestDTO>() {
                    @Override
                    public BaseGetStopsLineRequestDTO createFromParcel(Parcel in) {
                        return new BaseGetStopsLineRequestDTO(in);
                    }

                    @Override
                    public BaseGetStopsLineRequestDTO[] newArray(int size) {
                        return new BaseGetStopsLineRequestDTO[size];
                    }
                };


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            if (line != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(line);
            } else {
                parcel.writeByte((byte) 0);
            }
            if (direction != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(direction);
            } else {
                parcel.writeByte((byte) 0);
            }
        }

        /**
         * Reads line first, then direction, mirroring writeToParcel.
         */
        public void readFromParcel(Parcel parcel) {
            if (parcel.readByte() == 1) {
                line = parcel.readString();
            }
            if (parcel.readByte() == 1) {
                direction = parcel.readString();
            }
        }
    }

    /**
     * Stops of a line. There are six presence-flagged fields, in the order lineId, label,
     * destination, incidents, stops, line, and readFromParcel mirrors that order.
     */
    public static class BaseGetStopsLineResponseDTO implements Parcelable {

        private String lineId;
        private String label;
        private String destination;
        private Integer incidents;
        private List<StopDTO> stops;
        private List<LineDTO> line;

        public BaseGetStopsLineResponseDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseGetStopsLineResponseDTO() {
        }

        public void setLineId(final String lineId) {
            this.lineId = lineId;
        }

        public String getLineId() {
            return lineId;
        }

        public void setLabel(final String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        public void setDestination(final String destination) {
            this.destination = destination;
        }

        public String getDestination() {
            return destination;
        }

        public void setIncidents(final Integer incidents) {
            this.incidents = incidents;
        }

        public Integer getIncidents() {
            return incidents;
        }

        public void setStops(final List<StopDTO> stops) {
            this.stops = stops;
        }

        public List<StopDTO> getStops() {
            return stops;
        }

        public void setLine(final List<LineDTO> line) {
            this.line = line;
        }

        public List<LineDTO> getLine() {
            return line;
        }

        public final static Creator<BaseGetStopsLineResponseDTO> CREATOR =
                new Creator<BaseGetStopsLineResponseDTO>() {
                    @Override
                    public BaseGetStopsLineResponseDTO createFromParcel(Parcel in) {
                        return new BaseGetStopsLineResponseDTO(in);
                    }

                    @Override
                    public BaseGetStopsLineResponseDTO[] newArray(int size) {
                        return new BaseGetStopsLineResponseDTO[size];
                    }
                };


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            if (lineId != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(lineId);
            } else {
                parcel.writeByte((byte) 0);
            }
            if (label != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(label);
            } else {
                parcel.writeByte((byte) 0);
            }
            if (destination != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(destination);
            } else {
                parcel.writeByte((byte) 0);
            }
            // incidents is an Integer. A null value is sent as flag 0 and never as a count of
            // zero.
            if (incidents != null) {
                parcel.writeByte((byte) 1);
                parcel.writeInt(incidents);
            } else {
                parcel.writeByte((byte) 0);
            }
            if (stops != null) {
                parcel.writeByte((byte) 1);
                parcel.writeTypedList(stops);
            } else {
                parcel.writeByte((byte) 0);
            }
            if (line != null) {
                parcel.writeByte((byte) 1);
                parcel.writeTypedList(line);
            } else {
                parcel.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel parcel) {
            if (parcel.readByte() == 1) {
                lineId = parcel.readString();
            }
            if (parcel.readByte() == 1) {
                label = parcel.readString();
            }
            if (parcel.readByte() == 1) {
                destination = parcel.readString();
            }
            if (parcel.readByte() == 1) {
                incidents = parcel.readInt();
            }
            // The stops list must be read before the line list, matching the write order.
            if (parcel.readByte() == 1) {
                parcel.readTypedList(stops = new ArrayList<>(), StopDTO.CREATOR);
            }
            if (parcel.readByte() == 1) {
                // The field named line here is a list of LineDTO, read with LineDTO.CREATOR. It is
                // not the String line of the request class.
                parcel.readTypedList(line = new ArrayList<>(), LineDTO.CREATOR);
            }
        }
    }

    /**
     * Street lookup by coordinates. There are seven optional fields, in the order idClient,
     * passKey, latitude, longitude, radius, statistics, cultureInfo.
     */
    public static class BaseGetStreetFromXYRequestDTO implements Parcelable {

        private String idClient;
        private String passKey;
        private Double latitude;
        private Double longitude;
        private Integer radius;
        private String statistics;
        private String cultureInfo;

        public BaseGetStreetFromXYRequestDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseGetStreetFromXYRequestDTO() {
        }

        public void setIdClient(final String idClient) {
            this.idClient = idClient;
        }

        public String getIdClient() {
            return idClient;
        }

        public void setPassKey(final String passKey) {
            this.passKey = passKey;
        }

        public String getPassKey() {
            return passKey;
        }

        public void setLatitude(final Double latitude) {
            this.latitude = latitude;
        }

        public Double getLatitude() {
            return latitude;
        }

        public void setLongitude(final Double longitude) {
            this.longitude = longitude;
        }

        public Double getLongitude() {
            return longitude;
        }

        public void setRadius(final Integer radius) {
            this.radius = radius;
        }

        public Integer getRadius() {
            return radius;
        }

        public void setStatistics(final String statistics) {
            this.statistics = statistics;
        }

        public String getStatistics() {
            return statistics;
        }

        public void setCultureInfo(final String cultureInfo) {
            this.cultureInfo = cultureInfo;
        }

        public String getCultureInfo() {
            return cultureInfo;
        }

        public final static Creator<BaseGetStreetFromXYRequestDTO> CREATOR =
                new Creator<BaseGetStreetFromXYRequestDTO>() {
                    @Override
                    public BaseGetStreetFromXYRequestDTO createFromParcel(Parcel in) {
                        return new BaseGetStreetFromXYRequestDTO(in);
                    }

                    @Override
                    public BaseGetStreetFromXYRequestDTO[] newArray(int size) {
                        return new BaseGetStreetFromXYRequestDTO[size];
                    }
                };


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            if (idClient != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(idClient);
            } else {
                parcel.writeByte((byte) 0);
            }
            if (passKey != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(passKey);
            } else {
                parcel.writeByte((byte) 0);
            }
            if (latitude != null) {
                parcel.writeByte((byte) 1);
                parcel.writeDouble(latitude);
            } else {
                parcel.writeByte((byte) 0);
            }
            if (longitude != null) {
                parcel.writeByte((byte) 1);
                parcel.writeDouble(longitude);
            } else {
                parcel.writeByte((byte) 0);
            }
            // radius is an Integer. Null is sent as flag 0 rather than as a radius of zero.
            if (radius != null) {
                parcel.writeByte((byte) 1);
                parcel.writeInt(radius);
            } else {
                parcel.writeByte((byte) 0);
            }
            if (statistics != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(statistics);
            } else {
                parcel.writeByte((byte) 0);
            }
            if (cultureInfo != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(cultureInfo);
            } else {
                parcel.writeByte((byte) 0);
            }
        }

        /**
         * The seven reads follow the same order as the writes. Inserting a field in one method but
         * not the other misaligns every field after it.
         */
        public void readFromParcel(Parcel parcel) {
            if (parcel.readByte() == 1) {
                idClient = parcel.readString();
            }
            if (parcel.readByte() == 1) {
                passKey = parcel.readString();
            }
            if (parcel.readByte() == 1) {
                latitude = parcel.readDouble();
            }
            if (parcel.readByte() == 1) {
                longitude = parcel.readDouble();
            }
            if (parcel.readByte() == 1) {
                radius = parcel.readInt();
            }
            if (parcel.readByte() == 1) {
                statistics = parcel.readString();
            }
            if (parcel.readByte() == 1) {
                cultureInfo = parcel.readString();
            }
        }
    }

    /**
     * Carries a single optional list of SiteByXYDTO.
     */
    public static class BaseGetStreetFromXYResponseDTO implements Parcelable {

        private List<SiteByXYDTO> site;

        public BaseGetStreetFromXYResponseDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseGetStreetFromXYResponseDTO() {
        }

        public void setSite(final List<SiteByXYDTO> site) {
            this.site = site;
        }

        public List<SiteByXYDTO> getSite() {
            return site;
        }

        public final static Creator<BaseGetStreetFromXYResponseDTO> CREATOR =
                new Creator<BaseGetStreetFromXYResponseDTO>() {
                    @Override
                    public BaseGetStreetFromXYResponseDTO createFromParcel(Parcel in) {
                        return new BaseGetStreetFromXYResponseDTO(in);
                    }

                    @Override
                    public BaseGetStreetFromXYResponseDTO[] newArray(int size) {
                        return new BaseGetStreetFromXYResponseDTO[size];
                    }
                };


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            if (site != null) {
                parcel.writeByte((byte) 1);
                parcel.writeTypedList(site);
            } else {
                parcel.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel parcel) {
            if (parcel.readByte() == 1) {
                // The elements are rebuilt with SiteByXYDTO.CREATOR, which must match the type
                // written by writeTypedList.
                parcel.readTypedList(site = new ArrayList<>(), SiteByXYDTO.CREATOR);
            }
        }
    }

    /**
     * Street lookup by description. There are eight optional fields. Here stops is a String,
     * unlike the StopDTO lists in the response classes.
     */
    public static class BaseGetStreetRequestDTO implements Parcelable {

        private String idClient;
        private String passKey;
        private String description;
        private String streetNumber;
        private Integer radius;
        private String stops;
        private String statistics;
        private String cultureInfo;

        public BaseGetStreetRequestDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseGetStreetRequestDTO() {
        }

        public void setIdClient(final String idClient) {
            this.idClient = idClient;
        }

        public String getIdClient() {
            return idClient;
        }

        public void setPassKey(final String passKey) {
            this.passKey = passKey;
        }

        public String getPassKey() {
            return passKey;
        }

        public void setDescription(final String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public void setStreetNumber(final String streetNumber) {
            this.streetNumber = streetNumber;
        }

        public String getStreetNumber() {
            return streetNumber;
        }

        public void setRadius(final Integer radius) {
            this.radius = radius;
        }

        public Integer getRadius() {
            return radius;
        }

        public void setStops(final String stops) {
            this.stops = stops;
        }

        public String getStops() {
            return stops;
        }

        public void setStatistics(final String statistics) {
            this.statistics = statistics;
        }

        public String getStatistics() {
            return statistics;
        }

        public void setCultureInfo(final String cultureInfo) {
            this.cultureInfo = cultureInfo;
        }

        public String getCultureInfo() {
            return cultureInfo;
        }

        public final static Creator<BaseGetStreetRequestDTO> CREATOR =
                new Creator<BaseGetStreetRequestDTO>() {
                    @Override
                    public BaseGetStreetRequestDTO createFromParcel(Parcel in) {
                        return new BaseGetStreetRequestDTO(in);
                    }

                    @Override
                    public BaseGetStreetRequestDTO[] newArray(int size) {
                        return new BaseGetStreetRequestDTO[size];
                    }
                };


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            if (idClient != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(idClient);
            } else {
                parcel.writeByte((byte) 0);
            }
            if (passKey != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(passKey);
            } else {
                parcel.writeByte((byte) 0);
            }
            if (description != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(description);
            } else {
                parcel.writeByte((byte) 0);
            }
            if (streetNumber != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(streetNumber);
            } else {
                parcel.writeByte((byte) 0);
            }
            if (radius != null) {
                parcel.writeByte((byte) 1);
                parcel.writeInt(radius);
            } else {
                parcel.writeByte((byte) 0);
            }
            if (stops != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(stops);
            } else {
                parcel.writeByte((byte) 0);
            }
            if (statistics != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(statistics);
            } else {
                parcel.writeByte((byte) 0);
            }
            if (cultureInfo != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(cultureInfo);
            } else {
                parcel.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel parcel) {
            if (parcel.readByte() == 1) {
                idClient = parcel.readString();
            }
            if (parcel.readByte() == 1) {
                passKey = parcel.readString();
            }
            if (parcel.readByte() == 1) {
                description = parcel.readString();
            }
            if (parcel.readByte() == 1) {
                streetNumber = parcel.readString();
            }
            if (parcel.readByte() == 1) {
                // The radius read sits between streetNumber and stops, exactly where writeToParcel
                // put it.
                radius = parcel.readInt();
            }
            if (parcel.readByte() == 1) {
                stops = parcel.readString();
            }
            if (parcel.readByte() == 1) {
                statistics = parcel.readString();
            }
            if (parcel.readByte() == 1) {
                cultureInfo = parcel.readString();
            }
        }
    }

    /**
     * Street lookup result with a list of sites, a site number and a list of stops near the site.
     */
    public static class BaseGetStreetResponseDTO implements Parcelable {

        private List<SiteDTO> sites;
        private String siteNumber;
        private List<StopDTO> stopsNearSite;

        public BaseGetStreetResponseDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseGetStreetResponseDTO() {
        }

        public void setSites(final List<SiteDTO> sites) {
            this.sites = sites;
        }

        public List<SiteDTO> getSites() {
            return sites;
        }

        public String getSiteNumber() {
            return siteNumber;
        }

        public void setSiteNumber(String siteNumber) {
            this.siteNumber = siteNumber;
        }

        public List<StopDTO> getStopsNearSite() {
            return stopsNearSite;
        }

        public void setStopsNearSite(List<StopDTO> stopsNearSite) {
            this.stopsNearSite = stopsNearSite;
        }

        public final static Creator<BaseGetStreetResponseDTO> CREATOR =
                new Creator<BaseGetStreetResponseDTO>() {
                    @Override
                    public BaseGetStreetResponseDTO createFromParcel(Parcel in) {
                        return new BaseGetStreetResponseDTO(in);
                    }

                    @Override
                    public BaseGetStreetResponseDTO[] newArray(int size) {
                        return new BaseGetStreetResponseDTO[size];
                    }
                };


        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The parcel carries sites, then stopsNearSite, each behind its own presence flag.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            if (sites != null) {
                parcel.writeByte((byte) 1);
                parcel.writeTypedList(sites);
            } else {
                parcel.writeByte((byte) 0);
            }
            if (stopsNearSite != null) {
                parcel.writeByte((byte) 1);
                parcel.writeTypedList(stopsNearSite);
            } else {
                parcel.writeByte((byte) 0);
            }
        }

        /**
         * Reads sites before stopsNearSite, matching the write order. Each list is rebuilt with
         * its own element CREATOR.
         */
        public void readFromParcel(Parcel parcel) {
            if (parcel.readByte() == 1) {
                parcel.readTypedList(sites = new ArrayList<>(), SiteDTO.CREATOR);
            }
            if (parcel.readByte() == 1) {
                parcel.readTypedList(stopsNearSite = new ArrayList<>(), StopDTO.CREATOR);
            }
        }
    }
}
