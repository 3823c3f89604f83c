/*
 * Response with a code, a description and a list of wallet entries directly under data, read
 * through getters only; unlike WalletResponse, data here is a list rather than a wrapping object.
 */
package es.renletia.emtingsdk.mWallet_services.response_objects.wallet;

import java.io.Serializable;
import java.util.List;

public class WalletResponseDetail implements Serializable
{

    private String code;

    private String description;

    private List<WalletResponseDataWallet> data;

    public WalletResponseDetail()
    {

    }

    //GETTERS
    public String getCode()
    {
        return this.code;
    }

    public String getDescription()
    {
        return this.description;
    }

    public List<WalletResponseDataWallet> getData()
    {
        return this.data;
    }

}
