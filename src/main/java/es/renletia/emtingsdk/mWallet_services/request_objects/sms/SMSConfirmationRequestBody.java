/*
 * Holds the four values of an SMS confirmation request, fixed at construction since no setters
 * exist, and toString renders them.
 */
package es.renletia.emtingsdk.mWallet_services.request_objects.sms;

/**
 * Esta clase representa el objeto de esperado que necesitan ciertos servicios de tipo POST.
 */
public class SMSConfirmationRequestBody
{

    private String phone;

    private int timeout;

    private String message;

    private String email;

    /**
     * Stores the arguments as given with no checks, so a null string stays null.
     */
    public SMSConfirmationRequestBody(String phone, int timeout, String message, String email)
    {
        this.phone = phone;
        this.timeout = timeout;
        this.message = message;
        this.email = email;

    }

    @Override
    public String toString()
    {
        // Strings are quoted and timeout is not; a null string prints as 'null'.
        return "SMSConfirmationRequestBody{" +
                "phone='" + phone + '\'' +
                ", timeout=" + timeout +
                ", message='" + message + '\'' +
                ", email='" + email + '\'' +
                '}';
    }

}
