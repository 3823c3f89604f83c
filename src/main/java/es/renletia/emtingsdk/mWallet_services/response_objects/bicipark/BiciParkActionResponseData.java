package es.renletia.emtingsdk.mWallet_services.response_objects.bicipark;

/**
 * Esta clase representa el objeto "data" de la acción sobre el BiciPark: el tipo de orden
 * ("PLUG", ...) y la acción realizada (1 enchufar, 2 desenchufar).
 */
public class BiciParkActionResponseData
{
    private String type;

    private int action;

    public String getType()
    {
        return this.type;
    }

    public int getAction()
    {
        return this.action;
    }
}
