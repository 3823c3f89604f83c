package es.renletia.emtingsdk.feedback_services.request_objects;

import java.util.HashMap;

/**
 * It returns a HashMap of the parameters that will be sent to the server
 */
public class TracerErrorBodyRequest {
    /**
     * Null until setBodyRequest is called.
     */
    private HashMap<String, String> body;

    /**
     * It returns a HashMap of the body of the request
     *
     * @return The body of the request.
     */
    public HashMap<String, String> getBodyRequest() {
        return body;
    }

    /**
     * It creates a HashMap of strings, and then puts the parameters into the HashMap
     *
     * @param appVersion    The version of the app that the user is using.
     * @param date          The date of the error
     * @param deviceModel   The model of the device.
     * @param os            The operating system of the device.
     * @param error_Class   The name of the class where the error occurred
     * @param error_Line    The line number where the error occurred.
     * @param error_Message The error message.
     * @param userUUID      The id of the user
     */
    public void setBodyRequest(String appVersion, String date, String deviceModel, String os, String error_Class, String error_Line, String error_Message, String userUUID) {
        // A new map on every call, so earlier values never remain. Some keys differ from the
        // parameter names: os goes to "deviceOs", error_Class to "errorClass", error_Line to
        // "errorLine" and userUUID to "userId".
        body = new HashMap<>();
        body.put("appVersion", appVersion);
        body.put("date", date);
        body.put("deviceModel", deviceModel);
        body.put("deviceOs", os);
        body.put("errorClass", error_Class);
        body.put("errorLine", error_Line);
        body.put("errorMessage", error_Message);
        body.put("userId", userUUID);
    }

    /**
     * It converts the HashMap to a String
     */
    @Override
    public String toString() {
        // The output includes every body value, the user id among them.
        return "TracerErrorBodyRequest{" +
                "body=" + body +
                '}';
    }
}
