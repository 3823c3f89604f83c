package es.renletia.emtingsdk.mWallet_services.response_objects.sms;

/**
 * Esta clase representa la respuesta del servicio de confirmación del sms enviado. (POST)
 */
@SuppressWarnings("unused")
public class SMSCodeVerificationResponse
{
    /**
     * There are no setters, so callers cannot change code or description; only reflection fills
     * them.
     */
    private String code;

    private String description;

    public SMSCodeVerificationResponse()
    {

    }

    public String getCode()
    {
        return this.code;
    }

    public String getDescription()
    {
        return this.description;
    }
}
