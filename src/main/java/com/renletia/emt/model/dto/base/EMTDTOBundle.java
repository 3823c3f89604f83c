package com.renletia.emt.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;
import com.renletia.emt.model.dto.AppDataDTO;
import com.renletia.emt.model.dto.ArriveDTO;
import com.renletia.emt.model.dto.BusLegDTO;
import com.renletia.emt.model.dto.BusLegInfoDTO;
import com.renletia.emt.model.dto.BusLegLineDTO;
import com.renletia.emt.model.dto.CalendarItemDTO;
import com.renletia.emt.model.dto.CoordinateDTO;
import com.renletia.emt.model.dto.DayTypeDTO;
import com.renletia.emt.model.dto.DescriptionRouteDataDTO;
import com.renletia.emt.model.dto.DirectionDTO;
import com.renletia.emt.model.dto.EstimateIncidentArriveDTO;
import com.renletia.emt.model.dto.EstimateIncidentDTO;
import com.renletia.emt.model.dto.EstimateIncidentListArriveDTO;
import com.renletia.emt.model.dto.EstimateIncidentListAudioDTO;
import com.renletia.emt.model.dto.EstimateIncidentStopDTO;
import com.renletia.emt.model.dto.EstimateIncidentStopLineDTO;
import com.renletia.emt.model.dto.EstimateIncidentStopLineDataDTO;
import com.renletia.emt.model.dto.GetNodesLinesItemDTO;
import com.renletia.emt.model.dto.GetRouteLinesItemDTO;
import com.renletia.emt.model.dto.GroupDTO;
import com.renletia.emt.model.dto.GroupItemDTO;
import com.renletia.emt.model.dto.IncidentDTO;
import com.renletia.emt.model.dto.IncidentDataDTO;
import com.renletia.emt.model.dto.LineDTO;
import com.renletia.emt.model.dto.LineInfoDTO;
import com.renletia.emt.model.dto.ListAppsDataDTO;
import com.renletia.emt.model.dto.ListAppsResponseDTO;
import com.renletia.emt.model.dto.ListLineInfoDTO;
import com.renletia.emt.model.dto.ListRouteSectionDTO;
import com.renletia.emt.model.dto.ListRouteSectionInfo;
import com.renletia.emt.model.dto.ListenDTO;
import com.renletia.emt.model.dto.LogonAppDataDTO;
import com.renletia.emt.model.dto.LogonAppResponseDTO;
import com.renletia.emt.model.dto.POIAttributeDTO;
import com.renletia.emt.model.dto.POIDTO;
import com.renletia.emt.model.dto.POITypeAttributeDTO;
import com.renletia.emt.model.dto.POITypeDTO;
import com.renletia.emt.model.dto.RouteDataDTO;
import com.renletia.emt.model.dto.RouteDataListItemDTO;
import com.renletia.emt.model.dto.RouteDataListItemPOIDTO;
import com.renletia.emt.model.dto.RouteDataListPOIDTO;
import com.renletia.emt.model.dto.RouteList;
import com.renletia.emt.model.dto.RoutePOIDTO;
import com.renletia.emt.model.dto.RouteSectionDTO;
import com.renletia.emt.model.dto.SectionDTO;
import com.renletia.emt.model.dto.SectionInfo;
import com.renletia.emt.model.dto.SiteByXYAttributeDTO;
import com.renletia.emt.model.dto.SiteByXYDTO;
import com.renletia.emt.model.dto.SiteDTO;
import com.renletia.emt.model.dto.StopDTO;
import com.renletia.emt.model.dto.TimeTableLinesItemDTO;
import com.renletia.emt.model.dto.TimesLinesItemDTO;
import com.renletia.emt.model.dto.TypeDTO;
import com.renletia.emt.model.dto.WalkingLegDTO;
import com.renletia.emt.model.dto.WalkingLegInfoDTO;

import java.util.ArrayList;
import java.util.List;

// Holder of nested Parcelable transfer objects for desfire commands and operations, app listings
// and logon with a workstation. Each nullable field is written with a presence byte (1 or 0).
public class EMTDTOBundle {

    /**
     * Request for a desfire command, carried as six optional strings in the fixed parcel order
     * authCode, code, description, commandId, data, clientId.
     */
    public static class BaseCommandDesfireRequestDTO implements Parcelable {

        /** BaseCommandDesfireRequestDTO member fields */

        private String authCode;

        private String code;

        private String description;

        private String commandId;

        private String data;

        private String clientId;

        /** Constructors */

        public BaseCommandDesfireRequestDTO(Parcel in) {
            // Parcel-reading constructor used by CREATOR. It delegates to readFromParcel so that
            // both paths share one field order.
            readFromParcel(in);
        }

        /**
         * Leaves every field null, so writing it produces only 0 flags.
         */
        public BaseCommandDesfireRequestDTO() {
        }

        /** Parcelable Methods */

        public static final Creator<BaseCommandDesfireRequestDTO> CREATOR =
                new Creator<BaseCommandDesfireRequestDTO>() {
                    // CREATOR is the name Android looks up to rebuild this type from a parcel, so
                    // it must stay public static final.
                    @Override
                    public BaseCommandDesfireRequestDTO createFromParcel(Parcel in) {
                        return new BaseCommandDesfireRequestDTO(in);
                    }

                    @Override
                    public BaseCommandDesfireRequestDTO[] newArray(int size) {
                        // Only allocates the array; its slots stay null.
                        return new BaseCommandDesfireRequestDTO[size];
                    }
                };

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        public String getAuthCode() {
            return authCode;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public void setCommandId(String commandId) {
            this.commandId = commandId;
        }

        public String getCommandId() {
            return commandId;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getData() {
            return data;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getClientId() {
            return clientId;
        }

        /**
         * Example: with only authCode set, the parcel holds flag 1, the authCode string, then five
         * 0 flags for the remaining fields.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each field writes a presence flag, then its value only when non-null. Adding,
            // removing or reordering a field here must be mirrored in readFromParcel, or every
            // later field is read from the wrong position.
            if (this.authCode != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.authCode);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.code != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.code);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.description != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.description);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.commandId != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.commandId);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.data != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.data);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.clientId != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.clientId);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Fills fields from a parcel produced by writeToParcel. Fields whose flag is not 1 are
         * left untouched, so on a fresh instance they stay null, but on a reused instance they
         * keep their earlier values.
         */
        public void readFromParcel(Parcel in) {
            // Reads must follow the exact field order of writeToParcel, because each presence flag
            // is consumed before its value. A flag of 1 means a string follows; any other value
            // means the field was null and nothing follows.
            if (in.readByte() == 1) {
                this.authCode = in.readString();
            }

            if (in.readByte() == 1) {
                this.code = in.readString();
            }

            if (in.readByte() == 1) {
                this.description = in.readString();
            }

            if (in.readByte() == 1) {
                this.commandId = in.readString();
            }

            if (in.readByte() == 1) {
                this.data = in.readString();
            }

            if (in.readByte() == 1) {
                this.clientId = in.readString();
            }
        }
    }

    /**
     * Response to a desfire command. It has the same string fields as the command request, except
     * that version takes the place of authCode, plus an optional totalCommands count written last.
     */
    public static class BaseCommandDesfireResponseDTO implements Parcelable {

        /** BaseCommandDesfireResponseDTO member fields */

        private String version;

        private String code;

        private String description;

        private String commandId;

        private String data;

        private String clientId;

        private Integer totalCommands;

        /** Constructors */

        public BaseCommandDesfireResponseDTO(Parcel in) {
            // Delegates to readFromParcel, so this constructor and a reused instance read the same
            // layout.
            readFromParcel(in);
        }

        public BaseCommandDesfireResponseDTO() {
        }

        /** Parcelable Methods */

        public static final Creator<BaseCommandDesfireResponseDTO> CREATOR =
                new Creator<BaseCommandDesfireResponseDTO>() {
                    @Override
                    public BaseCommandDesfireResponseDTO createFromParcel(Parcel in) {
                        return new BaseCommandDesfireResponseDTO(in);
                    }

                    @Override
                    public BaseCommandDesfireResponseDTO[] newArray(int size) {
                        return new BaseCommandDesfireResponseDTO[size];
                    }
                };

        @Override
        public int describeContents() {
            return 0;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getVersion() {
            return version;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public void setCommandId(String commandId) {
            this.commandId = commandId;
        }

        public String getCommandId() {
            return commandId;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getData() {
            return data;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getClientId() {
            return clientId;
        }

        public void setTotalCommands(Integer totalCommands) {
            this.totalCommands = totalCommands;
        }

        public Integer getTotalCommands() {
            return totalCommands;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.version != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.version);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.code != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.code);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.description != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.description);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.commandId != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.commandId);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.data != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.data);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.clientId != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.clientId);
            } else {
                dest.writeByte((byte) 0);
            }

            // The null check must come before writeInt because writeInt takes a primitive int, and
            // auto-unboxing a null Integer throws NullPointerException.
            if (this.totalCommands != null) {
                dest.writeByte((byte) 1);
                dest.writeInt(this.totalCommands);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Reads in the same order writeToParcel writes, with the int count last.
         */
        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                this.version = in.readString();
            }

            if (in.readByte() == 1) {
                this.code = in.readString();
            }

            if (in.readByte() == 1) {
                this.description = in.readString();
            }

            if (in.readByte() == 1) {
                this.commandId = in.readString();
            }

            if (in.readByte() == 1) {
                this.data = in.readString();
            }

            if (in.readByte() == 1) {
                this.clientId = in.readString();
            }

            // Only a flag of 1 is followed by int data. With a flag of 0, totalCommands stays null
            // rather than becoming 0, so callers can tell a missing count from a count of zero.
            if (in.readByte() == 1) {
                this.totalCommands = in.readInt();
            }
        }
    }

    /**
     * Request for the app listing. Its single field still gets a presence flag, so the layout
     * follows the same rule as the other types here.
     */
    public static class BaseGetListAppsRequestDTO implements Parcelable {

        /** BaseGetListAppsRequestDTO member fields */

        private String authCode;

        /** Constructors */

        public BaseGetListAppsRequestDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseGetListAppsRequestDTO() {
        }

        /** Parcelable Methods */

        public static final Creator<BaseGetListAppsRequestDTO> CREATOR =
                new Creator<BaseGetListAppsRequestDTO>() {
                    @Override
                    public BaseGetListAppsRequestDTO createFromParcel(Parcel in) {
                        return new BaseGetListAppsRequestDTO(in);
                    }

                    @Override
                    public BaseGetListAppsRequestDTO[] newArray(int size) {
                        return new BaseGetListAppsRequestDTO[size];
                    }
                };

        @Override
        public int describeContents() {
            return 0;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        public String getAuthCode() {
            return authCode;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.authCode != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.authCode);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * A parcel that ends before the flag cannot be read this way, so the writer must have been
         * writeToParcel of this same class.
         */
        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                this.authCode = in.readString();
            }
        }
    }

    /**
     * Listing reply: an optional nested response object followed by an optional list of app
     * entries, in that order.
     */
    public static class BaseGetListAppsResponseDTO implements Parcelable {

        /** BaseGetListAppsResponseDTO member fields */

        private ListAppsResponseDTO response;

        private List<ListAppsDataDTO> data;

        /** Constructors */

        public BaseGetListAppsResponseDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseGetListAppsResponseDTO() {
        }

        /** Parcelable Methods */

        public static final Creator<BaseGetListAppsResponseDTO> CREATOR =
                new Creator<BaseGetListAppsResponseDTO>() {
                    @Override
                    public BaseGetListAppsResponseDTO createFromParcel(Parcel in) {
                        return new BaseGetListAppsResponseDTO(in);
                    }

                    @Override
                    public BaseGetListAppsResponseDTO[] newArray(int size) {
                        return new BaseGetListAppsResponseDTO[size];
                    }
                };

        @Override
        public int describeContents() {
            return 0;
        }

        public void setResponse(ListAppsResponseDTO listAppsResponseDTO) {
            this.response = listAppsResponseDTO;
        }

        public ListAppsResponseDTO getResponse() {
            return response;
        }

        /**
         * The list is stored by reference, so later changes made through the caller's list show in
         * getData and in any later parcel write.
         */
        public void setData(List<ListAppsDataDTO> listAppsDataDTO) {
            this.data = listAppsDataDTO;
        }

        public List<ListAppsDataDTO> getData() {
            return data;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.response != null) {
                dest.writeByte((byte) 1);
                // writeParcelable records the concrete class name ahead of the object's data,
                // which is why reading needs a class loader.
                dest.writeParcelable(this.response, flags);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.data != null) {
                dest.writeByte((byte) 1);
                // writeTypedList stores the element count and then each element without a class
                // name, so reading depends on ListAppsDataDTO.CREATOR instead. An empty list still
                // writes flag 1 and comes back as an empty list, not null.
                dest.writeTypedList(this.data);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                // The class loader of ListAppsResponseDTO lets the recorded class name be
                // resolved. With flag 0, response stays null.
                this.response = in.readParcelable(ListAppsResponseDTO.class.getClassLoader());
            }

            if (in.readByte() == 1) {
                // readTypedList fills the list it is given, so a fresh ArrayList is created first.
                // The flag keeps a null list distinct from an empty one.
                this.data = new ArrayList<>();
                in.readTypedList(this.data, ListAppsDataDTO.CREATOR);
            }
        }
    }

    /**
     * Logon request with a workstation: four optional strings in the parcel order user, password,
     * workstation, network.
     */
    public static class BaseLogonAppWithWorkstationRequestDTO implements Parcelable {

        /** BaseLogonAppWithWorkstationRequestDTO member fields */

        private String user;

        private String password;

        private String workstation;

        private String network;

        /** Constructors */

        public BaseLogonAppWithWorkstationRequestDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseLogonAppWithWorkstationRequestDTO() {
        }

        /** Parcelable Methods */

        public static final Creator<BaseLogonAppWithWorkstationRequestDTO> CREATOR =
                new Creator<BaseLogonAppWithWorkstationRequestDTO>() {
                    @Override
                    public BaseLogonAppWithWorkstationRequestDTO createFromParcel(Parcel in) {
                        return new BaseLogonAppWithWorkstationRequestDTO(in);
                    }

                    @Override
                    public BaseLogonAppWithWorkstationRequestDTO[] newArray(int size) {
                        return new BaseLogonAppWithWorkstationRequestDTO[size];
                    }
                };

        @Override
        public int describeContents() {
            return 0;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public String getUser() {
            return user;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getPassword() {
            return password;
        }

        public void setWorkstation(String workstation) {
            this.workstation = workstation;
        }

        public String getWorkstation() {
            return workstation;
        }

        public void setNetwork(String network) {
            this.network = network;
        }

        public String getNetwork() {
            return network;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.user != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.user);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.password != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.password);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.workstation != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.workstation);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.network != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.network);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * The order must match writeToParcel: user, password, workstation, network.
         */
        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                this.user = in.readString();
            }

            if (in.readByte() == 1) {
                this.password = in.readString();
            }

            if (in.readByte() == 1) {
                this.workstation = in.readString();
            }

            if (in.readByte() == 1) {
                this.network = in.readString();
            }
        }
    }

    /**
     * Logon reply: optional nested response and data objects, each written with its class name
     * through writeParcelable.
     */
    public static class BaseLogonAppWithWorkstationResponseDTO implements Parcelable {

        /** BaseLogonAppWithWorkstationResponseDTO fields */

        private LogonAppResponseDTO response;

        private LogonAppDataDTO data;

        /** Constructors */

        public BaseLogonAppWithWorkstationResponseDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseLogonAppWithWorkstationResponseDTO() {
        }

        /** Parcelable Methods */

        public static final Creator<BaseLogonAppWithWorkstationResponseDTO> CREATOR =
                new Creator<BaseLogonAppWithWorkstationResponseDTO>() {
                    @Override
                    public BaseLogonAppWithWorkstationResponseDTO createFromParcel(Parcel in) {
                        return new BaseLogonAppWithWorkstationResponseDTO(in);
                    }

                    @Override
                    public BaseLogonAppWithWorkstationResponseDTO[] newArray(int size) {
                        return new BaseLogonAppWithWorkstationResponseDTO[size];
                    }
                };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Stores the given object by reference; it is not copied.
         */
        public void setResponse(LogonAppResponseDTO userResponseDTO) {
            this.response = userResponseDTO;
        }

        public LogonAppResponseDTO getResponse() {
            return response;
        }

        public void setData(LogonAppDataDTO userDTO) {
            this.data = userDTO;
        }

        public LogonAppDataDTO getData() {
            return data;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.response != null) {
                dest.writeByte((byte) 1);
                dest.writeParcelable(this.response, flags);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.data != null) {
                dest.writeByte((byte) 1);
                dest.writeParcelable(this.data, flags);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                // The class loader of LogonAppResponseDTO resolves the class name that
                // writeParcelable recorded. With flag 0, response stays null.
                this.response = in.readParcelable(LogonAppResponseDTO.class.getClassLoader());
            }

            if (in.readByte() == 1) {
                // readParcelable builds the instance from the recorded class name, so the loader
                // given here must be able to see that class. With flag 0, data stays null.
                this.data = in.readParcelable(LogonAppDataDTO.class.getClassLoader());
            }
        }
    }

    /**
     * Desfire operation request: six optional strings in the parcel order authCode, appId,
     * operation, communicationId, serial, param.
     */
    public static class BaseOperationDesfireRequestDTO implements Parcelable {

        /** BaseOperationDesfireRequestDTO member fields */

        private String authCode;

        private String appId;

        private String operation;

        private String communicationId;

        private String serial;

        private String param;

        /** Constructors */

        public BaseOperationDesfireRequestDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseOperationDesfireRequestDTO() {
        }

        /** Parcelable Methods */

        public static final Creator<BaseOperationDesfireRequestDTO> CREATOR =
                new Creator<BaseOperationDesfireRequestDTO>() {
                    @Override
                    public BaseOperationDesfireRequestDTO createFromParcel(Parcel in) {
                        return new BaseOperationDesfireRequestDTO(in);
                    }

                    @Override
                    public BaseOperationDesfireRequestDTO[] newArray(int size) {
                        return new BaseOperationDesfireRequestDTO[size];
                    }
                };

        @Override
        public int describeContents() {
            return 0;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
        }

        public String getAuthCode() {
            return authCode;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getAppId() {
            return appId;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public String getOperation() {
            return operation;
        }

        public void setCommunicationId(String communicationId) {
            this.communicationId = communicationId;
        }

        public String getCommunicationId() {
            return communicationId;
        }

        public void setSerial(String serial) {
            this.serial = serial;
        }

        public String getSerial() {
            return serial;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public String getParam() {
            return param;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.authCode != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.authCode);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.appId != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.appId);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.operation != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.operation);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.communicationId != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.communicationId);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.serial != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.serial);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.param != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.param);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                this.authCode = in.readString();
            }

            if (in.readByte() == 1) {
                this.appId = in.readString();
            }

            if (in.readByte() == 1) {
                this.operation = in.readString();
            }

            if (in.readByte() == 1) {
                this.communicationId = in.readString();
            }

            if (in.readByte() == 1) {
                this.serial = in.readString();
            }

            if (in.readByte() == 1) {
                this.param = in.readString();
            }
        }
    }

    /**
     * Desfire operation reply. Its fields and parcel order are the same as in
     * BaseCommandDesfireResponseDTO, but the two are kept separately, so a layout change in one
     * does not carry over to the other.
     */
    public static class BaseOperationDesfireResponseDTO implements Parcelable {

        /** BaseOperationDesfireResponseDTO member fields */

        private String version;

        private String code;

        private String description;

        private String commandId;

        private String data;

        private String clientId;

        private Integer totalCommands;

        /** Constructors */

        public BaseOperationDesfireResponseDTO(Parcel in) {
            readFromParcel(in);
        }

        public BaseOperationDesfireResponseDTO() {
        }

        /** Parcelable Methods */

        public static final Creator<BaseOperationDesfireResponseDTO> CREATOR =
                new Creator<BaseOperationDesfireResponseDTO>() {
                    @Override
                    public BaseOperationDesfireResponseDTO createFromParcel(Parcel in) {
                        return new BaseOperationDesfireResponseDTO(in);
                    }

                    @Override
                    public BaseOperationDesfireResponseDTO[] newArray(int size) {
                        return new BaseOperationDesfireResponseDTO[size];
                    }
                };

        @Override
        public int describeContents() {
            return 0;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getVersion() {
            return version;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDescription() {
            return description;
        }

        public void setCommandId(String commandId) {
            this.commandId = commandId;
        }

        public String getCommandId() {
            return commandId;
        }

        public void setData(String data) {
            this.data = data;
        }

        public String getData() {
            return data;
        }

        public void setClientId(String clientId) {
            this.clientId = clientId;
        }

        public String getClientId() {
            return clientId;
        }

        public void setTotalCommands(Integer totalCommands) {
            this.totalCommands = totalCommands;
        }

        public Integer getTotalCommands() {
            return totalCommands;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (this.version != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.version);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.code != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.code);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.description != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.description);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.commandId != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.commandId);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.data != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.data);
            } else {
                dest.writeByte((byte) 0);
            }

            if (this.clientId != null) {
                dest.writeByte((byte) 1);
                dest.writeString(this.clientId);
            } else {
                dest.writeByte((byte) 0);
            }

            // Checked for null before writeInt, since unboxing a null Integer would throw.
            if (this.totalCommands != null) {
                dest.writeByte((byte) 1);
                dest.writeInt(this.totalCommands);
            } else {
                dest.writeByte((byte) 0);
            }
        }

        /**
         * Reads in the same order writeToParcel writes: version, code, description, commandId,
         * data, clientId, totalCommands.
         */
        public void readFromParcel(Parcel in) {
            if (in.readByte() == 1) {
                this.version = in.readString();
            }

            if (in.readByte() == 1) {
                this.code = in.readString();
            }

            if (in.readByte() == 1) {
                this.description = in.readString();
            }

            if (in.readByte() == 1) {
                this.commandId = in.readString();
            }

            if (in.readByte() == 1) {
                this.data = in.readString();
            }

            if (in.readByte() == 1) {
                this.clientId = in.readString();
            }

            // A flag of 0 leaves totalCommands null instead of 0.
            if (in.readByte() == 1) {
                this.totalCommands = in.readInt();
            }
        }
    }


    /**
     * Holds no state of its own. It groups the request and response DTOs of each service call as
     * static nested classes, so each can be created and parceled without an outer instance.
     */

	/*
	 *	RUTA CAMINANDO
	 */
	public static class BaseGetStreetRouteRequestDTO implements Parcelable {
		
		/**
		 * Request for a walking route. Every field is optional and may stay null, and the parcel
		 * format below carries a presence marker per field so nulls survive the round trip. The
		 * coordinates are boxed Doubles for the same reason: null means not set, which a primitive
		 * double could not express.
		 */
		private String idClient;
		private String passKey;
		private String	criteriaSelection;		
		private Double	latitudeFrom;		
		private Double	longitudeFrom;		
		private Double	latitudeTo;	
		private Double	longitudeTo;			
		
		private String	day;		
		private String month;		
		
		private String year;		
		
		private String hour;
		
		private String minute;		
		private String originName;	
		private String destinationName;	

		private String timeType;	
		
		private String generarAudio;

		@Override
		public int describeContents() {
			// No file descriptors are written, so no content flags are reported.
			return 0;
		}
		
		@Override
		public void writeToParcel(Parcel dest, int flags) {
		    // Wire format: for each field, one byte (1 = present, 0 = null), followed by the value
		    // only when it is present. This order is the contract with readFromParcel, and it is
		    // not the declaration order: criteriaSelection comes after the four coordinates. Any
		    // field added, removed or moved here must be changed the same way there, or every
		    // later read is misaligned. Example: with only idClient and latitudeFrom set, the
		    // parcel holds 1, idClient, 0, 1, latitudeFrom, then 13 zero markers, 16 markers in
		    // all.
		    if(getIdClient() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getIdClient());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getPassKey() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getPassKey());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getLatitudeFrom() != null) {
		        dest.writeByte((byte)(1)); 		      
		        // The null check above is what allows the Double to be unboxed here; without it
		        // writeDouble would throw a NullPointerException.
		        dest.writeDouble(getLatitudeFrom());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getLongitudeFrom() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeDouble(getLongitudeFrom());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getLatitudeTo() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeDouble(getLatitudeTo());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getLongitudeTo() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeDouble(getLongitudeTo());
		    } else {
		        dest.writeByte((byte)(0));
		    }

		    if(getCriteriaSelection() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getCriteriaSelection());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getDay() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getDay());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getMonth() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getMonth());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getYear() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getYear());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getHour() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getHour());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getMinute() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getMinute());
		    } else {
		        dest.writeByte((byte)(0));
		    }
 
		    if(getOriginName() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getOriginName());
		    } else {
		        dest.writeByte((byte)(0));
		    }

		    if(getDestinationName() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getDestinationName());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getTimeType() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getTimeType());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getGenerarAudio() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getGenerarAudio());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		}
		
		/**
		 * Required by Parcelable: the framework looks up this static field by name to rebuild
		 * instances, so it must stay public, static and named CREATOR. newArray only allocates the
		 * array; its slots start null.
		 */
		public static final Parcelable.Creator<BaseGetStreetRouteRequestDTO> CREATOR = new Parcelable.Creator<BaseGetStreetRouteRequestDTO>() {
			public BaseGetStreetRouteRequestDTO createFromParcel(Parcel in) {
				return new BaseGetStreetRouteRequestDTO(in);
			}

			public BaseGetStreetRouteRequestDTO[] newArray(int size) {
				return new BaseGetStreetRouteRequestDTO[size];
			}

		};

		/**
		 * Fills the new instance from the parcel; fields marked absent stay null.
		 */
		public BaseGetStreetRouteRequestDTO(Parcel in) {
		    readFromParcel(in);
		}
		
		/**
		 * All fields start null, which the parcel format treats as not set.
		 */
		public BaseGetStreetRouteRequestDTO() {
			//Nothing to implement
		}
		 
		/**
		 * Reads in exactly the order writeToParcel writes. A marker other than 1 counts as absent
		 * and no value is consumed. When called on an existing instance, a field marked absent
		 * keeps its previous value instead of being reset to null, so only a fresh instance
		 * mirrors the sender exactly.
		 */
		public void readFromParcel(Parcel source) {
		    if(source.readByte() == 1) {
		    	setIdClient(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setPassKey(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setLatitudeFrom(source.readDouble());
		    }
		    if(source.readByte() == 1) {
		    	setLongitudeFrom(source.readDouble());
		    }
		    if(source.readByte() == 1) {
		    	setLatitudeTo(source.readDouble());
		    }
		    if(source.readByte() == 1) {
		    	setLongitudeTo(source.readDouble());
		    }
		    if(source.readByte() == 1) {
		    	setCriteriaSelection(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setDay(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setMonth(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setYear(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setHour(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setMinute(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setOriginName(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setDestinationName(source.readString());
		    }	
		    if(source.readByte() == 1) {
		    	setTimeType(source.readString());
		    }	
		    if(source.readByte() == 1) {
		    	setGenerarAudio(source.readString());
		    }
		}

		/**
		 * @param idClient the idClient to set
		 */
		public void setIdClient(String idClient) {
			this.idClient = idClient;
		}

		/**
		 * @return the idClient
		 */
		public String getIdClient() {
			return idClient;
		}

		/**
		 * @param passKey the passKey to set
		 */
		public void setPassKey(String passKey) {
			this.passKey = passKey;
		}

		/**
		 * @return the passKey
		 */
		public String getPassKey() {
			return passKey;
		}

		/**
		 * @param latitudeFrom the latitudeFrom to set
		 */
		public void setLatitudeFrom(Double latitudeFrom) {
			this.latitudeFrom = latitudeFrom;
		}

		/**
		 * @return the latitudeFrom
		 */
		public Double getLatitudeFrom() {
			return latitudeFrom;
		}

		/**
		 * @param longitudeFrom the longitudeFrom to set
		 */
		public void setLongitudeFrom(Double longitudeFrom) {
			this.longitudeFrom = longitudeFrom;
		}

		/**
		 * @return the longitudeFrom
		 */
		public Double getLongitudeFrom() {
			return longitudeFrom;
		}

		/**
		 * @param latitudeTo the latitudeTo to set
		 */
		public void setLatitudeTo(Double latitudeTo) {
			this.latitudeTo = latitudeTo;
		}

		/**
		 * @return the latitudeTo
		 */
		public Double getLatitudeTo() {
			return latitudeTo;
		}

		/**
		 * @param longitudeTo the longitudeTo to set
		 */
		public void setLongitudeTo(Double longitudeTo) {
			this.longitudeTo = longitudeTo;
		}

		/**
		 * @return the longitudeTo
		 */
		public Double getLongitudeTo() {
			return longitudeTo;
		}

		/**
		 * @param criteriaSelection the criteriaSelection to set
		 */
		public void setCriteriaSelection(String criteriaSelection) {
			this.criteriaSelection = criteriaSelection;
		}

		/**
		 * @return the criteriaSelection
		 */
		public String getCriteriaSelection() {
			return criteriaSelection;
		}

		/**
		 * @param day the day to set
		 */
		public void setDay(String day) {
			this.day = day;
		}

		/**
		 * @return the day
		 */
		public String getDay() {
			return day;
		}

		/**
		 * @param month the month to set
		 */
		public void setMonth(String month) {
			this.month = month;
		}

		/**
		 * @return the month
		 */
		public String getMonth() {
			return month;
		}

		/**
		 * @param year the year to set
		 */
		public void setYear(String year) {
			this.year = year;
		}

		/**
		 * @return the year
		 */
		public String getYear() {
			return year;
		}

		/**
		 * @param hour the hour to set
		 */
		public void setHour(String hour) {
			this.hour = hour;
		}

		/**
		 * @return the hour
		 */
		public String getHour() {
			return hour;
		}

		/**
		 * @param minute the minute to set
		 */
		public void setMinute(String minute) {
			this.minute = minute;
		}

		/**
		 * @return the minute
		 */
		public String getMinute() {
			return minute;
		}
		
		/**
		 * @param originName the originName to set
		 */
		public void setOriginName(String originName) {
			this.originName = originName;
		}

		/**
		 * @return the originName
		 */
		public String getOriginName() {
			return originName;
		}
		
		/**
		 * @param destinationName the destinationName to set
		 */
		public void setDestinationName(String destinationName) {
			this.destinationName = destinationName;
		}

		/**
		 * @return the destinationName
		 */
		public String getDestinationName() {
			return destinationName;
		}

		
		public void setTimeType(String timeType) {
			this.timeType = timeType;
		}

		public String getTimeType() {
			return timeType;
		}


		public void setGenerarAudio(String generarAudio) {
			this.generarAudio = generarAudio;
		}

		public String getGenerarAudio() {
			return generarAudio;
		}

	}
	
	/**
	 * Response of the walking-route call: an error code and description as plain strings, plus a
	 * POI object and a list of route items. Any of the four may be null.
	 */
	public static class BaseGetStreetRouteResponseDTO implements Parcelable {
		
		private String errorCode;
		private String description;
		private RouteDataListPOIDTO poIS;
		private List<RouteDataListItemDTO> listRouteData;
		

		/**
		 * @param errorCode the errorCode to set
		 */
		public void setErrorCode(String errorCode) {
			this.errorCode = errorCode;
		}
		/**
		 * @return the errorCode
		 */
		public String getErrorCode() {
			return errorCode;
		}
		/**
		 * @param description the description to set
		 */
		public void setDescription(String description) {
			this.description = description;
		}

		/**
		 * @return the description
		 */
		public String getDescription() {
			return description;
		}
		/**
		 * @param listRouteData the listRouteData to set
		 */
		public void setListRouteData(List<RouteDataListItemDTO> listRouteData) {
			this.listRouteData = listRouteData;
		}

		/**
		 * @return the listRouteData
		 */
		public List<RouteDataListItemDTO> getListRouteData() {
			return listRouteData;
		}
		/**
		 * @param poIS the poIS to set
		 */
		public void setPOIS(RouteDataListPOIDTO poIS) {
			this.poIS = poIS;
		}

		/**
		 * @return the poIS
		 */
		public RouteDataListPOIDTO getPOIS() {
			return poIS;
		}
		

		public int describeContents() {
			return 0;
		}

		/**
		 * Uses the same presence-marker format as the request. The POI object goes through
		 * writeParcelable, which also records its class name, and flags are passed on unchanged.
		 * The list goes through writeTypedList, so its items are written by RouteDataListItemDTO
		 * itself and must be read back with its CREATOR.
		 */
		public void writeToParcel(Parcel dest, int flags) {
		    if(getErrorCode() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getErrorCode());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getDescription() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getDescription());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getPOIS() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeParcelable(getPOIS(), flags);
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    // An empty list is not null, so it is written as present with zero items and comes
		    // back as an empty list. Only a null list comes back as null.
		    if(getListRouteData() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeTypedList(getListRouteData());
		    } else {
		        dest.writeByte((byte)(0));
		    } 
		}
		
		public static final Parcelable.Creator<BaseGetStreetRouteResponseDTO> CREATOR = new Parcelable.Creator<BaseGetStreetRouteResponseDTO>() {
			public BaseGetStreetRouteResponseDTO createFromParcel(Parcel in) {
				return new BaseGetStreetRouteResponseDTO(in);
			}

			public BaseGetStreetRouteResponseDTO[] newArray(int size) {
				return new BaseGetStreetRouteResponseDTO[size];
			}

		};

		public BaseGetStreetRouteResponseDTO(Parcel in) {
		    readFromParcel(in);
		}
		
		public BaseGetStreetRouteResponseDTO() {
			//Nothing to implement
		}
		 
		public void readFromParcel(Parcel source) {
		    if(source.readByte() == 1) {
		    	setErrorCode(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setDescription(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	// The class loader of RouteDataListPOIDTO is passed so the class name recorded by
		    	// writeParcelable can be resolved. The cast relies on the writer having stored
		    	// that same type in this position.
		    	setPOIS((RouteDataListPOIDTO) source.readParcelable(RouteDataListPOIDTO.class.getClassLoader()));
		    }
		    if(source.readByte() == 1) {
		    	// A fresh list is created on each read because readTypedList fills the list it is
		    	// given. Items are produced by RouteDataListItemDTO.CREATOR in the order they were
		    	// written.
		    	List<RouteDataListItemDTO> lista = new ArrayList<RouteDataListItemDTO>();
		    	source.readTypedList(lista, RouteDataListItemDTO.CREATOR);
		    	setListRouteData(lista);
		    }
		}	
		
	}
	
	/*
	 *	ESTIMACION TIEMPO ESPERA PARADA
	 */
	public static class BaseGetEstimatesIncidentRequestDTO implements Parcelable {
		
		/**
		 * Request for the stop waiting-time estimate. All fields are strings and may be null.
		 * Nothing here checks their content, including the format suggested by
		 * dateTimeReferencedIncidencesYYYYMMDD or the values of the YN fields.
		 */
		private String idClient;
		private String passKey;
		private	String	idStop;		
		private	String	idLine;		
		private	String	text;		
		
		private String	txtStopRequiredYN;		
		private String txtEstimationRequiredYN;		
		
		private String audioStopRequiredYN;		
		private String audioEstimationRequiredYN;		
		
		private String dateTimeReferencedIncidencesYYYYMMDD;		

		private String statistics;
		
		private String txtIncidencesRequiredYN;
		private String audioIncidencesRequiredYN;
		
		private String cultureInfo;

		@Override
		public int describeContents() {
			return 0;
		}
		
		@Override
		public void writeToParcel(Parcel dest, int flags) {
		    // Wire order differs from declaration order. The text and audio flags alternate (stop,
		    // estimation, incidences), and the date, statistics and cultureInfo come last.
		    // readFromParcel depends on this exact sequence of 14 presence markers; changing one
		    // side only shifts every later field.
		    if(getIdClient() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getIdClient());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getPassKey() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getPassKey());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getIdStop() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getIdStop());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getIdLine() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getIdLine());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getText() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getText());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getTxtStopRequiredYN() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getTxtStopRequiredYN());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getAudioStopRequiredYN() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getAudioStopRequiredYN());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getTxtEstimationRequiredYN() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getTxtEstimationRequiredYN());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getAudioEstimationRequiredYN() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getAudioEstimationRequiredYN());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getTxtIncidencesRequiredYN() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getTxtIncidencesRequiredYN());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getAudioIncidencesRequiredYN() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getAudioIncidencesRequiredYN());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getDateTimeReferencedIncidencesYYYYMMDD() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getDateTimeReferencedIncidencesYYYYMMDD());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getStatistics() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getStatistics());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getCultureInfo() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getCultureInfo());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		}
		
		public static final Parcelable.Creator<BaseGetEstimatesIncidentRequestDTO> CREATOR = new Parcelable.Creator<BaseGetEstimatesIncidentRequestDTO>() {
			public BaseGetEstimatesIncidentRequestDTO createFromParcel(Parcel in) {
				return new BaseGetEstimatesIncidentRequestDTO(in);
			}

			public BaseGetEstimatesIncidentRequestDTO[] newArray(int size) {
				return new BaseGetEstimatesIncidentRequestDTO[size];
			}

		};

		public BaseGetEstimatesIncidentRequestDTO(Parcel in) {
		    readFromParcel(in);
		}
		
		public BaseGetEstimatesIncidentRequestDTO() {
			//Nothing to implement
		}
		 
		/**
		 * Mirrors writeToParcel step by step. A field marked absent is left as it was, which is
		 * null on a freshly constructed instance.
		 */
		public void readFromParcel(Parcel source) {
		    if(source.readByte() == 1) {
		    	setIdClient(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setPassKey(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setIdStop(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setIdLine(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setText(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setTxtStopRequiredYN(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setAudioStopRequiredYN(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setTxtEstimationRequiredYN(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setAudioEstimationRequiredYN(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setTxtIncidencesRequiredYN(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setAudioIncidencesRequiredYN(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setDateTimeReferencedIncidencesYYYYMMDD(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setStatistics(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setCultureInfo(source.readString());
		    }
		}

		/**
		 * @param idClient the idClient to set
		 */
		public void setIdClient(String idClient) {
			this.idClient = idClient;
		}

		/**
		 * @return the idClient
		 */
		public String getIdClient() {
			return idClient;
		}

		/**
		 * @param passKey the passKey to set
		 */
		public void setPassKey(String passKey) {
			this.passKey = passKey;
		}

		/**
		 * @return the passKey
		 */
		public String getPassKey() {
			return passKey;
		}

		/**
		 * @param idStop the idStop to set
		 */
		public void setIdStop(String idStop) {
			this.idStop = idStop;
		}

		/**
		 * @return the idStop
		 */
		public String getIdStop() {
			return idStop;
		}

		/**
		 * @param idLine the idLine to set
		 */
		public void setIdLine(String idLine) {
			this.idLine = idLine;
		}

		/**
		 * @return the idLine
		 */
		public String getIdLine() {
			return idLine;
		}

		/**
		 * @param text the text to set
		 */
		public void setText(String text) {
			this.text = text;
		}

		/**
		 * @return the text
		 */
		public String getText() {
			return text;
		}

		/**
		 * @param txtStopRequiredYN the txtStopRequiredYN to set
		 */
		public void setTxtStopRequiredYN(String txtStopRequiredYN) {
			this.txtStopRequiredYN = txtStopRequiredYN;
		}

		/**
		 * @return the txtStopRequiredYN
		 */
		public String getTxtStopRequiredYN() {
			return txtStopRequiredYN;
		}

		/**
		 * @param audioStopRequiredYN the audioStopRequiredYN to set
		 */
		public void setAudioStopRequiredYN(String audioStopRequiredYN) {
			this.audioStopRequiredYN = audioStopRequiredYN;
		}

		/**
		 * @return the audioStopRequiredYN
		 */
		public String getAudioStopRequiredYN() {
			return audioStopRequiredYN;
		}

		/**
		 * @param txtEstimationRequiredYN the txtEstimationRequiredYN to set
		 */
		public void setTxtEstimationRequiredYN(String txtEstimationRequiredYN) {
			this.txtEstimationRequiredYN = txtEstimationRequiredYN;
		}

		/**
		 * @return the txtEstimationRequiredYN
		 */
		public String getTxtEstimationRequiredYN() {
			return txtEstimationRequiredYN;
		}

		/**
		 * @param audioEstimationRequiredYN the audioEstimationRequiredYN to set
		 */
		public void setAudioEstimationRequiredYN(String audioEstimationRequiredYN) {
			this.audioEstimationRequiredYN = audioEstimationRequiredYN;
		}

		/**
		 * @return the audioEstimationRequiredYN
		 */
		public String getAudioEstimationRequiredYN() {
			return audioEstimationRequiredYN;
		}

		/**
		 * @param txtIncidencesRequiredYN the txtIncidencesRequiredYN to set
		 */
		public void setTxtIncidencesRequiredYN(String txtIncidencesRequiredYN) {
			this.txtIncidencesRequiredYN = txtIncidencesRequiredYN;
		}

		/**
		 * @return the txtIncidencesRequiredYN
		 */
		public String getTxtIncidencesRequiredYN() {
			return txtIncidencesRequiredYN;
		}

		/**
		 * @param audioIncidencesRequiredYN the audioIncidencesRequiredYN to set
		 */
		public void setAudioIncidencesRequiredYN(String audioIncidencesRequiredYN) {
			this.audioIncidencesRequiredYN = audioIncidencesRequiredYN;
		}

		/**
		 * @return the audioIncidencesRequiredYN
		 */
		public String getAudioIncidencesRequiredYN() {
			return audioIncidencesRequiredYN;
		}

		/**
		 * @param dateTimeReferencedIncidencesYYYYMMDD the dateTimeReferencedIncidencesYYYYMMDD to set
		 */
		public void setDateTimeReferencedIncidencesYYYYMMDD(
				String dateTimeReferencedIncidencesYYYYMMDD) {
			this.dateTimeReferencedIncidencesYYYYMMDD = dateTimeReferencedIncidencesYYYYMMDD;
		}

		/**
		 * @return the dateTimeReferencedIncidencesYYYYMMDD
		 */
		public String getDateTimeReferencedIncidencesYYYYMMDD() {
			return dateTimeReferencedIncidencesYYYYMMDD;
		}

		/**
		 * @param statistics the statistics to set
		 */
		public void setStatistics(String statistics) {
			this.statistics = statistics;
		}

		/**
		 * @return the statistics
		 */
		public String getStatistics() {
			return statistics;
		}

		/**
		 * @param cultureInfo the cultureInfo to set
		 */
		public void setCultureInfo(String cultureInfo) {
			this.cultureInfo = cultureInfo;
		}

		/**
		 * @return the cultureInfo
		 */
		public String getCultureInfo() {
			return cultureInfo;
		}

	}
	
	/**
	 * Response of the waiting-time call: an error code and description plus three nested
	 * parcelable parts, any of which may be null.
	 */
	public static class BaseGetEstimatesIncidentResponseDTO implements Parcelable {
		
		private String errorCode;
		private String description;
		private EstimateIncidentStopDTO stop;
		private EstimateIncidentArriveDTO arrives;
		private EstimateIncidentDTO incident;
		
		/**
		 * @param errorCode the errorCode to set
		 */
		public void setErrorCode(String errorCode) {
			this.errorCode = errorCode;
		}
		/**
		 * @return the errorCode
		 */
		public String getErrorCode() {
			return errorCode;
		}
		/**
		 * @param description the description to set
		 */
		public void setDescription(String description) {
			this.description = description;
		}
		/**
		 * @return the description
		 */
		public String getDescription() {
			return description;
		}
		/**
		 * @param stop the stop to set
		 */
		public void setStop(EstimateIncidentStopDTO stop) {
			this.stop = stop;
		}
		/**
		 * @return the stop
		 */
		public EstimateIncidentStopDTO getStop() {
			return stop;
		}
		/**
		 * @param arrives the arrives to set
		 */
		public void setArrives(EstimateIncidentArriveDTO arrives) {
			this.arrives = arrives;
		}
		/**
		 * @return the arrives
		 */
		public EstimateIncidentArriveDTO getArrives() {
			return arrives;
		}
		/**
		 * @param incident the incident to set
		 */
		public void setIncident(EstimateIncidentDTO incident) {
			this.incident = incident;
		}
		/**
		 * @return the incident
		 */
		public EstimateIncidentDTO getIncident() {
			return incident;
		}
		
		public int describeContents() {
			return 0;
		}

		/**
		 * Each nested object is written with writeParcelable after its presence byte, so the
		 * parcel holds the marker, the class name, then the object's own data. The order
		 * errorCode, description, stop, arrives, incident must match readFromParcel.
		 */
		public void writeToParcel(Parcel dest, int flags) {
		    if(getErrorCode() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getErrorCode());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getDescription() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeString(getDescription());
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getStop() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeParcelable(getStop(), flags);
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getArrives() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeParcelable(getArrives(), flags);
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		    if(getIncident() != null) {
		        dest.writeByte((byte)(1)); 		      
		        dest.writeParcelable(getIncident(), flags);
		    } else {
		        dest.writeByte((byte)(0));
		    }
		    
		}
		
		public static final Parcelable.Creator<BaseGetEstimatesIncidentResponseDTO> CREATOR = new Parcelable.Creator<BaseGetEstimatesIncidentResponseDTO>() {
			public BaseGetEstimatesIncidentResponseDTO createFromParcel(Parcel in) {
				return new BaseGetEstimatesIncidentResponseDTO(in);
			}

			public BaseGetEstimatesIncidentResponseDTO[] newArray(int size) {
				return new BaseGetEstimatesIncidentResponseDTO[size];
			}

		};

		public BaseGetEstimatesIncidentResponseDTO(Parcel in) {
		    readFromParcel(in);
		}
		
		public BaseGetEstimatesIncidentResponseDTO() {
			//Nothing to implement
		}
		 
		public void readFromParcel(Parcel source) {
		    if(source.readByte() == 1) {
		    	setErrorCode(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	setDescription(source.readString());
		    }
		    if(source.readByte() == 1) {
		    	// Each read passes the class loader of the expected type so the recorded class
		    	// name can be resolved. The casts assume the same types were written in this
		    	// position.
		    	setStop((EstimateIncidentStopDTO) source.readParcelable(EstimateIncidentStopDTO.class.getClassLoader()));
		    }
		    if(source.readByte() == 1) {
		    	setArrives((EstimateIncidentArriveDTO) source.readParcelable(EstimateIncidentArriveDTO.class.getClassLoader()));
		    }
		    if(source.readByte() == 1) {
		    	setIncident((EstimateIncidentDTO) source.readParcelable(EstimateIncidentDTO.class.getClassLoader()));
		    }
		} 
		
	}
	



    /**
     * Nested Parcelable transfer objects for street, site and stop requests and responses.
     */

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

    /**
     * Parcelable request and response DTOs for stop and point-of-interest queries.
     * Each nullable field is written to the parcel behind a presence byte (1 = present, 0 = absent).
     */
	/**
	 * Request for the stops around a coordinate
	 */
	public static class BaseGetStopsFromXYRequestDTO implements Parcelable
	{
		private String	idClient;			// client id credential
		private String	passKey;			// password credential
		private Double	latitude;			// latitude of the search center
		private Double	longitude;			// longitude of the search center
		private Integer	radius;				// search radius
		private String	statistics;			// statistics flag
		private String	cultureInfo;		// language for the description text of the message

		/**
		 * Android rebuilds the object through this static field, which must be named CREATOR. It
		 * delegates to the Parcel constructor, so the read order lives only in readFromParcel.
		 */
		public static final Parcelable.Creator<BaseGetStopsFromXYRequestDTO>	CREATOR =
			 new Parcelable.Creator<BaseGetStopsFromXYRequestDTO>()
		{
			@Override
			public BaseGetStopsFromXYRequestDTO createFromParcel(Parcel source)
			{
				return new BaseGetStopsFromXYRequestDTO(source);
			}

			@Override
			public BaseGetStopsFromXYRequestDTO[] newArray(int size)
			{
				// Returns an array of nulls of the requested length, which Parcel fills when it
				// unparcels arrays of this type.
				return new BaseGetStopsFromXYRequestDTO[size];
			}
		};

		// Constructors
		public BaseGetStopsFromXYRequestDTO(Parcel parcel)
		{
			// Builds the object straight from the parcel, so the parcel must be positioned at this
			// object's first presence byte.
			this.readFromParcel(parcel);
		}


		public BaseGetStopsFromXYRequestDTO()
		{
			super();
		}

		// Getters and Setters
		public void setIdClient(String idClient)
		{
			this.idClient = idClient;
		}

		public String getIdClient()
		{
			return this.idClient;
		}

		public void setPassKey(String passKey)
		{
			this.passKey = passKey;
		}

		public String getPassKey()
		{
			return this.passKey;
		}

		public void setLatitude(Double latitude)
		{
			this.latitude = latitude;
		}

		public Double getLatitude()
		{
			return this.latitude;
		}

		public void setLongitude(Double longitude)
		{
			this.longitude = longitude;
		}

		public Double getLongitude()
		{
			return this.longitude;
		}

		public void setRadius(Integer radius)
		{
			this.radius = radius;
		}

		public Integer getRadius()
		{
			return this.radius;
		}

		public void setStatistics(String statistics)
		{
			this.statistics = statistics;
		}

		public String getStatistics()
		{
			return this.statistics;
		}

		public void setCultureInfo(String cultureInfo)
		{
			this.cultureInfo = cultureInfo;
		}

		public String getCultureInfo()
		{
			return this.cultureInfo;
		}

		// Parcelable implementation
		@Override
		public int describeContents()
		{
			// 0 means no flattened file descriptors are present.
			return 0;
		}

		/**
		 * Writes every field in a fixed order: presence byte first, then the value only when
		 * non-null. readFromParcel must consume fields in exactly this order, so any field added,
		 * removed or reordered here must be changed there too.
		 */
		@Override
		public void writeToParcel(Parcel parcel, int flags)
		{
			// The null check must come before the write, because writeDouble and writeInt unbox
			// their argument and would throw on a null Double or Integer.
			if (this.idClient != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.idClient);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.passKey != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.passKey);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.latitude != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeDouble(this.latitude);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.longitude != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeDouble(this.longitude);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.radius != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeInt(this.radius);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.statistics != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.statistics);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.cultureInfo != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.cultureInfo);
			}
			else
			{
				parcel.writeByte((byte) 0);

			}
		}

		/**
		 * Reads the fields in the same order writeToParcel wrote them. A field whose byte is not 1
		 * is skipped and no value is consumed. On a new instance that field stays null. On an
		 * instance that already holds data, the earlier value is kept rather than cleared.
		 */
		public void readFromParcel(Parcel parcel)
		{
			// Only a byte of exactly 1 counts as present. Any other byte is read as absent, and
			// the next read starts at the following field's presence byte.
			if (parcel.readByte() == 1)
			{
				this.idClient = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.passKey = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.latitude = parcel.readDouble();
			}
			if (parcel.readByte() == 1)
			{
				this.longitude = parcel.readDouble();
			}
			if (parcel.readByte() == 1)
			{
				this.radius = parcel.readInt();
			}
			if (parcel.readByte() == 1)
			{
				this.statistics = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.cultureInfo = parcel.readString();
			}
		}
	}

	/**
	 * Response holding the stops found near a stop, the center coordinate and a result code and
	 * description. Every field is nullable and travels behind its own presence byte.
	 */
	public static class BaseGetStopsFromStopResponseDTO implements Parcelable
	{
		private Double latitude;
		private Double longitude;
		/**
		 * Null and empty mean different things here. Null is written as presence byte 0 and read
		 * back as null. An empty list is written as presence 1 with a count of 0 and read back as
		 * an empty ArrayList.
		 */
		private List<StopDTO> stops;
		private Integer resultCode;
		private String resultDescription;

		public static final Parcelable.Creator<BaseGetStopsFromStopResponseDTO>	CREATOR =
			 new Parcelable.Creator<BaseGetStopsFromStopResponseDTO>()
		{

			@Override
			public BaseGetStopsFromStopResponseDTO createFromParcel(Parcel source)
			{
				return new BaseGetStopsFromStopResponseDTO(source);
			}

			@Override
			public BaseGetStopsFromStopResponseDTO[] newArray(int size)
			{
				return new BaseGetStopsFromStopResponseDTO[size];
			}
		};

		// Constructors
		public BaseGetStopsFromStopResponseDTO(Parcel parcel)
		{
			this.readFromParcel(parcel);
		}


		public BaseGetStopsFromStopResponseDTO()
		{
			super();
		}

		// Getters and Setters

		public void setLatitude(Double latitude)
		{
			this.latitude = latitude;
		}

		public Double getLatitude()
		{
			return this.latitude;
		}

		public void setLongitude(Double longitude)
		{
			this.longitude = longitude;
		}

		public Double getLongitude()
		{
			return this.longitude;
		}

		public void setStops(List<StopDTO> stops)
		{
			this.stops = stops;
		}

		public List<StopDTO> getStops()
		{
			return this.stops;
		}

		public void setResultCode(Integer resultCode)
		{
			this.resultCode = resultCode;
		}

		public Integer getResultCode()
		{
			return this.resultCode;
		}

		public void setResultDescription(String resultDescription)
		{
			this.resultDescription = resultDescription;
		}

		public String getResultDescription()
		{
			return this.resultDescription;
		}

		// Parcelable implementation
		@Override
		public int describeContents()
		{
			return 0;
		}

		/**
		 * The wire order is latitude, longitude, resultCode, resultDescription, stops. This
		 * differs from the field declaration order, and readFromParcel follows this wire order,
		 * not the declarations.
		 */
		@Override
		public void writeToParcel(Parcel parcel, int i)
		{
			if (this.latitude != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeDouble(this.latitude);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.longitude != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeDouble(this.longitude);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.resultCode != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeInt(this.resultCode);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.resultDescription != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.resultDescription);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.stops != null)
			{
				parcel.writeByte((byte) 1);
				// writeTypedList writes the element count and then each StopDTO through its own
				// writeToParcel. StopDTO.CREATOR must read each element back the same way.
				parcel.writeTypedList(this.stops);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
		}

		/**
		 * Consumes latitude, longitude, resultCode, resultDescription, then stops, the same order
		 * writeToParcel used. Reading stops earlier would take a presence byte meant for another
		 * field.
		 */
		public void readFromParcel(Parcel parcel)
		{
			if (parcel.readByte() == 1)
			{
				this.latitude = parcel.readDouble();
			}
			if (parcel.readByte() == 1)
			{
				this.longitude = parcel.readDouble();
			}
			if (parcel.readByte() == 1)
			{
				this.resultCode = parcel.readInt();
			}
			if (parcel.readByte() == 1)
			{
				this.resultDescription = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				// readTypedList fills the list it is given, so a new list is created before the
				// call. Stops are only allocated when the presence byte was 1.
				this.stops = new ArrayList<StopDTO>();
				parcel.readTypedList(this.stops, StopDTO.CREATOR);
			}
		}
	}

	/**
	 * Request for the stops within a radius of a given stop number. It uses the same presence-byte
	 * layout as the coordinate request, with idStop in place of latitude and longitude.
	 */
	public static class BaseGetStopsFromStopRequestDTO implements Parcelable
	{
		private String	idClient;			// client id credential
		private String	passKey;			// password credential
		private String	idStop;				// stop number
		/**
		 * Written with writeInt after its presence byte, so a null radius costs one byte and a set
		 * radius one byte plus an int.
		 */
		private Integer	radius;				// search radius
		private String	statistics;			// statistics flag
		private String	cultureInfo;		// language

		public static final Parcelable.Creator<BaseGetStopsFromStopRequestDTO>	CREATOR =
			 new Parcelable.Creator<BaseGetStopsFromStopRequestDTO>()
		{
			@Override
			public BaseGetStopsFromStopRequestDTO createFromParcel(Parcel source)
			{
				return new BaseGetStopsFromStopRequestDTO(source);
			}

			@Override
			public BaseGetStopsFromStopRequestDTO[] newArray(int size)
			{
				return new BaseGetStopsFromStopRequestDTO[size];
			}
		};

		// Constructors
		public BaseGetStopsFromStopRequestDTO(Parcel parcel)
		{
			this.readFromParcel(parcel);
		}


		public BaseGetStopsFromStopRequestDTO()
		{
			super();
		}

		// Getters and Setters
		public void setIdClient(String idClient)
		{
			this.idClient = idClient;
		}

		public String getIdClient()
		{
			return this.idClient;
		}

		public void setPassKey(String passKey)
		{
			this.passKey = passKey;
		}

		public String getPassKey()
		{
			return this.passKey;
		}

		public void setIdStop(String idStop)
		{
			this.idStop = idStop;
		}

		public String getIdStop()
		{
			return this.idStop;
		}

		public void setRadius(Integer radius)
		{
			this.radius = radius;
		}

		public Integer getRadius()
		{
			return this.radius;
		}

		public void setStatistics(String statistics)
		{
			this.statistics = statistics;
		}

		public String getStatistics()
		{
			return this.statistics;
		}

		public void setCultureInfo(String cultureInfo)
		{
			this.cultureInfo = cultureInfo;
		}

		public String getCultureInfo()
		{
			return this.cultureInfo;
		}

		// Parcelable implementation
		@Override
		public int describeContents()
		{
			return 0;
		}

		@Override
		public void writeToParcel(Parcel parcel, int flags)
		{
			if (this.idClient != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.idClient);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.passKey != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.passKey);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.idStop != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.idStop);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.radius != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeInt(this.radius);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.statistics != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.statistics);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.cultureInfo != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.cultureInfo);
			}
			else
			{
				parcel.writeByte((byte) 0);

			}
		}

		public void readFromParcel(Parcel parcel)
		{
			if (parcel.readByte() == 1)
			{
				this.idClient = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.passKey = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.idStop = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.radius = parcel.readInt();
			}
			if (parcel.readByte() == 1)
			{
				this.statistics = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.cultureInfo = parcel.readString();
			}
		}
	}

	/**
	 * Response carrying the list of point-of-interest types. Its only field is the list, behind
	 * one presence byte.
	 */
	public static class BaseGetPointsOfInterestTypesResponseDTO implements Parcelable
	{
		private List<POITypeDTO> types;

		public static final Parcelable.Creator<BaseGetPointsOfInterestTypesResponseDTO>	CREATOR =
			 new Parcelable.Creator<BaseGetPointsOfInterestTypesResponseDTO>()
		{
			@Override
			public BaseGetPointsOfInterestTypesResponseDTO createFromParcel(Parcel source)
			{
				return new BaseGetPointsOfInterestTypesResponseDTO(source);
			}

			@Override
			public BaseGetPointsOfInterestTypesResponseDTO[] newArray(int size)
			{
				return new BaseGetPointsOfInterestTypesResponseDTO[size];
			}
		};

		// Constructors
		public BaseGetPointsOfInterestTypesResponseDTO(Parcel parcel)
		{
			this.readFromParcel(parcel);
		}


		public BaseGetPointsOfInterestTypesResponseDTO()
		{
			super();
		}

		// Getters and Setters

		public void setTypes(List<POITypeDTO> types)
		{
			this.types = types;
		}

		public List<POITypeDTO> getTypes()
		{
			return this.types;
		}

		// Parcelable implementation
		@Override
		public int describeContents()
		{
			return 0;
		}

		@Override
		public void writeToParcel(Parcel parcel, int flags)
		{
			// A null list writes only the 0 byte. readFromParcel then leaves types null, so
			// callers must handle null as well as empty.
			if (this.types != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeTypedList(this.types);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
		}

		public void readFromParcel(Parcel parcel)
		{
			if (parcel.readByte() == 1)
			{
				// The list is created only when the presence byte is 1, and readTypedList then
				// fills it through POITypeDTO.CREATOR.
				this.types = new ArrayList<POITypeDTO>();
				parcel.readTypedList(this.types, POITypeDTO.CREATOR);
			}
		}
	}

	/**
	 * Request for the available point-of-interest types. It carries credentials and three string
	 * flags, each behind a presence byte in declaration order.
	 */
	public static class BaseGetPointsOfInterestTypesRequestDTO implements Parcelable
	{
		private String	idClient;			// client id credential
		private String	passKey;			// password credential
		private String	moreInfo;			// more info flag
		private String	statistics;			// statistics flag
		private String	cultureInfo;		// language for the description text of the message

		public static final Parcelable.Creator<BaseGetPointsOfInterestTypesRequestDTO>	CREATOR =
			 new Parcelable.Creator<BaseGetPointsOfInterestTypesRequestDTO>()
		{
			@Override
			public BaseGetPointsOfInterestTypesRequestDTO createFromParcel(Parcel source)
			{
				return new BaseGetPointsOfInterestTypesRequestDTO(source);
			}

			@Override
			public BaseGetPointsOfInterestTypesRequestDTO[] newArray(int size)
			{
				return new BaseGetPointsOfInterestTypesRequestDTO[size];
			}
		};

		// Constructors
		public BaseGetPointsOfInterestTypesRequestDTO(Parcel parcel)
		{
			this.readFromParcel(parcel);
		}

		public BaseGetPointsOfInterestTypesRequestDTO()
		{
			super();
		}

		// Getters and Setters
		public void setIdClient(String idClient)
		{
			this.idClient = idClient;
		}

		public String getIdClient()
		{
			return this.idClient;
		}

		public void setPassKey(String passKey)
		{
			this.passKey = passKey;
		}

		public String getPassKey()
		{
			return this.passKey;
		}

		public void setMoreInfo(String moreInfo)
		{
			this.moreInfo = moreInfo;
		}

		public String getMoreInfo()
		{
			return this.moreInfo;
		}

		public void setStatistics(String statistics)
		{
			this.statistics = statistics;
		}

		public String getStatistics()
		{
			return this.statistics;
		}

		public void setCultureInfo(String cultureInfo)
		{
			this.cultureInfo = cultureInfo;
		}

		public String getCultureInfo()
		{
			return this.cultureInfo;
		}

		// Parcelable implementation
		@Override
		public int describeContents()
		{
			return 0;
		}

		/**
		 * Order is idClient, passKey, moreInfo, statistics, cultureInfo, and readFromParcel must
		 * match it field for field.
		 */
		@Override
		public void writeToParcel(Parcel parcel, int flags)
		{
			if (this.idClient != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.idClient);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.passKey != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.passKey);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.moreInfo != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.moreInfo);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.statistics != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.statistics);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.cultureInfo != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.cultureInfo);
			}
			else
			{
				parcel.writeByte((byte) 0);

			}
		}

		public void readFromParcel(Parcel parcel)
		{
			if (parcel.readByte() == 1)
			{
				this.idClient = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.passKey = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.moreInfo = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.statistics = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.cultureInfo = parcel.readString();
			}
		}
	}

	/**
	 * Response carrying the points of interest found. Its only field is the list, behind one
	 * presence byte.
	 */
	public static class BaseGetPointsOfInterestResponseDTO implements Parcelable
	{
		private List<POIDTO> poiList;

		public static final Parcelable.Creator<BaseGetPointsOfInterestResponseDTO>	CREATOR =
			 new Parcelable.Creator<BaseGetPointsOfInterestResponseDTO>()
		{
			@Override
			public BaseGetPointsOfInterestResponseDTO createFromParcel(Parcel source)
			{
				return new BaseGetPointsOfInterestResponseDTO(source);
			}

			@Override
			public BaseGetPointsOfInterestResponseDTO[] newArray(int size)
			{
				return new BaseGetPointsOfInterestResponseDTO[size];
			}
		};

		// Constructors
		public BaseGetPointsOfInterestResponseDTO(Parcel parcel)
		{
			this.readFromParcel(parcel);
		}


		public BaseGetPointsOfInterestResponseDTO()
		{
			super();
		}

		// Getters and Setters

		public void setPoiList(List<POIDTO> poiList)
		{
			this.poiList = poiList;
		}

		public List<POIDTO> getPoiList()
		{
			return this.poiList;
		}

		// Parcelable implementation
		@Override
		public int describeContents()
		{
			return 0;
		}

		@Override
		public void writeToParcel(Parcel parcel, int flags)
		{
			// Writes presence 0 for a null list, or presence 1 followed by the count and each
			// POIDTO.
			if (this.poiList != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeTypedList(this.poiList);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
		}

		public void readFromParcel(Parcel parcel)
		{
			if (parcel.readByte() == 1)
			{
				// A new list is required because readTypedList fills the list passed to it.
				// POIDTO.CREATOR must read the same layout POIDTO writes.
				this.poiList = new ArrayList<POIDTO>();
				parcel.readTypedList(this.poiList, POIDTO.CREATOR);
			}
		}
	}

	/**
	 * Request for points of interest around a coordinate. It has nine nullable fields, each behind
	 * its own presence byte, written and read in declaration order.
	 */
	public static class BaseGetPointsOfInterestRequestDTO implements Parcelable
	{
		private String	idClient;			// client id credential
		private String	passKey;			// password credential
		private Double	latitude;			// latitude of the search center
		private Double	longitude;			// longitude of the search center
		private String	tipos;				// requested POI types
		private Integer	radius;				// search radius
		private String	moreInfo;			// more info flag
		private String	statistics;			// statistics flag
		private String	cultureInfo;		// language

		public static final Parcelable.Creator<BaseGetPointsOfInterestRequestDTO>	CREATOR =
			 new Parcelable.Creator<BaseGetPointsOfInterestRequestDTO>()
		{
			@Override
			public BaseGetPointsOfInterestRequestDTO createFromParcel(Parcel source)
			{
				return new BaseGetPointsOfInterestRequestDTO(source);
			}

			@Override
			public BaseGetPointsOfInterestRequestDTO[] newArray(int size)
			{
				return new BaseGetPointsOfInterestRequestDTO[size];
			}
		};

		// Constructors
		public BaseGetPointsOfInterestRequestDTO(Parcel parcel)
		{
			this.readFromParcel(parcel);
		}


		public BaseGetPointsOfInterestRequestDTO()
		{
			super();
		}

		// Getters and Setters
		public void setIdClient(String idClient)
		{
			this.idClient = idClient;
		}

		public String getIdClient()
		{
			return this.idClient;
		}

		public void setPassKey(String passKey)
		{
			this.passKey = passKey;
		}

		public String getPassKey()
		{
			return this.passKey;
		}

		public void setLatitude(Double latitude)
		{
			this.latitude = latitude;
		}

		public Double getLatitude()
		{
			return this.latitude;
		}

		public void setLongitude(Double longitude)
		{
			this.longitude = longitude;
		}

		public Double getLongitude()
		{
			return this.longitude;
		}

		public void setTipos(String tipos)
		{
			this.tipos = tipos;
		}

		public String getTipos()
		{
			return this.tipos;
		}

		public void setRadius(Integer radius)
		{
			this.radius = radius;
		}

		public Integer getRadius()
		{
			return this.radius;
		}

		public void setMoreInfo(String moreInfo)
		{
			this.moreInfo = moreInfo;
		}

		public String getMoreInfo()
		{
			return this.moreInfo;
		}

		public void setStatistics(String statistics)
		{
			this.statistics = statistics;
		}

		public String getStatistics()
		{
			return this.statistics;
		}

		public void setCultureInfo(String cultureInfo)
		{
			this.cultureInfo = cultureInfo;
		}

		public String getCultureInfo()
		{
			return this.cultureInfo;
		}

		// Parcelable implementation
		@Override
		public int describeContents()
		{
			return 0;
		}

		/**
		 * Order is idClient, passKey, latitude, longitude, tipos, radius, moreInfo, statistics,
		 * cultureInfo. Inserting a field anywhere shifts every later read unless readFromParcel
		 * gets the same change.
		 */
		@Override
		public void writeToParcel(Parcel parcel, int flags)
		{
			if (this.idClient != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.idClient);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.passKey != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.passKey);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.latitude != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeDouble(this.latitude);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.longitude != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeDouble(this.longitude);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			// tipos sits between longitude and radius in the wire order, matching its position in
			// readFromParcel.
			if (this.tipos != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.tipos);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.radius != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeInt(this.radius);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.moreInfo != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.moreInfo);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.statistics != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.statistics);
			}
			else
			{
				parcel.writeByte((byte) 0);
			}
			if (this.cultureInfo != null)
			{
				parcel.writeByte((byte) 1);
				parcel.writeString(this.cultureInfo);
			}
			else
			{
				parcel.writeByte((byte) 0);

			}
		}

		/**
		 * Mirrors writeToParcel. With all nine fields null the parcel holds nine 0 bytes and
		 * nothing else, and every field reads back null.
		 */
		public void readFromParcel(Parcel parcel)
		{
			if (parcel.readByte() == 1)
			{
				this.idClient = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.passKey = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.latitude = parcel.readDouble();
			}
			if (parcel.readByte() == 1)
			{
				this.longitude = parcel.readDouble();
			}
			if (parcel.readByte() == 1)
			{
				this.tipos = parcel.readString();
			}
			// The int is read only after a presence byte of 1, so an absent radius stays null
			// instead of turning into 0.
			if (parcel.readByte() == 1)
			{
				this.radius = parcel.readInt();
			}
			if (parcel.readByte() == 1)
			{
				this.moreInfo = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.statistics = parcel.readString();
			}
			if (parcel.readByte() == 1)
			{
				this.cultureInfo = parcel.readString();
			}
		}
	}

    /**
     * Bundle of Parcelable request and response DTO classes.
     * Each nullable field is written with a leading presence byte (1 present, 0 absent).
     */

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


    /**
     * Holder for the request and response DTOs. Every nested class follows one Parcel layout: for each
     * nullable field, a presence byte (1 means a value follows, 0 means null) and then, when the byte
     * is 1, the value itself. Fields are written in declaration order.
     */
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


    /**
     * Holds the base DTOs, each a Parcelable with the same layout. For each field, in declaration
     * order, it writes a byte 1 and then the value when the field is non-null, or a lone byte 0 when
     * it is null. A Parcel carries no field names, so writeToParcel and readFromParcel must list the
     * fields in the same order. Adding, removing or reordering a field on one side only shifts every
     * later read.
     */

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



    /**
     * Data Transfer Object Bundle.
     *
     */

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

    /**
     * Nested Parcelable base DTOs for calendar items, listen data, route sections, route lists
     * and route section lists, each with its fields, accessors and parcel serialisation.
     * Each optional field is written as a presence byte followed by its value.
     */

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


    /**
     * Groups the Parcelable base DTOs for route points, coordinates, walking legs and bus legs. Every
     * writeToParcel here uses the same layout: a one-byte presence marker per field, followed by the
     * value only when the marker is 1.
     */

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

    /**
     * Parcelable data holders for route sections, route data, incidents and
     * estimate-incident lists, each with its own parcel write and read logic.
     */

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

    /**
     * Nested Parcelable base DTOs, among them those for estimate incidents, stops,
     * stop lines and sites. Each nested class holds its fields, accessors, and parcel
     * write and read logic.
     */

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

    /**
     * Groups the base DTO classes as static nested classes, each parceled on its own. All of them use
     * the same layout. Each field gets a presence byte, 1 for present and 0 for null, and the value
     * follows only when the byte is 1.
     */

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

    /**
     * Holds the Parcelable base DTOs. Every nested class writes each field as a presence byte followed
     * by its value, and reads the fields back in exactly the same order.
     */

	/**
	 * Carries a direction's start and stop times and its frequency strings across a Parcel.
	 */
	public static class BaseDirectionDTO implements Parcelable {
		private String startTime;
		private String stopTime;
		private String minimumFrequency;
		private String maximumFrequency;
		private String frequencyDescription;
		private String frequency;
		
		public String getFrequency() {
			return frequency;
		}

		public void setFrequency(String frequency) {
			this.frequency = frequency;
		}

		/**
		 * Rebuilds an instance from data written by writeToParcel of this same class.
		 */
		public BaseDirectionDTO(Parcel in) {
			readFromParcel(in);
		}
		
		public BaseDirectionDTO() {
			super();
		}

		public void setStartTime(String startTime) {
			this.startTime = startTime;
		}
		
		public String getStartTime() {
			return startTime;
		}
		
		public void setStopTime(String stopTime) {
			this.stopTime = stopTime;
		}
		
		public String getStopTime() {
			return stopTime;
		}
		
		public void setMinimumFrequency(String minimumFrequency) {
			this.minimumFrequency = minimumFrequency;
		}
		
		public String getMinimumFrequency() {
			return minimumFrequency;
		}
		
		public void setMaximumFrequency(String maximumFrequency) {
			this.maximumFrequency = maximumFrequency;
		}
		
		public String getMaximumFrequency() {
			return maximumFrequency;
		}
		
		public void setFrequencyDescription(String frequencyDescription) {
			this.frequencyDescription = frequencyDescription;
		}
		
		public String getFrequencyDescription() {
			return frequencyDescription;
		}
		
		/**
		 * Returns 0 because the written data holds no file descriptors.
		 */
		@Override
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// For each field, writes 1 and then the value, or writes 0 alone for null, so a null
			// survives the round trip. For example, startTime "07:00" with stopTime null gives 1,
			// "07:00", 0, and so on.
			if( startTime != null ) { dest.writeByte((byte) 1); dest.writeString(startTime); } else { dest.writeByte((byte) 0); }	
			if( stopTime != null ) { dest.writeByte((byte) 1); dest.writeString(stopTime); } else { dest.writeByte((byte) 0); }	
			if( minimumFrequency != null ) { dest.writeByte((byte) 1); dest.writeString(minimumFrequency); } else { dest.writeByte((byte) 0); }	
			if( maximumFrequency != null ) { dest.writeByte((byte) 1); dest.writeString(maximumFrequency); } else { dest.writeByte((byte) 0); }
			if( frequencyDescription != null ) { dest.writeByte((byte) 1); dest.writeString(frequencyDescription); } else { dest.writeByte((byte) 0); }
		}
		
		 public void readFromParcel(Parcel in) {
			// A field is assigned only when its flag is 1. Otherwise the value is not read and the
			// field keeps its current value, which is null when called from the Parcel
			// constructor. Any flag byte other than 1 counts as absent.
			if( in.readByte() == 1 ) { this.startTime = in.readString(); }
			if( in.readByte() == 1 ) { this.stopTime = in.readString(); }
			if( in.readByte() == 1 ) { this.minimumFrequency = in.readString(); }
			if( in.readByte() == 1 ) { this.maximumFrequency = in.readString(); }
			if( in.readByte() == 1 ) { this.frequencyDescription = in.readString(); }
		}
		  
		/**
		 * Used by readParcelable and readTypedList to rebuild instances. newArray only allocates
		 * the array, so every slot starts as null.
		 */
		@SuppressWarnings("unused")
		public static final Parcelable.Creator<BaseDirectionDTO> CREATOR = new Parcelable.Creator<BaseDirectionDTO>() {
		        public BaseDirectionDTO createFromParcel(Parcel in) {
		            return new BaseDirectionDTO(in);
		        }
		 
		        public BaseDirectionDTO[] newArray(int size) {
		            return new BaseDirectionDTO[size];
		        }
		    };
	}
	
	/**
	 * Carries a day type id and its two DirectionDTO entries across a Parcel.
	 */
	public static class BaseDayTypeDTO implements Parcelable {
		private String dayTypeId;
		private DirectionDTO direction1;
		private DirectionDTO direction2;
		private String frequency;
		
		public BaseDayTypeDTO(Parcel in) {
			readFromParcel(in);
		}
		
		public BaseDayTypeDTO() {
			super();
		}

		public void setDayTypeId(String dayTypeId) {
			this.dayTypeId = dayTypeId;
		}
		
		public String getDayTypeId() {
			return dayTypeId;
		}
		
		public void setDirection1(DirectionDTO direction1) {
			this.direction1 = direction1;
		}
		
		public DirectionDTO getDirection1() {
			return direction1;
		}
		
		public void setDirection2(DirectionDTO direction2) {
			this.direction2 = direction2;
		}
		
		public DirectionDTO getDirection2() {
			return direction2;
		}
		
	    @Override
	    public void writeToParcel(Parcel dest, int flags) {
			if( dayTypeId != null ) { dest.writeByte((byte) 1); dest.writeString(dayTypeId); } else { dest.writeByte((byte) 0); }
			// writeParcelable records the nested object's class name before its data, so the read
			// side must supply a class loader that can resolve DirectionDTO.
			if( direction1 != null ) { dest.writeByte((byte) 1); dest.writeParcelable(direction1, flags); } else { dest.writeByte((byte) 0); }
			if( direction2 != null ) { dest.writeByte((byte) 1); dest.writeParcelable(direction2, flags); } else { dest.writeByte((byte) 0); }
	    }
		
		 public void readFromParcel(Parcel in) {
			if( in.readByte() == 1 ) { this.dayTypeId = in.readString(); }
			// Passing DirectionDTO's class loader lets readParcelable find the nested CREATOR. The
			// presence byte comes before the nested object's own data.
			if( in.readByte() == 1 ) { this.direction1 = in.readParcelable(DirectionDTO.class.getClassLoader()); }
			if( in.readByte() == 1 ) { this.direction2 = in.readParcelable(DirectionDTO.class.getClassLoader()); }
		}
		  
		@SuppressWarnings("unused")
		public static final Parcelable.Creator<BaseDayTypeDTO> CREATOR = new Parcelable.Creator<BaseDayTypeDTO>() {
		        public BaseDayTypeDTO createFromParcel(Parcel in) {
		            return new BaseDayTypeDTO(in);
		        }
		 
		        public BaseDayTypeDTO[] newArray(int size) {
		            return new BaseDayTypeDTO[size];
		        }
		    };

		public String getFrequency() {
			return frequency;
		}

		public void setFrequency(String frequency) {
			this.frequency = frequency;
		}

		@Override
		public int describeContents() {
			return 0;
		}

	}

	/**
	 * Carries a line's identifiers, headers and counts, plus its list of DayTypeDTO entries.
	 */
	public static class BaseLineDTO implements Parcelable {
		private Integer date;
		private String lineId;
		private String label;
		private String headerA;
		private String headerB;
		private Integer incidents;
		private List<DayTypeDTO> dayType;
		
		public BaseLineDTO(Parcel in) {
			readFromParcel(in);
		}
		
		public BaseLineDTO() {
			super();
		}

		public void setDate(Integer date) {
			this.date = date;
		}
		
		public Integer getDate() {
			return date;
		}
		
		public void setLineId(String lineId) {
			this.lineId = lineId;
		}
		
		public String getLineId() {
			return lineId;
		}
		
		public void setLabel(String label) {
			this.label = label;
		}
		
		public String getLabel() {
			return label;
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
		
		public void setIncidents(Integer incidents) {
			this.incidents = incidents;
		}
		
		public Integer getIncidents() {
			return incidents;
		}
		
		public void setDayType(List<DayTypeDTO> dayType) {
			this.dayType = dayType;
		}
		
		public List<DayTypeDTO> getDayType() {
			return dayType;
		}

		@Override
		public int describeContents() {
			return 0;
		}
		
	    @Override
	    public void writeToParcel(Parcel dest, int flags) {
			// date and incidents are boxed, and writeInt unboxes them. The presence byte keeps a
			// null from being unboxed and keeps null distinct from 0.
			if( date != null ) { dest.writeByte((byte) 1); dest.writeInt(date); } else { dest.writeByte((byte) 0); }
			if( lineId != null ) { dest.writeByte((byte) 1); dest.writeString(lineId); } else { dest.writeByte((byte) 0); }
			if( label != null ) { dest.writeByte((byte) 1); dest.writeString(label); } else { dest.writeByte((byte) 0); }
			if( headerA != null ) { dest.writeByte((byte) 1); dest.writeString(headerA); } else { dest.writeByte((byte) 0); }
			if( headerB != null ) { dest.writeByte((byte) 1); dest.writeString(headerB); } else { dest.writeByte((byte) 0); }
			if( incidents != null ) { dest.writeByte((byte) 1); dest.writeInt(incidents); } else { dest.writeByte((byte) 0); }
			// writeTypedList writes the list length and then each element. The matching read must
			// use DayTypeDTO.CREATOR.
			if( dayType != null ) { dest.writeByte((byte) 1); dest.writeTypedList(dayType); } else { dest.writeByte((byte) 0); }
	    }
		
		 public void readFromParcel(Parcel in) {
			// Reads must mirror writeToParcel one for one. Any new field has to be added at the
			// same position in both methods.
			if( in.readByte() == 1 ) 	{ date = in.readInt(); }
			if( in.readByte() == 1 )	{ lineId = in.readString(); }
			if( in.readByte() == 1 ) 	{ label = in.readString(); }
			if( in.readByte() == 1 )	{ headerA = in.readString(); }
			if( in.readByte() == 1 ) 	{ headerB = in.readString(); }
			if( in.readByte() == 1 ) 	{ incidents = in.readInt(); }
			// A new list is created before readTypedList fills it, so a list that was present but
			// empty comes back empty rather than null.
			if( in.readByte() == 1 ) 	{ dayType = new ArrayList<DayTypeDTO>();in.readTypedList(dayType,DayTypeDTO.CREATOR); }
		}
		  
		@SuppressWarnings("unused")
		public static final Parcelable.Creator<BaseLineDTO> CREATOR = new Parcelable.Creator<BaseLineDTO>() {
		        public BaseLineDTO createFromParcel(Parcel in) {
		            return new BaseLineDTO(in);
		        }
		 
		        public BaseLineDTO[] newArray(int size) {
		            return new BaseLineDTO[size];
		        }
		    };

	}

	/**
	 * Has no fields. writeToParcel writes no bytes and readFromParcel reads none. Any fields added
	 * later must be written and read in the same order.
	 */
	public static class BaseTypeDTO implements Parcelable {
		
		public BaseTypeDTO(Parcel in) {
			readFromParcel(in);
		}
		
		public BaseTypeDTO() {
			super();
		}

		@Override
		public int describeContents() {
			return 0;
		}
		
	    @Override
	    public void writeToParcel(Parcel dest, int flags) {

	    }
		
		 public void readFromParcel(Parcel in) {
	    	
		}
		  
		@SuppressWarnings("unused")
		public static final Parcelable.Creator<BaseTypeDTO> CREATOR = new Parcelable.Creator<BaseTypeDTO>() {
		        public BaseTypeDTO createFromParcel(Parcel in) {
		            return new BaseTypeDTO(in);
		        }
		 
		        public BaseTypeDTO[] newArray(int size) {
		            return new BaseTypeDTO[size];
		        }
		    };

	}
	
	/**
	 * Carries the group and subgroup codes, the dates, the description, codUsuario and a nested
	 * TypeDTO across a Parcel.
	 */
	public static class BaseGroupDTO implements Parcelable {
		private String codGrupo;
		private String codSubGrupo;
		private TypeDTO tipo;
		private String fechaIni;
		private String fechaFin;
		private String descripcion;
		private String codUsuario;
		private String fechaCambio;
		
		public BaseGroupDTO(Parcel in) {
			readFromParcel(in);
		}
		
		public BaseGroupDTO() {
			super();
		}

		public void setCodGrupo(String codGrupo) {
			this.codGrupo = codGrupo;
		}
		
		public String getCodGrupo() {
			return codGrupo;
		}
		
		public void setCodSubGrupo(String codSubGrupo) {
			this.codSubGrupo = codSubGrupo;
		}
		
		public String getCodSubGrupo() {
			return codSubGrupo;
		}
		
		public void setTipo(TypeDTO tipo) {
			this.tipo = tipo;
		}
		
		public TypeDTO getTipo() {
			return tipo;
		}
		
		public void setFechaIni(String fechaIni) {
			this.fechaIni = fechaIni;
		}
		
		public String getFechaIni() {
			return fechaIni;
		}
		
		public void setFechaFin(String fechaFin) {
			this.fechaFin = fechaFin;
		}
		
		public String getFechaFin() {
			return fechaFin;
		}
		
		public void setDescripcion(String descripcion) {
			this.descripcion = descripcion;
		}
		
		public String getDescripcion() {
			return descripcion;
		}
		
		public void setCodUsuario(String codUsuario) {
			this.codUsuario = codUsuario;
		}
		
		public String getCodUsuario() {
			return codUsuario;
		}
		
		public void setFechaCambio(String fechaCambio) {
			this.fechaCambio = fechaCambio;
		}
		
		public String getFechaCambio() {
			return fechaCambio;
		}

	    @Override
	    public int describeContents() {
	        return 0;
	    }


	    @Override
	    public void writeToParcel(Parcel dest, int flags) {
			if( codGrupo != null ) { dest.writeByte((byte) 1); dest.writeString(codGrupo); } else { dest.writeByte((byte) 0); }
			if( codSubGrupo != null ) { dest.writeByte((byte) 1); dest.writeString(codSubGrupo); } else { dest.writeByte((byte) 0); }
			if( fechaIni != null ) { dest.writeByte((byte) 1); dest.writeString(fechaIni); } else { dest.writeByte((byte) 0); }
			if( fechaFin != null ) { dest.writeByte((byte) 1); dest.writeString(fechaFin); } else { dest.writeByte((byte) 0); }
			if( descripcion != null ) { dest.writeByte((byte) 1); dest.writeString(descripcion); } else { dest.writeByte((byte) 0); }
			if( codUsuario != null ) { dest.writeByte((byte) 1); dest.writeString(codUsuario); } else { dest.writeByte((byte) 0); }
			if( fechaCambio != null ) { dest.writeByte((byte) 1); dest.writeString(fechaCambio); } else { dest.writeByte((byte) 0); }
			// tipo is written last, after all the string fields, even though it is declared third.
			// readFromParcel reads it last to match.
			if( tipo != null ) { dest.writeByte((byte) 1); dest.writeParcelable(tipo, flags); } else { dest.writeByte((byte) 0); }
	    }

	    
		 public void readFromParcel(Parcel in) {
			if( in.readByte() == 1 )	{ codGrupo = in.readString(); }
			if( in.readByte() == 1 )	{ codSubGrupo = in.readString(); }
			if( in.readByte() == 1 )	{ fechaIni = in.readString(); }
			if( in.readByte() == 1 ) 	{ fechaFin = in.readString(); }
			if( in.readByte() == 1 ) 	{ descripcion = in.readString(); }
			if( in.readByte() == 1 ) 	{ codUsuario = in.readString(); }
			if( in.readByte() == 1 ) 	{ fechaCambio = in.readString(); }
			// TypeDTO's class loader is passed so readParcelable can resolve the nested type
			// written by writeParcelable.
			if( in.readByte() == 1 ) 	{ tipo = in.readParcelable(TypeDTO.class.getClassLoader());  }
		}
		
		@SuppressWarnings("unused")
		public static final Parcelable.Creator<BaseGroupDTO> CREATOR = new Parcelable.Creator<BaseGroupDTO>() {
		        public BaseGroupDTO createFromParcel(Parcel in) {
		            return new BaseGroupDTO(in);
		        }
		 
		        public BaseGroupDTO[] newArray(int size) {
		            return new BaseGroupDTO[size];
		        }
		    };

	}
	
	/**
	 * Carries one arrival entry for a stop: line, destination, bus id, time left, distance,
	 * position and occupation.
	 */
	public static class BaseArriveDTO implements Parcelable {
		
		private Integer stopId;
		private String lineId;
		private String isHead;
		private String destination;
		private String busId;
		private Integer busTimeLeft;
		private Integer busDistance;
		private Double latitude;
		private Double longitude;
		private Integer busPositionType;
		private Integer occupation;
		
		public BaseArriveDTO(Parcel in) {
			readFromParcel(in);
		}
		
		public BaseArriveDTO() {
			super();
		}

		/**
		 * String fields are wrapped in single quotes even when null, so a null lineId prints as
		 * lineId='null' and looks the same as the string "null". Numeric fields print bare.
		 */
		@Override
		public String toString() {
			return "BaseArriveDTO{" +
					"stopId=" + stopId +
					", lineId='" + lineId + '\'' +
					", isHead='" + isHead + '\'' +
					", destination='" + destination + '\'' +
					", busId='" + busId + '\'' +
					", busTimeLeft=" + busTimeLeft +
					", busDistance=" + busDistance +
					", latitude=" + latitude +
					", longitude=" + longitude +
					", busPositionType=" + busPositionType +
					", occupation=" + occupation +
					'}';
		}

		public void setStopId(Integer stopId) {
			this.stopId = stopId;
		}
		
		public Integer getStopId() {
			return stopId;
		}
		
		public void setLineId(String lineId) {
			this.lineId = lineId;
		}
		
		public String getLineId() {
			return lineId;
		}
		
		public void setIsHead(String isHead) {
			this.isHead = isHead;
		}
		
		public String getIsHead() {
			return isHead;
		}
		
		public void setDestination(String destination) {
			this.destination = destination;
		}
		
		public String getDestination() {
			return destination;
		}
		
		public void setBusId(String busId) {
			this.busId = busId;
		}
		
		public String getBusId() {
			return busId;
		}
		
		public void setBusTimeLeft(Integer busTimeLeft) {
			this.busTimeLeft = busTimeLeft;
		}
		
		public Integer getBusTimeLeft() {
			return busTimeLeft;
		}
		
		public void setBusDistance(Integer busDistance) {
			this.busDistance = busDistance;
		}
		
		public Integer getBusDistance() {
			return busDistance;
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
		
		public void setBusPositionType(Integer busPositionType) {
			this.busPositionType = busPositionType;
		}
		
		public Integer getBusPositionType() {
			return busPositionType;
		}

		public Integer getOccupation() {
			return occupation;
		}

		public void setOccupation(Integer occupation) {
			this.occupation = occupation;
		}

		@Override
		public int describeContents() {
			return 0;
		}
		
	    @Override
	    public void writeToParcel(Parcel dest, int flags) {
			// Eleven presence bytes are written, one per field, each followed by its value when
			// the field is non-null. The Integer fields unbox through writeInt only after their
			// null check.
			if( stopId != null ) { dest.writeByte((byte) 1); dest.writeInt(stopId); } else { dest.writeByte((byte) 0); }
			if( lineId != null ) { dest.writeByte((byte) 1); dest.writeString(lineId); } else { dest.writeByte((byte) 0); }
			if( isHead != null ) { dest.writeByte((byte) 1); dest.writeString(isHead); } else { dest.writeByte((byte) 0); }
			if( destination != null ) { dest.writeByte((byte) 1); dest.writeString(destination); } else { dest.writeByte((byte) 0); }
			if( busId != null ) { dest.writeByte((byte) 1); dest.writeString(busId); } else { dest.writeByte((byte) 0); }
			if( busTimeLeft != null ) { dest.writeByte((byte) 1); dest.writeInt(busTimeLeft); } else { dest.writeByte((byte) 0); }
			if( busDistance != null ) { dest.writeByte((byte) 1); dest.writeInt(busDistance); } else { dest.writeByte((byte) 0); }
			// latitude and longitude are written as doubles and must be read back with readDouble.
			// The presence byte keeps null distinct from 0.0.
			if( latitude != null ) { dest.writeByte((byte) 1); dest.writeDouble(latitude); } else { dest.writeByte((byte) 0); }
			if( longitude != null ) { dest.writeByte((byte) 1); dest.writeDouble(longitude); } else { dest.writeByte((byte) 0); }
			if( busPositionType != null ) { dest.writeByte((byte) 1); dest.writeInt(busPositionType); } else { dest.writeByte((byte) 0); }
			if( occupation != null ) { dest.writeByte((byte) 1); dest.writeInt(occupation); } else { dest.writeByte((byte) 0); }
	    }
		
		 /**
		  * The field order here must match writeToParcel exactly. Reading a double where an int
		  * was written would shift every later field.
		  */
		 public void readFromParcel(Parcel in) {
			if( in.readByte() == 1 )	{ stopId = in.readInt(); }
			if( in.readByte() == 1 )	{ lineId = in.readString(); }
			if( in.readByte() == 1 ) 	{ isHead = in.readString(); }
			if( in.readByte() == 1 ) 	{ destination = in.readString(); }
			if( in.readByte() == 1 ) 	{ busId = in.readString(); }
			if( in.readByte() == 1 ) 	{ busTimeLeft = in.readInt(); }
			if( in.readByte() == 1 ) 	{ busDistance = in.readInt(); }
			if( in.readByte() == 1 ) 	{ latitude = in.readDouble(); }
			if( in.readByte() == 1 ) 	{ longitude = in.readDouble(); }
			if( in.readByte() == 1 ) 	{ busPositionType = in.readInt(); }
			if( in.readByte() == 1 ) 	{ occupation = in.readInt(); }
		}
		  
		@SuppressWarnings("unused")
		public static final Parcelable.Creator<BaseArriveDTO> CREATOR = new Parcelable.Creator<BaseArriveDTO>() {
		        public BaseArriveDTO createFromParcel(Parcel in) {
		            return new BaseArriveDTO(in);
		        }
		 
		        public BaseArriveDTO[] newArray(int size) {
		            return new BaseArriveDTO[size];
		        }
		    };

	}
	
}
