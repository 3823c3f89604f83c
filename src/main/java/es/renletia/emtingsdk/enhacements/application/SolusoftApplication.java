/*
 * Application subclass that, at process start, hands the application context to EMTingSDK and
 * builds the single Volley RequestQueue used for HTTP. The queue runs over a HurlStack whose TLS
 * sockets come from newSslSocketFactory. It is stored in the SolusoftHttpClient singleton, from
 * which SolusoftRequest.enqueueMe takes it. onCreate must therefore finish before any request is
 * enqueued.
 */
package es.renletia.emtingsdk.enhacements.application;

import android.app.Application;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import es.renletia.emtingsdk.enhacements.http.SolusoftHttpClient;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SolusoftApplication extends Application {

    /**
     * Published through SolusoftHttpClient as well; stays null until onCreate runs.
     */
    public RequestQueue mainQueue = null;

    @Override
    public void onCreate() {
        super.onCreate();

        Log.i("InfoEMTingSDK","EMTingSDK - SolusoftApplication ");

        EMTingSDK.getInstance().setContext(this.getApplicationContext());

        // Whichever branch runs, the queue's HurlStack takes its sockets from newSslSocketFactory,
        // so server certificates are checked against the platform's default KeyStore.
        if(EMTingSDK.getInstance().isDevelopEnviroment()){

            Log.i("InfoEMTingSDK","Usando configuración de desarrollo");

            // HurlStack's first argument is a URL rewriter; passing null sends each request URL
            // unchanged.
            this.mainQueue = Volley.newRequestQueue(this.getApplicationContext(), new HurlStack(null, newSslSocketFactory()));
        } else {
            this.mainQueue = Volley.newRequestQueue(this.getApplicationContext(), new HurlStack(null, newSslSocketFactory()));
        }

        SolusoftHttpClient.getInstance().setMainQueue(this.mainQueue);
    }

    /**
     * Builds a TLS socket factory whose server certificate checks are done by the default trust
     * managers of the platform KeyStore.
     */
    private SSLSocketFactory newSslSocketFactory() {
        try {
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialize the TrustManagerFactory with the default system KeyStore
            trustManagerFactory.init((KeyStore) null);

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Initialize the SSLContext with the default trust managers
            sslContext.init(null,
                    trustManagerFactory.getTrustManagers(),
                    new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            // Any setup failure surfaces as an AssertionError, which aborts onCreate and with it
            // the app's start.
            throw new AssertionError(e);
        }
    }

    private SSLSocketFactory newInsecureSslSocketFactory() {
        try {
            // Create a trust manager that does not validate certificate chains
            final TrustManager[] trustAllCerts = new TrustManager[] {new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }
                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }
                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }
            };

            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Initialize the SSLContext with the all-trusting trust manager
            sslContext.init(null,
                    trustAllCerts,
                    new SecureRandom());

            // Create all-trusting host name verifier
            HostnameVerifier allHostsValid = (hostname, session) -> true;

            // Install the all-trusting host verifier
            HttpsURLConnection.setDefaultHostnameVerifier(allHostsValid);

            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
