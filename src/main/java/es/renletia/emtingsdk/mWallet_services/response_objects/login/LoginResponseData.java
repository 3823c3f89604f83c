/*
 * Mutable holder for the session data returned by a login: access tokens, user identity, app name
 * and level, privileges and token expiry, each read and written through a plain getter and setter
 * pair. The no-argument constructor and the setters let the object be built field by field, and
 * nothing is validated or derived.
 */
package es.renletia.emtingsdk.mWallet_services.response_objects.login;

/**
 * Esta clase representa el objeto "data" de la respuesta de login. Contiene los datos importantes
 * de la sesión iniciada.
 */
public class LoginResponseData
{

    /**
     * Boolean flag that is false until set; its getter uses the is-prefix rather than get.
     */
    private boolean flagAdvise;

    private String accessToken;

    /**
     * Kept as a separate string beside accessToken; the class never derives one from the other.
     */
    private String accessTokenCryp;

    private String email;

    private String idUser;

    private int levelApp;

    private String nameApp;

    private String priv;

    /**
     * An int that is 0 when never set; this class does not fix its unit.
     */
    private int tokenSecExpiration;

    /**
     * Stored as raw text, and no date parsing happens here.
     */
    private String updatedAt;

    private String userName;

    public LoginResponseData()
    {

    }

    public String getNameApp()
    {
        return this.nameApp;
    }

    public void setNameApp(String nameApp)
    {
        this.nameApp = nameApp;
    }

    public int getLevelApp()
    {
        return this.levelApp;
    }

    public void setLevelApp(int levelApp)
    {
        this.levelApp = levelApp;
    }

    public String getUpdatedAt()
    {
        return this.updatedAt;
    }

    public void setUpdatedAt(String updatedAt)
    {
        this.updatedAt = updatedAt;
    }

    public String getUserName()
    {
        return this.userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getIdUser()
    {
        return this.idUser;
    }

    public void setIdUser(String idUser)
    {
        this.idUser = idUser;
    }

    public String getPriv()
    {
        return this.priv;
    }

    public void setPriv(String priv)
    {
        this.priv = priv;
    }

    public int getTokenSecExpiration()
    {
        return this.tokenSecExpiration;
    }

    public void setTokenSecExpiration(int tokenSecExpiration)
    {
        this.tokenSecExpiration = tokenSecExpiration;
    }

    public String getEmail()
    {
        return this.email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public boolean isFlagAdvise() {
        return flagAdvise;
    }

    public void setFlagAdvise(boolean flagAdvise) {
        this.flagAdvise = flagAdvise;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessTokenCryp() {
        return accessTokenCryp;
    }

    public void setAccessTokenCryp(String accessTokenCryp) {
        this.accessTokenCryp = accessTokenCryp;
    }
}
