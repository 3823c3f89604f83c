/*
 * Runs the screen where a wallet card holder undocks a vehicle, either by scanning a QR code or by
 * entering a plate in a fragment. getQrType and getBikeNumber turn a scanned value into a vehicle
 * number. undock then routes that number by the card's first media access id: "SLM" and "SDT" go
 * straight to a location request, while "B" first has EMTingSDK check the vehicle. The location
 * completes the shared sellTicketData and a confirmation dialog asks the user. sellTicket then
 * keeps a processing dialog up until EMTingSDK's reply opens a success or error dialog.
 */
package es.renletia.emtingsdk.activities.undockBike;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.undockBike.model.CheckResourceResponse;
import es.renletia.emtingsdk.activities.undockBike.model.HandleMethodFromSDK;
import es.renletia.emtingsdk.activities.undockBike.model.SellTicketResponse;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.fragments.mWallet.MWalletPlateFragment;
import es.renletia.emtingsdk.fragments.mWallet.MWalletPlateFragmentForBicimad;
import es.renletia.emtingsdk.fragments.mWallet.MWalletQRCameraFragment;
import es.renletia.emtingsdk.mWallet_services.response_objects.wallet.WalletResponseDataWallet;
import es.renletia.emtingsdk.mWallet_services.response_objects.wallet.WalletResponseDataWalletMediaAccess;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.utils.managers.EMTLocationManager;
import es.renletia.emtingsdk.utils.managers.PermissionsManager;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UndockBikeActivityAlt extends AppCompatActivity {

    /**
     * ButterKnife.bind(this) in onCreate fills these fields, so none of them may be touched before
     * that call.
     */
    @BindView(R2.id.im_layout_parent_container) LinearLayout parentContainer;
    @BindView(R2.id.im_layout_card_details_container) LinearLayout containerDetails;
    @BindView(R2.id.im_layout_qr_parent_container) LinearLayout containerParentQr;
    @BindView(R2.id.im_layout_instr_qr) LinearLayout btnReadQR;
    @BindView(R2.id.im_img_instructions) ImageView imgQr;
    @BindView(R2.id.im_tv_btn_enter_plate) TextView btnPlate;
    @BindView(R2.id.im_tv_btn_scan_qr) TextView btnRead;
    @BindView(R2.id.im_rl_plate_container) RelativeLayout containerPlate;
    @BindView(R2.id.im_rl_plate_container_for_bicimad) RelativeLayout containerPlateForBicimad;
    @BindView(R2.id.im_rl_qr_camera_fragment_container) RelativeLayout cameraContainer;
    @BindView(R2.id.im_rl_qr_container) RelativeLayout QRContainer;
    @BindView(R2.id.rv_qr) RelativeLayout containerQr;
    @BindView(R2.id.im_view_loading) View loading;
    @BindView(R2.id.im_tv_method_card_title) TextView cardTitle;
    @BindView(R2.id.im_tv_method_card_description) TextView cardDescription;
    @BindView(R2.id.im_iv_method_card_image) ImageView cardImage;
    @BindView(R2.id.im_tv_method_card_tags) TextView tags;


    private MWalletQRCameraFragment qrCameraFragment;
    private MWalletPlateFragment plateFragment;
    private MWalletPlateFragmentForBicimad biciMadPlateFragment;
    private EMTLocationManager emtLocationManager;
    /**
     * loadData replaces this default with the "card" intent extra, which is null when the extra is
     * missing. getMediaAccessId and getHashType read its first media access entry.
     */
    WalletResponseDataWallet card = new WalletResponseDataWallet();

    /**
     * Filled in across steps. The vehicle number, operator and hash type come first, then the
     * device coordinates just before the confirmation dialog. The same instance is handed on to
     * EMTingSDK.sellTicket.
     */
    SellTicketData sellTicketData = new SellTicketData();

    /**
     * Read from the "TokenUser" extra. It stays null when the intent has no extras and is passed
     * to both EMTingSDK calls.
     */
    public String accesToken;

    private boolean canOpenDialog = true;
    /**
     * When true, the processing and error dialogs show and dial bicimad_go_phone, and the success
     * dialog shows goContainer.
     */
    private boolean isGo;

    private PermissionsManager permissionsManager;

    /**
     * Only btnReadQrClicked assigns this, setting it to UNDOCK_QR. sellTicket forwards it to
     * EMTingSDK, so a plate entry carries whatever value was set before.
     */
    public UndockType undockMethodSelected = UndockType.UNDOCK_UNDEFINED;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_undock_bike_alt_reduce2);
        // Must follow setContentView, because ButterKnife looks the annotated views up in the
        // layout that was just inflated.
        ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            accesToken = extras.getString("TokenUser");
        }
        // loadData must run before setInstructionsAndImageResource, which reads the card that
        // loadData stores.
        loadData();
        setInstructionsAndImageResource();
        permissionsManager = new PermissionsManager(this);
    }

    @OnClick(R2.id.tv_go_back)
    void btnBackClicked() {
        super.onBackPressed();
    }



    /**
     * Loads the card image into cardImage with Picasso. The captions reach tags only after the
     * image loads; for captions ["a","b"] the text is "a\nb\n". A failed load reports the
     * exception to EMTingSDK and leaves tags unchanged.
     */
    private void loadData(){
        this.card = (WalletResponseDataWallet) getIntent().getSerializableExtra("card");
        // A null card skips every view update below.
        if (card != null) {

            StringBuilder captions = new StringBuilder();
            if (card.getDataUser() != null) {
                for (String caption: card.getDataUser().getCaptions()) {
                    captions.append(caption).append("\n");
                }
            }
            Picasso.get()
                    .load(card.getUrlImage())
                    .into(cardImage,new Callback(){
                        @Override
                        public void onSuccess() {
                            tags.setText(captions.toString());
                        }

                        @Override public void onError(Exception e) {
                            EMTingSDK.getInstance().sendTraceError(e,false);
                        }
                    });
            // The short description is set at once, independent of whether the image load
            // succeeds.
            cardDescription.setVisibility(View.VISIBLE);
            cardDescription.setText(card.getShortDescription());
        }

    }

    /**
     * Starts the permission check and then marks the QR method. The mark is set right after
     * checkPermissions returns, which may come before the permission callback.
     */
    @OnClick(R2.id.im_tv_btn_scan_qr)
    void  btnReadQrClicked() {
        Utils.hideKeyboard(this);
        checkPermissions();

        undockMethodSelected = UndockType.UNDOCK_QR;
    }

    @OnClick(R2.id.im_tv_btn_enter_plate)
    void btnEnterPlateClicked() {

        // Only the first media access entry picks the plate fragment: "SLM" and "SDT" share
        // MWalletPlateFragment, "B" gets its own, and any other id leaves the screen unchanged.
        // The list needs at least one entry, since get(0) throws on an empty list.
        List<WalletResponseDataWalletMediaAccess> mediaAccessList = card.getMediaAccess();
        String mediaAccessID = mediaAccessList.get(0).getMediaAccessId();
        switch (mediaAccessID){
            case  "SLM":
            case "SDT":
                initPlateModeForDott();
                break;
            case "B":
                initPlateModeForBiciMad();
                break;
        }
    }

    private void checkPermissions() {
        // Location is asked for together with the camera, since the undock paths later call
        // getUserLocation.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

        permissionsManager.checkPermissions(permissions, new PermissionsManager.PermissionCallback() {
            @Override
            public void onResult(boolean isGranted) {
                initQRMode();
            }

            @Override
            public void onRationale() {
                // This callback only shows a toast; it does not open QR mode.
                Utils.showToast(UndockBikeActivityAlt.this, R.string.must_accept_camera_location_permissions);
            }
        });
    }

    /**
     * Puts the screen back to its pre-scan state: QR panel and scan button visible, camera hidden
     * and its fragment removed. A failing transaction, such as a commit after the activity's state
     * was saved, is only printed.
     */
    public void resetQRState() {
        containerParentQr.setVisibility(View.VISIBLE);
        btnRead.setVisibility(View.VISIBLE);
        cameraContainer.setVisibility(View.GONE);
        try {
            if(qrCameraFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(qrCameraFragment).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initQRMode() {
        // Hides the QR panel, both plate containers and the card details, leaving the camera
        // container visible.
        setVisibilityStates(View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE);

        // A fresh fragment is made on every call, and loadFragment's replace swaps out any camera
        // fragment already in container_fragment. The scan button is greyed out and the plate
        // button enabled, so the user can switch modes.
        qrCameraFragment = new MWalletQRCameraFragment();
        loadFragment(qrCameraFragment, R.id.container_fragment);
        enableBtn(btnRead, false);
        enableBtn(btnPlate, true);
    }

    private void initPlateModeForDott() {
        // Shows both containerPlateForBicimad and containerPlate while the QR panel, camera and
        // card details are hidden.
        setVisibilityStates(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE, View.GONE);
        plateFragment = MWalletPlateFragment.newInstance();
        loadFragment(plateFragment, R.id.container_fragment_plate);
        enableBtn(btnPlate, false);
        enableBtn(btnRead, true);
    }

    private void initPlateModeForBiciMad() {
        // Unlike initPlateModeForDott, this shows only containerPlateForBicimad; containerPlate
        // stays hidden.
        setVisibilityStates(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
        biciMadPlateFragment = new MWalletPlateFragmentForBicimad();
        loadFragment(biciMadPlateFragment, R.id.container_fragment_plate_for_bicimad);
        enableBtn(btnPlate, false);
        enableBtn(btnRead, true);
    }

    /**
     * Sets the mode containers in one call. The arguments are View visibility constants given in
     * parameter order.
     */
    private void setVisibilityStates(int parentQr, int qrContaner, int camerayContainer, int bicimadContainer, int plateContainer, int containerDetail){
        containerParentQr.setVisibility(parentQr);
        cameraContainer.setVisibility(camerayContainer);
        containerPlateForBicimad.setVisibility(bicimadContainer);
        containerPlate.setVisibility(plateContainer);
        containerDetails.setVisibility(containerDetail);
    }


    private void loadFragment(Fragment fragment, int container) {
        // replace removes whatever fragment was in the container. commit is asynchronous, so the
        // new fragment is attached on a later pass of the main loop.
        getSupportFragmentManager().beginTransaction().replace(container, fragment).commit();
    }

    private void enableBtn(TextView textView, boolean enabled) {
        textView.setEnabled(enabled);
        int resourceColor = enabled ? R.color.blue_126CD5 : R.color.gray_dcdcdc;

        // mutate gives this view its own drawable state, so tinting one button does not recolor
        // other views that share the same background resource.
        Drawable drawable = DrawableCompat.wrap(textView.getBackground()).mutate();
        DrawableCompat.setTint(drawable, getResources().getColor(resourceColor));
        ViewCompat.setBackground(textView, drawable);
    }

    public void proccessQRResult(String displayValue) {
        Log.e("InfoEMTingSDK", "proccessQRResult "+displayValue);
        // The type is chosen from a lower-cased copy, so the host markers match in any case. The
        // number is cut from the original value, so its case is kept.
        QrType qrType = getQrType(displayValue.toLowerCase());
        String bikeNumber = getBikeNumber(displayValue, qrType);
        Log.e("InfoEMTingSDK", "proccessQRResult 2 " + bikeNumber);
        if (bikeNumber == null) {
            // Unknown QR: the error dialog is already shown
            return;
        }
        undock(bikeNumber);
    }


    /**
     * Routes by the first media access id. "SLM" and "SDT" store the number and go straight to the
     * location step. "B" checks the vehicle first, passing the same number as all three arguments
     * of checkResource. Any other id does nothing.
     */
    public void undock(String bikeNumber) {
        String mediaAccessID = getMediaAccessId();
        switch (mediaAccessID) {
            case "SLM":
                createSellTicketData(bikeNumber);
                getUserLocation();
                break;
            case "SDT":
                createSellTicketData(bikeNumber);
                getUserLocation();
                break;
            case "B":
                checkResource(bikeNumber, bikeNumber, bikeNumber);
                break;
        }
    }

    private void createSellTicketData(String bikeNumber) {
        // Only these three fields are set here; undockBike adds the coordinates later.
        sellTicketData.setHashType(getHashType());
        sellTicketData.setOperatorId(card.getOperatorId());
        sellTicketData.setBikeNumber(bikeNumber);
    }

    private void setInstructionsAndImageResource() {
        int imgResource;
        String mediaAccessID = getMediaAccessId();
        // "B" falls through to default, so it and any unrecognised id show the same image. The
        // card must already be loaded by loadData.
        switch (mediaAccessID) {
            case "SLM":
                imgResource = R.drawable.qr_nfc_lime_image;
                break;
            case "SDT":
                imgResource = R.drawable.qr_nfc_dott_image;
                break;
            case "B":

            default:
                imgResource = R.drawable.qr_nfc_bicimad_image;
        }
        imgQr.setImageResource(imgResource);
    }

    private String getMediaAccessId() {
        return card.getMediaAccess().get(0).getMediaAccessId();
    }

    private String getHashType() {
        return card.getMediaAccess().get(0).getHashType();
    }

    /**
     * Asks EMTingSDK whether the vehicle can be released. A null response or a failed call reports
     * qr_error_91 with numberBk and an empty code part. A code below 80 counts as found: "12"
     * parses to 12 and moves on to the location step. The code must be a decimal integer string,
     * since Integer.parseInt throws on anything else.
     */
    private void checkResource(String bikeNumber, String ogcode, String numberBk){
        EMTingSDK.getInstance().checkBikeAvailability(bikeNumber, accesToken, UndockBikeActivityAlt.this, new HandleMethodFromSDK() {
            @Override
            public void onData(CheckResourceResponse checkResourceResponse) {
                if (checkResourceResponse == null) {
                    undockBikeError(String.format(getResources().getString(R.string.qr_error_91), numberBk, ""), UndockBikeActivityAlt.this);
                    return;
                }
                if (checkResourceResponse != null && Integer.parseInt(checkResourceResponse.getCode()) < 80) {
                    // Writes the vehicle number into the response data before its fields are
                    // copied into sellTicketData.
                    checkResourceResponse.getData().setBikeNum(numberBk);
                    Log.i("InfoEMTingSDK", "Bici Encontrada Activity "+numberBk);
                    Toast.makeText(getApplicationContext(), "Bici Encontrada "+numberBk, Toast.LENGTH_SHORT).show();
                    createSellTicketDataForCheckResource(checkResourceResponse, numberBk);
                    getUserLocation();
                } else {
                    // For codes of 80 and above: 83 and 84 report ogcode with the not-found text,
                    // 86 and 87 have their own texts, and any other code, such as 85, gets the
                    // generic text.
                    switch (Integer.parseInt(checkResourceResponse.getCode())) {
                        case 83:
                        case 84:
                            undockBikeError(String.format(getResources().getString(R.string.qr_error_91), ogcode, checkResourceResponse.getCode()), UndockBikeActivityAlt.this);
                            break;
                        case 86:
                            undockBikeError(String.format(getResources().getString(R.string.qr_error_86_check), checkResourceResponse.getCode()), UndockBikeActivityAlt.this);
                            break;
                        case 87:
                            undockBikeError(String.format(getResources().getString(R.string.qr_error_87_check), checkResourceResponse.getCode()), UndockBikeActivityAlt.this);
                            break;
                        default:
                            undockBikeError(String.format(getResources().getString(R.string.qr_error_sellticket_generic), checkResourceResponse.getCode()), UndockBikeActivityAlt.this);
                    }
                }
            }

            @Override
            public void onErrorData(Exception ex) {
                Log.e("InfoEMTingSDK", "Bici no Encontrada onErrorData Activity "+ex.getMessage());
                undockBikeError(String.format(getResources().getString(R.string.qr_error_91), numberBk, ""), UndockBikeActivityAlt.this);
            }

            // On this check request the location and sale callbacks only log.
            @Override
            public void onDataLocation(Location location) {
                Log.e("InfoEMTingSDK", "Bici Encontrada AError "+location);
            }

            @Override
            public void onDataLocationError(String Mensaje) {
                Log.e("InfoEMTingSDK", "Bici Encontrada AError "+Mensaje);
            }

            @Override
            public void onDataSell(SellTicketResponse ticketResponse) {
                Log.e("InfoEMTingSDK", "SellTicketResponse "+ticketResponse.getDescription());
            }
        });
    }

    /**
     * The coordinates taken from the check response last only until undockBike overwrites them
     * with the device location.
     */
    private void createSellTicketDataForCheckResource(CheckResourceResponse checkResourceResponse, String numberBk) {
        sellTicketData.setBikeNumber(numberBk);
        sellTicketData.setDocker(checkResourceResponse.getData().getDocker());
        sellTicketData.setLatitude(checkResourceResponse.getData().getUserLatitude());
        sellTicketData.setLongitude(checkResourceResponse.getData().getUserLongitude());
        sellTicketData.setOperatorId(card.getOperatorId());
        sellTicketData.setHashType(getHashType());
    }

    /**
     * Tests the markers in a fixed order and takes the first match. A value that contains none of
     * them is QR_UNKNOWN.
     */
    private QrType getQrType(String displayValue) {
        QrType qrType;
        if (displayValue.contains("pbsc.io")) {
            qrType = QrType.QR_BICIMAD;
        } else if (displayValue.contains("lime.bike")) {
            qrType = QrType.QR_LIME;
        }else if(displayValue.contains("v.ridedott")){
            qrType = QrType.QR_DOTT;
        }else{
            qrType = QrType.QR_UNKNOWN;
        }
        return qrType;
    }

    /**
     * Returns null for QR_UNKNOWN after opening the error dialog, so callers must stop on null, as
     * proccessQRResult does.
     */
    public String getBikeNumber(String displayValue, QrType qrType) {
        String bikeNumber;
        switch (qrType) {
            case QR_BICIMAD:
                bikeNumber = getDisplayValueForBiciMad(displayValue);
                break;
            case QR_DOTT:
                bikeNumber = getDisplayValueForDott(displayValue);
                break;
            case QR_LIME:
                bikeNumber = getDisplayValueForLime(displayValue);
                break;
            default:
                undockBikeError(getResources().getString(R.string.qr_code_not_ok), this);
                bikeNumber = null;
        }
        return bikeNumber;
    }

    /* Second part of the value split on '/' */
    private String getDisplayValueForBiciMad(String displayValue) {
        // For "abc/0042" the split gives ["abc","0042"], so "0042" is returned. A value with no
        // slash is returned whole.
        String bikeNumber = displayValue;
        if (displayValue.contains("/")) {
            String[] split = displayValue.split("/");
            bikeNumber = split[1];
        }
        return bikeNumber;
    }

    /* First path segment after the host */
    private String getDisplayValueForDott(String displayValue) {
        String bikeNumber = displayValue;
        if (displayValue.contains("//")) {
            String[] split = displayValue.split("//");
            bikeNumber = split[1].split("/")[1];
        }
        return bikeNumber;
    }

    /* Third path segment after the host */
    private String getDisplayValueForLime(String displayValue) {
        String bikeNumber = displayValue;
        if (displayValue.contains("//")) {
            String[] split = displayValue.split("//");
            bikeNumber = split[1].split("/")[3];
        }
        return bikeNumber;
    }

    private void getUserLocation() {
        // A new EMTLocationManager is made on each call, and one listener is then registered on
        // it.
        emtLocationManager = new EMTLocationManager(this);
        setLocationListener();
    }

    private void setLocationListener() {
        emtLocationManager.requestLocationUpdate(new EMTLocationManager.OnLocationReceivedListener() {
            @Override
            public void onLocationReceived(Location location) {
                if (location != null) {
                    undockBike(location);
                } else {
                    // A null location ends the flow with qr_error_102 instead of going on to the
                    // confirmation dialog.
                    undockBikeError(getString(R.string.qr_error_102), UndockBikeActivityAlt.this);
                }
            }

            @Override
            public void onPermissionDenied() {
                // A denial only shows a toast. No dialog opens, and sellTicketData keeps whatever
                // coordinates it already had.
                Utils.showToast(UndockBikeActivityAlt.this, R.string.must_accept_location_permission);
            }
        });
    }

    private void undockBike(Location location) {
        // The coordinates are written last, right before the confirmation dialog, so the sale
        // carries the device position.
        sellTicketData.setLatitude(location.getLatitude());
        sellTicketData.setLongitude(location.getLongitude());
        undockBikeAsk(accesToken, sellTicketData, UndockBikeActivityAlt.this);
    }

    /**
     * Shows a warning dialog with the app icon that the user cannot cancel. If the icon lookup
     * fails, the error is only logged and no dialog appears.
     */
    public void showAtentionDialog(String message, Activity activity) {
        try {
            Drawable drawable = activity.getPackageManager().getApplicationIcon(activity.getPackageName());
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setCancelable(false);
            builder.setTitle(activity.getString(R.string.warning))
                    .setMessage(message)
                    .setIcon(drawable)
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            builder.show();
        } catch (NullPointerException | PackageManager.NameNotFoundException exception){
            exception.printStackTrace();
            Log.e("InfoEMTingSDK",  "Error open dialog "+ exception.getMessage());
        }
    }

    /**
     * Shows a processing dialog that can't be cancelled, then starts the sale. The sale callbacks
     * dismiss the dialog.
     */
    private void undockBikeConfirmed(String accessToken, SellTicketData sellTicketData, Activity activity) {
        View dialogView = View.inflate(activity, R.layout.dialog_qr_undock_processing, null);
        UndockProccesingView view = new UndockProccesingView();
        ButterKnife.bind(view, dialogView);

        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity).create();
        dialog.setView(dialogView);
        dialog.setCancelable(false);
        String phone;
        // When isGo is true, the alternate number is written into the view. Otherwise the layout's
        // own phoneNumber text stays, while the dialer gets bicimad_phone.
        if (isGo) {
            view.phoneNumber.setText(activity.getString(R.string.bicimad_go_phone));
            phone = activity.getString(R.string.bicimad_go_phone);
        } else {
            phone = activity.getString(R.string.bicimad_phone);
        }

        view.btnPhone.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        });
        dialog.show();

        // The dialog is shown before the request starts, so the callbacks in sellTicket find it
        // showing when they dismiss it.
        sellTicket(accessToken, sellTicketData, activity, dialog);
    }

    /**
     * Sends the sale along with undockMethodSelected. onErrorData, onDataLocationError and
     * onDataSell each dismiss the processing dialog before any result dialog opens.
     */
    private void sellTicket(String accessToken, SellTicketData sellTicketData, Activity activity, androidx.appcompat.app.AlertDialog dialog) {
        EMTingSDK.getInstance().sellTicket(accessToken, sellTicketData, activity, undockMethodSelected, new HandleMethodFromSDK() {
            @Override
            public void onData(CheckResourceResponse data) {

            }

            @Override
            public void onErrorData(Exception ex) {
                Log.e("InfoEMTingSDK", "error sell ticket Activity EXeption "+ex.getMessage());
                // EMTingSDK.sellTicket follows this with onDataLocationError, which shows the error.
                dialog.dismiss();
            }

            @Override
            public void onDataLocation(Location location) {

            }

            @Override
            public void onDataLocationError(String Mensaje) {
                Log.i("InfoEMTingSDK", "error sell ticket Activity "+Mensaje);
                dialog.dismiss();
                undockBikeError(Mensaje, activity);
            }

            @Override
            public void onDataSell(SellTicketResponse data) {
                dialog.dismiss();

                // The response is turned into JSON only for logging. A JSONException is printed,
                // and the result handling below still runs.
                try {
                    Gson gson = new Gson();
                    final JSONObject obj = new JSONObject(gson.toJson(data));
                    Log.e("InfoEMTingSDK", "SellTicketResponse  " + obj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // A code below 70 means success: "05" parses to 5 and opens the success dialog.
                // Codes 71 to 97 mostly pick their own message, with some pairs sharing one, such
                // as 91 and 94. Codes such as 70, 80 and 89 fall to the generic message. Each
                // message gets the code formatted in.
                if (data != null && data.getCode() != null ) {
                    if(Integer.parseInt(data.getCode()) < 70) {
                        Log.i("InfoEMTingSDK", "Desanclaje exitoso Activity");
                        undockBikeSuccessfully(accessToken, activity);
                    } else {
                        switch (Integer.parseInt(data.getCode())) {
                            case 71:
                                undockBikeError(String.format(getResources().getString(R.string.qr_error_emt_71), data.getCode()), UndockBikeActivityAlt.this);
                                break;
                            case 72:
                                undockBikeError(String.format(getResources().getString(R.string.qr_error_emt_72), data.getCode()), UndockBikeActivityAlt.this);
                                break;
                            case 81:
                                undockBikeError(String.format(getResources().getString(R.string.qr_error_81), data.getCode()), UndockBikeActivityAlt.this);
                                break;
                            case 82:
                                undockBikeError(String.format(getResources().getString(R.string.qr_error_82), data.getCode()), UndockBikeActivityAlt.this);
                                break;
                            case 83:
                                undockBikeError(String.format(getResources().getString(R.string.qr_error_83), data.getCode()), UndockBikeActivityAlt.this);
                                break;
                            case 84:
                                undockBikeError(String.format(getResources().getString(R.string.qr_error_84), data.getCode()), UndockBikeActivityAlt.this);
                                break;
                            case 85:
                                undockBikeError(String.format(getResources().getString(R.string.qr_error_85), data.getCode()), UndockBikeActivityAlt.this);
                                break;
                            case 86:
                                undockBikeError(String.format(getResources().getString(R.string.qr_error_86), data.getCode()), UndockBikeActivityAlt.this);
                                break;
                            case 87:
                                undockBikeError(String.format(getResources().getString(R.string.qr_error_87), data.getCode()), UndockBikeActivityAlt.this);
                                break;
                            case 88:
                                undockBikeError(String.format(getResources().getString(R.string.qr_error_88), data.getCode()), UndockBikeActivityAlt.this);
                                break;
                            case 90:
                                undockBikeError(String.format(getResources().getString(R.string.qr_error_emt_90), data.getCode()), UndockBikeActivityAlt.this);
                                break;
                            case 91:
                            case 94:
                                undockBikeError(String.format(getResources().getString(R.string.qr_error_91_94), data.getCode()), UndockBikeActivityAlt.this);
                                break;
                            case 92:
                            case 97:
                                undockBikeError(String.format(getResources().getString(R.string.qr_error_92_97), data.getCode()), UndockBikeActivityAlt.this);
                                break;
                            case 93:
                            case 95:
                                undockBikeError(String.format(getResources().getString(R.string.qr_error_95_93), data.getCode()), UndockBikeActivityAlt.this);
                                break;
                            case 96:
                                undockBikeError(String.format(getResources().getString(R.string.qr_error_96), data.getCode()), UndockBikeActivityAlt.this);
                                break;
                            default:
                                if (!data.getDescription().trim().isEmpty()) {
                                    undockBikeError(String.format(getResources().getString(R.string.qr_error_sellticket_generic), data.getCode()), UndockBikeActivityAlt.this);
                                } else {
                                    undockBikeError(String.format(getResources().getString(R.string.qr_error_sellticket_generic), data.getCode()), UndockBikeActivityAlt.this);
                                }
                        }
                    }
                } else {
                    // A missing response or a missing code formats "9999" into the generic
                    // message.
                    undockBikeError(String.format(activity.getString(R.string.qr_error_sellticket_generic), "9999"), activity);
                    Log.i("InfoEMTingSDK", "error sell ticket Activity ");
                }
            }
        });
    }

    /**
     * The base field shows the number after Utils.removeZeroes, and the bike field shows it
     * unchanged. The dialog cannot be cancelled, so only its two buttons close it. Cancel reopens
     * QR mode, and accept starts the sale.
     */
    private void undockBikeAsk(String accessToken, SellTicketData sellTicketData, Activity activity) {
        View dialogView = View.inflate(this, R.layout.dialog_qr_undock_confirmation, null);
        ConfirmUndockView view = new ConfirmUndockView();
        ButterKnife.bind(view, dialogView);

        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity).create();
        dialog.setView(dialogView);
        dialog.setCancelable(false);

        view.baseNumber.setText(Utils.removeZeroes(sellTicketData.getBikeNumber()));
        view.bikeNumber.setText(sellTicketData.getBikeNumber());
        view.btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            initQRMode();
        });
        view.btnAccept.setOnClickListener(v -> {
            dialog.dismiss();
            undockBikeConfirmed(accessToken, sellTicketData, activity);
        });
        dialog.show();
    }

    /**
     * The error dialog used for scan, check and sale failures. Close only dismisses it. Retry
     * dismisses it and reopens QR mode, even if the plate mode was in use.
     */
    public void undockBikeError(String message, Activity activity) {
        View dialogView = View.inflate(activity, R.layout.dialog_qr_undock_error, null);
        UndockErrorView view = new UndockErrorView();
        ButterKnife.bind(view, dialogView);

        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity).create();
        dialog.setView(dialogView);
        dialog.setCancelable(false);

        view.errorDescription.setText(message);
        String phone;
        if (isGo) {
            view.phoneNumber.setText(activity.getString(R.string.bicimad_go_phone));
            phone = activity.getString(R.string.bicimad_go_phone);
        } else {
            phone = activity.getString(R.string.bicimad_phone);
        }

        view.btnPhone.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        });
        view.btnClose.setOnClickListener(v -> dialog.dismiss());
        view.btnRetry.setOnClickListener(v -> {
            dialog.dismiss();
            initQRMode();
        });

        dialog.show();
    }

    private void undockBikeSuccessfully(String accessToken, Activity activity) {
        View dialogView = View.inflate(activity, R.layout.dialog_qr_undock_successfully, null);
        UndockSuccessView view = new UndockSuccessView();
        ButterKnife.bind(view, dialogView);

        androidx.appcompat.app.AlertDialog dialog = new androidx.appcompat.app.AlertDialog.Builder(activity).create();
        dialog.setView(dialogView);
        dialog.setCancelable(false);

        // The locator text is a fixed string resource, not a value from the sale response.
        view.locator.setText(activity.getString(R.string.qr_undocked_correctly2));

        if (isGo) {
            view.goContainer.setVisibility(View.VISIBLE);
        } else {
            view.goContainer.setVisibility(View.GONE);
        }

        // OK only dismisses the dialog; the screen stays open.
        view.btnOk.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }




    /**
     * The holders in this class and the three below are filled by ButterKnife.bind(holder,
     * dialogView) through their _ViewBinding classes. Each dialog creates a fresh holder, so
     * dialogs never share bindings.
     */
    class ConfirmUndockView {

        @BindView(R2.id.dqruc_classic_container)
        LinearLayout classicContainer;
        @BindView(R2.id.dqruc_go_container)
        ImageView goContainer;
        @BindView(R2.id.dqruc_tv_base_id)
        TextView baseNumber;
        @BindView(R2.id.dqruc_tv_bike_id)
        TextView bikeNumber;
        @BindView(R2.id.dqruc_btn_no)
        TextView btnCancel;
        @BindView(R2.id.dqruc_btn_yes)
        TextView btnAccept;
    }

    class UndockErrorView {
        @BindView(R2.id.dqrue_btn_phone)
        LinearLayout btnPhone;
        @BindView(R2.id.dqrue_tv_phone)
        TextView phoneNumber;
        @BindView(R2.id.dqrue_btn_close)
        ImageView btnClose;
        @BindView(R2.id.dqrue_tv_error)
        TextView errorDescription;
        @BindView(R2.id.dqrue_btn_retry)
        TextView btnRetry;
    }

    class UndockSuccessView {
        @BindView(R2.id.dqrus_tv_locator)
        TextView locator;
        @BindView(R2.id.dqrus_go_container)
        LinearLayout goContainer;
        @BindView(R2.id.dqrus_btn_ok)
        TextView btnOk;
    }

    class UndockProccesingView {
        @BindView(R2.id.dqrup_btn_phone)
        LinearLayout btnPhone;
        @BindView(R2.id.dqrup_tv_phone)
        TextView phoneNumber;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is cleared before the listener is notified, so each set flag fires
        // onWalletWasClosed once. The listener must be non-null whenever the flag is true. A
        // configuration change only recreates the screen, so it is not a close.
        if (Config.onlyHasOneCard && !isChangingConfigurations()) {
            Config.onlyHasOneCard = false;
            Config.emTingWalletDetailListener.onWalletWasClosed();
        }
    }
}
