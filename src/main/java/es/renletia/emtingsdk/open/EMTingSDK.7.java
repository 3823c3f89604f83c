package es.renletia.emtingsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.gson.Gson;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.newregister.RegisterNewPhoneMPassActivity;
import es.renletia.emtingsdk.activities.newregister.services.operations.GetUserMpassMBOperation;
import es.renletia.emtingsdk.activities.newregister.services.operations.PostRegisterMpassOperation;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.AppKey;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.RequestRegisterContractToMpass;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.RequestRegisterContractToMpassAlt;
import es.renletia.emtingsdk.activities.newregister.services.request_objects.RequestRegisterDataToMpass;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.AddUserMpassSubscriptionResponse;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.CheckValidUserDataResponse;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.CheckValidUserResponse;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.ResultMpassGetUserMB;
import es.renletia.emtingsdk.activities.newregister.services.response_objects.ResultRegisterMpass;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class EMTingSDK {

    private Context context;

    private int[] idNews;
    private String appName;


    /**
     * States 0 to 3 ask the user before migrating, and state 4 goes straight to the login prompt.
     * Any other state shows nothing.
     */
    private void handleStatus(int nmState, Activity activity, EMTingCompletedMigrationListener completeMigrationListener) {

        switch (nmState) {
            case 0:
            case 1:
            case 2:
            case 3:
                showAlertAsk(activity,nmState);
                break;
            case 4:
                showAlertStartLoginMpass(activity);
                break;
            default:
                break;
        }
    }


    private void showAlertAsk(Activity activity, int nmState) {

        // The dialog is built from activity, but it is only shown when the SDK context has been
        // set.
        if (context != null) {
            AlertDialog.Builder dialogo = new AlertDialog.Builder(activity);
            dialogo.setMessage(activity.getResources().getString( R.string.dialog_procces_migrate))
                    .setPositiveButton(activity.getResources().getString( R.string.dialog_procces_continue),
                            (dialogInterface, i) -> {
                                // State 0 goes to data confirmation. States 1 to 3 enable
                                // migration and reopen the SDK. Other states leave the dialog
                                // open.
                                switch (nmState) {
                                    case 0:
                                        showConfirmData(activity);
                                        dialogInterface.dismiss();
                                        break;
                                    case 1:
                                    case 2:
                                    case 3:
                                        Config.IsProccesMigrationEnable = true;
                                        EMTingSDK.getInstance().open();
                                        break;
                                }
                            })
                    .setNegativeButton(activity.getResources().getString( R.string.dialog_procces_cancel),
                            (dialogInterface, i) -> dialogInterface.dismiss());
            // The dialog cannot be cancelled, so the user must choose continue or cancel.
            dialogo.setCancelable(false);
            dialogo.create().show();
        }

    }



    private void starProcessToMigrate(Activity activity){

        // The migration screen is shown only to users who are not logged in internally. Logged-in
        // users get a toast instead.
        if (!EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
            showScreenOne(activity);

            Log.i("InfoEMTingSDK", "Start Process  ");
        }else {
            Toast.makeText(activity, R.string.must_authenticate_with_the_Bicimad, Toast.LENGTH_LONG).show();
        }
    }



    private void showScreenOne(Activity activity) {
        View migrateView = View.inflate(activity, R.layout.migrate_layout, null);
        ScreenOneView screenView = new ScreenOneView();
        ButterKnife.bind(screenView, migrateView);
        if (activity != null) {
            // Built with cancelable false, so only one of the buttons can close it.
            AlertDialog alertMigrate = new AlertDialog.Builder(activity, R.style.suggestions_dialog).create();
            alertMigrate.setView(migrateView);
            alertMigrate.setCancelable(false);
            screenView.btnWhatIs.setOnClickListener(v -> {
                Log.e("InfoEMTingSDK", "WhatIs  ");
                activity.startActivity(
                        new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://www.renletia.es/video-mpass")));

            });

            screenView.btnYesIhaveAccount.setOnClickListener(v -> {
                alertMigrate.dismiss();
                Log.e("InfoEMTingSDK", "I Have Account  ");
                // Both flags must be set before open() so that the opened flow runs as a migration
                // for a user already known to the bike service.
                Config.IsProccesMigrationEnable = true;
                Config.IsLoggeBicimad = true;
                EMTingSDK.getInstance().open();
            });
            screenView.btnYesNewAccount.setOnClickListener(v -> {
                alertMigrate.dismiss();
                Log.e("InfoEMTingSDK", "New Account  ");
                // The same flags are set as for an existing account, but this path goes to
                // registration instead of opening the SDK.
                Config.IsProccesMigrationEnable = true;
                Config.IsLoggeBicimad = true;
                goRegister(activity, 0);
            });
            screenView.btnAskLater.setOnClickListener(v -> {
                alertMigrate.dismiss();
                Log.e("InfoEMTingSDK", "Ask later  ");
                // Choosing later clears the configuration instead of just closing the dialog.
                resetAllConfig();
            });
            alertMigrate.show();

        }
    }


    private void goValidateEmail(Activity activity) {
        Intent i = new Intent(activity, RegisterNewPhoneMPassActivity.class);
        // setFlags replaces any existing flags. With CLEAR_TOP, an existing instance of the
        // activity in the task has the activities above it finished.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(i);
    }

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

      public void GetUserV2Service(String email, String nif, Activity activity,final EMTingListener listener){

          final String accessToken = PrivatePreferencesManager.getUserNoLoggedAccessToken(context);

          // The ANDROID_ID is sent as the device id with the no-logged access token.
          final String idDevice = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
          if (email!=null && !email.isEmpty()) {

              Log.e("InfoEMTingSDK", "Get User V2 using email ");
          }
          if (nif!=null && !nif.isEmpty()) {

              Log.e("InfoEMTingSDK", "Get User V2 using Dn "+ nif);

          }

          new GetUserMpassMBOperation().getUserMpassMBV2(context, accessToken, idDevice, email, nif, new SolusoftIOperation() {
              @Override
              public void onSuccess(Object result) {

                  // A null result calls neither listener method, so the caller gets no callback.
                  if (result != null) {
                      ResultMpassGetUserMB resultMpassGetUserMB = (ResultMpassGetUserMB) result;

                      // Any code other than "00" and "01" still replaces Config.dataUser, but only
                      // when data is present. With null data the listener is never called.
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
                  listener.onError(new EMTingListenerResponse("Exception Get User V2 ", e.getMessage() ));
                  Log.e("InfoEMTingSDK", "onError Get User V2 " + e.getMessage());
              }
          });
    }

    public void GetUserV3Service(String email, String nif, Activity activity,final EMTingListener listener){

        final String accessToken = PrivatePreferencesManager.getUserNoLoggedAccessToken(context);
        final String idDevice = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (email!=null && !email.isEmpty()) {
            Log.e("InfoEMTingSDK", "Get User V3 using email");
        }
        if (nif!=null && !nif.isEmpty()) {

            Log.e("InfoEMTingSDK", "Get User V3 using Dn "+ nif);

        }

        new GetUserMpassMBOperation().getUserMpassMBV3(context, accessToken, idDevice, email, nif, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    ResultMpassGetUserMB resultMpassGetUserMB = (ResultMpassGetUserMB) result;

                    // Same code handling as the V2 call: data is kept for other codes only if
                    // present, and "00"/"01" require non-null data.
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

    public void GetUserV1Service(String nif,String accessToken, Activity activity,final EMTingListener listener) {

        // The lookup is keyed by "nif", and the token comes from the caller rather than from
        // preferences.
        new GetUserMpassMBOperation().getUserDataV1(
                "nif", nif, accessToken, context, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    CheckValidUserResponse response = (CheckValidUserResponse) result;
                    // Code "00" assumes data holds at least one entry. Only the first one is kept,
                    // in Config.userData, which is separate from Config.dataUser.
                    if (response.getCode().equals("00")) {
                        Log.i("InfoEMTingSDK", "GET USER Name " + ((CheckValidUserDataResponse) response.getdata().get(0)).getNombre());
                        Config.userData = ((CheckValidUserDataResponse) response.getdata().get(0));

                        if (Config.dataUser != null){


                            Log.e("InfoEMTingSDK", "YA TENGO DATOS de V2 TAMBIEN ");


                        }

                        listener.onSuccess(new EMTingListenerResponse(response.getCode(), response.getDescription() ));



                    }else{

                        Log.e("InfoEMTingSDK", "Code error " + response.getCode());
                        listener.onError(new EMTingListenerResponse(response.getCode(), response.getDescription() ));
                        onError(new Exception());

                    }


                }
            }

            @Override
            public void onError(Exception e) {
                listener.onError(new EMTingListenerResponse("onError Exception Get User V1 ", e.getMessage() ));
                Log.e("InfoEMTingSDK", "onError Get User V1 " + e.getMessage());
            }
        });


    }


    public void MakeRegisterMpass(String birthDate,
                                  String initialDataDn,
                                  String dsDn,
                                  String docType,
                                  String dsName,
                                  String dsSurname1,
                                  String dsSurname2, boolean InReverse,final EMTingListener listener) {

        // The short overload fills every guardian field with "", so it always takes the adult
        // branch of the full overload.
        MakeRegisterMpass(birthDate, initialDataDn,dsDn, "", docType, "",dsName, "",
                dsSurname1, "", dsSurname2, "", "","", InReverse, listener);
    }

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
        // The user id stored in preferences is sent as the request's accessToken, and an empty id
        // becomes "". The access token read below is passed separately as userId.
        if (PrivatePreferencesManager.getUserId(context) != null && !PrivatePreferencesManager.getUserId(context).equals("")) {
            accessToken = PrivatePreferencesManager.getUserId(context);
        } else {
            accessToken = "";
        }
        if (PrivatePreferencesManager.getUserEmail(context) != null) {
            idEmail = PrivatePreferencesManager.getUserEmail(context);
        } else {
            idEmail = "";
        }

        AppKey key= new AppKey(context);
        RequestRegisterDataToMpass registerToMpass;
        boolean isMinor;
        // dsNameGuardian must not be null. An empty value selects the adult request and sends
        // isMinor false, which is what the short overload always produces by passing "".
        if (!dsNameGuardian.isEmpty()) {
            registerToMpass = new RequestRegisterDataToMpass("YOUR_APP_KEY", accessToken, Locale.getDefault().getLanguage(), birthDate, "true", "true",initialDataDn, dsDn, dsDnGuardian, docType, docTypeGuardian, "base64",
                    "check_suscribe_fields", idEmail, dsName, dsNameGuardian, dsSurname1, dsSurname1Guardian, dsSurname2,
                    dsPhoneGuardian, dsEmailGuardian, dsSurname2Guardian,InReverse);
            isMinor = true;
        } else {
            registerToMpass = new RequestRegisterDataToMpass("YOUR_APP_KEY", accessToken, Locale.getDefault().getLanguage(), birthDate, "true", "true",initialDataDn, dsDn, docType, "base64",
                    "check_suscribe_fields", idEmail, dsName, dsSurname1, dsSurname2,InReverse);
            isMinor = false;
        }


        String userId="";
        String idDevice="";

        // The logged-in access token is preferred, and the no-logged token is the fallback when it
        // is null.
        if (PrivatePreferencesManager.getUserAccessToken(context) != null ) {
            userId = PrivatePreferencesManager.getUserAccessToken(context);
        } else {
            userId = PrivatePreferencesManager.getUserNoLoggedAccessToken(context);
        }
        idDevice = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        new PostRegisterMpassOperation().doRegisterMpass(context, userId, idDevice,
                registerToMpass, isMinor, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {

                if (result != null) {
                    ResultRegisterMpass resultRegister = (ResultRegisterMpass) result;
                    try {
                        // The round trip through Gson and JSONObject only feeds the log line. A
                        // JSONException is logged and the code checks below still run.
                        final JSONObject paramJSON = new JSONObject(new Gson().toJson(resultRegister));
                        Log.i("InfoEMTingSDK", "Response Register USER " + paramJSON.toString());
                    } catch (JSONException e) {
                        Log.e("InfoEMTingSDK", "JSONException Register USER " + e.getMessage());
                        e.printStackTrace();
                    }

                    // These three codes are reported as success. Any other code falls through to
                    // the numeric check below.
                    if (resultRegister.getCode().equals("00") || resultRegister.getCode().equals("98") || resultRegister.getCode().equals("90")) {
                        listener.onSuccess(new EMTingListenerResponse(resultRegister.getCode(), resultRegister.getDescription() ));
                    } else {
                        Log.e("InfoEMTingSDK", "Code error " + resultRegister.getCode());
                        // The code must be numeric here or parseInt throws. Codes below 80 go to
                        // onError, which reports register_error with an empty code; 80 and above
                        // reach onSuccess. For example, "12" is an error and "85" is a success.
                        if (Integer.parseInt(resultRegister.getCode()) < 80) {
                           onError(new Exception());
                        } else {
                            listener.onSuccess(new EMTingListenerResponse(resultRegister.getCode(), resultRegister.getDescription() ));
                        }

                    }
                }
            }

            @Override
            public void onError(Exception e) {
                Log.e("InfoEMTingSDK", "onError Register User " + e.getMessage());
                listener.onError(new EMTingListenerResponse("", context.getString(R.string.register_error) ));
            }
        });
    }





    public void MakeRegisterContractMpass(RequestRegisterContractToMpass request, boolean onlyTTP, boolean forStudent,final EMTingListener listener) {
        String IdDevice = "";
        String userId = "";
        // The device id is read only when an access token exists. Otherwise both userId and
        // IdDevice are sent as "".
        if (PrivatePreferencesManager.getUserAccessToken(context) !=null) {
            userId = PrivatePreferencesManager.getUserAccessToken(context);

            IdDevice = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        }

        new PostRegisterMpassOperation().doRegisterContractToMpass(getContext(), userId, IdDevice, request, onlyTTP, forStudent, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object result) {
                if (result != null) {
                    AddUserMpassSubscriptionResponse resultContract = (AddUserMpassSubscriptionResponse) result;
                    // Only "00" and "83" count as success here. The alternate request also accepts
                    // "01".
                    if (resultContract.getCode().equals("00") || resultContract.getCode().equals("83")) {
                        listener.onSuccess(new EMTingListenerResponse(resultContract.getCode(), resultContract.getDescription() ));

                    } else {
                        // The log names "99" as a duplicate card, but it is reported through
                        // onError just like any other code.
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
                // Transport errors are reported with code "99", the same code as a rejected
                // contract, so the listener sees the same code for both.
                listener.onError(new EMTingListenerResponse("99", e.getMessage() ));
            }
        });
    }


    public void MakeRegisterContractMpassAlt(RequestRegisterContractToMpassAlt request, boolean onlyTTP, boolean forStudent,final EMTingListener listener) {
        String IdDevice = "";
        String userId = "";
        // As in MakeRegisterContractMpass, the device id is read only when an access token is
        // present.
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

                    // "01" is accepted here in addition to "00" and "83".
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
                listener.onError(new EMTingListenerResponse("99", e.getMessage() ));
            }
        });
    }


    /**
     * Converts a server timestamp to day-first form, e.g. "1990-05-17T00:00:00" becomes
     * "17-05-1990". Returns "" for null input or when parsing fails.
     */
    public String getDateFormatGood(String date) {
        String result = "";
        if (date == null) {

            return result;
        }
        SimpleDateFormat formatOriginal = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat formatoV3 = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date date1 = formatOriginal.parse(date);
            result = formatoV3.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Converts day-first input to the service format, e.g. "17-05-1990" becomes "1990-05-17".
     * Returns "" when parsing fails.
     */
    public String getDateFormatGoodForService(String date) {
        String result = "";
        SimpleDateFormat formatOriginal = new SimpleDateFormat("dd-MM-yyyy");
        SimpleDateFormat formatoV3 = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = formatOriginal.parse(date);
            result = formatoV3.format(date1);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return result;
    }
}
