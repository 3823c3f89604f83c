package es.renletia.emtingsdk.mWallet_services.response_objects.sms;

/**
 * Esta clase representa el objeto "data" de la comprobación del teléfono: el teléfono guardado y
 * si está verificado.
 */
public class PhoneVerificationResponseData
{
    private String phone;

    private boolean verified;

    public String getPhone()
    {
        return this.phone;
    }

    public boolean isVerified()
    {
        return this.verified;
    }
}
