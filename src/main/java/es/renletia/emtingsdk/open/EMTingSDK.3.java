package es.renletia.emtingsdk.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.NewsActivity;
import es.renletia.emtingsdk.activities.RoutePlannerActivity;
import es.renletia.emtingsdk.activities.SuggestionActivity;
import es.renletia.emtingsdk.activities.TACsActivity;
import es.renletia.emtingsdk.activities.WallActivity;
import es.renletia.emtingsdk.activities.newlogin.LoginNewMPassActivity;
import es.renletia.emtingsdk.emting_services.operations.UsersLoyaltyOperation;
import es.renletia.emtingsdk.emting_services.request_objects.LoyaltyObject;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.fragments.RateAppFragment;
import es.renletia.emtingsdk.news_services.operations.NewsOperation;
import es.renletia.emtingsdk.news_services.response_objects.NewsResponse;
import es.renletia.emtingsdk.news_services.response_objects.NewsResponseDataItem;
import es.renletia.emtingsdk.notifications.APIOperations.RequestObjects.DeviceOSRequest;
import es.renletia.emtingsdk.notifications.APIOperations.RequestObjects.DeviceRequest;
import es.renletia.emtingsdk.sip_services.operations.GetAccessTokenOperation;
import es.renletia.emtingsdk.sip_services.operations.LoginOperation;
import es.renletia.emtingsdk.sip_services.operations.LogoutOperation;
import es.renletia.emtingsdk.sip_services.operations.RegisterOperation;
import es.renletia.emtingsdk.sip_services.operations.WhoOperation;
import es.renletia.emtingsdk.sip_services.response_objects.LogoutResponse;
import es.renletia.emtingsdk.sip_services.response_objects.RegisterResponse;
import es.renletia.emtingsdk.sip_services.response_objects.WhoResponse;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Open class to communicate other applications with this SDK. Allows you to access
 * {@link es.renletia.emtingsdk.activities.SuggestionActivity},
 * {@link RoutePlannerActivity} and {@link NewsActivity} as well as
 * other characteristics of these classes.
 */
public class EMTingSDK {

  /**
   * Context from the host application
   */
  private Context context;

  /**
   * Host application activity
   */
  private Activity hostActivity;

  /**
   * Builds the device registration payload. The user id is the logged-in id when there is an
   * internal session, otherwise the anonymous id.
   */
  private DeviceRequest getDeviceInfoWithToken(String notificationToken) {
    DeviceRequest deviceDTO = new DeviceRequest();
    deviceDTO.setApplicationId(PrivatePreferencesManager.getAppHostClientId(context));
    if (checkIsUserLoggedInternally()) {
      deviceDTO.setUserId(PrivatePreferencesManager.getUserId(context));
    } else {
      deviceDTO.setUserId(PrivatePreferencesManager.getAnonUserId(context));
    }
    // ANDROID_ID identifies the device to the notification service.
    deviceDTO.setDeviceId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
    deviceDTO.setManufacturer(Build.MANUFACTURER);
    deviceDTO.setModelName(Build.MODEL);
    // getRadioVersion can return null. An empty string is sent instead.
    deviceDTO.setModelNumber(Build.getRadioVersion() == null ? "" : Build.getRadioVersion());
    DeviceOSRequest deviceOSDTO = new DeviceOSRequest();
    deviceOSDTO.setVersion(Build.VERSION.RELEASE);
    deviceOSDTO.setCompilationNumber(Build.ID);
    deviceDTO.setOs(deviceOSDTO);
    deviceDTO.setNotificationToken(notificationToken);

    // Side effect: the token is persisted. loginUser later reads it back from preferences to
    // re-send the device info.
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

    // Returns silently without a host activity. No callback, trace or log is produced in that
    // case.
    if (hostActivity == null) {
      return;
    }

    // The first field of the loyalty object is left null. Only the quantity and description are
    // sent.
    LoyaltyObject lo = new LoyaltyObject(null, quantity, description);

    UsersLoyaltyOperation loyalty = new UsersLoyaltyOperation();

    // The user id comes from stored preferences, not from userToken. It is whatever the last login
    // stored.
    loyalty.patchLoyalty(userToken, PrivatePreferencesManager.getUserId(context), lo, new SolusoftIOperation() {

      @Override
      public void onSuccess(Object requestOut) {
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
    // Uses the stored host activity. Start and end of the terms screen belong to that activity's
    // task.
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
    Intent intent = new Intent(myActivity, TACsActivity.class);
    intent.putExtra(TACsActivity.EXTRA_TERMS_ID, termsId);
    // The OK or KO result reaches myActivity.onActivityResult tagged with requestId.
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
    GetAccessTokenOperation accessTokenOperation = new GetAccessTokenOperation();
    accessTokenOperation.getAccessToken(context, xClientIdOpenApi, passKeyOpenApi,
        new EMTingStringListener() {
          @Override
          public void onSuccess(String accessToken) {
            // A null or empty token goes through this wrapper's own onError. It is therefore
            // traced and forwarded under code "90" like a service error.
            if (accessToken == null || accessToken.isEmpty()) {
              onError(new EMTingListenerResponse("90", "Empty accessToken"));
            } else {
              emTingStringListener.onSuccess(accessToken);
            }
          }

          @Override
          public void onError(EMTingListenerResponse response) {
            // Every failure is traced before the caller's listener hears of it.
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
    // Without an internal session it fails at once with "90" and makes no network call.
    if (checkIsUserLoggedInternally()) {
      WhoOperation whoOperation = new WhoOperation();
      whoOperation.identify(context, PrivatePreferencesManager.getUserAccessToken(context), new SolusoftIOperation() {
        @Override
        public void onSuccess(Object responseIn) {
          WhoResponse response = (WhoResponse) responseIn;
          // The Who call only checks that the stored token still identifies someone. On success
          // the stored token is returned, not data from the response.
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
          emTingStringListener.onError(new EMTingListenerResponse("82", hostActivity.getString(R.string.who_error)));
          exception.printStackTrace();
        }
      });

    } else {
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
    // Every account call starts with a login using only the client credentials and empty user
    // fields. It checks the app's level before any user action. Errors come back as "80" when the
    // level is too low, "81" when this check fails and "82" when the second step fails.
    LoginOperation loginOperation = new LoginOperation(xClientIdOpenApi, passKeyOpenApi, "", "");
    loginOperation.doLogin(context, new SolusoftIOperation() {
      @Override
      public void onSuccess(Object output) {
        final es.renletia.emtingsdk.sip_services.response_objects.LoginResponse loginMty =
            (es.renletia.emtingsdk.sip_services.response_objects.LoginResponse) output;

        // An empty data list means the service refused. Its own code and description are passed
        // on.
        if (loginMty.getData().isEmpty()) {
          emTingListener.onError(new EMTingListenerResponse(loginMty.getCode(), loginMty.getDescription()));
        } else {
          // A level of 1 or lower is refused with "80". Registration needs a level of at least 2.
          if (loginMty.getData().get(0).getLevelApp() > 1) {
            String accessToken = loginMty.getData().get(0).getAccessToken();
            RegisterOperation registerOperation = new RegisterOperation();
            registerOperation.doRegister(accessToken, userName, userEmail, userPassword, userMail, new SolusoftIOperation() {
              @Override
              public void onSuccess(Object registerResponseIn) {
                RegisterResponse response = (RegisterResponse) registerResponseIn;
                if (response.getData().isEmpty()) {
                  emTingListener.onError(new EMTingListenerResponse(loginMty.getCode(), loginMty.getDescription()));
                } else {
                  emTingListener.onSuccess(new EMTingListenerResponse(loginMty.getCode(), loginMty.getDescription()));
                  sendTrace("register_user");
                }
              }

              @Override
              public void onError(Exception exception) {
                sendTraceError(exception, false);
                emTingListener.onError(new EMTingListenerResponse("82", hostActivity.getString(R.string.register_error)));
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
    LoginOperation loginOperation = new LoginOperation(xClientIdOpenApi, passKeyOpenApi, "", "");
    loginOperation.doLogin(context, new SolusoftIOperation() {
      @Override
      public void onSuccess(Object output) {
        final es.renletia.emtingsdk.sip_services.response_objects.LoginResponse loginMty =
            (es.renletia.emtingsdk.sip_services.response_objects.LoginResponse) output;

        if (loginMty.getData().isEmpty()) {
          emTingListener.onError(new EMTingListenerResponse(loginMty.getCode(), loginMty.getDescription()));
        } else {
          // Same level gate as in registerUser. The user's own credentials are sent only once the
          // app level is above 1.
          if (loginMty.getData().get(0).getLevelApp() > 1) {

            // Second login, now with the user's email and password. Its access token, unlike the
            // client token from the first login, identifies the user.
            LoginOperation iloginOperation = new LoginOperation(xClientIdOpenApi, passKeyOpenApi, userEmail, userPassword);
            iloginOperation.doLogin(context, new SolusoftIOperation() {
              @Override
              public void onSuccess(Object objectOut) {
                es.renletia.emtingsdk.sip_services.response_objects.LoginResponse response =
                    (es.renletia.emtingsdk.sip_services.response_objects.LoginResponse) objectOut;

                if (response.getData().isEmpty()) {
                  emTingListener.onError(new EMTingListenerResponse(response.getCode(), response.getDescription()));
                } else {
                  // The session values are stored before updateDeviceInfo runs and before the
                  // listener is told. Both then see the newly logged-in user.
                  PrivatePreferencesManager.setUserAccessToken(hostActivity, response.getData().get(0).getAccessToken());
                  PrivatePreferencesManager.setUserId(hostActivity, response.getData().get(0).getIdUser());
                  PrivatePreferencesManager.setUserEmail(hostActivity, response.getData().get(0).getEmail());
                  PrivatePreferencesManager.setUserNick(hostActivity, response.getData().get(0).getUsername());

                  // The notification token and client credentials are read back from preferences.
                  // The last argument is sent as an empty string.
                  updateDeviceInfo(PrivatePreferencesManager.getNotificationToken(hostActivity.getApplicationContext()),
                      PrivatePreferencesManager.getAppHostClientId(hostActivity.getApplicationContext()),
                      PrivatePreferencesManager.getAppHostPasskey(hostActivity.getApplicationContext()), "");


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
            logoutOperation.doLogout(getContext(), sessionToken, new SolusoftIOperation() {
              @Override
              public void onSuccess(Object requestOut) {
                LogoutResponse response = (LogoutResponse) requestOut;

                // Only code "03" counts as a completed logout. Any other code goes to onError and
                // leaves the stored session untouched.
                if (!response.getCode().equals("03")) {
                  emTingListener.onError(new EMTingListenerResponse(response.getCode(), response.getDescription()));
                } else {
                  // Preferences are cleared before unbinding. A failure while unbinding is traced
                  // but still reports success, because the session is already gone.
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
    // Routes to the wall when an internal session exists and to the login screen otherwise.
    // NEW_TASK is required because context need not be an Activity. CLEAR_TOP reuses an existing
    // instance in the task.
    if (checkIsUserLoggedInternally()) {
      Intent intent = new Intent(context, WallActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      context.startActivity(intent);
    } else {
      Intent intent = new Intent(context, LoginNewMPassActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
      context.startActivity(intent);
    }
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
    // These extra keys are the names SuggestionActivity reads. The Boolean goes in as a
    // Serializable extra, so a null showCloseButton is stored as null.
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
    // Without an internal session the user token is checked first. The planner opens either way.
    if (!checkIsUserLoggedInternally()) {
      checkTokenUserEnabled();
    }
    Intent intent = new Intent(context, RoutePlannerActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // "custom" marks that the route comes from these extras.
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
    // The stored counter is updated first and then compared. The popup shows only when the count
    // equals timesLaunch exactly, not when it is above it.
    PrivatePreferencesManager.setRateApp(context);
    if(PrivatePreferencesManager.getRateApp(context) == timesLaunch) {
      FragmentTransaction ft = thisActivity.getSupportFragmentManager().beginTransaction();
      // Any earlier fragment tagged "dialog" is removed in the same transaction. This prevents two
      // rating popups from stacking.
      Fragment prev = thisActivity.getSupportFragmentManager().findFragmentByTag("dialog");
      if (prev != null) {
        ft.remove(prev);
      }
      // Putting the transaction on the back stack lets the back key remove the popup.
      ft.addToBackStack(null);
      RateAppFragment newFragment = RateAppFragment.newInstance(iconId, nameApp);
      newFragment.show(ft, "dialog");
    }

  }

  /**
   * Obtains the news available in the host application and opens the ones not seen yet
   */

  public void openNews(Activity activity, String clientId, EMTingNewsListener clickTracker) {
    NewsOperation newsOperation = new NewsOperation();
    newsOperation.getNews(clientId, new SolusoftIOperation() {
      @Override
      public void onSuccess(Object requestOut) {
        NewsResponse response  = (NewsResponse) requestOut;
        ArrayList<NewsResponseDataItem> news  = new ArrayList<>();
         // Items whose id is already in the stored seen-news list are dropped. Ids are compared as
         // their decimal string.
         for (NewsResponseDataItem d : response.getData().getItems()) {
           if (!PrivatePreferencesManager.getNews(activity).contains(String.valueOf(d.getId())))
             news.add(d);

         }
         // The ids of unseen items, in response order. They are stored even when empty, so an
         // earlier set of ids is replaced.
         int[] ids = new int[news.size()];
        for (int i = 0; i < news.size(); i++)
           ids[i] = news.get(i).getId();
        Log.e("InfoEMTingSDK", "!news.size Array- id " + Arrays.toString(ids));
         // The name comes from the clientId table below and is empty for an unknown id.
         String nameApp = getAppName(clientId);
         setAppName(nameApp);
         setIdNews(ids);
        Log.e("InfoEMTingSDK", "app name " + nameApp);
         // The news screen, the thereNews callback and the stored listener happen only when at
         // least one unseen item exists. With no new news the host gets no callback at all.
         if (!news.isEmpty()) {
        Intent intent = new Intent(activity, NewsActivity.class);
        Log.i("InfoEMTingSDK", "!Hay campanas " + news.size());
        intent.putExtra("news", news);
        activity.startActivity(intent);
        clickTracker.thereNews();
           // Kept in Config so the news screen can reach the host's listener later.
           Config.emTingNewsListener = clickTracker;
         }
      }

      @Override
      public void onError(Exception e) {
        // On a failed request the host gets wasClosedNews, the same signal as a closed news
        // screen.
        Log.e("InfoEMTingSDK", "NewsOperation - getNews error " + e.getStackTrace()[0].getMethodName());
        if (clickTracker != null)
          clickTracker.wasClosedNews();
      }
    });
  }

  /**
   * Maps clientId "1" to "6" to a fixed app name. Any other id gives an empty string. A null id
   * throws NullPointerException, since a switch on a String dereferences it.
   */
  private String getAppName(String clientId) {
    String nameApp="";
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
    openCardDetailWhenUserIsLogged(activity, mediaAccessId, emTingWalletDetailListener);
  }

  /**
   * Opens the loginNewMpass screen
   */

  public void openLoginNewMPass() {
    Intent intent = new Intent(context, LoginNewMPassActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(intent);
  }

  /**
   * The listener goes into Config before the entry point is checked, so the wallet screen can
   * reach it.
   */
  private void openCardDetailWhenUserIsLogged(Activity activity, String[] mediaAccessId, EMTingWalletDetailListener emTingWalletDetailListener) {
    Config.emTingWalletDetailListener = emTingWalletDetailListener;
    String finalUserAccesToken;

    // A logged-in user gets the stored user token; otherwise the token for a user without a
    // session is used.
    boolean isUserLogged = getInstance().checkIsUserLoggedInternally();
    if (isUserLogged) {
      finalUserAccesToken = PrivatePreferencesManager.getUserAccessToken(context);
    } else {
      finalUserAccesToken = PrivatePreferencesManager.getUserNoLoggedAccessToken(context);
    }
    checkEntryPoint(activity, mediaAccessId, finalUserAccesToken, emTingWalletDetailListener);
  }

}
