/*
 * Callback pair that reports an operation's untyped result or its failure exception.
 */
package es.renletia.emtingsdk.enhacements.http;

public interface SolusoftIOperation {
    void onSuccess(Object payload);

    void onError(Exception e);
}
