package es.renletia.emtingsdk.mWallet_services.response_objects.wallet;

import java.io.Serializable;

/**
 * Esta clase representa uno de los objetos del array "data" de una tarjeta del monedero: el
 * documento (dn) del usuario de la tarjeta.
 */
public class WalletResponseWalletData implements Serializable
{
    private String dn;

    public String getDn()
    {
        return this.dn;
    }
}
