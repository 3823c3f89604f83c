package es.renletia.emtingsdk.mWallet_services.response_objects.wallet;

import java.io.Serializable;

/**
 * Esta clase representa la respuesta de la petición a la cartera de tarjetas de transporte.
 */
@SuppressWarnings("unused")
public class WalletResponse implements Serializable
{
    private String code;

    private String description;

    /**
     * This is a WalletTransportCardWallet, not WalletResponseData; the card lists sit one level
     * below it.
     */
    private WalletTransportCardWallet data;

    public WalletResponse()
    {

    }

    //GETTER
    public String getCode()
    {
        return this.code;
    }

    public String getDescription()
    {
        return this.description;
    }

    public WalletTransportCardWallet getData()
    {
        return this.data;
    }

}
