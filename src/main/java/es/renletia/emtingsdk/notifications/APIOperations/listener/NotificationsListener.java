/*
 * Untyped success/error callback pair; both payloads arrive as Object, so receivers must cast
 * them.
 */
package es.renletia.emtingsdk.notifications.APIOperations.listener;

public interface NotificationsListener {
    void onError(Object error);
    void onSuccess(Object response);
}
