/*
 * One-method callback run on a click, passing no data.
 */
package es.renletia.emtingsdk.activities.feedback;

public interface AddFeedbackCallback {

    void onClick();
}
