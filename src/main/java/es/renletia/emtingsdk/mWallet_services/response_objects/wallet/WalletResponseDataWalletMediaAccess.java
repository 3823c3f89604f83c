package es.renletia.emtingsdk.mWallet_services.response_objects.wallet;

import java.io.Serializable;

/**
 * Esta clase representa uno de los objetos del array "mediaAccess" dentro de "data" de la llamada a los billetes.
 */
@SuppressWarnings("unused")
public class WalletResponseDataWalletMediaAccess implements Serializable
{

    /**
     * There is no toString here, so inside WalletResponseDataWallet.toString() each entry shows
     * only class name and hash. There are no setters either.
     */
    private String operatorId;

    private String mediaAccessId;

    private String name;

    private String hashType;

    public WalletResponseDataWalletMediaAccess()
    {

    }

    //GETTERS
    public String getOperatorId()
    {
        return operatorId;
    }

    public String getMediaAccessId()
    {
        return mediaAccessId;
    }

    public String getName()
    {
        return name;
    }

    public String getHashType()
    {
        return hashType;
    }


}
