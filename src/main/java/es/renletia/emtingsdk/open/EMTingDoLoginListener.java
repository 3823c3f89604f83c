/*
 * Login callback: a bare completion signal, or a plain String message on error.
 */
package es.renletia.emtingsdk.open;

public interface EMTingDoLoginListener {

    void onComplete();

    void onError(String message);
}
