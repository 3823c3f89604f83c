/*
 * Collects an incident or suggestion, with an optional photo and location, and posts it to the
 * feedback service. onCreate binds the views, reads host parameters from the intent extras and
 * shows either the guest contact form or the logged-in user's data. Photos go from a permission
 * check through the camera or gallery manager to a callback that fills mBitmap. Location goes from
 * a permission check through the location manager and geocoder into the latitude, longitude and
 * address views. On send the form is validated and a request is built; any image is uploaded
 * first, then the suggestion is posted.
 */
package es.renletia.emtingsdk.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.jaredrummler.android.device.DeviceName;

import cz.msebera.android.httpclient.Header;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.feedback_services.operations.SuggestionOperation;
import es.renletia.emtingsdk.feedback_services.request_objects.SuggestionBodyRequest;
import es.renletia.emtingsdk.feedback_services.request_objects.SuggestionRequest;
import es.renletia.emtingsdk.feedback_services.response_objects.SuggestionResponse;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.services.ImageUploaderOperation;
import es.renletia.emtingsdk.services.PostUploadImageResponse;
import es.renletia.emtingsdk.utils.managers.CameraManager;
import es.renletia.emtingsdk.utils.managers.EMTLocationManager;
import es.renletia.emtingsdk.utils.managers.GalleryManager;
import es.renletia.emtingsdk.utils.managers.PermissionsManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Incidents and suggestions class
 */
public class SuggestionActivity extends AppCompatActivity {

    //region PROPERTIES


    private static final int REQUEST_SELECT_PHOTO_GALLERY = 1001;
    private static final int REQUEST_TAKE_PHOTO_CAMERA = 1000;

    @BindView(R.id.preferedChannelContainer)
    LinearLayout preferedChannelContainer;

    @BindView(R.id.out_EMT_UserContainer)
    LinearLayout notRegisterUserContainer;

    @BindView(R.id.out_emtingInfoContainer)
    LinearLayout EMTingUserContainer;

    @BindView(R.id.errorLayaoutContainerButton)
    LinearLayout RGPDContainer;

    @BindView(R.id.name)
    EditText userName;

    @BindView(R.id.surname)
    EditText userSurname;

    @BindView(R.id.epiMail)
    EditText userEmail;

    @BindView(R.id.emailEMTing)
    EditText userEmailEMTing;

    @BindView(R.id.tlfEditText)
    EditText userPhone;

    @BindView(R.id.dniEditText)
    EditText userDocument;

    @BindView(R.id.out_emtingCheck)
    CheckBox RGPDCheck;

    @BindView(R.id.out_emtingNick)
    TextView userNameEMTing;

    @BindView(R.id.phone_label)
    TextView phoneLabel;

    @BindView(R.id.loadingSuggestionContainer)
    RelativeLayout loadingContainer;

    @BindView(R.id.rgpd_webview)
    WebView RGPDWebview;

    @BindView(R.id.btn_take_photo_wall)
    ImageView btnAddPhoto;

    @BindView(R.id.btn_repeat_photo)
    ImageView btnRepeatPhoto;

    @BindView(R.id.addPhoto)
    ImageView photo;

    @BindView(R.id.comment)
    TextView comment;

    @BindView(R.id.positionContainer)
    LinearLayout locationContainer;

    /**
     * This view and longitude also hold the picked location: createSuggestion sends coordinates
     * and address only when both texts are non-empty, which is only after locationHandling has
     * run.
     */
    @BindView(R.id.latitude)
    TextView latitude;

    @BindView(R.id.longitude)
    TextView longitude;

    @BindView(R.id.address)
    TextView address;

    @BindView(R.id.suggestions_close_button)
    ImageView closeButton;

    //region SDK PARAMS
    private String appHostPackageName = "";
    /**
     * Initial values used when the intent carries no extras at all (the add button of the
     * issues list); appHostName then is the app's name in the image store, set in onCreate.
     */
    private String appHostName = "";
    private String appHostSubscriptionId = "";
    private String appHostSubscriptionPassKey = "";
    private String appHostUserDNI = "";

    /**
     * Read from the extras with a default of true. It stays false when the intent has no extras,
     * because the catch skips that line, and checkRegisterUserForm then hides the close button.
     */
    private boolean showCloseButton;

    private PermissionsManager permissionsManager;
    /**
     * Image picked from the camera or gallery. When it is non-null, createSuggestion uploads it
     * and puts its URL in the request; when it is null, the suggestion is sent without a picture.
     */
    private Bitmap mBitmap;

    //IMAGE VARIABLES
    private CameraManager cameraManager;
    private GalleryManager galleryManager;
    /**
     * Set only by createImageFile, to the absolute path of the file it creates.
     */
    private String mCurrentPhotoPath;
    /**
     * Returned by the camera manager when a photo is requested and read back by onCameraSuccess,
     * so a camera success has to follow a call to photoFromCamera.
     */
    private File mCurrentPhotoFile;

    private EMTLocationManager emtLocationManager;

    /**
     * Contact channel picked with the radio buttons, starting at email. It decides whether
     * emptyFields requires the phone and which channel label goes into the request.
     */
    private int preferedChannelSelected = 0;

    //endregion


    //endregion

    //region LIFE CYCLE
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_suggestion_alt);


        // Must run before checkRegisterUserForm and the manager setup, since both touch the bound
        // view fields.
        ButterKnife.bind(this);


        //Check eMTing user
        if (!EMTingSDK.getInstance().checkIsUserLoggedInternally())
            EMTingSDK.getInstance().checkTokenUserEnabled();

        appHostName = getString(R.string.app_name_url);
        // Every exception is swallowed here. If getExtras() returns null, the first line throws
        // and all host fields keep their initial values. If the bundle exists but a key is
        // missing, getString yields null for that field, except the DNI, which becomes "".
        try {
            appHostPackageName = getIntent().getExtras().getString("packageName");
            appHostName = getIntent().getExtras().getString("appName");
            appHostSubscriptionId = getIntent().getExtras().getString("subscriptionId");
            appHostSubscriptionPassKey = getIntent().getExtras().getString("subscriptionPassKey");
            appHostUserDNI = getIntent().getExtras().getString("userDNI", "");
            showCloseButton = getIntent().getExtras().getBoolean("showCloseButton", true);
        } catch (Exception ex) {

        }

        // Runs after the extras are read because it uses showCloseButton to show or hide the close
        // button.
        checkRegisterUserForm();

        permissionsManager = new PermissionsManager(this);
        // Both managers register their result callbacks here, before any button can start a
        // capture or a gallery pick.
        setCameraManager();
        setGalleryManager();

    }
    //endregion


    private void setCameraManager() {
        cameraManager = new CameraManager(this);
        // The callback is registered through a static setter on CameraManager, not on the instance
        // created above.
        CameraManager.setCameraCallback(new CameraManager.CameraCallback() {
            @Override
            public void onSuccess() {
                onCameraSuccess();
            }

            @Override
            public void onError() {
                Utils.showToast(SuggestionActivity.this, R.string.error_photo);
            }

        });
    }

    private void onCameraSuccess() {
        try {
            // Decodes the file that photoFromCamera stored. On success the preview appears and the
            // add button is swapped for the repeat button; both buttons open the same media
            // dialog.
            mBitmap = CameraManager.getBitmap(this, mCurrentPhotoFile);
            photo.setVisibility(View.VISIBLE);
            photo.setImageBitmap(mBitmap);
            btnAddPhoto.setVisibility(View.GONE);
            btnRepeatPhoto.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // Any failure keeps the previous bitmap and view state, and only reports the error and
            // shows a toast.
            loadImageErrorHandling(e);
        }
    }

    private void setGalleryManager() {
        galleryManager = new GalleryManager(this);
        GalleryManager.setGalleryCallback(new GalleryManager.GalleryCallback() {

            @Override
            public void onSuccess(Uri imageUri) {
                onGallerySuccess(imageUri);
            }

            @Override
            public void onError() {
                Utils.showToast(SuggestionActivity.this, R.string.error_photo);
            }
        });
    }

    private void onGallerySuccess(Uri imageUri) {
        try {
            // BitmapFactory.decodeStream returns null for data it cannot decode, which leaves
            // mBitmap null so the send path skips the upload. An unreadable URI throws from
            // openInputStream and lands in the catch.
            mBitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri));
            photo.setVisibility(View.VISIBLE);
            photo.setImageBitmap(mBitmap);
            btnAddPhoto.setVisibility(View.GONE);
            btnRepeatPhoto.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            loadImageErrorHandling(e);
        }
    }

    /**
     * Shared failure path for both image sources: prints the stack trace, reports the exception to
     * the SDK trace service and shows a long toast.
     */
    private void loadImageErrorHandling(Exception e) {
        e.printStackTrace();
        EMTingSDK.getInstance().sendTraceError(e, false);
        Toast.makeText(this, getString(R.string.error_photo), Toast.LENGTH_LONG).show();
    }

    @OnCheckedChanged({R2.id.btn_correo_main, R2.id.btn_tlf_main})
    void preferedChannelChanged(RadioButton button, boolean isChecked) {
        // Radio buttons fire both for the button being checked and for the one being unchecked.
        // Only the checked event acts, so each switch is handled once.
        if (isChecked) {
            // The annotation lists R2 ids, but this comparison uses R.id. Any id other than the
            // email button counts as the phone choice and sets the channel to 1.
            if (button.getId() == R.id.btn_correo_main) {
                preferedChannelSelected = 0;
                phoneLabel.setText(R.string.telefono);
            } else {
                preferedChannelSelected = 1;
                phoneLabel.setText(R.string.telefono_ob);
            }
        }
    }

    @OnClick(R.id.suggestions_close_button)
    void onCloseClicked() {
        onBackPressed();
    }


    @OnClick(R.id.btn_take_photo_wall)
    void addPhotoClicked() {
        showSelectMediaDialog();
    }

    @OnClick(R.id.btn_repeat_photo)
    void repeatPhotoClicked() {
        showSelectMediaDialog();
    }

    @OnClick(R.id.btn_take_location)
    void searchLocationClicked() {
        checkLocationPermission();
    }

    @OnClick(R.id.btnSuggestion)
    void sendSuggestionClicked() {

        // Logged-in users must write a comment and pass emptyFields(2), which checks only the
        // consent box. Guests go through emptyFields(1), which covers the whole form including the
        // comment.
        if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
            if (comment.getText().toString().trim().isEmpty()) {
                Toast.makeText(SuggestionActivity.this, getString(R.string.no_comment), Toast.LENGTH_SHORT).show();
                return;
            } else if (emptyFields(2)) {
                return;
            }
        } else {
            if (emptyFields(1)) {
                return;
            }
        }
        // Reached only when validation passed; every failing branch has already shown its own
        // toast.
        createSuggestion();
    }


    //region PRIVATE METHODS
    private void checkRegisterUserForm() {
        // One login check decides which containers show: the guest contact form, channel choice
        // and consent block for guests, and the user info block for logged-in users.
        Boolean mIsLogued = EMTingSDK.getInstance().checkIsUserLoggedInternally();
        notRegisterUserContainer.setVisibility(mIsLogued ? View.GONE : View.VISIBLE);
        preferedChannelContainer.setVisibility(mIsLogued ? View.GONE : View.VISIBLE);
        RGPDContainer.setVisibility(mIsLogued ? View.GONE : View.VISIBLE);
        EMTingUserContainer.setVisibility(mIsLogued ? View.VISIBLE : View.GONE);
        closeButton.setVisibility(showCloseButton ? View.VISIBLE : View.GONE);

        if (mIsLogued) {
            userNameEMTing.setText(String.format(getString(R.string.hi_nickname)));
            userEmailEMTing.setText(EMTingSDK.getInstance().getUserLoggedEmail());
            // This overrides the GONE set above, so the consent block is visible for logged-in
            // users as well, matching emptyFields(2), which still requires the box to be checked.
            RGPDContainer.setVisibility(View.VISIBLE);
            Log.i("InfoEMTingSDK", "loged " + mIsLogued);
        }

        // A plain WebViewClient keeps link navigation inside this WebView rather than handing it
        // to a browser. The consent page is loaded once, while the form is set up.
        RGPDWebview.setWebViewClient(new WebViewClient());
        RGPDWebview.getSettings().setJavaScriptEnabled(true);
        RGPDWebview.loadUrl("https://www.citybus.example/mpass/suggestions/ES/");

    }

    /**
     * Returns true as soon as one check fails, after a toast giving the reason, and false when all
     * checks pass. Mode 1 checks, in order: name, surname, email presence, email format, phone
     * (only with the phone channel), comment and consent. Any other value checks only consent.
     */
    private boolean emptyFields(int ident) {
        if (ident == 1) {
            if (userName.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, getString(R.string.no_name), Toast.LENGTH_SHORT).show();
                return true;
            }

            if (userSurname.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, getString(R.string.no_surname), Toast.LENGTH_SHORT).show();
                return true;
            }

            if (userEmail.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, getString(R.string.no_email), Toast.LENGTH_SHORT).show();
                return true;
            }
            // The format check runs on the untrimmed text, while the emptiness check above uses
            // trimmed text.
            if (!Utils.isValidEmail(userEmail.getText().toString())) {
                Toast.makeText(this, getString(R.string.invalid_email), Toast.LENGTH_SHORT).show();
                return true;
            }

            // The phone is required only with the phone channel. With email it may stay blank, and
            // it is still sent as an empty string.
            if (preferedChannelSelected == 1) {
                // 0 es correo y 1 es telefono
                if (userPhone.getText().toString().trim().isEmpty()) {
                    Toast.makeText(this, getString(R.string.no_tlf), Toast.LENGTH_SHORT).show();
                    return true;
                }
            }

            if (comment.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, getString(R.string.no_comment), Toast.LENGTH_SHORT).show();
                return true;
            }

            if (!RGPDCheck.isChecked()) {
                Toast.makeText(this, getString(R.string.no_RGPD), Toast.LENGTH_SHORT).show();
                return true;
            }
        } else {

            if (!RGPDCheck.isChecked()) {
                Toast.makeText(this, getString(R.string.no_RGPD), Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        return false;
    }

    /**
     * Alternative picker built on the framework dialog: the negative button opens the camera and
     * the positive button opens the gallery.
     */
    public void showPhotoDialog() {
        final AlertDialog.Builder pictureDialog = new AlertDialog.Builder(this);
        pictureDialog.setTitle(getString(R.string.add_image));
        pictureDialog.setNegativeButton(R.string.camera, (dialog, which) -> photoFromCamera());
        pictureDialog.setPositiveButton(R.string.gallery, (dialog, which) -> photoFromGallery());

        pictureDialog.show();
    }

    private void showSelectMediaDialog() {
        // The layout is bound onto a fresh SelectMediaView holder through its generated binding,
        // so its fields are filled before the listeners below are attached.
        View rootView = View.inflate(this, R.layout.dialog_select_media, null);

        SelectMediaView mediaView = new SelectMediaView();
        ButterKnife.bind(mediaView, rootView);

        androidx.appcompat.app.AlertDialog selectMediaDialog = new androidx.appcompat.app.AlertDialog.Builder(this).create();
        selectMediaDialog.setView(rootView);
        // Not cancelable, so the dialog closes only through one of its three buttons.
        selectMediaDialog.setCancelable(false);
        mediaView.btnClose.setOnClickListener(view -> {
            selectMediaDialog.dismiss();
            Log.i("InfoEMTingSDK", "WallaActivity DElete user Cancel ");
        });

        // Each action button dismisses the dialog before starting its flow: btnTryAgain starts the
        // camera path and btnCancel starts the gallery path.
        mediaView.btnTryAgain.setOnClickListener(view -> {
            selectMediaDialog.dismiss();
            photoFromCamera();
        });

        mediaView.btnCancel.setOnClickListener(view -> {
            selectMediaDialog.dismiss();
            photoFromGallery();
        });

        selectMediaDialog.show();
    }

    private void photoFromCamera() {
        // Camera permission is checked on every attempt. Only when it is granted does the manager
        // open the camera, and the file it returns is kept for onCameraSuccess.
        permissionsManager.checkPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionsManager.PermissionCallback() {
            @Override
            public void onResult(boolean isAllowed) {
                if (isAllowed) {
                    mCurrentPhotoFile = cameraManager.openCameraAndTakePhoto(SuggestionActivity.this);
                } else {
                    Utils.showToast(SuggestionActivity.this, R.string.must_accept_camera_permission);
                }
            }

            @Override
            public void onRationale() {
                Utils.showToast(SuggestionActivity.this, R.string.must_accept_camera_permission);
            }
        });
    }

    private void photoFromGallery() {
        // Get permissions according to the Android version of the device
        String[] permissions = getPermissions();
        // Same flow as the camera path, but with the media permission for this OS level. The
        // picked image arrives later through the gallery callback set in setGalleryManager.
        permissionsManager.checkPermissions(permissions, new PermissionsManager.PermissionCallback() {
            @Override
            public void onResult(boolean isAllowed) {
                if (isAllowed) {
                    galleryManager.openGallery();
                } else {
                    Utils.showToast(SuggestionActivity.this, R.string.must_accept_gallery_permission);
                }
            }

            @Override
            public void onRationale() {
                Utils.showToast(SuggestionActivity.this, R.string.must_accept_gallery_permission);
            }
        });
    }

    private String[] getPermissions() {
        // Get permissions according to the Android version of the device
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }

    /**
     * Plain holder for the dialog_select_media buttons, filled by ButterKnife in
     * showSelectMediaDialog.
     */
    class SelectMediaView {
        @BindView(R.id.dme_btn_close)
        ImageView btnClose;
        @BindView(R.id.dm_btn_yew_wall)
        TextView btnTryAgain;
        @BindView(R.id.btn_cancel_wall)
        TextView btnCancel;
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

        File image = File.createTempFile(imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES)      /* directory */
        );

        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    private void getLocation() {
        // A new location manager is created on each location tap and replaces the previous
        // reference.
        emtLocationManager = new EMTLocationManager(this);
        setLocationListener();
    }

    private void setLocationListener() {
        emtLocationManager.requestLocationUpdate(new EMTLocationManager.OnLocationReceivedListener() {
            @Override
            public void onLocationReceived(Location location) {
                // A null location means no fix was obtained, and any coordinates shown earlier
                // stay in the form.
                if (location != null) {
                    locationHandling(location);
                } else {
                    Utils.showToast(SuggestionActivity.this, R.string.error_location);
                }
            }

            @Override
            public void onPermissionDenied() {
                Utils.showToast(SuggestionActivity.this, R.string.must_accept_location_permission);
            }
        });
    }

    private void locationHandling(Location location) {
        // Coordinates are written as text with String.valueOf, so a latitude of 40.5 becomes
        // "40.5". That text is what createSuggestion later sends.
        locationContainer.setVisibility(View.VISIBLE);
        latitude.setText(String.valueOf(location.getLatitude()));
        longitude.setText(String.valueOf(location.getLongitude()));
        try {
            getAddressList(location);

        } catch (Exception exception) {
            // Reached when geocoding throws outside its own handlers. The address row is hidden
            // but the coordinates stay, so the suggestion can still carry them.
            address.setVisibility(View.GONE);
            EMTingSDK.getInstance().sendTraceError(exception, false);
        }
    }


    private void getAddressList(Location location) {
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        // API 33 adds an asynchronous getFromLocation that reports through a listener. Older
        // versions use the blocking overload, which runs on the calling UI thread.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getAddressesLatestAPIs(location, geocoder);
        } else {
            getAddressesOldAPIs(location, geocoder);
        }
    }

    private void setAddress(List<Address> listAddress) {
        // Only the first line of the first result is shown. A null or empty list leaves the
        // address view as it was.
        if (listAddress != null && !listAddress.isEmpty()) {
            address.setText(listAddress.get(0).getAddressLine(0));
        }
    }

    private void getAddressesOldAPIs(Location location, Geocoder geocoder) {
        try {
            // Asks for at most one result. Errors are caught here and shown as a location error
            // toast.
            List<Address> listAddress = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            setAddress(listAddress);
        } catch (Exception e) {
            Utils.showToast(this, R.string.error_location);
        }
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private void getAddressesLatestAPIs(Location location, Geocoder geocoder) {
        // Returns at once; the result or the error arrives later through the listener.
        geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1, getGeocodeListener());
    }

    @NonNull
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private Geocoder.GeocodeListener getGeocodeListener() {
        return new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(@NonNull List<Address> listAddress) {
                // The listener is not tied to the main thread, so the view update and the error
                // toast are both posted to the UI thread.
                runOnUiThread(() -> setAddress(listAddress));
            }

            @Override
            public void onError(@Nullable String errorMessage) {
                Geocoder.GeocodeListener.super.onError(errorMessage);
                runOnUiThread(() -> Utils.showToast(SuggestionActivity.this, R.string.error_location));
            }
        };
    }

    private void checkLocationPermission() {
        // Fine location permission gates each location request; when it is granted, getLocation
        // starts a new update request.
        permissionsManager.checkPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionsManager.PermissionCallback() {
            @Override
            public void onResult(boolean isAllowed) {
                if (isAllowed) {
                    getLocation();
                } else {
                    Utils.showToast(SuggestionActivity.this, R.string.must_accept_location_permission);
                }
            }

            @Override
            public void onRationale() {
                Utils.showToast(SuggestionActivity.this, R.string.must_accept_location_permission);
            }
        });
    }

    /**
     * Finds the code name of the running OS by reflection. Each public field of
     * Build.VERSION_CODES is read, and the first one in reflection order whose value equals
     * SDK_INT gives the name, with underscores turned into spaces: ICE_CREAM_SANDWICH becomes ICE
     * CREAM SANDWICH. Returns an empty string when no field matches.
     */
    private String OSVersionInfo() {
        String theName = "";
        for (Field field : Build.VERSION_CODES.class.getFields()) {
            String fieldName = field.getName();
            int fieldValue = -1;
            try {
                // The fields are static, so the object passed to getInt is ignored. A failed read
                // leaves -1, which matches no SDK level, and the loop moves on.
                fieldValue = field.getInt(new Object());
            } catch (IllegalArgumentException | IllegalAccessException | NullPointerException e) {
                e.printStackTrace();
                EMTingSDK.getInstance().sendTraceError(e, false);
            }
            if (fieldValue == Build.VERSION.SDK_INT) {
                theName = fieldName.replaceAll("_", " ");
                break;
            }
        }

        return theName;
    }

    private void createSuggestion() {
        try {
            // Login state is read again at send time and decides both the name source and the
            // email source below.
            boolean mIsLogued = EMTingSDK.getInstance().checkIsUserLoggedInternally();

            // The token is read before any network work and passed to sendSuggestion, including
            // from the upload callback.
            String provAT = PrivatePreferencesManager.getUserAccessToken(this);

            // The image path is built from the host app name, which stays the app_name_url
            // resource when the intent carried no extras.
            final String baseImageUrl = Constants.BASE_MOBILITYLABS_URL + "fs/1/providers/" + appHostName + "/images/";

            SuggestionRequest suggestion = new SuggestionRequest();
            SuggestionBodyRequest suggestionBody = new SuggestionBodyRequest();
            suggestion.setIdClient(appHostSubscriptionId);
            suggestion.setPassKey(appHostSubscriptionPassKey);
            // Culture comes from the CULTURE system property, falling back to "es" when that
            // property is unset.
            suggestion.setCultureInfo(System.getProperty("CULTURE", "es"));

            suggestion.setDeviceModel(DeviceName.getDeviceName());
            suggestion.setAppVersion(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            suggestion.setOsVersion(OSVersionInfo());
            suggestion.setAppName(appHostName);
            // The subject is the app name followed by the registered or unregistered label in
            // parentheses.
            suggestion.setSubject(appHostName + " " + (mIsLogued ? ("(" + getString(R.string.registered_user) + ")") : ("(" + getString(R.string.unregistered_user) + ")")));
            // For logged-in users, the full name and surname are used when both are non-empty.
            // Otherwise the nick is used with the emting_user label as surname, and the literal
            // Nick is used when there is no nick either.
            if (mIsLogued) {
                String name = "Nick";
                String family = getString(R.string.emting_user);

                if (EMTingSDK.getInstance().getUserLoggedNick() != null && !EMTingSDK.getInstance().getUserLoggedNick().isEmpty()) {
                    name = EMTingSDK.getInstance().getUserLoggedNick();
                }
                if (EMTingSDK.getInstance().getUserLoggedName() != null && !EMTingSDK.getInstance().getUserLoggedName().isEmpty() && EMTingSDK.getInstance().getUserLoggedSurname() != null && !EMTingSDK.getInstance().getUserLoggedSurname().isEmpty()) {
                    name = EMTingSDK.getInstance().getUserLoggedName();
                    family = EMTingSDK.getInstance().getUserLoggedSurname();
                }
                // The host-supplied DNI is appended to the first name after a space when it is
                // non-empty.
                suggestion.setName(name + (!appHostUserDNI.isEmpty() ? (" " + appHostUserDNI) : ""));
                suggestion.setLastName(family);

            } else {
                // Guests send the typed name with the same DNI suffix rule: name N and DNI D give
                // "N D", and an empty DNI leaves the name unchanged.
                suggestion.setName(userName.getText().toString() + (!appHostUserDNI.isEmpty() ? (" " + appHostUserDNI) : ""));
                suggestion.setLastName(userSurname.getText().toString());
            }
            suggestion.setEmail(mIsLogued ? EMTingSDK.getInstance().getUserLoggedEmail() : userEmail.getText().toString());
            // Phone and document are sent from their fields whatever the login state or channel,
            // so they may be empty strings.
            suggestion.setPhone(userPhone.getText().toString());
            suggestion.setPreferredChannel(getString(preferedChannelSelected == 0 ? R.string.correo_mayus : R.string.telefono_mayus));
            suggestion.setNif(userDocument.getText().toString());
            // Seconds since the epoch form the file name, so 1234567 ms gives images-1234.jpg. The
            // same name is used in the request URL and in the upload, so both point to the same
            // object.
            String imageFileName = "images-" + System.currentTimeMillis() / 1000 + ".jpg";

            if (mBitmap != null) {
                suggestion.setUrlPic(baseImageUrl + imageFileName);
            }

            // Coordinates and address are attached only after a location was shown; otherwise
            // these request fields are left unset.
            if (!latitude.getText().toString().isEmpty() && !longitude.getText().toString().isEmpty()) {
                suggestion.setLatitude(latitude.getText().toString());
                suggestion.setLongitude(longitude.getText().toString());
                suggestion.setAddress(address.getText().toString());
            }

            suggestionBody.setDescription(comment.getText().toString());
            // The comment goes in twice: as the description, and again, together with the address
            // text, through setBodyRequest.
            suggestionBody.setBodyRequest(comment.getText().toString(), address.getText().toString());

            // The window ignores touches from here until a success or error callback calls
            // hideLoading, which also blocks a second submit.
            showLoading();

            // With an image, the suggestion is sent only after the upload succeeds. A failed
            // upload hides the loader, shows a toast with the status code and reports a trace
            // error without sending the suggestion.
            if (mBitmap != null) {
                ImageUploaderOperation.doPost(this, imageFileName, baseImageUrl, mBitmap, new PostUploadImageResponse() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                        Log.e("onSuccess", "Imagen subida");
                        sendSuggestion(suggestion, suggestionBody, provAT);

                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                        hideLoading();
                        // The status code is appended to the message, so a 500 response shows the
                        // message followed by 500.
                        Toast.makeText(SuggestionActivity.this, getString(R.string.incidencia_imagen_incorrecta) + String.valueOf(statusCode), Toast.LENGTH_LONG).show();


                        Log.e("OnError", "Error al subir una imagen");
                        EMTingSDK.getInstance().sendTraceError(new TraceError.Builder()
                                .setCode(String.valueOf(statusCode))
                                .setMessage(getString(es.renletia.emtingsdk.R.string.error_uploading_the_image))
                                .build(), true);
                    }
                });
            } else
                sendSuggestion(suggestion, suggestionBody, provAT);


        } catch (Exception e) {
            // Any exception while building the request, such as a failed package info lookup,
            // lands here. Calling hideLoading is harmless when the loader was never shown, since
            // clearing an unset flag changes nothing.
            e.printStackTrace();
            hideLoading();
            EMTingSDK.getInstance().sendTraceError(e, false);
            Log.d("InfoEMTingSDK", "Sugerencias error: " + e.getMessage());
            Toast.makeText(this, getString(R.string.incidencia_incorrecta), Toast.LENGTH_LONG).show();
        }
    }

    private void sendSuggestion(SuggestionRequest suggestion, SuggestionBodyRequest suggestionBody, String provAT) {
        // The response object is cast to SuggestionResponse. A failing cast, or any other
        // exception while handling it, is reported and shown as a toast.
        new SuggestionOperation().postSuggestion(provAT, this, suggestion, suggestionBody, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object responseObject) {
                hideLoading();
                try {
                    SuggestionResponse suggestionBodyResponse = (SuggestionResponse) responseObject;
                    // Description and comments both null count as a rejected suggestion. The
                    // dialog then shows the error text with the response code, so code 12 gives
                    // the error message followed by "( 12)".
                    if (suggestionBodyResponse.getDescription() == null && suggestionBodyResponse.getComments() == null) {
                        Log.e("onFailureSuggestions", String.valueOf(suggestionBodyResponse.getDescription()));
                        EMTingSDK.getInstance().sendTraceError(new TraceError.Builder()
                                .setMessage(getString(R.string.incidencia_incorrecta))
                                .build(), false);
                        showSuggestionDialog(suggestionBodyResponse.getDescription(), getString(R.string.incidencia_incorrecta) + "( " + suggestionBodyResponse.getCode() + ")");
                    } else {
                        Log.i("onSuccess", suggestionBodyResponse.getDescription() + suggestionBodyResponse.getComments());
                        // On success, one dialog shows the description. When comments exist, a
                        // second dialog shows them with the description as its title, and the OK
                        // button of each calls onBackPressed.
                        showSuggestionDialog("", suggestionBodyResponse.getDescription());
                        if (suggestionBodyResponse.getComments() != null) {
                            showSuggestionDialog(suggestionBodyResponse.getDescription(), suggestionBodyResponse.getComments());
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    EMTingSDK.getInstance().sendTraceError(e, false);
                    Log.d("InfoEMTingSDK", "Sugerencias error 762: " + e.getMessage());
                    Toast.makeText(SuggestionActivity.this, R.string.incidencia_incorrecta, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Exception exception) {
                // Transport or service errors hide the loader, report a trace error and show the
                // generic failure toast. The form stays filled, so it can be sent again.
                Log.e("onFailure", "Error al enviar la incidencia " + exception.getCause());
                hideLoading();
                EMTingSDK.getInstance().sendTraceError(new TraceError.Builder()
                        .setMessage(getString(R.string.error_sending_the_incident))
                        .build(), false);

                Toast.makeText(SuggestionActivity.this, R.string.incidencia_incorrecta, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void showSuggestionDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.suggestions_dialog);

        builder.setTitle(title);
        builder.setMessage(msg);
        // Confirming leaves the screen through the normal back handling.
        builder.setPositiveButton("OK", (dialog, which) -> onBackPressed());
        builder.show();
    }

    private void showLoading() {
        // FLAG_NOT_TOUCHABLE makes the window ignore all touches, so the form cannot be edited or
        // sent again while the overlay is showing.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        loadingContainer.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        // Clears the touch block set by showLoading. It has to run on every path that ends a
        // request, or the screen stays unresponsive.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        loadingContainer.setVisibility(View.GONE);
    }


    //endregion
}
