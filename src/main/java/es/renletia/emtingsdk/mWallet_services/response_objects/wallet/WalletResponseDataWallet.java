/*
 * Describes one wallet entry: identifying codes, names and descriptions, usage and payment modes,
 * unit counts, an image URL and a key. It also holds nested lists of periods, media access records
 * and data items, plus a single user record. Most fields have only getters, while setters exist
 * for the image URL, ids, descriptions and action, so those can be adjusted after the object is
 * built. toString prints every field, including the nested objects through their own toString.
 */
package es.renletia.emtingsdk.mWallet_services.response_objects.wallet;

import java.io.Serializable;
import java.util.List;

/**
 * Esta clase representa uno de los objetos del array "wallet" dentro de "data" de la llamada a los billetes.
 */

@SuppressWarnings("unused")
public class WalletResponseDataWallet implements Serializable
{

    /**
     * All string fields are null until set; nothing here checks that any of them is present.
     */
    private String transportcodeId;

    private String operatorId;

    private String name;

    private String description;

    private String shortDescription;

    private String modeUse;

    private String modePayment;

    private String userType;

    private String type;

    private String cardType;

    private String action;

    /**
     * Stored as a string, not a boolean, so any text the source sends is kept as it is.
     */
    private String transferable;

    private String qrFormat;

    /**
     * Unit counts and the time value are ints that read 0 when never set, which looks the same as
     * a real 0.
     */
    private int unitsCharge;

    private int unitsRecharge;

    private int unitsDay;

    private int maxtimeReady;

    private String urlImage;

    /**
     * An int with only a getter, so after construction it keeps whatever value was filled in, or
     * 0.
     */
    private int secKey;

    /**
     * The three lists and dataUser stay null when never filled, because none starts as an empty
     * list, so callers must check before iterating.
     */
    private List<WalletResponseDataWalletPeriods> periods;

    private List<WalletResponseDataWalletMediaAccess> mediaAccess;

    private WalletResponseDataWalletUser dataUser;

    private List<WalletResponseWalletData> data;

    public WalletResponseDataWallet()
    {

    }

    //WALLET GETTERS
    public String getTransportcodeId()
    {
        return this.transportcodeId;
    }

    public String getOperatorId()
    {
        return this.operatorId;
    }

    public String getName()
    {
        return this.name;
    }

    public String getDescription()
    {
        return this.description;
    }

    public String getShortDescription()
    {
        return shortDescription;
    }

    public String getModeUse()
    {
        return this.modeUse;
    }

    public String getModePayment()
    {
        return this.modePayment;
    }

    public String getUserType()
    {
        return this.userType;
    }

    public String getType()
    {
        return this.type;
    }

    public String getCardType()
    {
        return cardType;
    }

    public String getAction()
    {
        return this.action;
    }

    public String getTransferable()
    {
        return transferable;
    }

    public String getQrFormat()
    {
        return this.qrFormat;
    }

    public int getUnitsCharge()
    {
        return this.unitsCharge;
    }

    public int getUnitsRecharge()
    {
        return this.unitsRecharge;
    }

    public int getUnitsDay()
    {
        return this.unitsDay;
    }

    public int getMaxtimeReady()
    {
        return this.maxtimeReady;
    }

    public String getUrlImage()
    {
        return this.urlImage;
    }

    public void setUrlImage(String urlImage)
    {
        this.urlImage = urlImage;
    }

    public int getSecKey()
    {
        return this.secKey;
    }

    public List<WalletResponseDataWalletPeriods> getPeriods()
    {
        return this.periods;
    }

    public List<WalletResponseDataWalletMediaAccess> getMediaAccess()
    {
        return this.mediaAccess;
    }

    public WalletResponseDataWalletUser getDataUser()
    {
        return this.dataUser;
    }

    public List<WalletResponseWalletData> getData()
    {
        return this.data;
    }

    /**
     * These setters assign directly with no checks, and a null argument clears the field.
     */
    public void setTransportcodeId(String transportcodeId)
    {
        this.transportcodeId = transportcodeId;
    }

    public void setOperatorId(String operatorId)
    {
        this.operatorId = operatorId;
    }

    public void setShortDescription(String shortDescription)
    {
        this.shortDescription = shortDescription;
    }

    public void setAction(String action)
    {
        this.action = action;
    }


    public void setDescription(String description)
    {
        this.description = description;
    }

    @Override
    public String toString()
    {
        // String fields are wrapped in single quotes and ints are not; a null list prints as null,
        // WalletResponseDataWalletUser prints its own fields, and period and media access entries,
        // which do not override toString, print as class name and hash.
        return "WalletResponseDataWallet{" +
                "transportcodeId='" + transportcodeId + '\'' +
                ", operatorId='" + operatorId + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", shortDescription='" + shortDescription + '\'' +
                ", modeUse='" + modeUse + '\'' +
                ", modePayment='" + modePayment + '\'' +
                ", userType='" + userType + '\'' +
                ", type='" + type + '\'' +
                ", cardType='" + cardType + '\'' +
                ", action='" + action + '\'' +
                ", transferable='" + transferable + '\'' +
                ", qrFormat='" + qrFormat + '\'' +
                ", unitsCharge=" + unitsCharge +
                ", unitsRecharge=" + unitsRecharge +
                ", unitsDay=" + unitsDay +
                ", maxtimeReady=" + maxtimeReady +
                ", urlImage='" + urlImage + '\'' +
                ", secKey=" + secKey +
                ", periods=" + periods +
                ", mediaAccess=" + mediaAccess +
                ", dataUser=" + dataUser +
                ", data=" + data +
                '}';
    }
}
