package es.renletia.emtingsdk.open;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import androidx.core.app.ActivityCompat;
import com.jaredrummler.android.device.DeviceName;

import cz.msebera.android.httpclient.Header;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.emting_services.operations.TraceabilityOperation;
import es.renletia.emtingsdk.emting_services.operations.UsersIdOperation;
import es.renletia.emtingsdk.emting_services.operations.UsersLoyaltyOperation;
import es.renletia.emtingsdk.emting_services.request_objects.LoyaltyObject;
import es.renletia.emtingsdk.emting_services.request_objects.TraceabilityRequestPost;
import es.renletia.emtingsdk.emting_services.response_objects.UsersIDGetResponse;
import es.renletia.emtingsdk.emting_services.response_objects.UsersLoyaltyResponse;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.feedback_services.request_objects.TracerErrorBodyRequest;
import es.renletia.emtingsdk.feedback_services.request_objects.TracerErrorRequest;
import es.renletia.emtingsdk.objects.LocationObject;
import es.renletia.emtingsdk.services.ImageUploaderOperation;
import es.renletia.emtingsdk.services.PostUploadImageResponse;
import es.renletia.emtingsdk.sip_services.operations.LoginOperation;
import es.renletia.emtingsdk.sip_services.response_objects.LoginResponse;
import es.renletia.emtingsdk.sip_services.response_objects.LoginResponseObject;

/**
 * Public entry point of the SDK. Every call needs context set, and several error paths read
 * strings through hostActivity. Results and failures reach the caller only through the listener
 * passed to each method.
 */
public class EMTingSDK {

    private Context context;
    private Activity hostActivity;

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

        // The login with the OpenApi credentials is used only to get an access token and the app
        // level. The empty strings fill the two remaining LoginOperation arguments.
        LoginOperation loginOperation = new LoginOperation(xClientIdOpenApi, passKeyOpenApi, "", "");
        loginOperation.doLogin(context, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {

                // An empty data list means the login gave no session. The server's own code and
                // description are passed to the listener unchanged instead of one of the SDK
                // codes.
                if (((LoginResponse) response).getData().isEmpty()) {
                    listener.onError(new EMTingListenerResponse(((LoginResponse) response).getCode(), ((LoginResponse) response).getDescription()));
                    return;
                }

                // Only apps with level 2 or higher may read other users. Level 0 or 1 ends with
                // code "80", a failed login with "81", and a failed user lookup with "82".
                if (((LoginResponseObject)((LoginResponse) response).getData().get(0)).getLevelApp() > 1) {

                    UsersIdOperation usersOperation = new UsersIdOperation();

                    usersOperation.getUsers(getContext(), ((LoginResponseObject)((LoginResponse) response).getData().get(0)).getAccessToken(), userId, new SolusoftIOperation() {
                        @Override
                        public void onSuccess(Object response) {

                            // The profile is stored before the listener runs. Code in onSuccess
                            // can then read it back through the getUserLogged getters.
                            PrivatePreferencesManager.setUserName(hostActivity, ((UsersIDGetResponse)response).getName());
                            PrivatePreferencesManager.setUserSurname(hostActivity, ((UsersIDGetResponse)response).getSurname());
                            PrivatePreferencesManager.setUserEmail(hostActivity, ((UsersIDGetResponse)response).getEmail());
                            PrivatePreferencesManager.setUserId(hostActivity, ((UsersIDGetResponse)response).getId());
                            PrivatePreferencesManager.setUserNick(hostActivity, ((UsersIDGetResponse)response).getUsername());
                            PrivatePreferencesManager.setUserAvatarURL(hostActivity, ((UsersIDGetResponse)response).getAvatar());

                            listener.onSuccess((UsersIDGetResponse)response);
                            // The trace is sent after the listener has its result. sendTrace
                            // catches its own exceptions, so a tracing problem cannot undo or
                            // block the reply.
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

                    // This is the same login and level check as in getProfile. Here the profile is
                    // not cached; only the avatar is handed back.
                    usersOperation.getUsers(getContext(), ((LoginResponseObject)((LoginResponse) response).getData().get(0)).getAccessToken(), userId, new SolusoftIOperation() {
                        @Override
                        public void onSuccess(Object response) {

                            // Utils.stringToBitMap turns the avatar string from the profile into
                            // the Bitmap given to the listener.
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

        LoginOperation loginOperation = new LoginOperation(xClientIdOpenApi, passKeyOpenApi, "", "");
        loginOperation.doLogin(context, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {

                if (((LoginResponse) response).getData().isEmpty()) {
                    listener.onError(new EMTingListenerResponse(((LoginResponse) response).getCode(), ((LoginResponse) response).getDescription()));
                    return;
                }

                if (((LoginResponseObject)((LoginResponse) response).getData().get(0)).getLevelApp() > 1) {

                    // The name is built from seconds, not milliseconds. For example, 1500123 ms
                    // divided by 1000 gives "1500", so the file becomes "<email>-1500.jpg".
                    String time = Long.valueOf(System.currentTimeMillis() / 1000).toString();
                    final String userPhotoName = PrivatePreferencesManager.getUserEmail(getContext()) + "-" + time + ".jpg";
                    // photoUrl must be the upload directory plus the same userPhotoName. The URL
                    // stored on the user then points at the file that was uploaded.
                    final String photoUrl = Constants.BASE_MOBILITYLABS_URL + "fs/1/providers/emtPortal/images/" + userPhotoName;

                    // The image goes up first. The user is updated only if the upload succeeds, so
                    // the profile never points at a file that failed to upload.
                    ImageUploaderOperation.doPost(getContext(), userPhotoName, Constants.BASE_MOBILITYLABS_URL + "fs/1/providers/emtPortal/images/", avatar, new PostUploadImageResponse() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                            UsersIdOperation usersOperation = new UsersIdOperation();

                            // Here response is the login response from the enclosing callback, so
                            // the token is the one from the login. Every optional field except the
                            // photo URL is passed as null.
                            usersOperation.putUsers(getContext(), ((LoginResponseObject)((LoginResponse) response).getData().get(0)).getAccessToken(), userId, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, photoUrl, new SolusoftIOperation() {
                                @Override
                                public void onSuccess(Object response) {

                                    // This success path reports true without sending a trace.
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

                            // An upload failure reuses code "82", like a failed user update, but
                            // with its own message.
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

        UsersIdOperation usersOperation = new UsersIdOperation();

        // No login happens here. The caller supplies an access token, and the level check used by
        // the other calls is not applied.
        usersOperation.getUsersLoyalty(getContext(), accessToken, userId, "1", "1", new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {

                // Only the current value of the loyalty response is reported.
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

        LoginOperation loginOperation = new LoginOperation(xClientIdOpenApi, passKeyOpenApi, "", "");
        loginOperation.doLogin(context, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {

                if (((LoginResponse) response).getData().isEmpty()) {
                    listener.onError(new EMTingListenerResponse(((LoginResponse) response).getCode(), ((LoginResponse) response).getDescription()));
                    return;
                }

                if (((LoginResponseObject)((LoginResponse) response).getData().get(0)).getLevelApp() > 1) {

                    // challengeId, points and concept travel together in one LoyaltyObject. The
                    // server receives them as a single patch for the user.
                    LoyaltyObject loyaltyObject = new LoyaltyObject(challengeId, points, concept);
                    UsersLoyaltyOperation usersOperation = new UsersLoyaltyOperation();
                    usersOperation.patchLoyalty(((LoginResponseObject)((LoginResponse) response).getData().get(0)).getAccessToken(), userId, loyaltyObject, new SolusoftIOperation() {
                        @Override
                        public void onSuccess(Object response) {

                            // Success is reported as code "00" with a localized text rather than a
                            // boolean.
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

                    // Unlike the other calls, this one also passes the level failure to
                    // sendTraceError. With false as the second argument, that call does nothing.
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

        // These getters only read what getProfile or other parts of the SDK stored earlier. They
        // make no network call.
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

        return PrivatePreferencesManager.getUserPhone(context);
    }


    /**
     * checkIsUserLoggedInternally is for check if user is logged in application
     *
     * returns true or false object type
     **/
    public boolean checkIsUserLoggedInternally() {

        // Any non-null token counts as logged in, including an empty string. The stored user id is
        // not checked.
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

        // This checks only the token kept for users who are not logged in. It is independent of
        // checkIsUserLoggedInternally.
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
        // Tracing must never break the caller. Any exception, including a missing location
        // service, is only logged.
        try {

            LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            // Without fine or coarse location permission, no trace is sent, and nothing is
            // reported.
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                Criteria criteria = new Criteria();
                criteria.setAccuracy(Criteria.ACCURACY_FINE);
                // A single fix is requested, so the listener fires at most once. The null looper
                // means the calling thread's looper receives the callback.
                mLocationManager.requestSingleUpdate(criteria, new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {

                        // If no location is delivered, the trace is dropped, because the request
                        // needs coordinates.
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

    private void sendTraceToServer(Location location, final String CommandType) {

        // Without a host activity, the trace is dropped.
        if (hostActivity == null) return;

        String userId;

        // Logged users are traced under their stored id. Others are traced under the anonymous id.
        if (checkIsUserLoggedInternally()) {

            userId = PrivatePreferencesManager.getUserId(context);
        } else {

            userId = PrivatePreferencesManager.getAnonUserId(context);
        }

        TraceabilityRequestPost traceability = new TraceabilityRequestPost();

        traceability.setLocation(new LocationObject(location.getLatitude(), location.getLongitude()));
        traceability.setMeanTransport(PrivatePreferencesManager.getAppHostClientId(context));
        // The state is always "stationary". The mean of transport carries the host app's client
        // id.
        traceability.setState("stationary");
        traceability.setEvent(CommandType);
        // The anonymous id is sent only for users who are not logged in. For logged users the
        // field stays null.
        traceability.setUserAnonId(checkIsUserLoggedInternally() ? null : PrivatePreferencesManager.getAnonUserId(context));

        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mWifi = connManager.getActiveNetworkInfo();

        // The SSID is sent only when the active network is Wi-Fi and connected. Otherwise the
        // field is an empty string, never null.
        if (mWifi != null && mWifi.isConnected() && (mWifi.getType() == ConnectivityManager.TYPE_WIFI)) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            traceability.setWifi(wifiInfo.getSSID());
        } else {

            traceability.setWifi("");
        }

        // Both branches post with the stored user access token and the userId chosen above. Only
        // the log text differs between them.
        if (checkIsUserLoggedInternally()) {

            TraceabilityOperation traceabilityOperation = new TraceabilityOperation();
            traceabilityOperation.postTraceability(context, PrivatePreferencesManager.getUserAccessToken(context), traceability, userId, new SolusoftIOperation() {
                @Override
                public void onSuccess(Object response) {
                    Log.i("InfoEMTingSDK", "EMTingSDK - sentTraceToServer - TraceabilityOperation - postTraceability - onSuccess - " + CommandType);
                }

                @Override
                public void onError(Exception error) {
                    // A failed trace is passed on with false, so it is not sent anywhere. The Log
                    // line after it is the only record.
                    sendTraceError(new TraceError.Builder().setMessage(context.getString(R.string.emtingsdk_senttracetoserver) + CommandType).build(), false);
                    Log.i("InfoEMTingSDK", "EMTingSDK - sentTraceToServer - TraceabilityOperation - postTraceability - onError - " + CommandType);
                }
            });
        } else {

            TraceabilityOperation traceabilityOperation = new TraceabilityOperation();
            traceabilityOperation.postTraceability(context, PrivatePreferencesManager.getUserAccessToken(context), traceability, userId, new SolusoftIOperation() {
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
        // The method only does something when hasToSendTraceToServer is true. Every call with
        // false returns without sending or logging.
        try {

            if (hasToSendTraceToServer) {

                Log.i("registered ", "user lodged ");

                TracerErrorRequest tracerRequest = new TracerErrorRequest();


                TracerErrorBodyRequest bodyRequest = new TracerErrorBodyRequest();

                String date = getDateSystem();

                String className = "";
                String lineNumber = "";
                String code = "";
                String message = "";

                // A TraceError carries its own class, line and code. For other exceptions, the
                // class and line come from the first stack frame, and the code stays empty.
                if (trackerError instanceof TraceError) {

                    className = ((TraceError) trackerError).getClassName();
                    lineNumber = ((TraceError) trackerError).getLineCode();

                    code = ((TraceError) trackerError).getCode();
                    message = ((TraceError) trackerError).getMessage();
                }else {

                    // An exception with no stack frames keeps an empty class and line instead of
                    // failing on index 0.
                    if (trackerError.getStackTrace().length > 0) {

                        className = trackerError.getStackTrace()[0].getClassName();
                        lineNumber = String.valueOf(trackerError.getStackTrace()[0].getLineNumber());
                    }

                    message = trackerError.getMessage();
                }


                // The app field is "MASS;" plus the host app's version name. If the package lookup
                // throws, the catch below handles it.
                bodyRequest.setBodyRequest("MASS;"+context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName,

                        date,
                        DeviceName.getDeviceName(),
                        OSVersionInfo(),
                        className,
                        lineNumber,

                        (code+message),
                        getUserLoggedId());
                // The request object is sent as created, with no fields set. All the data travels
                // in bodyRequest.
                sendTraceErrorToServer("", tracerRequest, bodyRequest);

            }

        }catch (Exception e){

            e.printStackTrace();
            // The retry passes false, which returns at once. This keeps a failing report from
            // calling itself again and again.
            sendTraceError(e, false);
            Log.e("Error tracer", e.getMessage());

        }

    }

}
