package es.renletia.emtingsdk.mWallet_services.response_objects.wallet;

import java.io.Serializable;

/**
 * Esta clase representa uno de los objetos del array "periods" dentro de "data" de la llamada a los billetes.
 */
@SuppressWarnings("unused")
public class WalletResponseDataWalletPeriods implements Serializable
{

    /**
     * Start and end are raw strings, with no parsing or ordering check. The ids, bonif and fare
     * are ints that read 0 when absent, unlike the string codes in the QR response.
     */
    private String start;

    private String end;

    private int profileId;

    private int colectiveId;

    private int bonif;

    private int fare;

    public WalletResponseDataWalletPeriods()
    {

    }
    //Getter
    public String getStart()
    {
        return this.start;
    }

    public String getEnd()
    {
        return this.end;
    }

    public int getProfileId()
    {
        return this.profileId;
    }

    public int getColectiveId()
    {
        return this.colectiveId;
    }

    public int getBonif()
    {
        return this.bonif;
    }

    public int getFare()
    {
        return this.fare;
    }
}
