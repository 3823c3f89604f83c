/*
 * Carries login credentials as a request body, either in full or with only the client id and pass
 * key.
 */
package es.renletia.emtingsdk.mWallet_services.request_objects.login;

import com.google.gson.annotations.SerializedName;

public class LoginRequestBody {

    /**
     * Gson writes this field under the key "X-ClientId" rather than its Java name.
     */
    @SerializedName("X-ClientId")
    private String xClientId;
    private String passKey;
    private String email;
    private String password;

    public LoginRequestBody(String xClientId, String passKey, String email, String password){
        this.xClientId = xClientId;
        this.passKey = passKey;
        this.email = email;
        this.password = password;
    }

    /**
     * The email and password stay null here; Gson leaves null fields out unless serializeNulls is
     * enabled.
     */
    public LoginRequestBody(String xClientId, String passKey){
        this.xClientId = xClientId;
        this.passKey = passKey;
    }

    @Override
    public String toString() {
        return "LoginRequestBody{" +
                "xClientId='" + xClientId + '\'' +
                ", passKey='" + passKey + '\'' +
                ", email='" + email + '\'' +
                ", password='" + password + '\'' +
                '}';
    }
}
