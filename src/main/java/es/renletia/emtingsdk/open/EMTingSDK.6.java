package es.renletia.emtingsdk.open;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.common.util.Hex;
import com.jaredrummler.android.device.DeviceName;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.undockBike.QR.QRService;
import es.renletia.emtingsdk.activities.undockBike.SellTicketData;
import es.renletia.emtingsdk.activities.undockBike.UndockBikeActivityAlt;
import es.renletia.emtingsdk.activities.undockBike.UndockType;
import es.renletia.emtingsdk.activities.undockBike.model.CheckResourceDataResponse;
import es.renletia.emtingsdk.activities.undockBike.model.CheckResourceResponse;
import es.renletia.emtingsdk.activities.undockBike.model.HandleMethodFromSDK;
import es.renletia.emtingsdk.activities.undockBike.model.SellTicketResponse;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.feedback_services.operations.SuggestionOperation;
import es.renletia.emtingsdk.feedback_services.operations.TracerErrorOperation;
import es.renletia.emtingsdk.feedback_services.request_objects.SuggestionBodyRequest;
import es.renletia.emtingsdk.feedback_services.request_objects.SuggestionRequest;
import es.renletia.emtingsdk.feedback_services.request_objects.TracerErrorBodyRequest;
import es.renletia.emtingsdk.feedback_services.request_objects.TracerErrorRequest;
import es.renletia.emtingsdk.feedback_services.response_objects.SuggestionResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.wallet.WalletResponseDataWallet;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class EMTingSDK {

    private static EMTingSDK instance;
    private Context context;

    private EMTingCompletedMigrationListener completeMigrationListener;

    private LocationManager locationManager;

    private String xClientIdOpenApiAlt;

    private String getDateSystem() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(calendar.getTime());
    }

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

    private String OSVersionInfo() {
        String osVersion = "";
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            String fieldName = field.getName();
            int value = -1;
            try {
                value = field.getInt(new Object());
            } catch (IllegalArgumentException | IllegalAccessException | NullPointerException e1) {
                e1.printStackTrace();
                sendTraceError(e1, false);
            }

            if (value == Build.VERSION.SDK_INT) {
                osVersion = fieldName.replaceAll("_", " ");
                break;
            }
        }
        return osVersion;
    }

    private void openDialog(String title, String message) {
        openDialog(title, message, "", null);
    }

    private void openDialog(String title, String message, String stateCode, Activity activity) {
        try {
            if (!stateCode.equals("")) {
                message = message + " ( " + stateCode + " ) ";
            }
            if (activity != null) {
                AlertDialog.Builder materialAlertDialogBuilder = new AlertDialog.Builder(activity);
                materialAlertDialogBuilder.setCancelable(true);
                materialAlertDialogBuilder.setTitle(title);
                materialAlertDialogBuilder.setIcon(android.R.drawable.ic_dialog_alert);
                materialAlertDialogBuilder.setMessage(message);
                materialAlertDialogBuilder.setInverseBackgroundForced(true);
                materialAlertDialogBuilder.setPositiveButton(activity.getString(R.string.accept), (dialog, which) -> {
                    dialog.dismiss();
                    openMediaAB();
                });
                materialAlertDialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                    finish();
                    dialog.dismiss();
                });

                AlertDialog dialog = materialAlertDialogBuilder.create();
                dialog.show();
            } else {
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
            npe.printStackTrace();
            Log.e("InfoEMTingSDK", "Error open dialog " + npe.getMessage());
        }
    }

    public void openUndockBike(Activity activity, WalletResponseDataWallet walletResponse) {
        openUndockBike(activity, "", "", walletResponse);
    }

    private void openUndockBike(Activity activity, String UserDn, String provAt, WalletResponseDataWallet walletResponse) {
        if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
            String tokenUser = PrivatePreferencesManager.getUserAccessToken(context);

            setUserDn(walletResponse.getData().get(0).getDn());
            PrivatePreferencesManager.setDnUser(context, walletResponse.getData().get(0).getDn());

            Intent intent = new Intent(context, UndockBikeActivityAlt.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("card", walletResponse);
            intent.putExtra("TokenUser", tokenUser);
            context.startActivity(intent);
        } else {
            Log.e("InfoEMTingSDK", "User must be logged ");
        }
    }

    public String cifrarHashcode(CheckResourceDataResponse checkDataResource, String userDn) {
        String resultBase = null;
        String resultFinal = null;
        try {

            int resourceId = checkDataResource.getId();
            int dockerId = checkDataResource.getDocker();
            String lng = checkDataResource.getUserLongitude().toString();
            String lat = checkDataResource.getUserLatitude().toString();
            String userDni = userDn;

            if (lng.length() >= 10) {
                lng = lng.substring(0, 10);
            } else {
                while (lng.length() < 10) {
                    lng = lng + "0";
                }
            }

            if (lat.length() >= 10) {
                lat = lat.substring(0, 10);
            } else {
                while (lat.length() < 10) {
                    lat = lat + "0";
                }
            }

            String cadenaBase = resourceId + "#" + dockerId + "#" + lng + "#" + lat + "#" + "D#" + userDni;


            if ((cadenaBase.length() % 8) != 0) {
                int amountOfHash = 8 - (cadenaBase.length() % 8);
                for (int i = 0; i < amountOfHash; i++) {
                    cadenaBase = cadenaBase + "#";
                }
            }

            resultBase = cifrarHex(cadenaBase, new String(Base64.decode(Constants.getBikeSeed(), Base64.DEFAULT)));
            resultBase = "B" + resultBase;

            if ((resultBase.length() % 8) != 0) {
                int amountOfHash = 8 - (resultBase.length() % 8);
                for (int i = 0; i < amountOfHash; i++) {
                    resultBase = resultBase + "Z";
                }
            }

            resultFinal = cifrar(resultBase, xClientIdOpenApiAlt.toUpperCase().substring(0, 8));

        } catch (Exception ex) {
        }
        return resultFinal;
    }

    private String cifrarHex(String text, String keyOpenApi) {
        String s = null;
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/nopadding");
            byte[] keyArray = keyOpenApi.getBytes("UTF-8");
            DESKeySpec keySpec = new DESKeySpec(keyArray);
            SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] plainTextBytes = text.getBytes("UTF-8");
            byte[] cipherText = cipher.doFinal(plainTextBytes);
            s = Hex.bytesToStringUppercase(cipherText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    private String cifrar(String text, String keyOpenApi) {
        String base64 = null;
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/nopadding");
            byte[] keyArray = keyOpenApi.getBytes();
            DESKeySpec keySpec = new DESKeySpec(keyArray);
            SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] plainTextBytes = text.getBytes("UTF-8");
            byte[] cipherText = cipher.doFinal(plainTextBytes);
            base64 = Base64.encodeToString(cipherText, Base64.NO_WRAP);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return base64;
    }

    public void checkBikeAvailability(String idResource, String tokenUser, Activity activity, HandleMethodFromSDK callback) {
        QRService qRService = new QRService();
        qRService.checkResourceQR(idResource, tokenUser, getCurrentLocationForBikeDisp(), getContext(), new SolusoftIOperation() {
            @Override
            public void onSuccess(Object obj) {
                CheckResourceResponse responseSellTicket = (CheckResourceResponse) obj;
                callback.onData(responseSellTicket);
            }

            @Override
            public void onError(Exception ex) {
                Log.e("InfoEMTingSDK", "checkBikeAvailability Error " + ex.getMessage());
                callback.onErrorData(ex);
            }
        });
    }

    private Location getCurrentLocationForBikeDisp() {
        return getLastKnownLocation();
    }

    private Location getLastKnownLocation() {

        if (locationManager == null) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
        List<String> providers = new ArrayList<>();
        if (locationManager.getProviders(true) != null) {
            providers = locationManager.getProviders(true);
        }

        // Keep the most accurate last known location among the enabled providers
        Location bestLocation = null;
        for (String provider : providers) {
            Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
            if (lastKnownLocation == null) {
                continue;
            }
            if (bestLocation == null || lastKnownLocation.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = lastKnownLocation;
            }
        }
        return bestLocation;
    }

    public void sellTicket(String tokenUser, SellTicketData sellTicketData, Activity activity, UndockType undockType, HandleMethodFromSDK callback) {
        QRService qRService = new QRService();
        qRService.sellTicketQR(tokenUser, sellTicketData, activity, undockType, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object obj) {
                SellTicketResponse responseSellTicket = (SellTicketResponse) obj;
                callback.onDataSell(responseSellTicket);
            }

            @Override
            public void onError(Exception ex) {
                Log.i("InfoEMTingSDK", "Desanclaje Error ");
                callback.onErrorData(ex);
                callback.onDataLocationError(activity.getString(R.string.qr_error_103)); // Error_103
            }
        });
    }

    public void getUserLocation(String tokenUser, SellTicketData sellTicketData, Activity activity, HandleMethodFromSDK callback) {
        /*
        Fine accuracy is requested for locations from "GPS_PROVIDER" and coarse accuracy for
        locations from "NETWORK_PROVIDER" */
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_FINE);

            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                callback.onDataLocationError(activity.getString(R.string.must_accept_location_permission));
                Log.e("InfoEMTingSDK", " " + activity.getString(R.string.must_accept_location_permission));
                return;
            } else {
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

            Criteria criteria = new Criteria();
            criteria.setAccuracy(Criteria.ACCURACY_COARSE);
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                callback.onDataLocationError(activity.getString(R.string.must_accept_location_permission));
                Log.e("InfoEMTingSDK", " " + activity.getString(R.string.must_accept_location_permission));
                return;
            }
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

            callback.onDataLocationError(activity.getString(R.string.qr_error_102)); // Error_102
            Log.e("InfoEMTingSDK", "Error 2  " + activity.getString(R.string.qr_error_102));
        }
    }

    public void sendSuggestion(String idApplication, String ClientID, String PassKey, String dni, Context applicationContext, String comment, String nameAnonUser, String surnameAnonUser, EMTingListener listener) {


        boolean userLogged = EMTingSDK.getInstance().checkIsUserLoggedInternally();

        SuggestionRequest suggestionRequest = new SuggestionRequest();
        SuggestionBodyRequest suggestionBodyRequest = new SuggestionBodyRequest();
        try {

            suggestionRequest.setIdClient(ClientID);
            suggestionRequest.setPassKey(PassKey);
            suggestionRequest.setCultureInfo(System.getProperty("CULTURE", "es"));
            suggestionRequest.setDeviceModel(DeviceName.getDeviceName());
            suggestionRequest.setAppVersion(applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0).versionName);
            suggestionRequest.setOsVersion(OSVersionInfo());
            suggestionRequest.setAppName(idApplication);
            suggestionRequest.setSubject(idApplication + " " + (userLogged ? ("(" + applicationContext.getString(R.string.registered_user) + ")") : ("(" + applicationContext.getString(R.string.unregistered_user) + ")")));
            if (userLogged) {
                String nick = EMTingSDK.getInstance().getUserLoggedNick() != null && !EMTingSDK.getInstance().getUserLoggedNick().isEmpty() ? EMTingSDK.getInstance().getUserLoggedNick() : "Nick";
                String lastName = applicationContext.getString(R.string.emting_user);
                if (EMTingSDK.getInstance().getUserLoggedName() != null && !EMTingSDK.getInstance().getUserLoggedName().isEmpty() && EMTingSDK.getInstance().getUserLoggedSurname() != null && !EMTingSDK.getInstance().getUserLoggedSurname().isEmpty()) {
                    nick = EMTingSDK.getInstance().getUserLoggedName();
                    lastName = EMTingSDK.getInstance().getUserLoggedSurname();

                }
                suggestionRequest.setName(nick + (dni.isEmpty() ? "" : (" " + dni)));
                suggestionRequest.setLastName(lastName);
            } else {
                suggestionRequest.setName(nameAnonUser + (dni.isEmpty() ? "" : (" " + dni)));
                suggestionRequest.setLastName(surnameAnonUser);
            }
            suggestionRequest.setEmail(userLogged ? EMTingSDK.getInstance().getUserLoggedEmail() : "");
            suggestionRequest.setPhone("");
            suggestionRequest.setPreferredChannel(applicationContext.getString(R.string.correo_mayus));
            suggestionRequest.setNif(dni);


            suggestionBodyRequest.setBodyRequest(comment, "");
            SuggestionOperation suggestionOperation = new SuggestionOperation();
            suggestionOperation.postSuggestion("", applicationContext, suggestionRequest, suggestionBodyRequest, new SolusoftIOperation() {
                @Override
                public void onSuccess(Object obj) {
                    try {
                        SuggestionResponse responseData = (SuggestionResponse) obj;
                        if (responseData.getDescription() != null && (responseData.getData() != null || responseData.getComments() != null)) {
                            Log.i("onSuccess", responseData.getDescription());
                            if (responseData.getData() != null) {
                                listener.onSuccess(new EMTingListenerResponse(responseData.getDescription(), responseData.getData()));
                            } else if (responseData.getComments() != null) {
                                listener.onSuccess(new EMTingListenerResponse(responseData.getDescription(), responseData.getComments()));
                            }

                        } else {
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
                    listener.onError(new EMTingListenerResponse("", applicationContext.getString(R.string.incidencia_incorrecta)));
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("InfoEMTingSDK", "Exception General " + e.getMessage());
            Toast.makeText(applicationContext, applicationContext.getString(R.string.incidencia_incorrecta), Toast.LENGTH_LONG).show();
            listener.onError(new EMTingListenerResponse("", applicationContext.getString(R.string.incidencia_incorrecta)));

        }
    }

    public void makeMigration(Activity activity, String Dn, EMTingCompletedMigrationListener completedMigrationListener) {
        this.completeMigrationListener = completedMigrationListener;
        Config.completeMigrationListener = completedMigrationListener;

        GetUserV2Service("", Dn, activity, new EMTingListener() {
            @Override
            public void onSuccess(EMTingListenerResponse completedOperation) {
                if (completedOperation.getCode().equals("01") || completedOperation.getCode().equals("00")) {
                    Log.e("InfoEMTingSDK", "onSuccess GetUserV2Service  " + completedOperation.getDescription() + " " + completedOperation.getCode());
                    Log.e("InfoEMTingSDK", "GetUserV2Service preguntar estatus  " + completedOperation.getDescription() + " " + completedOperation.getCode());
                    Log.e("InfoEMTingSDK", "GetUserV2Service Status  " + Config.dataUser.getNmState());
                    Config.Dn = Dn;
                    handleStatus(Config.dataUser.getNmState(), activity, completedMigrationListener);

                } else {
                    if (completedOperation.getCode().equals("81")
                            || completedOperation.getCode().equals("02")) {
                        Log.i("InfoEMTingSDK", "USER NO EXISTE EN V2 LLAMAR A V1 ");
                        if (Config.dataUser != null)
                            Log.i("InfoEMTingSDK", "USER NO EXISTE EN V2 " + Config.dataUser.getNmState());
                    } else {
                        Log.i("InfoEMTingSDK", "Error Code v2 " + completedOperation.getCode());
                        onError(new EMTingListenerResponse(completedOperation.getCode(), completedOperation.getDescription()));
                    }
                }
            }

            @Override
            public void onError(EMTingListenerResponse completedOperation) {
                Log.e("InfoEMTingSDK", "onError GetUserV2Service  " + completedOperation.getDescription() + " ");
            }
        });

        String tokenUser = PrivatePreferencesManager.getUserNoLoggedAccessToken(context);

        Config.Dn = Dn;
        GetUserV1Service(Config.Dn, tokenUser, activity, new EMTingListener() {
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
    }

}
