package es.renletia.emtingsdk.extras;

/**
 * Input checks of the login screens.
 */
public class Validators {

    /**
     * Same rule as Utils.validateEmail. A null email throws.
     */
    public static boolean validateEmail(String email) {
        return Utils.validateEmail(email);
    }
}
