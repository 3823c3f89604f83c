/*
 * Shows a suggestion form that the user fills in and sends, with an optional photo and device
 * location. Host-app values come from the fragment arguments. Whether the user is logged in to the
 * SDK decides which fields are shown and which are checked before sending. Camera and gallery
 * flows run through permission checks and callbacks that store the chosen picture in mBitmap, and
 * the location button fills latitude, longitude and, through Geocoder, an address. On send, a
 * request is built from this state; if a picture exists it is uploaded first, and the suggestion
 * is posted only after that upload succeeds, behind a touch-blocking loading overlay.
 */
package es.renletia.emtingsdk.fragments;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.fragment.app.Fragment;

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
import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SuggestionFragment extends Fragment {

    private static final int REQUEST_TAKE_PHOTO_CAMERA = 1000;
    private static final int REQUEST_SELECT_PHOTO_GALLERY = 1001;

    @BindView(R2.id.loading_container) RelativeLayout loadingContainer;
    @BindView(R2.id.btn_add_photo) ImageView btnAddPhoto;
    @BindView(R2.id.btn_repeat_photo) ImageView btnRepeatPhoto;
    @BindView(R2.id.photo) ImageView photo;
    @BindView(R2.id.close_suggestion) ImageView closeSuggestion;

    @BindView(R2.id.comment) EditText comment;
    @BindView(R2.id.checkRGPD) CheckBox RGPDCheck;
    @BindView(R2.id.webviewRGPD) WebView RGPDWebview;
    @BindView(R2.id.location_container) LinearLayout locationContainer;
    @BindView(R2.id.latitude) TextView latitude;
    @BindView(R2.id.longitude) TextView longitude;
    @BindView(R2.id.address) TextView address;
    @BindView(R2.id.emtingUserContainer) LinearLayout EMTingUserContainer;
    @BindView(R2.id.RGPDContainer) LinearLayout RGPDContainer;
    @BindView(R2.id.userEmailEMTing) EditText userEmailEMTing;
    @BindView(R2.id.userNameEMTing) TextView userNameEMTing;
    @BindView(R2.id.notRegisterUserContainer) LinearLayout notRegisterUserContainer;
    @BindView(R2.id.preferedChannelContainer) LinearLayout preferedChannelContainer;
    @BindView(R2.id.phoneLabel) TextView phoneLabel;
    @BindView(R2.id.userName) EditText userName;
    @BindView(R2.id.userSurname) EditText userSurname;
    @BindView(R2.id.userEmail) EditText userEmail;
    @BindView(R2.id.userPhone) EditText userPhone;
    @BindView(R2.id.userDocument) EditText userDocument;

    /**
     * Picture for the next suggestion. When it is non-null, createSuggestion uploads it and sets
     * the picture URL; clearForms resets it to null.
     */
    private Bitmap mBitmap;
    /**
     * File returned by openCameraAndTakePhoto in photoFromCamera and decoded again in
     * onCameraSuccess. A camera result is only usable after that call has stored it.
     */
    private File mCurrentPhotoFile;
    private String mCurrentPhotoPath;

    /**
     * 0 means the email radio button is selected and 1 the phone one. With 1, the phone field
     * becomes mandatory for users who are not logged in, and the request gets the phone channel
     * label.
     */
    private int preferedChannelSelected = 0;
    /**
     * These host values stay empty strings if reading the arguments fails. A key that is absent
     * from the Bundle sets its field to null instead, which is why createSuggestion null-checks
     * appHostUserDNI.
     */
    private String appHostName = "";
    private String appVersionName = "";
    private String appHostSubscriptionId = "";
    private String appHostSubscriptionPassKey = "";
    private String appHostUserDNI = "";

    private LocationManager locationManager;
    private PermissionsManager permissionsManager;
    private AppCompatActivity activity;
    private CameraManager cameraManager;
    private GalleryManager galleryManager;
    private EMTLocationManager emtLocationManager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            appHostName = getArguments().getString("appName");
            appVersionName = getArguments().getString("appVersionName");
            appHostSubscriptionId = getArguments().getString("subscriptionId");
            appHostSubscriptionPassKey = getArguments().getString("subscriptionPassKey");
            appHostUserDNI = getArguments().getString("userDNI");
        }catch (Exception e){
            // Any failure, such as the fragment having no arguments at all, is only logged. Fields
            // assigned before the failure keep their values and the rest keep their defaults.
            Log.e("InfoEMTingSDK", "SF no tiene data  " + e.getMessage());
        }

        checkRegisterUserForm();

        locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_fragment_suggestion_alt, container, false);
        ButterKnife.bind(this, view);

        Log.e("InfoEMTingSDK", "SuggestionFragment  ");
        // ADJUST_PAN pans the window so the focused field stays above the keyboard without
        // resizing the form.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // The activity is kept because the managers, the camera call and the geocode listener all
        // use it. The cast throws ClassCastException if the host is not an AppCompatActivity.
        activity = (AppCompatActivity) getActivity();

        permissionsManager = new PermissionsManager(activity);
        // The managers and their callbacks are set up on every view creation, before any photo
        // button can be tapped.
        setCameraManager();
        setGalleryManager();

        return view;
    }

    private void setCameraManager() {
        cameraManager = new CameraManager(activity);
        // The callback is registered through a static method on CameraManager, not on the instance
        // created above. On success the photo is read back from mCurrentPhotoFile.
        CameraManager.setCameraCallback(new CameraManager.CameraCallback() {
            @Override
            public void onSuccess() {
                onCameraSuccess();
            }

            @Override
            public void onError() {
                Utils.showToast(getContext(), R.string.error_photo);
            }
        });
    }

    private void onCameraSuccess(){
        try {
            // If getBitmap throws, mBitmap keeps its earlier value and the preview is left
            // unchanged.
            mBitmap = CameraManager.getBitmap(requireContext(), mCurrentPhotoFile);
            // Shows the preview and swaps the add button for the repeat button. clearForms
            // reverses these four changes.
            photo.setVisibility(View.VISIBLE);
            photo.setImageBitmap(mBitmap);
            btnAddPhoto.setVisibility(View.GONE);
            btnRepeatPhoto.setVisibility(View.VISIBLE);
        }catch (Exception e){
            loadImageErrorHandling(e);
        }
    }

    private void setGalleryManager() {
        galleryManager = new GalleryManager(activity);
        // The picked image's Uri is handed to onGallerySuccess, and errors only show a toast.
        GalleryManager.setGalleryCallback(new GalleryManager.GalleryCallback() {
            @Override
            public void onSuccess(Uri imageUri) {
                onGallerySuccess(imageUri);
            }

            @Override
            public void onError() {
                Utils.showToast(getContext(), R.string.error_photo);
            }
        });
    }

    private void onGallerySuccess(Uri imageUri){
        try {
            // The try-with-resources closes the stream before the views change. openInputStream
            // throws FileNotFoundException for a Uri it cannot open, and the outer catch handles
            // it.
            try (InputStream inputStream = requireContext().getContentResolver().openInputStream(imageUri)) {
                // decodeStream returns null for data it cannot decode. The preview then shows
                // nothing, and createSuggestion sends no image because mBitmap is null.
                mBitmap = BitmapFactory.decodeStream(inputStream);
            }
            photo.setVisibility(View.VISIBLE);
            photo.setImageBitmap(mBitmap);
            btnAddPhoto.setVisibility(View.GONE);
            btnRepeatPhoto.setVisibility(View.VISIBLE);
        }catch (Exception e){
            loadImageErrorHandling(e);
        }
    }

    private void loadImageErrorHandling(Exception e){
        e.printStackTrace();
        EMTingSDK.getInstance().sendTraceError(e,false);
        Toast.makeText(getContext(), getString(R.string.error_photo), Toast.LENGTH_LONG).show();
    }

    /**
     * Applying the login-dependent layout on every start lets the form follow a login or logout
     * that happened while the fragment was stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Si estamos "logados", mostramos los datos de usuario de nuestra app
        checkRegisterUserForm();
    }

    /**
     * Only the check event of the newly selected button does anything; the other button's uncheck
     * event is ignored. Any button other than the email one counts as phone (1), and the phone
     * label text changes to match.
     */
    @OnCheckedChanged({R2.id.btn_telefono_main, R2.id.btn_correo_main })
    void preferedChannelChanged(RadioButton button, boolean checked) {
        if(checked){
            if ( button.getId() == R.id.btn_correo_main ) {
                preferedChannelSelected = 0;
                phoneLabel.setText(R.string.telefono);
            }else{
                preferedChannelSelected = 1;
                phoneLabel.setText(R.string.telefono_ob);
            }
        }
    }

    /**
     * The add and repeat buttons open the same chooser. A later successful pick replaces mBitmap.
     */
    @OnClick(R2.id.btn_add_photo) void addPhotoClicked(){
        showSelectMediaDialog();
    }

    @OnClick(R2.id.btn_repeat_photo) void repeatPhotoClicked(){
        showSelectMediaDialog();
    }

    /**
     * Location is fetched only on request, and only after the fine-location permission is granted.
     */
    @OnClick(R2.id.location_button) void searchLocationClicked(){
        checkLocationPermission();
    }

    /**
     * Logged-in users need a non-blank comment plus the consent box, because emptyFields(2) checks
     * only consent. Everyone else goes through all the checks of emptyFields(1). Example: a
     * logged-in user whose comment is three spaces gets the no_comment toast, and nothing is sent.
     */
    @OnClick(R2.id.send_suggestion_btn) void sendSuggestionClicked(){
        // Control de datos al enviar solo COMENTARIO
        if(EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
            if (comment.getText().toString().trim().isEmpty()){
                Toast.makeText(getContext(), getString(R.string.no_comment), Toast.LENGTH_SHORT).show();
            }else {
                // Control de datos al enviar INCIDENCIA
                if (!emptyFields(2)) {
                    createSuggestion();
                }
            }
        }else {
            // Control de datos al enviar INCIDENCIA
            if (!emptyFields(1)) {
                // Creando incidencia
                createSuggestion();
            }
        }
    }

    /**
     * Toggles sections by SDK login state. Logged-in users see their email instead of the
     * registration fields and the channel chooser, and other users see those fields. The consent
     * container ends up visible in both cases, because the logged-in branch shows it again after
     * hiding it.
     */
    private void checkRegisterUserForm() {

        boolean loged = EMTingSDK.getInstance().checkIsUserLoggedInternally();

        // Ocultamos los campos de registro si estamos "loged"
        if(loged){

            notRegisterUserContainer.setVisibility(View.GONE);
            preferedChannelContainer.setVisibility(View.GONE);
            RGPDContainer.setVisibility(View.GONE);
        }else{
            notRegisterUserContainer.setVisibility(View.VISIBLE);
            preferedChannelContainer.setVisibility(View.VISIBLE);
            RGPDContainer.setVisibility(View.VISIBLE);
        }

        // Ocultamos el usuario en caso de no "loged"
        EMTingUserContainer.setVisibility( loged ? View.VISIBLE : View.GONE );
        closeSuggestion.setVisibility(View.GONE );
        // Mostramos el nickname y email si estamos "loged"
        if(loged){
            userNameEMTing.setText( String.format( getString(R.string.hi_nickname) ) );
            userEmailEMTing.setText( EMTingSDK.getInstance().getUserLoggedEmail() );

            // Seguimos obligando a marcar los RGPD en caso de estar registrados
            RGPDContainer.setVisibility(View.VISIBLE  );

            Log.i("InfoEMTingSDK", "loged " + loged);
        }

        // Cargamos el termino RGPD en un HTML Viewer
        RGPDWebview.setWebViewClient(new WebViewClient());
        RGPDWebview.getSettings().setJavaScriptEnabled(true);
        // The WebViewClient set above keeps page navigation inside this WebView. The consent page
        // reloads each time this method runs, which includes every onStart.
        RGPDWebview.loadUrl("https://www.feedback-host.example/mpass/suggestions/ES/");
    }

    /**
     * Returns true after a toast for the first failing check, and false when every check passes.
     * For ident 1 the order is: name, surname, email present, email valid, phone when channel is
     * 1, comment, consent. Any other ident checks consent only. Example: an empty surname together
     * with an invalid email shows only no_surname.
     */
    private boolean emptyFields(int ident) {
        if(ident == 1){
            if (userName.getText().toString().trim().isEmpty()){
                Toast.makeText(getContext(), getString(R.string.no_name), Toast.LENGTH_SHORT).show();
                return true;
            }
            if (userSurname.getText().toString().trim().isEmpty()) {
                Toast.makeText(getContext(), getString(R.string.no_surname), Toast.LENGTH_SHORT).show();
                return true;
            }
            if (userEmail.getText().toString().trim().isEmpty()) {
                Toast.makeText(getContext(), getString(R.string.no_email), Toast.LENGTH_SHORT).show();
                return true;
            }
            if (! Utils.isValidEmail(userEmail.getText().toString()))  {
                Toast.makeText(getContext(), getString(R.string.invalid_email), Toast.LENGTH_SHORT).show();
                return true;
            }
            // The phone is required only when the phone channel (1) was chosen in
            // preferedChannelChanged.
            if (preferedChannelSelected == 1 && userPhone.getText().toString().trim().isEmpty()) {
                Toast.makeText(getContext(), getString(R.string.no_tlf), Toast.LENGTH_SHORT).show();
                return true;
            }
            if (comment.getText().toString().trim().isEmpty()){
                Toast.makeText(getContext(), getString(R.string.no_comment), Toast.LENGTH_SHORT).show();
                return true;
            }
            if (! RGPDCheck.isChecked() ){
                Toast.makeText(getContext(), getString(R.string.no_RGPD), Toast.LENGTH_SHORT).show();
                return true;
            }
        }else{
            if (! RGPDCheck.isChecked() ){
                Toast.makeText(getContext(), getString(R.string.no_RGPD), Toast.LENGTH_SHORT).show();
                return true;
            }
        }
        return false;
    }


    public void showPhotoDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.add_image));
        builder.setNegativeButton(R.string.camera, (dialog, which) -> {
            photoFromCamera();
        });
        builder.setPositiveButton(R.string.gallery, (dialog, which) -> {
            photoFromGallery();
        });
        builder.show();
    }

    /**
     * Asks for CAMERA, then opens the camera and keeps the returned file for onCameraSuccess. A
     * denial or a rationale request only shows a toast.
     */
    private void photoFromCamera(){
        permissionsManager.checkPermissions(
                new String[] { Manifest.permission.CAMERA },
                new PermissionsManager.PermissionCallback() {
                    @Override
                    public void onResult(boolean granted) {
                        if (granted) {
                            // This field must be set before the CameraCallback's onSuccess runs,
                            // because onCameraSuccess decodes it.
                            mCurrentPhotoFile = cameraManager.openCameraAndTakePhoto(activity);
                        } else {
                            Utils.showToast(getContext(), R.string.must_accept_camera_permission);
                        }
                    }

                    @Override
                    public void onRationale() {
                        Utils.showToast(getContext(), R.string.must_accept_camera_permission);
                    }
                });
    }

    /**
     * Same flow for the gallery, using the version-dependent read permission from getPermissions.
     * A successful pick arrives through the GalleryCallback set in setGalleryManager.
     */
    private void photoFromGallery(){
        String[] permissions = getPermissions();

        permissionsManager.checkPermissions(
                permissions,
                new PermissionsManager.PermissionCallback() {
                    @Override
                    public void onResult(boolean granted) {
                        if (granted) {
                            galleryManager.openGallery();
                        } else {
                            Utils.showToast(getContext(), R.string.must_accept_gallery_permission);
                        }
                    }

                    @Override
                    public void onRationale() {
                        Utils.showToast(getContext(), R.string.must_accept_gallery_permission);
                    }
                });
    }

    /**
     * From API 33 on, images need READ_MEDIA_IMAGES; earlier versions use READ_EXTERNAL_STORAGE.
     * Example: SDK_INT 34 gives READ_MEDIA_IMAGES, and 30 gives READ_EXTERNAL_STORAGE.
     */
    private String[] getPermissions(){
        String[] permissions;
        if(Build.VERSION.SDK_INT >= 33){
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }else{
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return permissions;
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = this.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Both a denial and a rationale request only toast, so the location container stays as it was.
     */
    private void checkLocationPermission() {
        permissionsManager.checkPermissions(
                new String[] { Manifest.permission.ACCESS_FINE_LOCATION },
                new PermissionsManager.PermissionCallback() {
                    @Override
                    public void onResult(boolean granted) {
                        if(granted){
                            getLocation();
                        }else{
                            Utils.showToast(getContext(), R.string.must_accept_location_permission);
                        }
                    }

                    @Override
                    public void onRationale() {
                        Utils.showToast(getContext(), R.string.must_accept_location_permission);
                    }
                });
    }

    private void getLocation(){
        // Each location tap creates a new EMTLocationManager and attaches the listener right away.
        emtLocationManager = new EMTLocationManager(getContext());
        setLocationListener();
    }

    private void setLocationListener(){
        emtLocationManager.requestLocationUpdate(
                new EMTLocationManager.OnLocationReceivedListener() {
                    @Override
                    public void onLocationReceived(Location location) {

                        // A null location counts as a failure and shows error_location, leaving
                        // any coordinates from earlier on screen.
                        if(location != null){
                            locationHandling(location);
                        }else{
                            Utils.showToast(getContext(), R.string.error_location);
                        }
                    }

                    @Override
                    public void onPermissionDenied() {
                        Utils.showToast(getContext(), R.string.must_accept_location_permission);
                    }
                });
    }

    /**
     * Coordinates are written before geocoding, so they remain even if the address lookup fails.
     * String.valueOf prints the double as is; for example, 1.5 becomes "1.5".
     */
    private void locationHandling(Location location){
        locationContainer.setVisibility(View.VISIBLE);
        latitude.setText(String.valueOf(location.getLatitude()));
        longitude.setText(String.valueOf(location.getLongitude()));
        try {
            getAddressList(location);
        }catch (Exception e){
            // Only exceptions thrown synchronously by getAddressList reach this catch. Errors from
            // the blocking API are caught in getAddressesOldAPIs, and asynchronous errors arrive
            // in the listener's onError.
            address.setVisibility(View.GONE);
            EMTingSDK.getInstance().sendTraceError(e,false);
        }
    }

    private void getAddressList(Location location) {
        Geocoder geocoder = new Geocoder(requireContext(), Locale.getDefault());

        // From API 33 the listener form of getFromLocation returns at once and delivers results
        // later. Below that, the blocking form runs on the calling thread.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getAddressesLatestAPIs(location,geocoder);
        }else{
            getAddressesOldAPIs(location,geocoder);
        }
    }

    private void getAddressesOldAPIs(Location location,Geocoder geocoder) {
        try {
            // maxResults 1 asks for at most one address. Failures such as an IOException from the
            // geocoding service or an out-of-range coordinate are caught and shown as
            // error_location.
            setAddress(geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1));
        }catch (Exception e){
            Utils.showToast(getContext(), R.string.error_location);
        }
    }

    private void getAddressesLatestAPIs(Location location,Geocoder geocoder) {
        geocoder.getFromLocation(
                location.getLatitude(),
                location.getLongitude(),
                1,
                getGeocodeListener()
        );
    }

    /**
     * Geocoder may call these methods off the main thread, so both post their view work through
     * runOnUiThread on the cached activity.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    private Geocoder.GeocodeListener getGeocodeListener() {
        return new Geocoder.GeocodeListener() {
            @Override
            public void onGeocode(@NonNull List<Address> addresses) {
                activity.runOnUiThread(() -> setAddress(addresses));
            }

            @Override
            public void onError(@Nullable String errorMessage) {
                Geocoder.GeocodeListener.super.onError(errorMessage);
                activity.runOnUiThread(() -> Utils.showToast(getContext(), R.string.error_location));
            }
        };
  }

    /**
     * Uses only the first line of the first address. A null or empty list leaves the previous
     * address text unchanged.
     */
    private void setAddress(List<Address> addresses){
        if(addresses != null && !addresses.isEmpty()){
            Address fetchedAddress = addresses.get(0);
            String mAddress = fetchedAddress.getAddressLine(0);
            address.setText(mAddress);
        }
    }

    /*** OBTENEMOS LA VERSION DEL OS ***/
    private String OSVersionInfo() {
        // Looks for the Build.VERSION_CODES constant whose value equals SDK_INT and returns its
        // name with underscores replaced by spaces. For example, SDK_INT 14 matches
        // ICE_CREAM_SANDWICH and gives "ICE CREAM SANDWICH". Returns "" if no constant matches.
        Field[] fields = Build.VERSION_CODES.class.getFields();
        for (Field field : fields) {
            String fieldName = field.getName();
            int versionCode = -1;
            try {
                // These constants are static, so getInt ignores the object passed in. A failed
                // read leaves -1, which never equals SDK_INT, so that field is skipped.
                versionCode = field.getInt(new Object());
            } catch (IllegalArgumentException |
                    IllegalAccessException | NullPointerException e) {
                e.printStackTrace();
            }
            if (versionCode == android.os.Build.VERSION.SDK_INT) {
                return fieldName.replaceAll("_", " ");
            }
        }

        return "";
    }

    /*** PROCEDEMOS A CREAR LA INCIDENCIA PARA LUEGO SUBIR LA IMAGEN ***/
    private void createSuggestion(){
        // Builds the header and body requests from SDK state and form fields, then shows the
        // overlay. It then either uploads mBitmap and posts after the upload succeeds, or posts
        // straight away. Exceptions thrown while building end in the catch, which reports the
        // failure and shows a toast.
        try{
            boolean logged = EMTingSDK.getInstance().checkIsUserLoggedInternally();
            // The upload goes to uploadImageUrl under imageName, and the request stores
            // uploadImageUrl + imageName. That way the picture URL names the uploaded file.
            String uploadImageUrl = Constants.BASE_MOBILITYLABS_URL + "fs/1/providers/bicimad/images/";
            // The token is read once here and passed into sendSuggestion, including across the
            // asynchronous upload.
            String accessToken = PrivatePreferencesManager.getUserAccessToken(getContext());
            SuggestionRequest suggestionRequest = new SuggestionRequest();
            SuggestionBodyRequest suggestionBodyRequest = new SuggestionBodyRequest();

            // Creando HEADER
            suggestionRequest.setIdClient(appHostSubscriptionId);
            suggestionRequest.setPassKey(appHostSubscriptionPassKey);
            // Culture comes from the CULTURE system property, or "es" when that property is unset.
            suggestionRequest.setCultureInfo(System.getProperty("CULTURE", "es"));
            suggestionRequest.setDeviceModel(DeviceName.getDeviceName());
            suggestionRequest.setAppVersion(appVersionName);
            suggestionRequest.setOsVersion(OSVersionInfo());
            suggestionRequest.setAppName(appHostName);

            // Creando SUBJECT
            suggestionRequest.setSubject(appHostName + " " + (logged ? "(" + getString(R.string.registered_user) + ")" : "(" + getString(R.string.unregistered_user) + ")"));

            // Logged-in defaults are "Nick" and the emting_user string. A non-empty nick replaces
            // "Nick", and a non-empty real name then replaces that, so the name wins over the
            // nick. A non-empty surname replaces the default surname.
            String name = "Nick";
            String surName = getString(R.string.emting_user);
            // Agregamos los campos dependiendo del tipo de usuario

            if (logged){
                if(EMTingSDK.getInstance().getUserLoggedNick() != null && !EMTingSDK.getInstance().getUserLoggedNick().isEmpty()){
                    name = EMTingSDK.getInstance().getUserLoggedNick();
                }
                if( EMTingSDK.getInstance().getUserLoggedName() != null && !EMTingSDK.getInstance().getUserLoggedName().isEmpty() ){
                    name = EMTingSDK.getInstance().getUserLoggedName();
                }
                if( EMTingSDK.getInstance().getUserLoggedSurname() != null && !EMTingSDK.getInstance().getUserLoggedSurname().isEmpty() ){
                    surName = EMTingSDK.getInstance().getUserLoggedSurname();
                }
            }else{
                // Users who are not logged in send the form text as it is, already validated by
                // emptyFields(1).
                name = userName != null && userName.getText() != null ? userName.getText().toString() : "";
                surName = userSurname != null && userSurname.getText() != null ? userSurname.getText().toString() : "";
            }
            // A non-empty host DNI is appended after a space; for example, name "Nick" with DNI
            // "123" becomes "Nick 123". A null or empty DNI adds nothing.
            suggestionRequest.setName(name + ( appHostUserDNI != null && !appHostUserDNI.isEmpty() ? " " + appHostUserDNI : ""  ));
            suggestionRequest.setLastName(surName);

            suggestionRequest.setEmail(logged ? EMTingSDK.getInstance().getUserLoggedEmail() : userEmail != null && userEmail.getText() != null ? userEmail.getText().toString() : "");
            // Phone and document are always read from the form fields, whatever the login state.
            suggestionRequest.setPhone(userPhone != null && userPhone.getText() != null ? userPhone.getText().toString() : "");
            // Channel 0 maps to the correo_mayus text, and any other value to telefono_mayus.
            suggestionRequest.setPreferredChannel(preferedChannelSelected == 0 ? getString(R.string.correo_mayus) : getString(R.string.telefono_mayus));
            suggestionRequest.setNif( userDocument != null && userDocument.getText() != null ? userDocument.getText().toString() : "" );

            // Integer division turns milliseconds into seconds. Example: currentTimeMillis 1234567
            // gives 1234 and the name "images-1234.jpg", so two sends within the same second get
            // the same name.
            String imageName = "images-"+System.currentTimeMillis() / 1000L+".jpg";
            if(mBitmap != null){
                suggestionRequest.setUrlPic(uploadImageUrl+imageName);
            }

            // Capturamos la ubicacion al crear la incidencia
            if(latitude != null && latitude.getText() != null && !latitude.getText().toString().isEmpty() && longitude != null && longitude.getText() != null && !longitude.getText().toString().isEmpty()){
                // Reached only when both coordinate texts are non-empty, that is, after a location
                // was shown and before clearForms emptied them.
                suggestionRequest.setLatitude(latitude.getText().toString());
                suggestionRequest.setLongitude(longitude.getText().toString());
                suggestionRequest.setAddress(address != null  && address.getText() != null ? address.getText().toString() : "");
            }

            suggestionBodyRequest.setDescription( comment != null  && comment.getText() != null ? comment.getText().toString() : "" );

            suggestionBodyRequest.setBodyRequest( comment != null  && comment.getText() != null ? comment.getText().toString() : "" , address != null  && address.getText() != null ? address.getText().toString() : "" );

            // Monstramos el loading
            showLoading();
            // The overlay shown above stays up until a callback calls hideLoading: upload failure,
            // send success or send error.
            if(mBitmap != null){
                ImageUploaderOperation.doPost(getContext(),imageName,uploadImageUrl,mBitmap, new PostUploadImageResponse() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        Log.e("onSuccess", "Imagen subida");
                        // The suggestion is posted only after the upload succeeds, and the overlay
                        // stays until sendSuggestion's callbacks run.
                        sendSuggestion( suggestionRequest, suggestionBodyRequest, accessToken);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        // When the upload fails, nothing is posted. The overlay is removed and the
                        // form keeps its content for another attempt.
                        hideLoading();
                        Toast.makeText(SuggestionFragment.this.getContext(),
                                R.string.incidencia_imagen_incorrecta,
                                Toast.LENGTH_LONG).show();
                        Log.e("InfoEMTingSDK", "Error al subir una imagen " + error.getStackTrace()[0].getMethodName());
                    }
                });
            }else{
                sendSuggestion( suggestionRequest, suggestionBodyRequest, accessToken);
            }
        }catch (Exception e){
            e.printStackTrace();
            // The trace sent here carries only the generic message, not the caught exception.
            EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(getString(R.string.incidencia_incorrecta)).build(),false);
            Toast.makeText(getContext(), getString(R.string.incidencia_incorrecta), Toast.LENGTH_LONG).show();
        }
    }

    /*** PROCEDEMOS A ENVIAR LA INCIDENCIA CON TODOS LOS DATOS, DESPUES DE SUBIR LA IMAGEN ***/
    private void sendSuggestion( SuggestionRequest suggestionRequest, SuggestionBodyRequest suggestionBodyRequest, String accessToken ){

        // Posts both request objects with the token, and both callbacks remove the overlay first.
        // A response with a non-null description counts as success and opens the dialog that
        // clears the form. A null description shows an error dialog and leaves the form intact.
        SuggestionOperation suggestionOperation = new SuggestionOperation();
        suggestionOperation.postSuggestion(accessToken, getContext(), suggestionRequest, suggestionBodyRequest, new SolusoftIOperation() {

            @Override
            public void onSuccess(Object res) {
                hideLoading();
                try {
                    // If res is not a SuggestionResponse, the cast throws ClassCastException, and
                    // the catch below treats it as a failed send.
                    SuggestionResponse suggestionResponse = (SuggestionResponse) res;
                    if(suggestionResponse.getDescription() != null) {
                        showSuggestionDialog("", suggestionResponse.getDescription());
                    }else {
                        Log.e("onFailure", String.valueOf(suggestionResponse.getDescription()));
                        new AlertDialog.Builder(getContext(), R.style.suggestions_dialog)
                                .setTitle(suggestionResponse.getDescription())
                                .setMessage(getString(R.string.incidencia_incorrecta))
                                .setPositiveButton("OK", null)
                                .show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    Log.e("InfoEMTingSDK", R.string.incidencia_incorrecta + " "+ e.getMessage());
                    Toast.makeText(getContext(), R.string.incidencia_incorrecta, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Exception data) {
                Log.e("onFailure", "Error al enviar la incidencia");
                hideLoading();
                Log.e("InfoEMTingSDK", R.string.incidencia_incorrecta + " Error "+ data.getMessage());
                Toast.makeText(getContext(), R.string.incidencia_incorrecta, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * This OK button is the only path to clearForms, so the form is kept after any failure.
     */
    private void showSuggestionDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.suggestions_dialog);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton("OK", (dialog, which) -> clearForms());
        builder.show();
    }

    /**
     * Resets the photo, comment, address, latitude and longitude text and consent so the next
     * suggestion needs the consent box ticked again. Name, email, phone, document and channel are
     * left as they are.
     */
    private void clearForms() {
        comment.getText().clear();
        address.setText("");
        // Empty coordinate texts make createSuggestion leave location out of the next request.
        latitude.setText("");
        longitude.setText("");
        // With mBitmap null, the next send skips the upload and the picture URL.
        mBitmap = null;
        locationContainer.setVisibility(View.GONE);
        btnAddPhoto.setVisibility(View.VISIBLE);
        // Ocultamos el boton de repetir foto
        btnRepeatPhoto.setVisibility(View.GONE);
        photo.setVisibility(View.GONE);
        RGPDCheck.setChecked(false);
    }

    /**
     * FLAG_NOT_TOUCHABLE stops this window from receiving touches, so the form cannot be used
     * while a request runs. hideLoading has to clear the flag again, or the screen stays
     * unresponsive.
     */
    private void showLoading(){
        getActivity()
                .getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                );
        loadingContainer.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        getActivity()
                .getWindow()
                .clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        loadingContainer.setVisibility(View.GONE);
    }

    /**
     * Holder for the media chooser's views. ButterKnife.bind(selectMediaView, dialogView) fills
     * its three fields, and showSelectMediaDialog uses them right after binding.
     */
    class SelectMediaView{
        @BindView(R2.id.dme_btn_close) ImageView btnClose;
        @BindView(R2.id.dm_btn_yew_wall) TextView btnTryAgain;
        @BindView(R2.id.btn_cancel_wall) TextView btnCancel;
    }

    /**
     * Inflates a new chooser on each call. Because the dialog is not cancelable, back and outside
     * taps do nothing, and one of its three buttons must close it. Each button dismisses the
     * dialog before starting its action.
     */
    private void showSelectMediaDialog(){
        View dialogView = View.inflate(getContext(), R.layout.dialog_select_media, null);
        SelectMediaView selectMediaView = new SelectMediaView();
        ButterKnife.bind(selectMediaView, dialogView);

        androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(requireContext()).create();
        alertDialog.setView(dialogView);
        alertDialog.setCancelable(false);

        selectMediaView.btnClose.setOnClickListener(view -> {
            alertDialog.dismiss();
            Log.i("InfoEMTingSDK", "WallaActivity DElete user Cancel " );
        });

        // btnTryAgain starts the camera flow.
        selectMediaView.btnTryAgain.setOnClickListener(view -> {
            alertDialog.dismiss();
            photoFromCamera();
        });

        // btnCancel starts the gallery flow.
        selectMediaView.btnCancel.setOnClickListener(view -> {
            alertDialog.dismiss();
            photoFromGallery();
        });
        alertDialog.show();
    }
}
