package es.renletia.emtingsdk.open;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.jaredrummler.android.device.DeviceName;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.feedback.AddFeedbackCallback;
import es.renletia.emtingsdk.activities.killapp.KillAppInterface;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.EMTingSDKOnAppNotifications;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.mWallet_services.operations.MWalletOperation;
import es.renletia.emtingsdk.mWallet_services.operations.UserPhoneOperation;
import es.renletia.emtingsdk.mWallet_services.request_objects.login.LoginRequestBody;
import es.renletia.emtingsdk.mWallet_services.response_objects.login.LoginResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.sms.PhoneVerificationResponse;
import es.renletia.emtingsdk.sip_services.operations.WhoOperation;
import es.renletia.emtingsdk.sip_services.response_objects.WhoResponse;
import java.util.UUID;

/**
 * Singleton that holds what the host app injects (context, activity, main activity class) and runs
 * the start-up flow: guest session, push registration, then the logged-user session check.
 */
public class EMTingSDK {

    // Environments
    public enum Enviroment {
        /**
         * Each value carries its own label and number. toInt() returns the number given here, not
         * ordinal(), so reordering the constants does not change it.
         */
        DESARROLLO("DESARROLLO", 0),
        PRODUCCION("PRODUCCION", 1),
        DESCONOCIDO("DESCONOCIDO", 2);


        private String stringValue;
        private int intValue;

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
     * Instances are meant to come from getInstance(), which keeps a single shared object.
     */
    protected EMTingSDK() {
        // Exists only to defeat instantiation.
    }

    /**
     * The first call creates the instance and every later call returns that same object, so state
     * set through the setters is shared by all callers.
     */
    public static EMTingSDK getInstance() {
        if (instance == null) {
            instance = new EMTingSDK();
        }
        return instance;
    }
    //

    // Context injected from host app. (mandatory)
    private Context context;

    public Context getContext() {
        return context;
    }

    /**
     * Must be set before init(), which reads and writes preferences through this context from its
     * first line.
     */
    public void setContext(Context context) {
        this.context = context;
    }
    //

    // Host app activity injected from host app. (mandatory)
    private Activity hostActivity;

    public Activity getHostActivity() {
        return hostActivity;
    }

    public void setHostActivity(Activity hostActivity) {
        this.hostActivity = hostActivity;
    }
    //

    // HostAppClass injected from host app. (mandatory)
    private Class hostAppMainActivityClass;
    public Class getHostAppMainActivityClass() {
        return hostAppMainActivityClass;
    }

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

    public void setCodeError(String codeError) {
        this.codeError = codeError;
    }


    //
    private String versionName = "";

    private static final String SDK_VERSION = "4.5.12";

    /**
     * Always returns the SDK_VERSION constant and copies it into versionName as a side effect.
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

        init(apiKeyHostApp, mainActivityClassHostApp, xClientIdOpenApi, passKeyOpenApi, "",
                hideBanner, enableWalletOption, enablePayDebtOption, enviroment, completeListener);
    }

    private EMTingCompletedMigrationListener completeMigrationListener;

    /**
     * Steps run in this order: environment, first-run reset, device info, environment switch,
     * anonymous id, host credentials, then the guest-token identify chain. completeListener is
     * called from the asynchronous callbacks, not before this method returns.
     */
    public void init(String apiKeyHostApp, final Class mainActivityClassHostApp,
                     final String xClientIdOpenApi, final String passKeyOpenApi,
                     final String notifactionToken, final boolean hideBanner, final boolean enableWalletOption,
                     final boolean enablePayDebtOption, Enviroment enviroment,
                     final EMTingCompletedListener completeListener) {

        currentEnviroment = enviroment;

        // No stored SDK version is treated as a first run. Everything is cleared before the
        // version is written back, so the new version value survives the clear. isDelete stays
        // true for the rest of the process.
        if (PrivatePreferencesManager.getVersionSDK(context) == null) {
            isDelete = true;
            PrivatePreferencesManager.clearAllPreference(context);
            PrivatePreferencesManager.setVersionSDK(context, getVersionSDK());

        }

        PrivatePreferencesManager.setDeviceID(context, Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

        PrivatePreferencesManager.setDeviceModel(context, DeviceName.getDeviceName());
        PrivatePreferencesManager.setBrandOS(context, "Android " + OSVersionInfo());

        try {

            // If the own package cannot be found, the error is only printed and the stored app
            // version keeps its previous value.
            PrivatePreferencesManager.setVersionApp(context,
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // SDK_VERSION is a non-empty constant, so this line always logs.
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

        // Runs after currentEnviroment has been assigned from the argument above.
        changeSelectedEnviroment();

        // Generated only once. It is kept across later init calls unless the first-run reset above
        // clears the preferences.
        if (PrivatePreferencesManager.getAnonUserId(context) == null) {
            PrivatePreferencesManager.setAnonUserId(context, UUID.randomUUID().toString());
        }

        // Inject MainActivity from host app.
        setHostAppMainActivityClass(mainActivityClassHostApp);

        // Inject OpenApi and password from host app.
        PrivatePreferencesManager.setAppHostApiKey(context, apiKeyHostApp);
        PrivatePreferencesManager.setAppHostClientId(context, xClientIdOpenApi);
        xClientIdOpenApiAlt = xClientIdOpenApi;
        PrivatePreferencesManager.setAppHostPasskey(context, passKeyOpenApi);

        // Save wallet option in preferences.
        PrivatePreferencesManager.setEnabledWallet(context, enableWalletOption);
        PrivatePreferencesManager.setEnabledPayDebt(context, enablePayDebtOption);

        // 1) Identity operation with the not logged (guest) token.
        WhoOperation whoOperation = new WhoOperation();
        whoOperation.identify(context, PrivatePreferencesManager.getUserNoLoggedAccessToken(context),
                new SolusoftIOperation() {
                    @Override
                    public void onSuccess(Object response) {

                        // An empty identify result is routed to this callback's own onError, so it
                        // falls through to a fresh guest login.
                        if (((WhoResponse) response).getData().isEmpty()) {
                            onError(new Exception());
                            return;
                        }

                        Log.i("InfoEMTingSDK", "EMTingSDK - WhoOperation - OnSuccess Token No Logged Active ");

                        // The flow goes on only through onContinueApp. On onStopApp,
                        // completeListener is never called.
                        verifyEndApp(true, new KillAppInterface() {
                            @Override
                            public void onContinueApp() {

                                Log.e("InfoEMTingSDK", "EMTingSDK - onContinueApp");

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

                        Log.i("InfoEMTingSDK", "EMTingSDK - WhoOperation - Token No Logged No Active");

                        // 2) Restore preferences if needed.
                        PrivatePreferencesManager.restorePreferencesOnGuestLogIn(context);
                        //


                        // 3) Login operation as a new not logged (guest) user.
                        LoginRequestBody loginRequestBody = new LoginRequestBody(xClientIdOpenApi, passKeyOpenApi);

                        new MWalletOperation().doLogin(context, xClientIdOpenApi, loginRequestBody, new SolusoftIOperation() {
                            @Override
                            public void onSuccess(Object response) {

                                LoginResponse loginResponse = (LoginResponse) response;

                                // Codes of 80 or more count as failure, for example "00" → 0
                                // passes and "80" fails. A non-numeric code makes parseInt throw
                                // NumberFormatException out of onSuccess.
                                if (Integer.parseInt(loginResponse.getCode()) >= 80) {
                                    Log.e("InfoEMTingSDK", "EMTingSDK - init - LoginOperation - doLogin - onError " + loginResponse.getCode());
                                    // This calls the login callback's onError below, which traces
                                    // the error and still completes.
                                    onError(new Exception());
                                    return;
                                }

                                // Reads only the first data element. An empty list throws
                                // IndexOutOfBoundsException here.
                                final String accessToken = loginResponse.getData().get(0).getAccessToken();
                                String idUser = loginResponse.getData().get(0).getIdUser();

                                // OK, user has a not logged session active
                                PrivatePreferencesManager.setUserNoLoggedAccessToken(context, accessToken);
                                PrivatePreferencesManager.setUserNoLogedId(context, idUser);

                                Log.i("InfoEMTingSDK", "EMTingSDK - init - LoginOperation - doLogin - onSuccess ");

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

                                sendTraceError(error, false);
                                Log.e("InfoEMTingSDK", "EMTingSDK - init - LoginOperation - doLogin - onError");
                                Log.e("InfoEMTingSDK", "EMTingSDK - init - LoginOperation - doLogin - onError " + error.getMessage());

                                // Login failure still completes, so the host continues without a
                                // guest token.
                                completeListener.onCompleted();
                            }
                        });
                    }
                });
    }

    /**
     * Registers the device for push, then checks any logged-user session. Every branch of the
     * session check calls completeListener exactly once, assuming each callback fires once.
     */
    private void continueProcessWithToken(final String accessToken, final String notifactionToken,
                                          final EMTingCompletedListener completeListener, final boolean hideBanner) {

        sendTrace("init_app");

        if (context != null) {
            try {

                // Firebase is asked for a token only when Play Services is available and the host
                // passed an empty token. Otherwise the host token is registered as given, even if
                // it is empty. notifactionToken must not be null: equals would throw a
                // NullPointerException that only RuntimeExecutionException is caught around.
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS && notifactionToken.equals("")) {

                    try {
                        FirebaseMessaging.getInstance().getToken()
                                .addOnCompleteListener(new OnCompleteListener<String>() {
                                    @Override
                                    public void onComplete(Task<String> task) {

                                        // A failed token fetch still registers the device, but
                                        // with an empty token.
                                        if (!task.isSuccessful()) {
                                            Log.e("InfoEMTingSDK", "EMTingSDK - init - FirebaseMessaging - getToken() bad");

                                            updateRegisteredDevice("", accessToken);
                                            return;
                                        }

                                        updateRegisteredDevice(task.getResult(), accessToken);
                                        Log.i("InfoEMTingSDK", "EMTingSDK - init - FirebaseMessaging - getToken() good");
                                    }
                                });

                    } catch (NullPointerException ex) {
                        Log.e("InfoEMTingSDK", "EMTingSDK - init - FirebaseMessaging - Not Installed "
                                + ex.getMessage());
                        updateRegisteredDevice("", accessToken);
                    } catch (Exception ex) {
                        Log.e("InfoEMTingSDK", "EMTingSDK - init - FirebaseMessaging - Not Installed 2 "
                                + ex.getMessage());
                        updateRegisteredDevice("", accessToken);
                    }
                } else {
                    Log.e("InfoEMTingSDK", "EMTingSDK - init - updateRegisteredDevice - HWToken");
                    // 3.c) UpdateDevice operation for registered devices in service.
                    updateRegisteredDevice(notifactionToken, accessToken);
                }
            } catch (RuntimeExecutionException e) {
                Log.e("InfoEMTingSDK", "RuntimeExecutionException " + e.getMessage());
            }
        }

        // The push token listener is asynchronous and not awaited, so this session check can
        // finish before the device update.
        if (checkIsUserLoggedInternally()) {

            // 4) Identity operation but as an user logged.
            WhoOperation whoOperation2 = new WhoOperation();
            whoOperation2.identify(context, PrivatePreferencesManager.getUserAccessToken(context),
                    new SolusoftIOperation() {
                        @Override
                        public void onSuccess(Object response) {

                            WhoResponse whoResponse = (WhoResponse) response;

                            // Same rule as guest login: a code of 80 or more sends the flow to
                            // this callback's onError, which logs the user out locally.
                            if (Integer.parseInt(whoResponse.getCode()) >= 80) {
                                Log.i("InfoEMTingSDK", "EMTingSDK - init - WhoOperation Code " + whoResponse.getCode());
                                onError(new Exception());
                                return;
                            }

                            // OK, user has a Logged session active
                            Log.i("InfoEMTingSDK", "EMTingSDK - init - WhoOperation - Token User Active - onSuccess");

                            // The token is re-read from preferences rather than reused from the
                            // identify call.
                            final String UserAccesToken = PrivatePreferencesManager.getUserAccessToken(context);

                            // 5) Check if user need to verificate phone for beeing activated.
                            new UserPhoneOperation().checkUserPhone(context, EMTingSDK.getInstance().getUserLoggedEmail(), null, UserAccesToken,
                                    new SolusoftIOperation() {
                                        @Override
                                        public void onSuccess(Object response) {

                                            PhoneVerificationResponse phoneCheckResponse =
                                                    (PhoneVerificationResponse) response;

                                            // Only code "00" together with a non-null, verified
                                            // phone counts as an active user. Anything else goes
                                            // to onError and is logged out.
                                            if (phoneCheckResponse.getCode().equals("00")) {

                                                if (phoneCheckResponse.getData().get(0).getPhone() != null
                                                        && phoneCheckResponse.getData().get(0).isVerified()) {

                                                    // User has valid phone. Launch onCompletedHandle
                                                    addLoyaltyPoints("¡Has iniciado una aplicación de la EMT!", 2, UserAccesToken);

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
                                            Log.e("InfoEMTingSDK", "EMTingSDK - init - PhoneOperation - checkUserPhone - onERROR");
                                            sendTraceError(error, false);

                                            // Logged-user preferences are reset before any UI, so
                                            // the session ends even if the dialog below throws.
                                            PrivatePreferencesManager.restorePreferencesOnUserLogout(context);
                                            Log.e("InfoEMTingSDK", "EMTingSDK - restorePreferencesOnUserLogout");
                                            try {
                                                // The verification dialog is suppressed in the
                                                // development environment.
                                                if (!isDevelopEnviroment()) {

                                                    openDialog(context.getString(R.string.app_name),
                                                            context.getString(R.string.phone_verification_error));
                                                }

                                                unbindTrackService();
                                            } catch (NullPointerException e) {
                                                e.printStackTrace();

                                                Log.e("InfoEMTingSDK", "PhoneOperation - checkUserPhone - onError - NullPointerException");
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                                sendTraceError(ex, false);
                                                Log.e("InfoEMTingSDK", "PhoneOperation - checkUserPhone - onError - Exception");
                                            }

                                            // hideBanner only suppresses the notification;
                                            // completeListener is called either way.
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

                            Log.e("InfoEMTingSDK", "EMTingSDK - init - WhoOperation - identify - onError");
                            sendTraceError(error, false);

                            // A failed logged-user identify clears the local session. The guest
                            // session set up by init is left as it is.
                            PrivatePreferencesManager.restorePreferencesOnUserLogout(context);

                            // 7) User has no active session but a not logged session is active or needed.

                            try {

                                // Unbinding failures are traced, not rethrown, so completeListener
                                // below is still called.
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
            // With no logged user there is nothing more to check; push registration may still be
            // pending.
            completeListener.onCompleted();
        }
    }
    //

}
