/*
 * Single completion callback carrying no result and offering no error path.
 */
package es.renletia.emtingsdk.open;

public interface EMTingCompletedListener {

    void onCompleted();
}
