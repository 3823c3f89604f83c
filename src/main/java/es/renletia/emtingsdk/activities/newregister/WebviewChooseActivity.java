/*
 * Loads the MPass portal in a WebView for a logged-in user, with JavaScript and DOM storage on and
 * the cache off. After each page load it attaches a listener to the page's eventEmitter element
 * that calls the Java bridge, and the bridge finishes the activity on a 'cancelar' event. The
 * loading view is shown before each load or reload and hidden in onPageFinished.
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

/**
 * MPass portal page where the user chooses the bike access (EMTingSDK.openMediaAB). Continue
 * closes it; verify reloads the page so it shows the access's current state.
 */
public class WebviewChooseActivity extends AppCompatActivity {

    @BindView(R2.id.aww_webview)
    WebView webView;
    @BindView(R2.id.ar_loading)
    View loading;
    @BindView(R2.id.btn_continue)
    Button btnContinue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_choose);
        ButterKnife.bind(this);

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE sends each load and reload to the network, so verify shows the server's
        // current page rather than a cached copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // The portal URL carries the stored access token, so it is only built for a logged-in
        // user.
        if (EMTingSDK.getInstance().isUserLogged()) {
            String token = PrivatePreferencesManager.getUserAccessToken(this);
            // The text from Utils.setLanguage() is joined directly after appOrigin=EMTING, with no
            // separator added here.
            openWebsite(Constants.BASE_PORTAL_MPASS_URL + "?accessToken=" + token + "&appOrigin=EMTING"
                    + Utils.setLanguage() + "&appDestination=bicimad_mpass#/bicimad_mpass");
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.please_go_mpass_login), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @OnClick(R2.id.container_back)
    void containerBack() {
        // This goes through the default back handling rather than calling finish() directly.
        super.onBackPressed();
    }

    @OnClick(R2.id.btn_continue)
    void btnCreateUserClicked() {
        finish();
    }

    @OnClick(R2.id.btn_verify)
    void btnVerifyClicked() {
        Utils.showLoading(this, loading);
        webView.reload();
    }

    private void openWebsite(String website) {
        Utils.showLoading(this, loading);

        // The page's 'cancelar' event closes the screen, as on the other portal pages.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void getCancel(final String id) {
                new Handler(getApplicationContext().getMainLooper()).post(() -> {
                    // The match is a substring test on the event detail, so any detail text
                    // containing 'cancelar' closes the screen.
                    if (id.contains("cancelar")) {
                        finish();
                    }
                });
            }
        }, "WebViewInterface");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The listener is added again after every page finish, because a newly loaded or
                // reloaded page has a fresh document without it. Inside the function body,
                // 'javascript:' parses as a label, not a URL.
                webView.loadUrl("javascript:window.document.getElementById('eventEmitter').addEventListener('cancelar', " +
                        "function(e) { javascript:window.WebViewInterface.getCancel(e.detail); });");
                Utils.hideLoading(WebviewChooseActivity.this, loading);
            }
        });
        // The query carries the access token, so only the part before it is logged.
        Log.e("InfoEMTingSDK", "Url Web view  " + website.split("\\?", 2)[0]);
        webView.loadUrl(website);
    }
}
