package com.renletia.emt.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.renletia.emt.model.dto.AppDataDTO;
import com.renletia.emt.model.dto.CalendarItemDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the base DTOs, each a Parcelable with the same layout. For each field, in declaration
 * order, it writes a byte 1 and then the value when the field is non-null, or a lone byte 0 when
 * it is null. A Parcel carries no field names, so writeToParcel and readFromParcel must list the
 * fields in the same order. Adding, removing or reordering a field on one side only shifts every
 * later read.
 */
public class EMTDTOBundle {

    /*--------------------------------------------------------------------------*
     *  BEGIN CLASS: BaseGetCalendarRequestDTO                                  *
     /------------------------------------------------------------------------- */
    public static class BaseGetCalendarRequestDTO implements Parcelable {
        // <editor-fold defaultstate="collapsed" desc=">  Methods / Attributes >  " >
        private String idClient;
        /**
         * The dates are plain strings. Nothing here checks or parses their format, so they are
         * parcelled exactly as set.
         */
        private String passKey;
        private String selectDateBegin;
        private String selectDateEnd;



        /**
         * Used by CREATOR. On this fresh object, fields whose flag is 0 stay null.
         */
        public BaseGetCalendarRequestDTO(Parcel source) {
            this.readFromParcel(source);
        }

        /**
         * For building a request with setters. Fields left unset are written as a 0 flag.
         */
        public BaseGetCalendarRequestDTO() {
        }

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

        public void setSelectDateBegin(String selectDateBegin) {
            this.selectDateBegin = selectDateBegin;
        }

        public String getSelectDateBegin() {
            return this.selectDateBegin;
        }

        public void setSelectDateEnd(String selectDateEnd) {
            this.selectDateEnd = selectDateEnd;
        }

        public String getSelectDateEnd() {
            return this.selectDateEnd;
        }


        /**
         * Android rebuilds the object through a public static final field named exactly CREATOR.
         * Renaming or removing it breaks unparcelling of this type.
         */
        public static final Parcelable.Creator<BaseGetCalendarRequestDTO> CREATOR = new Parcelable.Creator<BaseGetCalendarRequestDTO>() {
            @Override
            public BaseGetCalendarRequestDTO createFromParcel(Parcel parcel) {
                return new BaseGetCalendarRequestDTO(parcel);
            }

            @Override
            public BaseGetCalendarRequestDTO[] newArray(int size) {
                return new BaseGetCalendarRequestDTO[size];
            }
        };

        /**
         * 0 means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Only strings are written, so flag i is unused. Example: idClient "A" with the other
         * three null writes 1, "A", 0, 0, 0.
         */
        @Override
        public void writeToParcel(Parcel dest, int i) {

            if (this.idClient != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.idClient);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.passKey != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.passKey);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.selectDateBegin != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.selectDateBegin);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.selectDateEnd != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.selectDateEnd);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Must read in the same order as writeToParcel. Any flag other than 1 reads no string and
         * leaves the field as it was. Calling this on an object that is already filled therefore
         * keeps old values for absent fields rather than clearing them.
         */
        public void readFromParcel(Parcel source) {

            byte valueIdClient = source.readByte();
            if (valueIdClient == 1) {
                this.idClient = source.readString();
            }

            byte valuePassKey = source.readByte();
            if (valuePassKey == 1) {
                this.passKey = source.readString();
            }

            byte valueSelectDateBegin = source.readByte();
            if (valueSelectDateBegin == 1) {
                this.selectDateBegin = source.readString();
            }

            byte valueSelectDateEnd = source.readByte();
            if (valueSelectDateEnd == 1) {
                this.selectDateEnd = source.readString();
            }

        }
        // </editor-fold>
    }
    /*----------------  END CLASS: BaseGetCalendarRequestDTO --------------------- */


    /*--------------------------------------------------------------------------*
     *  BEGIN CLASS: BaseGetCalendarResponseDTO                                 *
     /------------------------------------------------------------------------- */
    public static class BaseGetCalendarResponseDTO implements Parcelable {
        // <editor-fold defaultstate="collapsed" desc=">  Methods / Attributes >  " >
        private Integer resultCode;
        /**
         * resultCode is an Integer, so a missing code (null) stays distinct from 0 after a round
         * trip.
         */
        private String resultDescription;
        private List<CalendarItemDTO> resultValues;



        /**
         * Used by CREATOR. Absent fields stay null on this fresh object.
         */
        public BaseGetCalendarResponseDTO(Parcel source) {
            this.readFromParcel(source);
        }

        /**
         * For building a response with setters. Fields left unset are written as a 0 flag.
         */
        public BaseGetCalendarResponseDTO() {
        }

        public void setResultCode(Integer resultCode) {
            this.resultCode = resultCode;
        }

        public Integer getResultCode() {
            return this.resultCode;
        }

        public void setResultDescription(String resultDescription) {
            this.resultDescription = resultDescription;
        }

        public String getResultDescription() {
            return this.resultDescription;
        }

        public void setResultValues(List<CalendarItemDTO> resultValues) {
            this.resultValues = resultValues;
        }

        public List<CalendarItemDTO> getResultValues() {
            return this.resultValues;
        }


        /**
         * Required under exactly this name so Android can rebuild the type from a Parcel.
         */
        public static final Parcelable.Creator<BaseGetCalendarResponseDTO> CREATOR = new Parcelable.Creator<BaseGetCalendarResponseDTO>() {
            @Override
            public BaseGetCalendarResponseDTO createFromParcel(Parcel parcel) {
                return new BaseGetCalendarResponseDTO(parcel);
            }

            @Override
            public BaseGetCalendarResponseDTO[] newArray(int size) {
                return new BaseGetCalendarResponseDTO[size];
            }
        };

        /**
         * 0 means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes code, description and item list in that order, each behind its own presence byte.
         */
        @Override
        public void writeToParcel(Parcel dest, int i) {

            // The null check must come first: writeInt takes an int, and unboxing a null Integer
            // would throw NullPointerException.
            if (this.resultCode != null) {
                dest.writeByte((byte) 1);
                dest.writeInt(this.resultCode);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.resultDescription != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.resultDescription);
            } else {
                dest.writeByte((byte) 0);
            }

            // writeTypedList writes the item count, then each item through its own writeToParcel.
            // An empty list still gets flag 1 and comes back as an empty list; only null comes
            // back as null.
            if (this.resultValues != null) {
                dest.writeByte((byte)1);
                dest.writeTypedList(this.resultValues);
            } else {
                dest.writeByte((byte)0);
            }
        }

        /**
         * Mirrors writeToParcel field by field. A flag other than 1 leaves the field untouched.
         */
        public void readFromParcel(Parcel source) {

            byte valueResultCode = source.readByte();
            if (valueResultCode == 1) {
                // readInt gives an int, which is boxed into resultCode.
                this.resultCode = source.readInt();
            }

            byte valueResultDescription = source.readByte();
            if (valueResultDescription == 1) {
                this.resultDescription = source.readString();
            }

            byte hasResultValues = source.readByte();
            if (hasResultValues == 1) {
                // A new list is made because readTypedList fills the list it is given.
                // CalendarItemDTO.CREATOR must read exactly what CalendarItemDTO writes, or every
                // later item is misread.
                this.resultValues = new ArrayList<>();
                source.readTypedList(this.resultValues, CalendarItemDTO.CREATOR);
            }
        }
        // </editor-fold>
    }
    /*----------------  END CLASS: BaseGetCalendarResponseDTO --------------------- */




    /*--------------------------------------------------------------------------*
     *  BEGIN CLASS: BaseAppDataDTO                                      *
     /------------------------------------------------------------------------- */
    public static class BaseAppDataDTO implements Parcelable {
        // <editor-fold defaultstate="collapsed" desc=">  Methods / Attributes >  " >
        private String appId;
        /**
         * Both fields are optional strings, each written behind its own presence byte.
         */
        private String appName;



        /**
         * Used by CREATOR. Absent fields stay null.
         */
        public BaseAppDataDTO(Parcel source) {
            this.readFromParcel(source);
        }

        public BaseAppDataDTO() {
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return this.appId;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getAppName() {
            return this.appName;
        }


        /**
         * Required under exactly this name so Android can rebuild the type from a Parcel.
         */
        public static final Parcelable.Creator<BaseAppDataDTO> CREATOR = new Parcelable.Creator<BaseAppDataDTO>() {
            @Override
            public BaseAppDataDTO createFromParcel(Parcel parcel) {
                return new BaseAppDataDTO(parcel);
            }

            @Override
            public BaseAppDataDTO[] newArray(int size) {
                return new BaseAppDataDTO[size];
            }
        };

        /**
         * 0 means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes appId, then appName. Example: appId "7" and a null appName give 1, "7", 0.
         */
        @Override
        public void writeToParcel(Parcel dest, int i) {

            if (this.appId != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.appId);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.appName != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.appName);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Same order as writeToParcel. A 0 flag skips the string and keeps the current value.
         */
        public void readFromParcel(Parcel source) {

            byte valueAppId = source.readByte();
            if (valueAppId == 1) {
                this.appId = source.readString();
            }

            byte valueAppName = source.readByte();
            if (valueAppName == 1) {
                this.appName = source.readString();
            }

        }
        // </editor-fold>
    }
    /*----------------  END CLASS: BaseAppDataDTO --------------------- */


    /*--------------------------------------------------------------------------*
     *  BEGIN CLASS: BaseListAppsDataDTO                                 *
     /------------------------------------------------------------------------- */
    public static class BaseListAppsDataDTO implements Parcelable {
        // <editor-fold defaultstate="collapsed" desc=">  Methods / Attributes >  " >
        private AppDataDTO appData;



        /**
         * Used by CREATOR. appData stays null when its flag is 0.
         */
        public BaseListAppsDataDTO(Parcel source) {
            this.readFromParcel(source);
        }

        /**
         * For building with setAppData. An unset appData is written as a 0 flag.
         */
        public BaseListAppsDataDTO() {
        }

        public void setAppData(AppDataDTO appData) {
            this.appData = appData;
        }

        public AppDataDTO getAppData() {
            return this.appData;
        }


        /**
         * Required under exactly this name so Android can rebuild the type from a Parcel.
         */
        public static final Parcelable.Creator<BaseListAppsDataDTO> CREATOR = new Parcelable.Creator<BaseListAppsDataDTO>() {
            @Override
            public BaseListAppsDataDTO createFromParcel(Parcel parcel) {
                return new BaseListAppsDataDTO(parcel);
            }

            @Override
            public BaseListAppsDataDTO[] newArray(int size) {
                return new BaseListAppsDataDTO[size];
            }
        };

        /**
         * 0 means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The only class here that nests another Parcelable, so flag i is passed through to it.
         */
        @Override
        public void writeToParcel(Parcel dest, int i) {

            if (this.appData != null) {
                dest.writeByte((byte) 1);
                // writeParcelable records the class name ahead of the object's own data. The
                // reader needs a class loader that can resolve that name.
                dest.writeParcelable(this.appData, i);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Reads the presence byte, then the nested object only when the byte is 1.
         */
        public void readFromParcel(Parcel source) {

            byte valueAppData = source.readByte();
            if (valueAppData == 1) {
                // AppDataDTO's class loader is passed so the class name written by writeParcelable
                // can be resolved. The object returned is whatever type that name identifies.
                this.appData = source.readParcelable(AppDataDTO.class.getClassLoader());
            }
        }
        // </editor-fold>
    }
    /*----------------  END CLASS: BaseListAppsDataDTO --------------------- */



    /*--------------------------------------------------------------------------*
     *  BEGIN CLASS: BaseListAppsResponseDTO                                 *
     /------------------------------------------------------------------------- */
    public static class BaseListAppsResponseDTO implements Parcelable {
        // <editor-fold defaultstate="collapsed" desc=">  Methods / Attributes >  " >
        private String returnCode; //Nos indica el resultado de la ejecución
        /**
         * Both fields are optional strings. returnCode is kept as text, not a number, so any value
         * round-trips unchanged.
         */
        private String description; //Información adicional en caso de error

        /**
         * Used by CREATOR. Absent fields stay null.
         */
        public BaseListAppsResponseDTO(Parcel source) {
            this.readFromParcel(source);
        }

        public BaseListAppsResponseDTO() {
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public String getReturnCode() {
            return this.returnCode;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return this.description;
        }


        /**
         * Required under exactly this name so Android can rebuild the type from a Parcel.
         */
        public static final Parcelable.Creator<BaseListAppsResponseDTO> CREATOR = new Parcelable.Creator<BaseListAppsResponseDTO>() {
            @Override
            public BaseListAppsResponseDTO createFromParcel(Parcel parcel) {
                return new BaseListAppsResponseDTO(parcel);
            }

            @Override
            public BaseListAppsResponseDTO[] newArray(int size) {
                return new BaseListAppsResponseDTO[size];
            }
        };

        /**
         * 0 means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes returnCode, then description, each behind a presence byte.
         */
        @Override
        public void writeToParcel(Parcel dest, int i) {

            if (this.returnCode != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.returnCode);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.description != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.description);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Same order as writeToParcel. A 0 flag leaves the field unchanged.
         */
        public void readFromParcel(Parcel source) {

            byte valueReturnCode = source.readByte();
            if (valueReturnCode == 1) {
                this.returnCode = source.readString();
            }

            byte valueDescription = source.readByte();
            if (valueDescription == 1) {
                this.description = source.readString();
            }
        }
        // </editor-fold>
    }
    /*----------------  END CLASS: BaseListAppsResponseDTO --------------------- */



    /*--------------------------------------------------------------------------*
     *  BEGIN CLASS: BaseLogonAppDataDTO                                 *
     /------------------------------------------------------------------------- */
    public static class BaseLogonAppDataDTO implements Parcelable {
        // <editor-fold defaultstate="collapsed" desc=">  Methods / Attributes >  " >
        private String authCode;
        /**
         * Both strings are stored and parcelled as given. Nothing here checks or transforms
         * authCode.
         */
        private String logonApp;



        /**
         * Used by CREATOR. Absent fields stay null.
         */
        public BaseLogonAppDataDTO(Parcel source) {
            this.readFromParcel(source);
        }

        public BaseLogonAppDataDTO() {
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        public String getAuthCode() {
            return this.authCode;
        }

        public void setLogonApp(String logonApp) {
            this.logonApp = logonApp;
        }

        public String getLogonApp() {
            return this.logonApp;
        }


        /**
         * Required under exactly this name so Android can rebuild the type from a Parcel.
         */
        public static final Parcelable.Creator<BaseLogonAppDataDTO> CREATOR = new Parcelable.Creator<BaseLogonAppDataDTO>() {
            @Override
            public BaseLogonAppDataDTO createFromParcel(Parcel parcel) {
                return new BaseLogonAppDataDTO(parcel);
            }

            @Override
            public BaseLogonAppDataDTO[] newArray(int size) {
                return new BaseLogonAppDataDTO[size];
            }
        };

        /**
         * 0 means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes authCode, then logonApp, each behind a presence byte.
         */
        @Override
        public void writeToParcel(Parcel dest, int i) {

            if (this.authCode != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.authCode);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.logonApp != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.logonApp);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Same order as writeToParcel. A 0 flag leaves the field unchanged.
         */
        public void readFromParcel(Parcel source) {

            byte valueAuthCode = source.readByte();
            if (valueAuthCode == 1) {
                this.authCode = source.readString();
            }

            byte valueLogonApp = source.readByte();
            if (valueLogonApp == 1) {
                this.logonApp = source.readString();
            }

        }
        // </editor-fold>


    }
    /*----------------  END CLASS: BaseLogonAppDataDTO --------------------- */


    /*--------------------------------------------------------------------------*
     *  BEGIN CLASS: BaseLogonAppResponseDTO                                 *
     /------------------------------------------------------------------------- */
    public static class BaseLogonAppResponseDTO implements Parcelable {
        // <editor-fold defaultstate="collapsed" desc=">  Methods / Attributes >  " >
        private String returnCode; //Nos indica el resultado de la ejecución
        /**
         * Same two-field layout as BaseListAppsResponseDTO, but with its own CREATOR, so each
         * parcel is rebuilt as the type that wrote it.
         */
        private String description; //Información adicional en caso de error

        /**
         * Used by CREATOR. Absent fields stay null.
         */
        public BaseLogonAppResponseDTO(Parcel source) {
            this.readFromParcel(source);
        }

        public BaseLogonAppResponseDTO() {
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public String getReturnCode() {
            return this.returnCode;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return this.description;
        }


        /**
         * Required under exactly this name so Android can rebuild the type from a Parcel.
         */
        public static final Parcelable.Creator<BaseLogonAppResponseDTO> CREATOR = new Parcelable.Creator<BaseLogonAppResponseDTO>() {
            @Override
            public BaseLogonAppResponseDTO createFromParcel(Parcel parcel) {
                return new BaseLogonAppResponseDTO(parcel);
            }

            @Override
            public BaseLogonAppResponseDTO[] newArray(int size) {
                return new BaseLogonAppResponseDTO[size];
            }
        };

        /**
         * 0 means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes returnCode, then description, each behind a presence byte.
         */
        @Override
        public void writeToParcel(Parcel dest, int i) {

            if (this.returnCode != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.returnCode);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.description != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.description);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Same order as writeToParcel. A 0 flag leaves the field unchanged.
         */
        public void readFromParcel(Parcel source) {

            byte valueReturnCode = source.readByte();
            if (valueReturnCode == 1) {
                this.returnCode = source.readString();
            }

            byte valueDescription = source.readByte();
            if (valueDescription == 1) {
                this.description = source.readString();
            }
        }
        // </editor-fold>
    }
    /*----------------  END CLASS: BaseLogonAppResponseDTO --------------------- */



    /*--------------------------------------------------------------------------*
     *  BEGIN CLASS: BaseClientResponseDTO                                 *
     /------------------------------------------------------------------------- */
    public static class BaseClientResponseDTO implements Parcelable {
        // <editor-fold defaultstate="collapsed" desc=">  Methods / Attributes >  " >
        private String codError;
        /**
         * codError, description and comments are all optional strings, parcelled in that order.
         */
        private String description;
        private String comments;



        /**
         * Used by CREATOR. Absent fields stay null.
         */
        public BaseClientResponseDTO(Parcel source) {
            this.readFromParcel(source);
        }

        public BaseClientResponseDTO() {
        }

        public void setCodError(String codError) {
            this.codError = codError;
        }

        public String getCodError() {
            return this.codError;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return this.description;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getComments() {
            return this.comments;
        }


        /**
         * Required under exactly this name so Android can rebuild the type from a Parcel.
         */
        public static final Parcelable.Creator<BaseClientResponseDTO> CREATOR = new Parcelable.Creator<BaseClientResponseDTO>() {
            @Override
            public BaseClientResponseDTO createFromParcel(Parcel parcel) {
                return new BaseClientResponseDTO(parcel);
            }

            @Override
            public BaseClientResponseDTO[] newArray(int size) {
                return new BaseClientResponseDTO[size];
            }
        };

        /**
         * 0 means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Example: codError "0" and null description and comments give 1, "0", 0, 0.
         */
        @Override
        public void writeToParcel(Parcel dest, int i) {

            if (this.codError != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.codError);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.description != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.description);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.comments != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.comments);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Same three fields in the same order as writeToParcel. Any flag other than 1 keeps the
         * current value.
         */
        public void readFromParcel(Parcel source) {

            byte valueCodError = source.readByte();
            if (valueCodError == 1) {
                this.codError = source.readString();
            }

            byte valueDescription = source.readByte();
            if (valueDescription == 1) {
                this.description = source.readString();
            }

            byte valueComments = source.readByte();
            if (valueComments == 1) {
                this.comments = source.readString();
            }

        }
        // </editor-fold>
    }
    /*----------------  END CLASS: BaseClientResponseDTO --------------------- */


    /*--------------------------------------------------------------------------*
     *  BEGIN CLASS: BaseTimeTableLinesItemDTO                                  *
     /------------------------------------------------------------------------- */
    public static class BaseTimeTableLinesItemDTO implements Parcelable {
        // <editor-fold defaultstate="collapsed" desc=">  Methods / Attributes >  " >
        private String date;
        /**
         * The date and time fields are plain strings. Nothing here parses them or checks that
         * timeFirst comes before timeEnd.
         */
        private String typeDay;
        private String line;
        private String direction;
        private String trip;
        private String timeFirst;
        private String timeEnd;

        /**
         * Used by CREATOR. Absent fields stay null.
         */
        public BaseTimeTableLinesItemDTO(Parcel source) {
            this.readFromParcel(source);
        }

        public BaseTimeTableLinesItemDTO() {
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getDate() {
            return this.date;
        }

        public void setTypeDay(String typeDay) {
            this.typeDay = typeDay;
        }

        public String getTypeDay() {
            return this.typeDay;
        }

        public void setLine(String line) {
            this.line = line;
        }

        public String getLine() {
            return this.line;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public String getDirection() {
            return this.direction;
        }

        public void setTrip(String trip) {
            this.trip = trip;
        }

        public String getTrip() {
            return this.trip;
        }

        public void setTimeFirst(String timeFirst) {
            this.timeFirst = timeFirst;
        }

        public String getTimeFirst() {
            return this.timeFirst;
        }

        public void setTimeEnd(String timeEnd) {
            this.timeEnd = timeEnd;
        }

        public String getTimeEnd() {
            return this.timeEnd;
        }


        /**
         * Required under exactly this name so Android can rebuild the type from a Parcel.
         */
        public static final Parcelable.Creator<BaseTimeTableLinesItemDTO> CREATOR = new Parcelable.Creator<BaseTimeTableLinesItemDTO>() {
            @Override
            public BaseTimeTableLinesItemDTO createFromParcel(Parcel parcel) {
                return new BaseTimeTableLinesItemDTO(parcel);
            }

            @Override
            public BaseTimeTableLinesItemDTO[] newArray(int size) {
                return new BaseTimeTableLinesItemDTO[size];
            }
        };

        /**
         * 0 means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Seven flagged strings in this fixed order: date, typeDay, line, direction, trip,
         * timeFirst, timeEnd. The same order must be kept in readFromParcel.
         */
        @Override
        public void writeToParcel(Parcel dest, int i) {

            if (this.date != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.date);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.typeDay != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.typeDay);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.line != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.line);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.direction != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.direction);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.trip != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.trip);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.timeFirst != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.timeFirst);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.timeEnd != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.timeEnd);
            } else {
                dest.writeByte((byte) 0);
            }

        }

        /**
         * Reads the seven fields in the order writeToParcel wrote them. A flag other than 1 leaves
         * that field untouched.
         */
        public void readFromParcel(Parcel source) {

            byte valueDate = source.readByte();
            if (valueDate == 1) {
                this.date = source.readString();
            }

            byte valueTypeDay = source.readByte();
            if (valueTypeDay == 1) {
                this.typeDay = source.readString();
            }

            byte valueLine = source.readByte();
            if (valueLine == 1) {
                this.line = source.readString();
            }

            byte valueDirection = source.readByte();
            if (valueDirection == 1) {
                this.direction = source.readString();
            }

            byte valueTrip = source.readByte();
            if (valueTrip == 1) {
                this.trip = source.readString();
            }

            byte valueTimeFirst = source.readByte();
            if (valueTimeFirst == 1) {
                this.timeFirst = source.readString();
            }

            byte valueTimeEnd = source.readByte();
            if (valueTimeEnd == 1) {
                this.timeEnd = source.readString();
            }

        }

        // </editor-fold>
    }
    /*  END CLASS: BaseTimeTableLinesItemDTO  -------------------------------- */


    /*--------------------------------------------------------------------------*
     *  BEGIN CLASS: BaseTimesLinesItemDTO                                      *
     /------------------------------------------------------------------------- */
    public static class BaseTimesLinesItemDTO implements Parcelable {
        // <editor-fold defaultstate="collapsed" desc=">  Methods / Attributes >  " >
        private String dateFirst;
        /**
         * All seven values are plain strings. The A and B pairs are stored side by side, and
         * nothing here relates or checks them.
         */
        private String dateEnd;
        private String typeDay;
        private String timeFirstA;
        private String timeFirstB;
        private String timeEndA;
        private String timeEndB;

        /**
         * Used by CREATOR. Absent fields stay null.
         */
        public BaseTimesLinesItemDTO(Parcel source) {
            this.readFromParcel(source);
        }

        public BaseTimesLinesItemDTO() {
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

        public void setTypeDay(String typeDay) {
            this.typeDay = typeDay;
        }

        public String getTypeDay() {
            return this.typeDay;
        }

        public void setTimeFirstA(String timeFirstA) {
            this.timeFirstA = timeFirstA;
        }

        public String getTimeFirstA() {
            return this.timeFirstA;
        }

        public void setTimeFirstB(String timeFirstB) {
            this.timeFirstB = timeFirstB;
        }

        public String getTimeFirstB() {
            return this.timeFirstB;
        }

        public void setTimeEndA(String timeEndA) {
            this.timeEndA = timeEndA;
        }

        public String getTimeEndA() {
            return this.timeEndA;
        }

        public void setTimeEndB(String timeEndB) {
            this.timeEndB = timeEndB;
        }

        public String getTimeEndB() {
            return this.timeEndB;
        }


        /**
         * Required under exactly this name so Android can rebuild the type from a Parcel.
         */
        public static final Parcelable.Creator<BaseTimesLinesItemDTO> CREATOR = new Parcelable.Creator<BaseTimesLinesItemDTO>() {
            @Override
            public BaseTimesLinesItemDTO createFromParcel(Parcel parcel) {
                return new BaseTimesLinesItemDTO(parcel);
            }

            @Override
            public BaseTimesLinesItemDTO[] newArray(int size) {
                return new BaseTimesLinesItemDTO[size];
            }
        };

        /**
         * 0 means the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Seven flagged strings in this fixed order: dateFirst, dateEnd, typeDay, timeFirstA,
         * timeFirstB, timeEndA, timeEndB. Swapping the A and B writes would silently swap them on
         * read.
         */
        @Override
        public void writeToParcel(Parcel dest, int i) {

            if (this.dateFirst != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.dateFirst);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.dateEnd != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.dateEnd);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.typeDay != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.typeDay);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.timeFirstA != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.timeFirstA);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.timeFirstB != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.timeFirstB);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.timeEndA != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.timeEndA);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.timeEndB != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.timeEndB);
            } else {
                dest.writeByte((byte) 0);
            }


        }

        /**
         * Must match writeToParcel's order exactly. A flag other than 1 skips that field and keeps
         * its current value.
         */
        public void readFromParcel(Parcel source) {

            byte valueDateFirst = source.readByte();
            if (valueDateFirst == 1) {
                this.dateFirst = source.readString();
            }

            byte valueDateEnd = source.readByte();
            if (valueDateEnd == 1) {
                this.dateEnd = source.readString();
            }

            byte valueTypeDay = source.readByte();
            if (valueTypeDay == 1) {
                this.typeDay = source.readString();
            }

            byte valueTimeFirstA = source.readByte();
            if (valueTimeFirstA == 1) {
                this.timeFirstA = source.readString();
            }

            byte valueTimeFirstB = source.readByte();
            if (valueTimeFirstB == 1) {
                this.timeFirstB = source.readString();
            }

            byte valueTimeEndA = source.readByte();
            if (valueTimeEndA == 1) {
                this.timeEndA = source.readString();
            }

            byte valueTimeEndB = source.readByte();
            if (valueTimeEndB == 1) {
                this.timeEndB = source.readString();
            }

        }

        // </editor-fold>
    }
    /*  END CLASS: BaseTimesLinesItemDTO  -------------------------------- */


}
