package com.renletia.emt.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;
import com.renletia.emt.model.dto.ListenDTO;
import com.renletia.emt.model.dto.RouteList;
import com.renletia.emt.model.dto.RouteSectionDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Nested Parcelable base DTOs for calendar items, listen data, route sections, route lists
 * and route section lists, each with its fields, accessors and parcel serialisation.
 * Each optional field is written as a presence byte followed by its value.
 */
public class EMTDTOBundle {

    //region BaseCalendarItemDTO
    public static class BaseCalendarItemDTO implements Parcelable {

        /**
         * Android rebuilds parcelled objects through this public static field, which must be named
         * CREATOR. It delegates to the Parcel constructor below.
         */
        public static final Parcelable.Creator<BaseCalendarItemDTO> CREATOR = new Parcelable.Creator<BaseCalendarItemDTO>() {

            public BaseCalendarItemDTO createFromParcel(Parcel parcel) {
                return new BaseCalendarItemDTO(parcel);
            }

            // newArray only allocates the array, leaving every slot null for the caller to fill.
            public BaseCalendarItemDTO[] newArray(int size) {
                return new BaseCalendarItemDTO[size];
            }
        };
        private String date;
        private String dayTypeMo;
        private String dayTypeEs;
        private String seasonTG;
        private String seasonTU;
        private String dayTypeLT;
        private String strike;
        private String dayOfWeek;
        private String dayTypePF;
        private String dayTypeCO;
        private Integer week;
        private Integer month;
        private Integer trimester;
        private Integer quarter;
        private Integer semester;
        private Integer year;
        private String weather;
        private Double maxTemperatureCelsius;
        private Double minTemperatureCelsius;

        /**
         * All fields are read immediately, so the parcel must be positioned at the first presence
         * marker written by writeToParcel.
         */
        public BaseCalendarItemDTO(Parcel parcel) {
            readFromParcel(parcel);
        }

        /**
         * All fields start null, so each one writes as a single 0 marker. For example, a new
         * BaseCalendarItemDTO writes 19 markers, all 0: ten strings, six integers, weather and two
         * doubles.
         */
        public BaseCalendarItemDTO() {
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDate() {
            return this.date;
        }

        public void setDayTypeMo(String _moDayType) {
            this.dayTypeMo = _moDayType;
        }

        public String getDayTypeMo() {
            return this.dayTypeMo;
        }

        public void setDayTypeEs(String esDayType) {
            this.dayTypeEs = esDayType;
        }

        public String getDayTypeEs() {
            return this.dayTypeEs;
        }

        public void setSeasonTG(String tgSeason) {
            this.seasonTG = tgSeason;
        }

        public String getSeasonTG() {
            return this.seasonTG;
        }

        public void setSeasonTU(String tuSeason) {
            this.seasonTU = tuSeason;
        }

        public String getSeasonTU() {
            return this.seasonTU;
        }

        public void setDayTypeLT(String _ltDayType) {
            this.dayTypeLT = _ltDayType;
        }

        public String getDayTypeLT() {
            return this.dayTypeLT;
        }

        public void setStrike(String strike) {
            this.strike = strike;
        }

        public String getStrike() {
            return this.strike;
        }

        public void setDayOfWeek(String dayOfWeek) {
            this.dayOfWeek = dayOfWeek;
        }

        public String getDayOfWeek() {
            return this.dayOfWeek;
        }

        public void setDayTypePF(String _pfDayType) {
            this.dayTypePF = _pfDayType;
        }

        public String getDayTypePF() {
            return this.dayTypePF;
        }

        public void setDayTypeCO(String dayTypeCO) {
            this.dayTypeCO = dayTypeCO;
        }

        public String getDayTypeCO() {
            return this.dayTypeCO;
        }

        public void setWeek(Integer week) {
            this.week = week;
        }

        public Integer getWeek() {
            return this.week;
        }

        public void setMonth(Integer month) {
            this.month = month;
        }

        public Integer getMonth() {
            return this.month;
        }

        public void setTrimester(Integer trimester) {
            this.trimester = trimester;
        }

        public Integer getTrimester() {
            return this.trimester;
        }

        public void setQuarter(Integer quarter) {
            this.quarter = quarter;
        }

        public Integer getQuarter() {
            return this.quarter;
        }

        public void setSemester(Integer semester) {
            this.semester = semester;
        }

        public Integer getSemester() {
            return this.semester;
        }

        public void setYear(Integer year) {
            this.year = year;
        }

        public Integer getYear() {
            return this.year;
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public String getWeather() {
            return this.weather;
        }

        public void setMaxTemperatureCelsius(Double asMaxTempC) {
            this.maxTemperatureCelsius = asMaxTempC;
        }

        public Double getMaxTemperatureCelsius() {
            return this.maxTemperatureCelsius;
        }

        public void setMinTemperatureCelsius(Double asMinTempC) {
            this.minTemperatureCelsius = asMinTempC;
        }

        public Double getMinTemperatureCelsius() {
            return this.minTemperatureCelsius;
        }

        /**
         * Each field is one presence marker followed, only when non-null, by its value, always in
         * the order below. readFromParcel mirrors this order field by field, so adding, removing
         * or reordering a field must be done in both methods together.
         */
        public void writeToParcel(Parcel parcel, int flags) {

            if (this.date != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.date);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.dayTypeMo != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.dayTypeMo);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.dayTypeEs != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.dayTypeEs);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.seasonTG != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.seasonTG);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.seasonTU != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.seasonTU);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.dayTypeLT != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.dayTypeLT);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.strike != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.strike);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.dayOfWeek != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.dayOfWeek);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.dayTypePF != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.dayTypePF);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.dayTypeCO != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.dayTypeCO);
            } else {
                parcel.writeByte((byte) 0);
            }

            // The null check also guards the unboxing that writeInt needs. Passing a null Integer
            // there would throw NullPointerException.
            if (this.week != null) {
                parcel.writeByte((byte) 1);
                parcel.writeInt(this.week);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.month != null) {
                parcel.writeByte((byte) 1);
                parcel.writeInt(this.month);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.trimester != null) {
                parcel.writeByte((byte) 1);
                parcel.writeInt(this.trimester);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.quarter != null) {
                parcel.writeByte((byte) 1);
                parcel.writeInt(this.quarter);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.semester != null) {
                parcel.writeByte((byte) 1);
                parcel.writeInt(this.semester);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.year != null) {
                parcel.writeByte((byte) 1);
                parcel.writeInt(this.year);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.weather != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.weather);
            } else {
                parcel.writeByte((byte) 0);
            }

            // The same guard covers writeDouble. A present temperature is written as a full
            // double, so negative values round-trip unchanged.
            if (this.maxTemperatureCelsius != null) {
                parcel.writeByte((byte) 1);
                parcel.writeDouble(this.maxTemperatureCelsius);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.minTemperatureCelsius != null) {
                parcel.writeByte((byte) 1);
                parcel.writeDouble(this.minTemperatureCelsius);
            } else {
                parcel.writeByte((byte) 0);
            }
        }

        /**
         * A field is assigned only when its presence byte is 1. An absent field keeps whatever
         * value it already had rather than being set to null, so a reused instance can keep old
         * values. When called from the Parcel constructor every field starts null, so absent
         * fields stay null.
         */
        public void readFromParcel(Parcel parcel) {

            // Any byte other than 1 counts as absent, and then no value is consumed. The writer
            // must therefore emit 1 only when a value really follows, or every later read is
            // misaligned.
            if (parcel.readByte() == (byte) 1) {
                this.date = parcel.readString();
            }
            if (parcel.readByte() == (byte) 1) {
                this.dayTypeMo = parcel.readString();
            }
            if (parcel.readByte() == (byte) 1) {
                this.dayTypeEs = parcel.readString();
            }
            if (parcel.readByte() == (byte) 1) {
                this.seasonTG = parcel.readString();
            }
            if (parcel.readByte() == (byte) 1) {
                this.seasonTU = parcel.readString();
            }
            if (parcel.readByte() == (byte) 1) {
                this.dayTypeLT = parcel.readString();
            }
            if (parcel.readByte() == (byte) 1) {
                this.strike = parcel.readString();
            }
            if (parcel.readByte() == (byte) 1) {
                this.dayOfWeek = parcel.readString();
            }
            if (parcel.readByte() == (byte) 1) {
                this.dayTypePF = parcel.readString();
            }
            if (parcel.readByte() == (byte) 1) {
                this.dayTypeCO = parcel.readString();
            }
            if (parcel.readByte() == (byte) 1) {
                // readInt is autoboxed into Integer, so a present 0 comes back as 0 and stays
                // distinct from an absent null.
                this.week = parcel.readInt();
            }
            if (parcel.readByte() == (byte) 1) {
                this.month = parcel.readInt();
            }
            if (parcel.readByte() == (byte) 1) {
                this.trimester = parcel.readInt();
            }
            if (parcel.readByte() == (byte) 1) {
                this.quarter = parcel.readInt();
            }
            if (parcel.readByte() == (byte) 1) {
                this.semester = parcel.readInt();
            }
            if (parcel.readByte() == (byte) 1) {
                this.year = parcel.readInt();
            }
            if (parcel.readByte() == (byte) 1) {
                this.weather = parcel.readString();
            }
            if (parcel.readByte() == (byte) 1) {
                // readDouble is autoboxed into Double, so a present 0.0 stays distinct from an
                // absent null.
                this.maxTemperatureCelsius = parcel.readDouble();
            }
            if (parcel.readByte() == (byte) 1) {
                this.minTemperatureCelsius = parcel.readDouble();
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
    //endregion

    //region BaseListenDTO
    public static class BaseListenDTO implements Parcelable {

        /**
         * Six optional audio strings, parcelled with the same presence-marker layout as the other
         * DTOs here.
         */
        public static final Parcelable.Creator<BaseListenDTO> CREATOR = new Parcelable.Creator<BaseListenDTO>() {

            public BaseListenDTO createFromParcel(Parcel parcel) {
                return new BaseListenDTO(parcel);
            }

            public BaseListenDTO[] newArray(int size) {
                return new BaseListenDTO[size];
            }
        };
        private String audio;
        private String audio1;
        private String audio2;
        private String audio3;
        private String audio4;
        private String audio5;

        public BaseListenDTO(Parcel parcel) {
            readFromParcel(parcel);
        }

        public BaseListenDTO() {
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public String getAudio() {
            return this.audio;
        }

        public void setAudio1(String audio1) {
            this.audio1 = audio1;
        }

        public String getAudio1() {
            return this.audio1;
        }

        public void setAudio2(String audio2) {
            this.audio2 = audio2;
        }

        public String getAudio2() {
            return this.audio2;
        }

        public void setAudio3(String audio3) {
            this.audio3 = audio3;
        }

        public String getAudio3() {
            return this.audio3;
        }

        public void setAudio4(String audio4) {
            this.audio4 = audio4;
        }

        public String getAudio4() {
            return this.audio4;
        }

        public void setAudio5(String audio5) {
            this.audio5 = audio5;
        }

        public String getAudio5() {
            return this.audio5;
        }

        /**
         * Fields are written in the order audio, audio1 to audio5, and readFromParcel must keep
         * that same order.
         */
        public void writeToParcel(Parcel parcel, int flags) {

            if (this.audio != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.audio);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.audio1 != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.audio1);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.audio2 != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.audio2);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.audio3 != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.audio3);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.audio4 != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.audio4);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.audio5 != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.audio5);
            } else {
                parcel.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel parcel) {

            if (parcel.readByte() == (byte) 1) {
                this.audio = parcel.readString();
            }
            if (parcel.readByte() == (byte) 1) {
                this.audio1 = parcel.readString();
            }
            if (parcel.readByte() == (byte) 1) {
                this.audio2 = parcel.readString();
            }
            if (parcel.readByte() == (byte) 1) {
                this.audio3 = parcel.readString();
            }
            if (parcel.readByte() == (byte) 1) {
                this.audio4 = parcel.readString();
            }
            if (parcel.readByte() == (byte) 1) {
                this.audio5 = parcel.readString();
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
    //endregion

    //region BaseRouteSectionDTO
    public static class BaseRouteSectionDTO implements Parcelable {

        /**
         * Parcelable route section holding numeric, coordinate and text fields plus one nested
         * ListenDTO.
         */
        public static final Parcelable.Creator<BaseRouteSectionDTO> CREATOR = new Parcelable.Creator<BaseRouteSectionDTO>() {

            public BaseRouteSectionDTO createFromParcel(Parcel parcel) {
                return new BaseRouteSectionDTO(parcel);
            }

            public BaseRouteSectionDTO[] newArray(int size) {
                return new BaseRouteSectionDTO[size];
            }
        };
        private String lineId;
        private Integer secDetail;
        private Integer orderDetail;
        private String node;
        private Double distance;
        private Double distancePreviousStop;
        private Double latitude;
        private Double longitude;
        private ListenDTO listen;
        private String name;

        public BaseRouteSectionDTO(Parcel parcel) {
            readFromParcel(parcel);
        }

        public BaseRouteSectionDTO() {
        }

        public void setLineId(String lineId) {
            this.lineId = lineId;
        }

        public String getLineId() {
            return this.lineId;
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

        public void setDistancePreviousStop(Double distancePreviousStop) {
            this.distancePreviousStop = distancePreviousStop;
        }

        public Double getDistancePreviousStop() {
            return this.distancePreviousStop;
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

        public void setListen(ListenDTO listen) {
            this.listen = listen;
        }

        public ListenDTO getListen() {
            return this.listen;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }

        /**
         * Ten markers are written in all. For example, with only lineId and listen set, the output
         * is 1, lineId, eight 0 markers, then 1 and listen.
         */
        public void writeToParcel(Parcel parcel, int flags) {

            if (this.lineId != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.lineId);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.secDetail != null) {
                parcel.writeByte((byte) 1);
                parcel.writeInt(this.secDetail);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.orderDetail != null) {
                parcel.writeByte((byte) 1);
                parcel.writeInt(this.orderDetail);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.node != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.node);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.distance != null) {
                parcel.writeByte((byte) 1);
                parcel.writeDouble(this.distance);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.distancePreviousStop != null) {
                parcel.writeByte((byte) 1);
                parcel.writeDouble(this.distancePreviousStop);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.latitude != null) {
                parcel.writeByte((byte) 1);
                parcel.writeDouble(this.latitude);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.longitude != null) {
                parcel.writeByte((byte) 1);
                parcel.writeDouble(this.longitude);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.name != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.name);
            } else {
                parcel.writeByte((byte) 0);
            }

            // The nested listen object is written last with writeParcelable, which stores its
            // class name ahead of its data. The reader therefore needs a class loader that can
            // resolve that name.
            if (this.listen != null) {
                parcel.writeByte((byte) 1);
                parcel.writeParcelable(this.listen, flags);
            } else {
                parcel.writeByte((byte) 0);
            }
        }

        /**
         * Fields are read in exactly the order writeToParcel writes them. That order puts name
         * before listen, which is not the declaration order. Changing one method without the other
         * shifts every later read onto the wrong bytes.
         */
        public void readFromParcel(Parcel parcel) {

            if (parcel.readByte() == (byte) 1) {
                this.lineId = parcel.readString();
            }
            if (parcel.readByte() == (byte) 1) {
                this.secDetail = parcel.readInt();
            }
            if (parcel.readByte() == (byte) 1) {
                this.orderDetail = parcel.readInt();
            }
            if (parcel.readByte() == (byte) 1) {
                this.node = parcel.readString();
            }
            if (parcel.readByte() == (byte) 1) {
                this.distance = parcel.readDouble();
            }
            if (parcel.readByte() == (byte) 1) {
                this.distancePreviousStop = parcel.readDouble();
            }
            if (parcel.readByte() == (byte) 1) {
                this.latitude = parcel.readDouble();
            }
            if (parcel.readByte() == (byte) 1) {
                this.longitude = parcel.readDouble();
            }
            if (parcel.readByte() == (byte) 1) {
                this.name = parcel.readString();
            }
            if (parcel.readByte() == (byte) 1) {
                // The ListenDTO class loader is passed so the class name that writeParcelable
                // stored can be resolved when the nested object is rebuilt.
                this.listen = parcel.readParcelable(ListenDTO.class.getClassLoader());
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
    //endregion

    //region BaseRouteList
    public static class BaseRouteList implements Parcelable {

        /**
         * Wraps a single optional list of route sections.
         */
        public static final Parcelable.Creator<BaseRouteList> CREATOR = new Parcelable.Creator<BaseRouteList>() {

            public BaseRouteList createFromParcel(Parcel parcel) {
                return new BaseRouteList(parcel);
            }

            public BaseRouteList[] newArray(int size) {
                return new BaseRouteList[size];
            }
        };
        private List<RouteSectionDTO> routes;

        public BaseRouteList(Parcel parcel) {
            readFromParcel(parcel);
        }

        public BaseRouteList() {
        }

        public void setRoutes(List<RouteSectionDTO> routes) {
            this.routes = routes;
        }

        public List<RouteSectionDTO> getRoutes() {
            return this.routes;
        }

        /**
         * A null list writes only the 0 marker. An empty list writes 1 and then a count of zero,
         * so null and empty stay distinct after a round trip.
         */
        public void writeToParcel(Parcel parcel, int flags) {

            if (this.routes != null) {
                parcel.writeByte((byte) 1);
                // writeTypedList stores a count and then each element with its own null marker,
                // but not the element class. The reader rebuilds every entry through a single
                // CREATOR.
                parcel.writeTypedList(this.routes);
            } else {
                parcel.writeByte((byte) 0);
            }
        }

        /**
         * For example, routes = [a, b] is written as 1, count 2, a, b. Reading it gives a new
         * ArrayList holding two entries. If the marker is 0, an existing routes value is left
         * untouched.
         */
        public void readFromParcel(Parcel parcel) {

            if (parcel.readByte() == (byte) 1) {
                // A fresh list is needed because readTypedList fills the list it is given rather
                // than returning one.
                this.routes = new ArrayList<>();
                // Every entry is built by RouteSectionDTO.CREATOR whatever type was written, so
                // that creator must read the same layout its writer produced.
                parcel.readTypedList(this.routes, RouteSectionDTO.CREATOR);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
    //endregion

    //region BaseListRouteSectionDTO
    public static class BaseListRouteSectionDTO implements Parcelable {

        /**
         * Pairs an optional order string with an optional nested RouteList.
         */
        public static final Parcelable.Creator<BaseListRouteSectionDTO> CREATOR = new Parcelable.Creator<BaseListRouteSectionDTO>() {

            public BaseListRouteSectionDTO createFromParcel(Parcel parcel) {
                return new BaseListRouteSectionDTO(parcel);
            }

            public BaseListRouteSectionDTO[] newArray(int size) {
                return new BaseListRouteSectionDTO[size];
            }
        };
        private String order;
        private RouteList routeList;

        public BaseListRouteSectionDTO(Parcel parcel) {
            readFromParcel(parcel);
        }

        public BaseListRouteSectionDTO() {
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public String getOrder() {
            return this.order;
        }

        public void setRouteList(RouteList routeList) {
            this.routeList = routeList;
        }

        public RouteList getRouteList() {
            return this.routeList;
        }

        /**
         * order is written before routeList, and readFromParcel reads them back in that same
         * order.
         */
        public void writeToParcel(Parcel parcel, int flags) {

            if (this.order != null) {
                parcel.writeByte((byte) 1);
                parcel.writeString(this.order);
            } else {
                parcel.writeByte((byte) 0);
            }

            if (this.routeList != null) {
                parcel.writeByte((byte) 1);
                // The caller's flags are passed through so the nested object is written in the
                // same context as its parent.
                parcel.writeParcelable(this.routeList, flags);
            } else {
                parcel.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel parcel) {

            if (parcel.readByte() == (byte) 1) {
                this.order = parcel.readString();
            }
            if (parcel.readByte() == (byte) 1) {
                // The RouteList class loader is needed to resolve the class name that
                // writeParcelable stored ahead of the nested data.
                this.routeList = parcel.readParcelable(RouteList.class.getClassLoader());
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
    //endregion

}
