/*
 * Shows a route planner web page in a WebView, opened with an access token that depends on login
 * state. onCreate shows a loading view, picks the logged-in user's token or the not-logged-in
 * token, and passes it to buildURL. When the custom extra is set, buildURL appends query
 * parameters from the intent extras, plus readable start and end addresses where the geocoder
 * finds them. loadRoutePlanner then enables JavaScript and geolocation, hides the loading view
 * when a page finishes, and grants geolocation only to pages from the planner's own scheme, host
 * and port.
 */
package es.renletia.emtingsdk.activities;

import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.open.EMTingSDK;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class RoutePlannerActivity extends AppCompatActivity {

    @BindView(R2.id.arp_webview)
    WebView webView;
    @BindView(R2.id.arp_loading)
    View loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_planner);
        ButterKnife.bind(this);
        Utils.showLoading(this, loading);
        String accessToken;
        // The token follows the SDK's internal login check, so the same screen works for users who
        // are not logged in.
        if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
            accessToken = PrivatePreferencesManager.getUserAccessToken(getApplicationContext());
        } else {
            accessToken = PrivatePreferencesManager.getUserNoLoggedAccessToken(getApplicationContext());
        }
        buildURL(accessToken);
    }

    /**
     * Starts from base plus token plus a slash; for example, custom true with fromLong -3.70,
     * fromLat 40.41, all other strings empty and resume false gives base + token +
     * "/?&from=-3.70;40.41&resume=false", plus fromPlace if an address is found.
     */
    private void buildURL(String accessToken){

        String PLANNER_URL = Constants.BASE_ROUTE_PLANNER_URL + accessToken + "/";

        // Uses the device's default locale, so address lines come back in that locale's language.
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        // When custom is false, the URL is only the base and the token, and no other extra is
        // read.
        if (getIntent().getExtras().getBoolean("custom")) {
            PLANNER_URL += "?";
            // Coordinates are added only when both parts are non-empty; every parameter begins
            // with '&', so the first one directly follows the '?'.
            if (!getIntent().getExtras().getString("fromLong").isEmpty() && !getIntent().getExtras().getString("fromLat").isEmpty()) {
                // The from value puts longitude before latitude, while the geocoder call below
                // takes latitude first.
                PLANNER_URL += "&from=" + getIntent().getExtras().getString("fromLong") + ";" + getIntent().getExtras().getString("fromLat");
                try {
                    // Requests at most one address; on an IOException the failure is only logged,
                    // and the URL keeps the coordinates without fromPlace.
                    List<Address> addresses = geocoder.getFromLocation(
                            Double.valueOf(getIntent().getExtras().getString("fromLat")),
                            Double.valueOf(getIntent().getExtras().getString("fromLong")), 1);
                    // The geocoder may find no address for the coordinates
                    if (addresses != null && !addresses.isEmpty()) {
                        Address returnedAddress = addresses.get(0);
                        // The address line is URI-encoded so that spaces and commas in it cannot
                        // split the query string.
                        PLANNER_URL += "&fromPlace=" + Uri.encode(returnedAddress.getAddressLine(0));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (!getIntent().getExtras().getString("toLong").isEmpty() && !getIntent().getExtras().getString("toLat").isEmpty()) {
                // Same order as from: longitude, then latitude, separated by a semicolon.
                PLANNER_URL += "&to=" + getIntent().getExtras().getString("toLong") + ";" + getIntent().getExtras().getString("toLat");
                try {
                    List<Address> addresses = geocoder.getFromLocation(
                            Double.valueOf(getIntent().getExtras().getString("toLat")),
                            Double.valueOf(getIntent().getExtras().getString("toLong")), 1);
                    if (addresses != null && !addresses.isEmpty()) {
                        Address returnedAddress = addresses.get(0);
                        PLANNER_URL += "&toPlace=" + Uri.encode(returnedAddress.getAddressLine(0));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (!getIntent().getExtras().getString("kind").isEmpty()) {
                PLANNER_URL += "&kind=" + getIntent().getExtras().getString("kind");
            }
            if (!getIntent().getExtras().getString("occupancy").isEmpty()) {
                PLANNER_URL += "&occupancy=" + getIntent().getExtras().getString("occupancy");
            }
            if (!getIntent().getExtras().getString("when").isEmpty()) {
                PLANNER_URL += "&when=" + getIntent().getExtras().getString("when");
            }
            if (!getIntent().getExtras().getString("lang").isEmpty()) {
                PLANNER_URL += "&lang=" + getIntent().getExtras().getString("lang");
            }
            // In custom mode resume is always appended, as true or false, even when every other
            // extra was empty.
            PLANNER_URL += "&resume=" + getIntent().getExtras().getBoolean("resume");
        }
        loadRoutePlanner(PLANNER_URL);
    }

    private void loadRoutePlanner(String PLANNER_URL){
        // JavaScript must be enabled before loadUrl so the planner page can run its scripts on the
        // first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Runs whenever any page finishes loading, including later navigations, so hiding
                // the loading view has to be harmless when it is already hidden.
                Utils.hideLoading(RoutePlannerActivity.this, loading);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false makes the WebView load each navigation itself rather than hand
                // it to another app.
                return false;
            }
        });
        webView.getSettings().setGeolocationEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // The second argument grants access only to planner-origin pages; the third,
                // false, keeps the choice from being remembered, so each prompt is decided again.
                callback.invoke(origin, isPlannerOrigin(origin), false);
            }
        });
        webView.loadUrl(PLANNER_URL);
    }

    private static boolean isPlannerOrigin(String origin) {
        if (origin == null) {
            return false;
        }
        Uri requested = Uri.parse(origin);
        Uri planner = Uri.parse(Constants.BASE_ROUTE_PLANNER_URL);
        return requested.getScheme() != null && requested.getHost() != null
                && requested.getScheme().equalsIgnoreCase(planner.getScheme())
                && requested.getHost().equalsIgnoreCase(planner.getHost())
                && requested.getPort() == planner.getPort();
    }
}
