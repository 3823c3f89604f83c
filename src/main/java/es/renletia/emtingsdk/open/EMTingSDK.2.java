package es.renletia.emtingsdk.open;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import com.google.gson.Gson;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.killapp.KillAppInterface;
import es.renletia.emtingsdk.emting_services.operations.UsersIdOperation;
import es.renletia.emtingsdk.emting_services.response_objects.UsersIDGetResponse;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.mWallet_services.operations.MWalletOperation;
import es.renletia.emtingsdk.mWallet_services.request_objects.login.LoginRequestBody;
import es.renletia.emtingsdk.mWallet_services.response_objects.login.LoginResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.login.LoginResponseData;
import es.renletia.emtingsdk.notifications.APIOperations.Operations.RegisterDeviceOperation;
import es.renletia.emtingsdk.notifications.APIOperations.RequestObjects.DeviceRequest;
import es.renletia.emtingsdk.notifications.APIOperations.ResponseObjects.DeviceResponse;
import es.renletia.emtingsdk.notifications.APIOperations.listener.NotificationsListener;
import es.renletia.emtingsdk.sip_services.operations.KillAppOperation;
import es.renletia.emtingsdk.sip_services.operations.WhoOperation;
import es.renletia.emtingsdk.sip_services.response_objects.ResponseAppStatus;
import es.renletia.emtingsdk.sip_services.response_objects.WhoResponse;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class EMTingSDK {
    private Context context;
    private Activity hostActivity;
    private Enviroment currentEnviroment = Enviroment.DESCONOCIDO;


    /**
     * Exactly one outcome is reached on each path: continue, the warning dialog or the end-of-life
     * dialog. With killApp false the check is skipped and the app continues.
     */
    private void verifyEndApp(boolean killApp, KillAppInterface killAppInterface) {

        if (killApp) {
            Log.i("InfoEMTingSDK", "EMTingSDK - verifyEndApp ");

            final String versionApp = PrivatePreferencesManager.getVersionApp(context);
            Log.i("InfoEMTingSDK", "EMTingSDK - getVersionApp " + versionApp);
            // Logged-in values are preferred, and the guest token and id are used when no user is
            // logged in. The email falls back to an empty string rather than null.
            String userAccessToken = PrivatePreferencesManager.getUserAccessToken(context) != null ? PrivatePreferencesManager.getUserAccessToken(context) : PrivatePreferencesManager.getUserNoLoggedAccessToken(context);
            String deviceId = PrivatePreferencesManager.getDeviceID(context);
            String deviceModel = PrivatePreferencesManager.getDeviceModel(context);
            String brandOS = PrivatePreferencesManager.getBrandOS(context);
            String userId = PrivatePreferencesManager.getUserId(context) != null ? PrivatePreferencesManager.getUserId(context) : PrivatePreferencesManager.getUserNoLogedId(context);
            String appName = context.getString(R.string.app_name);
            final String email = PrivatePreferencesManager.getUserEmail(context) != null ? PrivatePreferencesManager.getUserEmail(context) : "";

            new KillAppOperation().getDateToKillApp(userAccessToken, userId, versionApp, deviceModel, brandOS, deviceId, appName, email, context, new SolusoftIOperation() {
                @Override
                public void onSuccess(Object result) {
                    ResponseAppStatus typeResponse = (ResponseAppStatus) result;
                    try {
                        // The JSON conversion only feeds the log, so a JSONException affects
                        // logging alone.
                        JSONObject response = new JSONObject(new Gson().toJson(typeResponse));
                        Log.e("InfoEMTingSDK", "response getDateToKillApp  " + response);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Only "00" runs the version and date check. Any other code continues the app
                    // straight away, and the server flags are still saved when data is present.
                    if (typeResponse.getCode().equals("00")) {
                        Log.i("InfoEMTingSDK", "onSuccess  getDateToKillApp " + typeResponse);

                        processDataToKillApp(typeResponse, versionApp, killAppInterface);
                        if (typeResponse.getData() != null) {
                            PrivatePreferencesManager.setNfcOn(context, typeResponse.getData().getNfcOn());
                            PrivatePreferencesManager.setBannerOn(context, typeResponse.getData().getBannerOn());
                            PrivatePreferencesManager.setBonusOn(context, typeResponse.getData().getBonusOn());
                            PrivatePreferencesManager.setAllowBooking(context, typeResponse.getData().getAllowBook());
                            PrivatePreferencesManager.setAllowTripPause(context, typeResponse.getData().getAllowTripPause());
                        }
                    } else {
                        if (typeResponse.getData() != null) {
                            PrivatePreferencesManager.setNfcOn(context, typeResponse.getData().getNfcOn());
                            PrivatePreferencesManager.setBannerOn(context, typeResponse.getData().getBannerOn());
                            PrivatePreferencesManager.setBonusOn(context, typeResponse.getData().getBonusOn());
                            PrivatePreferencesManager.setAllowBooking(context, typeResponse.getData().getAllowBook());
                            PrivatePreferencesManager.setAllowTripPause(context, typeResponse.getData().getAllowTripPause());
                        }
                        // The app continues for every non-"00" code. "81" only adds a specific log
                        // line.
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
                    // A failed status request never blocks start-up and continues the app.
                    Log.e("InfoEMTingSDK", "onError getDateToKillApp " + error.getMessage());
                    killAppInterface.onContinueApp();
                }
            });
        } else {
            Log.e("InfoEMTingSDK", "KillApp Disable ");
            killAppInterface.onContinueApp();
        }
    }

    /**
     * This and the following getters return the flags last saved by the kill-app status check.
     */
    public boolean getNfcOn() {
        return PrivatePreferencesManager.getNfcOn(context);
    }

    public boolean getBannerOn() {
        return PrivatePreferencesManager.getBannerOn(context);
    }

    public boolean isBookingAllowed() {
        return PrivatePreferencesManager.getAllowBooking(context);
    }

    public boolean isTripPauseAllowed() {
        return PrivatePreferencesManager.getAllowTripPause(context);
    }

    private void processDataToKillApp(ResponseAppStatus typeResponse, String versionApp, KillAppInterface killAppInterface) {
        Log.e("InfoEMTingSDK", "popupWarning " + typeResponse.getData().getPopupWarning());
        String datePopupWarning = Utils.getDateFormat(typeResponse.getData().getPopupWarning());
        Log.e("InfoEMTingSDK", "popupWarning " + datePopupWarning);
        Log.e("InfoEMTingSDK", "endOfLife " + typeResponse.getData().getEndOfLife());
        String dateEndOfLife = Utils.getDateFormat(typeResponse.getData().getEndOfLife());
        Log.e("InfoEMTingSDK", "endOfLife " + dateEndOfLife);

        Log.e("InfoEMTingSDK", "Version App " + versionApp);
        Log.e("InfoEMTingSDK", "Min Version " + typeResponse.getData().getMinVersion());

        int compareVersion = Utils.compareVersions(versionApp, typeResponse.getData().getMinVersion());
        Log.e("InfoEMTingSDK", "compare version " + compareVersion);

        final String currentDate = Utils.getCurrentDate();
        // Both sides are reduced to whole days in dd-MM-yyyy, so comparisons ignore the time of
        // day. This relies on Utils.getCurrentDate and Utils.getDateFormat producing that same
        // pattern.
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

        Date dateA = null, popupWarningDate = null, endOfLifeDate = null;
        long dateA1 = 0, datePopupWarning1 = 0, dateEndOfLife1 = 0;
        // One try block covers all three parses, so a failure stops at that date. It and any later
        // date keep 0, and the comparisons below then use 0 for them.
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

        // Only -1, 0 and 1 are handled. For -1 the dates decide: before both popupWarning and
        // endOfLife the app continues, from popupWarning through endOfLife the warning dialog
        // opens with 1, and otherwise the end-of-life dialog opens with 0.
        switch (compareVersion) {
            case -1:
                Log.e("InfoEMTingSDK", "Version App < Min Version  ");
                Log.e("InfoEMTingSDK", "dateA  " + dateA1);
                Log.e("InfoEMTingSDK", "datePopupWarning  " + datePopupWarning1);
                Log.e("InfoEMTingSDK", "dateEndOfLife  " + dateEndOfLife1);

                if (dateA1 < datePopupWarning1 && dateA1 < dateEndOfLife1) {
                    killAppInterface.onContinueApp();
                } else if (dateA1 >= datePopupWarning1 && dateA1 <= dateEndOfLife1) {
                    if (Locale.getDefault().getLanguage().equals("es")) {
                        Log.e("InfoEMTingSDK", "Date actual entre popupWarning y endOfLife " + typeResponse.getData().getMessageWarningES());
                        openDialogKillApp(typeResponse.getData().getMessageWarningES(), 1, killAppInterface, typeResponse.getData().getNameApp());
                    } else {
                        Log.e("InfoEMTingSDK", "Date actual entre popupWarning y endOfLife " + typeResponse.getData().getMessageWarningEN());
                        openDialogKillApp(typeResponse.getData().getMessageWarningEN(), 1, killAppInterface, typeResponse.getData().getNameApp());
                    }
                } else if (dateA1 >= dateEndOfLife1) {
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


    public void setDevelopEnviroment(boolean develop) {
        PrivatePreferencesManager.setDevelopEnviroment(context, develop);
    }

    public boolean isDevelopEnviroment() {
        // The result depends on the stored flag together with currentEnviroment.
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
     * Base URLs and MPass credentials in Constants are static and shared, and each branch
     * overwrites them as one set. The production branch leaves BASE_ROUTE_PLANNER_URL as it was.
     */
    private void changeSelectedEnviroment() {
        if (isDevelopEnviroment()) {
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

            Constants.xClientIdMpass = Constants.getXClientIdMpassDEV();
            Constants.passkeyMpass = Constants.getPasskeyMPassDEV();
            Constants.operatorIdMpass = Constants.getOperatorIdMpassDEV();

            //OTHER
            Constants.BASE_ROUTE_PLANNER_URL = "https://route-planner.example/";
            //TRAZABILIDAD
            Constants.BASE_API_EMT_MADRID_URL_TRACER = "http://203.0.113.10:8280/maas-emt/";

        } else {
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
     * Unbind failures are logged and reported, never thrown to the caller.
     */
    public void finish() {
        try {
            unbindTrackService();
        } catch (Exception e) {
            e.printStackTrace();
            sendTraceError(e, false);
        }
    }

    private void acceptedTraces(String accessToken) {
        UsersIdOperation usersIDOperation = new UsersIdOperation();
        Context context = getContext();
        String userId = PrivatePreferencesManager.getUserId(context);
        Log.i("InfoEMTingSDK", "hasUserAcceptedTraces - UsersIdOperation - getUsers");

        usersIDOperation.getUsers(context, accessToken, userId, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {
                UsersIDGetResponse response = (UsersIDGetResponse) result;
                if (response != null) {
                    Log.i("InfoEMTingSDK", "hasUserAcceptedTraces - UsersIdOperation - getUsers - onSuccess - isAcceptTraces: " + response.isAccept_traces());
                    // Accepting traces starts the services, and declining stores tracking as off.
                    // A null response goes to onError, which leaves the stored flag unchanged.
                    if (response.isAccept_traces()) {
                        initializeServices();
                    } else {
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

    private void initializeServices() {
        Log.i("InfoEMTingSDK", "EMTingSDK - init - SetTrackUser - true");
        // The tracking flag is stored as true before binding. If binding throws, it stays true and
        // only a trace error is sent.
        PrivatePreferencesManager.setTrackUser(context, true);
        try {
            bindTrackService();
        } catch (Exception e) {
            sendTraceError(new TraceError.Builder().setMessage("No se ha podido bindar el servicio de trazas").build(), false);
            Log.i("InfoEMTingSDK", "No se ha podido bindar el servicio de trazas");
        }
    }

    public void updateDeviceInfo(final String token, String xClientId_OPEN_API, String passKey_OPEN_API, String mobilityLabsToken) {
        updateRegisteredDevice(token, mobilityLabsToken);
    }

    private void updateRegisteredDevice(final String token, final String mobilityLabsToken) {
        // Device registration runs on a new thread, so the listener callbacks may run off the main
        // thread.
        new Thread(() -> {
            DeviceRequest deviceInfo = getDeviceInfoWithToken(token);
            Log.i("InfoEMTingSDK", "EMTingSDK - updateRegisteredDevice - getDeviceInfo " + deviceInfo.toString());

            Log.e("InfoEMTingSDK", "EMTingSDK AT " + PrivatePreferencesManager.getUserAccessToken(context));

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

                    // A response with empty data is treated as a failed registration and reported
                    // as a trace error.
                    if (!typeResponse.getData().isEmpty()) {
                        Log.i("InfoEMTingSDK", "EMTingSDK - updateRegisteredDevice - RegisterDeviceOperation - postDevice - OnSuccess");
                    } else {
                        onError(new Object());
                    }
                }

                @Override
                public void onError(Object typeResponse) {
                    sendTraceError(new TraceError.Builder().setMessage("REMTingSDK - initializePush - RegisterDeviceOperation - postDevice - OnError").build(), false);
                    Log.e("InfoEMTingSDK", "REMTingSDK - initializePush - RegisterDeviceOperation - postDevice - OnError");
                }
            });

        }).start();
    }

    public void checkTokenUserEnabled() {
        Log.i("InfoEMTingSDK", "getWalletTokenInit()");
        // This checks the guest (not logged) token, not the user token.
        new WhoOperation().identify(context, PrivatePreferencesManager.getUserNoLoggedAccessToken(context), new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {
                WhoResponse response = (WhoResponse) result;
                if (!response.getData().isEmpty()) {
                    Log.i("InfoEMTingSDK", "EMTingSDK - WhoOperation - OnSuccess Token No Logged Active ");
                } else {
                    onError(new Exception());
                }
            }

            @Override
            public void onError(Exception message) {
                Log.i("InfoEMTingSDK", "EMTingSDK - WhoOperation - Token No Logged No Active");
                // Guest preferences are reset before a new guest login, so an expired guest token
                // is not kept while the login runs. An empty data list is routed here as well.
                PrivatePreferencesManager.restorePreferencesOnGuestLogIn(context);
                makeDoLoginInterator();
            }
        });
    }

    private void makeDoLoginInterator() {
        LoginRequestBody loginRequestBody = new LoginRequestBody(PrivatePreferencesManager.getAppHostClientId(hostActivity), PrivatePreferencesManager.getAppHostPasskey(hostActivity));

        new MWalletOperation().doLogin(context, PrivatePreferencesManager.getAppHostClientId(hostActivity), loginRequestBody, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {
                LoginResponse response = (LoginResponse) result;
                // The code is parsed as a number and anything below 80 counts as success. Only the
                // access token of the first data item is stored as the guest token.
                if (Integer.parseInt(response.getCode()) < 80) {
                    PrivatePreferencesManager.setUserNoLoggedAccessToken(hostActivity, ((LoginResponseData) response.getData().get(0)).getAccessToken());

                    Log.i("InfoEMTingSDK", "EMTingSDK - MWalletOperation - DoLoginInterator - onSuccess");
                } else {
                    onError(new Exception());
                }
            }

            @Override
            public void onError(Exception message) {
                sendTraceError(message, false);
                Log.i("InfoEMTingSDK", "EMTingSDK - init - MWalletOperation - doLogin - onError");
                // Every failure, including a code of 80 or more, starts a new login right away.
                // This repeats with no delay or count until an attempt succeeds.
                makeDoLoginInterator();
            }
        });
    }
}
