/*
 * Holds one process-wide Volley RequestQueue in a lazily created singleton. SolusoftApplication
 * sets the queue at startup, and SolusoftRequest.enqueueMe reads it.
 */
package es.renletia.emtingsdk.enhacements.http;

import com.android.volley.RequestQueue;

public class SolusoftHttpClient {
    private static SolusoftHttpClient instance;
    private RequestQueue mainQueue;

    protected SolusoftHttpClient(){}

    public static SolusoftHttpClient getInstance(){
        if(instance == null){
            instance = new SolusoftHttpClient();
        }

        return instance;
    }

    public RequestQueue getMainQueue() {
        return mainQueue;
    }

    public void setMainQueue(RequestQueue queue) {
        mainQueue = queue;
    }
}
