package com.renletia.emt.model.dto.base;

import android.os.Parcel;
import android.os.Parcelable;
import com.renletia.emt.model.dto.ListAppsDataDTO;
import com.renletia.emt.model.dto.ListAppsResponseDTO;
import com.renletia.emt.model.dto.LogonAppDataDTO;
import com.renletia.emt.model.dto.LogonAppResponseDTO;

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

}
