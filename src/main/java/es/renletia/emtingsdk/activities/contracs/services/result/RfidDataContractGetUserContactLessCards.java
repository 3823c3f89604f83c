/*
 * Gson model for one entry of the "RFID" array: five keyed fields with plain accessors and a
 * toString that prints every field.
 */
package es.renletia.emtingsdk.activities.contracs.services.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RfidDataContractGetUserContactLessCards {

    @SerializedName("DS_CODE")
    @Expose
    private String dsCode;
    @SerializedName("DS_TTP")
    @Expose
    private String dsTtp;
    @SerializedName("DS_TYPE")
    @Expose
    private String dsType;
    @SerializedName("DT_INI")
    @Expose
    private String dtIni;
    /**
     * Boxed, so a missing or null IT_STATUS stays null; unboxing it into a boolean then throws
     * NullPointerException.
     */
    @SerializedName("IT_STATUS")
    @Expose
    private Boolean itStatus;

    public String getDsCode() {
        return dsCode;
    }

    public void setDsCode(String dsCode) {
        this.dsCode = dsCode;
    }

    public String getDsTtp() {
        return dsTtp;
    }

    public void setDsTtp(String dsTtp) {
        this.dsTtp = dsTtp;
    }

    public String getDsType() {
        return dsType;
    }

    public void setDsType(String dsType) {
        this.dsType = dsType;
    }

    public String getDtIni() {
        return dtIni;
    }

    public void setDtIni(String dtIni) {
        this.dtIni = dtIni;
    }

    public Boolean getItStatus() {
        return itStatus;
    }

    public void setItStatus(Boolean itStatus) {
        this.itStatus = itStatus;
    }

    @Override
    public String toString() {
        // Concatenates all five fields; string fields are wrapped in single quotes, so a null
        // dsCode prints as dsCode='null', the same as the text "null", while itStatus prints bare,
        // e.g. itStatus=true.
        return "RfidDataContractGetUserContactLessCards{" +
                "dsCode='" + dsCode + '\'' +
                ", dsTtp='" + dsTtp + '\'' +
                ", dsType='" + dsType + '\'' +
                ", dtIni='" + dtIni + '\'' +
                ", itStatus=" + itStatus +
                '}';
    }
}
