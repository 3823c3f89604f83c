/*
 * Shows the logged-in user's account screen. Profile data and loyalty points are fetched on each
 * resume, and menu rows open other screens or SDK flows. A new avatar comes from the camera or the
 * gallery: the bitmap is shown, kept in wallActivitySerializable and uploaded, its URL is written
 * to the user record, and the user is then fetched again. wallActivitySerializable is shared
 * state: user responses fill it, fillUserData reads it, and StateCache carries it across view
 * re-creation. Logout, confirmed deletion and a failed user fetch all end in logoutSequence, which
 * clears stored data and notifies the host listener.
 */
package es.renletia.emtingsdk.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import cz.msebera.android.httpclient.Header;

import es.renletia.emtingsdk.R;
import es.renletia.emtingsdk.R2;
import es.renletia.emtingsdk.activities.ChangePasswordActivity;
import es.renletia.emtingsdk.activities.WallWebviewActivity;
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
import es.renletia.emtingsdk.feedback_services.TraceError;
import es.renletia.emtingsdk.objects.Serializables.WallActivitySerializable;
import es.renletia.emtingsdk.objects.StateCache;
import es.renletia.emtingsdk.open.EMTingSDK;
import es.renletia.emtingsdk.open.MPassLoginRegisterListener;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host activity must implement MPassLoginRegisterListener, since onAttach casts its context to
 * that type.
 */
public class WallFragment extends Fragment {
    /**
     * Set in onAttach and cleared in onDetach; logoutSequence checks it for null before calling
     * it.
     */
    private MPassLoginRegisterListener listener;
    /**
     * Holds the avatar bitmap and the user values read by fillUserData. After a restore it can be
     * null when StateCache.pop finds no entry; onViewStateRestored then creates a new one.
     */
    private WallActivitySerializable wallActivitySerializable;

    /**
     * These views are assigned only by ButterKnife.bind in onCreateView and must not be touched
     * before that call.
     */
    @BindView(R2.id.aw_iv_avatar)
    CRoundedImageView userPhoto;
    @BindView(R2.id.aw_tv_loyalty)
    TextView userPoints;
    @BindView(R2.id.aw_tv_initials)
    TextView initials;
    @BindView(R2.id.aw_tv_user_email)
    TextView userEmail;
    @BindView(R2.id.aw_tv_user_name)
    TextView userName;
    @BindView(R2.id.loading)
    View loading;
    @BindView(R2.id.btn_close_logo)
    RelativeLayout closeButton;

    private AppCompatActivity activity;
    private CameraManager cameraManager;
    private GalleryManager galleryManager;
    private PermissionsManager permissionsManager;
    /**
     * File returned when the camera is opened; onCameraSuccess decodes the photo from it, so
     * takePhotoFromCamera must have run first.
     */
    private File mCurrentPhotoFile;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host does not implement the listener interface.
        listener = (MPassLoginRegisterListener) context;
        Log.i("InfoEMTingSDK", "EMTingSDK - WallFragment  onSaveInstanceState ");
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_fragment_wall_alt, container, false);
        // Must come before any use of the bound fields, starting with closeButton on the next
        // line.
        ButterKnife.bind(this, rootView);
        closeButton.setVisibility(View.GONE);
        // Passes no callback, so nothing in this class waits for or reads the result.
        getGamesAndImage();
        // This fresh instance mainly supplies its class to StateCache.pop. On a restore it is
        // replaced by the cached instance, which may be null.
        wallActivitySerializable = new WallActivitySerializable();
        if (savedInstanceState != null) {
            wallActivitySerializable = StateCache.pop(wallActivitySerializable.getClass());
            // A restored avatar replaces the initials at once, before the user data is fetched
            // again in onResume.
            if (wallActivitySerializable != null && wallActivitySerializable.getImage() != null) {
                userPhoto.setImageBitmap(wallActivitySerializable.getImage());
                initials.setVisibility(View.GONE);
            }
        }
        configView(rootView);
        configPayDebtView(rootView);

        // The managers below need the activity. requireActivity throws if the fragment is not
        // attached.
        activity = (AppCompatActivity) requireActivity();
        permissionsManager = new PermissionsManager(activity);
        // Both managers get their callbacks through static setters on their classes. The callbacks
        // call back into this fragment instance.
        setCameraManager();
        setGalleryManager();
        return rootView;
    }

    private void setCameraManager() {
        cameraManager = new CameraManager(activity);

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

    /**
     * Decodes the captured photo from mCurrentPhotoFile, shows it, stores it for state restore and
     * starts the upload. Any exception is reported as a trace error and ends in an error toast,
     * and nothing is uploaded.
     */
    private void onCameraSuccess() {
        try {
            Bitmap imageBitmap = CameraManager.getBitmap(requireContext(), mCurrentPhotoFile);
            userPhoto.setImageBitmap(imageBitmap);
            wallActivitySerializable.setImage(imageBitmap);
            initials.setVisibility(View.GONE);
            uploadPhoto(imageBitmap);
        } catch (Exception e) {
            EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(
                    getString(R.string.internal_error)).build(), false);
            loadImageErrorHandling(e);
        }
    }

    /**
     * The gallery callback passes the picked image's Uri on to onGallerySuccess, and only an error
     * toast on failure.
     */
    private void setGalleryManager() {
        galleryManager = new GalleryManager(activity);
        GalleryManager.setGalleryCallback(new GalleryManager.GalleryCallback() {
            @Override
            public void onSuccess(Uri imageSelectedPhotoUri) {
                onGallerySuccess(imageSelectedPhotoUri);
            }

            @Override
            public void onError() {
                Utils.showToast(getContext(), R.string.error_photo);
            }
        });
    }


    /**
     * Loads the picked image with its stored rotation applied. A null bitmap is skipped without a
     * message, and an exception only shows the toast; no trace error is sent on this path.
     */
    private void onGallerySuccess(Uri imageSelectedPhotoUri) {
        try {
            Bitmap imageBitmap = getRotateBitmap(imageSelectedPhotoUri);
            if (imageBitmap != null) {
                userPhoto.setImageBitmap(imageBitmap);
                wallActivitySerializable.setImage(imageBitmap);
                initials.setVisibility(View.GONE);
                uploadPhoto(imageBitmap);
            }
        } catch (Exception e) {
            loadImageErrorHandling(e);
        }
    }

    /**
     * Prints the stack trace and shows a long toast with the generic photo error.
     */
    private void loadImageErrorHandling(Exception e) {
        e.printStackTrace();
        Toast.makeText(getContext(), getString(R.string.error_photo), Toast.LENGTH_LONG).show();
    }

    /**
     * Exactly one group stays visible. With the wallet enabled the payment and access containers
     * are hidden; otherwise the NFC media, NFC card and contracts containers are hidden.
     */
    private void configView(View rootView) {
        if (PrivatePreferencesManager.isEnabledWallet(getContext())) {
            rootView.findViewById(R.id.container_payment).setVisibility(View.GONE);
            rootView.findViewById(R.id.container_access).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.container_media_nfc).setVisibility(View.GONE);
            rootView.findViewById(R.id.container_card_nfc).setVisibility(View.GONE);
            rootView.findViewById(R.id.container_my_contra).setVisibility(View.GONE);
        }
    }

    /**
     * The pay-debt row is hidden when isEnabledPayDebt returns true and shown when it returns
     * false.
     */
    private void configPayDebtView(View rootView) {
        if (PrivatePreferencesManager.isEnabledPayDebt(getContext())) {
            rootView.findViewById(R.id.aw_tv_pay_debt).setVisibility(View.GONE);
        } else {
            rootView.findViewById(R.id.aw_tv_pay_debt).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pushes the avatar currently shown into StateCache, so that a later onCreateView with saved
     * state can pop it. If that fails, any cached entry of the same class is popped and discarded,
     * so stale state is not restored later.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        try {
            Drawable d = userPhoto.getDrawable();
            // Throws if the view has no drawable or one that is not a BitmapDrawable. Control then
            // goes to the catch block and nothing is pushed.
            Bitmap bitmap = ((BitmapDrawable) d).getBitmap();
            if (wallActivitySerializable == null) {
                wallActivitySerializable = new WallActivitySerializable();
            }
            if (bitmap != null)
                wallActivitySerializable.setImage(bitmap);
            StateCache.push(wallActivitySerializable);
            Log.i("InfoEMTingSDK", "EMTingSDK - WallFragment  onSaveInstanceState ");
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("InfoEMTingSDK", "EMTingSDK - onSaveInstanceState error " + e.getMessage());
            // drop the cached state
            if (wallActivitySerializable != null) {
                StateCache.pop(wallActivitySerializable.getClass());
            } else {
                wallActivitySerializable = new WallActivitySerializable();
                StateCache.pop(wallActivitySerializable.getClass());
            }
            if (savedInstanceState != null) {
                super.onViewStateRestored(savedInstanceState);
            }
        }

    }


    /**
     * Shows the loader and, when the user is logged in, starts the user and loyalty requests;
     * getUser's callbacks hide the loader. When not logged in, the host is told to log out, which
     * requires the listener to still be set.
     */
    @Override public void onResume() {
        super.onResume();
        Utils.showLoading(getActivity(), loading);
        if (EMTingSDK.getInstance().checkIsUserLoggedInternally()) {
            getUser();
            getLoyalty();
            Log.i("InfoEMTingSDK", "WallaFragment OnResumen ");
        } else {
            Log.e("InfoEMTingSDK", "WallaFragment requireActivity().finish() ");
            listener.userLogout();
        }
    }

    @OnClick(R2.id.aw_tv_select_photo_device)
    void btnChangePhotoClicked() {
        // Opens the dialog that offers the camera or the gallery as the avatar source.
        showSelectMediaDialog();
    }

    @OnClick(R2.id.aw_btn_change_password)
    void btnChangePasswordClicked() {
        startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
    }

    /**
     * Profile, bike access, card and contracts start their own flows and return early. Access
     * types, payment methods and pay debt instead set WEBVIEW_ID and open WallWebviewActivity with
     * REQUEST_CODE_LOGOUT. For example, tapping pay debt and later getting RESULT_OK back from
     * that activity runs logoutSequence through onActivityResult.
     */
    @OnClick({R2.id.aw_tv_my_profile, R2.id.aw_tv_access, R2.id.aw_tv_PaymentMethods, R2.id.aw_tv_access_bici,
            R2.id.aw_tv_access_my_contra, R2.id.aw_tv_pay_debt,
            R2.id.aw_tv_access_card}) void btnMenuOptionClicked(TextView btn) {
        Intent intent = new Intent(getActivity(), WallWebviewActivity.class);
        if (btn.getId() == (R.id.aw_tv_my_profile)) {
            startActivity(new Intent(getActivity(), WallProfileActivity.class));
            return;
        } else if (btn.getId() == (R.id.aw_tv_access)) {
            intent.putExtra(WallWebviewActivity.WEBVIEW_ID, getString(R.string.access_types));
        } else if (btn.getId() == (R.id.aw_tv_PaymentMethods)) {
            intent.putExtra(WallWebviewActivity.WEBVIEW_ID, getString(R.string.payment_types));
        } else if (btn.getId() == (R.id.aw_tv_access_bici)) {
            EMTingSDK.getInstance().openMediaAB();
            return;
        } else if (btn.getId() == (R.id.aw_tv_access_card)) {
            EMTingSDK.getInstance().openCardWNFC();
            return;
        } else if (btn.getId() == (R.id.aw_tv_access_my_contra)) {
            // No callback from openMyContracts is handled here, so this loader is hidden by onStop
            // or a later hide call.
            Utils.showLoading(getActivity(), loading);
            EMTingSDK.getInstance().openMyContracts(getActivity());
            return;
        } else if (btn.getId() == (R.id.aw_tv_pay_debt)) {
            intent.putExtra(WallWebviewActivity.WEBVIEW_ID, getString(R.string.pay_debt));
        }
        // Reached only by the three rows that set WEBVIEW_ID; the other rows returned above.
        startActivityForResult(intent, Constants.REQUEST_CODE_LOGOUT);
    }

    /**
     * Logs out on the server and then locally. Only response code "03" runs logoutSequence; any
     * other code or an error hides the loader and shows a toast, and the local session is left
     * unchanged.
     */
    @OnClick(R2.id.aw_logout_button)
    void btnLogoutClicked() {
        Utils.showLoading(requireActivity(), loading);
        String userAccessToken = PrivatePreferencesManager.getUserAccessToken(requireActivity().getApplicationContext());
        new LogoutOperation().doLogout(getContext(), userAccessToken, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object object) {
                LogoutResponse response = (LogoutResponse) object;
                if (response.getCode().equals("03")) {
                    Log.i("DoLogout", "OnSuccess");
                    logoutSequence();
                } else {
                    Log.i("DoLogout", "OnError");
                    Utils.hideLoading(requireActivity(), loading);
                    Utils.sendToast(requireActivity().getApplicationContext(), getString(R.string.logout_error), Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Exception e) {
                Log.i("DoLogout", "OnError");
                Utils.hideLoading(requireActivity(), loading);
                Utils.sendToast(requireActivity().getApplicationContext(), getString(R.string.logout_error), Toast.LENGTH_SHORT);
            }
        });
    }

    @OnClick(R2.id.aw_btn_delete_account)
    void btnDeleteUserClicked() {
        showDeleteUserDialog();
    }

    /**
     * Starts the games request with the stored token and returns at once.
     */
    private void getGamesAndImage() {
        String userAccessToken = PrivatePreferencesManager.getUserAccessToken(getContext());
        new GamesOperation().getAllGames(getContext(), userAccessToken);
        Log.i("Operation", "Cacheo de juegos y apps");
    }

    /**
     * Fetches the stored user id with the access token. On success it copies name, surname, email,
     * id, nick and avatar URL into preferences and fills wallActivitySerializable, then updates
     * the views. On error it ends the session, so a failed profile fetch logs the user out.
     */
    private void getUser() {
        String idUser = PrivatePreferencesManager.getUserId(getContext());
        String userAccessToken = PrivatePreferencesManager.getUserAccessToken(getContext());
        new UsersIdOperation().getUsers(getContext(), userAccessToken, idUser, new SolusoftIOperation() {
            @Override
            public void onSuccess(Object object) {
                Utils.hideLoading(getActivity(), loading);
                UsersIDGetResponse response = (UsersIDGetResponse) object;
                Log.i("InfoEMTingSDK", "WallFragment getUser() - OnSuccess ");
                wallActivitySerializable.setValues(response);

                PrivatePreferencesManager.setUserName(getContext(), response.getName());
                PrivatePreferencesManager.setUserSurname(getContext(), response.getSurname());
                PrivatePreferencesManager.setUserEmail(getContext(), response.getEmail());
                PrivatePreferencesManager.setUserId(getContext(), response.getId());
                PrivatePreferencesManager.setUserNick(getContext(), response.getUsername());
                PrivatePreferencesManager.setUserAvatarURL(getContext(), response.getAvatar());

                if (response.getTp_use() != null) {
                    // The tp_use array is copied into an ArrayList before being stored, because
                    // the setter takes a list.
                    ArrayList<String> tpuse = new ArrayList<>(Arrays.asList(response.getTp_use()));
                    wallActivitySerializable.setTp_use(tpuse);
                }
                fillUserData();
            }

            @Override
            public void onError(Exception e) {
                Log.e("InfoEMTingSDK", "getUser() - onError " + e.getStackTrace()[0].getMethodName());
                Utils.hideLoading(getActivity(), loading);
                Utils.sendToast(getContext(), getString(R.string.no_retrieve_data), Toast.LENGTH_SHORT);
                logoutSequence();
            }
        });
    }

    /**
     * Shows the loyalty balance from getCurrent as the points text. An error only shows a toast;
     * the loader is left to getUser's callbacks.
     */
    private void getLoyalty() {
        String idUser = PrivatePreferencesManager.getUserId(getContext());
        String userAccessToken = PrivatePreferencesManager.getUserAccessToken(getContext());
        new UsersIdOperation().getUsersLoyalty(getContext(), userAccessToken, idUser, "1", "1",
                new SolusoftIOperation() {
                    @Override
                    public void onSuccess(Object object) {
                        Log.i("InfoEMTingSDK", "getUsersLoyalty  OnSuccess ");
                        UsersLoyaltyResponse usersLoyaltyResponse = (UsersLoyaltyResponse) object;
                        userPoints.setText(String.valueOf(usersLoyaltyResponse.getCurrent()));
                    }

                    @Override
                    public void onError(Exception e) {
                        Log.i("InfoEMTingSDK", "getUsersLoyalty OnError");
                        Utils.sendToast(getContext(), getString(R.string.no_retrieve_data), Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Updates the header views from wallActivitySerializable and saves its tracking flag to
     * preferences. Each view changes only when its value is non-null, so missing fields keep their
     * previous text.
     */
    private void fillUserData() {
        PrivatePreferencesManager.setTrackUser(getContext(), wallActivitySerializable.isTrackUser());
        if (wallActivitySerializable.getNick() != null) {
            userName.setText(wallActivitySerializable.getNick());
            // The initials view shows the first character of the upper-cased nick; for example,
            // nick "ana" shows "A".
            initials.setText(String.valueOf(wallActivitySerializable.getNick().toUpperCase().charAt(0)));
        }

        // The avatar URL is loaded with Picasso only when it is non-null, non-empty and differs
        // from getLastAvatar. The initials are hidden only when a load is started here.
        if (wallActivitySerializable.getAvatar() != null && !wallActivitySerializable.getAvatar().equals(wallActivitySerializable.getLastAvatar()) && !wallActivitySerializable.getAvatar().equals("")) {
            Picasso.get().load(wallActivitySerializable.getAvatar()).into(userPhoto);
            initials.setVisibility(View.GONE);
        }

        if (wallActivitySerializable.getMail() != null)
            userEmail.setText(wallActivitySerializable.getMail());
    }

    /**
     * Asks for the camera permission. When it is granted, the camera opens and the returned file
     * is kept for onCameraSuccess. Denial and the rationale case do nothing visible.
     */
    private void takePhotoFromCamera() {
        String[] permissions = new String[] {Manifest.permission.CAMERA};
        permissionsManager.checkPermissions(permissions, new PermissionsManager.PermissionCallback() {
            @Override
            public void onResult(boolean permissionGranted) {
                if (permissionGranted)
                    mCurrentPhotoFile = cameraManager.openCameraAndTakePhoto(getActivity());
            }

            @Override
            public void onRationale() {
            }
        });
    }


    /**
     * Asks for the storage permission that suits the OS version and opens the gallery when it is
     * granted. Both a denial and the rationale case show the same toast.
     */
    private void selectPhotoFromDevice() {
        String[] permissions = getPermissions();
        permissionsManager.checkPermissions(permissions, new PermissionsManager.PermissionCallback() {
            @Override
            public void onResult(boolean permissionGranted) {
                if (permissionGranted) {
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

    private void showGalleryPermissionDeniedError() {
        Utils.showToast(getContext(), R.string.must_accept_gallery_permission);
    }


    /**
     * From Android 13 (API 33, TIRAMISU) gallery reads need READ_MEDIA_IMAGES. Older versions use
     * READ_EXTERNAL_STORAGE.
     */
    private String[] getPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            return new String[] {Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[] {Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /**
     * Only RESULT_OK is handled for either request code. A deletion result clears preferences,
     * unbinds tracking and calls userDeleted, not userLogout. A logout result runs the full
     * logoutSequence.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Constants.REQUEST_CODE_DELETE_USER) {
            if (resultCode == Activity.RESULT_OK) {
                PrivatePreferencesManager.restorePreferencesOnUserLogout(getContext());
                try {
                    EMTingSDK.getInstance().unbindTrackService();
                } catch (Exception e) {
                    e.printStackTrace();
                    EMTingSDK.getInstance().sendTraceError(e, false);
                }
                listener.userDeleted();
            }
        } else if (requestCode == Constants.REQUEST_CODE_LOGOUT) {
            if (resultCode == Activity.RESULT_OK) {
                logoutSequence();
            }
        }
    }

    /**
     * Loads the image at the Uri and rotates it by the degrees stored in the media store's
     * orientation column. For example, an orientation of 90 turns a 400x300 bitmap into a 300x400
     * one. Throws IOException if the image cannot be read.
     */
    private Bitmap getRotateBitmap(Uri selectedImage) throws IOException {
        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);
        String[] orientationColumn = {MediaStore.Images.Media.ORIENTATION};
        Cursor cur = getActivity().getContentResolver().query(selectedImage, orientationColumn, null, null, null);
        // Stays 0 when the query returns no cursor, no rows or no column, so no rotation is applied.
        int orientation = 0;
        if (cur != null && cur.moveToFirst()) {
            int columnIndex = cur.getColumnIndex(orientationColumn[0]);
            if (columnIndex >= 0) {
                orientation = cur.getInt(columnIndex);
            }
        }
        if (cur != null) {
            // The cursor is closed whether or not a row was read.
            cur.close();
        }
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        matrix.postRotate(orientation);
        // Scaling to the same width and height makes a same-size copy; the rotation happens only
        // in the next call, through the matrix.
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
        return Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
    }

    /**
     * Uploads the bitmap under a name built from the stored email and the current Unix time in
     * seconds. For example, 1234567 ms becomes 1234 s, giving "E-1234.jpg" for email E. The loader
     * stays visible until putPhotoUser's callback or this failure path hides it.
     */
    private void uploadPhoto(Bitmap bitmap) {
        Utils.showLoading(getActivity(), loading);
        Long unixTimestamp = System.currentTimeMillis() / 1000;
        String timeRegister = unixTimestamp.toString();
        String imageName = PrivatePreferencesManager.getUserEmail(getContext()) + "-" + timeRegister + ".jpg";
        // Built from the same base URL and path passed to doPost, plus the image name; this is the
        // address later saved as the avatar.
        String finalUrl = Constants.BASE_MOBILITYLABS_URL + "fs/1/providers/emtPortal/images/" + imageName;

        ImageUploaderOperation.doPost(getContext(), imageName, Constants.BASE_MOBILITYLABS_URL.concat("fs/1/providers/emtPortal/images/"),
                bitmap, new PostUploadImageResponse() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                        Log.i("onSuccess", "Image upload correctly");
                        // The loader is not hidden here, because putPhotoUser's callbacks hide it.
                        putPhotoUser(finalUrl);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                        Log.i("OnError", "Error upload image");
                        EMTingSDK.getInstance().sendTraceError(new TraceError.Builder().setMessage(
                                getString(R.string.error_upload_image)).build(), false);
                        Utils.hideLoading(getActivity(), loading);
                        Utils.sendToast(getContext(), getString(R.string.error_upload_image), Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Writes the uploaded image URL to the user record with the stored id, nick and token, passing
     * null for every other field. On success it saves the URL in preferences and calls getUser,
     * which refreshes the header through fillUserData.
     */
    private void putPhotoUser(final String finalUrl) {
        String idUser = PrivatePreferencesManager.getUserId(getContext());
        String userNick = PrivatePreferencesManager.getUserNick(getContext());
        String userAccessToken = PrivatePreferencesManager.getUserAccessToken(getContext());
        new UsersIdOperation().putUsers(getContext(), userAccessToken, idUser, userNick,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, finalUrl,
                new SolusoftIOperation() {
                    @Override
                    public void onSuccess(Object object) {
                        Log.i("InfoEMTingSDK", "putUsers OnSuccess");
                        Utils.hideLoading(getActivity(), loading);
                        Utils.sendToast(getContext(), getString(R.string.imagen_correctly), Toast.LENGTH_SHORT);
                        PrivatePreferencesManager.setUserAvatarURL(getContext(), finalUrl);
                        getUser();
                    }

                    @Override
                    public void onError(Exception e) {
                        Log.i("InfoEMTingSDK", "putUsers  OnError");
                        Utils.hideLoading(getActivity(), loading);
                        Utils.sendToast(getContext(), getString(R.string.error_upload_image), Toast.LENGTH_SHORT);
                    }
                });
    }

    /**
     * Ends the session locally. Preferences are cleared first, a failure to unbind tracking is
     * only reported, the shared Config user fields are nulled, and the listener, if the fragment is
     * still attached, is called last.
     */
    private void logoutSequence() {
        Utils.hideLoading(getActivity(), loading);
        PrivatePreferencesManager.restorePreferencesOnUserLogout(getContext());        // In fact this is logout
        try {
            EMTingSDK.getInstance().unbindTrackService();
        } catch (Exception e) {
            e.printStackTrace();
            EMTingSDK.getInstance().sendTraceError(e, false);
        }
        EMTingSDK.getInstance().checkTokenUserEnabled();
        // These are static fields on Config, so clearing them affects every reader in the process,
        // not just this fragment.
        Config.dataUser = null;
        Config.userData = null;
        if (listener != null) {
            listener.userLogout();
        }
    }

    /**
     * Shows a confirm dialog that cannot be dismissed by back press or an outside tap. The confirm
     * button runs deleteUserProcess after closing the dialog, and the cancel button only closes
     * it.
     */
    private void showDeleteUserDialog() {
        View errorLayout = View.inflate(getActivity(), R.layout.dialog_delete_user, null);
        WallFragment.ErrorView holder = new WallFragment.ErrorView();
        // Binding fills the holder's three buttons from the dialog layout, so the listeners below
        // can be attached.
        ButterKnife.bind(holder, errorLayout);

        final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        AlertDialog dialog = alert.create();
        dialog.setView(errorLayout);
        dialog.setCancelable(false);


        holder.btnTryAgain.setOnClickListener(view -> {
            dialog.dismiss();
            Log.i("InfoEMTingSDK", "WallaActivity DElete user yes ");
            deleteUserProcess();
        });

        holder.btnCancel.setOnClickListener(view -> {
            dialog.dismiss();
            Log.i("InfoEMTingSDK", "WallaActivity DElete user yes ");
        });


        dialog.show();
    }

    /**
     * Asks the server to delete the account. Code "00" runs logoutSequence and then a success
     * toast. Codes "81", "82" and "83" each show their own message, and any other code shows a
     * generic error. Every outcome hides the loader; for "00" this happens inside logoutSequence.
     */
    private void deleteUserProcess() {
        Utils.showLoading(getActivity(), loading);
        String userAccessToken = PrivatePreferencesManager.getUserAccessToken(getActivity());
        new DeleteAccountOperation().deleteAccountUser(userAccessToken, getActivity(), new SolusoftIOperation() {
            @Override
            public void onSuccess(Object object) {
                LogoutResponse response = (LogoutResponse) object;
                try {
                    // The response is serialized to JSON only for logging; a JSON failure is
                    // printed and does not stop the code checks below.
                    Log.e("InfoEMTingSDK", "response delete  " + new JSONObject(new Gson().toJson(response)).toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                Log.e("InfoEMTingSDK", "Code  " + response.getCode());
                if (response.getCode().equals("00")) {
                    Log.i("DoLogout", "OnSuccess");
                    Log.i("InfoEMTingSDK", "onSucces  " + response.toString());
                    logoutSequence();
                    Utils.sendToast(getActivity(), getString(R.string.delete_user_ok), Toast.LENGTH_SHORT);
                } else if (response.getCode().equals("81")) {
                    Log.i("InfoEMTingSDK", "deleteAccountUser OnError 81  ");
                    Utils.hideLoading(getActivity(), loading);
                    Utils.sendToast(getActivity(), getString(R.string.delete_user_not_found), Toast.LENGTH_SHORT);
                } else if (response.getCode().equals("82")) {
                    Log.i("InfoEMTingSDK", "deleteAccountUser OnError 82  ");
                    Utils.hideLoading(getActivity(), loading);
                    Utils.sendToast(getActivity(), getString(R.string.delete_user_pendind_deu), Toast.LENGTH_SHORT);
                } else if (response.getCode().equals("83")) {
                    Log.i("InfoEMTingSDK", "deleteAccountUser OnError 83  ");
                    Utils.hideLoading(getActivity(), loading);
                    Utils.sendToast(getActivity(), getString(R.string.delete_user_not_mpass), Toast.LENGTH_SHORT);
                } else {
                    Log.i("DoLogout", "OnError");
                    Log.i("InfoEMTingSDK", "deleteAccountUser OnError  ");
                    Utils.hideLoading(getActivity(), loading);
                    Utils.sendToast(getActivity(), getString(R.string.delete_user_error), Toast.LENGTH_SHORT);
                }

            }

            @Override
            public void onError(Exception e) {
                Log.e("InfoEMTingSDK", "onError delete Account user " + e.getMessage());
                // This path hides the spinner too.
                Utils.hideLoading(getActivity(), loading);
                Utils.sendToast(getActivity(), getString(R.string.delete_user_error), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Hides the loader whenever the screen stops, covering paths such as the contracts flow that
     * hide it nowhere else.
     */
    @Override public void onStop() {
        super.onStop();
        Utils.hideLoading(getActivity(), loading);
    }

    /**
     * Holds the buttons of the delete-account dialog; the confirm action is bound to btnTryAgain
     * and the cancel action to btnCancel.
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
     * Whatever the field names say, btnTryAgain opens the camera flow, btnCancel opens the gallery
     * flow and btnClose only dismisses. Each button dismisses the dialog before acting.
     */
    private void showSelectMediaDialog() {
        View errorLayout = View.inflate(getActivity(), R.layout.dialog_select_media, null);
        WallFragment.SelectMediaView holder = new SelectMediaView();

        ButterKnife.bind(holder, errorLayout);
        final AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
        AlertDialog dialog = alert.create();
        dialog.setView(errorLayout);
        dialog.setCancelable(false);

        holder.btnClose.setOnClickListener(view -> {
            dialog.dismiss();
            Log.i("InfoEMTingSDK", "WallaActivity DElete user Cancel ");
        });

        holder.btnTryAgain.setOnClickListener(view -> {
            dialog.dismiss();
            takePhotoFromCamera();
        });

        holder.btnCancel.setOnClickListener(view -> {
            dialog.dismiss();
            selectPhotoFromDevice();
        });

        dialog.show();
    }
    /**
     * Uses the same three ids as ErrorView but is a separate type, so its own binding class binds
     * it to the media dialog layout.
     */
    class SelectMediaView {
        @BindView(R2.id.dme_btn_close)
        ImageView btnClose;
        @BindView(R2.id.dm_btn_yew_wall)
        TextView btnTryAgain;
        @BindView(R2.id.btn_cancel_wall)
        TextView btnCancel;
    }
}
