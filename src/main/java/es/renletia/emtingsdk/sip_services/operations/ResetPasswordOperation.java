/*
 * Starts a password reset for an email with a GET whose headers hold only the content type, the
 * access token and the email. No location or device details are read, so no Context is needed. The
 * ResetPasswordResponse, or the error, goes to the listener once the queued request completes.
 */
package es.renletia.emtingsdk.sip_services.operations;

import com.android.volley.Request;

import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.sip_services.response_objects.ResetPasswordResponse;

import java.util.HashMap;
import java.util.Map;

public class ResetPasswordOperation extends SolusoftOperation {

    public void doResetPassword(String accessToken, String email, final SolusoftIOperation operationListener) {

        final String URL = Constants.BASE_OPEN_API_URL + "v2/mobilitylabs/user/passwreset";

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("accessToken", accessToken);
        headers.put("email", email);

        Class responseClazz = ResetPasswordResponse.class;

        // A null listener means the request is sent but no result is reported.
        SolusoftRequest request = new SolusoftRequest(Request.Method.GET, URL, responseClazz, headers, null,
                response -> {
                    if (operationListener != null) {
                        operationListener.onSuccess(response);
                    }
                },
                error -> {
                    if (operationListener != null) {
                        operationListener.onError(error);
                    }
                });
        request.enqueueMe();
    }
}
