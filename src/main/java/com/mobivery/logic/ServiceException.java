// The app's own helper library (com.mobivery), written from its callers.
package com.mobivery.logic;

/**
 * Failure of a service call. The logic classes wrap whatever went wrong (network, JSON, format)
 * in it, so the cause is kept and the message is the cause's.
 */
public class ServiceException extends Exception {

    public ServiceException(Throwable cause) {
        super(cause);
    }
}
