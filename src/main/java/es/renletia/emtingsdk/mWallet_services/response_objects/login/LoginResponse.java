/*
 * Carries the login result code and its list of data entries for the caller to read.
 */
package es.renletia.emtingsdk.mWallet_services.response_objects.login;

import java.util.ArrayList;
import java.util.List;

/**
 * Esta clase representa la respuesta de login (v1/core/identity/login/integrator).
 */
public class LoginResponse
{
    private String code;

    /**
     * Starts as an empty list, so getData stays non-null when the response has no data key.
     */
    private List<LoginResponseData> data = new ArrayList<>();

    public String getCode()
    {
        return this.code;
    }

    public List<LoginResponseData> getData()
    {
        return this.data;
    }
}
