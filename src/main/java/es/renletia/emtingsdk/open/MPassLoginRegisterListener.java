/*
 * Event callback for a login/register flow: login, registration, deletion, logout, opening login,
 * new-user tap and fragment close.
 */
package es.renletia.emtingsdk.open;

public interface MPassLoginRegisterListener {

    void userLogged();

    void userRegistered();

    void userDeleted();

    void userLogout();

    void openLogin();

    void newUserClicked();

    void fragmentClosed();
}
