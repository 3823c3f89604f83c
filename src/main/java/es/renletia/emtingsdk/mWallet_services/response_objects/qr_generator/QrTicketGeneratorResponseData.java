/*
 * Carries the data of a generated QR ticket as read from a service response. Gson maps several
 * fields from upper-case JSON keys through @SerializedName, while the rest use their own field
 * names as keys. Every field has a getter and setter with no checks, so the object can also be
 * filled or changed by hand.
 */
package es.renletia.emtingsdk.mWallet_services.response_objects.qr_generator;

import com.google.gson.annotations.SerializedName;

/**
 * Esta clase representa la información del código qr del billete generado.
 */
@SuppressWarnings("unused")
public class QrTicketGeneratorResponseData
{
    private String serialNumber;

    private String locator;

    private String operatorId;

    /**
     * Gson reads and writes this field under the key CD_TRANSPORTCODE, not transportCode; renaming
     * the Java field keeps the mapping, but changing the annotation value breaks it.
     */
    @SerializedName("CD_TRANSPORTCODE")
    private String transportCode;

    private String batchId;

    /**
     * Start and end times are kept as plain strings; no format is enforced or parsed here, so
     * ordering or comparing them needs parsing elsewhere.
     */
    private String initDateTime;

    private String endDateTime;

    private String userId;

    @SerializedName("CD_PROFILE")
    private String profileCode;

    @SerializedName("CD_COLECTIVE")
    private String colectiveCode;

    /**
     * Numeric keys such as NM_FARE map to int, so a missing key leaves 0, and a value with a
     * fractional part or outside the int range makes Gson fail to parse.
     */
    @SerializedName("NM_FARE")
    private int fareNumber;

    @SerializedName("NM_BONIF")
    private int bonificationNumber;

    /**
     * Kept as a String, so the IT_TYPE value arrives unchanged; no enum restricts it.
     */
    @SerializedName("IT_TYPE")
    private String type;

    @SerializedName("NM_UNITS_CHARGE")
    private int unitsCharge;

    @SerializedName("NM_UNITS_RECHARGE")
    private int unitsRecharge;

    @SerializedName("NM_UNITSDAY")
    private int unitsDay;

    @SerializedName("NM_MAXTIME_READY")
    private int maxTimeReady;

    /**
     * This key is camelCase (qtyTickets), so the annotation only renames it to quantityTickets.
     */
    @SerializedName("qtyTickets")
    private int quantityTickets;

    public String getSerialNumber()
    {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber)
    {
        this.serialNumber = serialNumber;
    }

    public String getLocator()
    {
        return locator;
    }

    public void setLocator(String locator)
    {
        this.locator = locator;
    }

    public String getOperatorId()
    {
        return operatorId;
    }

    public void setOperatorId(String operatorId)
    {
        this.operatorId = operatorId;
    }

    public String getTransportCode()
    {
        return transportCode;
    }

    public void setTransportCode(String transportCode)
    {
        this.transportCode = transportCode;
    }

    public String getBatchId()
    {
        return batchId;
    }

    public void setBatchId(String batchId)
    {
        this.batchId = batchId;
    }

    public String getInitDateTime()
    {
        return initDateTime;
    }

    public void setInitDateTime(String initDateTime)
    {
        this.initDateTime = initDateTime;
    }

    public String getEndDateTime()
    {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime)
    {
        this.endDateTime = endDateTime;
    }

    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public String getProfileCode()
    {
        return profileCode;
    }

    public void setProfileCode(String profileCode)
    {
        this.profileCode = profileCode;
    }

    public String getColectiveCode()
    {
        return colectiveCode;
    }

    public void setColectiveCode(String colectiveCode)
    {
        this.colectiveCode = colectiveCode;
    }

    public int getFareNumber()
    {
        return fareNumber;
    }

    public void setFareNumber(int fareNumber)
    {
        this.fareNumber = fareNumber;
    }

    public int getBonificationNumber()
    {
        return bonificationNumber;
    }

    public void setBonificationNumber(int bonificationNumber)
    {
        this.bonificationNumber = bonificationNumber;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public int getUnitsCharge()
    {
        return unitsCharge;
    }

    public void setUnitsCharge(int unitsCharge)
    {
        this.unitsCharge = unitsCharge;
    }

    public int getUnitsRecharge()
    {
        return unitsRecharge;
    }

    public void setUnitsRecharge(int unitsRecharge)
    {
        this.unitsRecharge = unitsRecharge;
    }

    public int getUnitsDay()
    {
        return unitsDay;
    }

    public void setUnitsDay(int unitsDay)
    {
        this.unitsDay = unitsDay;
    }

    public int getMaxTimeReady()
    {
        return maxTimeReady;
    }

    public void setMaxTimeReady(int maxTimeReady)
    {
        this.maxTimeReady = maxTimeReady;
    }

    public int getQuantityTickets()
    {
        return quantityTickets;
    }

    public void setQuantityTickets(int quantityTickets)
    {
        this.quantityTickets = quantityTickets;
    }
}
