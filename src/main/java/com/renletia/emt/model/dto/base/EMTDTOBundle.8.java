package com.renletia.emt.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;
import com.renletia.emt.model.dto.LineDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Data Transfer Object Bundle.
 *
 */
public class EMTDTOBundle {

    /**
     * Parcelable holder for a node, its name, coordinates, address and a list of line strings.
     * Every field is a nullable wrapper or reference, and null survives a parcel round trip
     * through the presence byte in front of each field.
     */
    public static class BaseGetNodesLinesItemDTO implements Parcelable {
        private Integer node;
        private String name;
        private Double latitude;
        private Double longitude;
        private String address;
        private List<String> lines;

        public BaseGetNodesLinesItemDTO() {
        }

        /**
         * Used by CREATOR. The parcel must be positioned at the start of this object's data,
         * because readFromParcel consumes the fields in sequence from the current position.
         */
        public BaseGetNodesLinesItemDTO(Parcel in) {
            readFromParcel(in);
        }

        /**
         * Android locates this field by name to rebuild instances from a parcel, so it must stay
         * public static final and be named CREATOR.
         */
        public static final Parcelable.Creator<BaseGetNodesLinesItemDTO> CREATOR = new Parcelable.Creator<BaseGetNodesLinesItemDTO>() {
            public BaseGetNodesLinesItemDTO createFromParcel(Parcel in) {
                return new BaseGetNodesLinesItemDTO(in);
            }

            public BaseGetNodesLinesItemDTO[] newArray(int size) {
                return new BaseGetNodesLinesItemDTO[size];
            }
        };

        public void setNode(Integer node) {
            this.node = node;
        }

        public Integer getNode() {
            return this.node;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return this.address;
        }

        public void setLines(List<String> lines) {
            this.lines = lines;
        }

        public List<String> getLines() {
            return this.lines;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (node != null) {
                dest.writeByte((byte) 1);
                dest.writeInt(node);
            } else {
                dest.writeByte((byte) 0);
            }
            if (name != null) {
                dest.writeByte((byte) 1);
                dest.writeString(name);
            } else {
                dest.writeByte((byte) 0);
            }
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
            if (lines != null) {
                dest.writeByte((byte) 1);
                dest.writeList(lines);
            } else {
                dest.writeByte((byte) 0);
            }
            if (address != null) {
                dest.writeByte((byte) 1);
                dest.writeString(address);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Reads back the layout produced by writeToParcel, field by field in the same order. A
         * flag other than 1 skips the field without assigning it. On a freshly constructed
         * instance that field therefore stays null. On an instance that already holds data, the
         * field keeps its previous value instead of being cleared.
         */
        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                node = in.readInt();
            }
            if (in.readByte() == 1) {
                name = in.readString();
            }
            if (in.readByte() == 1) {
                latitude = in.readDouble();
            }
            if (in.readByte() == 1) {
                longitude = in.readDouble();
            }
            if (in.readByte() == 1) {
                // The list comes back as a new ArrayList instance, not the one that was written.
                // Elements are resolved with the String class loader, which matches the
                // List<String> written by writeList.
                lines = new ArrayList();
                in.readList(lines, String.class.getClassLoader());
            }
            if (in.readByte() == 1) {
                address = in.readString();
            }
        }
    }

    /**
     * Group id and description, both nullable, parcelled with the same flag-then-value layout as
     * the other DTOs here.
     */
    public static class BaseGroupItemDTO implements Parcelable {
        private Integer groupId;
        private String groupDescription;

        public BaseGroupItemDTO() {
        }

        public BaseGroupItemDTO(Parcel in) {
            readFromParcel(in);
        }

        public static final Parcelable.Creator<BaseGroupItemDTO> CREATOR = new Parcelable.Creator<BaseGroupItemDTO>() {
            public BaseGroupItemDTO createFromParcel(Parcel in) {
                return new BaseGroupItemDTO(in);
            }

            public BaseGroupItemDTO[] newArray(int size) {
                return new BaseGroupItemDTO[size];
            }
        };

        public void setGroupId(Integer groupId) {
            this.groupId = groupId;
        }

        public Integer getGroupId() {
            return this.groupId;
        }

        public void setGroupDescription(String groupDescription) {
            this.groupDescription = groupDescription;
        }

        public String getGroupDescription() {
            return this.groupDescription;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (groupId != null) {
                dest.writeByte((byte) 1);
                dest.writeInt(groupId);
            } else {
                dest.writeByte((byte) 0);
            }
            if (groupDescription != null) {
                dest.writeByte((byte) 1);
                dest.writeString(groupDescription);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                groupId = in.readInt();
            }
            if (in.readByte() == 1) {
                groupDescription = in.readString();
            }
        }
    }

    /**
     * One entry of a route listing: line, detail numbers, node, distances, name, coordinates,
     * direction and type. Every field may be null independently.
     */
    public static class BaseGetRouteLinesItemDTO implements Parcelable {
        private String line;
        private Integer secDetail;
        private Integer orderDetail;
        private String node;
        private Double distance;
        private Double distPreviousStop;
        private String name;
        private Double latitude;
        private Double longitude;
        private String direction;
        private Integer type;

        public BaseGetRouteLinesItemDTO() {
        }

        public BaseGetRouteLinesItemDTO(Parcel in) {
            readFromParcel(in);
        }

        public static final Parcelable.Creator<BaseGetRouteLinesItemDTO> CREATOR = new Parcelable.Creator<BaseGetRouteLinesItemDTO>() {
            public BaseGetRouteLinesItemDTO createFromParcel(Parcel in) {
                return new BaseGetRouteLinesItemDTO(in);
            }

            public BaseGetRouteLinesItemDTO[] newArray(int size) {
                return new BaseGetRouteLinesItemDTO[size];
            }
        };

        public void setLine(String line) {
            this.line = line;
        }

        public String getLine() {
            return this.line;
        }

        public void setSecDetail(Integer secDetail) {
            this.secDetail = secDetail;
        }

        public Integer getSecDetail() {
            return this.secDetail;
        }

        public void setOrderDetail(Integer orderDetail) {
            this.orderDetail = orderDetail;
        }

        public Integer getOrderDetail() {
            return this.orderDetail;
        }

        public void setNode(String node) {
            this.node = node;
        }

        public String getNode() {
            return this.node;
        }

        public void setDistance(Double distance) {
            this.distance = distance;
        }

        public Double getDistance() {
            return this.distance;
        }

        public void setDistPreviousStop(Double distPreviousStop) {
            this.distPreviousStop = distPreviousStop;
        }

        public Double getDistPreviousStop() {
            return this.distPreviousStop;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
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

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getDirection() {
            return this.direction;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getType() {
            return this.type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (line != null) {
                dest.writeByte((byte) 1);
                dest.writeString(line);
            } else {
                dest.writeByte((byte) 0);
            }
            if (secDetail != null) {
                dest.writeByte((byte) 1);
                dest.writeInt(secDetail);
            } else {
                dest.writeByte((byte) 0);
            }
            if (orderDetail != null) {
                dest.writeByte((byte) 1);
                dest.writeInt(orderDetail);
            } else {
                dest.writeByte((byte) 0);
            }
            if (node != null) {
                dest.writeByte((byte) 1);
                dest.writeString(node);
            } else {
                dest.writeByte((byte) 0);
            }
            if (distance != null) {
                dest.writeByte((byte) 1);
                dest.writeDouble(distance);
            } else {
                dest.writeByte((byte) 0);
            }
            if (distPreviousStop != null) {
                dest.writeByte((byte) 1);
                dest.writeDouble(distPreviousStop);
            } else {
                dest.writeByte((byte) 0);
            }
            if (name != null) {
                dest.writeByte((byte) 1);
                dest.writeString(name);
            } else {
                dest.writeByte((byte) 0);
            }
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
            if (direction != null) {
                dest.writeByte((byte) 1);
                dest.writeString(direction);
            } else {
                dest.writeByte((byte) 0);
            }
            if (type != null) {
                dest.writeByte((byte) 1);
                dest.writeInt(type);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Must read the fields in the same order writeToParcel wrote them. Changing the type of
         * one field, for example node from String to int, shifts every field after it.
         */
        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                line = in.readString();
            }
            if (in.readByte() == 1) {
                secDetail = in.readInt();
            }
            if (in.readByte() == 1) {
                orderDetail = in.readInt();
            }
            if (in.readByte() == 1) {
                node = in.readString();
            }
            if (in.readByte() == 1) {
                distance = in.readDouble();
            }
            if (in.readByte() == 1) {
                distPreviousStop = in.readDouble();
            }
            if (in.readByte() == 1) {
                name = in.readString();
            }
            if (in.readByte() == 1) {
                latitude = in.readDouble();
            }
            if (in.readByte() == 1) {
                longitude = in.readDouble();
            }
            if (in.readByte() == 1) {
                direction = in.readString();
            }
            if (in.readByte() == 1) {
                type = in.readInt();
            }
        }
    }

    /**
     * Request parameters held as Strings. Here lines is a single String, not a list, so it is
     * written with writeString rather than writeList.
     */
    public static class BaseGetRouteLinesRouteRequestDTO implements Parcelable {
        private String idClient;
        private String passKey;
        private String selectDate;
        private String lines;

        public BaseGetRouteLinesRouteRequestDTO() {
        }

        public BaseGetRouteLinesRouteRequestDTO(Parcel in) {
            readFromParcel(in);
        }

        public static final Parcelable.Creator<BaseGetRouteLinesRouteRequestDTO> CREATOR = new Parcelable.Creator<BaseGetRouteLinesRouteRequestDTO>() {
            public BaseGetRouteLinesRouteRequestDTO createFromParcel(Parcel in) {
                return new BaseGetRouteLinesRouteRequestDTO(in);
            }

            public BaseGetRouteLinesRouteRequestDTO[] newArray(int size) {
                return new BaseGetRouteLinesRouteRequestDTO[size];
            }
        };

        public void setIdClient(String idClient) {
            this.idClient = idClient;
        }

        public String getIdClient() {
            return this.idClient;
        }

        public void setPassKey(String passKey) {
            this.passKey = passKey;
        }

        public String getPassKey() {
            return this.passKey;
        }

        public void setSelectDate(String selectDate) {
            this.selectDate = selectDate;
        }

        public String getSelectDate() {
            return this.selectDate;
        }

        public void setLines(String lines) {
            this.lines = lines;
        }

        public String getLines() {
            return this.lines;
        }

        @Override
        public int describeContents() {
            return 0;
        }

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
            if (lines != null) {
                dest.writeByte((byte) 1);
                dest.writeString(lines);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                idClient = in.readString();
            }
            if (in.readByte() == 1) {
                passKey = in.readString();
            }
            if (in.readByte() == 1) {
                selectDate = in.readString();
            }
            if (in.readByte() == 1) {
                lines = in.readString();
            }
        }
    }

    /**
     * Request parameters held as Strings, each independently nullable.
     */
    public static class BaseGetGroupsRequestDTO implements Parcelable {
        private String idClient;
        private String passKey;
        private String statistics;
        private String cultureInfo;

        public BaseGetGroupsRequestDTO() {
        }

        public BaseGetGroupsRequestDTO(Parcel in) {
            readFromParcel(in);
        }

        public static final Parcelable.Creator<BaseGetGroupsRequestDTO> CREATOR = new Parcelable.Creator<BaseGetGroupsRequestDTO>() {
            public BaseGetGroupsRequestDTO createFromParcel(Parcel in) {
                return new BaseGetGroupsRequestDTO(in);
            }

            public BaseGetGroupsRequestDTO[] newArray(int size) {
                return new BaseGetGroupsRequestDTO[size];
            }
        };

        public void setIdClient(String idClient) {
            this.idClient = idClient;
        }

        public String getIdClient() {
            return this.idClient;
        }

        public void setPassKey(String passKey) {
            this.passKey = passKey;
        }

        public String getPassKey() {
            return this.passKey;
        }

        public void setStatistics(String statistics) {
            this.statistics = statistics;
        }

        public String getStatistics() {
            return this.statistics;
        }

        public void setCultureInfo(String cultureInfo) {
            this.cultureInfo = cultureInfo;
        }

        public String getCultureInfo() {
            return this.cultureInfo;
        }

        @Override
        public int describeContents() {
            return 0;
        }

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
            if (statistics != null) {
                dest.writeByte((byte) 1);
                dest.writeString(statistics);
            } else {
                dest.writeByte((byte) 0);
            }
            if (cultureInfo != null) {
                dest.writeByte((byte) 1);
                dest.writeString(cultureInfo);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                idClient = in.readString();
            }
            if (in.readByte() == 1) {
                passKey = in.readString();
            }
            if (in.readByte() == 1) {
                statistics = in.readString();
            }
            if (in.readByte() == 1) {
                cultureInfo = in.readString();
            }
        }
    }

    /**
     * Wraps a list of LineDTO. The elements are parcelled through LineDTO's own Parcelable
     * implementation rather than field by field here.
     */
    public static class BaseGetInfoLineResponseDTO implements Parcelable {
        private List<LineDTO> lines;

        public BaseGetInfoLineResponseDTO() {
        }

        public BaseGetInfoLineResponseDTO(Parcel in) {
            readFromParcel(in);
        }

        public static final Parcelable.Creator<BaseGetInfoLineResponseDTO> CREATOR = new Parcelable.Creator<BaseGetInfoLineResponseDTO>() {
            public BaseGetInfoLineResponseDTO createFromParcel(Parcel in) {
                return new BaseGetInfoLineResponseDTO(in);
            }

            public BaseGetInfoLineResponseDTO[] newArray(int size) {
                return new BaseGetInfoLineResponseDTO[size];
            }
        };

        public void setLines(List<LineDTO> lines) {
            this.lines = lines;
        }

        public List<LineDTO> getLines() {
            return this.lines;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (lines != null) {
                dest.writeByte((byte) 1);
                dest.writeTypedList(lines);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Mirrors writeToParcel: the single flag byte decides whether a list follows. When the
         * flag is 0, lines is left as it was, which is null on a new instance.
         */
        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                lines = new ArrayList();
                in.readTypedList(lines, LineDTO.CREATOR);
            }
        }
    }

    /**
     * Line information with ten independently nullable fields. Getters for order, color and
     * forecolor appear before their setters, which has no effect on behaviour.
     */
    public static class BaseListLineInfoDTO implements Parcelable {
        private Integer groupNumber;
        private String dateFirst;
        private String dateEnd;
        private String line;
        private String label;
        private String nameA;
        private String nameB;
        private Integer order;
        private String color;
        private String forecolor;

        public BaseListLineInfoDTO() {
        }

        public BaseListLineInfoDTO(Parcel in) {
            readFromParcel(in);
        }

        public static final Parcelable.Creator<BaseListLineInfoDTO> CREATOR = new Parcelable.Creator<BaseListLineInfoDTO>() {
            public BaseListLineInfoDTO createFromParcel(Parcel in) {
                return new BaseListLineInfoDTO(in);
            }

            public BaseListLineInfoDTO[] newArray(int size) {
                return new BaseListLineInfoDTO[size];
            }
        };

        public void setGroupNumber(Integer groupNumber) {
            this.groupNumber = groupNumber;
        }

        public Integer getGroupNumber() {
            return this.groupNumber;
        }

        public void setDateFirst(String dateFirst) {
            this.dateFirst = dateFirst;
        }

        public String getDateFirst() {
            return this.dateFirst;
        }

        public void setDateEnd(String dateEnd) {
            this.dateEnd = dateEnd;
        }

        public String getDateEnd() {
            return this.dateEnd;
        }

        public void setLine(String line) {
            this.line = line;
        }

        public String getLine() {
            return this.line;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getLabel() {
            return this.label;
        }

        public void setNameA(String nameA) {
            this.nameA = nameA;
        }

        public String getNameA() {
            return this.nameA;
        }

        public void setNameB(String nameB) {
            this.nameB = nameB;
        }

        public String getNameB() {
            return this.nameB;
        }

        public Integer getOrder() {
            return this.order;
        }

        public void setOrder(Integer order) {
            this.order = order;
        }

        public String getColor() {
            return this.color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getForecolor() {
            return this.forecolor;
        }

        public void setForecolor(String forecolor) {
            this.forecolor = forecolor;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (groupNumber != null) {
                dest.writeByte((byte) 1);
                dest.writeInt(groupNumber);
            } else {
                dest.writeByte((byte) 0);
            }
            if (dateFirst != null) {
                dest.writeByte((byte) 1);
                dest.writeString(dateFirst);
            } else {
                dest.writeByte((byte) 0);
            }
            if (dateEnd != null) {
                dest.writeByte((byte) 1);
                dest.writeString(dateEnd);
            } else {
                dest.writeByte((byte) 0);
            }
            if (line != null) {
                dest.writeByte((byte) 1);
                dest.writeString(line);
            } else {
                dest.writeByte((byte) 0);
            }
            if (label != null) {
                dest.writeByte((byte) 1);
                dest.writeString(label);
            } else {
                dest.writeByte((byte) 0);
            }
            if (nameA != null) {
                dest.writeByte((byte) 1);
                dest.writeString(nameA);
            } else {
                dest.writeByte((byte) 0);
            }
            if (nameB != null) {
                dest.writeByte((byte) 1);
                dest.writeString(nameB);
            } else {
                dest.writeByte((byte) 0);
            }
            if (order != null) {
                dest.writeByte((byte) 1);
                dest.writeInt(order);
            } else {
                dest.writeByte((byte) 0);
            }
            if (color != null) {
                dest.writeByte((byte) 1);
                dest.writeString(color);
            } else {
                dest.writeByte((byte) 0);
            }
            if (forecolor != null) {
                dest.writeByte((byte) 1);
                dest.writeString(forecolor);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Same rule as the other readers: a flag other than 1 leaves the field unassigned rather
         * than setting it to null.
         */
        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                groupNumber = in.readInt();
            }
            if (in.readByte() == 1) {
                dateFirst = in.readString();
            }
            if (in.readByte() == 1) {
                dateEnd = in.readString();
            }
            if (in.readByte() == 1) {
                line = in.readString();
            }
            if (in.readByte() == 1) {
                label = in.readString();
            }
            if (in.readByte() == 1) {
                nameA = in.readString();
            }
            if (in.readByte() == 1) {
                nameB = in.readString();
            }
            if (in.readByte() == 1) {
                order = in.readInt();
            }
            if (in.readByte() == 1) {
                color = in.readString();
            }
            if (in.readByte() == 1) {
                forecolor = in.readString();
            }
        }
    }
}
