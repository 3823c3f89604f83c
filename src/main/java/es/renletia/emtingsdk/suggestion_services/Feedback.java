package es.renletia.emtingsdk.suggestion_services;

/**
 * This interface implements a feedback.
 */
public interface Feedback {

    /**
     * Get the type of the feedback.
     *
     * @return the type of the feedback.
     */
    FeedbackType getType();


    /**
     * Get the date of the feedback.
     *
     * @return the date of the feedback.
     */
    String getDate();

    /**
     * Get the state of the feedback.
     *
     * @return the state of the feedback.
     */
    FeedbackState getState();
}
