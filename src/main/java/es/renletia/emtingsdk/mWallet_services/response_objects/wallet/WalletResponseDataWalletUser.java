package es.renletia.emtingsdk.mWallet_services.response_objects.wallet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Representa uno de los objetos de tipo "dataUser" de los objetos "data" de "wallet" de "data". Es el
 * nivel más bajo.
 */
@SuppressWarnings({"unused", "MismatchedQueryAndUpdateOfCollection"})
public class WalletResponseDataWalletUser implements Serializable
{
    // A single String, unlike the list with the same name in WalletResponseDataWallet.
    private String mediaAccess;

    // Reads 0 when absent.
    private int status;

    // Starts empty, so getCaptions() is non-null unless deserialisation overwrites it; callers
    // receive the stored list itself.
    private List<String> captions = new ArrayList<>();

    public WalletResponseDataWalletUser()
    {

    }

    public String getMediaAccess()
    {
        return this.mediaAccess;
    }

    public int getStatus()
    {
        return this.status;
    }

    public List<String> getCaptions()
    {
        return this.captions;
    }

    @Override
    public String toString()
    {
        return "WalletResponseDataWalletUser{" +
                "mediaAccess='" + mediaAccess + '\'' +
                ", status=" + status +
                ", captions=" + captions +
                '}';
    }
}
