/*
 * Runs the SDK side of a host app through one shared object. The host sets context and
 * hostActivity first. init then picks the service URLs for the environment, stores device details
 * and the host's credentials, and makes sure a working guest token exists, logging in as guest
 * when it does not. It then asks the server whether this app version may keep running, registers
 * the device for push messages and, when a user token is stored, checks that session and the
 * user's phone before calling the completion listener. Most public methods either start an SDK
 * screen with an Intent, or log in with the client id and pass key to check the app level and then
 * call a remote operation, reporting through a listener as a two-digit code plus a localized
 * message. State moves between the steps through stored preferences, static Config and Constants
 * fields and this object's fields, while the migration, bike undock and NFC helpers chain remote
 * lookups, dialogs and screens on top of that state.
 */
package es.renletia.emtingsdk.open;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.util.Hex;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.jaredrummler.android.device.DeviceName;
import com.seglan.mpass.MPass;
import com.seglan.mpass.commands.Command;
import com.seglan.mpass.listeners.IMPassListener;
import com.seglan.mpass.mode.MPassMode;
import com.seglan.mpass.nfc.MPassReader;

import cz.msebera.android.httpclient.Header;

import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.FeedbackFilterActivity;
import es.renletia.emtingsdk.activities.NewsActivity;
import es.renletia.emtingsdk.activities.RoutePlannerActivity;
import es.renletia.emtingsdk.activities.SuggestionActivity;
import es.renletia.emtingsdk.activities.TACsActivity;
import es.renletia.emtingsdk.activities.WallActivity;
import es.renletia.emtingsdk.activities.WallWebviewActivity;
import es.renletia.emtingsdk.activities.contactless.ui.activity.ContactlessCardsActivity;
import es.renletia.emtingsdk.activities.contracs.newcontract.SubscriptionsActivity;
import es.renletia.emtingsdk.activities.feedback.AddFeedbackCallback;
import es.renletia.emtingsdk.activities.killapp.DialogKillAppActivity;
import es.renletia.emtingsdk.activities.killapp.KillAppInterface;
import es.renletia.emtingsdk.activities.mWallet.MWalletActivity;
import es.renletia.emtingsdk.activities.mWallet.MWalletBiciParkTicketActivity;
import es.renletia.emtingsdk.activities.mWallet.MWalletParkingTicketActivity;
import es.renletia.emtingsdk.activities.mWallet.MWalletSimpleBusTicket2Activity;
import es.renletia.emtingsdk.activities.newlogin.LoginNewMPassActivity;
import es.renletia.emtingsdk.activities.newprofile.WallAddCardActivity;
import es.renletia.emtingsdk.activities.newprofile.WallPaymentTypesActivity;
import es.renletia.emtingsdk.activities.newregister.ConsultStateActivity;
import es.renletia.emtingsdk.activities.newregister.RegisterNewMPassActivity;
import es.renletia.emtingsdk.activities.newregister.RegisterNewPhoneMPassActivity;
import es.renletia.emtingsdk.activities.newregister.WebViewCardNFCActivity;
import es.renletia.emtingsdk.activities.newregister.WebviewChooseActivity;
import es.renletia.emtingsdk.activities.newregister.services.operations.GetUserMpassMBOperation;
import es.renletia.emtingsdk.activities.newregister.services.operations.PostRegisterMpassOperation;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.AppKey;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.RequestRegisterContractToMpass;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.RequestRegisterContractToMpassAlt;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.RequestRegisterDataToMpass;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.AddUserMpassSubscriptionResponse;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.CheckValidUserResponse;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.ResultMpassGetUserMB;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.ResultRegisterMpass;
import es.renletia.emtingsdk.activities.registernfccard.CardDetailNFCActivity;
import es.renletia.emtingsdk.activities.registernfccard.EmulateBikeNFCActivity;
import es.renletia.emtingsdk.activities.undockBike.QR.QRService;
import es.renletia.emtingsdk.activities.undockBike.SellTicketData;
import es.renletia.emtingsdk.activities.undockBike.UndockBikeActivityAlt;
import es.renletia.emtingsdk.activities.undockBike.UndockType;
import es.renletia.emtingsdk.activities.undockBike.model.CheckResourceDataResponse;
import es.renletia.emtingsdk.activities.undockBike.model.CheckResourceResponse;
import es.renletia.emtingsdk.activities.undockBike.model.HandleMethodFromSDK;
import es.renletia.emtingsdk.activities.undockBike.model.SellTicketResponse;
import es.renletia.emtingsdk.emting_services.operations.TraceabilityOperation;
import es.renletia.emtingsdk.emting_services.operations.UsersIdOperation;
import es.renletia.emtingsdk.emting_services.operations.UsersLoyaltyOperation;
import es.renletia.emtingsdk.emting_services.request_objects.LoyaltyObject;
import es.renletia.emtingsdk.emting_services.request_objects.TraceabilityRequestPost;
import es.renletia.emtingsdk.emting_services.response_objects.UsersIDGetResponse;
import es.renletia.emtingsdk.emting_services.response_objects.UsersLoyaltyResponse;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.EMTingSDKOnAppNotifications;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.feedback_services.operations.SuggestionOperation;
import es.renletia.emtingsdk.feedback_services.operations.TracerErrorOperation;
import es.renletia.emtingsdk.feedback_services.request_objects.SuggestionBodyRequest;
import es.renletia.emtingsdk.feedback_services.request_objects.SuggestionRequest;
import es.renletia.emtingsdk.feedback_services.request_objects.TracerErrorBodyRequest;
import es.renletia.emtingsdk.feedback_services.request_objects.TracerErrorRequest;
import es.renletia.emtingsdk.feedback_services.response_objects.SuggestionResponse;
import es.renletia.emtingsdk.flows.LoginActivityFlowUnique;
import es.renletia.emtingsdk.fragments.RateAppFragment;
import es.renletia.emtingsdk.mWallet_services.operations.MWalletOperation;
import es.renletia.emtingsdk.mWallet_services.operations.UserPhoneOperation;
import es.renletia.emtingsdk.mWallet_services.request_objects.login.LoginRequestBody;
import es.renletia.emtingsdk.mWallet_services.response_objects.sms.PhoneVerificationResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.wallet.WalletResponseDataWallet;
import es.renletia.emtingsdk.mWallet_services.response_objects.wallet.WalletResponseDetail;
import es.renletia.emtingsdk.news_services.operations.NewsOperation;
import es.renletia.emtingsdk.news_services.response_objects.NewsResponse;
import es.renletia.emtingsdk.news_services.response_objects.NewsResponseDataItem;
import es.renletia.emtingsdk.notifications.APIOperations.Operations.RegisterDeviceOperation;
import es.renletia.emtingsdk.notifications.APIOperations.RequestObjects.DeviceOSRequest;
import es.renletia.emtingsdk.notifications.APIOperations.RequestObjects.DeviceRequest;
import es.renletia.emtingsdk.notifications.APIOperations.ResponseObjects.DeviceResponse;
import es.renletia.emtingsdk.notifications.APIOperations.listener.NotificationsListener;
import es.renletia.emtingsdk.objects.LocationObject;
import es.renletia.emtingsdk.services.ImageUploaderOperation;
import es.renletia.emtingsdk.services.PostUploadImageResponse;
import es.renletia.emtingsdk.services.TraceabilityService.TraceabilityService;
import es.renletia.emtingsdk.services.killtaskservice.KillTaskService;
import es.renletia.emtingsdk.sip_services.operations.ChangePasswordOperation;
import es.renletia.emtingsdk.sip_services.operations.GetAccessTokenOperation;
import es.renletia.emtingsdk.sip_services.operations.KillAppOperation;
import es.renletia.emtingsdk.sip_services.operations.LoginOperation;
import es.renletia.emtingsdk.sip_services.operations.LogoutOperation;
import es.renletia.emtingsdk.sip_services.operations.RegisterOperation;
import es.renletia.emtingsdk.sip_services.operations.ResetPasswordOperation;
import es.renletia.emtingsdk.sip_services.operations.WhoOperation;
import es.renletia.emtingsdk.sip_services.response_objects.ChangePasswordResponse;
import es.renletia.emtingsdk.sip_services.response_objects.LoginResponse;
import es.renletia.emtingsdk.sip_services.response_objects.LoginResponseObject;
import es.renletia.emtingsdk.sip_services.response_objects.LogoutResponse;
import es.renletia.emtingsdk.sip_services.response_objects.RegisterResponse;
import es.renletia.emtingsdk.sip_services.response_objects.ResetPasswordResponse;
import es.renletia.emtingsdk.sip_services.response_objects.ResponseAppStatus;
import es.renletia.emtingsdk.sip_services.response_objects.WhoResponse;
import es.renletia.emtingsdk.utils.DeviceInfo;
import es.renletia.emtingsdk.utils.DialogUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton that holds what the host app injects (context, activity, main activity class) and runs
 * the start-up flow: guest session, push registration, then the logged-user session check.
 * <p>
 * Open class to communicate other applications with this SDK. Allows you to access
 * {@link es.renletia.emtingsdk.activities.SuggestionActivity},
 * {@link RoutePlannerActivity} and {@link NewsActivity} as well as
 * other characteristics of these classes.
 * <p>
 * Entry point for the wallet and account operations. Results reach the caller through listeners as
 * a two-digit string code plus a localized message. context and hostActivity must be set before
 * any of these methods runs, because the callbacks dereference both.
 * <p>
 * Public entry point of the SDK. Every call needs context set, and several error paths read
 * strings through hostActivity. Results and failures reach the caller only through the listener
 * passed to each method.
 */
public class EMTingSDK {

    // Environments
    public enum Enviroment {
        /**
         * Each constant carries a display string, returned by toString, and a number, returned by
         * toInt. init stores the chosen constant in currentEnviroment, and isDevelopEnviroment
         * hands it to the preferences manager, whose answer decides which set of service URLs
         * changeSelectedEnviroment writes into Constants.
         */
        DESARROLLO("DESARROLLO", 0),
        PRODUCCION("PRODUCCION", 1),
        /**
         * DESCONOCIDO is also the value currentEnviroment holds until init assigns the caller's
         * choice, so any isDevelopEnviroment call made before init sees this constant.
         */
        DESCONOCIDO("DESCONOCIDO", 2);


        private String stringValue;
        private int intValue;

        /**
         * Stores the display string and the number given by each constant above; for all three
         * constants the string equals the constant's own name, so toString and name() return the
         * same text.
         */
        private Enviroment(String toString, int value) {
            stringValue = toString;
            intValue = value;
        }

        @Override
        public String toString() {
            return stringValue;
        }

        public int toInt() {
            return intValue;
        }
    }

    // Dashboard
    public static String BICIMAD_CLASSIC_ANUAL = "DE0E73B7-C03D-4282-BC14-5C1659874D17";
    public static String BICIMAD_CLASSIC_ANUAL_TTP = "6249987E-7591-4EB2-A410-6DB27A18338D";
    public static String BICIMAD_CLASSIC_OCASIONAL = "E8C230F8-4DA6-49E0-8883-166ECCCABC00";
    public static String BICIMAD_GO_OCASIONAL = "DCCC6DA6-259A-429B-9060-CD950AAD7B1C";
    //

    public static boolean isDelete = false;
    public static int subBiciMadClassic = 0;
    public static int subBiciMadGo = 0;

    public static boolean isFinishHiOrMigrate = false;

    private String appName;

    public AddFeedbackCallback feedbackCallback;

    // Logged user email.
    public String userDn;
    //

    private LocationManager locationManager;

    // Singleton
    private static EMTingSDK instance = null;

    /**
     * Protected, so code in this package or a subclass can still build an object, while every
     * caller of getInstance shares the single stored one along with its context, activity and
     * session fields.
     */
    protected EMTingSDK() {
        // Exists only to defeat instantiation.
    }

    /**
     * Creates the object on the first call and returns that same object afterwards. The null check
     * has no locking, so the first call is expected on one thread, normally the main one, before
     * any background work uses the SDK.
     */
    public static EMTingSDK getInstance() {
        if (instance == null) {
            instance = new EMTingSDK();
        }
        return instance;
    }
    //

    // Context injected from host app. (mandatory)
    /**
     * Context from the host application
     */
    private Context context;
    /**
     * True only after a bindService call that returned true and until the next unbindTrackService;
     * it decides whether unbindService runs, so a connection that was never bound is not released.
     */
    private boolean trackServiceBound;

    public Context getContext() {
        return context;
    }

    /**
     * Has to run before init and before nearly any other call here, because almost every method
     * passes this context to the preferences manager, starts activities with it or reads resources
     * through it; a null context ends in a NullPointerException.
     */
    public void setContext(Context context) {
        this.context = context;
    }
    //

    // Host app activity injected from host app. (mandatory)
    /**
     * Host application activity
     */
    private Activity hostActivity;

    public Activity getHostActivity() {
        return hostActivity;
    }

    /**
     * Several error paths read localized texts through hostActivity, hide presses back on it, and
     * addLoyaltyPoints and sendTraceToServer return early while it is null, so it should be set
     * alongside the context.
     */
    public void setHostActivity(Activity hostActivity) {
        this.hostActivity = hostActivity;
    }
    //

    // HostAppClass injected from host app. (mandatory)
    private Class hostAppMainActivityClass;
    public Class getHostAppMainActivityClass() {
        return hostAppMainActivityClass;
    }

    /**
     * init stores the class given by the host here; callers elsewhere can read it back through
     * getHostAppMainActivityClass.
     */
    public void setHostAppMainActivityClass(Class hostAppMainActivityClass) {
        this.hostAppMainActivityClass = hostAppMainActivityClass;
    }
    //

    private Enviroment currentEnviroment = Enviroment.DESCONOCIDO;
    //
    private String codeError = "";

    public String getCodeError() {
        return codeError;
    }

    /**
     * The wallet detail requests clear this to an empty string before each call and store the
     * server code here when that code is 80 or more, so their error handler can show it in the
     * dialog instead of the default "81".
     */
    public void setCodeError(String codeError) {
        this.codeError = codeError;
    }


    //
    private String versionName = "";

    /**
     * init only checks whether any SDK version has been stored at all; the value itself is written
     * once on the first run and never compared with this constant.
     */
    private static final String SDK_VERSION = "4.5.12";

    /**
     * Besides returning the constant, this also copies it into versionName, so any call to it
     * refreshes that field.
     */
    public String getVersionSDK() {

        versionName = SDK_VERSION;
        return SDK_VERSION;
    }
    //

    public String getUserDn() {
        return userDn;
    }

    public void setUserDn(String userDn) {
        this.userDn = userDn;
    }
    //

    private int[] idNews;
    //

    // xClientIdOpenApi from host app. (Mandatory)
    private String xClientIdOpenApiAlt;
    //

    public void init(String apiKeyHostApp, Class mainActivityClassHostApp,
                     String xClientIdOpenApi, String passKeyOpenApi, final boolean hideBanner, final boolean enableWalletOption,
                     final boolean enablePayDebtOption, Enviroment enviroment,
                     EMTingCompletedListener completeListener) {

        // Delegates with an empty notification token. An empty token makes
        // continueProcessWithToken ask Firebase Messaging for one when Google Play services are
        // available, and register an empty token otherwise.
        init(apiKeyHostApp, mainActivityClassHostApp, xClientIdOpenApi, passKeyOpenApi, "",
                hideBanner, enableWalletOption, enablePayDebtOption, enviroment, completeListener);
    }

    /**
     * Written by makeMigration together with Config.completeMigrationListener, which is the copy
     * the migration screens can reach.
     */
    private EMTingCompletedMigrationListener completeMigrationListener;

    /**
     * Runs the start-up chain in order: environment and device preferences, service URLs,
     * anonymous id, host credentials, then the guest session check. completeListener is reached
     * only at the end of each remote path below, and is not called when the kill-app check ends in
     * onStopApp.
     */
    public void init(String apiKeyHostApp, final Class mainActivityClassHostApp,
                     final String xClientIdOpenApi, final String passKeyOpenApi,
                     final String notifactionToken, final boolean hideBanner, final boolean enableWalletOption,
                     final boolean enablePayDebtOption, Enviroment enviroment,
                     final EMTingCompletedListener completeListener) {

        // Stored first because isDevelopEnviroment, which changeSelectedEnviroment calls a few
        // steps later, reads this field.
        currentEnviroment = enviroment;

        // A missing stored SDK version is taken as a first run or cleared data: every preference
        // is wiped and isDelete raised, and the version is written right after, so later inits
        // skip the wipe.
        if (PrivatePreferencesManager.getVersionSDK(context) == null) {
            isDelete = true;
            PrivatePreferencesManager.clearAllPreference(context);
            PrivatePreferencesManager.setVersionSDK(context, getVersionSDK());

        }

        // The platform ANDROID_ID is stored as the device id; verifyEndApp reads it back for the
        // kill-app request, while getDeviceInfoWithToken and the register calls read the platform
        // value again directly.
        PrivatePreferencesManager.setDeviceID(context, Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

        PrivatePreferencesManager.setDeviceModel(context, DeviceName.getDeviceName());
        // OSVersionInfo returns the name of the matching Build.VERSION_CODES field with spaces
        // instead of underscores, so a device at level 28 is stored as "Android P".
        PrivatePreferencesManager.setBrandOS(context, "Android " + OSVersionInfo());

        try {

            // If the package manager cannot find this package, only the stack trace is printed and
            // the stored app version keeps whatever value it had, which verifyEndApp then sends.
            PrivatePreferencesManager.setVersionApp(context,
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (!getVersionSDK().equals("")) {
            Log.i("InfoEMTingSDK", "EMTingSDK - SDK Version " + getVersionSDK());
        }

        try {

            PrivatePreferencesManager.setDeviceModel(context, DeviceName.getDeviceName());
            PrivatePreferencesManager.setBrandOS(context, "Android " + OSVersionInfo());

            PrivatePreferencesManager.setVersionApp(context,
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        Log.i("InfoEMTingSDK", "EMTingSDK - init");
        Log.i("InfoEMTingSDK", "EMTingSDK - init Env " + currentEnviroment);

        // Has to follow the currentEnviroment assignment. It rewrites the static URLs and
        // credentials in Constants that every later request in this chain, and anything else
        // reading those fields, is built from.
        changeSelectedEnviroment();

        // The anonymous id is created once and then kept across inits; it becomes the user id for
        // device registration and traces whenever no user token is stored.
        if (PrivatePreferencesManager.getAnonUserId(context) == null) {
            PrivatePreferencesManager.setAnonUserId(context, UUID.randomUUID().toString());
        }

        // Inject MainActivity from host app.
        setHostAppMainActivityClass(mainActivityClassHostApp);

        // Inject OpenApi and password from host app.
        PrivatePreferencesManager.setAppHostApiKey(context, apiKeyHostApp);
        // The client id and pass key are stored so later guest logins, such as
        // makeDoLoginInterator's retries, can run without the host passing them again.
        PrivatePreferencesManager.setAppHostClientId(context, xClientIdOpenApi);
        // The in-memory copy is what cifrarHashcode uses as its second key, taking its first eight
        // characters upper-cased, so bike codes can only be built after init has run in this
        // process.
        xClientIdOpenApiAlt = xClientIdOpenApi;
        PrivatePreferencesManager.setAppHostPasskey(context, passKeyOpenApi);

        // Save wallet option in preferences.
        PrivatePreferencesManager.setEnabledWallet(context, enableWalletOption);
        // Both wallet flags are stored as given on every init, so the host's latest choice
        // replaces any earlier one.
        PrivatePreferencesManager.setEnabledPayDebt(context, enablePayDebtOption);

        // 1) Identity operation with the not logged (guest) token.
        WhoOperation whoOperation = new WhoOperation();
        // Step 1 checks the stored guest token. A reply whose data list is empty is treated like a
        // transport error, so both outcomes lead to the fresh guest login in onError.
        whoOperation.identify(context, PrivatePreferencesManager.getUserNoLoggedAccessToken(context),
                new SolusoftIOperation() {
                    @Override
                    public void onSuccess(Object response) {

                        if (((WhoResponse) response).getData().isEmpty()) {
                            onError(new Exception());
                            return;
                        }

                        Log.i("InfoEMTingSDK", "EMTingSDK - WhoOperation - OnSuccess Token No Logged Active ");

                        // With a live guest token the kill-app check runs before anything else;
                        // only onContinueApp carries on to push registration and the user session
                        // check.
                        verifyEndApp(true, new KillAppInterface() {
                            @Override
                            public void onContinueApp() {

                                Log.e("InfoEMTingSDK", "EMTingSDK - onContinueApp");

                                // The guest token is read again from preferences at this point, so
                                // it is the value stored when the kill-app check finished.
                                continueProcessWithToken(PrivatePreferencesManager.getUserNoLoggedAccessToken(context),
                                        notifactionToken, completeListener, hideBanner);
                            }

                            @Override
                            public void onStopApp() {
                                Log.e("InfoEMTingSDK", "EMTingSDK - onStopApp");
                            }
                        });
                    }

                    @Override
                    public void onError(Exception error) {

                        // Reached both when the identify call fails and when the reply has no
                        // data; either way the guest state is restored before a new guest login is
                        // attempted.
                        Log.i("InfoEMTingSDK", "EMTingSDK - WhoOperation - Token No Logged No Active");

                        // 2) Restore preferences if needed.
                        PrivatePreferencesManager.restorePreferencesOnGuestLogIn(context);
                        //


                        // 3) Login operation as a new not logged (guest) user.
                        LoginRequestBody loginRequestBody = new LoginRequestBody(xClientIdOpenApi, passKeyOpenApi);

                        // Step 3 logs in as guest with the client id and pass key passed to init.
                        // The reply code is numeric text, and any value of 80 or more is routed to
                        // this callback's own onError.
                        new MWalletOperation().doLogin(context, xClientIdOpenApi, loginRequestBody, new SolusoftIOperation() {
                            @Override
                            public void onSuccess(Object response) {

                                es.renletia.emtingsdk.mWallet_services.response_objects.login.LoginResponse loginResponse = (es.renletia.emtingsdk.mWallet_services.response_objects.login.LoginResponse) response;

                                // Example: code "00" continues, while "80" or "95" goes to
                                // onError. A code that is not numeric text makes Integer.parseInt
                                // throw NumberFormatException out of this callback.
                                if (Integer.parseInt(loginResponse.getCode()) >= 80) {
                                    Log.e("InfoEMTingSDK", "EMTingSDK - init - LoginOperation - doLogin - onError " + loginResponse.getCode());
                                    onError(new Exception());
                                    return;
                                }

                                // Only the first element of the data list is read. Its token and
                                // user id are stored before the kill-app check, so
                                // continueProcessWithToken and every later guest call find them in
                                // preferences.
                                final String accessToken = loginResponse.getData().get(0).getAccessToken();
                                String idUser = loginResponse.getData().get(0).getIdUser();

                                // OK, user has a not logged session active
                                PrivatePreferencesManager.setUserNoLoggedAccessToken(context, accessToken);
                                PrivatePreferencesManager.setUserNoLogedId(context, idUser);

                                Log.i("InfoEMTingSDK", "EMTingSDK - init - LoginOperation - doLogin - onSuccess ");

                                // Same kill-app check as on the live-token path, here with the
                                // token just received, which is passed straight on instead of
                                // re-read.
                                verifyEndApp(true, new KillAppInterface() {
                                    @Override
                                    public void onContinueApp() {

                                        Log.e("InfoEMTingSDK", "EMTingSDK - onContinueApp");

                                        continueProcessWithToken(accessToken, notifactionToken, completeListener, hideBanner);
                                    }

                                    @Override
                                    public void onStopApp() {
                                        Log.e("InfoEMTingSDK", "EMTingSDK - onStopApp");
                                    }
                                });
                            }

                            @Override
                            public void onError(Exception error) {

                                // The false flag turns sendTraceError into a no-op, so a failed
                                // guest login is only logged here.
                                sendTraceError(error, false);
                                Log.e("InfoEMTingSDK", "EMTingSDK - init - LoginOperation - doLogin - onError");
                                Log.e("InfoEMTingSDK", "EMTingSDK - init - LoginOperation - doLogin - onError " + error.getMessage());

                                // init still completes on this path, so the host app carries on
                                // even though no new guest token was stored.
                                completeListener.onCompleted();
                            }
                        });
                    }
                });
    }

    /**
     * Sends the init trace, registers the device for push on a background thread, and then, if a
     * user token is stored, validates that session and the user's phone. Each path through this
     * method calls completeListener once.
     */
    private void continueProcessWithToken(final String accessToken, final String notifactionToken,
                                          final EMTingCompletedListener completeListener, final boolean hideBanner) {

        // sendTrace needs a location permission and waits for a single location fix, so this trace
        // may be posted after the rest of this chain or not at all.
        sendTrace("init_app");

        if (context != null) {
            try {

                // Firebase is asked for a token only when Google Play services report SUCCESS and
                // the host gave no token. Otherwise the host's token, which is empty when Play
                // services are missing, is registered as given.
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS && notifactionToken.equals("")) {

                    try {
                        // The completion listener runs later on Firebase's schedule, outside the
                        // try blocks around this call, so their catches only cover exceptions
                        // thrown while the request is being started.
                        FirebaseMessaging.getInstance().getToken()
                                .addOnCompleteListener(new OnCompleteListener<String>() {
                                    @Override
                                    public void onComplete(Task<String> task) {

                                        // A failed token task still registers the device, with an
                                        // empty notification token.
                                        if (!task.isSuccessful()) {
                                            Log.e("InfoEMTingSDK", "EMTingSDK - init - FirebaseMessaging - getToken() bad");

                                            updateRegisteredDevice("", accessToken);
                                            return;
                                        }

                                        // getResult is read only after isSuccessful returned true;
                                        // the token goes to updateRegisteredDevice, which also
                                        // stores it in preferences.
                                        updateRegisteredDevice(task.getResult(), accessToken);
                                        Log.i("InfoEMTingSDK", "EMTingSDK - init - FirebaseMessaging - getToken() good");
                                    }
                                });

                    } catch (NullPointerException ex) {
                        // An exception while starting the request, such as one from missing
                        // Firebase setup, is logged and the device is still registered with an
                        // empty token.
                        Log.e("InfoEMTingSDK", "EMTingSDK - init - FirebaseMessaging - Not Installed "
                                + ex.getMessage());
                        updateRegisteredDevice("", accessToken);
                    } catch (Exception ex) {
                        Log.e("InfoEMTingSDK", "EMTingSDK - init - FirebaseMessaging - Not Installed 2 "
                                + ex.getMessage());
                        updateRegisteredDevice("", accessToken);
                    }
                } else {
                    // Reached with Play services unavailable or with a token supplied by the host;
                    // the token is registered exactly as received.
                    Log.e("InfoEMTingSDK", "EMTingSDK - init - updateRegisteredDevice - HWToken");
                    // 3.c) UpdateDevice operation for registered devices in service.
                    updateRegisteredDevice(notifactionToken, accessToken);
                }
            } catch (RuntimeExecutionException e) {
                // Only a RuntimeExecutionException escaping the synchronous part is caught here;
                // the user session check below runs in any case.
                Log.e("InfoEMTingSDK", "RuntimeExecutionException " + e.getMessage());
            }
        }

        // Step 4 does not wait for push registration, which runs on its own thread, so the two can
        // finish in either order.
        if (checkIsUserLoggedInternally()) {

            // 4) Identity operation but as an user logged.
            WhoOperation whoOperation2 = new WhoOperation();
            // The identify call uses the stored user token; a reply code of 80 or more is treated
            // as an expired session.
            whoOperation2.identify(context, PrivatePreferencesManager.getUserAccessToken(context),
                    new SolusoftIOperation() {
                        @Override
                        public void onSuccess(Object response) {

                            WhoResponse whoResponse = (WhoResponse) response;

                            // Codes of 80 or more go to this callback's onError, which clears the
                            // stored user session and still completes init.
                            if (Integer.parseInt(whoResponse.getCode()) >= 80) {
                                Log.i("InfoEMTingSDK", "EMTingSDK - init - WhoOperation Code " + whoResponse.getCode());
                                onError(new Exception());
                                return;
                            }

                            // OK, user has a Logged session active
                            Log.i("InfoEMTingSDK", "EMTingSDK - init - WhoOperation - Token User Active - onSuccess");

                            // Read once here and reused for the phone check, the loyalty points
                            // and the traces query, so all three use the same token.
                            final String UserAccesToken = PrivatePreferencesManager.getUserAccessToken(context);

                            // 5) Check if user need to verificate phone for beeing activated.
                            new UserPhoneOperation().checkUserPhone(context, EMTingSDK.getInstance().getUserLoggedEmail(), null, UserAccesToken,
                                    new SolusoftIOperation() {
                                        @Override
                                        public void onSuccess(Object response) {

                                            // The phone check asks about the stored user email
                                            // together with the user token read above.
                                            PhoneVerificationResponse phoneCheckResponse =
                                                    (PhoneVerificationResponse) response;

                                            // Only code "00" with a non-null, verified phone on
                                            // the first data item counts as an active user; every
                                            // other reply falls to onError below and logs the user
                                            // out locally.
                                            if (phoneCheckResponse.getCode().equals("00")) {

                                                if (phoneCheckResponse.getData().get(0).getPhone() != null
                                                        && phoneCheckResponse.getData().get(0).isVerified()) {

                                                    // User has valid phone. Launch onCompletedHandle
                                                    addLoyaltyPoints("¡Has iniciado una aplicación de la EMT!", 2, UserAccesToken);
                                                    // The loyalty points and the traces query are both
                                                    // started without waiting for them; completeListener
                                                    // is called right afterwards.
                                                    acceptedTraces(UserAccesToken);

                                                    Log.i("InfoEMTingSDK", "EMTingSDK - init - PhoneOperation COMP - checkUserPhone - onSUCCSES");
                                                    completeListener.onCompleted();
                                                } else {
                                                    // 6) User has not phone
                                                    onError(new Exception());

                                                }
                                            } else {
                                                // 6) User has not phone
                                                onError(new Exception());
                                            }
                                        }

                                        @Override
                                        public void onError(Exception error) {
                                            // An unverified or missing phone is handled like a
                                            // lost session: stored user data is cleared, the
                                            // traceability service is stopped and, outside
                                            // development, a dialog shows the phone verification
                                            // error.
                                            Log.e("InfoEMTingSDK", "EMTingSDK - init - PhoneOperation - checkUserPhone - onERROR");
                                            sendTraceError(error, false);

                                            // Clears the logged-user data through the preferences
                                            // manager, so checkIsUserLoggedInternally returns
                                            // false from here on if the cleared data includes the
                                            // user token.
                                            PrivatePreferencesManager.restorePreferencesOnUserLogout(context);
                                            Log.e("InfoEMTingSDK", "EMTingSDK - restorePreferencesOnUserLogout");
                                            try {
                                                // When isDevelopEnviroment returns true no dialog is
                                                // shown, only the service is stopped.
                                                if (!isDevelopEnviroment()) {

                                                    // The two-argument openDialog passes a null
                                                    // activity, so the dialog is built on the SDK
                                                    // context; its accept button opens the access types
                                                    // screen and its cancel button calls finish.
                                                    openDialog(context.getString(R.string.app_name),
                                                            context.getString(R.string.phone_verification_error));
                                                }

                                                // A null context makes this throw
                                                // NullPointerException, caught just below; other
                                                // exceptions are caught after it and passed to
                                                // sendTraceError with upload off.
                                                unbindTrackService();
                                            } catch (NullPointerException e) {
                                                e.printStackTrace();

                                                Log.e("InfoEMTingSDK", "PhoneOperation - checkUserPhone - onError - NullPointerException");
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                                sendTraceError(ex, false);
                                                Log.e("InfoEMTingSDK", "PhoneOperation - checkUserPhone - onError - Exception");
                                            }

                                            // hideBanner lets the host suppress the
                                            // credentials-needed notification; completeListener is
                                            // called whether or not the notification is shown.
                                            if (!hideBanner) {
                                                // Show a notification asking for credentials.
                                                EMTingSDKOnAppNotifications.showCredentialsNeededNotification();
                                            }
                                            completeListener.onCompleted();
                                        }
                                    });
                        }

                        @Override
                        public void onError(Exception error) {

                            // Reached on a transport failure, on a code of 80 or more, or from a
                            // throw in this callback's success branch that reaches it indirectly.
                            Log.e("InfoEMTingSDK", "EMTingSDK - init - WhoOperation - identify - onError");
                            sendTraceError(error, false);

                            // Clears the stored user session the same way as a failed phone check,
                            // and then also stops the traceability service.
                            PrivatePreferencesManager.restorePreferencesOnUserLogout(context);

                            // 7) User has no active session but a not logged session is active or needed.

                            try {

                                // Any exception while stopping the service is caught, so
                                // completeListener below is still called.
                                unbindTrackService();
                            } catch (Exception e) {
                                e.printStackTrace();
                                sendTraceError(e, false);
                            }

                            if (!hideBanner) {
                                // Show a notification asking for credentials.
                                EMTingSDKOnAppNotifications.showCredentialsNeededNotification();
                            }

                            completeListener.onCompleted();
                        }
                    });
        } else {
            // With no stored user token, init completes right after push registration was started.
            completeListener.onCompleted();
        }
    }
    //


    private void verifyEndApp(boolean killApp, KillAppInterface killAppInterface) {

        // With killApp false the server call is skipped and onContinueApp runs at once; both init
        // paths pass true.
        if (killApp) {
            Log.i("InfoEMTingSDK", "EMTingSDK - verifyEndApp ");

            // The app version saved by init is sent so the server can compare it, and is also
            // handed on to processDataToKillApp for the version test.
            final String versionApp = PrivatePreferencesManager.getVersionApp(context);
            Log.i("InfoEMTingSDK", "EMTingSDK - getVersionApp " + versionApp);
            // Prefers the logged user's token and falls back to the guest token; the user id below
            // follows the same rule.
            String userAccessToken = PrivatePreferencesManager.getUserAccessToken(context) != null ? PrivatePreferencesManager.getUserAccessToken(context) : PrivatePreferencesManager.getUserNoLoggedAccessToken(context);
            String deviceId = PrivatePreferencesManager.getDeviceID(context);
            String deviceModel = PrivatePreferencesManager.getDeviceModel(context);
            String brandOS = PrivatePreferencesManager.getBrandOS(context);
            String userId = PrivatePreferencesManager.getUserId(context) != null ? PrivatePreferencesManager.getUserId(context) : PrivatePreferencesManager.getUserNoLogedId(context);
            String appName = context.getString(R.string.app_name);
            // A missing email is sent as an empty string, so the request always carries a non-null
            // email.
            final String email = PrivatePreferencesManager.getUserEmail(context) != null ? PrivatePreferencesManager.getUserEmail(context) : "";

            // The reply carries feature flags and, on code "00", the minimum version and the
            // warning and end-of-life dates that processDataToKillApp compares.
            new KillAppOperation().getDateToKillApp(userAccessToken, userId, versionApp, deviceModel, brandOS, deviceId, appName, email, context, new SolusoftIOperation() {
                @Override
                public void onSuccess(Object result) {
                    ResponseAppStatus typeResponse = (ResponseAppStatus) result;
                    try {
                        // The Gson round trip into a JSONObject only feeds the log line; a
                        // JSONException is printed and the reply is still handled below.
                        JSONObject response = new JSONObject(new Gson().toJson(typeResponse));
                        Log.e("InfoEMTingSDK", "response getDateToKillApp  " + response);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // On "00" the keep-or-stop decision is made before the flags are saved, so
                    // onContinueApp, and with it the rest of init, runs before the flags below are
                    // written.
                    if (typeResponse.getCode().equals("00")) {
                        Log.i("InfoEMTingSDK", "onSuccess  getDateToKillApp " + typeResponse);

                        // processDataToKillApp reads getData() without a null check, so a "00"
                        // reply is expected to carry data.
                        processDataToKillApp(typeResponse, versionApp, killAppInterface);
                        // Feature flags are saved only when data is present; a reply without data
                        // leaves the previous flags stored.
                        if (typeResponse.getData() != null) {
                            PrivatePreferencesManager.setNfcOn(context, typeResponse.getData().getNfcOn());
                            PrivatePreferencesManager.setBannerOn(context, typeResponse.getData().getBannerOn());
                            PrivatePreferencesManager.setBonusOn(context, typeResponse.getData().getBonusOn());
                            PrivatePreferencesManager.setAllowBooking(context, typeResponse.getData().getAllowBook());
                            PrivatePreferencesManager.setAllowTripPause(context, typeResponse.getData().getAllowTripPause());
                        }
                    } else {
                        // Any other code still saves the flags when data is present and lets the
                        // app continue; code "81" is only logged with the delete_user_not_mpass
                        // text.
                        if (typeResponse.getData() != null) {
                            PrivatePreferencesManager.setNfcOn(context, typeResponse.getData().getNfcOn());
                            PrivatePreferencesManager.setBannerOn(context, typeResponse.getData().getBannerOn());
                            PrivatePreferencesManager.setBonusOn(context, typeResponse.getData().getBonusOn());
                            PrivatePreferencesManager.setAllowBooking(context, typeResponse.getData().getAllowBook());
                            PrivatePreferencesManager.setAllowTripPause(context, typeResponse.getData().getAllowTripPause());
                        }
                        // onContinueApp runs before the log lines and the switch, so a non-"00"
                        // reply never stops the app.
                        killAppInterface.onContinueApp();
                        Log.e("InfoEMTingSDK", "Error  getDateToKillApp " + typeResponse.getCode());
                        switch (typeResponse.getCode()) {
                            case "81":
                                Log.e("InfoEMTingSDK", context.getString(R.string.delete_user_not_mpass) + " " + typeResponse.getCode());
                                break;
                            default:
                                break;
                        }
                    }
                }

                @Override
                public void onError(Exception error) {
                    Log.e("InfoEMTingSDK", "onError getDateToKillApp " + error.getMessage());
                    // A failed status request never blocks the app; init carries on exactly as if
                    // the server had allowed it.
                    killAppInterface.onContinueApp();
                }
            });
        } else {
            Log.e("InfoEMTingSDK", "KillApp Disable ");
            killAppInterface.onContinueApp();
        }
    }

    /**
     * Returns the flag saved from the last app-status reply in verifyEndApp; before any reply
     * arrives it is whatever the preferences manager returns by default.
     */
    public boolean getNfcOn() {
        return PrivatePreferencesManager.getNfcOn(context);
    }

    public boolean getBannerOn() {
        return PrivatePreferencesManager.getBannerOn(context);
    }

    /**
     * Like getNfcOn, this reads a flag stored from the latest app-status reply, not a value
     * fetched at call time.
     */
    public boolean isBookingAllowed() {
        return PrivatePreferencesManager.getAllowBooking(context);
    }

    public boolean isTripPauseAllowed() {
        return PrivatePreferencesManager.getAllowTripPause(context);
    }

    /**
     * Decides from the version comparison and two server dates whether to continue, warn or stop.
     * A version equal to or above the minimum continues at once; an older one continues only
     * before the warning date, gets the warning message (identify 1) from the warning date up to
     * the end-of-life date, and gets the end-of-life message (identify 0) after that.
     */
    private void processDataToKillApp(ResponseAppStatus typeResponse, String versionApp, KillAppInterface killAppInterface) {
        Log.e("InfoEMTingSDK", "popupWarning " + typeResponse.getData().getPopupWarning());
        // The formatted text is parsed below with the dd-MM-yyyy pattern, so the result of
        // Utils.getDateFormat has to match that pattern.
        String datePopupWarning = Utils.getDateFormat(typeResponse.getData().getPopupWarning());
        Log.e("InfoEMTingSDK", "popupWarning " + datePopupWarning);
        Log.e("InfoEMTingSDK", "endOfLife " + typeResponse.getData().getEndOfLife());
        String dateEndOfLife = Utils.getDateFormat(typeResponse.getData().getEndOfLife());
        Log.e("InfoEMTingSDK", "endOfLife " + dateEndOfLife);

        Log.e("InfoEMTingSDK", "Version App " + versionApp);
        Log.e("InfoEMTingSDK", "Min Version " + typeResponse.getData().getMinVersion());

        // Only the results -1, 0 and 1 reach a branch in the switch below; any other value ends
        // the method without calling killAppInterface.
        int compareVersion = Utils.compareVersions(versionApp, typeResponse.getData().getMinVersion());
        Log.e("InfoEMTingSDK", "compare version " + compareVersion);

        // The current date is also parsed with dd-MM-yyyy, so all three dates are compared at day
        // precision, as midnight in the default time zone.
        final String currentDate = Utils.getCurrentDate();
        // The default locale only matters for month names, which this all-numeric pattern does not
        // use.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

        Date dateA = null, popupWarningDate = null, endOfLifeDate = null;
        long dateA1 = 0, datePopupWarning1 = 0, dateEndOfLife1 = 0;
        // The three parses run in order inside one try. A failure stops the remaining parses and
        // leaves their values at 0, which is earlier than any date that did parse.
        try {
            dateA = formatter.parse(currentDate);
            dateA1 = dateA.getTime();

            popupWarningDate = formatter.parse(datePopupWarning);
            datePopupWarning1 = popupWarningDate.getTime();

            endOfLifeDate = formatter.parse(dateEndOfLife);
            dateEndOfLife1 = endOfLifeDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Compares millisecond values, so a day equal to a boundary matches the test that accepts
        // equality first.
        switch (compareVersion) {
            case -1:
                Log.e("InfoEMTingSDK", "Version App < Min Version  ");
                Log.e("InfoEMTingSDK", "dateA  " + dateA1);
                Log.e("InfoEMTingSDK", "datePopupWarning  " + datePopupWarning1);
                Log.e("InfoEMTingSDK", "dateEndOfLife  " + dateEndOfLife1);

                // Example: with today on day 10, the warning on day 1 and the end of life on day
                // 31 of the same month, today is at or after the warning and at or before the end,
                // so the warning message opens with identify 1.
                if (dateA1 < datePopupWarning1 && dateA1 < dateEndOfLife1) {
                    killAppInterface.onContinueApp();
                } else if (dateA1 >= datePopupWarning1 && dateA1 <= dateEndOfLife1) {
                    // Devices whose default language is "es" get the Spanish messages; every other
                    // language gets the English ones. The same rule applies to the end-of-life
                    // messages below.
                    if (Locale.getDefault().getLanguage().equals("es")) {
                        Log.e("InfoEMTingSDK", "Date actual entre popupWarning y endOfLife " + typeResponse.getData().getMessageWarningES());
                        openDialogKillApp(typeResponse.getData().getMessageWarningES(), 1, killAppInterface, typeResponse.getData().getNameApp());
                    } else {
                        Log.e("InfoEMTingSDK", "Date actual entre popupWarning y endOfLife " + typeResponse.getData().getMessageWarningEN());
                        openDialogKillApp(typeResponse.getData().getMessageWarningEN(), 1, killAppInterface, typeResponse.getData().getNameApp());
                    }
                } else if (dateA1 >= dateEndOfLife1) {
                    // Reached when today is after the end-of-life day, or on or after it while
                    // still before the warning day; identify 0 is passed to the dialog.
                    Log.e("InfoEMTingSDK", "Date actual > endOfLife  ");
                    if (Locale.getDefault().getLanguage().equals("es")) {

                        Log.e("InfoEMTingSDK", "Date actual > endOfLife " + typeResponse.getData().getMessageEOLES());
                        openDialogKillApp(typeResponse.getData().getMessageEOLES(), 0, killAppInterface, typeResponse.getData().getNameApp());
                    } else {
                        Log.e("InfoEMTingSDK", "Date actual > endOfLife " + typeResponse.getData().getMessageEOLEN());
                        openDialogKillApp(typeResponse.getData().getMessageEOLEN(), 0, killAppInterface, typeResponse.getData().getNameApp());
                    }
                }
                break;
            // Results 0 and 1 both continue the app without any date check.
            case 0:
                Log.e("InfoEMTingSDK", "Version App == Min Version no se hace nada  ");
                // abrir la app
                killAppInterface.onContinueApp();
                break;

            case 1:
                Log.e("InfoEMTingSDK", "Version App > Min Version no se hace nada  ");
                // abrir la app
                killAppInterface.onContinueApp();
                break;
        }
    }


    /**
     * Stores a flag that the preferences manager combines with currentEnviroment;
     * changeSelectedEnviroment reads the result only during init, so a change takes effect on the
     * next init.
     */
    public void setDevelopEnviroment(boolean develop) {
        PrivatePreferencesManager.setDevelopEnviroment(context, develop);
    }

    /**
     * Reads the answer from the preferences manager, which receives the environment chosen in init
     * alongside the stored flag.
     */
    public boolean isDevelopEnviroment() {
        return PrivatePreferencesManager.isDevelopEnviroment(context, currentEnviroment);
    }

    /*Para indicar si el usuario fue migrado*/
    public void setWasMigratedUser(boolean wasMigrated) {
        PrivatePreferencesManager.setUserMigrated(context, wasMigrated);
    }

    /*Para saber si el usuario fue migrado*/
    public boolean isWasMigratedUser() {
        return PrivatePreferencesManager.isUserMigrated(context);
    }

    /**
     * Overwrites static fields on Constants, so every request built afterwards uses this set. Both
     * branches write the same fields except the route planner URL, which only the development
     * branch sets, leaving it as Constants defines it otherwise.
     */
    private void changeSelectedEnviroment() {
        if (isDevelopEnviroment()) {
            // These base URLs are string prefixes; postUserAvatar, for one, appends a path
            // straight onto the mobility base URL, so each value ends with a slash.
            Constants.BASE_MOBILITYLABS_URL = "https://gateway-dev.transit.example/";
            Constants.BASE_OPEN_API_URL = "https://openapi-dev.transit.example/";
            Constants.BASE_API_EMT_PAY_URL = "https://pay-dev.transit.example/";

            //MPASS LOGIC EMT
            Constants.BASE_EMT_MPASS_URL = "http://203.0.113.10:8280/maas-emt/";
            Constants.BASE_CLIENTE_MPASS_URL = "http://203.0.113.10:8280/maas-cliente/";
            Constants.BASE_PORTAL_MPASS_URL = "http://203.0.113.20:8080/app-front/";

            //BASE URL MPASS
            Constants.bearerMPass = Constants.getBearerMPassPRE();
            Constants.BASE_API_MPASS_URL = "https://api-dev.passport.example/";

            // Development credentials are written together with the development URLs, so a request
            // never mixes one environment's URL with the other's credentials.
            Constants.xClientIdMpass = Constants.getXClientIdMpassDEV();
            Constants.passkeyMpass = Constants.getPasskeyMPassDEV();
            Constants.operatorIdMpass = Constants.getOperatorIdMpassDEV();

            //OTHER
            Constants.BASE_ROUTE_PLANNER_URL = "https://route-planner.example/";
            //TRAZABILIDAD
            Constants.BASE_API_EMT_MADRID_URL_TRACER = "http://203.0.113.10:8280/maas-emt/";

        } else {
            // Production branch: used whenever isDevelopEnviroment returns false, including for an
            // unknown environment if the preferences manager answers false for it.
            Constants.BASE_MOBILITYLABS_URL = "https://gateway.transit.example/";
            Constants.BASE_OPEN_API_URL = "https://openapi.transit.example/";
            Constants.BASE_API_EMT_PAY_URL = "https://pay.transit.example/";

            //MPASS LOGIC EMT
            Constants.BASE_EMT_MPASS_URL = "https://maas.transit.example:8243/maas-emt/";
            Constants.BASE_CLIENTE_MPASS_URL = "https://maas.transit.example:8243/maas-cliente/";
            Constants.BASE_PORTAL_MPASS_URL = "https://www.passport.example/";

            //BASE URL MPASS
            Constants.bearerMPass = Constants.getBearerMPassPRO();
            Constants.BASE_API_MPASS_URL = "https://api.passport.example/";
            Constants.xClientIdMpass = Constants.getXClientIdMpassPRO();
            Constants.passkeyMpass = Constants.getPasskeyMPassPRO();
            Constants.operatorIdMpass = Constants.getOperatorIdMpassPRO();

            Constants.BASE_API_EMT_MADRID_URL_TRACER = "https://maas.transit.example:8243/maas-emt/";
        }
    }

    /**
     * Stops the traceability service; any exception, such as one from a null context, is caught
     * and passed to sendTraceError with upload off. The cancel button of openDialog also calls
     * this.
     */
    public void finish() {
        try {
            unbindTrackService();
        } catch (Exception e) {
            e.printStackTrace();
            sendTraceError(e, false);
        }
    }

    /**
     * Asks the users service whether this user accepted traces. Acceptance starts tracking and
     * binds the traceability service, refusal stores the track flag as false, and a null reply or
     * a failure leaves both unchanged.
     */
    private void acceptedTraces(String accessToken) {
        UsersIdOperation usersIDOperation = new UsersIdOperation();
        Context context = getContext();
        String userId = PrivatePreferencesManager.getUserId(context);
        Log.i("InfoEMTingSDK", "hasUserAcceptedTraces - UsersIdOperation - getUsers");

        // Uses the stored user id with the token passed in; in init that is the token read just
        // before the phone check.
        usersIDOperation.getUsers(context, accessToken, userId, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {
                UsersIDGetResponse response = (UsersIDGetResponse) result;
                if (response != null) {
                    Log.i("InfoEMTingSDK", "hasUserAcceptedTraces - UsersIdOperation - getUsers - onSuccess - isAcceptTraces: " + response.isAccept_traces());
                    // Only an accepted flag starts the service, so a user who has not accepted
                    // never gets the traceability service bound.
                    if (response.isAccept_traces()) {
                        initializeServices();
                    } else {
                        // Refers to the field through EMTingSDK.this because a local variable
                        // named context is declared above; both hold the same object.
                        PrivatePreferencesManager.setTrackUser(EMTingSDK.this.context, false);
                    }
                } else {
                    onError(new Exception());
                }
            }

            @Override
            public void onError(Exception message) {
                sendTraceError(message, false);
                Log.i("InfoEMTingSDK", "TraceabilityServices - UsersIdOperation - getUsers - OnError");

            }
        });
    }

    /**
     * Stores the track flag as true before binding, so it stays true even when bindTrackService
     * throws and only a log line follows.
     */
    private void initializeServices() {
        Log.i("InfoEMTingSDK", "EMTingSDK - init - SetTrackUser - true");
        // The flag is written first, before the service is started and bound.
        PrivatePreferencesManager.setTrackUser(context, true);
        try {
            bindTrackService();
        } catch (Exception e) {
            sendTraceError(new TraceError.Builder().setMessage("No se ha podido bindar el servicio de trazas").build(), false);
            Log.i("InfoEMTingSDK", "No se ha podido bindar el servicio de trazas");
        }
    }

    /**
     * Registers the device on a background thread, using token as the notification token and
     * mobilityLabsToken as the token the registration request is sent with.
     */
    public void updateDeviceInfo(final String token, String xClientId_OPEN_API, String passKey_OPEN_API, String mobilityLabsToken) {
        updateRegisteredDevice(token, mobilityLabsToken);
    }

    /**
     * Builds and posts the device record on a new plain thread, so the caller returns at once and
     * any number of calls can overlap.
     */
    private void updateRegisteredDevice(final String token, final String mobilityLabsToken) {
        // A fresh thread per call; nothing orders two registrations started close together.
        new Thread(() -> {
            // Building the record also stores the notification token in preferences, so loginUser
            // can send it again later.
            DeviceRequest deviceInfo = getDeviceInfoWithToken(token);
            Log.i("InfoEMTingSDK", "EMTingSDK - updateRegisteredDevice - getDeviceInfo " + deviceInfo.toString());

            Log.e("InfoEMTingSDK", "EMTingSDK AT " + PrivatePreferencesManager.getUserAccessToken(context));

            // Logged users and guests both go through this call; only the user id inside the
            // record differs, chosen in getDeviceInfoWithToken.
            new RegisterDeviceOperation().postDevice(context, mobilityLabsToken, deviceInfo, new NotificationsListener() {
                @Override
                public void onSuccess(Object o) {
                    DeviceResponse typeResponse = (DeviceResponse) o;

                    try {
                        JSONObject response = new JSONObject(new Gson().toJson(typeResponse));
                        Log.e("InfoEMTingSDK", "RegisterDeviceOperation  " + response.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // An empty data list counts as failure and goes to onError, which only logs;
                    // no retry follows.
                    if (!typeResponse.getData().isEmpty()) {
                        Log.i("InfoEMTingSDK", "EMTingSDK - updateRegisteredDevice - RegisterDeviceOperation - postDevice - OnSuccess");
                    } else {
                        onError(new Object());
                    }
                }

                @Override
                public void onError(Object typeResponse) {
                    // The error is built as a TraceError but sent with upload off, so it only
                    // reaches the log line below.
                    sendTraceError(new TraceError.Builder().setMessage("REMTingSDK - initializePush - RegisterDeviceOperation - postDevice - OnError").build(), false);
                    Log.e("InfoEMTingSDK", "REMTingSDK - initializePush - RegisterDeviceOperation - postDevice - OnError");
                }
            });

        }).start();
    }

    /**
     * Checks the stored guest token. If it is rejected or the reply has no data, guest preferences
     * are restored and makeDoLoginInterator keeps trying for a new token. Nothing is reported to
     * the caller.
     */
    public void checkTokenUserEnabled() {
        Log.i("InfoEMTingSDK", "getWalletTokenInit()");
        new WhoOperation().identify(context, PrivatePreferencesManager.getUserNoLoggedAccessToken(context), new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {
                WhoResponse response = (WhoResponse) result;
                // A reply with data means the guest token still works, and nothing else happens.
                if (!response.getData().isEmpty()) {
                    Log.i("InfoEMTingSDK", "EMTingSDK - WhoOperation - OnSuccess Token No Logged Active ");
                } else {
                    onError(new Exception());
                }
            }

            @Override
            public void onError(Exception message) {
                Log.i("InfoEMTingSDK", "EMTingSDK - WhoOperation - Token No Logged No Active");
                // Restored before the new login, in the same order as init's guest path.
                PrivatePreferencesManager.restorePreferencesOnGuestLogIn(context);
                makeDoLoginInterator();
            }
        });
    }

    /**
     * Gets a fresh guest token with the client id and pass key stored by init; only the token is
     * stored here, not the guest user id.
     */
    private void makeDoLoginInterator() {
        LoginRequestBody loginRequestBody = new LoginRequestBody(PrivatePreferencesManager.getAppHostClientId(context), PrivatePreferencesManager.getAppHostPasskey(context));

        new MWalletOperation().doLogin(context, PrivatePreferencesManager.getAppHostClientId(context), loginRequestBody, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {
                es.renletia.emtingsdk.mWallet_services.response_objects.login.LoginResponse response = (es.renletia.emtingsdk.mWallet_services.response_objects.login.LoginResponse) result;
                // Codes below 80 are success. Example: "00" stores the new token, while "80" goes
                // to onError and schedules another attempt.
                if (Integer.parseInt(response.getCode()) < 80) {
                    PrivatePreferencesManager.setUserNoLoggedAccessToken(context, response.getData().get(0).getAccessToken());

                    Log.i("InfoEMTingSDK", "EMTingSDK - MWalletOperation - DoLoginInterator - onSuccess");
                } else {
                    onError(new Exception());
                }
            }

            @Override
            public void onError(Exception message) {
                sendTraceError(message, false);
                Log.i("InfoEMTingSDK", "EMTingSDK - init - MWalletOperation - doLogin - onError");
                // Every failure, including a code of 80 or more, starts a new login 30 seconds
                // later. This repeats until an attempt succeeds.
                new Handler(Looper.getMainLooper()).postDelayed(() -> makeDoLoginInterator(), 30_000);
            }
        });
    }

  /**
   * Fills the device record from stored ids and Build fields. The user id is the logged user's id
   * when a user token is stored, otherwise the anonymous id created in init.
   */
  private DeviceRequest getDeviceInfoWithToken(String notificationToken) {
    DeviceRequest deviceDTO = new DeviceRequest();
    deviceDTO.setApplicationId(PrivatePreferencesManager.getAppHostClientId(context));
    // Same logged-in test as everywhere else: a stored user token.
    if (checkIsUserLoggedInternally()) {
      deviceDTO.setUserId(PrivatePreferencesManager.getUserId(context));
    } else {
      deviceDTO.setUserId(PrivatePreferencesManager.getAnonUserId(context));
    }
    deviceDTO.setDeviceId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    deviceDTO.setManufacturer(Build.MANUFACTURER);
    deviceDTO.setModelName(Build.MODEL);
    // Build.getRadioVersion can return null, for example when the radio firmware version is
    // unknown, so it is replaced with an empty string.
    deviceDTO.setModelNumber(Build.getRadioVersion() == null ? "" : Build.getRadioVersion());
    DeviceOSRequest deviceOSDTO = new DeviceOSRequest();
    deviceOSDTO.setVersion(Build.VERSION.RELEASE);
    deviceOSDTO.setCompilationNumber(Build.ID);
    deviceDTO.setOs(deviceOSDTO);
    // The token may be empty, as when Firebase failed; the empty value is still sent and stored.
    deviceDTO.setNotificationToken(notificationToken);

    // Stored here so loginUser can re-register with the same notification token after a user logs
    // in.
    PrivatePreferencesManager.setNotificationToken(context, notificationToken);

    return deviceDTO;
  }

  /**
   * Asynchronously adds points to the loyalty scheme of the current user
   *
   * @param description Description of the earned punctuation
   * @param quantity    Amount of punctuation earned
   * @param userToken   Current access token of the user is using the system
   */
  public void addLoyaltyPoints(String description, int quantity, String userToken) {

    // Returns silently while no host activity is set, so no points are sent before setHostActivity
    // has run.
    if (hostActivity == null) {
      return;
    }

    // The first constructor argument is the challenge id that updatePoints fills; this call passes
    // null for it.
    LoyaltyObject lo = new LoyaltyObject(null, quantity, description);

    UsersLoyaltyOperation loyalty = new UsersLoyaltyOperation();

    // Uses the stored user id with the caller's token; a failure is only logged and printed, and
    // the caller is never told.
    loyalty.patchLoyalty(userToken, PrivatePreferencesManager.getUserId(context), lo, new SolusoftIOperation() {

      @Override
      public void onSuccess(Object result) {
        Log.i("InfoEMTingSDK", "EMTingSDK - addLoyaltyPoints - UserLoyaltyOperation - patchLoyalty - OnSuccess");
      }

      @Override
      public void onError(Exception e) {
        sendTraceError(e, false);
        Log.i("InfoEMTingSDK", "EMTingSDK - addLoyaltyPoints - UserLoyaltyOperation - patchLoyalty - OnError");
        e.printStackTrace();
      }
    });
  }

  /**
   * Opens the Terms and conditions activity from the EMTing SDK library. The activity
   * has been invoked using the current host activity
   *
   * @param termsId Terms identifier
   */
  public void openTerms(String termsId) {
    // Uses hostActivity both to build the Intent and to start it, so it has to be set; no new-task
    // flag is needed because an Activity starts the screen.
    Intent intent = new Intent(hostActivity, TACsActivity.class);
    intent.putExtra(TACsActivity.EXTRA_TERMS_ID, termsId);
    hostActivity.startActivity(intent);
  }

  /**
   * Opens the Terms and conditions activity from the EMTing SDK library. The caller activity will
   * receive the OK or KO response in the onActivityResult method defined in the caller class.
   * The activity will be invoked using the custom activity as specified
   *
   * @param termsId    Terms identifier
   * @param requestId  Request ID to identify the source when the result has been returned from
   *                   the TACs page
   * @param myActivity Host activity that will handle to call to the TACs activity and will
   *                   handle the result through the onActivityResult method
   */
  public void openTermsForResult(String termsId, int requestId, Activity myActivity) {
    // The result arrives in myActivity's onActivityResult under requestId; this method adds no
    // listener of its own.
    Intent intent = new Intent(myActivity, TACsActivity.class);
    intent.putExtra(TACsActivity.EXTRA_TERMS_ID, termsId);
    myActivity.startActivityForResult(intent, requestId);
  }

  /**
   * Gets an accessToken to use it with the SDK services
   *
   * @param xClientIdOpenApi      String X-ClientId that EMT has given to the client
   *                              to allow the connection to the API
   * @param passKeyOpenApi        String Key received from EMT to allow the connection to the SIP module
   * @param emTingStringListener A callbackinterface to communicate the result of the method,
   *                             either onSuccess (the accessToken) or onError (the error code and message)
   */
  public void getAccessToken(final String xClientIdOpenApi,
                             final String passKeyOpenApi,
                             final EMTingStringListener emTingStringListener) {
    // Wraps the operation's listener: a null or empty token becomes error "90" with a fixed
    // English text, and any error is passed on unchanged after a trace call made with upload off.
    GetAccessTokenOperation accessTokenOperation = new GetAccessTokenOperation();
    accessTokenOperation.getAccessToken(context, xClientIdOpenApi, passKeyOpenApi,
        new EMTingStringListener() {
          @Override
          public void onSuccess(String accessToken) {
            // Example: an empty string returned as the token reaches the caller as onError with
            // code "90" and "Empty accessToken".
            if (accessToken == null || accessToken.isEmpty()) {
              onError(new EMTingListenerResponse("90", "Empty accessToken"));
            } else {
              emTingStringListener.onSuccess(accessToken);
            }
          }

          @Override
          public void onError(EMTingListenerResponse response) {
            // Code and description from the operation are copied into the TraceError unchanged.
            TraceError traceError = new TraceError.Builder().setMessage(response.getDescription()).setCode(response.getCode()).build();
            sendTraceError(traceError, false);
            emTingStringListener.onError(response);
          }
        });

  }

  /**
   * Gets an user_access_token to use it with the SDK services
   *
   * @param emTingStringListener A callbackinterface to communicate the result of the method,
   *                             either onSuccess (the user_access_token) or onError (the error code and message)
   */
  public void getUserAccessToken(final EMTingStringListener emTingStringListener) {
    // Without a stored user token this answers "90" at once. Otherwise it identifies with that
    // token and hands back the same stored token only if the reply has data.
    if (checkIsUserLoggedInternally()) {
      WhoOperation whoOperation = new WhoOperation();
      whoOperation.identify(context, PrivatePreferencesManager.getUserAccessToken(context), new SolusoftIOperation() {
        @Override
        public void onSuccess(Object responseIn) {
          WhoResponse response = (WhoResponse) responseIn;
          // An empty data list returns the server's own code and description as the error.
          if (response.getData().isEmpty()) {
            emTingStringListener.onError(new EMTingListenerResponse(response.getCode(), response.getDescription()));
          } else {
            emTingStringListener.onSuccess(PrivatePreferencesManager.getUserAccessToken(context));
            sendTrace("get_user_accessToken");
          }
        }

        @Override
        public void onError(Exception exception) {
          sendTraceError(exception, false);
          // A failed identify reports "82" with a text read through hostActivity, so hostActivity
          // must be set by then.
          emTingStringListener.onError(new EMTingListenerResponse("82", hostActivity.getString(R.string.who_error)));
          exception.printStackTrace();
        }
      });

    } else {
      // Uses a fixed English description, not a resource string.
      emTingStringListener.onError(new EMTingListenerResponse("90", "EmptyUserAccessToken"));
    }
  }


  /**
   * Registers a new user on the application using the credentials specified
   *
   * @param xClientIdOpenApi      String X-ClientId that EMT has given to the client
   *                              to allow the connection to the API
   * @param passKeyOpenApi        String Key received from EMT to allow the connection to the SIP module
   * @param userName              String Login username for the account
   * @param userEmail             String Email for the new user account
   * @param userPassword          String Login password for the account
   * @param userMail              String passed to the register service after the password
   * @param emTingListener    A callbackinterface to communicate the result of the method,
   *                              either onSuccess (no response parameters) or onError (the error code and message)
   */
  public void registerUser(final String xClientIdOpenApi, final String passKeyOpenApi,
                           final String userName, final String userEmail,
                           final String userPassword, final String userMail,
                           final EMTingListener emTingListener) {
    // The first login uses the client credentials with empty user and password and only serves to
    // get the app level and an app token; registerUser, loginUser, doLogout, forgotPassword,
    // whoIAm, getProfile, getUserAvatar, postUserAvatar and updatePoints all use this same check.
    LoginOperation loginOperation = new LoginOperation(xClientIdOpenApi, passKeyOpenApi, "", "");
    loginOperation.doLogin(context, new SolusoftIOperation() {
      @Override
      public void onSuccess(Object output) {
        final es.renletia.emtingsdk.sip_services.response_objects.LoginResponse loginMty =
            (es.renletia.emtingsdk.sip_services.response_objects.LoginResponse) output;

        // An empty data list returns the login's own code and description.
        if (loginMty.getData().isEmpty()) {
          emTingListener.onError(new EMTingListenerResponse(loginMty.getCode(), loginMty.getDescription()));
        } else {
          // Example: a level of 1 or less ends with "80" and the
          // do_not_have_administrator_permission text; 2 or more carries on with the app token
          // from this login.
          if (loginMty.getData().get(0).getLevelApp() > 1) {
            String accessToken = loginMty.getData().get(0).getAccessToken();
            RegisterOperation registerOperation = new RegisterOperation();
            // Registration runs with the app token from the first login, not with any user token.
            registerOperation.doRegister(accessToken, userName, userEmail, userPassword, userMail, new SolusoftIOperation() {
              @Override
              public void onSuccess(Object registerResponseIn) {
                RegisterResponse response = (RegisterResponse) registerResponseIn;
                if (response.getData().isEmpty()) {
                  // Both outcomes report loginMty's code and description; the register reply is
                  // only checked for an empty data list.
                  emTingListener.onError(new EMTingListenerResponse(loginMty.getCode(), loginMty.getDescription()));
                } else {
                  emTingListener.onSuccess(new EMTingListenerResponse(loginMty.getCode(), loginMty.getDescription()));
                  sendTrace("register_user");
                }
              }

              @Override
              public void onError(Exception exception) {
                sendTraceError(exception, false);
                // A failed register call reports "82", with its text read through hostActivity.
                emTingListener.onError(new EMTingListenerResponse("82", hostActivity.getString(R.string.register_error)));
              }
            });
          } else {
            // The error codes follow the same rule in all these wrappers: "80" level too low, "81"
            // the app login failed, "82" the follow-up call failed.
            emTingListener.onError(new EMTingListenerResponse("80", context.getString(R.string.do_not_have_administrator_permission)));
          }
        }
      }

      @Override
      public void onError(Exception exception) {
        sendTraceError(exception, false);
        // Reached only when the app-level login itself fails; the texts come from context, not
        // hostActivity.
        emTingListener.onError(new EMTingListenerResponse("81", context.getString(R.string.error_checking_administrator_permissions)));
      }
    });
  }

  /**
   * Logs in the user on the application using the credentials specified
   *
   * @param xClientIdOpenApi String X-ClientId that EMT has given to the client
   *                         to allow the connection to the API
   * @param passKeyOpenApi   String Key received from EMT to allow the connection to the SIP module
   * @param userEmail        String Login email for the account
   * @param userPassword     String Login password for the account
   * @param emTingListener  A callbackinterface to communicate the result of the method,
   *                         either onSuccess (no response parameters) or onError (the error code and message)
   */
  public void loginUser(final String xClientIdOpenApi, final String passKeyOpenApi,
                        final String userEmail, final String userPassword,
                        final EMTingListener emTingListener) {
    // Two logins in a row: first the client-only login for the level check, then a login with the
    // user's email and password.
    LoginOperation loginOperation = new LoginOperation(xClientIdOpenApi, passKeyOpenApi, "", "");
    loginOperation.doLogin(context, new SolusoftIOperation() {
      @Override
      public void onSuccess(Object output) {
        final es.renletia.emtingsdk.sip_services.response_objects.LoginResponse loginMty =
            (es.renletia.emtingsdk.sip_services.response_objects.LoginResponse) output;

        if (loginMty.getData().isEmpty()) {
          emTingListener.onError(new EMTingListenerResponse(loginMty.getCode(), loginMty.getDescription()));
        } else {
          // Same level rule as registerUser: more than 1 carries on, anything else returns "80".
          if (loginMty.getData().get(0).getLevelApp() > 1) {

            // The second login uses the user's credentials; its token is what
            // checkIsUserLoggedInternally looks for from then on.
            LoginOperation iloginOperation = new LoginOperation(xClientIdOpenApi, passKeyOpenApi, userEmail, userPassword);
            iloginOperation.doLogin(context, new SolusoftIOperation() {
              @Override
              public void onSuccess(Object objectOut) {
                es.renletia.emtingsdk.sip_services.response_objects.LoginResponse response =
                    (es.renletia.emtingsdk.sip_services.response_objects.LoginResponse) objectOut;

                if (response.getData().isEmpty()) {
                  emTingListener.onError(new EMTingListenerResponse(response.getCode(), response.getDescription()));
                } else {
                  // Token, id, email and nick are stored before the listener is called, so the
                  // host sees a logged-in SDK inside its own onSuccess.
                  PrivatePreferencesManager.setUserAccessToken(context, response.getData().get(0).getAccessToken());
                  PrivatePreferencesManager.setUserId(context, response.getData().get(0).getIdUser());
                  PrivatePreferencesManager.setUserEmail(context, response.getData().get(0).getEmail());
                  PrivatePreferencesManager.setUserNick(context, response.getData().get(0).getUsername());

                  // Registers the device again under the now-logged user id, with the stored
                  // notification token and an empty request token.
                  updateDeviceInfo(PrivatePreferencesManager.getNotificationToken(context),
                      PrivatePreferencesManager.getAppHostClientId(context),
                      PrivatePreferencesManager.getAppHostPasskey(context), "");


                  // The user login's own code and description are passed on.
                  emTingListener.onSuccess(new EMTingListenerResponse(response.getCode(), response.getDescription()));
                  sendTrace("login_user");
                }
              }

              @Override
              public void onError(Exception e) {
                sendTraceError(e, false);
                emTingListener.onError(new EMTingListenerResponse("82", hostActivity.getString(R.string.login_error)));
              }
            });
          } else {
            emTingListener.onError(new EMTingListenerResponse("80", context.getString(R.string.do_not_have_administrator_permission)));
          }
        }
      }

      @Override
      public void onError(Exception exception) {
        sendTraceError(exception, false);
        emTingListener.onError(new EMTingListenerResponse("81", context.getString(R.string.error_checking_administrator_permissions)));
      }
    });
  }

  /**
   * Logouts the user on the application using the credentials specified
   *
   * @param xClientIdOpenApi String X-ClientId that EMT has given to the client
   *                         to allow the connection to the API
   * @param passKeyOpenApi   String Key received from EMT to allow the connection to the SIP module
   * @param sessionToken     String Session token of the user to log out
   * @param emTingListener  A callbackinterface to communicate the result of the method,
   *                         either onSuccess (no response parameters) or onError (the error code and message)
   */
  public void doLogout(final String xClientIdOpenApi, final String passKeyOpenApi, final String sessionToken, final EMTingListener emTingListener) {
    // Only logout code "03" counts as success; then user preferences are cleared and the
    // traceability service stopped before the listener is told.
    LoginOperation loginOperation = new LoginOperation(xClientIdOpenApi, passKeyOpenApi, "", "");
    loginOperation.doLogin(context, new SolusoftIOperation() {
      @Override
      public void onSuccess(Object output) {
        final es.renletia.emtingsdk.sip_services.response_objects.LoginResponse loginMty =
            (es.renletia.emtingsdk.sip_services.response_objects.LoginResponse) output;

        if (loginMty.getData().isEmpty()) {
          emTingListener.onError(new EMTingListenerResponse(loginMty.getCode(), loginMty.getDescription()));
        } else {
          if (loginMty.getData().get(0).getLevelApp() > 1) {

            LogoutOperation logoutOperation = new LogoutOperation();
            // Logs out the sessionToken given by the caller, not necessarily the token stored
            // here, yet on success the stored user data is cleared in any case.
            logoutOperation.doLogout(getContext(), sessionToken, new SolusoftIOperation() {
              @Override
              public void onSuccess(Object result) {
                LogoutResponse response = (LogoutResponse) result;

                // Example: "00" is reported as an error carrying the service's own code and
                // description.
                if (!response.getCode().equals("03")) {
                  emTingListener.onError(new EMTingListenerResponse(response.getCode(), response.getDescription()));
                } else {
                  // Cleared before the listener runs, so the host sees a logged-out SDK inside its
                  // onSuccess.
                  PrivatePreferencesManager.restorePreferencesOnUserLogout(context);
                  try {
                    unbindTrackService();
                  } catch (Exception e) {
                    e.printStackTrace();
                    sendTraceError(e, false);
                  }
                  emTingListener.onSuccess(new EMTingListenerResponse(response.getCode(), response.getDescription()));
                  sendTrace("logout_user");
                }
              }

              @Override
              public void onError(Exception exception) {
                sendTraceError(exception, false);
                emTingListener.onError(new EMTingListenerResponse("82", hostActivity.getString(R.string.logout_error)));
              }
            });
          } else {
            emTingListener.onError(new EMTingListenerResponse("80", context.getString(R.string.do_not_have_administrator_permission)));
          }
        }
      }

      @Override
      public void onError(Exception exception) {
        sendTraceError(exception, false);
        emTingListener.onError(new EMTingListenerResponse("81", context.getString(R.string.error_checking_administrator_permissions)));
      }
    });
  }

  /**
   * Opens the EMTing activity. The activity has been invoked using a new task
   */
  public void open() {
    // Shows the wall when a user token is stored and the login screen otherwise; only the stored
    // token is checked, not its validity.
    if (checkIsUserLoggedInternally()) {
      Intent intent = new Intent(context, WallActivity.class);
      // NEW_TASK is set because context may be an application context, which can only start an
      // activity in a new task.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      context.startActivity(intent);
    } else {
      Intent intent = new Intent(context, LoginNewMPassActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      context.startActivity(intent);
    }
    // The trace is requested after the screen is started and posts only once a location fix
    // arrives.
    sendTrace("open_EMTingSDK");

  }

  /**
   * Opens the suggestion in the EMTing activity. The activity has been invoked using a new task
   *
   */
  public void openSuggestion(String packageName,
                             String appName,
                             String subscriptionId,
                             String subscriptionPassKey,
                             String userDni,
                             Boolean showCloseButton){
    // The extras use plain string keys, so renaming one here needs the same change where
    // SuggestionActivity reads it.
    Intent intent = new Intent(context, SuggestionActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.putExtra("packageName", packageName);
    intent.putExtra("appName", appName);
    intent.putExtra("subscriptionId", subscriptionId);
    intent.putExtra("subscriptionPassKey", subscriptionPassKey);
    intent.putExtra("userDNI", userDni);
    intent.putExtra("showCloseButton", showCloseButton);
    context.startActivity(intent);

    sendTrace("open_suggestion");

  }

  /**
   * Opens the route planner EMT activity. The activity has been invoked using a new task
   *
   * @param fromLong        Longitude of the point from which the user wants to get the route
   * @param fromLat         Latitude of the point from which the user wants to get the route
   * @param toLong          Longitude of the point to which the user wants to get the route to
   * @param toLat           Latitude of the point to which the user wants to get the route to
   * @param kind            Type of transport to use to calculate the route
   * @param occupancy       Number of people that are using this service
   * @param when            Time at which you want to go to your destination
   * @param language        Language passed to the route planner
   * @param resume          Value passed to the route planner as the "resume" extra
   */
  public void openRoutePlanner(String fromLong, String fromLat, String toLong,
                               String toLat, String kind, String occupancy,
                               String when, String language, boolean resume){
    // For guests this first starts the guest-token check without waiting for it, then opens the
    // planner at once, so the planner may start while a new guest login is still running.
    if (!checkIsUserLoggedInternally()) {
      checkTokenUserEnabled();
    }
    Intent intent = new Intent(context, RoutePlannerActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // The "custom" extra is always true from this entry point.
    intent.putExtra("custom", true);
    intent.putExtra("fromLong", fromLong);
    intent.putExtra("fromLat", fromLat);
    intent.putExtra("toLong", toLong);
    intent.putExtra("toLat", toLat);
    intent.putExtra("kind", kind);
    intent.putExtra("occupancy", occupancy);
    intent.putExtra("when", when);
    intent.putExtra("lang", language);
    intent.putExtra("resume", resume);
    context.startActivity(intent);
    sendTrace("open_route_planner");
  }

  /**
   * This method allow to Rate the hostApp
   * @param thisActivity  Activity whose fragment manager shows the rating popup
   * @param iconId        The icon to be showed as logo on the rating popup
   * @param nameApp       The name to be showed on the rating popup
   * @param timesLaunch   The call count at which the rating Dialog is shown
   */

  public void rateApp(AppCompatActivity thisActivity, int iconId, String nameApp, int timesLaunch) {
    // setRateApp runs on every call before getRateApp is compared with timesLaunch, so the dialog
    // shows only on the call where the stored value equals timesLaunch exactly.
    PrivatePreferencesManager.setRateApp(context);
    if(PrivatePreferencesManager.getRateApp(context) == timesLaunch) {
      FragmentTransaction ft = thisActivity.getSupportFragmentManager().beginTransaction();
      // An earlier fragment tagged "dialog" is removed in the same transaction, so two rating
      // dialogs are never shown at once.
      Fragment prev = thisActivity.getSupportFragmentManager().findFragmentByTag("dialog");
      if (prev != null) {
        ft.remove(prev);
      }
      // Adding to the back stack lets back dismiss the dialog by popping this transaction.
      ft.addToBackStack(null);
      RateAppFragment newFragment = RateAppFragment.newInstance(iconId, nameApp);
      newFragment.show(ft, "dialog");
    }

  }

  /**
   * Obtains the news available in the host application and opens the ones not seen yet
   */

  public void openNews(Activity activity, String clientId, EMTingNewsListener clickTracker) {
    // Loads news for clientId and keeps only items whose id, as text, is not contained in the
    // stored seen-news value; the remaining ids go to idNews and the client's name to appName
    // before the news screen opens.
    NewsOperation newsOperation = new NewsOperation();
    newsOperation.getNews(clientId, new SolusoftIOperation() {
      @Override
      public void onSuccess(Object result) {
        NewsResponse response  = (NewsResponse) result;
        ArrayList<NewsResponseDataItem> news  = new ArrayList<>();
         for (NewsResponseDataItem d : response.getData().getItems()) {
           // The stored value is read once per item, so for n items the preferences manager is
           // queried n times.
           if (!PrivatePreferencesManager.getNews(activity).contains(String.valueOf(d.getId())))
             news.add(d);

         }
         // Ids are copied into an int array in list order; an empty list gives an empty array,
         // which still replaces idNews.
         int[] ids = new int[news.size()];
        for (int i = 0; i < news.size(); i++)
           ids[i] = news.get(i).getId();
        Log.e("InfoEMTingSDK", "!news.size Array- id " + Arrays.toString(ids));
         // appName is set on every success, including when no news is shown, so goToSubscriptions
         // uses the latest client's name.
         String nameApp = getAppName(clientId);
         setAppName(nameApp);
         setIdNews(ids);
        Log.e("InfoEMTingSDK", "app name " + nameApp);
         // When every item has been seen, no screen opens and clickTracker is not called at all.
         if (!news.isEmpty()) {
        Intent intent = new Intent(activity, NewsActivity.class);
        Log.i("InfoEMTingSDK", "!Hay campanas " + news.size());
        intent.putExtra("news", news);
        activity.startActivity(intent);
        clickTracker.thereNews();
           // The listener is kept in a static Config field so the news screen, a separate
           // activity, can reach it.
           Config.emTingNewsListener = clickTracker;
         }
      }

      @Override
      public void onError(Exception e) {
        Log.e("InfoEMTingSDK", "NewsOperation - getNews error " + e.getStackTrace()[0].getMethodName());
        // On error the tracker, when given, is told the news was closed.
        if (clickTracker != null)
          clickTracker.wasClosedNews();
      }
    });
  }

  private String getAppName(String clientId) {
    String nameApp="";
    // Maps client ids "1" to "6" to fixed display names; any other id gives an empty string.
    switch (clientId) {
      case "1":
        nameApp = "EMTBus";
        break;
      case "2":
        nameApp = "Parking";
        break;
      case "3":
        nameApp = "Bicimad";
        break;
      case "4":
        nameApp = "Teleférico";
        break;
      case "5":
        nameApp = "Mobility";
        break;
      case "6":
        nameApp = "Demostrador";
        break;
    }
    return nameApp;
  }

  /**
   * Opens the wallet or myAccount screen
   * @param activity                   Activity from which the screen is opened
   * @param mediaAccessId              Identifiers of the card to show
   * @param emTingWalletDetailListener Listener notified by the wallet detail screen
   */

  public void openWalletCardDetail(Activity activity, String[] mediaAccessId, EMTingWalletDetailListener emTingWalletDetailListener) {
    // Opens the detail with the user token when one is stored and with the guest token otherwise.
    openCardDetailWhenUserIsLogged(activity, mediaAccessId, emTingWalletDetailListener);
  }

  /**
   * Opens the loginNewMpass screen
   */

  public void openLoginNewMPass() {
    // Opens the login screen whether or not a user is already logged in.
    Intent intent = new Intent(context, LoginNewMPassActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(intent);
  }

  private void openCardDetailWhenUserIsLogged(Activity activity, String[] mediaAccessId, EMTingWalletDetailListener emTingWalletDetailListener) {
    // The listener goes into a static Config field so the wallet screens started below can report
    // to it.
    Config.emTingWalletDetailListener = emTingWalletDetailListener;
    String finalUserAccesToken;

    // Guests are not rejected: the guest token is used instead of a user token.
    boolean isUserLogged = getInstance().checkIsUserLoggedInternally();
    if (isUserLogged) {
      finalUserAccesToken = PrivatePreferencesManager.getUserAccessToken(context);
    } else {
      finalUserAccesToken = PrivatePreferencesManager.getUserNoLoggedAccessToken(context);
    }
    checkEntryPoint(activity, mediaAccessId, finalUserAccesToken, emTingWalletDetailListener);
  }


    private void checkEntryPoint(Activity activity, String[] type, String finalUserAccesToken, EMTingWalletDetailListener listener) {
        // Always uses the full detail flow; the type array is passed on unchanged as the requested
        // media access ids.
        getWalletDetailPaymentVerified(activity, type, listener, new MWalletOperation(), finalUserAccesToken);
    }

    /**
     * Always uses the user token, which is null for a guest; a single card must be active to open
     * the simple bus ticket screen.
     */
    public void openValidateBusTicket(Activity activity, String[] mediaAccessId, EMTingWalletDetailListener listener) {
        Config.emTingWalletDetailListener = listener;
        // No fallback to the guest token here, unlike openCardDetailWhenUserIsLogged.
        String UserAccesToken = PrivatePreferencesManager.getUserAccessToken(context);
        getBusWalletDetailPayment(activity, mediaAccessId, listener, new MWalletOperation(), UserAccesToken);
    }


    /**
     * Checks and verify if payment it is actived to launch list of all the user cards
     * or launch directly
     */
    private void getWalletDetailPaymentVerified(Activity activity, String[] type, EMTingWalletDetailListener listener, MWalletOperation mWalletOperation, String UserAccesToken) {
        // Cleared first so onError can tell a server code, stored just before it is called, from a
        // transport failure, which shows "81". The operator id in Constants is Base64-decoded to
        // text for each request.
        setCodeError("");
        // region Callback GetUserCards (Wallet Detail)
        mWalletOperation.getWalletDetail(
                PrivatePreferencesManager.getAppHostClientId(context),
                UserAccesToken,
                new String(Base64.decode(Constants.operatorIdMpass, 0)),
                EMTingSDK.getInstance().getUserLoggedEmail(),
                type,
                new SolusoftIOperation() {
                    @Override
                    public void onSuccess(Object result) {
                        Intent intent;

                        final WalletResponseDetail walletResponseDetail = (WalletResponseDetail) result;

                        //region Error LE or GR 80
                        if (Integer.parseInt(walletResponseDetail.getCode()) >= 80) {
                            // The code is kept before onError is called, so the dialog shows it;
                            // example: "85" gives a message ending in "( 85 )".
                            setCodeError(walletResponseDetail.getCode());
                            onError(new Exception());
                            //endregion

                            //region Not active cards
                        } else if (walletResponseDetail.getData().isEmpty()) {
                            // No active media access: "90" with the access_method_is_not_active
                            // text, and no screen opens.
                            listener.onError(
                                    new EMTingListenerResponse(
                                            "90",
                                            activity.getString(R.string.access_method_is_not_active)
                                    )
                            );

                            //endregion

                            //region Active cards
                        } else {

                            // One card opens its own screen directly; several cards open the
                            // selector and report "01".
                            if (walletResponseDetail.getData().size() == 1) {
                                //region Pending access method
                                if (walletResponseDetail.getData().get(0).getDataUser().getStatus() == MWalletOperation.MediaAccessStatus.PENDIENTE.toInt()) {
                                    // A pending card reports "91" and opens nothing; status values
                                    // come from MWalletOperation.MediaAccessStatus.
                                    listener.onError(
                                            new EMTingListenerResponse(
                                                    "91",
                                                    activity.getString(R.string.access_method_is_pending)
                                            )
                                    );

                                    //endregion

                                //region Blocked access method
                            } else if (walletResponseDetail.getData().get(0).getDataUser().getStatus() == MWalletOperation.MediaAccessStatus.BLOQUEADO.toInt()) {
                                // A blocked card reports "92" and opens nothing.
                                listener.onError(
                                        new EMTingListenerResponse(
                                                "92",
                                                activity.getString(R.string.access_method_is_blocked)
                                        )
                                );

                                    //endregion

                                //region In case that is a Card
                            } else {
                                // Success "00" is reported before the card kind is examined, so it
                                // is sent even when the kind opens no screen.
                                listener.onSuccess(
                                        new EMTingListenerResponse(
                                                "00",
                                                activity.getString(R.string.details_of_the_transport_card_opened_successfully)
                                        )
                                );

                                intent = new Intent();

                                // Marks the single-card case for the card screens; the selector
                                // path below leaves it as it was.
                                Config.onlyHasOneCard = true;

                                // Whether the card screen is launched after the switch
                                boolean launchIntent = true;

                                // region Launch screen depending the type of item card
                                switch (walletResponseDetail.getData().get(0).getDataUser().getMediaAccess()) {
                                    // region Bus Ticket
                                    case "6":
                                        // Kind "6" opens the simple bus ticket screen through the
                                        // shared launch below.
                                        intent = new Intent(activity, MWalletSimpleBusTicket2Activity.class);
                                        break;
                                    // endregion

                                    // region BiciMAD
                                    case "B":
                                        // Logs the two subscription counters before undocking;
                                        // nothing in this method changes them.
                                        Log.e("InfoEMTingSDK","Start from detail " + subBiciMadGo + " " + subBiciMadClassic  );

                                        // Kind "B" hands the card to openUndockBike, which opens
                                        // the undock screen only for a logged user and reads the
                                        // first entry of the card's data.
                                        EMTingSDK.getInstance().openUndockBike(activity, walletResponseDetail.getData().get(0));
                                        // Set to false so the shared launch below does not also
                                        // start a screen for this card.
                                        launchIntent = false;

                                        break;
                                    // endregion

                                    // region Parking
                                    case "P":
                                        intent = new Intent(activity, MWalletParkingTicketActivity.class);
                                        break;
                                    // endregion

                                    //region BiciPark
                                    case "BP":
                                        intent = new Intent(activity, MWalletBiciParkTicketActivity.class);
                                        break;
                                    //endregion

                                    // region TTP & TDP - Mensual Metro
                                    case "SDT":
                                    case "SLM":

                                        // Kinds "SDT" and "SLM" go through
                                        // handleResponseBasedOnCardStatus, which picks undocking
                                        // or the access types web view by card status.
                                        handleResponseBasedOnCardStatus(walletResponseDetail, activity);
                                        launchIntent = false;

                                        break;
                                    //endregion

                                    // No screen shows a card of another kind.
                                    default:
                                        // Any kind without a case, such as an unknown code from
                                        // the server, reaches here and opens nothing.
                                        launchIntent = false;
                                        break;
                                }
                                //endregion

                                    if (launchIntent) {
                                        // Bundle
                                        intent.putExtra("card", walletResponseDetail.getData().get(0));

                                        // The card goes under the "card" key, the same key the
                                        // undock path uses.
                                        activity.startActivity(intent);
                                    }
                                    else
                                    {
                                        // This is reached only when a case above has already
                                        // handled the card without the generic launch, or no
                                        // screen shows its kind.
                                        Log.e("InfoEMTingSDK","openUndockBike " + launchIntent  );
                                    }
                                }
                                //endregion

                            } else {
                                // The selector receives the whole data list and reports "01"
                                // before opening.
                                listener.onSuccess(
                                        new EMTingListenerResponse(
                                                "01",
                                                activity.getString(R.string.transport_card_selector_opened_successfully)
                                        )
                                );

                                intent = new Intent(activity, MWalletActivity.class);
                                // Cast to Serializable to select that putExtra overload; the
                                // list's runtime type has to implement it or the cast throws
                                // ClassCastException.
                                intent.putExtra("mediaAccess", ((Serializable) walletResponseDetail.getData()));

                                activity.startActivity(intent);

                            }
                            //endregion
                        }
                    }

                    @Override
                    public void onError(Exception exception) {
                        // Builds a TraceError with code "81" but sends it with upload off, so only
                        // the dialog below reaches the user.
                        sendTraceError(new TraceError
                                .Builder()
                                .setCode("81")
                                .setMessage(activity.getString(R.string.error_get_card_wallet))
                                .build(), false
                        );
                        // A stored server code replaces the default "81" in the dialog;
                        // runOnUiThread makes sure the dialog is built on the main thread whatever
                        // thread called back.
                        if (!getCodeError().equals("")) {
                            activity.runOnUiThread(() -> openDialog(
                                    activity.getString(R.string.app_name),
                                    activity.getString(R.string.error_get_card_wallet),
                                    getCodeError(),
                                    activity));
                        } else {
                            activity.runOnUiThread(() -> openDialog(
                                    activity.getString(R.string.app_name),
                                    activity.getString(R.string.error_get_card_wallet),
                                    "81",
                                    activity));
                        }
                    }
                });
        //endregion

    }

    /**
     * Opens the bus ticket of the only card if it is active,
     * or the card selector when there are several cards
     */
    private void getBusWalletDetailPayment(Activity activity, String[] type, EMTingWalletDetailListener listener, MWalletOperation mWalletOperation, String UserAccesToken) {
        // Same request and error handling as getWalletDetailPaymentVerified, but a single card
        // must have status ACTIVO, and its screen is always the simple bus ticket one.
        setCodeError("");
        mWalletOperation.getWalletDetail(
                PrivatePreferencesManager.getAppHostClientId(context),
                UserAccesToken,
                new String(Base64.decode(Constants.operatorIdMpass, 0)),
                EMTingSDK.getInstance().getUserLoggedEmail(),
                type,
                new SolusoftIOperation() {
                    @Override
                    public void onSuccess(Object result) {
                        Intent intent;

                        WalletResponseDetail walletResponseDetail = (WalletResponseDetail) result;

                        //region Error LE or GR 80
                        if (Integer.parseInt(walletResponseDetail.getCode()) >= 80) {
                            setCodeError(walletResponseDetail.getCode());
                            onError(new Exception());
                            //endregion

                            //region Not active cards
                        } else if (walletResponseDetail.getData().isEmpty()) {
                            listener.onError(
                                    new EMTingListenerResponse(
                                            "90",
                                            activity.getString(R.string.access_method_is_not_active)
                                    )
                            );

                            //endregion

                            //region Active cards
                        } else {
                            //region A single card: check it is active
                            if (walletResponseDetail.getData().size() == 1) {

                                // ACTIVO is the only status accepted; pending, blocked and every
                                // other status fall into the branch below.
                                MWalletOperation.MediaAccessStatus status = MWalletOperation.MediaAccessStatus.ACTIVO;

                                // Compared through toInt, the same numeric form the server reply
                                // uses.
                                if ( walletResponseDetail.getData().get(0).getDataUser().getStatus() != status.toInt()) {
                                    // The card's status number itself becomes the error code, and
                                    // the same number is shown in the dialog below.
                                    listener.onError(
                                            new EMTingListenerResponse(
                                                    String.valueOf(walletResponseDetail.getData().get(0).getDataUser().getStatus()),
                                                    activity.getString(R.string.error_get_payment)
                                            )
                                    );
                                    // Shown directly, not through runOnUiThread, so this callback
                                    // must already be on the main thread for the dialog to work.
                                    EMTingSDK.getInstance().openDialog(
                                            activity.getString(R.string.app_name),
                                            activity.getString(R.string.error_get_payment),
                                            String.valueOf(walletResponseDetail.getData().get(0).getDataUser().getStatus()),
                                            activity
                                    );
                                }
                                //endregion

                                //region In case that is a Card
                                else {
                                    // Success "00" is reported before the screen starts, as in the
                                    // general detail flow.
                                    listener.onSuccess(
                                            new EMTingListenerResponse(
                                                    "00",
                                                    activity.getString(R.string.details_of_the_transport_card_opened_successfully)
                                            )
                                    );

                                    intent = new Intent();
                                    Config.onlyHasOneCard = true;

                                    // Kind is not checked here; a single active card of any kind
                                    // opens the bus ticket screen.
                                    intent = new Intent(activity, MWalletSimpleBusTicket2Activity.class);
                                    // Bundle
                                    intent.putExtra("card", walletResponseDetail.getData().get(0));
                                    activity.startActivity(intent);
                                }
                                //endregion

                            } else {
                                // Several cards open the same selector with "01" as in the general
                                // detail flow.
                                listener.onSuccess(
                                        new EMTingListenerResponse(
                                                "01",
                                                activity.getString(R.string.transport_card_selector_opened_successfully)
                                        )
                                );

                                intent = new Intent(activity, MWalletActivity.class);
                                intent.putExtra("mediaAccess", ((Serializable) walletResponseDetail.getData()));

                                activity.startActivity(intent);
                            }
                            //endregion
                        }
                    }

                    @Override
                    public void onError(Exception exception) {
                        // Same error handling as the general detail flow: upload off, then a
                        // dialog with the stored code or "81".
                        sendTraceError(new TraceError
                                .Builder()
                                .setCode("81")
                                .setMessage(activity.getString(R.string.error_get_card_wallet))
                                .build(), false
                        );
                        if (!getCodeError().equals("")) {
                            activity.runOnUiThread(() -> openDialog(
                                    activity.getString(R.string.app_name),
                                    activity.getString(R.string.error_get_card_wallet),
                                    getCodeError(),
                                    activity));
                        } else {
                            activity.runOnUiThread(() -> openDialog(
                                    activity.getString(R.string.app_name),
                                    activity.getString(R.string.error_get_card_wallet),
                                    "81",
                                    activity));
                        }
                    }
                });
    }

    // region Logic

    private void handleResponseBasedOnCardStatus(WalletResponseDetail walletResponse, Activity activity) {
        // Only the first card of the reply is used; an empty list does nothing.
        WalletResponseDataWallet card = null;
        // A fresh iterator is made for each call, so hasNext and next both look at the first
        // element.
        if (walletResponse.getData().iterator().hasNext()) {
            card = walletResponse.getData().iterator().next();
        }

        if (card != null) {
            String mediaAccess = card.getDataUser().getMediaAccess();
            // Status is compared with the literal 2 rather than a MediaAccessStatus value.
            int status = card.getDataUser().getStatus();

            // Status 2 opens undocking with this card, which again needs a logged user inside
            // openUndockBike.
            if (status == 2) {
                getInstance().openUndockBike(activity, card);
            } else {
                // Any other status opens the access types web view for this card
                Intent intent = new Intent(activity, WallWebviewActivity.class);
                // The card's media access kind is passed so the web view can show that kind.
                intent.putExtra(WallWebviewActivity.WEBVIEW_ID, activity.getString(R.string.access_types));
                intent.putExtra(WallWebviewActivity.WEBVIEW_ID_CARD, mediaAccess);
                activity.startActivity(intent);
            }
        }
    }


    // endregion

    public void hide() {
        // Sends a trace and then presses back on the host activity, which must be set.
        sendTrace("hide");
        getHostActivity().onBackPressed();
    }

    /**
     * Same stored-token test as checkIsUserLoggedInternally, plus a usage trace.
     */
    public boolean isUserLogged() {
        sendTrace("is_user_logged");
        return PrivatePreferencesManager.getUserAccessToken(context) != null;
    }

    /**
     * Success needs reset code "05"; any other code returns as an error with the service's own
     * code and description.
     */
    public void forgotPassword(String xClientIdOpenApi, String passKeyOpenApi, final String userEmail, final EMTingListener listener) {
        new LoginOperation(xClientIdOpenApi, passKeyOpenApi, "", "")
                .doLogin(context, new SolusoftIOperation() {
                    @Override
                    public void onSuccess(Object o) {
                        LoginResponse loginResponse = (LoginResponse) o;
                        if (loginResponse.getData().isEmpty()) {
                            listener.onError(new EMTingListenerResponse(loginResponse.getCode(), loginResponse.getDescription()));
                            return;
                        }
                        // Same app-level rule as registerUser: a level of 1 or less ends with
                        // "80".
                        if (loginResponse.getData().get(0).getLevelApp() > 1) {
                            String accessToken = loginResponse.getData().get(0).getAccessToken();
                            new ResetPasswordOperation()
                                    .doResetPassword(accessToken, userEmail, new SolusoftIOperation() {
                                        @Override
                                        public void onSuccess(Object result) {
                                            ResetPasswordResponse resetPasswordResponse = (ResetPasswordResponse) result;
                                            // Example: "00" from the reset service is an error
                                            // here, since only "05" counts.
                                            if (!resetPasswordResponse.getCode().equals("05"))  {
                                                listener.onError(new EMTingListenerResponse(
                                                        resetPasswordResponse.getCode(),
                                                        resetPasswordResponse.getDescription()
                                                ));
                                                return;
                                            }
                                            listener.onSuccess(new EMTingListenerResponse(
                                                    resetPasswordResponse.getCode(),
                                                    resetPasswordResponse.getDescription()
                                            ));
                                            sendTrace("forgot_password");
                                        }

                                        @Override
                                        public void onError(Exception exception) {
                                            // A failed reset call reports "82" with a text read
                                            // through hostActivity.
                                            listener.onError(new EMTingListenerResponse(
                                                    "82",
                                                    hostActivity.getString(R.string.reset_password_error)
                                            ));
                                            sendTraceError(new TraceError
                                                    .Builder()
                                                    .setCode("82")
                                                    .setMessage(hostActivity.getString(R.string.reset_password_error))
                                                    .build(), false
                                            );
                                        }
                                    });
                        } else {
                            // Level too low: "80", without a trace call, unlike changePassword.
                            listener.onError(new EMTingListenerResponse(
                                    "80",
                                    context.getString(R.string.do_not_have_administrator_permission)
                            ));
                        }
                    }

                    @Override
                    public void onError(Exception exception) {
                        // App login failed: "81" with a text from context.
                        listener.onError(new EMTingListenerResponse(
                                "81",
                                context.getString(R.string.error_checking_administrator_permissions)
                        ));
                        sendTraceError(new TraceError
                                .Builder()
                                .setCode("81")
                                .setMessage(context.getString(R.string.error_checking_administrator_permissions))
                                .build(), false
                        );
                    }
                });
    }

    /**
     * Unlike the other checked calls, the first login here uses the user's email and old password,
     * so a wrong old password already fails there. Success needs code "00".
     */
    public void changePassword(final String xClientIdOpenApi, String passKeyOpenApi, final String userId, final String userEmail, final String userOldPassword, final String userNewPassword, final EMTingListener listener) {
        // The token from this login, whose level must be above 1, is the one the change runs with.
        new LoginOperation(xClientIdOpenApi, passKeyOpenApi, userEmail, userOldPassword)
                .doLogin(context, new SolusoftIOperation() {
                    @Override
                    public void onSuccess(Object o) {
                        LoginResponse loginResponse = (LoginResponse) o;
                        if (loginResponse.getData().isEmpty()) {
                            listener.onError(new EMTingListenerResponse(loginResponse.getCode(), loginResponse.getDescription()));
                            return;
                        }
                        // A level of 1 or less is both traced and reported as "80".
                        if (loginResponse.getData().get(0).getLevelApp() > 1) {
                            String accessToken = loginResponse.getData().get(0).getAccessToken();
                            new ChangePasswordOperation()
                                    .doChangePassword(getContext(), accessToken, userId, userOldPassword, userNewPassword, new SolusoftIOperation() {
                                        @Override
                                        public void onSuccess(Object response) {
                                            ChangePasswordResponse changePasswordResponse = (ChangePasswordResponse) response;
                                            // Any code except "00" comes back as an error with the
                                            // service's code and description.
                                            if (!changePasswordResponse.getCode().equals("00")) {
                                                listener.onError(new EMTingListenerResponse(
                                                        changePasswordResponse.getCode(),
                                                        changePasswordResponse.getDescription()
                                                ));
                                                return;
                                            }
                                            listener.onSuccess(new EMTingListenerResponse(
                                                    changePasswordResponse.getCode(),
                                                    changePasswordResponse.getDescription()
                                            ));
                                            sendTrace("change_password");
                                        }

                                        @Override
                                        public void onError(Exception error) {
                                            listener.onError(new EMTingListenerResponse(
                                                    "82",
                                                    hostActivity.getString(R.string.change_password_error)
                                            ));
                                            sendTraceError(new TraceError
                                                    .Builder()
                                                    .setCode("82")
                                                    .setMessage(hostActivity.getString(R.string.change_password_error))
                                                    .build(), false
                                            );
                                        }
                                    });
                        } else {
                            // Built before the listener call, with upload off.
                            sendTraceError(new TraceError
                                    .Builder()
                                    .setCode("80")
                                    .setMessage(context.getString(R.string.do_not_have_administrator_permission))
                                    .build(), false
                            );
                            listener.onError(new EMTingListenerResponse(
                                    "80",
                                    context.getString(R.string.do_not_have_administrator_permission)
                            ));
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                        listener.onError(new EMTingListenerResponse(
                                "81",
                                context.getString(R.string.error_checking_administrator_permissions)
                        ));
                        // This is the only call in the class that passes true, so a failed login
                        // here is actually uploaded to the error service.
                        sendTraceError(new TraceError
                                .Builder()
                                .setCode("81")
                                .setMessage(context.getString(R.string.error_checking_administrator_permissions))
                                .build(), true
                        );
                    }
                });
    }

    /**
     * Returns the identity of the app token obtained from the client credentials, not that of any
     * logged user.
     */
    public void whoIAm(String xClientIdOpenApi, String passKeyOpenApi, final EMTingWhoResponseListener listener) {
        new LoginOperation(xClientIdOpenApi, passKeyOpenApi, "", "")
                .doLogin(context, new SolusoftIOperation() {
                    @Override
                    public void onSuccess(Object o) {
                        LoginResponse loginResponse = (LoginResponse) o;
                        if (loginResponse.getData().isEmpty()) {
                            listener.onError(new EMTingListenerResponse(loginResponse.getCode(), loginResponse.getDescription()));
                            return;
                        }
                        // Level rule as in the other wrappers: more than 1 carries on with the app
                        // token.
                        if (loginResponse.getData().get(0).getLevelApp() > 1) {
                            String accessToken = loginResponse.getData().get(0).getAccessToken();
                            new WhoOperation()
                                    .identify(context, accessToken, new SolusoftIOperation() {
                                        @Override
                                        public void onSuccess(Object response) {
                                            WhoResponse whoResponse = (WhoResponse) response;
                                            // An empty data list returns the service's own code
                                            // and description.
                                            if (whoResponse.getData().isEmpty()) {
                                                listener.onError(new EMTingListenerResponse(whoResponse.getCode(), whoResponse.getDescription()));
                                                return;
                                            }
                                            // The whole WhoResponse reaches the caller; the trace
                                            // is sent after the listener returns.
                                            listener.onSuccess(whoResponse);
                                            sendTrace("who_am_I");
                                        }

                                        @Override
                                        public void onError(Exception exception) {
                                            listener.onError(new EMTingListenerResponse(
                                                    "82",
                                                    hostActivity.getString(R.string.who_error)
                                            ));
                                            sendTraceError(new TraceError
                                                    .Builder()
                                                    .setCode("82")
                                                    .setMessage(hostActivity.getString(R.string.who_error))
                                                    .build(), false
                                            );
                                        }
                                    });
                        } else {
                            listener.onError(new EMTingListenerResponse(
                                    "80",
                                    context.getString(R.string.do_not_have_administrator_permission)
                            ));
                            sendTraceError(new TraceError
                                    .Builder()
                                    .setCode("80")
                                    .setMessage(context.getString(R.string.do_not_have_administrator_permission))
                                    .build(), false
                            );
                        }
                    }

                    @Override
                    public void onError(Exception error) {
                        sendTraceError(new TraceError
                                .Builder()
                                .setCode("81")
                                .setMessage(context.getString(R.string.error_checking_administrator_permissions))
                                .build(), false
                        );
                        listener.onError(new EMTingListenerResponse(
                                "81",
                                context.getString(R.string.error_checking_administrator_permissions)
                        ));
                    }
                });
    }

    /**
     * Has no app-level check and uses the caller's token and user id as given.
     */
    public void hasUserAcceptedTraces(String accessToken, String userId, final EMTingBooleanListener listener) {
        new UsersIdOperation().getUsers(getContext(), accessToken, userId, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {
                UsersIDGetResponse usersIdGetResponse = (UsersIDGetResponse) response;
                // Only the accept flag is returned; nothing is stored.
                listener.onSuccess(usersIdGetResponse.isAccept_traces());
                sendTrace("has_user_accepted_traces");
            }

            @Override
            public void onError(Exception exception) {
                sendTraceError(new TraceError
                        .Builder()
                        .setCode("82")
                        .setMessage(context.getString(R.string.error_getting_user_data_to_check_traces))
                        .build(), false
                );
                listener.onError(new EMTingListenerResponse(
                        "82",
                        context.getString(R.string.error_getting_user_data_to_check_traces)
                ));
            }
        });
    }

    /**
     * getProfile is for get the profile info of the given user
     * and store it as the user logged data
     *
     * xClientIdOpenApi is your OpenApi value
     * passKeyOpenApi is your SalaAPi value
     *
     * return UsersIDGetResponse object in the listener
     **/
    public void getProfile(String xClientIdOpenApi, String passKeyOpenApi, final String userId, final EMTingUserResponseListener listener) {

        // Fetches the user with the app token and stores name, surname, email, id, nick and avatar
        // as the logged user's data, replacing what loginUser stored.
        LoginOperation loginOperation = new LoginOperation(xClientIdOpenApi, passKeyOpenApi, "", "");
        loginOperation.doLogin(context, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {

                if (((LoginResponse) response).getData().isEmpty()) {
                    listener.onError(new EMTingListenerResponse(((LoginResponse) response).getCode(), ((LoginResponse) response).getDescription()));
                    return;
                }

                // Casts the first data item to LoginResponseObject before reading the level; the
                // other wrappers read it without the cast.
                if (((LoginResponseObject)((LoginResponse) response).getData().get(0)).getLevelApp() > 1) {

                    UsersIdOperation usersOperation = new UsersIdOperation();

                    // The user is fetched with the app token from this login, not with any stored
                    // user token.
                    usersOperation.getUsers(getContext(), ((LoginResponse) response).getData().get(0).getAccessToken(), userId, new SolusoftIOperation() {
                        @Override
                        public void onSuccess(Object response) {

                            // Every field is overwritten even when the reply holds null for it.
                            PrivatePreferencesManager.setUserName(context, ((UsersIDGetResponse)response).getName());
                            PrivatePreferencesManager.setUserSurname(context, ((UsersIDGetResponse)response).getSurname());
                            PrivatePreferencesManager.setUserEmail(context, ((UsersIDGetResponse)response).getEmail());
                            PrivatePreferencesManager.setUserId(context, ((UsersIDGetResponse)response).getId());
                            PrivatePreferencesManager.setUserNick(context, ((UsersIDGetResponse)response).getUsername());
                            PrivatePreferencesManager.setUserAvatarURL(context, ((UsersIDGetResponse)response).getAvatar());

                            // The listener gets the reply after the six preferences are written.
                            listener.onSuccess((UsersIDGetResponse)response);
                            sendTrace("get_profile");
                        }

                        @Override
                        public void onError(Exception error) {
                            sendTraceError(new TraceError.Builder().setCode("82").setMessage(hostActivity.getString(R.string.who_error)).build(), false);
                            listener.onError(new EMTingListenerResponse("82", hostActivity.getString(R.string.who_error)));
                        }
                    });
                }else {
                    listener.onError(new EMTingListenerResponse("80", context.getString(R.string.do_not_have_administrator_permission)));
                }
            }

            @Override
            public void onError(Exception error) {
                sendTraceError(new TraceError.Builder().setCode("81").setMessage(context.getString(R.string.error_checking_administrator_permissions)).build(), false);
                listener.onError(new EMTingListenerResponse("81", context.getString(R.string.error_checking_administrator_permissions)));
            }
        });
    }


    /**
     * getUserAvatar is for get user Avatar bitmap
     *
     * xClientIdOpenApi = your OpenApi value
     * passKeyOpenApi = your SalaAPi value
     *
     * returns bitmap object in the listener
     **/
    public void getUserAvatar(String xClientIdOpenApi, String passKeyOpenApi, final String userId, final EMTingBitmapListener listener) {

        // Same login and fetch as getProfile, but nothing is stored; only the avatar is converted.
        LoginOperation loginOperation = new LoginOperation(xClientIdOpenApi, passKeyOpenApi, "", "");
        loginOperation.doLogin(context, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {

                if (((LoginResponse) response).getData().isEmpty()) {
                    listener.onError(new EMTingListenerResponse(((LoginResponse) response).getCode(), ((LoginResponse) response).getDescription()));
                    return;
                }

                if (((LoginResponseObject)((LoginResponse) response).getData().get(0)).getLevelApp() > 1) {

                    UsersIdOperation usersOperation = new UsersIdOperation();

                    usersOperation.getUsers(getContext(), ((LoginResponse) response).getData().get(0).getAccessToken(), userId, new SolusoftIOperation() {
                        @Override
                        public void onSuccess(Object response) {

                            // Utils.stringToBitMap turns the avatar text into a bitmap, and that
                            // bitmap is what the listener receives.
                            listener.onSuccess(Utils.stringToBitMap(((UsersIDGetResponse) response).getAvatar()));
                            sendTrace("get_user_avatar");
                        }

                        @Override
                        public void onError(Exception error) {
                            sendTraceError(new TraceError.Builder().setCode("82").setMessage(hostActivity.getString(R.string.who_error)).build(), false);
                            listener.onError(new EMTingListenerResponse("82", hostActivity.getString(R.string.who_error)));
                        }
                    });
                }else {
                    listener.onError(new EMTingListenerResponse("80", context.getString(R.string.do_not_have_administrator_permission)));
                }
            }

            @Override
            public void onError(Exception error) {
                sendTraceError(new TraceError.Builder().setCode("81").setMessage(context.getString(R.string.error_checking_administrator_permissions)).build(), false);
                listener.onError(new EMTingListenerResponse("81", context.getString(R.string.error_checking_administrator_permissions)));
            }
        });
    }


    /**
     * postUserAvatar is for set user Avatar bitmap
     *
     * xClientIdOpenApi = your OpenApi value
     * passKeyOpenApi = your SalaAPi value
     *
     * avatar = bitmap
     *
     *  returns success with a boolean object
     **/
    public void postUserAvatar(String xClientIdOpenApi, String passKeyOpenApi, final String userId, final Bitmap avatar, final EMTingBooleanListener listener) {

        // Uploads the bitmap first and then writes its URL to the user record; both steps use the
        // app token from the client login.
        LoginOperation loginOperation = new LoginOperation(xClientIdOpenApi, passKeyOpenApi, "", "");
        loginOperation.doLogin(context, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {

                if (((LoginResponse) response).getData().isEmpty()) {
                    listener.onError(new EMTingListenerResponse(((LoginResponse) response).getCode(), ((LoginResponse) response).getDescription()));
                    return;
                }

                if (((LoginResponseObject)((LoginResponse) response).getData().get(0)).getLevelApp() > 1) {

                    // Upload time in whole seconds; example: 1234567 ms since the epoch gives
                    // "1234".
                    String time = Long.valueOf(System.currentTimeMillis() / 1000).toString();
                    // The file name is the stored email, a dash, the seconds and ".jpg", so a
                    // missing email gives a name starting with "null-".
                    final String userPhotoName = PrivatePreferencesManager.getUserEmail(getContext()) + "-" + time + ".jpg";
                    // The URL written to the user record is the upload folder plus the same file
                    // name, so the two have to stay in step.
                    final String photoUrl = Constants.BASE_MOBILITYLABS_URL + "fs/1/providers/emtPortal/images/" + userPhotoName;

                    // Uploads to the folder URL; the file name travels as its own argument.
                    ImageUploaderOperation.doPost(getContext(), userPhotoName, Constants.BASE_MOBILITYLABS_URL + "fs/1/providers/emtPortal/images/", avatar, new PostUploadImageResponse() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                            UsersIdOperation usersOperation = new UsersIdOperation();

                            // All positional fields except the photo URL, the last one before the
                            // listener, are passed as null.
                            usersOperation.putUsers(getContext(), ((LoginResponse) response).getData().get(0).getAccessToken(), userId, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, photoUrl, new SolusoftIOperation() {
                                @Override
                                public void onSuccess(Object response) {

                                    // True is reported only after both the upload and the user
                                    // update succeed.
                                    listener.onSuccess(true);

                                }

                                @Override
                                public void onError(Exception error) {

                                    sendTraceError(new TraceError.Builder().setCode("82").setMessage(context.getString(R.string.error_updating_user)).build(), false);
                                    listener.onError(new EMTingListenerResponse("82", context.getString(R.string.error_updating_user)));

                                }
                            });

                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                            // An upload failure reports "82" with error_uploading_avatar, and the
                            // user record is not touched.
                            sendTraceError(new TraceError.Builder().setCode("82").setMessage(context.getString(R.string.error_uploading_avatar)).build(), false);
                            listener.onError(new EMTingListenerResponse("82", context.getString(R.string.error_uploading_avatar)));

                        }
                    });
                }else {

                    listener.onError(new EMTingListenerResponse("80", context.getString(R.string.do_not_have_administrator_permission)));
                }
            }

            @Override
            public void onError(Exception error) {
                sendTraceError(new TraceError.Builder().setCode("81").setMessage(context.getString(R.string.error_checking_administrator_permissions)).build(), false);
                listener.onError(new EMTingListenerResponse("81", context.getString(R.string.error_checking_administrator_permissions)));
            }
        });
    }


    /**
     * getPoints is for obtain the total of points the user have
     *
     *  returns success with an int object in the listener
     **/
    public void getPoints(String accessToken, String userId, final EMTingIntListener listener) {

        // Uses the caller's token directly, without the app-level login.
        UsersIdOperation usersOperation = new UsersIdOperation();

        // The two "1" arguments are fixed values for every call.
        usersOperation.getUsersLoyalty(getContext(), accessToken, userId, "1", "1", new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {

                // Only the current value from the loyalty reply is returned.
                listener.onSuccess(((UsersLoyaltyResponse) response).getCurrent());
                sendTrace("get_points");
            }

            @Override
            public void onError(Exception error) {

                sendTraceError(new TraceError.Builder().setCode("82").setMessage(hostActivity.getString(R.string.points_retrieve_error)).build(), false);
                listener.onError(new EMTingListenerResponse("82", hostActivity.getString(R.string.points_retrieve_error)));
            }
        });
    }


    /**
     * updatePoints is for give a determined points to a determined user
     *
     * xClientIdOpenApi = your OpenApi value
     * passKeyOpenApi = your SalaAPi value
     * points to give away
     * concept to give away points
     *
     *  returns success with a "00" response object in the listener
     **/
    public void updatePoints(String xClientIdOpenApi, String passKeyOpenApi, final String userId, final int points, final String concept, final String challengeId, final EMTingListener listener) {

        // Gives points as the app: checks the level with the client credentials and patches
        // loyalty with that app token.
        LoginOperation loginOperation = new LoginOperation(xClientIdOpenApi, passKeyOpenApi, "", "");
        loginOperation.doLogin(context, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {

                if (((LoginResponse) response).getData().isEmpty()) {
                    listener.onError(new EMTingListenerResponse(((LoginResponse) response).getCode(), ((LoginResponse) response).getDescription()));
                    return;
                }

                if (((LoginResponseObject)((LoginResponse) response).getData().get(0)).getLevelApp() > 1) {

                    // Unlike addLoyaltyPoints, a challenge id is passed.
                    LoyaltyObject loyaltyObject = new LoyaltyObject(challengeId, points, concept);
                    UsersLoyaltyOperation usersOperation = new UsersLoyaltyOperation();
                    // The user id comes from the caller here, not from preferences.
                    usersOperation.patchLoyalty(((LoginResponse) response).getData().get(0).getAccessToken(), userId, loyaltyObject, new SolusoftIOperation() {
                        @Override
                        public void onSuccess(Object response) {

                            // A fixed "00" with the points_updated text; the service reply is not
                            // examined.
                            listener.onSuccess(new EMTingListenerResponse("00", context.getString(R.string.points_updated)));
                            sendTrace("update_points");
                        }

                        @Override
                        public void onError(Exception error) {

                            sendTraceError(new TraceError.Builder().setCode("82").setMessage(hostActivity.getString(R.string.updating_points_error)).build(), false);
                            listener.onError(new EMTingListenerResponse("82", hostActivity.getString(R.string.updating_points_error)));
                        }
                    });

                }else {

                    sendTraceError(new TraceError.Builder().setCode("80").setMessage(context.getString(R.string.do_not_have_administrator_permission)).build(), false);
                    listener.onError(new EMTingListenerResponse("80", context.getString(R.string.do_not_have_administrator_permission)));
                }
            }

            @Override
            public void onError(Exception error) {
                sendTraceError(new TraceError.Builder().setCode("81").setMessage(context.getString(R.string.error_checking_administrator_permissions)).build(), false);
                listener.onError(new EMTingListenerResponse("81", context.getString(R.string.error_checking_administrator_permissions)));
            }
        });
    }


    /**
     * getUserLoggedId is for get the user logged userid param
     *
     *  returns data object from SharedPreferences
     **/
    public String getUserLoggedId() {

        // A local read of the id stored by loginUser or getProfile; no request is made.
        return PrivatePreferencesManager.getUserId(context);
    }


    /**
     * getUserLoggedNick is for get the user logged nickname
     *
     * returns data object from SharedPreferences
     **/
    public String  getUserLoggedNick() {

        return PrivatePreferencesManager.getUserNick(context);
    }


    /**
     * getUserLoggedEmail is for get the user logged e-mail
     *
     * returns data object from SharedPreferences
     **/
    public String getUserLoggedEmail() {

        // Also used as the identity in the phone check, in wallet requests and in the V3 user
        // lookups.
        return PrivatePreferencesManager.getUserEmail(context);
    }


    /**
     * getUserLoggedName is for get the user logged name
     *
     * returns data object from SharedPreferences
     **/
    public String getUserLoggedName() {

        return PrivatePreferencesManager.getUserName(context);
    }


    /**
     * getUserLoggedSurname is for get the user logged surname
     *
     * returns data object from SharedPreferences
     **/
    public String getUserLoggedSurname() {

        return PrivatePreferencesManager.getUserSurname(context);
    }


    /**
     * getUserLoggedUrlPhoto is for get the user logged URL photo
     *
     * returns data object from SharedPreferences
     **/
    public String getUserLoggedUrlPhoto() {

        return PrivatePreferencesManager.getUserAvatarURL(context);
    }


    /**
     * getUserPhone is for get the user logged phone number
     *
     * returns data object from SharedPreferences
     **/
    public String getUserPhone() {

        // Reads the stored phone; nothing in this class writes it.
        return PrivatePreferencesManager.getUserPhone(context);
    }


    /**
     * checkIsUserLoggedInternally is for check if user is logged in application
     *
     * returns true or false object type
     **/
    public boolean checkIsUserLoggedInternally() {

        // A stored user token is the only test; whether the server still accepts it is checked
        // only by init's identify step.
        if (PrivatePreferencesManager.getUserAccessToken(context) != null) {

            return true;
        } else {

            return false;
        }
    }


    /**
     * checkIsUserNoLoggedInternally is for check if a no logged user access token is stored
     *
     * returns true or false object type
     **/
    public boolean checkIsUserNoLoggedInternally() {

        // The guest token counterpart: true whenever any guest token is stored.
        if (PrivatePreferencesManager.getUserNoLoggedAccessToken(context) != null) {

            return true;
        } else {

            return false;
        }
    }


    /**
     * send trace object to know when a function is used
     * and some parameters
     *
     * @param CommandType = function type used
     **/
    private void sendTrace(final String CommandType){
        // Does nothing without a location permission. With one, a single fine-accuracy fix is
        // requested and the trace is posted from the listener, only when the location is not null.
        try {

            LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            // Either fine or coarse permission is enough to request the fine criteria.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                // Criteria picks the provider; with none matching, the platform throws, and the
                // catch below logs it.
                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_FINE);
                // A null looper ties the callback to the calling thread's Looper; a thread without
                // one throws, which the catch below logs.
                mLocationManager.requestSingleUpdate(criteria, new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {

                        // One trace per command, posted only once the fix arrives.
                        if (location != null) {

                            sendTraceToServer(location, CommandType);
                        }
                    }

                    @Override
                    public void onStatusChanged(String s, int i, Bundle bundle) {}

                    @Override
                    public void onProviderEnabled(String s) {}

                    @Override
                    public void onProviderDisabled(String s) {}

                }, null);
            }
        }catch (Exception e){

            e.printStackTrace();
            Log.e("InfoEMTingSDK", "sendTrace - Error " + CommandType);
        }

    }

    /**
     * Returns while hostActivity is null. The user id and token are the logged user's, or the
     * anonymous id with the guest token; userAnonId is filled only for guests.
     */
    private void sendTraceToServer(Location location, final String CommandType) {

        if (hostActivity == null) return;

        String userId;

        // Decided once for the user id; the same test runs again below for the anon id and the
        // token.
        if (checkIsUserLoggedInternally()) {

            userId = PrivatePreferencesManager.getUserId(context);
        } else {

            userId = PrivatePreferencesManager.getAnonUserId(context);
        }

        TraceabilityRequestPost traceability = new TraceabilityRequestPost();

        // Only latitude and longitude are sent; accuracy and time from the fix are dropped.
        traceability.setLocation(new LocationObject(location.getLatitude(), location.getLongitude()));
        // The host client id is sent in the mean-of-transport field.
        traceability.setMeanTransport(PrivatePreferencesManager.getAppHostClientId(context));
        // State is always "stationary" from here.
        traceability.setState("stationary");
        traceability.setEvent(CommandType);
        // Logged users send a null anon id, guests their anonymous id.
        traceability.setUserAnonId(checkIsUserLoggedInternally() ? null : PrivatePreferencesManager.getAnonUserId(context));

        // getActiveNetworkInfo returns null with no network, handled by the check below.
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getActiveNetworkInfo();

        // The SSID is read only on a connected Wi-Fi network; every other case sends an empty
        // string.
        if (mWifi != null && mWifi.isConnected() && (mWifi.getType() == ConnectivityManager.TYPE_WIFI)) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            traceability.setWifi(wifiInfo.getSSID());
        } else {

            // Mobile data and no connection look the same here.
            traceability.setWifi("");
        }

        // Logged users post with their access token, others with the token of the guest session,
        // each under the userId chosen above.
        if (checkIsUserLoggedInternally()) {

            // Both branches post the same request and differ only in the token.
            TraceabilityOperation traceabilityOperation = new TraceabilityOperation();
            traceabilityOperation.postTraceability(context, PrivatePreferencesManager.getUserAccessToken(context), traceability, userId, new SolusoftIOperation() {
                @Override
                public void onSuccess(Object response) {
                    Log.i("InfoEMTingSDK", "EMTingSDK - sentTraceToServer - TraceabilityOperation - postTraceability - onSuccess - " + CommandType);
                }

                @Override
                public void onError(Exception error) {
                    // Failures are only logged, since upload is off.
                    sendTraceError(new TraceError.Builder().setMessage(context.getString(R.string.emtingsdk_senttracetoserver) + CommandType).build(), false);
                    Log.i("InfoEMTingSDK", "EMTingSDK - sentTraceToServer - TraceabilityOperation - postTraceability - onError - " + CommandType);
                }
            });
        } else {

            TraceabilityOperation traceabilityOperation = new TraceabilityOperation();
            traceabilityOperation.postTraceability(context, PrivatePreferencesManager.getUserNoLoggedAccessToken(context), traceability, userId, new SolusoftIOperation() {
                @Override
                public void onSuccess(Object response) {
                    Log.i("InfoEMTingSDK", "EMTingSDK - sentTraceToServer - TraceabilityOperation - postTraceability - onSuccess TGuest - " + CommandType);
                }

                @Override
                public void onError(Exception error) {
                    sendTraceError(new TraceError.Builder().setMessage(context.getString(R.string.emtingsdk_senttracetoserver) + CommandType).build(), false);
                    Log.i("InfoEMTingSDK", "EMTingSDK - sentTraceToServer - TraceabilityOperation - postTraceability - onError - " + CommandType);
                }
            });
        }
    }

    /**
     * send trace error object to the server
     * @param trackerError = parameters to debbug
     **/
    public void sendTraceError(final Exception trackerError, boolean hasToSendTraceToServer){
        // With the flag false this does nothing at all, which is how every caller here uses it
        // except one in changePassword. With true it builds the body and posts it; any failure
        // inside calls itself with false, which returns at once.
        try {

            // Only true reaches the body building; false skips to the end of the method.
            if (hasToSendTraceToServer) {

                Log.i("registered ", "user lodged ");

                TracerErrorRequest tracerRequest = new TracerErrorRequest();


                TracerErrorBodyRequest bodyRequest = new TracerErrorBodyRequest();

                String date = getDateSystem();

                String className = "";
                String lineNumber = "";
                String code = "";
                String message = "";

                // A TraceError carries its own class name, line, code and message.
                if (trackerError instanceof TraceError) {

                    className = ((TraceError) trackerError).getClassName();
                    lineNumber = ((TraceError) trackerError).getLineCode();

                    code = ((TraceError) trackerError).getCode();
                    message = ((TraceError) trackerError).getMessage();
                }else {

                    // Other exceptions use the first stack frame; an empty stack trace leaves
                    // class name and line empty.
                    if (trackerError.getStackTrace().length > 0) {

                        className = trackerError.getStackTrace()[0].getClassName();
                        lineNumber = String.valueOf(trackerError.getStackTrace()[0].getLineNumber());
                    }

                    message = trackerError.getMessage();
                }


                // Body fields in order: "MASS;" plus app version, the date, device name, OS name,
                // class, line, code and message joined with no separator, and the user id.
                // Example: code "81" with message "x" gives "81x".
                bodyRequest.setBodyRequest("MASS;"+context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName,

                        date,
                        DeviceName.getDeviceName(),
                        OSVersionInfo(),
                        className,
                        lineNumber,

                        (code+message),
                        getUserLoggedId());
                // The request object goes out as built, with an empty application id.
                sendTraceErrorToServer("", tracerRequest, bodyRequest);

            }

        }catch (Exception e){

            e.printStackTrace();
            // Passes false, so a failure while building or sending cannot trigger another upload.
            sendTraceError(e, false);
            Log.e("Error tracer", e.getMessage());

        }

    }

    /**
     * Locale.US keeps the digits and the yyyy-MM-dd pattern independent of the device language.
     */
    private String getDateSystem() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return sdf.format(calendar.getTime());
    }

    /**
     * A failed post is printed and logged; the trace is not retried.
     */
    private void sendTraceErrorToServer(String idApplication, TracerErrorRequest tracerErrorRequest, TracerErrorBodyRequest tracerErrorBodyRequest) {
        new TracerErrorOperation().postTracerError(idApplication, context, tracerErrorRequest, tracerErrorBodyRequest, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object obj) {
                Log.i("InfoEMTingSDK", "onSuccess " + obj);
            }

            @Override
            public void onError(Exception ex) {
                ex.printStackTrace();
                sendTraceError(ex, false);
                Log.e("InfoEMTingSDK", "onError Tracer Error don't send " + ex.getLocalizedMessage());
            }

        });
    }

    /**
     * Scans the public fields of Build.VERSION_CODES for the first one equal to SDK_INT and
     * returns its name with spaces for underscores. Example: level 28 matches P and gives "P"; a
     * level with no field gives an empty string.
     */
    private String OSVersionInfo() {
        String osVersion = "";
        // getFields order is not defined, so if several codes shared a value, whichever came first
        // would win.
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            String fieldName = field.getName();
            int value = -1;
            try {
                // The fields are static, so the object passed to getInt is ignored; a field that
                // throws keeps value -1 and cannot match.
                value = field.getInt(new Object());
            } catch (IllegalArgumentException | IllegalAccessException | NullPointerException e1) {
                e1.printStackTrace();
                sendTraceError(e1, false);
            }

            // Stops at the first match.
            if (value == Build.VERSION.SDK_INT) {
                osVersion = fieldName.replaceAll("_", " ");
                break;
            }
        }
        return osVersion;
    }

    /**
     * Passes a null activity, so the SDK context builds the dialog.
     */
    private void openDialog(String title, String message) {
        openDialog(title, message, "", null);
    }

    /**
     * A non-empty stateCode is appended: message "Error" with code "81" becomes "Error ( 81 ) ".
     * Accept opens the access types screen and cancel stops the traceability service; only
     * NullPointerException is caught.
     */
    private void openDialog(String title, String message, String stateCode, Activity activity) {
        try {
            // stateCode must not be null, or this line throws the NullPointerException caught
            // below.
            if (!stateCode.equals("")) {
                message = message + " ( " + stateCode + " ) ";
            }
            // The activity is preferred when given; otherwise the SDK context is used.
            if (activity != null) {
                AlertDialog.Builder materialAlertDialogBuilder = new AlertDialog.Builder(activity);
                materialAlertDialogBuilder.setCancelable(true);
                materialAlertDialogBuilder.setTitle(title);
                materialAlertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
                materialAlertDialogBuilder.setMessage(message);
                materialAlertDialogBuilder.setInverseBackgroundForced(true);
                materialAlertDialogBuilder.setPositiveButton(activity.getString(R.string.accept), (dialog, which) -> {
                    dialog.dismiss();
                    // Accept opens WebviewChooseActivity through openMediaAB, with a new-task
                    // flag.
                    openMediaAB();
                });
                materialAlertDialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                    // Cancel stops the traceability service before dismissing.
                    finish();
                    dialog.dismiss();
                });

                AlertDialog dialog = materialAlertDialogBuilder.create();
                dialog.show();
            } else {
                // Same dialog as above, built on the SDK context.
                AlertDialog.Builder materialAlertDialogBuilder = new AlertDialog.Builder(context);
                materialAlertDialogBuilder.setCancelable(true);
                materialAlertDialogBuilder.setTitle(title);
                materialAlertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
                materialAlertDialogBuilder.setMessage(message);
                materialAlertDialogBuilder.setInverseBackgroundForced(true);
                materialAlertDialogBuilder.setPositiveButton(context.getString(R.string.accept), (dialog, which) -> {
                    dialog.dismiss();
                    openMediaAB();
                });
                materialAlertDialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                    finish();
                    dialog.dismiss();
                });
                AlertDialog dialog = materialAlertDialogBuilder.create();
                dialog.show();
            }


        } catch (NullPointerException npe) {
            // Only NullPointerException is caught; any other exception from building or showing
            // the dialog goes to the caller.
            npe.printStackTrace();
            Log.e("InfoEMTingSDK", "Error open dialog " + npe.getMessage());
        }
    }

    /**
     * Public entry that passes empty values for the two strings the private overload takes.
     */
    public void openUndockBike(Activity activity, WalletResponseDataWallet walletResponse) {
        openUndockBike(activity, "", "", walletResponse);
    }

    /**
     * Only for a logged user: the dn of the card's first data entry is saved in memory and in
     * preferences, then the undock screen opens with the card and the user token. Guests only get
     * a log line.
     */
    private void openUndockBike(Activity activity, String UserDn, String provAt, WalletResponseDataWallet walletResponse) {
        if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
            String tokenUser = PrivatePreferencesManager.getUserAccessToken(context);

            // getData().get(0) throws IndexOutOfBoundsException when the card has no data entries.
            setUserDn(walletResponse.getData().get(0).getDn());
            PrivatePreferencesManager.setDnUser(context, walletResponse.getData().get(0).getDn());

            // Started from the SDK context with NEW_TASK, not from the activity passed in.
            Intent intent = new Intent(context, UndockBikeActivityAlt.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("card", walletResponse);
            // The undock screen gets the stored user token under "TokenUser".
            intent.putExtra("TokenUser", tokenUser);
            context.startActivity(intent);
        } else {
            Log.e("InfoEMTingSDK", "User must be logged ");
        }
    }

    /**
     * Builds "id#docker#lng#lat#D#userDn", pads it with "#" to a multiple of 8, DES-encrypts it
     * with the decoded bike seed and turns it to hex, adds "B", pads with "Z" to a multiple of 8,
     * then DES-encrypts again with the client id key and returns Base64. Any exception returns
     * null.
     */
    public String cifrarHashcode(CheckResourceDataResponse checkDataResource, String userDn) {
        String resultBase = null;
        String resultFinal = null;
        try {

            int resourceId = checkDataResource.getId();
            String dockerId = checkDataResource.getDocker();
            String lng = checkDataResource.getUserLongitude().toString();
            String lat = checkDataResource.getUserLatitude().toString();
            String userDni = userDn;

            // Each coordinate is cut or right-padded with zeros to exactly 10 characters: "12.34"
            // becomes "12.3400000" and "123.4567891234" becomes "123.456789".
            if (lng.length() >= 10) {
                lng = lng.substring(0, 10);
            } else {
                while (lng.length() < 10) {
                    lng = lng + "0";
                }
            }

            // Latitude follows the same 10-character rule.
            if (lat.length() >= 10) {
                lat = lat.substring(0, 10);
            } else {
                while (lat.length() < 10) {
                    lat = lat + "0";
                }
            }

            // Fields are joined with "#", and the literal "D" sits between the latitude and
            // userDn.
            String cadenaBase = resourceId + "#" + dockerId + "#" + lng + "#" + lat + "#" + "D#" + userDni;


            // Example: a 21-character text gets 8 - (21 % 8) = 3 "#", reaching 24; a length
            // already divisible by 8 gets none. The cipher runs without padding, so whole 8-byte
            // blocks are needed.
            if ((cadenaBase.length() % 8) != 0) {
                int amountOfHash = 8 - (cadenaBase.length() % 8);
                for (int i = 0; i < amountOfHash; i++) {
                    cadenaBase = cadenaBase + "#";
                }
            }

            // The seed is stored Base64-encoded in Constants and decoded to text as the first key.
            resultBase = cifrarHex(cadenaBase, new String(Base64.decode(Constants.getBikeSeed(), Base64.DEFAULT)));
            // When the first step yields hex from a multiple of 8 bytes, its length is a multiple
            // of 16, so after the "B" there are always 7 "Z": 48 + 1 = 49, padded to 56.
            resultBase = "B" + resultBase;

            // Same padding rule as before, here with "Z" instead of "#".
            if ((resultBase.length() % 8) != 0) {
                int amountOfHash = 8 - (resultBase.length() % 8);
                for (int i = 0; i < amountOfHash; i++) {
                    resultBase = resultBase + "Z";
                }
            }

            // The second key is the first 8 characters of the client id upper-cased; init must
            // have run and the id must have at least 8 characters, or the exception ends in a null
            // result.
            resultFinal = cifrar(resultBase, xClientIdOpenApiAlt.toUpperCase().substring(0, 8));

        } catch (Exception ex) {
        }
        // Null whenever any step threw.
        return resultFinal;
    }

    /**
     * DES in ECB mode with no padding: input must be whole 8-byte blocks, DESKeySpec takes the
     * first 8 bytes of the key, and the result is upper-case hex, two characters per byte.
     */
    private String cifrarHex(String text, String keyOpenApi) {
        String s = null;
        try {
            // Returns null if the cipher step throws.
            Cipher cipher = Cipher.getInstance("DES/ECB/nopadding");
            byte[] keyArray = keyOpenApi.getBytes("UTF-8");
            // DESKeySpec needs at least 8 key bytes and throws InvalidKeyException on fewer.
            DESKeySpec keySpec = new DESKeySpec(keyArray);
            SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] plainTextBytes = text.getBytes("UTF-8");
            byte[] cipherText = cipher.doFinal(plainTextBytes);
            // Example: 24 encrypted bytes give 48 hex characters.
            s = Hex.bytesToStringUppercase(cipherText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Same cipher setup as cifrarHex, but the key bytes use the platform default charset and the
     * output is Base64 without line breaks.
     */
    private String cifrar(String text, String keyOpenApi) {
        String base64 = null;
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/nopadding");
            // Unlike cifrarHex, the key is encoded with the default charset, not UTF-8.
            byte[] keyArray = keyOpenApi.getBytes();
            DESKeySpec keySpec = new DESKeySpec(keyArray);
            SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] plainTextBytes = text.getBytes("UTF-8");
            byte[] cipherText = cipher.doFinal(plainTextBytes);
            // NO_WRAP keeps the result on one line with no newline characters.
            base64 = Base64.encodeToString(cipherText, Base64.NO_WRAP);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return base64;
    }

    /**
     * Sends the resource id, user token and best last known location; the location is null when no
     * enabled provider has a fix.
     */
    public void checkBikeAvailability(String idResource, String tokenUser, Activity activity, HandleMethodFromSDK callback) {
        QRService qRService = new QRService();
        // The location is read synchronously, so a stale fix may be sent.
        qRService.checkResourceQR(idResource, tokenUser, getCurrentLocationForBikeDisp(), getContext(), new SolusoftIOperation() {
            @Override
            public void onSuccess(Object obj) {
                CheckResourceResponse responseSellTicket = (CheckResourceResponse) obj;
                // The whole reply goes to the callback unchecked; codes are left for the caller.
                callback.onData(responseSellTicket);
            }

            @Override
            public void onError(Exception ex) {
                Log.e("InfoEMTingSDK", "checkBikeAvailability Error " + ex.getMessage());
                callback.onErrorData(ex);
            }
        });
    }

    /**
     * Returns the most accurate last known fix; no fresh fix is requested.
     */
    private Location getCurrentLocationForBikeDisp() {
        return getLastKnownLocation();
    }

    /**
     * Looks through enabled providers only; without a location permission getLastKnownLocation
     * throws SecurityException, which nothing here catches.
     */
    private Location getLastKnownLocation() {

        // Created once and kept in the field; getUserLocation reassigns the same field.
        if (locationManager == null) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
        List<String> providers = new ArrayList<>();
        // getProviders is called twice; an empty list leaves bestLocation null.
        if (locationManager.getProviders(true) != null) {
            providers = locationManager.getProviders(true);
        }

        // Keep the most accurate last known location among the enabled providers
        Location bestLocation = null;
        // A provider with no fix yet is skipped.
        for (String provider : providers) {
            Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
            if (lastKnownLocation == null) {
                continue;
            }
            // getAccuracy is a radius in metres, so a 12 m fix replaces a 30 m one.
            if (bestLocation == null || lastKnownLocation.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = lastKnownLocation;
            }
        }
        return bestLocation;
    }

    /**
     * Sells the undock ticket. On error both onErrorData and onDataLocationError with the
     * qr_error_103 text are called, in that order.
     */
    public void sellTicket(String tokenUser, SellTicketData sellTicketData, Activity activity, UndockType undockType, HandleMethodFromSDK callback) {
        QRService qRService = new QRService();
        qRService.sellTicketQR(tokenUser, sellTicketData, activity, undockType, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object obj) {
                SellTicketResponse responseSellTicket = (SellTicketResponse) obj;
                // The sell reply goes to the callback without checking its code.
                callback.onDataSell(responseSellTicket);
            }

            @Override
            public void onError(Exception ex) {
                Log.i("InfoEMTingSDK", "Desanclaje Error ");
                // The raw exception arrives first, the qr_error_103 text right after.
                callback.onErrorData(ex);
                callback.onDataLocationError(activity.getString(R.string.qr_error_103)); // Error_103
            }
        });
    }

    /**
     * Tries GPS first, then network; each needs either location permission, and the fix arrives
     * through onDataLocation. With neither provider enabled the qr_error_102 text is reported.
     */
    public void getUserLocation(String tokenUser, SellTicketData sellTicketData, Activity activity, HandleMethodFromSDK callback) {
        /*
        Fine accuracy is requested for locations from "GPS_PROVIDER" and coarse accuracy for
        locations from "NETWORK_PROVIDER" */
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // GPS is preferred whenever it is enabled, even if network would answer sooner.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);

            // Fails only when both permissions are missing; either one is enough to go on.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                callback.onDataLocationError(activity.getString(R.string.must_accept_location_permission));
                Log.e("InfoEMTingSDK", " " + activity.getString(R.string.must_accept_location_permission));
                return;
            } else {
                // A null looper ties the callback to the calling thread's Looper, so this is meant
                // to be called from the main thread.
                locationManager.requestSingleUpdate(criteria, new LocationListener() {
                    @Override
                    public void onLocationChanged(@NonNull Location location) {
                        callback.onDataLocation(location);
                    }

                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                    }
                }, null);
            }

        } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {

            // Network branch: coarse criteria, same permission rule as the GPS branch.
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_COARSE);
            // Reports the same must_accept_location_permission text as the GPS branch.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                callback.onDataLocationError(activity.getString(R.string.must_accept_location_permission));
                Log.e("InfoEMTingSDK", " " + activity.getString(R.string.must_accept_location_permission));
                return;
            }
            // As above, the fix reaches the callback through onDataLocation.
            locationManager.requestSingleUpdate(criteria, new LocationListener() {
                @Override
                public void onLocationChanged(@NonNull Location location) {
                    callback.onDataLocation(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, null);
        } else {

            // Reached when both GPS and network providers are off.
            callback.onDataLocationError(activity.getString(R.string.qr_error_102)); // Error_102
            Log.e("InfoEMTingSDK", "Error 2  " + activity.getString(R.string.qr_error_102));
        }
    }

    /**
     * Builds the suggestion from device and user data and posts it. A logged user is named by name
     * and surname when both are set, else by nick (or "Nick") and the emting_user text; a
     * non-empty dni is appended to the name. Any exception while building shows a toast and
     * reports an error with an empty code.
     */
    public void sendSuggestion(String idApplication, String ClientID, String PassKey, String dni, Context applicationContext, String comment, String nameAnonUser, String surnameAnonUser, EMTingListener listener) {


        // Logged state is decided once and used for subject, name and email.
        boolean userLogged = EMTingSDK.getInstance().checkIsUserLoggedInternally();

        SuggestionRequest suggestionRequest = new SuggestionRequest();
        SuggestionBodyRequest suggestionBodyRequest = new SuggestionBodyRequest();
        try {

            suggestionRequest.setIdClient(ClientID);
            suggestionRequest.setPassKey(PassKey);
            // Reads a JVM system property named CULTURE, defaulting to "es"; the device locale is
            // not consulted.
            suggestionRequest.setCultureInfo(System.getProperty("CULTURE", "es"));
            suggestionRequest.setDeviceModel(DeviceName.getDeviceName());
            // A NameNotFoundException here is caught by the outer catch and reported.
            suggestionRequest.setAppVersion(applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0).versionName);
            suggestionRequest.setOsVersion(OSVersionInfo());
            suggestionRequest.setAppName(idApplication);
            // Example: idApplication "3" for a guest gives "3 (" plus the unregistered_user text
            // plus ")".
            suggestionRequest.setSubject(idApplication + " " + (userLogged ? ("(" + applicationContext.getString(R.string.registered_user) + ")") : ("(" + applicationContext.getString(R.string.unregistered_user) + ")")));
            if (userLogged) {
                // The nick is used when it is non-empty; otherwise the literal "Nick".
                String nick = EMTingSDK.getInstance().getUserLoggedNick() != null && !EMTingSDK.getInstance().getUserLoggedNick().isEmpty() ? EMTingSDK.getInstance().getUserLoggedNick() : "Nick";
                String lastName = applicationContext.getString(R.string.emting_user);
                // Name and surname replace nick and the default last name only when both are
                // non-empty.
                if (EMTingSDK.getInstance().getUserLoggedName() != null && !EMTingSDK.getInstance().getUserLoggedName().isEmpty() && EMTingSDK.getInstance().getUserLoggedSurname() != null && !EMTingSDK.getInstance().getUserLoggedSurname().isEmpty()) {
                    nick = EMTingSDK.getInstance().getUserLoggedName();
                    lastName = EMTingSDK.getInstance().getUserLoggedSurname();

                }
                // dni must not be null: isEmpty on null throws, ending in the outer catch.
                suggestionRequest.setName(nick + (dni.isEmpty() ? "" : (" " + dni)));
                suggestionRequest.setLastName(lastName);
            } else {
                // Guests are named from the two anonymous name arguments.
                suggestionRequest.setName(nameAnonUser + (dni.isEmpty() ? "" : (" " + dni)));
                suggestionRequest.setLastName(surnameAnonUser);
            }
            // Only logged users send an email; guests send an empty string.
            suggestionRequest.setEmail(userLogged ? EMTingSDK.getInstance().getUserLoggedEmail() : "");
            suggestionRequest.setPhone("");
            // The preferred channel is the correo_mayus resource text.
            suggestionRequest.setPreferredChannel(applicationContext.getString(R.string.correo_mayus));
            suggestionRequest.setNif(dni);


            // The comment goes into the body with an empty second value.
            suggestionBodyRequest.setBodyRequest(comment, "");
            SuggestionOperation suggestionOperation = new SuggestionOperation();
            // Posts with an empty first argument.
            suggestionOperation.postSuggestion("", applicationContext, suggestionRequest, suggestionBodyRequest, new SolusoftIOperation() {
                @Override
                public void onSuccess(Object obj) {
                    try {
                        SuggestionResponse responseData = (SuggestionResponse) obj;
                        // Success needs a description plus data or comments; data wins when both
                        // exist. The server description goes into the code slot of the response.
                        if (responseData.getDescription() != null && (responseData.getData() != null || responseData.getComments() != null)) {
                            Log.i("onSuccess", responseData.getDescription());
                            // The data value becomes the response description.
                            if (responseData.getData() != null) {
                                listener.onSuccess(new EMTingListenerResponse(responseData.getDescription(), responseData.getData()));
                            } else if (responseData.getComments() != null) {
                                listener.onSuccess(new EMTingListenerResponse(responseData.getDescription(), responseData.getComments()));
                            }

                        } else {
                            // A missing description, or one with neither data nor comments, is an
                            // error with the server code and the incidencia_incorrecta text.
                            listener.onError(new EMTingListenerResponse(responseData.getCode(), applicationContext.getString(R.string.incidencia_incorrecta)));
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        Log.e("InfoEMTingSDK", "Exception in  " + e2.getMessage());
                        listener.onError(new EMTingListenerResponse("", applicationContext.getString(R.string.incidencia_incorrecta)));
                    }
                }

                @Override
                public void onError(Exception ex) {
                    Log.e("onFailure", "Error al enviar la incidencia " + ex.getCause());
                    Log.e("InfoEMTingSDK", "onError " + ex.getMessage());
                    // Transport failures report an empty code with the same text.
                    listener.onError(new EMTingListenerResponse("", applicationContext.getString(R.string.incidencia_incorrecta)));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("InfoEMTingSDK", "Exception General " + e.getMessage());
            // Only this building path shows a toast; the callback paths do not.
            Toast.makeText(applicationContext, applicationContext.getString(R.string.incidencia_incorrecta), Toast.LENGTH_LONG).show();
            listener.onError(new EMTingListenerResponse("", applicationContext.getString(R.string.incidencia_incorrecta)));

        }
    }

    /**
     * Stores the listener, asks V2 by dn and, on any V2 success, runs V1. V1's success starts the
     * migration screens only when V2 left state -1.
     */
    public void makeMigration(Activity activity, String Dn, EMTingCompletedMigrationListener completedMigrationListener) {
        // Also copied into Config so the migration screens can reach it.
        this.completeMigrationListener = completedMigrationListener;
        Config.completeMigrationListener = completedMigrationListener;

        // Uses the guest token; V1 receives it directly, while V2 reads its own.
        String tokenUser = PrivatePreferencesManager.getUserNoLoggedAccessToken(context);

        Config.Dn = Dn;
        // V1's answer reads the user's state from V2's (Config.dataUser), so V1 is asked once V2
        // has answered.
        Runnable getUserV1 = () -> GetUserV1Service(Dn, tokenUser, activity, new EMTingListener() {
            @Override
            public void onSuccess(EMTingListenerResponse completedOperation) {
                Log.e("InfoEMTingSDK", "onSuccess GetUserV1Service  ");
                if (Config.dataUser != null && Config.dataUser.getNmState() == -1) {
                    starProcessToMigrate(activity);
                }

            }

            @Override
            public void onError(EMTingListenerResponse completedOperation) {
                Log.e("InfoEMTingSDK", "onError GetUserV1Service  " + completedOperation.getDescription() + " ");
            }
        });

        // V2 is asked by dn with an empty email.
        GetUserV2Service("", Dn, activity, new EMTingListener() {
            @Override
            public void onSuccess(EMTingListenerResponse completedOperation) {
                // V1 starts before the V2 code is examined, so it runs for every V2 success,
                // including codes that end in onError below.
                getUserV1.run();
                // For "00" and "01", V2 stored its data in Config.dataUser and handleStatus picks
                // a dialog from nmState.
                if (completedOperation.getCode().equals("01") || completedOperation.getCode().equals("00")) {
                    Log.e("InfoEMTingSDK", "onSuccess GetUserV2Service  " + completedOperation.getDescription() + " " + completedOperation.getCode());
                    Log.e("InfoEMTingSDK", "GetUserV2Service preguntar estatus  " + completedOperation.getDescription() + " " + completedOperation.getCode());
                    Log.e("InfoEMTingSDK", "GetUserV2Service Status  " + Config.dataUser.getNmState());
                    Config.Dn = Dn;
                    // Runs right after V1 was started, so the V2 dialog usually shows before V1's
                    // answer.
                    handleStatus(Config.dataUser.getNmState(), activity, completedMigrationListener);

                } else {
                    // "81" and "02" only log; the V1 call already started decides what happens
                    // next.
                    if (completedOperation.getCode().equals("81")
                            || completedOperation.getCode().equals("02")) {
                        Log.i("InfoEMTingSDK", "USER NO EXISTE EN V2 LLAMAR A V1 ");
                        if (Config.dataUser != null)
                            Log.i("InfoEMTingSDK", "USER NO EXISTE EN V2 " + Config.dataUser.getNmState());
                    } else {
                        Log.i("InfoEMTingSDK", "Error Code v2 " + completedOperation.getCode());
                        // Other codes go to this listener's onError, which only logs.
                        onError(new EMTingListenerResponse(completedOperation.getCode(), completedOperation.getDescription()));
                    }
                }
            }

            @Override
            public void onError(EMTingListenerResponse completedOperation) {
                // A V2 transport failure stops the flow here: V1 is not called.
                Log.e("InfoEMTingSDK", "onError GetUserV2Service  " + completedOperation.getDescription() + " ");
            }
        });

    }


    /**
     * States 0 to 3 ask whether to continue the migration, 4 asks the user to log in, and other
     * values do nothing.
     */
    private void handleStatus(int nmState, Activity activity, EMTingCompletedMigrationListener completeMigrationListener) {

        switch (nmState) {
            case 0:
            case 1:
            case 2:
            case 3:
                // The state is passed on so the dialog's continue button can pick its next step.
                showAlertAsk(activity,nmState);
                break;
            case 4:
                // State 4 goes straight to the login prompt.
                showAlertStartLoginMpass(activity);
                break;
            default:
                break;
        }
    }


    /**
     * Continue with state 0 shows the confirm-data dialog; states 1 to 3 set the migration flag
     * and open the SDK, which shows the wall or login by the stored token.
     */
    private void showAlertAsk(Activity activity, int nmState) {

        if (context != null) {
            AlertDialog.Builder dialogo = new AlertDialog.Builder(activity);
            dialogo.setMessage(activity.getResources().getString( R.string.dialog_procces_migrate))
                    .setPositiveButton(activity.getResources().getString( R.string.dialog_procces_continue),
                            (dialogInterface, i) -> {
                                // State comes from the handleStatus call, not from Config at click
                                // time.
                                switch (nmState) {
                                    case 0:
                                        showConfirmData(activity);
                                        dialogInterface.dismiss();
                                        break;
                                    case 1:
                                    case 2:
                                    case 3:
                                        // The flag is set before open, so the screen opened sees
                                        // it.
                                        Config.IsProccesMigrationEnable = true;
                                        EMTingSDK.getInstance().open();
                                        break;
                                }
                            })
                    .setNegativeButton(activity.getResources().getString( R.string.dialog_procces_cancel),
                            (dialogInterface, i) -> dialogInterface.dismiss());
            // Not cancelable: only the two buttons close it.
            dialogo.setCancelable(false);
            dialogo.create().show();
        }

    }



    /**
     * Migration screens are for guests only; a logged user gets the
     * must_authenticate_with_the_Bicimad toast.
     */
    private void starProcessToMigrate(Activity activity){

        // Same stored-token test as elsewhere.
        if (!EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
            showScreenOne(activity);

            Log.i("InfoEMTingSDK", "Start Process  ");
        }else {
            // A long toast and nothing else; no listener is called.
            Toast.makeText(activity, R.string.must_authenticate_with_the_Bicimad, Toast.LENGTH_LONG).show();
        }
    }



    /**
     * Four choices: the info button opens a web page, both yes buttons set the migration and login
     * flags and then open login or registration, and ask later clears the Config migration data.
     */
    private void showScreenOne(Activity activity) {
        View migrateView = View.inflate(activity, R.layout.migrate_layout, null);
        ScreenOneView screenView = new ScreenOneView();
        // ButterKnife binds the four buttons by id; each must be in migrate_layout.
        ButterKnife.bind(screenView, migrateView);
        if (activity != null) {
            AlertDialog alertMigrate = new AlertDialog.Builder(activity, R.style.suggestions_dialog).create();
            alertMigrate.setView(migrateView);
            alertMigrate.setCancelable(false);
            // The info button keeps the dialog open while the page opens in another app.
            screenView.btnWhatIs.setOnClickListener(v -> {
                Log.e("InfoEMTingSDK", "WhatIs  ");
                activity.startActivity(
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://www.renletia.es/video-mpass")));

            });

            // Existing account: flags set, then open shows login for a guest.
            screenView.btnYesIhaveAccount.setOnClickListener(v -> {
                alertMigrate.dismiss();
                Log.e("InfoEMTingSDK", "I Have Account  ");
                Config.IsProccesMigrationEnable = true;
                Config.IsLoggeBicimad = true;
                EMTingSDK.getInstance().open();
            });
            // New account: registration opens with "from" set to 0.
            screenView.btnYesNewAccount.setOnClickListener(v -> {
                alertMigrate.dismiss();
                Log.e("InfoEMTingSDK", "New Account  ");
                Config.IsProccesMigrationEnable = true;
                Config.IsLoggeBicimad = true;
                goRegister(activity, 0);
            });
            // Ask later clears dataUser, userData and Dn, so a later makeMigration starts from
            // nothing.
            screenView.btnAskLater.setOnClickListener(v -> {
                alertMigrate.dismiss();
                Log.e("InfoEMTingSDK", "Ask later  ");
                resetAllConfig();
            });
            alertMigrate.show();

        }
    }


    /**
     * Opens the phone registration screen with CLEAR_TOP, started from the given activity.
     */
    private void goValidateEmail(Activity activity) {
        Intent i = new Intent(activity, RegisterNewPhoneMPassActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
    }

    /**
     * The ids of the unseen news found by the last successful openNews; null before that.
     */
    public int[] getIdNews() {
        return idNews;
    }

    public void setIdNews(int[] idNews) {
        this.idNews = idNews;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }


    /**
     * Holder for ButterKnife view binding. R2 ids are used because library-module R ids are not
     * compile-time constants.
     * Each field must have a matching id in the layout it is bound to, or ButterKnife.bind throws.
     */
    class ScreenOneView {
        @BindView(R2.id.btnWhatIs)
        Button btnWhatIs;
        @BindView(R2.id.btnYesIhaveAccount)
        Button btnYesIhaveAccount;
        @BindView(R2.id.btnYesNewAccount)
        Button btnYesNewAccount;
        @BindView(R2.id.btnAskLater)
        Button btnAskLater;



    }

      /**
       * Looks the user up by email or nif with the guest token and device id. Codes "00" and "01"
       * store the data in Config.dataUser plus dn and nif in preferences; other codes still report
       * success when data is present; a null result, or another code with null data, calls neither
       * listener method.
       */
      public void GetUserV2Service(String email, String nif, Activity activity,final EMTingListener listener){

          // The guest token is used even when a user is logged in.
          final String accessToken = PrivatePreferencesManager.getUserNoLoggedAccessToken(context);

          // The platform ANDROID_ID is read directly rather than from preferences.
          final String idDevice = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
          if (email!=null && !email.isEmpty()) {

              Log.e("InfoEMTingSDK", "Get User V2 using email ");
          }
          if (nif!=null && !nif.isEmpty()) {

              Log.e("InfoEMTingSDK", "Get User V2 using Dn "+ nif);

          }

          // Either value may be empty; both are sent as given.
          new GetUserMpassMBOperation().getUserMpassMBV2(context, accessToken, idDevice, email, nif, new SolusoftIOperation() {
              @Override
              public void onSuccess(Object result) {

                  if (result != null) {
                      ResultMpassGetUserMB resultMpassGetUserMB = (ResultMpassGetUserMB) result;

                      // Other codes still store any data and report success with their own code,
                      // so callers must check the code.
                      if (!resultMpassGetUserMB.getCode().equals("01") && !resultMpassGetUserMB.getCode().equals("00")) {
                          if (resultMpassGetUserMB.getData()!= null) {
                              // Config.dataUser is replaced only when data is present.
                              Config.dataUser = resultMpassGetUserMB.getData();
                              listener.onSuccess(new EMTingListenerResponse(resultMpassGetUserMB.getCode(), resultMpassGetUserMB.getDescription() ));
                          }

                      } else {
                            // On "00" or "01" data is expected; getDsDn on null data throws.
                            Config.dataUser = resultMpassGetUserMB.getData();
                            Log.e("InfoEMTingSDK", "SET USER DN GOOD ");
                            // Preferences are written through the activity, which must not be
                            // null.
                            PrivatePreferencesManager.setUserDn(activity, resultMpassGetUserMB.getData().getDsDn());
                            PrivatePreferencesManager.setUserNIF(activity, resultMpassGetUserMB.getData().getDsNif());
                            if (Config.dataUser.getDtBirthday() != null) {
                                getDateFormatGood(Config.dataUser.getDtBirthday());
                            }

                          Log.i("InfoEMTingSDK", "GET USER State " + Config.dataUser.getNmState());

                          listener.onSuccess(new EMTingListenerResponse(resultMpassGetUserMB.getCode(), resultMpassGetUserMB.getDescription() ));

                      }

                  }
              }

              @Override
              public void onError(Exception e) {
                  listener.onError(new EMTingListenerResponse("Exception Get User V2 ", e.getMessage() ));
                  Log.e("InfoEMTingSDK", "onError Get User V2 " + e.getMessage());
              }
          });
    }

    /**
     * Same flow as GetUserV2Service against the V3 lookup, with the same code rules and the same
     * stored data.
     */
    public void GetUserV3Service(String email, String nif, Activity activity,final EMTingListener listener){

        final String accessToken = PrivatePreferencesManager.getUserNoLoggedAccessToken(context);
        final String idDevice = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (email!=null && !email.isEmpty()) {
            Log.e("InfoEMTingSDK", "Get User V3 using email");
        }
        if (nif!=null && !nif.isEmpty()) {

            Log.e("InfoEMTingSDK", "Get User V3 using Dn "+ nif);

        }

        // openMyContracts and goToSubscriptions call this with the logged email and an empty nif.
        new GetUserMpassMBOperation().getUserMpassMBV3(context, accessToken, idDevice, email, nif, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    ResultMpassGetUserMB resultMpassGetUserMB = (ResultMpassGetUserMB) result;

                    // Same as V2: other codes with data still report success.
                    if (!resultMpassGetUserMB.getCode().equals("01") && !resultMpassGetUserMB.getCode().equals("00")) {
                        if (resultMpassGetUserMB.getData()!= null) {
                            Config.dataUser = resultMpassGetUserMB.getData();
                            listener.onSuccess(new EMTingListenerResponse(resultMpassGetUserMB.getCode(), resultMpassGetUserMB.getDescription() ));
                        }



                    } else {
                        Config.dataUser = resultMpassGetUserMB.getData();
                        Log.e("InfoEMTingSDK", "SET USER DN GOOD ");
                        PrivatePreferencesManager.setUserDn(activity, resultMpassGetUserMB.getData().getDsDn());
                        PrivatePreferencesManager.setUserNIF(activity, resultMpassGetUserMB.getData().getDsNif());
                        if (Config.dataUser.getDtBirthday() != null) {
                            getDateFormatGood(Config.dataUser.getDtBirthday());
                        }

                        Log.i("InfoEMTingSDK", "GET USER State " + Config.dataUser.getNmState());

                        listener.onSuccess(new EMTingListenerResponse(resultMpassGetUserMB.getCode(), resultMpassGetUserMB.getDescription() ));


                    }

                }
            }

            @Override
            public void onError(Exception e) {
               listener.onError(new EMTingListenerResponse("Exception Get User V3 ", e.getMessage() ));
                Log.e("InfoEMTingSDK", "onError Get User V2 " + e.getMessage());
            }
        });
    }

    /**
     * Queries by "nif". On "00" the first data item goes to Config.userData and success is
     * reported; any other code is reported as an error. A null result calls neither method.
     */
    public void GetUserV1Service(String nif,String accessToken, Activity activity,final EMTingListener listener) {

        // The accessToken comes from the caller; makeMigration passes the guest token.
        new GetUserMpassMBOperation().getUserDataV1(
                "nif", nif, accessToken, context, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    CheckValidUserResponse response = (CheckValidUserResponse) result;
                    // Only "00" counts as success.
                    if (response.getCode().equals("00")) {
                        Log.i("InfoEMTingSDK", "GET USER Name " + response.getdata().get(0).getNombre());
                        // The first item of the list; an empty list throws
                        // IndexOutOfBoundsException.
                        Config.userData = response.getdata().get(0);

                        if (Config.dataUser != null){


                            Log.e("InfoEMTingSDK", "YA TENGO DATOS de V2 TAMBIEN ");


                        }

                        // Reported whether or not V2 data is present.
                        listener.onSuccess(new EMTingListenerResponse(response.getCode(), response.getDescription() ));



                    }else{

                        Log.e("InfoEMTingSDK", "Code error " + response.getCode());
                        // The service code and description are passed on unchanged.
                        listener.onError(new EMTingListenerResponse(response.getCode(), response.getDescription() ));
                        Log.e("InfoEMTingSDK", "onError Get User V1 " + response.getDescription());

                    }


                }
            }

            @Override
            public void onError(Exception e) {
                // Transport failures report a fixed label in the code slot and the exception
                // message as description.
                listener.onError(new EMTingListenerResponse("onError Exception Get User V1 ", e.getMessage() ));
                Log.e("InfoEMTingSDK", "onError Get User V1 " + e.getMessage());
            }
        });


    }


    /**
     * Adult registration: delegates with empty guardian fields, and an empty guardian name makes
     * the long form build the adult request.
     */
    public void MakeRegisterMpass(String birthDate,
                                  String initialDataDn,
                                  String dsDn,
                                  String docType,
                                  String dsName,
                                  String dsSurname1,
                                  String dsSurname2, boolean InReverse,final EMTingListener listener) {

        // Arguments line up with the long form: dn, then an empty guardian dn, docType, then an
        // empty guardian doc type, and so on.
        MakeRegisterMpass(birthDate, initialDataDn,dsDn, "", docType, "",dsName, "",
                dsSurname1, "", dsSurname2, "", "","", InReverse, listener);
    }

    /**
     * Registers a user, or a minor with guardian data. The stored user id goes in the request's
     * accessToken slot, and the request is sent with the user token, or the guest token when none
     * is stored.
     */
    public void MakeRegisterMpass(String birthDate,
                                  String initialDataDn ,
                                  String dsDn,
                                  String dsDnGuardian,
                                  String docType,
                                  String docTypeGuardian,
                                  String dsName,
                                  String dsNameGuardian,
                                  String dsSurname1,
                                  String dsSurname1Guardian,
                                  String dsSurname2,
                                  String dsPhoneGuardian,
                                  String dsEmailGuardian,
                                  String dsSurname2Guardian,
                                  boolean InReverse,final EMTingListener listener) {
        String accessToken;
        String idEmail = "";
        // An empty or missing stored user id becomes an empty string.
        if (PrivatePreferencesManager.getUserId(context) != null && !PrivatePreferencesManager.getUserId(context).equals("")) {
            accessToken = PrivatePreferencesManager.getUserId(context);
        } else {
            accessToken = "";
        }
        // A missing email becomes an empty string.
        if (PrivatePreferencesManager.getUserEmail(context) != null) {
            idEmail = PrivatePreferencesManager.getUserEmail(context);
        } else {
            idEmail = "";
        }

        AppKey key= new AppKey(context);
        RequestRegisterDataToMpass registerToMpass;
        boolean isMinor;
        // A non-empty guardian name picks the minor request with guardian fields and sets isMinor;
        // otherwise the adult request is built.
        if (!dsNameGuardian.isEmpty()) {
            registerToMpass = new RequestRegisterDataToMpass("YOUR_APP_KEY", accessToken, Locale.getDefault().getLanguage(), birthDate, "true", "true",initialDataDn, dsDn, dsDnGuardian, docType, docTypeGuardian, "base64",
                    "check_suscribe_fields", idEmail, dsName, dsNameGuardian, dsSurname1, dsSurname1Guardian, dsSurname2,
                    dsPhoneGuardian, dsEmailGuardian, dsSurname2Guardian,InReverse);
            isMinor = true;
        } else {
            // The adult request leaves out all guardian fields.
            registerToMpass = new RequestRegisterDataToMpass("YOUR_APP_KEY", accessToken, Locale.getDefault().getLanguage(), birthDate, "true", "true",initialDataDn, dsDn, docType, "base64",
                    "check_suscribe_fields", idEmail, dsName, dsSurname1, dsSurname2,InReverse);
            isMinor = false;
        }


        String userId="";
        String idDevice="";

        // The user token is preferred, then the guest token, as in verifyEndApp.
        if (PrivatePreferencesManager.getUserAccessToken(context) != null ) {
            userId = PrivatePreferencesManager.getUserAccessToken(context);
        } else {
            userId = PrivatePreferencesManager.getUserNoLoggedAccessToken(context);
        }
        // The platform ANDROID_ID is read directly for the request.
        idDevice = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // isMinor is passed separately so the operation can choose its request form.
        new PostRegisterMpassOperation().doRegisterMpass(context, userId, idDevice,
                registerToMpass, isMinor, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {

                if (result != null) {
                    ResultRegisterMpass resultRegister = (ResultRegisterMpass) result;
                    try {
                        // Gson to JSONObject is only for logging; a JSONException is printed and
                        // the code check still runs.
                        final JSONObject paramJSON = new JSONObject(new Gson().toJson(resultRegister));
                        Log.i("InfoEMTingSDK", "Response Register USER " + paramJSON.toString());
                    } catch (JSONException e) {
                        Log.e("InfoEMTingSDK", "JSONException Register USER " + e.getMessage());
                        e.printStackTrace();
                    }

                    // Codes "00", "98" and "90" are success. Other codes below 80 go to onError
                    // with the generic register_error text, and codes of 80 or more also arrive as
                    // onSuccess with their own code, so the caller has to read the code.
                    if (resultRegister.getCode().equals("00") || resultRegister.getCode().equals("98") || resultRegister.getCode().equals("90")) {
                        listener.onSuccess(new EMTingListenerResponse(resultRegister.getCode(), resultRegister.getDescription() ));
                    } else {
                        Log.e("InfoEMTingSDK", "Code error " + resultRegister.getCode());
                        // A non-numeric code throws NumberFormatException out of this callback.
                        if (Integer.parseInt(resultRegister.getCode()) < 80) {
                           onError(new Exception());
                        } else {
                            // Example: "85" reaches onSuccess with code "85".
                            listener.onSuccess(new EMTingListenerResponse(resultRegister.getCode(), resultRegister.getDescription() ));
                        }

                    }
                }
            }

            @Override
            public void onError(Exception e) {
                Log.e("InfoEMTingSDK", "onError Register User " + e.getMessage());
                // An empty code with the register_error text.
                listener.onError(new EMTingListenerResponse("", context.getString(R.string.register_error) ));
            }
        });
    }





    /**
     * User token and device id are sent only when a user token is stored, else both are empty.
     * "00" and "83" succeed; everything else, including "99", is an error with the server's code,
     * and transport failures report "99" with the exception message.
     */
    public void MakeRegisterContractMpass(RequestRegisterContractToMpass request, boolean onlyTTP, boolean forStudent,final EMTingListener listener) {
        String IdDevice = "";
        String userId = "";
        // Guests send empty user and device values.
        if (PrivatePreferencesManager.getUserAccessToken(context) !=null) {
            userId = PrivatePreferencesManager.getUserAccessToken(context);

            IdDevice = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        }

        // onlyTTP and forStudent are passed through unchanged.
        new PostRegisterMpassOperation().doRegisterContractToMpass(getContext(), userId, IdDevice, request, onlyTTP, forStudent, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    AddUserMpassSubscriptionResponse resultContract = (AddUserMpassSubscriptionResponse) result;
                    // "83" counts as success along with "00".
                    if (resultContract.getCode().equals("00") || resultContract.getCode().equals("83")) {
                        listener.onSuccess(new EMTingListenerResponse(resultContract.getCode(), resultContract.getDescription() ));

                    } else {
                        // "99" is logged separately, then reported the same way as any other
                        // error.
                        if (resultContract.getCode().equals("99")) {
                            Log.e("InfoEMTingSDK", "Error de tarjeta duplicada " + resultContract.getCode());
                            listener.onError(new EMTingListenerResponse(resultContract.getCode(), resultContract.getDescription() ));
                            return;

                        }
                        Log.e("InfoEMTingSDK", "Code error " + resultContract.getCode());
                        listener.onError(new EMTingListenerResponse(resultContract.getCode(), resultContract.getDescription() ));

                    }
                }
            }

            @Override
            public void onError(Exception e) {
                Log.e("InfoEMTingSDK", "onError Register Contract " + e.getMessage());
                // A transport failure also uses "99", so the caller cannot tell it from a server
                // "99" by the code alone.
                listener.onError(new EMTingListenerResponse("99", e.getMessage() ));
            }
        });
    }


    /**
     * Same as MakeRegisterContractMpass with the Alt request, and "01" also counts as success.
     */
    public void MakeRegisterContractMpassAlt(RequestRegisterContractToMpassAlt request, boolean onlyTTP, boolean forStudent,final EMTingListener listener) {
        String IdDevice = "";
        String userId = "";
        if (PrivatePreferencesManager.getUserAccessToken(context) !=null) {
            userId = PrivatePreferencesManager.getUserAccessToken(context);

            IdDevice = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        }

        new PostRegisterMpassOperation().doRegisterContractToMpassAlt(context, userId, IdDevice, request, onlyTTP, forStudent, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {

                if (result != null) {
                    AddUserMpassSubscriptionResponse resultContract = (AddUserMpassSubscriptionResponse) result;
                    try {
                        final JSONObject paramJSON = new JSONObject(new Gson().toJson(resultContract));
                        Log.i("InfoEMTingSDK", "Response Register Contract " + paramJSON.toString());
                    } catch (JSONException e) {
                        Log.e("InfoEMTingSDK", "JSONException Register Contract " + e.getMessage());
                        e.printStackTrace();
                    }

                    // "00", "01" and "83" succeed here.
                    if (resultContract.getCode().equals("00")||
                            resultContract.getCode().equals("01") || resultContract.getCode().equals("83")) {
                        listener.onSuccess(new EMTingListenerResponse(resultContract.getCode(), resultContract.getDescription() ));

                    } else {
                        if (resultContract.getCode().equals("99")) {
                            Log.e("InfoEMTingSDK", "Error de tarjeta duplicada " + resultContract.getCode());
                            listener.onError(new EMTingListenerResponse(resultContract.getCode(), resultContract.getDescription() ));
                            return;

                        }
                        Log.e("InfoEMTingSDK", "Code error " + resultContract.getCode());
                        listener.onError(new EMTingListenerResponse(resultContract.getCode(), resultContract.getDescription() ));

                    }
                }
            }

            @Override
            public void onError(Exception e) {
                Log.e("InfoEMTingSDK", "onError Register Contract " + e.getMessage());
                // Same "99" reuse for transport failures.
                listener.onError(new EMTingListenerResponse("99", e.getMessage() ));
            }
        });
    }


    /**
     * Turns yyyy-MM-ddTHH:mm:ss text into dd-MM-yyyy by reordering day, month and year and
     * dropping the time; null or unparsable input gives an empty string.
     */
    public String getDateFormatGood(String date) {
        String result = "";
        // Null is handled up front; parse would throw on it.
        if (date == null) {

            return result;
        }
        // No locale is given, so the default one applies; the numeric pattern is not affected by
        // it.
        SimpleDateFormat formatOriginal = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // The output uses Locale.US.
        SimpleDateFormat formatoV3 = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        try {
            Date date1 = formatOriginal.parse(date);
            result = formatoV3.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * The reverse of getDateFormatGood without the time: dd-MM-yyyy to yyyy-MM-dd; unparsable
     * input gives an empty string.
     */
    public String getDateFormatGoodForService(String date) {
        String result = "";
        // Parsing is lenient by default, so out-of-range days roll into the next month.
        SimpleDateFormat formatOriginal = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat formatoV3 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            Date date1 = formatOriginal.parse(date);
            result = formatoV3.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    //Convierte una fecha de yyyy-MM-dd a dd-MM-yyyy
    public String putDateFormatGoodForSelect(String data){

        // yyyy-MM-dd to dd-MM-yyyy; unparsable input returns an empty string straight from the
        // catch.
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat targetFormat = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate = "";
        try {
            Date date = null;

            date = originalFormat.parse(data);
            formattedDate = targetFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        return formattedDate;
    }

    /**
     * Whole years between dobString (yyyy-MM-dd) and today: the year difference, minus one when
     * this year's birthday has not come yet. Example: a difference of 24 with a birth month 6 day
     * 15 and today month 6 day 10 gives 23.
     */
    public int getAge(String dobString){

        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            date = sdf.parse(dobString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Unparsable input gives age 0.
        if(date == null) return 0;

        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        dob.setTime(date);

        // Calendar.MONTH counts from 0, but both sides use it, so comparisons hold.
        int year = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        // A later birth month, or the same month with a later day, means the birthday is still
        // ahead this year.
        if (dob.get(Calendar.MONTH) > today.get(Calendar.MONTH)) {
            year--;
        } else if (dob.get(Calendar.MONTH) == today.get(Calendar.MONTH) && dob.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH)) {
            year--;
        }
        return year;

    }

    /**
     * Shows confirm_email with a continue button that sets the migration flag and opens the SDK.
     */
    private void showConfirmData(Activity mainActivity) {

        View view = View.inflate(mainActivity, R.layout.confirm_email, null);
        ScreenConfirmView mView = new ScreenConfirmView();
        // Binds by id; the layout must hold btnContinue.
        ButterKnife.bind(mView, view);
        if (mainActivity != null) {

            AlertDialog alertDialog = new AlertDialog.Builder(mainActivity, R.style.suggestions_dialog).create();

            alertDialog.setView(view);
            alertDialog.setCancelable(false);

            // Continue dismisses, sets the flag, and opens login or the wall by stored token.
            mView.btnContinue.setOnClickListener(v -> {

                alertDialog.dismiss();
                Log.e("InfoEMTingSDK", "Continue  ");
                Config.IsProccesMigrationEnable = true;

                EMTingSDK.getInstance().open();

            });

             alertDialog.show();
        }
    }

    /**
     * identifyValue 0 asks the user first; any other value goes straight to the consult-state
     * screen.
     */
    public void makeCompleteRegisterUser(Activity mainActivity, int identifyValue, EMTingCompletedMigrationListener completedMigrationListener) {

        // Only the literal 0 takes the asking path.
        if(identifyValue==0) {
            askUserToComplete(mainActivity,completedMigrationListener);
        } else {
            completeStartData(mainActivity,completedMigrationListener);
        }

    }

    /**
     * Clears the migration flag and opens the subscriptions screen from the given activity.
     */
    public void getMyContract(Activity mainActivity) {

        // Set to false so the subscriptions screen does not run as part of a migration.
        Config.IsProccesMigrationEnable = false;

       Intent intent = new Intent(mainActivity, SubscriptionsActivity.class);
       intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
       mainActivity.startActivity(intent);

    }

    //Creación de dialog cuando el usuario no ha completado el flujo de migración
    private void askUserToComplete(Activity mainActivity, EMTingCompletedMigrationListener completedMigrationListener) {

        // Continue runs completeStartData; cancel tells the listener the user is already migrated
        // and then logs out.
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        // Set the initial layout for the dialog

        builder.setTitle("Mpass")
                .setMessage(mainActivity.getString(R.string.title_need_information))
                .setPositiveButton(mainActivity.getString(R.string.migrate_button_continue), (dialogInterface, which) -> {
                    //Si el usuario acepta completar sus datos
                    completeStartData(mainActivity,completedMigrationListener);
                })
                .setNegativeButton(mainActivity.getString(R.string.cancel), (dialogInterface, which) -> {
                    // The listener is told before the logout request starts.
                    dialogInterface.dismiss();
                    completedMigrationListener.onAlreadyMigrated();
                    doLogOut();
                });
        builder.setCancelable(false);

        AlertDialog dialog = builder.create();

        // Show the dialog
        dialog.show();

    }

    /**
     * Parks the listener in Config, sets the migration flag, clears the login flag and user data,
     * then opens the consult-state screen.
     */
    private void completeStartData(Activity mainActivity, EMTingCompletedMigrationListener completedMigrationListener) {

        // The consult-state screen reaches the listener only through this Config field.
        Config.completeMigrationListener = completedMigrationListener;

        Config.IsProccesMigrationEnable = true;

        // Cleared here; the yes buttons in showScreenOne set it to true.
        Config.IsLoggeBicimad = false;
        // userData left by an earlier pass (e.g. the update chain's) must not route this one.
        Config.userData = null;



        Intent intent = new Intent(mainActivity, ConsultStateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainActivity.startActivity(intent);
    }

    /**
     * identifyEnv goes into the "from" extra; showScreenOne passes 0.
     */
    public void goRegister(Activity mainActivity, int identifyEnv) {

        Intent intent = new Intent(mainActivity, RegisterNewMPassActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The registration screen reads "from" as an int.
        intent.putExtra("from",identifyEnv);
        mainActivity.startActivity(intent);

    }

    /**
     * Logs out the stored user token without an app-level check; only "03" runs logoutSequence,
     * and other outcomes show a toast and keep the session.
     */
    public void doLogOut(){

        Log.e("InfoEMTingSDK", "Star do log out  ");

        // A null token is sent as is when no user is logged in.
        String token = PrivatePreferencesManager.getUserAccessToken(context);

        Log.e("InfoEMTingSDK", "Token  " + token);

        new LogoutOperation().doLogout(getContext(), token, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {

                LogoutResponse logoutResponse = (LogoutResponse) response;

                // Only "03" is success, as in doLogout.
                if (logoutResponse.getCode().equals("03")) {

                    Log.i("InfoEMTingSDK", "OnSuccess DoLogOut");
                    logoutSequence();

                } else {
                    Log.i("InfoEMTingSDK", "OnError DoLogOut");
                    // A failed logout keeps every stored value.
                    Utils.sendToast(context, context.getString(R.string.logout_error), Toast.LENGTH_SHORT);

                }
            }

            @Override
            public void onError(Exception e) {
                Log.e("InfoEMTingSDK", "OnError doLogOut " + e.getMessage());
                Utils.sendToast(context, context.getString(R.string.logout_error), Toast.LENGTH_SHORT);

            }
        });

    }

    /**
     * Clears only the in-memory migration data in Config; preferences are untouched.
     */
    public void  resetAllConfig (){

        Config.dataUser = null;
        Config.userData = null;
        Config.Dn = "";

        Log.e("InfoEMTingSDK", "resetAllConfig() ");

    }

    /**
     * In order: clear user preferences, stop the traceability service, start the guest-token check
     * so a guest session is ready again, then clear Config user data.
     */
    private void logoutSequence(){

        // Remove all shared preferences on logout
        PrivatePreferencesManager.restorePreferencesOnUserLogout(context);

        try {
            getInstance().unbindTrackService();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs in the background; it only logs in again if the guest token is rejected.
        getInstance().checkTokenUserEnabled();

        //Remove user in internal app data
        Config.dataUser = null;
        Config.userData = null;

    }

    /**
     * Same as doLogOut, but reports to the listener with an empty code and description on every
     * outcome.
     */
    public void doLogOutLarge(EMTingListener emTingListener){

        Log.e("InfoEMTingSDK", "Star do log out  ");

        String token = PrivatePreferencesManager.getUserAccessToken(context);

        new LogoutOperation().doLogout(getContext(), token, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {

                LogoutResponse logoutResponse = (LogoutResponse) response;

                if (logoutResponse.getCode().equals("03")) {

                    Log.i("InfoEMTingSDK", "OnSuccess DoLogOut");
                    logoutSequenceLarge(emTingListener);

                } else {
                    Log.i("InfoEMTingSDK", "OnError DoLogOut");
                    // The listener is told before the toast.
                    emTingListener.onError(new EMTingListenerResponse("", ""));
                    Utils.sendToast(context, context.getString(R.string.logout_error), Toast.LENGTH_SHORT);

                }
            }

            @Override
            public void onError(Exception e) {
                Log.e("InfoEMTingSDK", "OnError doLogOut " + e.getMessage());
                emTingListener.onError(new EMTingListenerResponse("", ""));
                Utils.sendToast(context, context.getString(R.string.logout_error), Toast.LENGTH_SHORT);

            }
        });

    }

    /**
     * Same steps as logoutSequence, then reports success to the listener.
     */
    private void logoutSequenceLarge(EMTingListener emTingListener){
        // Remove all shared preferences on logout
        PrivatePreferencesManager.restorePreferencesOnUserLogout(context);

        try {
            getInstance().unbindTrackService();
        } catch (Exception e) {
            e.printStackTrace();
        }

        getInstance().checkTokenUserEnabled();

        //Remove user in internal app data
        Config.dataUser = null;
        Config.userData = null;

        // Reported right after the guest check starts, without waiting for it.
        emTingListener.onSuccess(new EMTingListenerResponse("",""));
    }

    /**
     * Sets the migration flag and marks the user as migrated before opening login; continue is the
     * only button and the dialog cannot be cancelled.
     */
    private void showAlertStartLoginMpass(Activity mainActivity) {

        try {

            if(context !=null){

                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);

                builder.setMessage(mainActivity.getResources().getString(R.string.please_go_mpass_login)
                ).setPositiveButton(mainActivity.getResources().getString(R.string.dialog_procces_continue), (dialogInterface, which) -> {

                    // Set before open, so the opened screen sees it.
                    Config.IsProccesMigrationEnable = true;
                    // The migrated mark is written through the activity.
                    PrivatePreferencesManager.setUserMigrated(mainActivity,true);

                    EMTingSDK.getInstance().open();

                });

                // Not cancelable and with one button, so continue is the only way out.
                builder.setCancelable(false);
                AlertDialog alert = builder.create();
                alert.show();

            }

        } catch (Exception e) {

            e.printStackTrace();
            Log.e("InfoEMTingSDK", "showAlertStartLoginMpass Exception " + e.getMessage());
        }

    }
    /**
     * Field names are bound by ButterKnife to R2.id.btnContinue in the inflated layout. A missing
     * view makes bind throw.
     */
    class ScreenConfirmView {
        @BindView(R2.id.btnContinue)
        Button btnContinue;


    }

    /**
     * Parses and formats with the same pattern, so valid input comes back normalised; lenient
     * parsing turns day 32 of a month into day 1 of the next. Unparsable input gives an empty
     * string.
     */
    public String getDateSimplify(String data){

        // The parser uses the default locale, the formatter Locale.US.
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

        String formattedDate = "";
        try {
            Date date = null;

            date = originalFormat.parse(data);
            formattedDate = targetFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

        return formattedDate;

    }

    /**
     * Starts KillTaskService only when context is set; otherwise it does nothing.
     */
    public void launchKillService() {

        if (context!= null) {
            Log.e("InfoEMTingSDK", "launchKillService ");
            // A plain startService call.
            this.context.startService(new Intent(this.context, KillTaskService.class));
        }

    }

    /**
     * Stops the same service; does nothing while context is null.
     */
    public void stopKillService() {
        if(this.context != null)
            this.context.stopService(new Intent(this.context, KillTaskService.class));
    }

    // Lauch Activity NFC WebView or Native
    public void  openCardWNFC (){

        // Always the web view screen here; openNativeCardWNFC opens the native one.
        Intent webview_WNFC;

        // Started from the SDK context, so the new-task flag below is set.
        webview_WNFC = new Intent(context, WebViewCardNFCActivity.class);

        // Init Activity

        webview_WNFC.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // CLEAR_TOP with NEW_TASK reuses an existing instance in that task.
        context.startActivity(webview_WNFC);


    }

    /**
     * Native contactless cards screen, with the same flags as the web view one.
     */
    public void  openNativeCardWNFC (){

        Intent native_WNFC;

        native_WNFC = new Intent(context, ContactlessCardsActivity.class);

        // Init Activity

        native_WNFC.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(native_WNFC);

    }

    /**
     * Native card detail screen, with the same flags.
     */
    public void  openNativeCardDetailWNFC (){

        Intent native_DETAIL_WNFC;

        native_DETAIL_WNFC = new Intent(context, CardDetailNFCActivity.class);

        // Init Activity

        native_DETAIL_WNFC.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(native_DETAIL_WNFC);

    }

    // Habilitar lectura o escritura NFC
    public void starNFC(Activity activity, boolean isReadWrite,  EMTingNFCListener listener){

        // Does nothing while context is null, and no listener method is called.
        if (context!=null) {

            try {

                Log.i("InfoEMTingSDK", "testNFCAlt " + activity);
                Log.i("InfoEMTingSDK", "testNFCAlt Context " + context);
                Log.i("InfoEMTingSDK", "Si tiene NFC y activo " + isReadWrite);

                // Initialised on the SDK context each call; initialize throws for NFC off or
                // missing, which the catch below tells apart.
                MPass mPass = MPass.Companion.getInstance();
                mPass.initialize(context);
                // Reported as soon as initialize returns, before reader mode is set.
                listener.hasEnableNFC();

                // With isReadWrite false only initialize runs; no reader is set.
                if (isReadWrite) {

                    Log.i("InfoEMTingSDK", "Lectura ");

                    // The listener gets each tag's uuid as the response code.
                    MPassReader reader = new MPassReader(new IMPassListener() {
                        @Override
                        public List<Command> notify(String uuid) {

                            Log.e("InfoEMTingSDK", "notify tag from SDK " + uuid);
                            Log.e("InfoEMTingSDK", "notify tag from SDK " + MPass.Companion.getInstance().uuids().toString());

                            // An empty uuid is reported as an error with a fixed Spanish message
                            // in the code slot.
                            if (!uuid.isEmpty()) {
                                listener.onSuccessReadWrite(new EMTingListenerResponse(uuid, activity.getString(R.string.nfc_card_tag)));
                            } else {
                                listener.onErrorReadWrite(new EMTingListenerResponse("Error de lectura o escritura o tag vacio", ""));

                            }
                            // Returns null as the list of commands.
                            return null;
                        }

                    }, "");
                    // Set config reader
                    mPass.setMPassReader(reader);
                    // Reader mode is set on the given activity, which must be in the foreground.
                    mPass.setMode(MPassMode.READER_WRITER, activity);

                }

            }catch (Exception e){

                Log.e("InfoEMTingSDK", "Error NFC " + e.getMessage());
                // Errors are told apart by exact message text; any other message is only logged.
                // String.valueOf turns a null message into "null".
                switch (String.valueOf(e.getMessage())){

                    case "NFC isn't enabled":
                        listener.hasNotEnableNFC();
                        Log.e("InfoEMTingSDK", "NFC no habilitado " + e.getMessage());
                        break;

                    case "NFC isn't supported":
                        listener.deviceDoesNotHaveNFC();
                        Log.e("InfoEMTingSDK", "El dispositivo no cuenta con NFC " + e.getMessage());
                        break;
                }

            }

        }

    }

    // Lauch Activity access types webview
    public void  openMediaAB (){

        // Opens WebviewChooseActivity with the access_types text under WallWebviewActivity's
        // WEBVIEW_ID key.
        Intent webview;

        webview = new Intent(context, WebviewChooseActivity.class);

        // Init Activity

        webview.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The key belongs to WallWebviewActivity, though WebviewChooseActivity is the screen
        // started.
        webview.putExtra(WallWebviewActivity.WEBVIEW_ID, context.getString(R.string.access_types));
        Log.e("InfoEMTingSDK", context.getString(R.string.access_types));

        context.startActivity(webview);

    }

    // Lauch Activity NFC payment types
    public void  openMediaAccessNew (){

        Intent mediaAccess;

        // Payment types screen, started with NEW_TASK from the SDK context.
        mediaAccess = new Intent(context, WallPaymentTypesActivity.class);

        // Init Activity
        mediaAccess.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Log.e("InfoEMTingSDK", context.getString(R.string.access_types));

        context.startActivity(mediaAccess);

    }

    // Lauch Activity add card
    public void  openMediaAccessNewAdd(){

        Intent mediaAccessAdd;

        // Add-card screen, with the same flags.
        mediaAccessAdd = new Intent(context, WallAddCardActivity.class);

        // Init Activity
        mediaAccessAdd.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Log.e("InfoEMTingSDK", context.getString(R.string.access_types));

        context.startActivity(mediaAccessAdd);

    }

    // Abrir activity mis contratos
    public void  openMyContracts(Activity activity){

        // Logged users only: clears Config migration data, looks the user up by email through V3,
        // and opens subscriptions on "00" or "01". Other results are only logged.
        if(checkIsUserLoggedInternally()){

            // Cleared first so an earlier lookup's data cannot linger.
            resetAllConfig();

            // Uses the stored email with an empty nif.
            GetUserV3Service(getUserLoggedEmail(), "", activity, new EMTingListener() {
                @Override
                public void onSuccess(EMTingListenerResponse response) {

                    Log.e("InfoEMTingSDK", "onSuccess "+ response.getCode() + " "+ response.getDescription());

                    // Other success codes, such as data-bearing errors, only log.
                    if(response.getCode().equals("01") || response.getCode().equals("00")){

                        Log.e("InfoEMTingSDK", "USUARIO QUE YA EXISTE EN V2 BICIMAD ");

                        // LLamar a la nueva activity
                        getMyContract(activity);

                    }else {

                        Log.e("InfoEMTingSDK", "USUARIO QUE NO EXISTE EN V2 BICIMAD ");

                    }

                }

                @Override
                public void onError(EMTingListenerResponse response) {
                    Log.e("InfoEMTingSDK", "onError "+ response.getCode() + " "+ response.getDescription());
                }

            });

        }

    }

    /**
     * Parks the listener in Config, then runs LoginActivityFlowUnique with the activity and SDK
     * context.
     */
    public void callDoLogin(Activity activity, String email, String password, EMTingDoLoginListener doLoginListener){

        // Set before doLogin so the flow finds it when it finishes.
        Config.emTingDoLoginListener = doLoginListener;

        // The flow gets both the activity and the SDK context.
        LoginActivityFlowUnique loginActivityFlowUnique = new LoginActivityFlowUnique(activity, context);
        loginActivityFlowUnique.doLogin(email, password);
    }

    // Abrir activity de regsitro nfc
    public void openNFCMenuRegister() {

        // NFC bike emulation screen, started with new-task flags.
        Intent EmulateBike = new Intent(context, EmulateBikeNFCActivity.class);

        // Init Activity
        EmulateBike.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(EmulateBike);

    }

    // Abrir activity subscripciones
    public void goToSubscriptions(Activity activity) {

        // Like openMyContracts, but failures and other codes show a dialog titled with appName,
        // which is null unless openNews ran.
        if(checkIsUserLoggedInternally()){

            resetAllConfig();

            // Same V3 lookup by email as openMyContracts.
            GetUserV3Service(getUserLoggedEmail(), "", activity, new EMTingListener() {
                @Override
                public void onSuccess(EMTingListenerResponse data) {

                    Log.e("InfoEMTingSDK", "onSuccess "+ data.getCode() + " "+ data.getDescription());

                    if(data.getCode().equals("01") || data.getCode().equals("00")){

                        Log.e("InfoEMTingSDK", "USUARIO QUE YA EXISTE EN V2 BICIMAD ");
                        // LLamar a la nueva activity
                        openNewContract();
                    }else {

                        Log.e("InfoEMTingSDK", "USUARIO QUE NO EXISTE EN V2 BICIMAD ");

                        // A dialog from DialogUtils, separate from openDialog here.
                        DialogUtils dialogUtils = new DialogUtils();
                        dialogUtils.openDialog(appName,data.getDescription(),data.getCode(),activity);

                    }

                }

                @Override
                public void onError(EMTingListenerResponse data) {
                    Log.e("InfoEMTingSDK", "onError "+ data.getCode() + " "+ data.getDescription());

                    // Same dialog on transport errors.
                    DialogUtils dialogUtils = new DialogUtils();
                    dialogUtils.openDialog(appName,data.getDescription(),data.getCode(),activity);

                }
            });

        }

    }
    /**
     * Opens subscriptions from the SDK context with new-task flags.
     */
    public void openNewContract(){

        Intent intent = new Intent(context, SubscriptionsActivity.class);

        // Init Activity
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }


    // Open dialog for kill app
    private void openDialogKillApp(String message, int identify, KillAppInterface killAppInterface, String nameApp) {

        try {

            // Started from the SDK context with NEW_TASK, since context may not be an Activity.
            Intent intent = new Intent(context, DialogKillAppActivity.class);
            // Init Activity
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

            // DialogKillAppActivity gets no extras from here, so these Config fields are the only
            // data handed to it, including the listener.
            Config.messageKillApp = message;
            Config.identifyKillApp = identify;
            Config.killAppInterface = killAppInterface;
            Config.nameApp = nameApp;

            // A null context throws the NullPointerException caught below; nothing else is caught.
            context.startActivity(intent);

        } catch (NullPointerException e) {

            e.printStackTrace();
            Log.e("InfoEMTingSDK", "Error open dialog " + e.getMessage());

        }
    }

    // Open activity issues and suggestions
    public void  openIssuesAndSuggestions(AddFeedbackCallback feedbackCallback){

        // Stored in the instance so FeedbackFilterActivity can fetch it through
        // getFeedbackCallback.
        this.feedbackCallback = feedbackCallback;

        Intent intent = new Intent(context, FeedbackFilterActivity.class);

        // Init Activity
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    /**
     * Null until openIssuesAndSuggestions has run.
     */
    public AddFeedbackCallback getFeedbackCallback(){
        return feedbackCallback;
    }

    public String getDeviceInfoAsJSONString() {
        // Delegates to DeviceInfo.
        return DeviceInfo.getDeviceModelInfoAsJSONString();
    }

    private void TestCounter(String appName, Activity activity) {
    }

    /**
     * Starts the service in the foreground and also binds it; bindService's return value sets
     * trackServiceBound, which unbindTrackService checks.
     */
    public void bindTrackService() {
        Intent intent = new Intent(context, TraceabilityService.class);
        // startForegroundService is required for background starts from API 26 on; ContextCompat
        // falls back to startService on older levels.
        ContextCompat.startForegroundService(context, intent);
        // The shared connection from Utils is used, so unbindTrackService must pass the same
        // object.
        trackServiceBound = context.bindService(intent, Utils.getTraceabilityServiceConnection(), Context.BIND_AUTO_CREATE);
    }

    /**
     * Unbinds only after a successful bind, but always calls stopService, so it also stops a
     * started service that was never bound.
     */
    public void unbindTrackService() {
        if (trackServiceBound) {
            trackServiceBound = false;
            // Cleared after unbinding so no stale service reference remains in Utils.
            context.unbindService(Utils.getTraceabilityServiceConnection());
            Utils.setTraceabilityService(null);
        }
        // Runs even when nothing was bound; stopping a service that is not running does nothing.
        context.stopService(new Intent(context, TraceabilityService.class));
    }
}
