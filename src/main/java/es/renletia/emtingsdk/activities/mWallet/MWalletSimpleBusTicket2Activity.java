/*
 * Shows one wallet card and, by its action code, either keeps a server-made QR image on screen (B
 * and Q) or lets the user scan a QR with the camera and buy a ticket (B and C). The QR path runs
 * doProcessQr, generateQR and getQRImage, which reposts runnable on handler after maxTimeReady
 * seconds, so the QR is regenerated until finish or onDestroy removes it. The scan path goes
 * through the debt check, camera permission, the camera fragment, proccessQRResult, a confirmation
 * dialog, sellTicket, a success dialog and getPDFTicket. The dialogs bind the nested holder
 * classes, and their buttons call resetQRState to return to the read state.
 */
package es.renletia.emtingsdk.activities.mWallet;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.fragments.mWallet.MWalletQRCameraFragment;
import es.renletia.emtingsdk.mWallet_services.operations.MWalletOperation;
import es.renletia.emtingsdk.mWallet_services.operations.MWalletTicketOperation;
import es.renletia.emtingsdk.mWallet_services.operations.MWalletValidationOperation;
import es.renletia.emtingsdk.mWallet_services.request_objects.qr_generator.QrTicketGeneratorRequestBody;
import es.renletia.emtingsdk.mWallet_services.response_objects.qr_generator.QrTicketGeneratorResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.tickets.MPassSellTicketResponse;
import es.renletia.emtingsdk.mWallet_services.response_objects.wallet.WalletResponseDataWallet;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.utils.managers.PermissionsManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class MWalletSimpleBusTicket2Activity extends AppCompatActivity {

    /**
     * Replaced in loadData by the card from the intent; finish, initQRMode and resetQRState read
     * its action, and generateQR reads its operator id.
     */
    WalletResponseDataWallet card=new WalletResponseDataWallet();
    @BindView(R.id.rqc_tv_details)
    TextView btnRead;
    @BindView(R.id.amsbt_cb_receipt)
    CheckBox amsbtCbReceipt;
    @BindView(R.id.amst_qr_image)
    ImageView qrImage;
    @BindView(R.id.amsbt_container_loader)
    View loading;
    @BindView(R.id.amsbt_tv_card_idetify)
    TextView cardDescription;
    @BindView(R.id.amsbt_iv_cardimage)
    ImageView cardImage;
    @BindView(R.id.amsbt_tv_title)
    TextView cardTitle;
    @BindView(R.id.amsbt_tv_tags)
    TextView tags;
    @BindView(R.id.amsbt_tv_tickets)
    TextView ticketsText;
    @BindView(R.id.amst_btn_cancel)
    TextView btnCancel;
    @BindView(R.id.rqc_tv_instructions)
    TextView scanInstructions;
    @BindView(R.id.mwm_tv_how)
    TextView howToValidate;
    @BindView(R.id.rqc_fl_camera_container)
    RelativeLayout cameraContainer;
    @BindView(R.id.amsbt_rl_read_qr)
    RelativeLayout btnReadQR;
    @BindView(R.id.mwm_ll_parent_container)
    LinearLayout parentContainer;
    @BindView(R.id.mwm_rl_qr_container)
    RelativeLayout QRContainer;
    @BindView(R.id.rqc_ll_parent_container)
    LinearLayout containerParentQr;
    @BindView(R.id.amst_iv_qr)
    ImageView imgQr;
    @BindView(R.id.mwm_rl_Content_qr)
    RelativeLayout containerQr;
    @BindView(R.id.amsbt_ll_selector_qr)
    LinearLayout containerSelector;
    @BindView(R.id.amsbt_ll_trips_container)
    LinearLayout containerTRavel;
    @BindView(R.id.qr_single_selection)
    RadioButton qrSingleSelection;
    @BindView(R.id.qr_tranbus_selection)
    RadioButton qrTransBusSelection;
    @BindView(R.id.qr_presale_selection)
    RadioButton qrPresaleSelection;
    /**
     * Created only in the B and Q branches of loadData, together with runnable, which calls
     * doProcessQr(false) to regenerate the QR without the loader.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Trip count sent as qtyTickets; btnMenuOptionClicked keeps it between 1 and
     * card.getUnitsDay(), so with 3 units per day it takes the values 1, 2 and 3.
     */
    private int numTickets=1;
    /**
     * Sent as printTicket and follows the receipt checkbox; outside the develop environment,
     * loadData checks the box and then hides it.
     */
    private boolean printReceipt=true;
    /**
     * The last camera fragment added by initQRMode, which resetQRState removes.
     */
    private MWalletQRCameraFragment qrCameraFragment;
    private PermissionsManager permissionsManager;
    /**
     * Transport code sent in the QR request: in the develop environment one of three fixed codes
     * picked with the radio buttons, otherwise the card's transport code.
     */
    private String userTicketType="";
    /**
     * Chooses which ticket name the QR error toasts append: "1", "2", or any other value for the
     * third name.
     */
    private String userTicketTypeIdent="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mwallet_simple_bus_ticketalt2);
        // Views must be bound before loadData, which sets their visibility and may already start a
        // QR request.
        ButterKnife.bind(this);
        loadData();
        permissionsManager=new PermissionsManager(this);
    }

    @Override
    public void finish() {
        // Drops a pending QR refresh before closing; the action check limits this to B and Q, the
        // only actions for which loadData creates handler and runnable.
        if (card.getAction().equals("B") || card.getAction().equals("Q")){
            handler.removeCallbacks(runnable);
        }
        super.finish();
    }

    /**
     * printReceipt follows the checkbox, and a new QR is requested with the loader shown.
     */
    @OnCheckedChanged(R.id.amsbt_cb_receipt)
    void obtainRecepit(boolean isChecked){
        printReceipt=isChecked;
        doProcessQr(true);
    }

    /**
     * Updates the trip count text, then, only for an internally logged-in user, asks the server
     * for a new QR with the stored access token. The timed refresh passes false and runs without
     * the loader. Example: with numTickets 2, "2" is put into the trips_num text.
     */
    private void doProcessQr(boolean showLoading) {
        ticketsText.setText(String.format(getString(R.string.trips_num),String.valueOf(numTickets)));
        Log.i("InfoEMTingSDK", "generateQR Numero de viajes "+numTickets);
        Log.i("InfoEMTingSDK", "generateQR Numero de dias "+card.getUnitsDay());
        if (showLoading && EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
            Utils.showLoading(this, loading);
        }
        if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
            String userAccesToken = PrivatePreferencesManager.getUserAccessToken(getApplicationContext());
            Log.i("InfoEMTingSDK", "generateQR WalletSimpleBusTicket2Activity ");
           generateQR(userAccesToken);

        }
    }

    /**
     * Adds a placeholder QR drawable to containerQr, with its height picked from the screen height
     * in pixels, and hides imgQr. Example: a 2400 px screen gets 900, 2000 gets 350 and 1500 gets
     * 100; above 2800 params stays null.
     */
    private void resizeQRImage(){
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        RelativeLayout.LayoutParams params=null;

        ImageView imv = new ImageView(this);

        imv.setImageResource(R.drawable.ic_read_qr_image);

        if ( 2200 < height && height <= 2800){
            params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    900
            );
        } else if ( 1700 < height && height <= 2200){
            params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    350
            );
        } else if (height <= 1700){
            params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    100
            );
        }

        imv.setLayoutParams(params);
        containerQr.addView(imv);
        imgQr.setVisibility(View.GONE);
    }

    /**
     * Reads the card, fills the header, and lays out the screen per environment and action; B and
     * Q also start the first QR request here, with the loader.
     */
    private void loadData() {
        // The caller must pass a WalletResponseDataWallet under the "card" extra, and every later
        // step reads this object.
        card=(WalletResponseDataWallet)getIntent().getSerializableExtra("card");
        // Any action other than "B", "Q" or "C" falls back to "C"
        if (!Objects.equals(card.getAction(), "B") && !Objects.equals(card.getAction(), "Q")){
            // Objects.equals also maps a null action to "C", so the later getAction().equals calls
            // always get a value.
            if (!Objects.equals(card.getAction(), "C")){
                card.setAction("C");
            }
        }
        // Joins the user captions one per line, so "A" and "B" give "A\nB\n"; without dataUser the
        // text stays empty.
        StringBuilder captions=new StringBuilder();
        if(card.getDataUser() != null) {
            for (String caption: card.getDataUser().getCaptions()) {
                captions.append(caption).append("\n");
            }
        }

        // Picasso loads asynchronously, so the captions reach the tags view only after the card
        // image has loaded; a failed load sends a trace error and leaves tags untouched.
        Picasso.get().load(card.getUrlImage()).into(cardImage, new Callback() {
            @Override
            public void onSuccess() { tags.setText(captions.toString()); }

            @Override
            public void onError(Exception e) {
                EMTingSDK.getInstance().sendTraceError(e, false);
            }
        });
        cardDescription.setText(card.getShortDescription());
        cardTitle.setText(card.getDescription());

        // In the develop environment the ticket type selector is shown and starts on the first
        // fixed code with ident "1", the same values as the qr_single_selection branch of
        // userTypeTicketClicked.
        if (EMTingSDK.getInstance().isDevelopEnviroment()) {
            containerSelector.setVisibility(View.VISIBLE);

            Log.i("InfoEMTingSDK", "userTicketType Selector ");
            userTicketType="6222F8F3-4DF3-11EB-8557-8C8590A54883";
            userTicketTypeIdent="1";


            // Q shows only the QR side: no scan button or instructions, but the trip counter, the
            // receipt box and the how-to-validate link.
            if (card.getAction().equals("Q")) {
                scanInstructions.setVisibility(View.GONE);
                btnRead.setVisibility(View.GONE);
                amsbtCbReceipt.setVisibility(View.VISIBLE);
                containerTRavel.setVisibility(View.VISIBLE);
                howToValidate.setVisibility(View.VISIBLE);

                // handler runs on the main thread because the refresh touches views; runnable is
                // the timed refresh that getQRImage schedules.
                handler = new Handler(Looper.getMainLooper());
                runnable = () -> doProcessQr(false);

                // The first QR is requested here with the loader; later ones come from the timer
                // or from user changes.
                doProcessQr(true);
                Log.e("InfoEMTingSDK", "Action Q ");
            } else if (card.getAction().equals("C")) {
                containerSelector.setVisibility(View.GONE);
                scanInstructions.setVisibility(View.GONE);
                amsbtCbReceipt.setVisibility(View.GONE);
                containerTRavel.setVisibility(View.GONE);
                howToValidate.setVisibility(View.GONE);
                btnRead.setVisibility(View.VISIBLE);
                imgQr.setVisibility(View.VISIBLE);

                Log.e("InfoEMTingSDK", "Action C");

            } else if (card.getAction().equals("B")) {
                containerSelector.setVisibility(View.VISIBLE);
                scanInstructions.setVisibility(View.VISIBLE);
                amsbtCbReceipt.setVisibility(View.VISIBLE);
                containerTRavel.setVisibility(View.VISIBLE);
                howToValidate.setVisibility(View.VISIBLE);
                btnRead.setVisibility(View.VISIBLE);

                handler = new Handler(Looper.getMainLooper());
                runnable = () -> doProcessQr(false);

                doProcessQr(true);
                Log.e("InfoEMTingSDK", "Action B ");


            }
        }else{
            // Outside the develop environment there is no selector: the code comes from the card,
            // and ident "2" makes the error toasts use the ticket_transbus name.
            Log.i("InfoEMTingSDK", "userTicketType TRansBus ");
            containerSelector.setVisibility(View.GONE);
            userTicketType=card.getTransportcodeId();
            userTicketTypeIdent="2";
            // Same per-action layout as the develop branch, except that the receipt box is handled
            // once after the branches.
            if (card.getAction().equals("Q")) {
                scanInstructions.setVisibility(View.GONE);
                btnRead.setVisibility(View.GONE);
                containerTRavel.setVisibility(View.VISIBLE);
                howToValidate.setVisibility(View.VISIBLE);

                handler = new Handler(Looper.getMainLooper());
                runnable = () -> doProcessQr(false);

                doProcessQr(true);
                Log.e("InfoEMTingSDK", "Action Q ");
            } else if (card.getAction().equals("C")) {

                scanInstructions.setVisibility(View.GONE);
                containerTRavel.setVisibility(View.GONE);
                howToValidate.setVisibility(View.GONE);
                btnRead.setVisibility(View.VISIBLE);
                imgQr.setVisibility(View.VISIBLE);

                Log.e("InfoEMTingSDK", "Action C ");

            } else if (card.getAction().equals("B")) {

                scanInstructions.setVisibility(View.VISIBLE);

                containerTRavel.setVisibility(View.VISIBLE);
                howToValidate.setVisibility(View.VISIBLE);
                btnRead.setVisibility(View.VISIBLE);

                handler = new Handler(Looper.getMainLooper());
                runnable = () -> doProcessQr(false);

                Log.e("InfoEMTingSDK", "Action B ");
                doProcessQr(true);
            }

            // Forces printReceipt to true through obtainRecepit before hiding the box; if the box
            // was unchecked, this change also triggers another doProcessQr(true).
            amsbtCbReceipt.setChecked(true);
            amsbtCbReceipt.setVisibility(View.GONE);
        }


    }

    @OnClick(R.id.amsbt_btn_back)
    void btnBackClicked(){
        super.onBackPressed();
    }

    /**
     * Leaves camera mode without a purchase by restoring the read state.
     */
    @OnClick(R.id.amst_btn_cancel)
    void btnCancel(){
        resetQRState();
    }

    @OnClick(R.id.rqc_tv_details)
    void btnReadQrClicked(){
        Utils.showLoading(this, loading);
        MWalletValidationOperation mWalletValidationOperation =new MWalletValidationOperation();
        // Before opening the camera, asks the server whether the user's email has pending debt:
        // false continues to the permission check, and true shows the pending debt popup. A failed
        // check sends an empty trace error and shows the popup with empty text, so the layout's
        // own text stays and no code is shown.
        mWalletValidationOperation.checkPendingDebt(PrivatePreferencesManager.getUserEmail(this), new SolusoftIOperation() {
            @Override
            public void onSuccess(Object object) {
                Utils.hideLoading(MWalletSimpleBusTicket2Activity.this, loading);
                if (!(Boolean) object) {
                    checkPermissions();
                } else {
                    showPopupError(getString(R.string.mpass_pending_debt), -1);
                }
            }

            @Override
            public void onError(Exception e) {
                //DEPURACIÓN ERROR
                EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage("").build(), false);
                showPopupError("", -1);
            }
        });
    }

    /**
     * Camera mode opens only when the permission is granted. onRationale only shows a toast.
     */
    private void checkPermissions(){
        // Only the camera permission is requested, and a refusal does nothing here beyond what
        // onRationale shows.
        permissionsManager.checkPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionsManager.PermissionCallback() {
            @Override
            public void onResult(boolean allAccepted) {
                if (allAccepted) {
                    initQRMode();
                }
            }

            @Override
            public void onRationale() {
                Utils.showToast(MWalletSimpleBusTicket2Activity.this,R.string.must_accept_camera_permission);
            }
        });
    }

    /**
     * Swaps the read view for the camera: hides the QR container, the read button and the
     * instructions, shows cancel and the camera container, hides B's trip and ticket controls, and
     * adds a new MWalletQRCameraFragment to container_fragment.
     */
    private void initQRMode() {
        containerParentQr.setVisibility(View.GONE);
        btnRead.setVisibility(View.GONE);
        btnCancel.setVisibility(View.VISIBLE);
        scanInstructions.setVisibility(View.GONE);
        cameraContainer.setVisibility(View.VISIBLE);
        if (card.getAction().equals("B")){
            containerTRavel.setVisibility(View.GONE);
            amsbtCbReceipt.setVisibility(View.GONE);
            containerSelector.setVisibility(View.GONE);
        }
        qrCameraFragment = new MWalletQRCameraFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.container_fragment, qrCameraFragment).commit();

    }

    /**
     * Undoes initQRMode and is called from each of the three dialogs. The instructions stay hidden
     * for C, and B gets back its counter, its receipt box and, in the develop environment, the
     * selector.
     */
    public void resetQRState(){
        containerParentQr.setVisibility(View.VISIBLE);
        btnRead.setVisibility(View.VISIBLE);
        btnCancel.setVisibility(View.GONE);

        if (card.getAction().equals("C")){
            scanInstructions.setVisibility(View.GONE);
        } else {
            scanInstructions.setVisibility(View.VISIBLE);
        }

        cameraContainer.setVisibility(View.GONE);
        if (card.getAction().equals("B")){
            containerTRavel.setVisibility(View.VISIBLE);
            amsbtCbReceipt.setVisibility(View.VISIBLE);
            if (EMTingSDK.getInstance().isDevelopEnviroment()){
                containerSelector.setVisibility(View.VISIBLE);
            }
        }
        // Removal errors, such as a commit after the state was saved, are only printed, so the
        // view reset above still holds.
        try {
            if (qrCameraFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(qrCameraFragment).commit();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reads the scanned text as a fixed-layout code whose characters 1 to 4 are the price in
     * cents. Example: with "0150" there, Integer.valueOf gives 150 and ticketPrice 1.5, formatted
     * in the device locale's currency. Text shorter than 10 characters, or non-digit price
     * characters, throw and end in the scan error popup.
     */
    public void proccessQRResult(String qr) {
        try {
            String ticketValue = qr.substring(1,5);
            String ticketName = qr.substring(5,10);
            double ticketPrice = Integer.valueOf(ticketValue) / 100.0;
            NumberFormat numberFormat = NumberFormat.getCurrencyInstance( Locale.getDefault());
            String price = numberFormat.format(ticketPrice);
            showPopupTicketConfirmation(price, qr);
        } catch (Exception e) {
            EMTingSDK.getInstance().sendTraceError(new TraceError.Builder()
                    .setCode(String.valueOf(-1))
                    .setMessage(getString(R.string.qr_error_scan)).build(), false);
            showPopupError(getString(R.string.qr_error_scan), -1);
        }

    }

    /**
     * Buys the scanned product with the logged-in or the anonymous token, chosen by login state;
     * the same token is carried through the success dialog to the PDF download.
     */
    private void sellTicket(String productCode, String price) {
        Utils.showLoading(this, loading);
        String userAccesToken = EMTingSDK.getInstance().checkIsUserLoggedInternally()
                ? PrivatePreferencesManager.getUserAccessToken(getApplicationContext())
                : PrivatePreferencesManager.getUserNoLoggedAccessToken(getApplicationContext());

        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        new MWalletTicketOperation().sellTicket(getApplicationContext(),
                PrivatePreferencesManager.getUserId(getApplicationContext()),
                userAccesToken, deviceId, productCode, PrivatePreferencesManager.getAppHostClientId(getApplicationContext()),
                new SolusoftIOperation() {
            @Override
            public void onSuccess(Object object) {
                MPassSellTicketResponse response =
                        (MPassSellTicketResponse) object;
                // A response code below 80, such as "0", counts as a sale; 80 or more, or a null
                // response, shows the sale error. On success the server locator names the ticket
                // for getPDFTicket.
                if (response != null && Integer.parseInt(response.getCode()) < 80) {
                    showPopupTicketSuccessful(response.getData().getLocator(), price,
                            "1", userAccesToken);
                } else {
                    showPopupError(getString(R.string.sell_ticket_error), -1);
                }
            }

            @Override
            public void onError(Exception e) {

                EMTingSDK.getInstance().sendTraceError(new TraceError.Builder()
                        .setCode(String.valueOf(-1))
                        .setMessage(getString(R.string.sell_ticket_error)).build(), false);
                showPopupError(getString(R.string.sell_ticket_error), -1);
            }
        });

    }

    /**
     * Downloads the ticket PDF by locator and opens it in MWalletTicketPDFActivity; the loader
     * stays up until the file is written or an error popup hides it.
     */
    private void getPDFTicket(String locator, String userAccesToken) {
        Utils.showLoading(this, loading);
        new MWalletTicketOperation().getPDFTicket(getApplicationContext(), locator, userAccesToken, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object object) {
                byte[] pdfBytes = (byte[]) object;
                try {
                    File outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    // Saved in the public Downloads folder as the locator plus ".pdf", so locator
                    // ABC gives ABC.pdf, and an existing file of that name is overwritten.
                    File outputFile = new File(outputDir, locator + ".pdf");
                    try (OutputStream out = new FileOutputStream(outputFile)) {
                        out.write(pdfBytes);
                    }
                    Utils.hideLoading(MWalletSimpleBusTicket2Activity.this, loading);
                    Intent intent = new Intent(MWalletSimpleBusTicket2Activity.this, MWalletTicketPDFActivity.class);
                    // The File goes to the next screen as a Serializable extra under "pdf_ticket".
                    intent.putExtra("pdf_ticket", outputFile);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    //DEPURACIÓN ERROR
                    EMTingSDK.getInstance().sendTraceError(new TraceError.Builder()
                            .setCode(String.valueOf(-1))
                            .setMessage(getString(R.string.pdf_ticket_error)).build(), false);
                    showPopupError(getString(R.string.pdf_ticket_error), -1);
                }
            }

            @Override
            public void onError(Exception e) {
                //DEPURACIÓN ERROR
                EMTingSDK.getInstance().sendTraceError(new TraceError.Builder()
                        .setMessage(getString(R.string.pdf_ticket_error)).build(),false);
                showPopupError(getString(R.string.pdf_ticket_error), -1);
            }
        });
    }

    /**
     * Hides the loader first, so each failure path ends without it. The dialog is not cancelable,
     * so the user must choose: close returns to the read state, and try again also restarts the
     * permission check and the camera, skipping the debt check.
     */
    private void showPopupError(String errorText, int code) {
        Utils.hideLoading(MWalletSimpleBusTicket2Activity.this, loading);
        View errorView = View.inflate(this, R.layout.dialog_mwallet_error, null);
        ErrorView errorViewHolder = new ErrorView();
        ButterKnife.bind(errorViewHolder, errorView);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(errorView);
        dialog.setCancelable(false);
        // Text and code are shown only for non-empty text, so "Error" and -1 give "Error (-1)";
        // otherwise the layout's own text stays.
        if (errorText != null && !errorText.isEmpty()) {
            errorViewHolder.errorDescription.setText(errorText + " (" + String.valueOf(code) + ")");
        }
        errorViewHolder.btnClose.setOnClickListener(onClick -> {
            dialog.dismiss();
            resetQRState();
        });
        errorViewHolder.btnTryAgain.setOnClickListener(onClick -> {
            dialog.dismiss();
            resetQRState();
            checkPermissions();
        });
        dialog.show();

    }

    /**
     * productCode is the whole scanned text: Yes passes it with the formatted price to sellTicket,
     * and Cancel returns to the read state without a sale.
     */
    private void showPopupTicketConfirmation(String price, String productCode) {
        Utils.hideLoading(MWalletSimpleBusTicket2Activity.this, loading);
        View ticketConfirmationView = View.inflate(this, R.layout.dialog_mwallet_simple_ticket_confirmation, null);
        ConfirmTicketView confirmTicketView = new ConfirmTicketView();
        ButterKnife.bind(confirmTicketView, ticketConfirmationView);
        ((TextView) ticketConfirmationView.findViewById(R.id.dmst_tv_question)).setText(getString(R.string.wallet_ticket_confirmation, price));
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(ticketConfirmationView);
        dialog.setCancelable(false);

        confirmTicketView.btnCancel.setOnClickListener(onClick -> {
            dialog.dismiss();
            resetQRState();
        });

        confirmTicketView.btnYes.setOnClickListener(onClick -> {
            dialog.dismiss();
            sellTicket(productCode, price);
        });

        dialog.show();
    }

    /**
     * Accept dismisses the dialog, returns to the read state and fetches the ticket's receipt.
     */
    private void showPopupTicketSuccessful(String locator, String price, String numTrips, String userAccessToken){
        Utils.hideLoading(MWalletSimpleBusTicket2Activity.this, loading);
        View ticketSuccessfulView = View.inflate(this, R.layout.dialog_mwallet_simple_ticket_successful, null);
        SuccessfulTicketView successFulTicketView = new SuccessfulTicketView();
        ButterKnife.bind(successFulTicketView, ticketSuccessfulView);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(ticketSuccessfulView);
        dialog.setCancelable(false);

        // Accept resets the screen before the download starts, so the PDF loader shows over the
        // read state.
        successFulTicketView.btnAccept.setOnClickListener(onClick -> {
            dialog.dismiss();
            resetQRState();
            getPDFTicket(locator, userAccessToken);
        });
        dialog.show();
    }

    /**
     * Builds the QR request from the card's operator, this device, userTicketType, the logged user
     * id, numTickets, printReceipt and the language in upper case, so "es" becomes "ES".
     */
    private void generateQR(String accessToken){

        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        QrTicketGeneratorRequestBody requestBody = new QrTicketGeneratorRequestBody();
        requestBody.setOperatorId(card.getOperatorId());
        requestBody.setDeviceId(deviceId);
        requestBody.setTransportCode(userTicketType);
        requestBody.setUserId(EMTingSDK.getInstance().getUserLoggedId());
        requestBody.setQtyTickets(numTickets);
        requestBody.setPrintTicket(printReceipt);

        Locale locale=Locale.getDefault();
        requestBody.setLanguage(locale.getLanguage().toUpperCase());

        /**
         * INICIO CALENDAR - FECHA MINIMA Y MAXIMA
         */
        String dateTo;
        String dateFrom;

        // sdf writes the current time as GMT wall-clock text. dateFormat reads and writes that
        // text in the local zone, so dateFrom is that GMT text and dateTo is the same time 90 days
        // later.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

        try {
            // Example: at 12:00 local time in a zone two hours ahead of GMT, sdf gives text ending
            // in T10:00:00, so dateFrom ends in T10:00:00 and dateTo is the date 90 days later
            // with the same time.
            Date d1 = dateFormat.parse(sdf.format(new Date()));

            Calendar c1 = Calendar.getInstance(); // get a calendar instance for d1
            c1.setTime(d1); // set the calendar to d1's date
            Log.i("InfoEMTingSDK", "seleccion Single "+qrSingleSelection.isChecked());
            Log.i("InfoEMTingSDK", "seleccion TRanbus "+ qrTransBusSelection.isChecked());
            Log.i("InfoEMTingSDK", "seleccion presale "+ qrPresaleSelection.isChecked());
            c1.add(Calendar.DAY_OF_MONTH, 90);

            dateFrom=dateFormat.format(d1);
            dateTo = dateFormat.format(c1.getTime());

            requestBody.setDateFrom(dateFrom);
            requestBody.setDateTo(dateTo);


        } catch (ParseException e) {
            // On a parse failure the dates stay unset and the request is still sent.
            e.printStackTrace();
        }
        /**
         * FIN CALENDAR
         */


        MWalletOperation mWalletOperation=new MWalletOperation();
        mWalletOperation.generateQR(PrivatePreferencesManager.getAppHostClientId(this), accessToken, requestBody, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {

                QrTicketGeneratorResponse qrTicketGeneratorResponse = (QrTicketGeneratorResponse) response;
                try {
                    JSONObject objResponse = new JSONObject(new Gson().toJson(qrTicketGeneratorResponse));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A code of 80 or more goes through this callback's own onError and shares its
                // toast. Otherwise only the first data entry is used: its locator, quantity and
                // maxTimeReady feed getQRImage.
                if (Integer.parseInt(qrTicketGeneratorResponse.getCode()) >= 80) {
                    onError(new Exception());
                } else {

                    getQRImage(accessToken, qrTicketGeneratorResponse.getData().get(0).getLocator(),String.valueOf(qrTicketGeneratorResponse.getData().get(0).getQuantityTickets()),qrTicketGeneratorResponse.getData().get(0).getMaxTimeReady());
                }
            }

            @Override
            public void onError(Exception e) {
                // Hides the loader and the QR and shows a toast with the ticket name for
                // userTicketTypeIdent; no new refresh is scheduled here.
                Utils.hideLoading(MWalletSimpleBusTicket2Activity.this, loading);

                if (userTicketTypeIdent.equals("1")) {
                    Toast.makeText(MWalletSimpleBusTicket2Activity.this, getString(R.string.error_qr_simple_bus_ticket) + " " + getString(R.string.ticket_sencillo), Toast.LENGTH_SHORT).show();

                } else if (userTicketTypeIdent.equals("2")) {
                    Toast.makeText(MWalletSimpleBusTicket2Activity.this, getString(R.string.error_qr_simple_bus_ticket) + " " + getString(R.string.ticket_transbus), Toast.LENGTH_SHORT).show();

                }else{
                    Toast.makeText(MWalletSimpleBusTicket2Activity.this, getString(R.string.error_qr_simple_bus_ticket) + " "+ getString(R.string.ticket_preventa), Toast.LENGTH_SHORT).show();

                }

                Log.e("InfoEMTingSDK", "generateQR onError 1 "+e.getMessage());
                qrImage.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches the QR picture for the locator and unit count, shows it in place of imgQr, and
     * schedules the next regeneration.
     */
    private void getQRImage(String accessToken,String locator, String units, int maxTimeReady){

        Log.e("InfoEMTingSDK", "timeAlive "+maxTimeReady);
        MWalletOperation mWalletOperation = new MWalletOperation();
        mWalletOperation.getImage(PrivatePreferencesManager.getAppHostClientId(this), accessToken, locator, units, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object response) {
                Utils.hideLoading(MWalletSimpleBusTicket2Activity.this, loading);
                try {
                    // BitmapFactory returns null for bytes it cannot decode, which leaves qrImage
                    // showing no picture instead of failing.
                    Bitmap bitmap = BitmapFactory.decodeByteArray((byte[]) response, 0, ((byte[]) response).length);


                    qrImage.setVisibility(View.VISIBLE);
                    imgQr.setVisibility(View.GONE);
                    Log.e("InfoEMTingSDK", "generateQR bitmap "+bitmap);
                    qrImage.setImageBitmap(bitmap);

                    // A screen already destroyed schedules no refresh.
                    if (maxTimeReady != 0 && !isDestroyed()) {
                        handler.removeCallbacks(runnable);
                        // Calling removeCallbacks first keeps at most one refresh pending from
                        // this path; maxTimeReady is in seconds, so 30 posts runnable after 30000
                        // ms. A maxTimeReady of 0 schedules nothing, and the QR stays until
                        // another doProcessQr call.
                        handler.postDelayed(runnable, maxTimeReady * 1000);
                    }
                }catch (Exception e){
                    // Any failure while showing or scheduling, such as a response that is not a
                    // byte array, ends in the same onError.
                    onError(e);
                }


            }

            @Override
            public void onError(Exception e) {
                Utils.hideLoading(MWalletSimpleBusTicket2Activity.this, loading);
                if (userTicketTypeIdent.equals("1")) {
                    Toast.makeText(MWalletSimpleBusTicket2Activity.this, getString(R.string.error_qr_simple_bus_ticket) + " " + getString(R.string.ticket_sencillo), Toast.LENGTH_SHORT).show();

                } else if (userTicketTypeIdent.equals("2")) {
                    Toast.makeText(MWalletSimpleBusTicket2Activity.this, getString(R.string.error_qr_simple_bus_ticket) + " " + getString(R.string.ticket_transbus), Toast.LENGTH_SHORT).show();

                }else{
                    Toast.makeText(MWalletSimpleBusTicket2Activity.this, getString(R.string.error_qr_simple_bus_ticket) + " " + getString(R.string.ticket_preventa), Toast.LENGTH_SHORT).show();

                }
                Log.e("InfoEMTingSDK", "generateQR onError 2 " + getString(R.string.error_qr_simple_bus_ticket));
                Log.e("InfoEMTingSDK", "generateQR onError 2 "+e.getMessage());

                qrImage.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Each change regenerates the QR with the loader. Minus stops at 1, and plus at
     * card.getUnitsDay() shows a toast and returns without a request, as with 3 units and
     * numTickets 3.
     */
    @OnClick({R.id.amsbt_btn_less, R.id.amsbt_btn_plus})
    void btnMenuOptionClicked(ImageView btnOption) {

        if (btnOption.getId() == R.id.amsbt_btn_less){
            if (numTickets>1){
                numTickets--;
            }
        } else if (btnOption.getId()==R.id.amsbt_btn_plus){
            if (numTickets>=card.getUnitsDay()) {
                Log.e("InfoEMTingSDK", "No puedes generar mas ");
                String sTrips = String.format(getString(R.string.trips_num), String.valueOf(card.getUnitsDay()));
                Toast.makeText(getApplicationContext(), getString(R.string.permit_number_trip_alt), Toast.LENGTH_LONG).show();
                return;
            }
            numTickets++;
        }
        Log.e("InfoEMTingSDK", "generateQR Num ticket "+numTickets);
        doProcessQr(true);
    }

        @OnClick(R.id.mwm_tv_how)
        void btnHowToValidateClicked(){
        startActivity(new Intent(this, MWalletValidateAccessActivity.class));
    }

    /**
     * Clicks that leave the button unchecked are ignored; each checked button sets its transport
     * code and its ident "1", "2" or "3", then regenerates the QR.
     */
    @OnClick({R.id.qr_single_selection, R.id.qr_tranbus_selection, R.id.qr_presale_selection})
    public void userTypeTicketClicked(RadioButton btn) {
        boolean checked = btn.isChecked();
        Log.e("InfoEMTingSDK", "radioButton "+btn.getId());
        Log.e("InfoEMTingSDK", "selection "+R.id.qr_single_selection);
        Log.e("InfoEMTingSDK", "checked "+checked);
        if (btn.isChecked()){
            // Check which radio button was clicked
            if (btn.getId() == (R.id.qr_single_selection)) {
                Log.i("InfoEMTingSDK", "EMTingSDK - Single ");
                userTicketType = "6222F8F3-4DF3-11EB-8557-8C8590A54883";
                userTicketTypeIdent="1";
                doProcessQr(true);

            } else if (btn.getId() == (R.id.qr_tranbus_selection)) {
                Log.i("InfoEMTingSDK", "EMTingSDK - transbus ");
                userTicketType = "918409A7-4624-480C-8359-0DFB8EB9F82D";
                userTicketTypeIdent="2";
                doProcessQr(true);

            } else if (btn.getId() == (R.id.qr_presale_selection)) {

                Log.i("InfoEMTingSDK", "EMTingSDK - pre sales ");
                userTicketType = "68d1e3b1-2b2c-4a0a-b98b-e78b6eb20705";
                userTicketTypeIdent="3";
                doProcessQr(true);
            }

        }

    }


    /**
     * Holders for the dialog layouts; ButterKnife's generated _ViewBinding classes assign their
     * fields, so the fields stay non-private.
     */
    class ErrorView {
        @BindView(R.id.dme_tv_error)
        TextView errorDescription;
        @BindView(R.id.dme_btn_close)
        ImageView btnClose;
        @BindView(R.id.dm_btn_try_again)
        TextView btnTryAgain;
    }

    class ConfirmTicketView {
        @BindView(R.id.dmst_btn_cancel)
        TextView btnCancel;
        @BindView(R.id.dmst_btn_yes)
        TextView btnYes;
    }

    class SuccessfulTicketView {
        @BindView(R.id.dmst_btn_accept)
        TextView btnAccept;
    }

    /**
     * onlyHasOneCard is cleared before the listener is told, so only the first destroy after it
     * was set notifies the listener. A destroy for a configuration change only recreates the
     * screen and tells nobody. A missing listener is only logged.
     */
    @Override
    protected void onDestroy() {
        // Removes any pending refresh so runnable cannot regenerate the QR for a destroyed screen;
        // handler is null for C.
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (Config.onlyHasOneCard && !isChangingConfigurations()) {
            Config.onlyHasOneCard = false;
            if (Config.emTingWalletDetailListener != null) {
                Config.emTingWalletDetailListener.onWalletWasClosed();
            } else {
                Log.w("MWalletSimpleBusTicket", "onDestroy: emTingWalletListener is null");
            }
        }

    }
}
