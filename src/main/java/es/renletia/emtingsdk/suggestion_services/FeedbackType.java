package es.renletia.emtingsdk.suggestion_services;

/**
 * Enum containing the values for feedback type.
 */
public enum FeedbackType {

    /**
     * The stored strings are plural and differ from the constant names. There is no reverse lookup
     * from them.
     */
    ISSUE("Issues"), SUGGESTION("Suggestions");

    /**
     * Constructor
     *
     * @param value value related with the enum value.
     */
    FeedbackType(String value) {
        this.value = value;
    }

    /**
     * Value related with the enum value.
     */
    private final String value;

    /**
     * Get the feedback type.
     *
     * @return the value related with the type.
     */
    public String getType() {
        return value;
    }
}
