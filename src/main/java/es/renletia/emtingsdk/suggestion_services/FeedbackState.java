package es.renletia.emtingsdk.suggestion_services;

/**
 * Enum containing the values for feedback states.
 */
public enum FeedbackState {

    /**
     * These codes are the wire values. CLOSED is "9", not "2".
     */
    OPEN("0"),
    RECEIVED("1"),
    CLOSED("9"),
    UNKNOWN("-1");

    /**
     * Constructor
     *
     * @param value value related with the enum value.
     */
    FeedbackState(String value) {
        // getState returns this code, and getFeedbackState maps it back. UNKNOWN's "-1" falls
        // through to UNKNOWN, so the round trip holds.
        this.value = value;
    }

    /**
     * Value related with the enum value.
     */
    private final String value;

    /**
     * Get the feedback state.
     *
     * @return the value related with the state.
     */
    public String getState() {
        return value;
    }

    /**
     * Get the FeedbackState associated with a state.
     *
     * @param value value related with the enum value.
     * @return a FeedbackState.
     */
    public static FeedbackState getFeedbackState(String value) {
        // A switch on a null String throws NullPointerException. Any other unlisted code yields
        // UNKNOWN.
        switch (value) {
            case "0":
                return OPEN;
            case "1":
                return RECEIVED;
            case "9":
                return CLOSED;
        }
        return UNKNOWN;
    }
}
