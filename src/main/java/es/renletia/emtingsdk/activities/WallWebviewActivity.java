/*
 * Shows one screen of the account portal inside a WebView, chosen by the WEBVIEW_ID extra:
 * profile, access types, payment types or debt payment. Each screen is a portal URL built with the
 * user's access token and a destination route. For the profile and access screens, openWebview
 * adds a JavaScript bridge and, after each page load, hooks portal events so the page can open
 * condition links externally or log the user out. The profile screen also offers account deletion:
 * a confirmation dialog leads to deleteUserProcess, whose success runs logoutSequence to wipe the
 * stored session and return to login. When the activity is destroyed, some screens send a
 * broadcast.
 */
package es.renletia.emtingsdk.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.newlogin.LoginNewMPassActivity;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.sip_services.operations.DeleteAccountOperation;
import es.renletia.emtingsdk.sip_services.response_objects.LogoutResponse;

public class WallWebviewActivity extends AppCompatActivity {


    @BindView(R2.id.aw_web_view_body)
    WebView webView;
    @BindView(R2.id.aw_web_view_container_delete)
    LinearLayout container_delete;

    /**
     * Title of the requested screen as read from the intent. It picks the URL, becomes the title
     * text, and decides in onDestroy whether an event is broadcast.
     */
    private String webviewId;
    /**
     * Optional card code from WEBVIEW_ID_CARD that selects the access portal page; absent or
     * unknown codes fall back to the general access page.
     */
    private String webviewIdCard;

    @BindView(R2.id.aw_loading)
    View loading;

    @BindView(R2.id.aw_web_view_title)
    TextView title;

    /**
     * Intent extra keys that callers use to pass the screen title and the card code.
     */
    public static String WEBVIEW_ID = "WEBVIEW_ID";

    public static String WEBVIEW_ID_CARD = "WEBVIEW_ID_CARD";


    /**
     * Broadcast action sent from onDestroy when certain screens close.
     */
    private static final String SOMETHING_HAPENED_WEBVIEW = "something_hapened_webview";


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wall_webview_alt);

        ButterKnife.bind(this);

            // JavaScript is needed by the portal page and by the bridge added in openWebview.
            // LOAD_NO_CACHE makes every load come from the network rather than the WebView cache.
            webView.getSettings().setJavaScriptEnabled(true);

            webView.getSettings().setDomStorageEnabled(true);

            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

            // We set a WebView client in order to avoid that any
            // link is opened in external browser.
            webView.setWebViewClient(new WebViewClient());

            webviewId = getIntent().getStringExtra(WEBVIEW_ID);
            webviewIdCard = getIntent().getStringExtra(WEBVIEW_ID_CARD);

            title.setText(webviewId);

            // Screens are chosen by comparing with localized string resources, so the caller must
            // pass exactly the same text, for example getString(R.string.my_profile).
            if (webviewId.equals(getString(R.string.my_profile))) {

                // The token travels as a query parameter, and the part after '#' is the route
                // inside the portal page, paired with the appDestination value.
                String url = Constants.BASE_PORTAL_MPASS_URL + "?accessToken=" + PrivatePreferencesManager.getUserAccessToken(WallWebviewActivity.this) + "&appOrigin=EMTING" + Utils.setLanguage() + "&appDestination=profile#/profile";
                openWebview(url);
                container_delete.setVisibility(View.VISIBLE);


            } else if (webviewId.equals(getString(R.string.access_types))) {
                container_delete.setVisibility(View.GONE);
                String url = Constants.BASE_PORTAL_MPASS_URL + "?accessToken=" + PrivatePreferencesManager.getUserAccessToken(WallWebviewActivity.this) + "&appOrigin=EMTING" + Utils.setLanguage() + "&appDestination=";
                // Example: card code "BP" appends bicipark#/bicipark; null, empty, or any code
                // other than 6, B, P or BP appends access#/access.
                if ((webviewIdCard == null || webviewIdCard.isEmpty())) {
                    url += "access#/access";
                } else {
                    switch (webviewIdCard) {
                        case "6":
                            url += "bus#/bus";
                            break;
                        case "B":
                            url += "bicimad_mpass#/bicimad_mpass";
                            break;
                        case "P":
                            url += "parking#/parking";
                            break;
                        case "BP":
                            url += "bicipark#/bicipark";
                            break;
                        default:
                            url += "access#/access";
                            break;
                    }

                }

                openWebview(url);


            } else if (webviewId.equals(getString(R.string.payment_types))) {
                container_delete.setVisibility(View.GONE);
                String url = Constants.BASE_PORTAL_MPASS_URL + "?accessToken=" + PrivatePreferencesManager.getUserAccessToken(WallWebviewActivity.this) + "&appOrigin=EMTING" + Utils.setLanguage() + "&appDestination=cards#/cards";

                // Loaded without openWebview, so this page gets neither the WebViewInterface
                // bridge nor the event hooks, and links are handled by the plain WebViewClient set
                // above.
                webView.loadUrl(url);

            } else if (webviewId.equals(getString(R.string.pay_debt))) {
                // Uses appOrigin BUSQR instead of EMTING and has no language parameter. Like the
                // payment page, it is loaded without the bridge.
                String url = String.format("%s%s%s%s%s%s%s", Constants.BASE_PORTAL_MPASS_URL, "?accessToken=", PrivatePreferencesManager.getUserAccessToken(WallWebviewActivity.this), "&appOrigin=", "BUSQR", "&appDestination=", "debt#/debt");
                webView.loadUrl(url);
            } else {
                // An unrecognised title closes the screen right away through the back behaviour.
                super.onBackPressed();
            }
        }


    @OnClick(R2.id.aw_tv_delete_user)
    void btnDeleteClicked() {
        Log.i("InfoEMTingSDK", "WallWebviewActivity Delete user ");

        showDeleteUserDialog();
    }


    /**
     * The dialog is non-cancelable, so it closes only through the confirm or cancel button;
     * confirming dismisses it before the deletion starts.
     */
    private void showDeleteUserDialog() {

        View errorView = View.inflate(this, R.layout.dialog_delete_user, null);

        ErrorView errorClass = new ErrorView();
        // Bound through WallWebviewActivity$ErrorView_ViewBinding, which fills btnTryAgain and
        // btnCancel before the listeners below are attached.
        ButterKnife.bind(errorClass, errorView);

        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(errorView);
        dialog.setCancelable(false);

        errorClass.btnTryAgain.setOnClickListener(v -> {
            dialog.dismiss();
            Log.i("InfoEMTingSDK", "WallaActivity DElete user yes ");
            deleteUserProcess();
        });

        errorClass.btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            Log.i("InfoEMTingSDK", "WallaActivity DElete user cancel ");
        });

        dialog.show();
    }


    private void openWebview(String url) {

        // Registered under the name WebViewInterface, which the scripts injected in onPageFinished
        // call. Adding it before loadUrl makes it present for the page being loaded. Methods
        // marked @JavascriptInterface are called on a WebView background thread, so each one posts
        // its work to the main looper before touching the activity.
        webView.addJavascriptInterface(new Object() {

            @JavascriptInterface
            public void openURLConditions(String url) {
                new Handler(getApplicationContext().getMainLooper()).post(() -> {
                    // Requests are honoured only while the WebView shows a page on the portal's
                    // scheme and host and the target is an http or https link; anything else is
                    // ignored without notice.
                    if (!isPortalPage() || !isWebUrl(url)) {
                        return;
                    }
                    Intent openURLIntent = new Intent(Intent.ACTION_VIEW);
                    openURLIntent.setData(Uri.parse(url));
                    startActivity(openURLIntent);
                });
            }

            @JavascriptInterface
            public void userLogout() {
                new Handler(getApplicationContext().getMainLooper()).post(() -> {
                    if (!isPortalPage()) {
                        return;
                    }
                    // Reports RESULT_OK to the caller that started this screen for a result, then
                    // closes it.
                    setResult(Activity.RESULT_OK);
                    finish();
                });
            }



        }, "WebViewInterface");

        webView.loadUrl(url);

        // The URL carries the access token, so it is not logged
        Log.i("InfoEMTingSDK", "EMTingSDK - WallWebviewActivity  ");

        // Replaces the plain client set in onCreate. Links still stay inside the WebView, and
        // onPageFinished now runs after every load.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.i("InfoEMTingSDK", "EMTingSDK - WallWebviewActivity - onPageFinished ");

                // After each page load, two listeners are added to the page's eventEmitter
                // element. An openConditions event passes its detail as the URL to
                // openURLConditions, and a logout event calls userLogout. If the page has no such
                // element, the script throws inside the page and no hook is added.
                webView.loadUrl("javascript:window.document.getElementById('eventEmitter').addEventListener('openConditions', function(e) { javascript:window.WebViewInterface.openURLConditions(e.detail); });");
                webView.loadUrl("javascript:window.document.getElementById('eventEmitter').addEventListener('logout', function(e) { javascript:window.WebViewInterface.userLogout(); });");

            }

        });

    }


    /**
     * Compares the WebView's current URL with the portal base URL by scheme and host, ignoring
     * case and path. It returns false if the page has moved to another host or from https to http,
     * and also before any URL is loaded.
     */
    private boolean isPortalPage() {
        String currentUrl = webView.getUrl();
        if (currentUrl == null) {
            return false;
        }
        Uri portal = Uri.parse(String.valueOf(Constants.BASE_PORTAL_MPASS_URL));
        Uri page = Uri.parse(currentUrl);
        return portal.getHost() != null && portal.getHost().equalsIgnoreCase(page.getHost())
                && portal.getScheme() != null && portal.getScheme().equalsIgnoreCase(page.getScheme());
    }

    /**
     * Accepts only the http and https schemes. A null URL, a relative path without a scheme, or
     * schemes such as javascript or intent return false.
     */
    private boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every screen other than payment types and profile sends the event, including one closed
        // at once because of an unknown title.
        if (!webviewId.equals(getString(R.string.payment_types)) && !webviewId.equals(getString(R.string.my_profile))) {
            sendEventToFragment(SOMETHING_HAPENED_WEBVIEW,getApplicationContext());
        }
    }

    @OnClick(R2.id.aw_iv_back)
    void btnBackClicked() {
        super.onBackPressed();

    }

    private void sendEventToFragment(String action, Context context) {
        Intent intent = new Intent(action);
        // Sent as an implicit broadcast carrying only the action, so any receiver registered for
        // that action gets it.
        context.sendBroadcast(intent);
    }


    /**
     * Holder for the delete dialog's views. It is an inner class, so it also keeps a reference to
     * this activity.
     */
    class ErrorView {

        @BindView(R2.id.dme_btn_close)
        ImageView btnClose;

        @BindView(R2.id.dm_btn_yew_wall)
        TextView btnTryAgain;

        @BindView(R2.id.btn_cancel_wall)
        TextView btnCancel;

    }


    /**
     * Delete User data
     */
    private void deleteUserProcess() {

        // The loading view stays shown until a response arrives. Every branch of onSuccess and
        // onError hides it; the success path does so through logoutSequence.
        Utils.showLoading(this, loading);

        String accessToken = PrivatePreferencesManager.getUserAccessToken(getApplicationContext());

        new DeleteAccountOperation().deleteAccountUser(accessToken, getApplicationContext(), new SolusoftIOperation() {

            @Override
            public void onSuccess(Object response) {
                // The callback is expected to deliver a LogoutResponse. Code 00 means deleted, 81,
                // 82 and 83 each map to their own message, and any other code gets the generic
                // error.
                LogoutResponse logoutResponse = (LogoutResponse) response;
                Log.e("InfoEMTingSDK", "Code  " + logoutResponse.getCode());


                if (logoutResponse.getCode().equals("00")) {
                    Log.i("DoLogout", "OnSuccess");
                    Log.i("InfoEMTingSDK", "onSucces  ");




                    // logoutSequence finishes this activity, so the toast uses the application
                    // context to outlive it.
                    logoutSequence();
                    Utils.sendToast(getApplicationContext(), getString(R.string.delete_user_ok), Toast.LENGTH_SHORT);

                } else if (logoutResponse.getCode().equals("81")) {
                    Log.i("InfoEMTingSDK", "deleteAccountUser OnError 81  ");
                    Utils.hideLoading(WallWebviewActivity.this, loading);
                    Utils.sendToast(getApplicationContext(), getString(R.string.delete_user_not_found), Toast.LENGTH_SHORT);
                } else if (logoutResponse.getCode().equals("82")) {
                    Log.i("InfoEMTingSDK", "deleteAccountUser OnError 82  ");
                    Utils.hideLoading(WallWebviewActivity.this, loading);
                    Utils.sendToast(getApplicationContext(), getString(R.string.delete_user_pendind_deu), Toast.LENGTH_SHORT);

                }else if (logoutResponse.getCode().equals("83")){
                    Log.i("InfoEMTingSDK", "deleteAccountUser OnError 83 ");
                    Utils.hideLoading(WallWebviewActivity.this, loading);
                    Utils.sendToast(getApplicationContext(), getString(R.string.delete_user_not_mpass), Toast.LENGTH_SHORT);

                }else {
                    Log.i("DoLogout", "OnError");
                    Log.i("InfoEMTingSDK", "deleteAccountUser OnError  ");

                    Utils.hideLoading(WallWebviewActivity.this, loading);

                    Utils.sendToast(getApplicationContext(), getString(R.string.delete_user_error), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Exception exception) {
                Log.e("InfoEMTingSDK", "onError delete Account user " + exception.getMessage());

                Utils.hideLoading(WallWebviewActivity.this, loading);
                Utils.sendToast(getApplicationContext(), getString(R.string.delete_user_error), Toast.LENGTH_SHORT);


            }
        });
    }

    /**
     * Logout sequence
     */
    private void logoutSequence() {

        Utils.hideLoading(this, loading);

        // Cleared first so the SDK calls that follow run after the stored session data is gone.
        PrivatePreferencesManager.restorePreferencesOnUserLogout(getApplicationContext());

        // Any failure while unbinding the tracking service is only printed, so the logout still
        // reaches the login screen.
        try {
            EMTingSDK.getInstance().unbindTrackService();
        } catch (Exception e) {
            e.printStackTrace();
        }

        EMTingSDK.getInstance().checkTokenUserEnabled();

        Intent intent = new Intent(getApplicationContext(), LoginNewMPassActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing LoginNewMPassActivity in
        // the task, and finish then closes this screen too.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

        finish();
    }
}
