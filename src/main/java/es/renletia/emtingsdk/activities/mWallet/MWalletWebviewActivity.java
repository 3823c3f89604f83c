/*
 * Shows the mPass web portal in a WebView, signed in with the stored user access token, and lets
 * the page open ticket links outside the app. onCreate turns on JavaScript and DOM storage, turns
 * off the cache, and builds the portal URL. openWebview exposes a Java object named
 * WebViewInterface and starts loading the page. After each page load it injects a script that
 * forwards the page's openTicket events to that object, which launches an ACTION_VIEW intent for
 * the link.
 */
package es.renletia.emtingsdk.activities.mWallet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;

/**
 * Activity class for mPass webview.
 */
public class MWalletWebviewActivity extends AppCompatActivity {

    @BindView(R.id.amw_webview) WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mwallet_webview);
        ButterKnife.bind(this);

        // JavaScript is needed both by the portal and by the injected script that calls the
        // bridge.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Every load fetches from the network, so the page never comes from the WebView cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new WebViewClient());

        // Init webview loading mPass web
        String url = Constants.BASE_PORTAL_MPASS_URL + "?accessToken=" + PrivatePreferencesManager.getUserAccessToken(this)
                + "&appOrigin=EMTING" + Utils.setLanguage() + "&appDestination=tickets#/tickets";
        openWebview(url);
    }

    /**
     * Method to init webview.
     * @param url Url to load inside webview.
     */
    private void openWebview(String url) {
        // Set client listener for webview communication
        webView.addJavascriptInterface(new Object() {
            // From API 17 on, only methods with this annotation can be called from page
            // JavaScript.
            @JavascriptInterface
            public void openTicket(String url) {
                // Open the ticket link in an external viewer on the main thread
                new Handler(getApplicationContext().getMainLooper()).post(() -> {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    // The browsable category, together with the cleared component and selector,
                    // makes the system resolve the link only from action, data and category.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                });
            }
        }, "WebViewInterface");

        // Init webview
        webView.loadUrl(url);
        // Replaces the plain client set in onCreate. loadUrl only starts loading, so this client
        // is in place before the page-finished callback fires.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs after every finished load. It registers a listener on the element with id
                // eventEmitter that passes each openTicket event's detail to the bridge. If that
                // element is absent, getElementById returns null, the script fails in the page,
                // and no listener is added.
                webView.loadUrl("javascript:window.document.getElementById('eventEmitter').addEventListener('openTicket', function(e) { javascript:window.WebViewInterface.openTicket(e.detail); });");
            }
        });
    }

    // UI EVENTS

    @OnClick(R.id.amw_btn_back)
    void btnBackClicked() {
        // Calls the inherited back handling directly, which closes the screen rather than
        // navigating back inside the WebView.
        super.onBackPressed();
    }
}
