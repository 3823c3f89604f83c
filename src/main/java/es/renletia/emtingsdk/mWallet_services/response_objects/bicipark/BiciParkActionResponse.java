package es.renletia.emtingsdk.mWallet_services.response_objects.bicipark;

/**
 * Esta clase representa la respuesta de la acción sobre el BiciPark (POST v1/bicipark/userRelay).
 */
public class BiciParkActionResponse
{
    private String code;

    private BiciParkActionResponseData data;

    public String getCode()
    {
        return this.code;
    }

    public BiciParkActionResponseData getData()
    {
        return this.data;
    }
}
