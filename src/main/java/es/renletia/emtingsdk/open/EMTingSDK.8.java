package es.renletia.emtingsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.seglan.mpass.MPass;
import com.seglan.mpass.commands.Command;
import com.seglan.mpass.listeners.IMPassListener;
import com.seglan.mpass.mode.MPassMode;
import com.seglan.mpass.nfc.MPassReader;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.activities.FeedbackFilterActivity;
import es.renletia.emtingsdk.activities.WallWebviewActivity;
import es.renletia.emtingsdk.activities.contactless.ui.activity.ContactlessCardsActivity;
import es.renletia.emtingsdk.activities.contracs.newcontract.SubscriptionsActivity;
import es.renletia.emtingsdk.activities.feedback.AddFeedbackCallback;
import es.renletia.emtingsdk.activities.killapp.DialogKillAppActivity;
import es.renletia.emtingsdk.activities.killapp.KillAppInterface;
import es.renletia.emtingsdk.activities.newprofile.WallAddCardActivity;
import es.renletia.emtingsdk.activities.newprofile.WallPaymentTypesActivity;
import es.renletia.emtingsdk.activities.newregister.ConsultStateActivity;
import es.renletia.emtingsdk.activities.newregister.RegisterNewMPassActivity;
import es.renletia.emtingsdk.activities.newregister.WebViewCardNFCActivity;
import es.renletia.emtingsdk.activities.newregister.WebviewChooseActivity;
import es.renletia.emtingsdk.activities.registernfccard.CardDetailNFCActivity;
import es.renletia.emtingsdk.activities.registernfccard.EmulateBikeNFCActivity;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.flows.LoginActivityFlowUnique;
import es.renletia.emtingsdk.services.killtaskservice.KillTaskService;
import es.renletia.emtingsdk.sip_services.operations.LogoutOperation;
import es.renletia.emtingsdk.sip_services.response_objects.LogoutResponse;
import es.renletia.emtingsdk.utils.DeviceInfo;
import es.renletia.emtingsdk.utils.DialogUtils;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class EMTingSDK {

    /**
     * One shared instance. Callbacks go through getInstance() instead of holding a reference to
     * this object.
     */
    private static EMTingSDK instance = null;

    private Context context;
    private String appName;

    public AddFeedbackCallback feedbackCallback;

    // Enums
    public enum Enviroment {
        /**
         * intValue matches each constant's declaration order, and toString returns the same text
         * as name().
         */
        DESARROLLO("DESARROLLO", 0),
        PRODUCCION("PRODUCCION", 1),
        DESCONOCIDO("DESCONOCIDO", 2);

        private String stringValue;
        private int intValue;

        Enviroment(String toString, int value) {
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

    //Convierte una fecha de yyyy-MM-dd a dd-MM-yyyy
    public String putDateFormatGoodForSelect(String data){

        // Parsing is lenient and ignores trailing text. For example "2024-03-05" gives
        // "05-03-2024", and input that cannot be parsed gives "".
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
     * Whole years between dobString (yyyy-MM-dd) and today. The year difference drops by one if
     * this year's birthday is still ahead. Born on month 5, day 20 and checked on month 5, day 10
     * twenty-four years later, the result is 23. Unparseable input returns 0, and a future date
     * gives a negative value.
     */
    public int getAge(String dobString){

        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            date = sdf.parse(dobString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if(date == null) return 0;

        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        dob.setTime(date);

        int year = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        // Both months come from Calendar, which counts from 0 on both sides, so the comparison
        // stays consistent.
        if (dob.get(Calendar.MONTH) > today.get(Calendar.MONTH)) {
            year--;
        } else if (dob.get(Calendar.MONTH) == today.get(Calendar.MONTH) && dob.get(Calendar.DAY_OF_MONTH) > today.get(Calendar.DAY_OF_MONTH)) {
            year--;
        }
        return year;

    }

    /**
     * The dialog cannot be cancelled, so Continue is the only way out. The migration flag is set
     * before open() is called.
     */
    private void showConfirmData(Activity mainActivity) {

        View view = View.inflate(mainActivity, R.layout.confirm_email, null);
        ScreenConfirmView mView = new ScreenConfirmView();
        ButterKnife.bind(mView, view);
        if (mainActivity != null) {

            AlertDialog alertDialog = new AlertDialog.Builder(mainActivity, R.style.suggestions_dialog).create();

            alertDialog.setView(view);
            alertDialog.setCancelable(false);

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
     * An identifyValue of 0 asks the user first. Any other value goes straight into the migration
     * screens.
     */
    public void makeCompleteRegisterUser(Activity mainActivity, int identifyValue, EMTingCompletedMigrationListener completedMigrationListener) {

        if(identifyValue==0) {
            askUserToComplete(mainActivity,completedMigrationListener);
        } else {
            completeStartData(mainActivity,completedMigrationListener);
        }

    }

    public void getMyContract(Activity mainActivity) {

        // Clearing the migration flag opens subscriptions outside the migration flow. CLEAR_TOP
        // finishes any activities above an existing SubscriptionsActivity.
        Config.IsProccesMigrationEnable = false;

       Intent intent = new Intent(mainActivity, SubscriptionsActivity.class);
       intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
       mainActivity.startActivity(intent);

    }

    //Creación de dialog cuando el usuario no ha completado el flujo de migración
    private void askUserToComplete(Activity mainActivity, EMTingCompletedMigrationListener completedMigrationListener) {

        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        // Set the initial layout for the dialog

        builder.setTitle("Mpass")
                .setMessage(mainActivity.getString(R.string.title_need_information))
                .setPositiveButton(mainActivity.getString(R.string.migrate_button_continue), (dialogInterface, which) -> {
                    //Si el usuario acepta completar sus datos
                    completeStartData(mainActivity,completedMigrationListener);
                })
                .setNegativeButton(mainActivity.getString(R.string.cancel), (dialogInterface, which) -> {
                    // Declining still ends the session. The listener is told before the logout
                    // request is even sent, so it never learns whether the logout worked.
                    dialogInterface.dismiss();
                    completedMigrationListener.onAlreadyMigrated();
                    doLogOut();
                });
        // Not cancellable, so the user must choose one of the two buttons.
        builder.setCancelable(false);

        AlertDialog dialog = builder.create();

        // Show the dialog
        dialog.show();

    }

    private void completeStartData(Activity mainActivity, EMTingCompletedMigrationListener completedMigrationListener) {

        // The listener is kept in static Config so later screens in the flow can reach it. It
        // stays referenced until something replaces it.
        Config.completeMigrationListener = completedMigrationListener;

        Config.IsProccesMigrationEnable = true;

        Config.IsLoggeBicimad = false;



        Intent intent = new Intent(mainActivity, ConsultStateActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainActivity.startActivity(intent);
    }

    public void goRegister(Activity mainActivity, int identifyEnv) {

        Intent intent = new Intent(mainActivity, RegisterNewMPassActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The caller's identifyEnv is passed unchanged under the "from" key.
        intent.putExtra("from",identifyEnv);
        mainActivity.startActivity(intent);

    }

    public void doLogOut(){

        Log.e("InfoEMTingSDK", "Star do log out  ");

        String token = PrivatePreferencesManager.getUserAccessToken(context);

        Log.e("InfoEMTingSDK", "Token  " + token);

        new LogoutOperation().doLogout(getContext(), token, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {

                LogoutResponse logoutResponse = (LogoutResponse) response;

                // Only code "03" counts as a successful logout. Any other code leaves local
                // preferences and cached user data untouched and just shows a toast.
                if (logoutResponse.getCode().equals("03")) {

                    Log.i("InfoEMTingSDK", "OnSuccess DoLogOut");
                    logoutSequence();

                } else {
                    Log.i("InfoEMTingSDK", "OnError DoLogOut");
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
     * Clears only the in-memory user data. Stored preferences and the token stay, unlike in the
     * logout sequence.
     */
    public void  resetAllConfig (){

        Config.dataUser = null;
        Config.userData = null;
        Config.Dn = "";

        Log.e("InfoEMTingSDK", "resetAllConfig() ");

    }

    /**
     * Order matters: stored preferences are wiped first, then the track service is unbound, then
     * checkTokenUserEnabled runs on the cleared state, and last the cached user objects are
     * dropped.
     */
    private void logoutSequence(){

        // Remove all shared preferences on logout
        PrivatePreferencesManager.restorePreferencesOnUserLogout(context);

        // A failure here is swallowed so that the token check and the clearing of cached user data
        // still run.
        try {
            getInstance().unbindTrackService();
        } catch (Exception e) {
            e.printStackTrace();
        }

        getInstance().checkTokenUserEnabled();

        //Remove user in internal app data
        Config.dataUser = null;
        Config.userData = null;

    }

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
                    // Failures reach the listener with an empty code and description, so callers
                    // cannot tell a rejected logout from a network error.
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

        // The listener hears success only after every local cleanup step has finished.
        emTingListener.onSuccess(new EMTingListenerResponse("",""));
    }

    private void showAlertStartLoginMpass(Activity mainActivity) {

        try {

            // This guard checks the SDK's own context, not mainActivity. Any exception while
            // building the dialog is logged and no dialog appears.
            if(context !=null){

                AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);

                builder.setMessage(mainActivity.getResources().getString(R.string.please_go_mpass_login)
                ).setPositiveButton(mainActivity.getResources().getString(R.string.dialog_procces_continue), (dialogInterface, which) -> {

                    // The user is marked as migrated in preferences before open() runs, so the
                    // mark stays even if the user never finishes.
                    Config.IsProccesMigrationEnable = true;
                    PrivatePreferencesManager.setUserMigrated(mainActivity,true);

                    EMTingSDK.getInstance().open();

                });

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
     * Each field must have a matching id in the layout it is bound to, or ButterKnife.bind throws.
     */
    class ScreenOneView {
        @BindView(R.id.btnYesIhaveAccount)
        Button btnYesIhaveAccount;

        @BindView(R.id.btnYesNewAccount)
        Button btnYesNewAccount;

        @BindView(R.id.btnAskLater)
        Button btnAskLater;

        @BindView(R.id.btnWhatIs)
        Button btnWhatIs;


    }
    /**
     * Field names are bound by ButterKnife to R.id.btnContinue in the inflated layout. A missing
     * view makes bind throw.
     */
    class ScreenConfirmView {
        @BindView(R.id.btnContinue)
        Button btnContinue;


    }

    public String getDateSimplify(String data){

        // Both formats use the same pattern, so a valid input comes back unchanged. A lenient
        // parse still rolls over out-of-range fields, so a day 32 becomes the next month, and any
        // text after the seconds is ignored. Unparseable input gives "".
        DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        DateFormat targetFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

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

    public void launchKillService() {

        // Does nothing when no context has been set. The same applies to stopKillService.
        if (context!= null) {
            Log.e("InfoEMTingSDK", "launchKillService ");
            this.context.startService(new Intent(this.context, KillTaskService.class));
        }

    }

    public void stopKillService() {
        if(this.context != null)
            this.context.stopService(new Intent(this.context, KillTaskService.class));
    }

    // Lauch Activity NFC WebView or Native
    public void  openCardWNFC (){

        Intent webview_WNFC;

        // FLAG_ACTIVITY_NEW_TASK is needed because context may not be an Activity, and Android
        // refuses startActivity from a non-Activity context without it.
        webview_WNFC = new Intent(context, WebViewCardNFCActivity.class);

        // Init Activity

        webview_WNFC.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(webview_WNFC);


    }

    public void  openNativeCardWNFC (){

        Intent native_WNFC;

        native_WNFC = new Intent(context, ContactlessCardsActivity.class);

        // Init Activity

        native_WNFC.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(native_WNFC);

    }

    public void  openNativeCardDetailWNFC (){

        Intent native_DETAIL_WNFC;

        native_DETAIL_WNFC = new Intent(context, CardDetailNFCActivity.class);

        // Init Activity

        native_DETAIL_WNFC.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(native_DETAIL_WNFC);

    }

    // Habilitar lectura o escritura NFC
    public void starNFC(Activity activity, boolean isReadWrite,  EMTingNFCListener listener){

        if (context!=null) {

            try {

                Log.i("InfoEMTingSDK", "testNFCAlt " + activity);
                Log.i("InfoEMTingSDK", "testNFCAlt Context " + context);
                Log.i("InfoEMTingSDK", "Si tiene NFC y activo " + isReadWrite);

                MPass mPass = MPass.Companion.getInstance();
                mPass.initialize(context);
                // Called only after initialize() returns without throwing, so reaching this line
                // means NFC is present and switched on.
                listener.hasEnableNFC();

                // When isReadWrite is false, MPass is initialized but no reader is set, so no tag
                // is ever reported.
                if (isReadWrite) {

                    Log.i("InfoEMTingSDK", "Lectura ");

                    MPassReader reader = new MPassReader(new IMPassListener() {
                        @Override
                        public List<Command> notify(String uuid) {

                            Log.e("InfoEMTingSDK", "notify tag from SDK " + uuid);
                            Log.e("InfoEMTingSDK", "notify tag from SDK " + MPass.Companion.getInstance().uuids().toString());

                            if (!uuid.isEmpty()) {
                                listener.onSuccessReadWrite(new EMTingListenerResponse(uuid, activity.getString(R.string.nfc_card_tag)));
                            } else {
                                listener.onErrorReadWrite(new EMTingListenerResponse("Error de lectura o escritura o tag vacio", ""));

                            }
                            // Returning null sends no commands to the tag; the UID is only
                            // reported to the listener. An empty UID is reported as an error.
                            return null;
                        }

                    }, "");
                    // Set config reader
                    mPass.setMPassReader(reader);
                    mPass.setMode(MPassMode.READER_WRITER, activity);

                }

            }catch (Exception e){

                Log.e("InfoEMTingSDK", "Error NFC " + e.getMessage());
                // Only these two exact exception messages are turned into listener callbacks; any
                // other failure from MPass setup is only logged, and the listener hears nothing.
                switch (e.getMessage()){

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

        Intent webview;

        webview = new Intent(context, WebviewChooseActivity.class);

        // Init Activity

        webview.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The WEBVIEW_ID extra carries the access_types string resource.
        webview.putExtra(WallWebviewActivity.WEBVIEW_ID, context.getString(R.string.access_types));
        Log.e("InfoEMTingSDK", context.getString(R.string.access_types));

        context.startActivity(webview);

    }

    // Lauch Activity NFC payment types
    public void  openMediaAccessNew (){

        Intent mediaAccess;

        mediaAccess = new Intent(context, WallPaymentTypesActivity.class);

        // Init Activity
        mediaAccess.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Log.e("InfoEMTingSDK", context.getString(R.string.access_types));

        context.startActivity(mediaAccess);

    }

    // Lauch Activity add card
    public void  openMediaAccessNewAdd(){

        Intent mediaAccessAdd;

        mediaAccessAdd = new Intent(context, WallAddCardActivity.class);

        // Init Activity
        mediaAccessAdd.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        Log.e("InfoEMTingSDK", context.getString(R.string.access_types));

        context.startActivity(mediaAccessAdd);

    }

    // Abrir activity mis contratos
    public void  openMyContracts(Activity activity){

        if(checkIsUserLoggedInternally()){

            resetAllConfig();

            // Cached user data is reset just before this call, so the decision is based on the
            // fresh response. Only codes "00" and "01" continue; any other code is only logged.
            GetUserV3Service(getUserLoggedEmail(), "", activity, new EMTingListener() {
                @Override
                public void onSuccess(EMTingListenerResponse response) {

                    Log.e("InfoEMTingSDK", "onSuccess "+ response.getCode() + " "+ response.getDescription());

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

    public void callDoLogin(Activity activity, String email, String password, EMTingDoLoginListener doLoginListener){

        // Stored in static Config before the login starts, so the flow can report back to this
        // listener.
        Config.emTingDoLoginListener = doLoginListener;

        LoginActivityFlowUnique loginActivityFlowUnique = new LoginActivityFlowUnique(activity, context);
        loginActivityFlowUnique.doLogin(email, password);
    }

    // Abrir activity de regsitro nfc
    public void openNFCMenuRegister() {

        Intent EmulateBike = new Intent(context, EmulateBikeNFCActivity.class);

        // Init Activity
        EmulateBike.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(EmulateBike);

    }

    // Abrir activity subscripciones
    public void goToSubscriptions(Activity activity) {

        // Does nothing unless a user is logged in internally.
        if(checkIsUserLoggedInternally()){

            resetAllConfig();

            GetUserV3Service(getUserLoggedEmail(), "", activity, new EMTingListener() {
                @Override
                public void onSuccess(EMTingListenerResponse data) {

                    Log.e("InfoEMTingSDK", "onSuccess "+ data.getCode() + " "+ data.getDescription());

                    // Codes "00" and "01" lead on to contracts. Any other code, or an error, is
                    // shown to the user in a dialog titled with appName.
                    if(data.getCode().equals("01") || data.getCode().equals("00")){

                        Log.e("InfoEMTingSDK", "USUARIO QUE YA EXISTE EN V2 BICIMAD ");
                        // LLamar a la nueva activity
                        openNewContract();
                    }else {

                        Log.e("InfoEMTingSDK", "USUARIO QUE NO EXISTE EN V2 BICIMAD ");

                        DialogUtils dialogUtils = new DialogUtils();
                        dialogUtils.openDialog(appName,data.getDescription(),data.getCode(),activity);

                    }

                }

                @Override
                public void onError(EMTingListenerResponse data) {
                    Log.e("InfoEMTingSDK", "onError "+ data.getCode() + " "+ data.getDescription());

                    DialogUtils dialogUtils = new DialogUtils();
                    dialogUtils.openDialog(appName,data.getDescription(),data.getCode(),activity);

                }
            });

        }

    }
    public void openNewContract(){

        Intent intent = new Intent(context, SubscriptionsActivity.class);

        // Init Activity
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }


    // Open dialog for kill app
    private void openDialogKillApp(String message, int identify, KillAppInterface killAppInterface, String nameApp) {

        try {

            Intent intent = new Intent(context, DialogKillAppActivity.class);
            // Init Activity
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

            // Values reach DialogKillAppActivity through static Config rather than intent extras,
            // so they must be set before startActivity.
            Config.messageKillApp = message;
            Config.identifyKillApp = identify;
            Config.killAppInterface = killAppInterface;
            Config.nameApp = nameApp;

            context.startActivity(intent);

        } catch (NullPointerException e) {

            e.printStackTrace();
            Log.e("InfoEMTingSDK", "Error open dialog " + e.getMessage());

        }
    }

    // Open activity issues and suggestions
    public void  openIssuesAndSuggestions(AddFeedbackCallback feedbackCallback){

        // Replaced on every call. FeedbackFilterActivity and others read it back through
        // getFeedbackCallback().
        this.feedbackCallback = feedbackCallback;

        Intent intent = new Intent(context, FeedbackFilterActivity.class);

        // Init Activity
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }

    public AddFeedbackCallback getFeedbackCallback(){
        return feedbackCallback;
    }

    public String getDeviceInfoAsJSONString() {
        return DeviceInfo.getDeviceModelInfoAsJSONString();
    }

    private void TestCounter(String appName, Activity activity) {
    }

    public void bindTrackService() {
    }

    public void unbindTrackService() {
    }
}
