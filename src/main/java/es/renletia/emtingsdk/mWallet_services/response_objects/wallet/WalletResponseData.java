package es.renletia.emtingsdk.mWallet_services.response_objects.wallet;

import java.io.Serializable;
import java.util.List;

/**
 * Esta clase representa el objeto "data" de la respuesta de la llamada a la cartera de billetes.
 * Representa el nivel inmediatamente inferior al objeto "data".
 */
public class WalletResponseData implements Serializable
{
    /**
     * No initialiser, so getWallet() returns null when the array is absent, and otherwise the
     * stored list itself.
     */
    private List<WalletResponseDataWallet> wallet;

    public WalletResponseData()
    {

    }

    public List<WalletResponseDataWallet> getWallet()
    {
        return this.wallet;
    }
}
