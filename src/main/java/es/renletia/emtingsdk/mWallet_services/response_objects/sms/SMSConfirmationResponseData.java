/*
 * Holds a single hashcode string for each entry of a confirmation response's data list.
 */
package es.renletia.emtingsdk.mWallet_services.response_objects.sms;

public class SMSConfirmationResponseData
{
    String hashcode;

    public SMSConfirmationResponseData()
    {

    }

    public String getHashcode(){
        return this.hashcode;
    }
}
