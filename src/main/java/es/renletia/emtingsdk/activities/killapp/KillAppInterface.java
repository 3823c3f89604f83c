/*
 * Receives the dialog's outcome: stop for an update, or continue.
 */
package es.renletia.emtingsdk.activities.killapp;

public interface KillAppInterface {
    void onStopApp();

    void onContinueApp();
}
