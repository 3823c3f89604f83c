// The app's own helper library (com.mobivery), written from its callers.
package com.mobivery.utils;

/**
 * Details of the HTTP exchange behind a service call, filled in by the logic classes.
 */
public class ResponseInfo {

    private int statusCode;

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }
}
