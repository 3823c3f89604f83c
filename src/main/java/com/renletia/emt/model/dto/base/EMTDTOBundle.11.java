package com.renletia.emt.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;
import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.BusLegInfoDTO;
import com.renletia.emt.model.dto.DescriptionRouteDataDTO;
import com.renletia.emt.model.dto.IncidentDTO;
import com.renletia.emt.model.dto.IncidentDataDTO;
import com.renletia.emt.model.dto.ListRouteSectionDTO;
import com.renletia.emt.model.dto.ListRouteSectionInfo;
import com.renletia.emt.model.dto.ListenDTO;
import com.renletia.emt.model.dto.RouteDataDTO;
import com.renletia.emt.model.dto.SectionDTO;
import com.renletia.emt.model.dto.SectionInfo;
import com.renletia.emt.model.dto.WalkingLegInfoDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable data holders for route sections, route data, incidents and
 * estimate-incident lists, each with its own parcel write and read logic.
 */
public class EMTDTOBundle {

    /**
     * Route sections
     */
    public static class BaseSectionDTO implements Parcelable {

        /**
         * Boxed Integer so an absent order can be told apart from 0, both in memory and in the
         * parcel.
         */
        private Integer order;

        private WalkingLegInfoDTO walkingLeg;

        private BusLegInfoDTO busLeg;

        /**
         * Shares readFromParcel with CREATOR so there is a single read layout. All fields start
         * null before it runs.
         */
        public BaseSectionDTO(Parcel source) {
            readFromParcel(source);
        }

        public BaseSectionDTO() {
        }

        /**
         * Order
         *
         * @param order order
         */
        public void setOrder(Integer order) {
            this.order = order;
        }

        /**
         * Order
         *
         * @return order
         */
        public Integer getOrder() {
            return this.order ;
        }

        /**
         * Walking leg
         *
         * @param walkingLeg walking leg
         */
        public void setWalkingLeg(WalkingLegInfoDTO walkingLeg) {
            this.walkingLeg = walkingLeg;
        }

        /**
         * Walking leg
         *
         * @return walking leg
         */
        public WalkingLegInfoDTO getWalkingLeg() {
            return this.walkingLeg ;
        }

        /**
         * Bus leg
         *
         * @param busLeg bus leg
         */
        public void setBusLeg(BusLegInfoDTO busLeg) {
            this.busLeg = busLeg;
        }

        /**
         * Bus leg
         *
         * @return bus leg
         */
        public BusLegInfoDTO getBusLeg() {
            return this.busLeg ;
        }

        /**
         * 0 means the parcel carries no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcelable requires this static CREATOR field. The framework looks it up by name to
         * rebuild the object.
         */
        public static final Creator<BaseSectionDTO> CREATOR = new Creator<BaseSectionDTO>() {

            public BaseSectionDTO createFromParcel(Parcel source) {
                return new BaseSectionDTO(source);
            }

            // Only allocates the array; every slot starts null.
            public BaseSectionDTO[] newArray(int size) {
                return new BaseSectionDTO[size];
            }
        };

        /**
         * Layout, in order: flag and int for order, flag and parcelable for walkingLeg, flag and
         * parcelable for busLeg. For order 3, no walking leg and a bus leg, this writes 1, 3, 0,
         * 1, then the bus leg.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.order != null){
                dest.writeByte((byte) 1);

                // The flag byte is what keeps a null order apart from 0. Unboxing here cannot hit
                // null because the branch has already excluded it.
                dest.writeInt(this.order);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.walkingLeg != null){
                dest.writeByte((byte) 1);

                // flags is passed through so nested objects are written with the same flags as
                // this one.
                dest.writeParcelable(this.walkingLeg, flags);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.busLeg != null){
                dest.writeByte((byte) 1);

                dest.writeParcelable(this.busLeg, flags);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Reads must mirror writeToParcel field for field: a presence byte, then the value only
         * when that byte is 1. Reordering, adding or dropping a field on one side only shifts
         * every later read onto the wrong bytes.
         */
        public void readFromParcel(Parcel source) {
            // A field whose flag is 0 is left untouched. It stays null on a freshly built object
            // but keeps its old value if this is called on one already filled.
            if (source.readByte() == 1){
                this.order = source.readInt();
            }

            if (source.readByte() == 1){
                // The declared type's class loader is handed to readParcelable so it can resolve
                // the class name that writeParcelable stored ahead of the object.
                this.walkingLeg = source.readParcelable(WalkingLegInfoDTO.class.getClassLoader());
            }

            if (source.readByte() == 1){
                this.busLeg = source.readParcelable(BusLegInfoDTO.class.getClassLoader());
            }
        }
    }

    /**
     * Description route data
     */
    public static class BaseDescriptionRouteDataDTO implements Parcelable {

        private String descriptionDate;

        private String descriptionInitTime;

        private String descriptionEstimateArrivalTime;

        private String transfers;

        private String longJourney;

        public BaseDescriptionRouteDataDTO(Parcel source) {
            readFromParcel(source);
        }

        public BaseDescriptionRouteDataDTO() {
        }

        /**
         * Description date
         *
         * @param descriptionDate description date
         */
        public void setDescriptionDate(String descriptionDate) {
            this.descriptionDate = descriptionDate;
        }

        /**
         * Description date
         *
         * @return description date
         */
        public String getDescriptionDate() {
            return this.descriptionDate ;
        }

        /**
         * Description init time
         *
         * @param descriptionInitTime description init time
         */
        public void setDescriptionInitTime(String descriptionInitTime) {
            this.descriptionInitTime = descriptionInitTime;
        }

        /**
         * Description init time
         *
         * @return description init time
         */
        public String getDescriptionInitTime() {
            return this.descriptionInitTime ;
        }

        /**
         * Description estimate arrival time
         *
         * @param descriptionEstimateArrivalTime description estimate arrival time
         */
        public void setDescriptionEstimateArrivalTime(String descriptionEstimateArrivalTime) {
            this.descriptionEstimateArrivalTime = descriptionEstimateArrivalTime;
        }

        /**
         * Description estimate arrival time
         *
         * @return description estimate arrival time
         */
        public String getDescriptionEstimateArrivalTime() {
            return this.descriptionEstimateArrivalTime ;
        }

        /**
         * Transfers
         *
         * @param transfers transfers
         */
        public void setTransfers(String transfers) {
            this.transfers = transfers;
        }

        /**
         * Transfers
         *
         * @return transfers
         */
        public String getTransfers() {
            return this.transfers ;
        }

        /**
         * Long journey
         *
         * @param longJourney long journey
         */
        public void setLongJourney(String longJourney) {
            this.longJourney = longJourney;
        }

        /**
         * Long journey
         *
         * @return long journey
         */
        public String getLongJourney() {
            return this.longJourney ;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BaseDescriptionRouteDataDTO> CREATOR = new Creator<BaseDescriptionRouteDataDTO>() {

            public BaseDescriptionRouteDataDTO createFromParcel(Parcel source) {
                return new BaseDescriptionRouteDataDTO(source);
            }

            public BaseDescriptionRouteDataDTO[] newArray(int size) {
                return new BaseDescriptionRouteDataDTO[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each string gets its own presence byte, so null and the empty string round-trip as
            // different values.
            if (this.descriptionDate != null){
                dest.writeByte((byte) 1);

                dest.writeString(this.descriptionDate);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.descriptionInitTime != null){
                dest.writeByte((byte) 1);

                dest.writeString(this.descriptionInitTime);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.descriptionEstimateArrivalTime != null){
                dest.writeByte((byte) 1);

                dest.writeString(this.descriptionEstimateArrivalTime);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.transfers != null){
                dest.writeByte((byte) 1);

                dest.writeString(this.transfers);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.longJourney != null){
                dest.writeByte((byte) 1);

                dest.writeString(this.longJourney);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Five flag-then-string pairs, read in the order they are written: date, init time,
         * estimate arrival time, transfers, long journey.
         */
        public void readFromParcel(Parcel source) {
            if (source.readByte() == 1){
                this.descriptionDate = source.readString();
            }

            if (source.readByte() == 1){
                this.descriptionInitTime = source.readString();
            }

            if (source.readByte() == 1){
                this.descriptionEstimateArrivalTime = source.readString();
            }

            if (source.readByte() == 1){
                this.transfers = source.readString();
            }

            if (source.readByte() == 1){
                this.longJourney = source.readString();
            }
        }
    }

    /**
     * Parcelable wrapper around one list of route sections. A null, an empty and a filled list all
     * survive a parcel round trip as such.
     */
    public static class BaseListRouteSectionInfo implements Parcelable {

        private List<ListRouteSectionDTO> routeSectionList;

        public BaseListRouteSectionInfo(Parcel source) {
            readFromParcel(source);
        }

        public BaseListRouteSectionInfo() {
        }

        /**
         * Route section list
         *
         * @param routeSectionList route section list
         */
        public void setRouteSectionList(List<ListRouteSectionDTO> routeSectionList) {
            this.routeSectionList = routeSectionList;
        }

        /**
         * Route section list
         *
         * @return route section list
         */
        public List<ListRouteSectionDTO> getRouteSectionList() {
            return this.routeSectionList ;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BaseListRouteSectionInfo> CREATOR = new Creator<BaseListRouteSectionInfo>() {

            public BaseListRouteSectionInfo createFromParcel(Parcel source) {
                return new BaseListRouteSectionInfo(source);
            }

            public BaseListRouteSectionInfo[] newArray(int size) {
                return new BaseListRouteSectionInfo[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.routeSectionList != null){
                dest.writeByte((byte) 1);

                // writeTypedList stores the size and then each element. An empty list therefore
                // comes back empty, while a null list comes back null through the 0 flag.
                dest.writeTypedList(this.routeSectionList);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel source) {
            if (source.readByte() == 1){
                // A new ArrayList is created before reading, so the list comes back as an
                // ArrayList whatever List type was written. readTypedList fills it in place.
                this.routeSectionList = new ArrayList<ListRouteSectionDTO>();
                // ListRouteSectionDTO.CREATOR must read exactly what each element wrote, or the
                // rest of the parcel is misread.
                source.readTypedList(this.routeSectionList, ListRouteSectionDTO.CREATOR);
            }
        }
    }

    /**
     * Parcelable wrapper around one list of sections, written as a presence byte and then the
     * typed list.
     */
    public static class BaseSectionInfo implements Parcelable {

        private List<SectionDTO> sections;

        public BaseSectionInfo(Parcel source) {
            readFromParcel(source);
        }

        public BaseSectionInfo() {
        }

        /**
         * Sections
         *
         * @param sections sections
         */
        public void setSections(List<SectionDTO> sections) {
            this.sections = sections;
        }

        /**
         * Sections
         *
         * @return sections
         */
        public List<SectionDTO> getSections() {
            return this.sections ;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BaseSectionInfo> CREATOR = new Creator<BaseSectionInfo>() {

            public BaseSectionInfo createFromParcel(Parcel source) {
                return new BaseSectionInfo(source);
            }

            public BaseSectionInfo[] newArray(int size) {
                return new BaseSectionInfo[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.sections != null){
                dest.writeByte((byte) 1);

                dest.writeTypedList(this.sections);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel source) {
            if (source.readByte() == 1){
                // Built fresh on each read, so the result is an ArrayList even if a different List
                // was set before writing.
                this.sections = new ArrayList<SectionDTO>();
                source.readTypedList(this.sections, SectionDTO.CREATOR);
            }
        }
    }

    /**
     * Route data
     */
    public static class BaseRouteDataDTO implements Parcelable {

        private String lineDescription;

        private String lineId;

        private DescriptionRouteDataDTO descriptionRouteData;

        private SectionInfo listSectionRoute;

        private ListRouteSectionInfo routeSectionLists;

        public BaseRouteDataDTO(Parcel source) {
            readFromParcel(source);
        }

        public BaseRouteDataDTO() {
        }

        /**
         * Line description
         *
         * @param lineDescription line description
         */
        public void setLineDescription(String lineDescription) {
            this.lineDescription = lineDescription;
        }

        /**
         * Line description
         *
         * @return line description
         */
        public String getLineDescription() {
            return this.lineDescription ;
        }

        /**
         * Line id
         *
         * @param lineId line id
         */
        public void setLineId(String lineId) {
            this.lineId = lineId;
        }

        /**
         * Line id
         *
         * @return line id
         */
        public String getLineId() {
            return this.lineId ;
        }

        /**
         * Description route data
         *
         * @param descriptionRouteData description route data
         */
        public void setDescriptionRouteData(DescriptionRouteDataDTO descriptionRouteData) {
            this.descriptionRouteData = descriptionRouteData;
        }

        /**
         * Description route data
         *
         * @return description route data
         */
        public DescriptionRouteDataDTO getDescriptionRouteData() {
            return this.descriptionRouteData ;
        }

        /**
         * List section route
         *
         * @param listSectionRoute list section route
         */
        public void setListSectionRoute(SectionInfo listSectionRoute) {
            this.listSectionRoute = listSectionRoute;
        }

        /**
         * List section route
         *
         * @return list section route
         */
        public SectionInfo getListSectionRoute() {
            return this.listSectionRoute ;
        }

        /**
         * Route section lists
         *
         * @param routeSectionLists route section lists
         */
        public void setRouteSectionLists(ListRouteSectionInfo routeSectionLists) {
            this.routeSectionLists = routeSectionLists;
        }

        /**
         * Route section lists
         *
         * @return route section lists
         */
        public ListRouteSectionInfo getRouteSectionLists() {
            return this.routeSectionLists ;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BaseRouteDataDTO> CREATOR = new Creator<BaseRouteDataDTO>() {

            public BaseRouteDataDTO createFromParcel(Parcel source) {
                return new BaseRouteDataDTO(source);
            }

            public BaseRouteDataDTO[] newArray(int size) {
                return new BaseRouteDataDTO[size];
            }
        };

        /**
         * Order here is lineDescription, lineId, descriptionRouteData, listSectionRoute,
         * routeSectionLists. readFromParcel reads in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.lineDescription != null){
                dest.writeByte((byte) 1);

                dest.writeString(this.lineDescription);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.lineId != null){
                dest.writeByte((byte) 1);

                dest.writeString(this.lineId);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.descriptionRouteData != null){
                dest.writeByte((byte) 1);

                dest.writeParcelable(this.descriptionRouteData , flags);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.listSectionRoute != null){
                dest.writeByte((byte) 1);

                dest.writeParcelable(this.listSectionRoute, flags);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.routeSectionLists != null){
                dest.writeByte((byte) 1);

                dest.writeParcelable(this.routeSectionLists, flags);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel source) {
            if (source.readByte() == 1){
                this.lineDescription = source.readString();
            }

            if (source.readByte() == 1){
                this.lineId = source.readString();
            }

            // Each nested object is resolved with its own type's class loader.
            // DescriptionRouteDataDTO, SectionInfo and ListRouteSectionInfo must be Parcelable for
            // these reads to work.
            if (source.readByte() == 1){
                this.descriptionRouteData = source.readParcelable(DescriptionRouteDataDTO.class.getClassLoader());
            }

            if (source.readByte() == 1){
                this.listSectionRoute = source.readParcelable(SectionInfo.class.getClassLoader());
            }

            if (source.readByte() == 1){
                this.routeSectionLists = source.readParcelable(ListRouteSectionInfo.class.getClassLoader());
            }
        }
    }

    /**
     * Parcelable wrapper holding a single RouteDataDTO, written as a presence byte and then the
     * nested parcelable.
     */
    public static class BaseRouteDataListItemDTO implements Parcelable {

        private RouteDataDTO routeData;

        public BaseRouteDataListItemDTO(Parcel source) {
            readFromParcel(source);
        }

        public BaseRouteDataListItemDTO() {
        }

        /**
         * Route data
         *
         * @param routeData route data
         */
        public void setRouteData(RouteDataDTO routeData) {
            this.routeData = routeData;
        }

        /**
         * Route data
         *
         * @return route data
         */
        public RouteDataDTO getRouteData() {
            return this.routeData ;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BaseRouteDataListItemDTO> CREATOR = new Creator<BaseRouteDataListItemDTO>() {

            public BaseRouteDataListItemDTO createFromParcel(Parcel source) {
                return new BaseRouteDataListItemDTO(source);
            }

            public BaseRouteDataListItemDTO[] newArray(int size) {
                return new BaseRouteDataListItemDTO[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.routeData != null){
                dest.writeByte((byte) 1);

                dest.writeParcelable(this.routeData, flags);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel source) {
            if (source.readByte() == 1){
                // RouteDataDTO's class loader resolves the class name stored by writeParcelable. A
                // 0 flag leaves routeData as it was.
                this.routeData = source.readParcelable(RouteDataDTO.class.getClassLoader());
            }
        }
    }


    /**
     * Parcelable holder for an incident description and an audio string. Either may be null, and
     * each carries its own presence byte.
     */
    public static class BaseIncidentDataDTO implements Parcelable {

        private String description;

        private String audio;

        public BaseIncidentDataDTO(Parcel source) {
            readFromParcel(source);
        }

        public BaseIncidentDataDTO() {
        }

        /**
         * Description
         *
         * @param description description
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Description
         *
         * @return description
         */
        public String getDescription() {
            return this.description ;
        }

        /**
         * Audio
         *
         * @param audio audio
         */
        public void setAudio(String audio) {
            this.audio = audio;
        }

        /**
         * Audio
         *
         * @return audio
         */
        public String getAudio() {
            return this.audio ;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BaseIncidentDataDTO> CREATOR = new Creator<BaseIncidentDataDTO>() {

            public BaseIncidentDataDTO createFromParcel(Parcel source) {
                return new BaseIncidentDataDTO(source);
            }

            public BaseIncidentDataDTO[] newArray(int size) {
                return new BaseIncidentDataDTO[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.description != null){
                dest.writeByte((byte) 1);

                dest.writeString(this.description);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.audio != null){
                dest.writeByte((byte) 1);

                dest.writeString(this.audio);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel source) {
            // Description is read before audio, matching the write order. Swapping them would hand
            // each value to the other field.
            if (source.readByte() == 1){
                this.description = source.readString();
            }

            if (source.readByte() == 1){
                this.audio = source.readString();
            }
        }
    }

    /**
     * Parcelable wrapper around a list of incident data items.
     */
    public static class BaseIncidentDTO implements Parcelable {

        private List<IncidentDataDTO> data;

        public BaseIncidentDTO(Parcel source) {
            readFromParcel(source);
        }

        public BaseIncidentDTO() {
        }

        /**
         * Data
         *
         * @param data data
         */
        public void setData(List<IncidentDataDTO> data) {
            this.data = data;
        }

        /**
         * Data
         *
         * @return data
         */
        public List<IncidentDataDTO> getData() {
            return this.data ;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BaseIncidentDTO> CREATOR = new Creator<BaseIncidentDTO>() {

            public BaseIncidentDTO createFromParcel(Parcel source) {
                return new BaseIncidentDTO(source);
            }

            public BaseIncidentDTO[] newArray(int size) {
                return new BaseIncidentDTO[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.data != null){
                dest.writeByte((byte) 1);

                dest.writeTypedList(this.data);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel source) {
            if (source.readByte() == 1){
                this.data = new ArrayList<IncidentDataDTO>();
                // IncidentDataDTO.CREATOR rebuilds each element. The element count comes from the
                // size that writeTypedList stored.
                source.readTypedList(this.data, IncidentDataDTO.CREATOR);
            }
        }
    }

    /**
     * Parcelable holder for a build date string and a list of incidents. The date is written first
     * and must be read first.
     */
    public static class BaseEstimateIncidentDTO implements Parcelable {

        private String lastBuildDate;

        private List<IncidentDTO> incidentList;

        public BaseEstimateIncidentDTO(Parcel source) {
            readFromParcel(source);
        }

        public BaseEstimateIncidentDTO() {
        }

        /**
         * Last build date
         *
         * @param lastBuildDate last build date
         */
        public void setLastBuildDate(String lastBuildDate) {
            this.lastBuildDate = lastBuildDate;
        }

        /**
         * Last build date
         *
         * @return last build date
         */
        public String getLastBuildDate() {
            return this.lastBuildDate ;
        }

        /**
         * Incident list
         *
         * @param incidentList incident list
         */
        public void setIncidentList(List<IncidentDTO> incidentList) {
            this.incidentList = incidentList;
        }

        /**
         * Incident list
         *
         * @return incident list
         */
        public List<IncidentDTO> getIncidentList() {
            return this.incidentList ;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BaseEstimateIncidentDTO> CREATOR = new Creator<BaseEstimateIncidentDTO>() {

            public BaseEstimateIncidentDTO createFromParcel(Parcel source) {
                return new BaseEstimateIncidentDTO(source);
            }

            public BaseEstimateIncidentDTO[] newArray(int size) {
                return new BaseEstimateIncidentDTO[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.lastBuildDate != null){
                dest.writeByte((byte) 1);

                dest.writeString(this.lastBuildDate);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.incidentList != null){
                dest.writeByte((byte) 1);

                dest.writeTypedList(this.incidentList);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel source) {
            if (source.readByte() == 1){
                this.lastBuildDate = source.readString();
            }

            // The list's flag follows the date's value. Reading the list first would take the
            // date's presence byte for the list's.
            if (source.readByte() == 1){
                this.incidentList = new ArrayList<IncidentDTO>();
                source.readTypedList(this.incidentList, IncidentDTO.CREATOR);
            }
        }
    }

    /**
     * Parcelable wrapper around a list of ListenDTO items.
     */
    public static class BaseEstimateIncidentListAudioDTO implements Parcelable {

        private List<ListenDTO> listen;

        public BaseEstimateIncidentListAudioDTO(Parcel source) {
            readFromParcel(source);
        }

        public BaseEstimateIncidentListAudioDTO() {
        }

        /**
         * Listen
         *
         * @param listen listen
         */
        public void setListen(List<ListenDTO> listen) {
            this.listen = listen;
        }

        /**
         * Listen
         *
         * @return listen
         */
        public List<ListenDTO> getListen() {
            return this.listen ;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BaseEstimateIncidentListAudioDTO> CREATOR = new Creator<BaseEstimateIncidentListAudioDTO>() {

            public BaseEstimateIncidentListAudioDTO createFromParcel(Parcel source) {
                return new BaseEstimateIncidentListAudioDTO(source);
            }

            public BaseEstimateIncidentListAudioDTO[] newArray(int size) {
                return new BaseEstimateIncidentListAudioDTO[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.listen != null){
                dest.writeByte((byte) 1);

                dest.writeTypedList(this.listen);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel source) {
            if (source.readByte() == 1){
                this.listen = new ArrayList<ListenDTO>();
                // ListenDTO.CREATOR must consume exactly the bytes each element wrote.
                source.readTypedList(this.listen, ListenDTO.CREATOR);
            }
        }
    }

    /**
     * Parcelable wrapper around a list of ArriveDTO items.
     */
    public static class BaseEstimateIncidentListArriveDTO implements Parcelable {

        private List<ArriveDTO> arrive;

        public BaseEstimateIncidentListArriveDTO(Parcel source) {
            readFromParcel(source);
        }

        public BaseEstimateIncidentListArriveDTO() {
        }

        /**
         * Arrive
         *
         * @param arrive arrive
         */
        public void setArrive(List<ArriveDTO> arrive) {
            this.arrive = arrive;
        }

        /**
         * Arrive
         *
         * @return arrive
         */
        public List<ArriveDTO> getArrive() {
            return this.arrive ;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BaseEstimateIncidentListArriveDTO> CREATOR = new Creator<BaseEstimateIncidentListArriveDTO>() {

            public BaseEstimateIncidentListArriveDTO createFromParcel(Parcel source) {
                return new BaseEstimateIncidentListArriveDTO(source);
            }

            public BaseEstimateIncidentListArriveDTO[] newArray(int size) {
                return new BaseEstimateIncidentListArriveDTO[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.arrive != null){
                dest.writeByte((byte) 1);

                dest.writeTypedList(this.arrive);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel source) {
            if (source.readByte() == 1){
                this.arrive = new ArrayList<ArriveDTO>();
                // ArriveDTO.CREATOR must consume exactly the bytes each element wrote. A 0 flag
                // leaves arrive null on a fresh object.
                source.readTypedList(this.arrive, ArriveDTO.CREATOR);
            }
        }
    }
}
