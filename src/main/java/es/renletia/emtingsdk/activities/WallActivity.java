/*
 * Runs the user's wall screen: it loads profile and loyalty data on every resume, lets the user
 * change their photo, and routes logout and account deletion. A new photo comes from the camera or
 * gallery after a permission check. It is shown at once, kept in wallActivitySerializable and
 * uploaded, then set as the avatar URL through a user update, after which the profile is fetched
 * again. wallActivitySerializable is the shared state: server data and the current image are
 * written into it, pushed to StateCache when state is saved and popped on recreation or back.
 * Every successful session-ending path ends in logoutSequence.
 */
package es.renletia.emtingsdk.activities;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.Header;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.newprofile.WallProfileActivity;
import es.renletia.emtingsdk.emting_services.operations.GamesOperation;
import es.renletia.emtingsdk.emting_services.operations.UsersIdOperation;
import es.renletia.emtingsdk.emting_services.response_objects.UsersIDGetResponse;
import es.renletia.emtingsdk.emting_services.response_objects.UsersLoyaltyResponse;
import es.renletia.emtingsdk.enhacements.http.SolusoftIOperation;
import es.renletia.emtingsdk.extras.Config;
import es.renletia.emtingsdk.extras.Constants;
import es.renletia.emtingsdk.extras.PrivatePreferencesManager;
import es.renletia.emtingsdk.extras.Utils;
import es.renletia.emtingsdk.objects.Serializables.WallActivitySerializable;
import es.renletia.emtingsdk.objects.StateCache;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.services.ImageUploaderOperation;
import es.renletia.emtingsdk.services.PostUploadImageResponse;
import es.renletia.emtingsdk.sip_services.operations.DeleteAccountOperation;
import es.renletia.emtingsdk.sip_services.operations.LogoutOperation;
import es.renletia.emtingsdk.sip_services.response_objects.LogoutResponse;
import es.renletia.emtingsdk.utils.managers.CameraManager;
import es.renletia.emtingsdk.utils.managers.GalleryManager;
import es.renletia.emtingsdk.utils.managers.PermissionsManager;
import es.renletia.emtingsdk.widgets.CRoundedImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class WallActivity extends AppCompatActivity {

    /**
     * Bundle key for the camera output path, so a photo taken across a recreation can still be
     * decoded in onCameraSuccess.
     */
    private static final String KEY_PHOTO_PATH = "wall_current_photo_path";
    /**
     * File returned by openCameraAndTakePhoto; it is null until the camera is first opened or a
     * saved path is restored.
     */
    private File mCurrentPhotoFile;
    /**
     * Holds the server profile fields and the current photo bitmap; fillUserData renders from it
     * and onSaveInstanceState caches it.
     */
    private WallActivitySerializable wallActivitySerializable;

    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R2.id.aw_iv_user_image)
    CRoundedImageView userPhoto;
    @BindView(R2.id.aw_tv_initials)
    TextView initials;
    @BindView(R2.id.aw_view_loading) View loading;
    @BindView(R2.id.aw_tv_email)
    TextView userEmail;
    @BindView(R2.id.aw_tv_name)
    TextView userName;
    @BindView(R2.id.aw_tv_points)
    TextView userPoints;

    public WallActivity() {
    }

    /**
     * Binding must come before any field access, so the restore branch can already set userPhoto.
     * The games request is sent without a callback and its outcome is not observed here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fragment_wall_alt);
        ButterKnife.bind(this);
        getGamesAndImage();
        wallActivitySerializable = new WallActivitySerializable();
        if(savedInstanceState != null){
            String photoPath = savedInstanceState.getString(KEY_PHOTO_PATH);
            if (photoPath != null) {
                mCurrentPhotoFile = new File(photoPath);
            }
            // The popped state replaces the fresh instance; pop yields null when the cache is gone
            // (e.g. the process was killed), and the fresh instance stays.
            WallActivitySerializable restored = StateCache.pop(WallActivitySerializable.class);
            if (restored != null) {
                wallActivitySerializable = restored;
            }
            if(wallActivitySerializable.getImage()!=null){
                userPhoto.setImageBitmap(wallActivitySerializable.getImage());
                initials.setVisibility(View.GONE);
            }
        }
        configView();
        configPayDebtView();

        // permissionsManager must exist before takePhotoFromCamera or selectPhotoFromDevice run;
        // both are reached only from dialog clicks after onCreate.
        permissionsManager = new PermissionsManager(this);

        setCameraManager();
        setGalleryManager();
    }

    private PermissionsManager permissionsManager;

    /**
     *  CAMERA
     */
    private CameraManager cameraManager;

    private void setCameraManager(){
        cameraManager = new CameraManager(this);
        setCameraCallback();
    }

    private void setCameraCallback(){
        // The callback is set through CameraManager's static setter rather than on cameraManager.
        // Its onSuccess carries no data, so the photo is read back from mCurrentPhotoFile.
        CameraManager.setCameraCallback(new CameraManager.CameraCallback() {
            @Override
            public void onSuccess() {
                onCameraSuccess();
            }

            @Override
            public void onError() {
                Utils.showToast(WallActivity.this,R.string.error_photo);
            }
        });
    }

    /**
     * Decodes the file the camera wrote, shows it, stores it for state saving and starts the
     * upload. Any exception from these steps only logs and shows the error toast, and no upload
     * starts.
     */
    private void onCameraSuccess(){
        try {
            Bitmap bitmap = CameraManager.getBitmap(this,mCurrentPhotoFile);
            userPhoto.setImageBitmap(bitmap);
            wallActivitySerializable.setImage(bitmap);
            initials.setVisibility(View.GONE);
            uploadPhoto(bitmap);
        } catch (Exception e){
            loadImageErrorHandling(e);
        }
    }

    /**
     *  GALLERY
     */
    private GalleryManager galleryManager;

    private void setGalleryManager(){
        galleryManager = new GalleryManager(this);
        setGalleryCallback();
    }

    private void setGalleryCallback(){
        // Unlike the camera callback, this one hands over the chosen image's Uri, which
        // getRotateBitmap decodes.
        GalleryManager.setGalleryCallback(new GalleryManager.GalleryCallback() {
            @Override
            public void onSuccess(Uri imageUri) {
                onGallerySuccess(imageUri);
            }

            @Override
            public void onError() {
                Utils.showToast(WallActivity.this,R.string.error_photo);
            }
        });
    }

    private void onGallerySuccess(Uri imageUri){
        try {
            Bitmap bitmap = getRotateBitmap(imageUri);
            // A null bitmap is skipped silently: nothing is shown, stored or uploaded.
            if(bitmap != null) {
                userPhoto.setImageBitmap(bitmap);
                wallActivitySerializable.setImage(bitmap);
                initials.setVisibility(View.GONE);
                uploadPhoto(bitmap);
            }
        } catch (Exception e){
            loadImageErrorHandling(e);
        }
    }

    private void loadImageErrorHandling(Exception e){
        e.printStackTrace();
        Toast.makeText(getApplicationContext(), getString(R.string.error_photo),Toast.LENGTH_LONG).show();
    }
    //------------------------------------------------------------------------------------------------------

    private void configView(){
        // With the wallet enabled, the payment and access rows are hidden and the NFC media, card
        // and contracts rows remain. Otherwise those three are hidden instead. Rows not hidden
        // keep their layout visibility.
        if(PrivatePreferencesManager.isEnabledWallet(getApplicationContext())){
            findViewById(R.id.container_payment).setVisibility(View.GONE);
            findViewById(R.id.container_access).setVisibility(View.GONE);
        } else {
            findViewById(R.id.container_media_nfc).setVisibility(View.GONE);
            findViewById(R.id.container_card_nfc).setVisibility(View.GONE);
            findViewById(R.id.container_my_contra).setVisibility(View.GONE);
        }
    }
    private void configPayDebtView(){
        // Visibility is set in both branches, so the pay-debt row never depends on the layout
        // default.
        if(PrivatePreferencesManager.isEnabledPayDebt(getApplicationContext())){
            findViewById(R.id.aw_tv_pay_debt).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.aw_tv_pay_debt).setVisibility(View.GONE);
        }
    }

    /**
     * The photo path goes into the bundle, while the bitmap and profile data go through
     * StateCache, which onCreate pops on recreation. If userPhoto has no drawable or one that is
     * not a BitmapDrawable, the cast or getBitmap throws. In that case the catch pops any cached
     * entry of this class instead of pushing.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mCurrentPhotoFile != null) {
            outState.putString(KEY_PHOTO_PATH, mCurrentPhotoFile.getAbsolutePath());
        }
        try {
            Bitmap image = ((BitmapDrawable)userPhoto.getDrawable()).getBitmap();
            if (wallActivitySerializable == null) {
                wallActivitySerializable = new WallActivitySerializable();
            }
            // A null bitmap leaves any image already in the state object untouched before it is
            // pushed.
            if (image != null) {
                wallActivitySerializable.setImage(image);;
            }
            StateCache.push(wallActivitySerializable);
            Log.i("InfoEMTingSDK","EMTingSDK - WallActivity onSaveInstanceState ");
        } catch (Exception e){
            e.printStackTrace();
            Log.e("InfoEMTingSDK","EMTingSDK - onSaveInstanceState error "+e.getMessage());
        if(wallActivitySerializable != null) {
                StateCache.pop(wallActivitySerializable.getClass());
        } else {
            wallActivitySerializable = new WallActivitySerializable();
            StateCache.pop(wallActivitySerializable.getClass());
        }
        if(outState != null){
            super.onSaveInstanceState(outState);
        }

        }
    }

    /**
     * Discards this screen's cached state once the user leaves through back navigation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        StateCache.pop(WallActivitySerializable.class);
    }

    /**
     * Runs on every return to the screen, so profile and points are refetched each time. Only
     * getUser_2's callbacks hide the loading view; getLoyalty neither shows nor hides it. Without
     * an internal login the screen closes before any request is sent.
     */
    @Override protected void onResume() {
        super.onResume();

        Utils.showLoading(this,loading);
        if(EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
            getUser_2();
            getLoyalty();
            Log.i("InfoEMTingSDK", "WallaActivity ");
        } else {
            finish();
        }
    }

    @OnClick(R2.id.aw_tv_change_photo)
    void btnChangePhotoClicked(){
        showSelectMediaDialog();
    }

    @OnClick(R2.id.aw_btn_change_password)
    void btnChangePasswordClicked(){
        startActivity(new Intent(this, ChangePasswordActivity.class));
    }


    /**
     * The intent is built before branching. The my_profile, access_bici, access_card and
     * access_my_contra buttons return early and never use it. access, payment and pay_debt put a
     * page key under WEBVIEW_ID and fall through. Those pages start with REQUEST_CODE_LOGOUT, so a
     * RESULT_OK from them logs the user out in onActivityResult.
     */
    @OnClick({  R2.id.aw_tv_my_profile,
                R2.id.aw_tv_access,
                R2.id.aw_tv_payment,
                R2.id.aw_tv_access_bici,
                R2.id.aw_tv_access_card,
                R2.id.aw_tv_access_my_contra,
                R2.id.aw_tv_pay_debt})
    void btnMenuOptionClicked(TextView btn){
        Intent intent = new Intent(this, WallWebviewActivity.class);
        if(btn.getId() == R.id.aw_tv_my_profile){
            startActivity(new Intent(this, WallProfileActivity.class));
            return;
        } else if(btn.getId()== R.id.aw_tv_access){
            intent.putExtra(WallWebviewActivity.WEBVIEW_ID,getString(R.string.access_types));
        } else if(btn.getId()== R.id.aw_tv_payment){
            intent.putExtra(WallWebviewActivity.WEBVIEW_ID,getString(R.string.payment_types));
        } else if(btn.getId()== R.id.aw_tv_access_bici){
            EMTingSDK.getInstance().openMediaAB();
            return;
        } else if(btn.getId()== R.id.aw_tv_access_card){
            EMTingSDK.getInstance().openCardWNFC();
            return;
        } else if(btn.getId()== R.id.aw_tv_access_my_contra){
            // The loading view shown here is hidden by onStop when this screen stops being
            // visible.
            Utils.showLoading(this,loading);
            EMTingSDK.getInstance().openMyContracts(this);
            return;
        } else if (btn.getId() == R.id.aw_tv_pay_debt){
            intent.putExtra(WallWebviewActivity.WEBVIEW_ID,getString(R.string.pay_debt));
        }
        startActivityForResult(intent, Constants.REQUEST_CODE_LOGOUT);
    }

    /**
     * Calls the superclass back handling directly, bypassing this class's onBackPressed, so the
     * StateCache entry is not popped on this path.
     */
    @OnClick(R2.id.aw_tv_exit)
    void btnExitSDKClicked(){
        super.onBackPressed();
    }

    /**
     * Only response code "03" is treated as a completed logout. Any other code, or a request
     * error, hides the loading view, shows an error toast and leaves the stored session as it is.
     */
    @OnClick(R2.id.wall__btn__logout)
    void btnLogoutClicked(){
        Utils.showLoading(this,loading);
        String token = PrivatePreferencesManager.getUserAccessToken(getApplicationContext());
        LogoutOperation operation = new LogoutOperation();
        operation.doLogout(getApplicationContext(),token,new SolusoftIOperation() {
            @Override
            public void onSuccess(Object object) {
                LogoutResponse response = (LogoutResponse)object;
                if(response.getCode().equals("03")){
                    Log.i("DoLogout","OnSuccess");
                    logoutSequence();
                } else {
                    Log.i("DoLogout", "OnError");
                    Utils.hideLoading(WallActivity.this, loading);
                    Utils.sendToast(getApplicationContext(), getString(R.string.logout_error), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Exception e) {
                Log.i("DoLogout", "OnError");
                Utils.hideLoading(WallActivity.this, loading);
                Utils.sendToast(getApplicationContext(), getString(R.string.logout_error), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Web Service Calls
     */

        /*------------------------------------------------------------------------------------------*/
    /*---------------------------------- SISTEMA CACHEO JUEGOS ----------------------------------*/
    /*------------------------------------------------------------------------------------------*/
        private void getGamesAndImage(){
            // Request sent with no callback; nothing on this screen waits for or reads its result.
            String token = PrivatePreferencesManager.getUserAccessToken(getApplicationContext());
            GamesOperation operation = new GamesOperation();
            operation.getAllGames(getApplicationContext(),token);
            Log.i("Operation","Cacheo de juegos y apps");
        }

    private void getUser_2(){
        // Fetches the profile with the stored id and token. On success the response is copied into
        // wallActivitySerializable, which is created first if missing. It is then mirrored into
        // private preferences and rendered by fillUserData. Any failure ends the session through
        // logoutSequence, so a failed refresh logs the user out.
        String id = PrivatePreferencesManager.getUserId(getApplicationContext());
        String token = PrivatePreferencesManager.getUserAccessToken(getApplicationContext());
        Log.e("InfoEMTingSDK","getUser() ");
        UsersIdOperation operation = new UsersIdOperation();
        operation.getUsers(getApplicationContext(), token, id, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object object) {
                Log.i("getUsers","OnSuccess");
                Utils.hideLoading(WallActivity.this,loading);
                UsersIDGetResponse response = (UsersIDGetResponse)object;
                Log.i("InfoEMTingSDK","getUser() - OnSuccess ");
                if(wallActivitySerializable != null) {
                    wallActivitySerializable.setValues(response);
                } else {
                    wallActivitySerializable = new WallActivitySerializable();
                    wallActivitySerializable.setValues(response);
                }
                //region INIT PREFERENCES
                PrivatePreferencesManager.setUserName(getApplicationContext(),response.getName());
                PrivatePreferencesManager.setUserSurname(getApplicationContext(),response.getSurname());
                PrivatePreferencesManager.setUserEmail(getApplicationContext(),response.getEmail());
                PrivatePreferencesManager.setUserId(getApplicationContext(),response.getId());
                PrivatePreferencesManager.setUserNick(getApplicationContext(),response.getUsername());
                PrivatePreferencesManager.setUserAvatarURL(getApplicationContext(),response.getAvatar());
                PrivatePreferencesManager.setUserPhone(getApplicationContext(),response.getPhone());
                //endregion

                if(response.getTp_use() != null){
                    // The array is wrapped in a new ArrayList; when tp_use is null, any list
                    // already in the state object stays.
                    wallActivitySerializable.setTp_use(new ArrayList<>(Arrays.asList(response.getTp_use())));
                }
                fillUserData();
            }

            @Override
            public void onError(Exception e) {
                Log.i("getUsers","OnError");
                Log.e("InfoEMTingSDK", "getUser() - onError "+e.getStackTrace()[0].getMethodName());
                Utils.hideLoading(WallActivity.this,loading);
                Utils.sendToast(getApplicationContext(),getString(R.string.no_retrieve_data),Toast.LENGTH_SHORT);
                logoutSequence();
            }
        });

    }


    private void getLoyalty(){
        // Only the response's current value is shown. On failure a toast appears and the points
        // text keeps what it showed before.
        String id = PrivatePreferencesManager.getUserId(getApplicationContext());
        String token = PrivatePreferencesManager.getUserAccessToken(getApplicationContext());
        UsersIdOperation operation = new UsersIdOperation();
        operation.getUsersLoyalty(getApplicationContext(), token, id, "1","1", new SolusoftIOperation() {
            @Override
            public void onSuccess(Object object) {
                Log.i("getUsersLoyalty","OnSuccess");
                UsersLoyaltyResponse response = (UsersLoyaltyResponse)object;
                userPoints.setText(String.valueOf(response.getCurrent()));
            }

            @Override
            public void onError(Exception e) {
                Log.i("getUsersLoyalty","OnError");
                Utils.sendToast(getApplicationContext(),getString(R.string.no_retrieve_data),Toast.LENGTH_SHORT);
            }
        });

    }

    private void fillUserData(){

        // Renders from wallActivitySerializable, which callers must have filled first. The
        // tracking flag is saved to preferences before any view is touched.
        PrivatePreferencesManager.setTrackUser(getApplicationContext(),wallActivitySerializable.isTrackUser());
        if(wallActivitySerializable.getNick() != null) {
            userName.setText(wallActivitySerializable.getNick());
            // The initial is the first character of the upper-cased nick, e.g. "zeta" gives "Z".
            initials.setText(String.valueOf(wallActivitySerializable.getNick().toUpperCase().charAt(0)));
        }
        // The avatar loads only when it is non-null, non-empty and differs from getLastAvatar().
        // It goes into aw_iv_avatar rather than userPhoto, and the initials are hidden as soon as
        // the load starts, before Picasso finishes.
        if(wallActivitySerializable.getAvatar() != null && !wallActivitySerializable.getAvatar().equals(wallActivitySerializable.getLastAvatar()) && !wallActivitySerializable.getAvatar().equals("")){
            Picasso.get().load(wallActivitySerializable.getAvatar()).into((CRoundedImageView)findViewById(R.id.aw_iv_avatar));
            initials.setVisibility(View.GONE);
        }



        // Without a mail the email text keeps its previous value.
        if(wallActivitySerializable.getMail() != null)
            userEmail.setText(wallActivitySerializable.getMail());
    }

    /**
     * The camera opens only after CAMERA is granted. A denial and the rationale case show the same
     * toast and leave mCurrentPhotoFile unchanged. The returned file is kept so onCameraSuccess
     * can decode it and onSaveInstanceState can save its path.
     */
    private void takePhotoFromCamera() {
        permissionsManager.checkPermissions(new String[]{Manifest.permission.CAMERA}, new PermissionsManager.PermissionCallback() {
            @Override
            public void onResult(boolean accepted) {
                if(accepted){
                    mCurrentPhotoFile = cameraManager.openCameraAndTakePhoto(WallActivity.this);
                } else {
                    showCameraPermissionDeniedError();
                }
            }

            @Override
            public void onRationale() {
                showCameraPermissionDeniedError();
            }
        });
    }

    private void showCameraPermissionDeniedError(){
        Utils.showToast(this,R.string.must_accept_camera_permission);
    }

    /**
     * The gallery opens only when the permission from getPermissions is granted. The result
     * arrives through the gallery callback set in setGalleryCallback.
     */
    private void selectPhotoFromDevice() {
        String[] permission = getPermissions();
        permissionsManager.checkPermissions(permission, new PermissionsManager.PermissionCallback() {
            @Override
            public void onResult(boolean accepted) {
                if(accepted){
                    galleryManager.openGallery();
                } else {
                    showGalleryPermissionDeniedError();
                }
            }

            @Override
            public void onRationale() {
                showGalleryPermissionDeniedError();
            }
        });
    }

    private void showGalleryPermissionDeniedError(){
        Utils.showToast(this, R.string.must_accept_gallery_permission);
    }


    /**
     * From API 33 (TIRAMISU) reading images needs READ_MEDIA_IMAGES; older releases use
     * READ_EXTERNAL_STORAGE.
     */
    private String[] getPermissions() {
        String[] permission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return permission;
    }

    /**
     * Both the delete-user and the logout request codes end the session, but only with RESULT_OK.
     * Other result codes, and any other request code, change nothing.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == Constants.REQUEST_CODE_DELETE_USER && resultCode == AppCompatActivity.RESULT_OK){
            logoutSequence();
        } else if(requestCode == Constants.REQUEST_CODE_LOGOUT && resultCode == AppCompatActivity.RESULT_OK){
            logoutSequence();
        }
    }

    /**
     * Decodes the full image, reads its rotation from the MediaStore ORIENTATION column and
     * returns a copy turned by that many degrees. If the query yields no cursor or no row,
     * orientation stays 0 and the result is unrotated. For example, orientation 90 on a 400x300
     * image gives a 300x400 bitmap.
     */
    private Bitmap getRotateBitmap(Uri selectedImageUri) throws IOException {
        Bitmap sourceBitmap;
        sourceBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(),selectedImageUri);

        String[] orientationColumn = {MediaStore.Images.Media.ORIENTATION};
        Cursor cur = getContentResolver().query(selectedImageUri, orientationColumn, null, null, null);
        int orientation = 0;
        try {
            if (cur != null && cur.moveToFirst()) {
                orientation = cur.getInt(cur.getColumnIndex(orientationColumn[0]));
            }
        } finally {
            if (cur != null) {
                cur.close();
            }
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(orientation);

        // Scaling to the bitmap's own width and height yields a same-size copy; the rotation is
        // applied while creating the final bitmap from it.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, sourceBitmap.getWidth(), sourceBitmap.getHeight(), true);
        Bitmap rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);

        return rotatedBitmap;
    }

    /**
     * Names the file from the stored email and the current Unix time in whole seconds. For
     * example, 1234567 ms becomes "1234", giving "<email>-1234.jpg". photoUrl joins the same base,
     * path and name, so the URL passed to putPhotoUser is where the upload was posted. The loading
     * view stays up until putPhotoUser ends or the upload fails.
     */
    private void uploadPhoto(Bitmap bitmap){
        Utils.showLoading(this,loading);
        String unixtime = Long.valueOf(System.currentTimeMillis()/1000).toString();
        String fileName = PrivatePreferencesManager.getUserEmail(this)+"-"+unixtime+".jpg";
        final String photoUrl = Constants.BASE_MOBILITYLABS_URL+"fs/1/providers/emtPortal/images/"+fileName;
        ImageUploaderOperation.doPost(this, fileName, Constants.BASE_MOBILITYLABS_URL.concat("fs/1/providers/emtPortal/images/"), bitmap, new PostUploadImageResponse() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] binaryData) {
                Log.i("onSuccess","Image upload correctly");
                putPhotoUser(photoUrl);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] binaryData, Throwable error) {
                Log.i("OnError","Error upload image");
                Utils.hideLoading(WallActivity.this,loading);
                Utils.sendToast(getApplicationContext(),getString(R.string.error_upload_image),Toast.LENGTH_SHORT);
            }
        });

    }

    /**
     * Sends a user update with the id, nick and new avatar URL, passing null for every other
     * argument. On success the URL is stored locally and getUser_2 refetches the profile so the
     * wall shows the server's data. On failure only a toast appears, and the photo already on
     * screen remains.
     */
    private void putPhotoUser(final String url){
        String id = PrivatePreferencesManager.getUserId(getApplicationContext());
        String nick = PrivatePreferencesManager.getUserNick(getApplicationContext());
        String token = PrivatePreferencesManager.getUserAccessToken(getApplicationContext());

        UsersIdOperation operation = new UsersIdOperation();
        operation.putUsers(getApplicationContext(), token, id, nick, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, url, new SolusoftIOperation() {
                    @Override
                    public void onSuccess(Object object) {
                        Log.i("putUsers","OnSuccess");
                        Utils.hideLoading(WallActivity.this,loading);
                        Utils.sendToast(getApplicationContext(),getString(R.string.imagen_correctly),Toast.LENGTH_SHORT);
                        PrivatePreferencesManager.setUserAvatarURL(getApplicationContext(),url);
                        getUser_2();
                    }

                    @Override
                    public void onError(Exception e) {
                        Log.i("putUsers","OnError");
                        Utils.hideLoading(WallActivity.this,loading);
                        Utils.sendToast(getApplicationContext(),getString(R.string.error_upload_image),Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Shared end of every session-ending path. It hides the loading view, restores preferences for
     * a logged-out state, unbinds the tracking service, clears the Config user fields and
     * finishes. An exception from unbinding is only printed, so the rest of the sequence still
     * runs.
     */
    private void logoutSequence(){
        Utils.hideLoading(WallActivity.this, loading);
        PrivatePreferencesManager.restorePreferencesOnUserLogout(getApplicationContext());
        try{
            EMTingSDK.getInstance().unbindTrackService();
        } catch (Exception e) {
            e.printStackTrace();
        }
        EMTingSDK.getInstance().checkTokenUserEnabled();
        Config.dataUser = null;
        Config.userData = null;
        Config.IsProccesMigrationEnable = false;
        finish();
    }

    /**
     * Holder for the delete-user dialog's buttons. WallActivity$ErrorView_ViewBinding assigns
     * these package-private fields when ButterKnife.bind(error, view) runs.
     */
    class ErrorView {
        @BindView(R2.id.dme_btn_close)
        ImageView btnClose;
        @BindView(R2.id.dm_btn_yew_wall)
        TextView btnTryAgain;
        @BindView(R2.id.btn_cancel_wall)
        TextView btnCancel;
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch. The dm_btn_yew_wall button
     * dismisses it and starts deleteUserProcess, while btn_cancel_wall only dismisses it.
     */
    private void showDeleteUserDialog(){
        View view = View.inflate(this,  R.layout.dialog_delete_user, null);
        ErrorView error = new ErrorView();
        ButterKnife.bind(error, view);
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        alert.setView(view);
        alert.setCancelable(false);

        error.btnTryAgain.setOnClickListener(v -> {
            alert.dismiss();
            Log.i("InfoEMTingSDK", "WallaActivity DElete user yes ");
            deleteUserProcess();
        });
        error.btnCancel.setOnClickListener(v -> {
            alert.dismiss();
            Log.i("InfoEMTingSDK", "WallaActivity DElete user cancel ");
        });
        alert.show();
    }

    /**
     * Same three ids as ErrorView, bound from dialog_select_media; showSelectMediaDialog gives
     * them their actions.
     */
    class SelectMediaView {
        @BindView(R2.id.dme_btn_close)
        ImageView btnClose;
        @BindView(R2.id.dm_btn_yew_wall)
        TextView btnTryAgain;
        @BindView(R2.id.btn_cancel_wall)
        TextView btnCancel;
    }

    /**
     * Code "00" ends the session through logoutSequence, then toasts success with the application
     * context. Codes "81", "82" and "83" each show their own message, and any other code shows a
     * generic one; in all of these cases the user stays logged in. A request error only shows the
     * generic toast.
     */
    private void deleteUserProcess(){
        Utils.showLoading(this,loading);
        String token = PrivatePreferencesManager.getUserAccessToken(getApplicationContext());
        DeleteAccountOperation operation = new DeleteAccountOperation();
        operation.deleteAccountUser(token,getApplicationContext(), new SolusoftIOperation() {
            @Override
            public void onSuccess(Object object) {
                LogoutResponse response = (LogoutResponse)object;
                Log.e("InfoEMTingSDK","Code  "+response.getCode());
                if(response.getCode().equals("00")){
                    Log.i("DoLogout","OnSuccess");
                    Log.i("InfoEMTingSDK","onSucces  ");
                    logoutSequence();
                    Utils.sendToast(getApplicationContext(), getString(R.string.delete_user_ok), Toast.LENGTH_SHORT);
                } else if (response.getCode().equals("81")){
                    Log.i("InfoEMTingSDK","deleteAccountUser OnError 81  ");
                    Utils.hideLoading(WallActivity.this, loading);
                    Utils.sendToast(getApplicationContext(), getString(R.string.delete_user_not_found), Toast.LENGTH_SHORT);
                } else if (response.getCode().equals("82")){
                    Log.i("InfoEMTingSDK","deleteAccountUser OnError 82  ");
                    Utils.hideLoading(WallActivity.this, loading);
                    Utils.sendToast(getApplicationContext(), getString(R.string.delete_user_pendind_deu), Toast.LENGTH_SHORT);
                } else if(response.getCode().equals("83")){
                    Log.i("InfoEMTingSDK","deleteAccountUser OnError 83 ");
                    Utils.hideLoading(WallActivity.this, loading);
                    Utils.sendToast(getApplicationContext(), getString(R.string.delete_user_not_mpass), Toast.LENGTH_SHORT);
                } else {
                    Log.i("DoLogout", "OnError");
                    Log.i("InfoEMTingSDK","deleteAccountUser OnError  ");
                    Utils.hideLoading(WallActivity.this, loading);
                    Utils.sendToast(getApplicationContext(), getString(R.string.delete_user_error), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Exception e) {
                Log.e("InfoEMTingSDK", "onError delete Account user " + e.getMessage());
                Utils.sendToast(getApplicationContext(), getString(R.string.delete_user_error), Toast.LENGTH_SHORT);
            }
        });
    }


    /**
     * Each button dismisses the non-cancellable dialog before acting. btnClose only closes it,
     * dm_btn_yew_wall starts the camera flow, and btn_cancel_wall starts the gallery flow.
     */
    private void showSelectMediaDialog(){
        View view = View.inflate(this,  R.layout.dialog_select_media, null);
        SelectMediaView view1 = new SelectMediaView();
        ButterKnife.bind(view1, view);
        final AlertDialog alert = new AlertDialog.Builder(this).create();
        alert.setView(view);
        alert.setCancelable(false);

        view1.btnClose.setOnClickListener(v -> {
            alert.dismiss();
            Log.i("InfoEMTingSDK", "WallaActivity DElete user Cancel ");
        });

        view1.btnTryAgain.setOnClickListener(v -> {
            alert.dismiss();
            takePhotoFromCamera();
        });

        view1.btnCancel.setOnClickListener(v -> {
            alert.dismiss();
            selectPhotoFromDevice();
        });
        alert.show();
    }

    /**
     * Hides a loading view that an unfinished request may still be showing once the screen is no
     * longer visible.
     */
    @Override protected void onStop() {
        super.onStop();
        Utils.hideLoading(this,loading);
    }
}
