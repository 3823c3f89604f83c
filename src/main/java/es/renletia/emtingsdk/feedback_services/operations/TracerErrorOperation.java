package es.renletia.emtingsdk.feedback_services.operations;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;

import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftOperation;
import es.renletia.emtingsdk.enhacements.http.SolusoftRequest;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.feedback_services.request_objects.TracerErrorBodyRequest;
import es.renletia.emtingsdk.feedback_services.request_objects.TracerErrorRequest;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * It sends a POST request to the API to post a traceError
 */
public class TracerErrorOperation extends SolusoftOperation {

    /**
     * It builds the headers for the tracer service and sends the error trace
     *
     * @param provAT             Not used by this operation.
     * @param context            The context of the application.
     * @param tracerErrorRequest The request object of the error trace.
     * @param errorBodyRequest   This is the body of the request that we're sending to the server.
     * @param listener           The listener that will be called when the request is completed.
     */
    public void postTracerError(String provAT, Context context, TracerErrorRequest tracerErrorRequest, TracerErrorBodyRequest errorBodyRequest, final SolusoftIOperation listener) {

        // The tracer service uses its own base URL, separate from the wallet API used for
        // suggestions.
        String tracerErrorUrl = Constants.BASE_API_EMT_MADRID_URL_TRACER + "1.0.0/traces/almacenarTraza";

        Map<String, String> headers = new HashMap<>();

        headers.put("Content-Type", "application/json");
        // The bearer token depends only on the SDK environment, not on the user. Neither context
        // nor provAT takes part in authentication.
        if (EMTingSDK.getInstance().isDevelopEnviroment()) {
            headers.put("Authorization", "Bearer " + Constants.ACCESS_TOKEN_PRE);
        } else {
            headers.put("Authorization", "Bearer " + Constants.ACCESS_TOKEN_PRO);
        }


        completeTracerError(tracerErrorRequest, errorBodyRequest, listener, tracerErrorUrl, headers);
    }

    /**
     * It sends a POST request to the tracerErrorUrl with the headers and body provided.
     *
     * @param tracerErrorRequest The request object of the error trace.
     * @param errorBodyRequest   This is the body of the request. It contains the error data.
     * @param listener           The listener that will be called when the request is completed.
     * @param tracerErrorUrl     The URL of the service you're calling.
     * @param headers            A map of the headers you want to add to your request.
     */
    private void completeTracerError(TracerErrorRequest tracerErrorRequest, TracerErrorBodyRequest errorBodyRequest, final SolusoftIOperation listener, String tracerErrorUrl, Map<String, String> headers) {

        Log.e("InfoEMTingSDK", "Error " + errorBodyRequest.getBodyRequest());
        // The reply is read as a plain String, so the response text reaches onSuccess unparsed.
        new SolusoftRequest<>(Request.Method.POST,
                tracerErrorUrl,
                String.class,
                headers,
                errorBodyRequest.getBodyRequest(),
                response -> {
                    // A null listener is allowed; the outcome is then ignored.
                    if (null != listener) {
                        listener.onSuccess(response);
                    }
                },
                error -> {
                    if (null != listener) {
                        listener.onError(error);
                    }
                }
        ).enqueueMe();
    }

}
