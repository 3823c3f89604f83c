/*
 * Shows a web page for a logged-in user inside a WebView and relays events from that page back to
 * the activity. onCreate binds the views and enables JavaScript and DOM storage. With a logged-in
 * user it builds a URL carrying the stored access token; otherwise it shows a message and leaves.
 * openWebsite registers a Java object as WebViewInterface, loads the URL and, when a page
 * finishes, injects listeners that forward the page's idTarjeta and cancelar events to that
 * object. A cancelar event whose detail contains the text cancelar closes the activity.
 */
package es.renletia.emtingsdk.activities.newregister;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.open.EMTingSDK;

public class WebViewCardNFCActivity extends AppCompatActivity {

    public String url = "";

    @BindView(R2.id.aww_webview)
    WebView webView;
    @BindView(R2.id.ar_loading)
    View loading;
    @BindView(R2.id.btn_continue)
    Button btnContinue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_card_nfcactivity);
        ButterKnife.bind(this);

        WebSettings webSettings = webView.getSettings();
        // JavaScript is needed both by the loaded page and by the listener scripts injected in
        // onPageFinished.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient());

        if (EMTingSDK.getInstance().isUserLogged()) {
            String token = PrivatePreferencesManager.getUserAccessToken(this);
            // For token abc, the query becomes
            // ?accessToken=abc&appOrigin=EMTING&appDestination=ttp, followed by the fragment
            // #/ttp.
            url = Constants.BASE_PORTAL_MPASS_URL + "?accessToken=" + token + "&appOrigin=EMTING&appDestination=ttp#/ttp";

            openWebsite(url);
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_go_mpass_login), Toast.LENGTH_LONG).show();
            super.onBackPressed();
        }

    }

    @OnClick(R2.id.container_back)
    void containerBack() {
        super.onBackPressed();
        Log.e("InfoEMTingSDK", "Back button  ");
    }

    private void openWebsite(String website) {

        Utils.showLoading(this, loading);

        // The object is registered before loadUrl so the page being loaded can reach it as
        // window.WebViewInterface.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void getCardId(final String id) {
                Handler handler = new Handler(getApplicationContext().getMainLooper());
                handler.post(() -> {
                });
            }

            @JavascriptInterface
            public void getCancel(final String id) {
                // JavascriptInterface methods are called off the main thread, so the work is
                // posted to the main looper before it touches the activity.
                Handler handler = new Handler(getApplicationContext().getMainLooper());
                handler.post(() -> {
                    Log.e("InfoEMTingSDK", "EMTingSDK - WebviewChooseActivity - getCancel " + id);
                    if (id.contains("cancelar")){
                        finish();
                    }
                });
            }

        }, "WebViewInterface");

        // The query carries the access token, so only the part before it is logged
        Log.e("InfoEMTingSDK", "Url Web view  " + website.split("\\?", 2)[0]);
        webView.loadUrl(website);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The listeners are attached only once loading has finished, so the eventEmitter
                // element can be found. Each event's detail value is passed on as the string
                // argument.
                webView.loadUrl("javascript:window.document.getElementById('eventEmitter').addEventListener('idTarjeta', " +
                        "function(e) { javascript:window.WebViewInterface.getCardId(e.detail); });");

                webView.loadUrl("javascript:window.document.getElementById('eventEmitter').addEventListener('cancelar', " +
                        "function(e) { javascript:window.WebViewInterface.getCancel(e.detail); });");


                Utils.hideLoading(WebViewCardNFCActivity.this, loading);
            }


        });
    }
}
