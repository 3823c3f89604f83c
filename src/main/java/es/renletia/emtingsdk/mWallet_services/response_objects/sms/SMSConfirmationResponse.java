/*
 * Response to an SMS confirmation request: code, description and datetime strings plus a list of
 * data entries, exposed only through getters.
 */
package es.renletia.emtingsdk.mWallet_services.response_objects.sms;

import java.util.ArrayList;
import java.util.List;

/**
 * Esta clase representa la respuesta de la petición para solicitar la confirmación del sms. (POST)
 */
@SuppressWarnings({"unused", "MismatchedQueryAndUpdateOfCollection"})
public class SMSConfirmationResponse
{
    private String code;

    private String description;

    private String datetime;

    // Starts as an empty list, so getData returns an empty list rather than null when nothing
    // fills it; getData hands out this same list, not a copy.
    private List<SMSConfirmationResponseData> data = new ArrayList<>();

    public SMSConfirmationResponse()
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

    public String getDatetime()
    {
        return datetime;
    }

    public List<SMSConfirmationResponseData> getData()
    {
        return this.data;
    }
}
