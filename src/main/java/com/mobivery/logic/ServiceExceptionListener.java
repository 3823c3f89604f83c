// The app's own helper library (com.mobivery), written from its callers.
package com.mobivery.logic;

/**
 * Told about a failed service call.
 */
public interface ServiceExceptionListener {

    void onServiceError(ServiceException ex);
}
