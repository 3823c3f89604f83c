package es.renletia.emtingsdk.open;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.WallWebviewActivity;
import es.renletia.emtingsdk.activities.mWallet.MWalletActivity;
import es.renletia.emtingsdk.activities.mWallet.MWalletBiciParkTicketActivity;
import es.renletia.emtingsdk.activities.mWallet.MWalletParkingTicketActivity;
import es.renletia.emtingsdk.activities.mWallet.MWalletSimpleBusTicket2Activity;
import es.renletia.emtingsdk.emting_services.operations.UsersIdOperation;
import es.renletia.emtingsdk.emting_services.response_objects.UsersIDGetResponse;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.mWallet_services.operations.MWalletOperation;
import es.renletia.emtingsdk.mWallet_services.response_objects.wallet.WalletResponseDataWallet;
import es.renletia.emtingsdk.mWallet_services.response_objects.wallet.WalletResponseDetail;
import es.renletia.emtingsdk.sip_services.operations.ChangePasswordOperation;
import es.renletia.emtingsdk.sip_services.operations.LoginOperation;
import es.renletia.emtingsdk.sip_services.operations.ResetPasswordOperation;
import es.renletia.emtingsdk.sip_services.operations.WhoOperation;
import es.renletia.emtingsdk.sip_services.response_objects.ChangePasswordResponse;
import es.renletia.emtingsdk.sip_services.response_objects.LoginResponse;
import es.renletia.emtingsdk.sip_services.response_objects.ResetPasswordResponse;
import es.renletia.emtingsdk.sip_services.response_objects.WhoResponse;

import java.io.Serializable;

/**
 * Entry point for the wallet and account operations. Results reach the caller through listeners as
 * a two-digit string code plus a localized message. context and hostActivity must be set before
 * any of these methods runs, because the callbacks dereference both.
 */
public class EMTingSDK {

    public static int subBiciMadClassic;
    public static int subBiciMadGo;
    private Context context;
    private Activity hostActivity;


    /**
     * Goes straight to the verified wallet flow with the caller's token and card-type filter. It
     * adds no checks of its own.
     */
    private void checkEntryPoint(Activity activity, String[] type, String finalUserAccesToken, EMTingWalletDetailListener listener) {
        getWalletDetailPaymentVerified(activity, type, listener, new MWalletOperation(), finalUserAccesToken);
    }

    /**
     * The access token is read from stored preferences rather than passed in. The media access ids
     * act as the card-type filter for the bus-ticket flow.
     */
    public void openValidateBusTicket(Activity activity, String[] mediaAccessId, EMTingWalletDetailListener listener) {
        String UserAccesToken = PrivatePreferencesManager.getUserAccessToken(context);
        getBusWalletDetailPayment(activity, mediaAccessId, listener, new MWalletOperation(), UserAccesToken);
    }


    /**
     * Checks and verify if payment it is actived to launch list of all the user cards
     * or launch directly
     */
    private void getWalletDetailPaymentVerified(Activity activity, String[] type, EMTingWalletDetailListener listener, MWalletOperation mWalletOperation, String UserAccesToken) {
        // region Callback GetUserCards (Wallet Detail)
        mWalletOperation.getWalletDetail(
                PrivatePreferencesManager.getAppHostClientId(hostActivity),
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
                            // The server code is stored before onError runs so that the dialog
                            // shows it instead of the default "81".
                            setCodeError(walletResponseDetail.getCode());
                            onError(new Exception());
                            //endregion

                            //region Not active cards
                        } else if (walletResponseDetail.getData().isEmpty()) {
                            // A successful response with no cards is reported as "90" and opens no
                            // screen.
                            listener.onError(
                                    new EMTingListenerResponse(
                                            "90",
                                            activity.getString(R.string.access_method_is_not_active)
                                    )
                            );

                            //endregion

                            //region Active cards
                        } else {

                            // With exactly one card, the card's status decides what opens. With
                            // several cards, the selector opens instead.
                            if (walletResponseDetail.getData().size() == 1) {
                                //region Pending access method
                                if (walletResponseDetail.getData().get(0).getDataUser().getStatus() == MWalletOperation.MediaAccessStatus.PENDIENTE.toInt()) {
                                    // "91" and "92" are reported through onError and no screen
                                    // opens for a pending or blocked card.
                                    listener.onError(
                                            new EMTingListenerResponse(
                                                    "91",
                                                    activity.getString(R.string.access_method_is_pending)
                                            )
                                    );

                                    //endregion

                                //region Blocked access method
                            } else if (walletResponseDetail.getData().get(0).getDataUser().getStatus() == MWalletOperation.MediaAccessStatus.BLOQUEADO.toInt()) {
                                listener.onError(
                                        new EMTingListenerResponse(
                                                "92",
                                                activity.getString(R.string.access_method_is_blocked)
                                        )
                                );

                                    //endregion

                                //region In case that is a Card
                            } else {
                                // "00" is reported before the screen starts. It is also reported
                                // for the BiciMAD and SDT/SLM cases, which launch nothing from
                                // here.
                                listener.onSuccess(
                                        new EMTingListenerResponse(
                                                "00",
                                                activity.getString(R.string.details_of_the_transport_card_opened_successfully)
                                        )
                                );

                                intent = new Intent();

                                // This global flag is raised before any card screen opens, so the
                                // screens can tell they were reached without the selector.
                                Config.onlyHasOneCard = true;

                                // Whether the card screen is launched after the switch
                                boolean launchIntent = true;

                                // region Launch screen depending the type of item card
                                switch (walletResponseDetail.getData().get(0).getDataUser().getMediaAccess()) {
                                    // region Bus Ticket
                                    case "6":
                                        intent = new Intent(activity, MWalletSimpleBusTicket2Activity.class);
                                        break;
                                    // endregion

                                    // region BiciMAD
                                    case "B":
                                        Log.e("InfoEMTingSDK","Start from detail " + subBiciMadGo + " " + subBiciMadClassic  );

                                        // openUndockBike receives the card itself, so the shared
                                        // launch below must be skipped.
                                        EMTingSDK.getInstance().openUndockBike(activity, walletResponseDetail.getData().get(0));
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
                                    // SDT and SLM fall through to the same status-based handling.
                                    case "SLM":

                                        // This method decides by card status and starts its own
                                        // activity, so the generic card launch is disabled.
                                        handleResponseBasedOnCardStatus(walletResponseDetail, activity);
                                        launchIntent = false;

                                        break;
                                    //endregion
                                }
                                //endregion

                                    if (launchIntent) {
                                        // Bundle
                                        intent.putExtra("card", (Serializable) walletResponseDetail.getData().get(0));

                                        // The card travels under the key "card". It must be
                                        // Serializable at runtime, or the cast throws
                                        // ClassCastException.
                                        activity.startActivity(intent);
                                    }
                                    else
                                    {
                                        // This is reached only when a case above has already
                                        // handled the card without the generic launch.
                                        Log.e("InfoEMTingSDK","openUndockBike " + launchIntent  );
                                    }
                                }
                                //endregion

                            } else {
                                // "01" marks that the selector opened rather than a single card's
                                // screen.
                                listener.onSuccess(
                                        new EMTingListenerResponse(
                                                "01",
                                                activity.getString(R.string.transport_card_selector_opened_successfully)
                                        )
                                );

                                intent = new Intent(activity, MWalletActivity.class);
                                // The whole card list travels under "mediaAccess". The list object
                                // itself must be Serializable for this cast to succeed.
                                intent.putExtra("mediaAccess", ((Serializable) walletResponseDetail.getData()));

                                activity.startActivity(intent);

                            }
                            //endregion
                        }
                    }

                    @Override
                    public void onError(Exception exception) {
                        // The trace is always sent with code "81", even when the dialog shows a
                        // server code of 80 or more.
                        sendTraceError(new TraceError
                                .Builder()
                                .setCode("81")
                                .setMessage(activity.getString(R.string.error_get_card_wallet))
                                .build(), false
                        );
                        // An empty stored code means the failure came from the request itself, so
                        // the dialog falls back to "81".
                        if (!getCodeError().equals("")) {
                            // The dialog is posted to the activity's UI thread, so it shows
                            // whichever thread delivers the callback.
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
        // This is the same request as the verified flow, but any single card that is not ACTIVO is
        // rejected. Every single active card opens as a bus ticket, whatever its media access
        // type.
        mWalletOperation.getWalletDetail(
                PrivatePreferencesManager.getAppHostClientId(hostActivity),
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

                                MWalletOperation.MediaAccessStatus status = MWalletOperation.MediaAccessStatus.ACTIVO;

                                // Any status other than ACTIVO is reported with the numeric status
                                // itself as the code. For example, a card with status 3 yields
                                // code "3".
                                if ( walletResponseDetail.getData().get(0).getDataUser().getStatus() != status.toInt()) {
                                    listener.onError(
                                            new EMTingListenerResponse(
                                                    String.valueOf(walletResponseDetail.getData().get(0).getDataUser().getStatus()),
                                                    activity.getString(R.string.error_get_payment)
                                            )
                                    );
                                    // The user sees a dialog carrying the same status code that
                                    // the listener received.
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
                                    listener.onSuccess(
                                            new EMTingListenerResponse(
                                                    "00",
                                                    activity.getString(R.string.details_of_the_transport_card_opened_successfully)
                                            )
                                    );

                                    intent = new Intent();
                                    // The flag is set before the bus ticket screen starts, just as
                                    // in the verified flow.
                                    Config.onlyHasOneCard = true;

                                    intent = new Intent(activity, MWalletSimpleBusTicket2Activity.class);
                                    // Bundle
                                    intent.putExtra("card", (Serializable) walletResponseDetail.getData().get(0));
                                    activity.startActivity(intent);
                                }
                                //endregion

                            } else {
                                // With several cards, the selector is shown without checking each
                                // card's status here.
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
                        sendTraceError(new TraceError
                                .Builder()
                                .setCode("81")
                                .setMessage(activity.getString(R.string.error_get_card_wallet))
                                .build(), false
                        );
                        // As in the verified flow, the server code from a response of 80 or more
                        // takes precedence over "81" in the dialog.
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
        // The first card in the response is used. Any further cards are ignored.
        WalletResponseDataWallet card = null;
        if (walletResponse.getData().iterator().hasNext()) {
            card = walletResponse.getData().iterator().next();
        }

        // No activity starts when the response has no card.
        if (card != null) {
            String mediaAccess = card.getDataUser().getMediaAccess();
            int status = card.getDataUser().getStatus();

            // Status 2 hands the card to openUndockBike. Every other status opens the access types
            // web view.
            if (status == 2) {
                getInstance().openUndockBike(activity, card);
            } else {
                // Any other status opens the access types web view for this card
                Intent intent = new Intent(activity, WallWebviewActivity.class);
                // The web view takes the access types string as its id and the card's media access
                // as the card id.
                intent.putExtra(WallWebviewActivity.WEBVIEW_ID, activity.getString(R.string.access_types));
                intent.putExtra(WallWebviewActivity.WEBVIEW_ID_CARD, mediaAccess);
                context.startActivity(intent);
            }
        }
    }


    // endregion

    public void hide() {
        // The trace is sent first. Then a back press is delivered to the host activity, which
        // closes its current screen.
        sendTrace("hide");
        getHostActivity().onBackPressed();
    }

    public boolean isUserLogged() {
        sendTrace("is_user_logged");
        // Logged-in state is only the presence of a stored access token. The token is not checked
        // against the server here.
        return PrivatePreferencesManager.getUserAccessToken(context) != null;
    }

    /**
     * Logs in with empty credentials to get an app-level token. Only an app level above 1 may
     * request the reset. The error codes are "80" for too low a level, "81" for a login failure
     * and "82" for a reset failure.
     */
    public void forgotPassword(String xClientIdOpenApi, String passKeyOpenApi, final String userEmail, final EMTingListener listener) {
        new LoginOperation(xClientIdOpenApi, passKeyOpenApi, "", "")
                .doLogin(context, new SolusoftIOperation() {
                    @Override
                    public void onSuccess(Object o) {
                        LoginResponse loginResponse = (LoginResponse) o;
                        // An empty login result passes the server's own code and description to
                        // the listener.
                        if (loginResponse.getData().isEmpty()) {
                            listener.onError(new EMTingListenerResponse(loginResponse.getCode(), loginResponse.getDescription()));
                            return;
                        }
                        // Levels of 1 or below get "80" without any reset request.
                        if (loginResponse.getData().get(0).getLevelApp() > 1) {
                            String accessToken = loginResponse.getData().get(0).getAccessToken();
                            new ResetPasswordOperation()
                                    .doResetPassword(accessToken, userEmail, new SolusoftIOperation() {
                                        @Override
                                        public void onSuccess(Object result) {
                                            ResetPasswordResponse resetPasswordResponse = (ResetPasswordResponse) result;
                                            // A reset succeeds only on "05", not "00". Any other
                                            // server code is passed to the listener unchanged.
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
                                            // A trace is sent only after a successful reset.
                                            sendTrace("forgot_password");
                                        }

                                        @Override
                                        public void onError(Exception exception) {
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
                            listener.onError(new EMTingListenerResponse(
                                    "80",
                                    context.getString(R.string.do_not_have_administrator_permission)
                            ));
                        }
                    }

                    @Override
                    public void onError(Exception exception) {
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
     * Logs in with the user's email and old password, so a wrong old password fails at login. The
     * change needs an app level above 1 and succeeds only on server code "00".
     */
    public void changePassword(final String xClientIdOpenApi, String passKeyOpenApi, final String userId, final String userEmail, final String userOldPassword, final String userNewPassword, final EMTingListener listener) {
        new LoginOperation(xClientIdOpenApi, passKeyOpenApi, userEmail, userOldPassword)
                .doLogin(context, new SolusoftIOperation() {
                    @Override
                    public void onSuccess(Object o) {
                        LoginResponse loginResponse = (LoginResponse) o;
                        if (loginResponse.getData().isEmpty()) {
                            listener.onError(new EMTingListenerResponse(loginResponse.getCode(), loginResponse.getDescription()));
                            return;
                        }
                        // The token from this login authorizes the change, and both the old and
                        // the new password are sent with it.
                        if (loginResponse.getData().get(0).getLevelApp() > 1) {
                            String accessToken = loginResponse.getData().get(0).getAccessToken();
                            new ChangePasswordOperation()
                                    .doChangePassword(getContext(), accessToken, userId, userOldPassword, userNewPassword, new SolusoftIOperation() {
                                        @Override
                                        public void onSuccess(Object response) {
                                            ChangePasswordResponse changePasswordResponse = (ChangePasswordResponse) response;
                                            // Any code other than "00" reaches the listener as an
                                            // error with the server's description.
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
                            // In this method the trace for "80" is sent before the listener hears
                            // of it.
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
     * Uses the same app-level login as forgotPassword. The identity call needs an app level above
     * 1.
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
                        if (loginResponse.getData().get(0).getLevelApp() > 1) {
                            String accessToken = loginResponse.getData().get(0).getAccessToken();
                            new WhoOperation()
                                    .identify(context, accessToken, new SolusoftIOperation() {
                                        @Override
                                        public void onSuccess(Object response) {
                                            WhoResponse whoResponse = (WhoResponse) response;
                                            // An empty identity result is an error carrying the
                                            // server's own code. A non-empty result goes to the
                                            // listener whole.
                                            if (whoResponse.getData().isEmpty()) {
                                                listener.onError(new EMTingListenerResponse(whoResponse.getCode(), whoResponse.getDescription()));
                                                return;
                                            }
                                            listener.onSuccess(whoResponse);
                                            // A trace is sent only after the listener has the
                                            // identity.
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
                            // A level of 1 or below is reported as "80" and then traced.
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
     * The caller's token and user id are used directly, with no app-level login. The server's
     * response code is not checked. The accept flag is handed straight to the listener.
     */
    public void hasUserAcceptedTraces(String accessToken, String userId, final EMTingBooleanListener listener) {
        new UsersIdOperation().getUsers(getContext(), accessToken, userId, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {
                UsersIDGetResponse usersIdGetResponse = (UsersIDGetResponse) response;
                listener.onSuccess(usersIdGetResponse.isAccept_traces());
                sendTrace("has_user_accepted_traces");
            }

            @Override
            public void onError(Exception exception) {
                // A failed lookup is traced and then reported as "82".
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

}
