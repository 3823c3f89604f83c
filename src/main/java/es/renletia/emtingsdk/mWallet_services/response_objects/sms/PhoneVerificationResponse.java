package es.renletia.emtingsdk.mWallet_services.response_objects.sms;

import java.util.ArrayList;
import java.util.List;

/**
 * Esta clase representa la respuesta de la comprobación del teléfono del usuario (GET
 * v1/profile/phoneverify/).
 */
public class PhoneVerificationResponse
{
    private String code;

    // Starts as an empty list, so data is never null unless deserialisation writes null over it.
    private List<PhoneVerificationResponseData> data = new ArrayList<>();

    public String getCode()
    {
        return this.code;
    }

    public List<PhoneVerificationResponseData> getData()
    {
        return this.data;
    }
}
