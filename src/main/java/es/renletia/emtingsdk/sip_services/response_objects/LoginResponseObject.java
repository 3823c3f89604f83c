package es.renletia.emtingsdk.sip_services.response_objects;

/**
 * This class implement the object of the response of a login component service.
 */
public class LoginResponseObject {
    private String accessToken;
    private String email;
    /**
     * The int fields read 0 when the key is absent, which cannot be told apart from a real 0.
     */
    private int levelApp;
    private String nameApp;
    private String username;
    private String idUser;
    private String priv;
    /**
     * updatedAt is kept as the raw string and never parsed here.
     */
    private String updatedAt;
    /**
     * The lifetime is in seconds, for example 3600 means one hour. It reads 0 if the response
     * omits it.
     */
    private int tokenSecExpiration;

    /**
     * Get the application name.
     * @return the application name.
     */
    public String getNameApp() {
        return nameApp;
    }

    /**
     * Get the username.
     * @return the username.
     */
    public String getUsername() {
        return username;
    }

    /**
     * Get the token expiration in seconds.
     * @return the token expiration in seconds.
     */
    public int getTokenSecExpiration() {
        return tokenSecExpiration;
    }

    /**
     * Get the access token.
     * @return an access token.
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Get the last updated date.
     * @return the last updated date.
     */
    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Get the user id.
     * @return the user id.
     */
    public String getIdUser() {
        return idUser;
    }

    /**
     * Get the user mail.
     * @return the user mail.
     */
    public String getEmail() {
        return email;
    }

    /**
     * Get the user priv string.
     * @return the user priv string.
     */
    public String getPriv() {
        return priv;
    }

    /**
     * Get the level of the app.
     * @return the level of the app.
     */
    public int getLevelApp() {
        return levelApp;
    }
}
