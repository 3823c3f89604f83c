// The app's own helper library (com.mobivery), written from its callers.
package com.mobivery.logic;

import com.mobivery.utils.ResponseInfo;

/**
 * Receives the outcome of a background service call: the response with its request, or the
 * request with the error.
 */
public interface TaskListener<Req, Resp> {

    void onServiceResponse(Req request, Resp response, ResponseInfo info);

    void onServiceError(Req request, Exception error);
}
